/*
 * Maps a fixed integer index to a newly built c_2 that describes one drawable. invoke switches on
 * the $idx given at construction. Each branch returns a c_2 whose id is "drawable:" plus a name,
 * and whose second argument is NavComposablesKt.singletonSet applied to a single r_2. That r_2
 * pairs the file "drawable/<name>.xml" with A_2.c. Because the class is an Action, nothing is
 * built until invoke runs.
 */
package app.resources;

import functions.Action;

import navigation.NavComposablesKt;

import kotlin.collections.A_2;

import org.jetbrains.compose.resources.c_2;
import org.jetbrains.compose.resources.r_2;

public final class DrawableResources implements Action {
	/**
	 * Selects the entry. It is final and never reassigned, so every invoke on one instance
	 * describes the same drawable.
	 */
	public final int $idx;

	/**
	 * Accepts any int without a range check. Values outside 0 to 28 are not rejected here; they
	 * fall into the default branch of invoke.
	 */
	public DrawableResources( int i) {
      this.$idx = i;
   }

	@Override
	public final Object invoke() {
      // Case numbers are not in name order, and they are the only link between callers and
      // resources. Inserting or reordering a case changes what an existing index returns. Example:
      // index 11 yields id "drawable:ic_image" with path "drawable/ic_image.xml".
      switch (this.$idx) {
         case 0:
            // The id and the file path must carry the same name: "drawable:" becomes "drawable/"
            // and ".xml" is appended. A rename must change both strings.
            return new c_2(
               "drawable:bg_toggle_oval", NavComposablesKt.singletonSet(new r_2("drawable/bg_toggle_oval.xml", A_2.c))
            );
         case 1:
            return new c_2(
               "drawable:logo_claude", NavComposablesKt.singletonSet(new r_2("drawable/logo_claude.xml", A_2.c))
            );
         case 2:
            return new c_2(
               "drawable:dialog_rounded_bg", NavComposablesKt.singletonSet(new r_2("drawable/dialog_rounded_bg.xml", A_2.c))
            );
         case 3:
            return new c_2(
               "drawable:logo_copilot", NavComposablesKt.singletonSet(new r_2("drawable/logo_copilot.xml", A_2.c))
            );
         case 4:
            return new c_2(
               "drawable:logo_deepseek", NavComposablesKt.singletonSet(new r_2("drawable/logo_deepseek.xml", A_2.c))
            );
         case 5:
            return new c_2(
               "drawable:logo_doubao", NavComposablesKt.singletonSet(new r_2("drawable/logo_doubao.xml", A_2.c))
            );
         case 6:
            return new c_2(
               "drawable:logo_gemini", NavComposablesKt.singletonSet(new r_2("drawable/logo_gemini.xml", A_2.c))
            );
         case 7:
            return new c_2(
               "drawable:logo_grok", NavComposablesKt.singletonSet(new r_2("drawable/logo_grok.xml", A_2.c))
            );
         case 8:
            return new c_2(
               "drawable:logo_kimi", NavComposablesKt.singletonSet(new r_2("drawable/logo_kimi.xml", A_2.c))
            );
         case 9:
            return new c_2(
               "drawable:logo_metaso", NavComposablesKt.singletonSet(new r_2("drawable/logo_metaso.xml", A_2.c))
            );
         case 10:
            return new c_2(
               "drawable:logo_mimo", NavComposablesKt.singletonSet(new r_2("drawable/logo_mimo.xml", A_2.c))
            );
         case 11:
            return new c_2(
               "drawable:ic_image", NavComposablesKt.singletonSet(new r_2("drawable/ic_image.xml", A_2.c))
            );
         case 12:
            return new c_2(
               "drawable:logo_minimax", NavComposablesKt.singletonSet(new r_2("drawable/logo_minimax.xml", A_2.c))
            );
         case 13:
            return new c_2(
               "drawable:logo_perplexity", NavComposablesKt.singletonSet(new r_2("drawable/logo_perplexity.xml", A_2.c))
            );
         case 14:
            return new c_2(
               "drawable:ic_attach", NavComposablesKt.singletonSet(new r_2("drawable/ic_attach.xml", A_2.c))
            );
         case 15:
            return new c_2(
               "drawable:logo_qingyan", NavComposablesKt.singletonSet(new r_2("drawable/logo_qingyan.xml", A_2.c))
            );
         case 16:
            return new c_2(
               "drawable:logo_qwen", NavComposablesKt.singletonSet(new r_2("drawable/logo_qwen.xml", A_2.c))
            );
         case 17:
            return new c_2(
               "drawable:logo_wenxin", NavComposablesKt.singletonSet(new r_2("drawable/logo_wenxin.xml", A_2.c))
            );
         case 18:
            return new c_2(
               "drawable:logo_xiaohongshu", NavComposablesKt.singletonSet(new r_2("drawable/logo_xiaohongshu.xml", A_2.c))
            );
         case 19:
            return new c_2(
               "drawable:logo_yuanbao", NavComposablesKt.singletonSet(new r_2("drawable/logo_yuanbao.xml", A_2.c))
            );
         case 20:
            return new c_2(
               "drawable:logo_zai", NavComposablesKt.singletonSet(new r_2("drawable/logo_zai.xml", A_2.c))
            );
         case 21:
            return new c_2(
               "drawable:logo_zhida", NavComposablesKt.singletonSet(new r_2("drawable/logo_zhida.xml", A_2.c))
            );
         case 22:
            return new c_2(
               "drawable:ic_keyboard_arrow_down", NavComposablesKt.singletonSet(new r_2("drawable/ic_keyboard_arrow_down.xml", A_2.c))
            );
         case 23:
            return new c_2(
               "drawable:logo_zhipu", NavComposablesKt.singletonSet(new r_2("drawable/logo_zhipu.xml", A_2.c))
            );
         case 24:
            return new c_2(
               "drawable:shape_update_dot", NavComposablesKt.singletonSet(new r_2("drawable/shape_update_dot.xml", A_2.c))
            );
         case 25:
            return new c_2(
               "drawable:ic_camera", NavComposablesKt.singletonSet(new r_2("drawable/ic_camera.xml", A_2.c))
            );
         case 26:
            return new c_2(
               "drawable:ic_close", NavComposablesKt.singletonSet(new r_2("drawable/ic_close.xml", A_2.c))
            );
         case 27:
            return new c_2(
               "drawable:ic_delete", NavComposablesKt.singletonSet(new r_2("drawable/ic_delete.xml", A_2.c))
            );
         case 28:
            return new c_2(
               "drawable:ic_drag_handle", NavComposablesKt.singletonSet(new r_2("drawable/ic_drag_handle.xml", A_2.c))
            );
         // Catches index 29 and every value outside 0 to 28, including negatives. An invalid index
         // therefore quietly yields ic_file instead of throwing. A new drawable needs its own case
         // above this branch rather than taking over the default.
         default:
            return new c_2(
               "drawable:ic_file", NavComposablesKt.singletonSet(new r_2("drawable/ic_file.xml", A_2.c))
            );
      }
   }
}
