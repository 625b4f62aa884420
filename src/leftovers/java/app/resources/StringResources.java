/*
 * Maps a fixed integer index to a newly built resource descriptor by switching on the $idx given
 * at construction. Indices 0 to 8 return a c_2 for a drawable, built like the drawable entries
 * elsewhere: id "drawable:<name>" and one r_2 for "drawable/<name>.xml" with A_2.c. Index 9 and
 * above return a z_2 for a string key. Each z_2 gets the id "string:<key>", the bare key, and a
 * list from E_2.g0 of four r_2 entries. Each entry names a strings.xml file and its qualifiers:
 * Japanese, Hong Kong Chinese, Chinese, and the unqualified default. Nothing is cached, so every
 * invoke allocates fresh objects.
 */
package app.resources;

import functions.Action;

import navigation.NavComposablesKt;

import text.StringConcat;

import kotlin.collections.A_2;
import kotlin.collections.E_2;

import org.jetbrains.compose.resources.c_2;
import org.jetbrains.compose.resources.k_2;
import org.jetbrains.compose.resources.l_2;
import org.jetbrains.compose.resources.m_2;
import org.jetbrains.compose.resources.r_2;
import org.jetbrains.compose.resources.z_2;

public final class StringResources implements Action {
	/**
	 * Chooses the entry. It is final, so one instance always maps to the same resource. The index
	 * space mixes nine drawables (0 to 8) with twenty-one strings (9 to 28 plus the default
	 * branch).
	 */
	public final int $idx;

	/**
	 * Stores the index without validation; any int is accepted, and values outside 0 to 28 reach
	 * the default branch.
	 */
	public StringResources( int i) {
      this.$idx = i;
   }

	/**
	 * Returns Object, so a caller must know the expected type from the index before casting.
	 * Indices 0 to 8 give a c_2; 9 and above, and negative values through the default branch, give
	 * a z_2.
	 */
	@Override
	public final Object invoke() {
      // Case numbers follow no alphabetical order and are the only contract with callers, so
      // inserting or reordering a case remaps existing indices. Example: index 14 yields z_2 with
      // id "string:lang_en" and key "lang_en".
      switch (this.$idx) {
         // First of the nine drawable branches. Each pairs "drawable:<name>" with
         // "drawable/<name>.xml" and passes A_2.c, matching the drawable entries elsewhere.
         case 0:
            return new c_2(
               "drawable:ic_history",
               NavComposablesKt.singletonSet(new r_2("drawable/ic_history.xml", A_2.c))
            );
         case 1:
            return new c_2(
               "drawable:ic_home",
               NavComposablesKt.singletonSet(new r_2("drawable/ic_home.xml", A_2.c))
            );
         case 2:
            return new c_2(
               "drawable:ic_keyboard_arrow_right",
               NavComposablesKt.singletonSet(new r_2("drawable/ic_keyboard_arrow_right.xml", A_2.c))
            );
         case 3:
            return new c_2(
               "drawable:ic_more_vert",
               NavComposablesKt.singletonSet(new r_2("drawable/ic_more_vert.xml", A_2.c))
            );
         case 4:
            return new c_2(
               "drawable:ic_refresh",
               NavComposablesKt.singletonSet(new r_2("drawable/ic_refresh.xml", A_2.c))
            );
         case 5:
            return new c_2(
               "drawable:ic_send",
               NavComposablesKt.singletonSet(new r_2("drawable/ic_send.xml", A_2.c))
            );
         case 6:
            return new c_2(
               "drawable:ic_settings",
               NavComposablesKt.singletonSet(new r_2("drawable/ic_settings.xml", A_2.c))
            );
         case 7:
            return new c_2(
               "drawable:item_manage_bg_compat",
               NavComposablesKt.singletonSet(new r_2("drawable/item_manage_bg_compat.xml", A_2.c))
            );
         // Last drawable branch. At index 9 the returned type switches from c_2 to z_2, so moving
         // this boundary changes what callers must cast to.
         case 8:
            return new c_2(
               "drawable:logo_chatgpt",
               NavComposablesKt.singletonSet(new r_2("drawable/logo_chatgpt.xml", A_2.c))
            );
         // Example: index 9 returns a z_2 with id "string:history_empty", key "history_empty", and
         // four r_2 entries, the first pointing at "values-ja/strings.xml".
         case 9:
            // The id is the key with a "string:" prefix, and the key is also passed on its own as
            // the second argument. Nothing ties the two together, so a rename must touch both
            // strings in the same branch.
            return new z_2(
               "string:history_empty", "history_empty",
               E_2.g0(new r_2[]{
                  new r_2("values-ja/strings.xml", StringConcat.languageQualifiers("ja")),
                  new r_2(
                     "values-zh-rHK/strings.xml",
                     E_2.g0(new l_2[]{new k_2("zh"), new m_2("HK")})
                  ),
                  new r_2("values-zh/strings.xml", StringConcat.languageQualifiers("zh")),
                  new r_2("values/strings.xml", A_2.c)
               })
            );
         case 10:
            // Each string branch lists its files in the same order: values-ja, then values-zh-rHK
            // with two qualifiers, then values-zh, then values/strings.xml with A_2.c. Adding or
            // removing a locale means editing all twenty-one string branches the same way.
            return new z_2(
               "string:history_title", "history_title",
               E_2.g0(new r_2[]{
                  new r_2("values-ja/strings.xml", StringConcat.languageQualifiers("ja")),
                  new r_2(
                     "values-zh-rHK/strings.xml",
                     E_2.g0(new l_2[]{new k_2("zh"), new m_2("HK")})
                  ),
                  new r_2("values-zh/strings.xml", StringConcat.languageQualifiers("zh")),
                  new r_2("values/strings.xml", A_2.c)
               })
            );
         // The zh-rHK entry builds its qualifier list with E_2.g0 over an l_2 array holding
         // k_2("zh") and m_2("HK"), the two parts of the Android-style directory name. The ja and
         // zh entries get theirs from StringConcat.languageQualifiers with a single code.
         case 11:
            return new z_2(
               "string:attach_camera", "attach_camera",
               E_2.g0(new r_2[]{
                  new r_2("values-ja/strings.xml", StringConcat.languageQualifiers("ja")),
                  new r_2(
                     "values-zh-rHK/strings.xml",
                     E_2.g0(new l_2[]{new k_2("zh"), new m_2("HK")})
                  ),
                  new r_2("values-zh/strings.xml", StringConcat.languageQualifiers("zh")),
                  new r_2("values/strings.xml", A_2.c)
               })
            );
         // Each branch allocates a new r_2 array and new qualifier objects. A caller that invokes
         // repeatedly gets distinct instances built from identical arguments, not shared ones.
         case 12:
            return new z_2(
               "string:input_empty_hint", "input_empty_hint",
               E_2.g0(new r_2[]{
                  new r_2("values-ja/strings.xml", StringConcat.languageQualifiers("ja")),
                  new r_2(
                     "values-zh-rHK/strings.xml",
                     E_2.g0(new l_2[]{new k_2("zh"), new m_2("HK")})
                  ),
                  new r_2("values-zh/strings.xml", StringConcat.languageQualifiers("zh")),
                  new r_2("values/strings.xml", A_2.c)
               })
            );
         case 13:
            return new z_2(
               "string:input_hint", "input_hint",
               E_2.g0(new r_2[]{
                  new r_2("values-ja/strings.xml", StringConcat.languageQualifiers("ja")),
                  new r_2(
                     "values-zh-rHK/strings.xml",
                     E_2.g0(new l_2[]{new k_2("zh"), new m_2("HK")})
                  ),
                  new r_2("values-zh/strings.xml", StringConcat.languageQualifiers("zh")),
                  new r_2("values/strings.xml", A_2.c)
               })
            );
         // Cases 14 to 18 hold the lang_ keys. For example, index 16 yields "string:lang_system"
         // and index 18 yields "string:lang_zh_hk".
         case 14:
            return new z_2(
               "string:lang_en", "lang_en",
               E_2.g0(new r_2[]{
                  new r_2("values-ja/strings.xml", StringConcat.languageQualifiers("ja")),
                  new r_2(
                     "values-zh-rHK/strings.xml",
                     E_2.g0(new l_2[]{new k_2("zh"), new m_2("HK")})
                  ),
                  new r_2("values-zh/strings.xml", StringConcat.languageQualifiers("zh")),
                  new r_2("values/strings.xml", A_2.c)
               })
            );
         case 15:
            return new z_2(
               "string:lang_ja", "lang_ja",
               E_2.g0(new r_2[]{
                  new r_2("values-ja/strings.xml", StringConcat.languageQualifiers("ja")),
                  new r_2(
                     "values-zh-rHK/strings.xml",
                     E_2.g0(new l_2[]{new k_2("zh"), new m_2("HK")})
                  ),
                  new r_2("values-zh/strings.xml", StringConcat.languageQualifiers("zh")),
                  new r_2("values/strings.xml", A_2.c)
               })
            );
         case 16:
            return new z_2(
               "string:lang_system", "lang_system",
               E_2.g0(new r_2[]{
                  new r_2("values-ja/strings.xml", StringConcat.languageQualifiers("ja")),
                  new r_2(
                     "values-zh-rHK/strings.xml",
                     E_2.g0(new l_2[]{new k_2("zh"), new m_2("HK")})
                  ),
                  new r_2("values-zh/strings.xml", StringConcat.languageQualifiers("zh")),
                  new r_2("values/strings.xml", A_2.c)
               })
            );
         case 17:
            return new z_2(
               "string:lang_zh", "lang_zh",
               E_2.g0(new r_2[]{
                  new r_2("values-ja/strings.xml", StringConcat.languageQualifiers("ja")),
                  new r_2(
                     "values-zh-rHK/strings.xml",
                     E_2.g0(new l_2[]{new k_2("zh"), new m_2("HK")})
                  ),
                  new r_2("values-zh/strings.xml", StringConcat.languageQualifiers("zh")),
                  new r_2("values/strings.xml", A_2.c)
               })
            );
         case 18:
            return new z_2(
               "string:lang_zh_hk", "lang_zh_hk",
               E_2.g0(new r_2[]{
                  new r_2("values-ja/strings.xml", StringConcat.languageQualifiers("ja")),
                  new r_2(
                     "values-zh-rHK/strings.xml",
                     E_2.g0(new l_2[]{new k_2("zh"), new m_2("HK")})
                  ),
                  new r_2("values-zh/strings.xml", StringConcat.languageQualifiers("zh")),
                  new r_2("values/strings.xml", A_2.c)
               })
            );
         case 19:
            return new z_2(
               "string:app_name", "app_name",
               E_2.g0(new r_2[]{
                  new r_2("values-ja/strings.xml", StringConcat.languageQualifiers("ja")),
                  new r_2(
                     "values-zh-rHK/strings.xml",
                     E_2.g0(new l_2[]{new k_2("zh"), new m_2("HK")})
                  ),
                  new r_2("values-zh/strings.xml", StringConcat.languageQualifiers("zh")),
                  new r_2("values/strings.xml", A_2.c)
               })
            );
         case 20:
            return new z_2(
               "string:manage_ai_at_least_one", "manage_ai_at_least_one",
               E_2.g0(new r_2[]{
                  new r_2("values-ja/strings.xml", StringConcat.languageQualifiers("ja")),
                  new r_2(
                     "values-zh-rHK/strings.xml",
                     E_2.g0(new l_2[]{new k_2("zh"), new m_2("HK")})
                  ),
                  new r_2("values-zh/strings.xml", StringConcat.languageQualifiers("zh")),
                  new r_2("values/strings.xml", A_2.c)
               })
            );
         case 21:
            return new z_2(
               "string:manage_ai_drag_hint", "manage_ai_drag_hint",
               E_2.g0(new r_2[]{
                  new r_2("values-ja/strings.xml", StringConcat.languageQualifiers("ja")),
                  new r_2(
                     "values-zh-rHK/strings.xml",
                     E_2.g0(new l_2[]{new k_2("zh"), new m_2("HK")})
                  ),
                  new r_2("values-zh/strings.xml", StringConcat.languageQualifiers("zh")),
                  new r_2("values/strings.xml", A_2.c)
               })
            );
         case 22:
            return new z_2(
               "string:manage_ai_save", "manage_ai_save",
               E_2.g0(new r_2[]{
                  new r_2("values-ja/strings.xml", StringConcat.languageQualifiers("ja")),
                  new r_2(
                     "values-zh-rHK/strings.xml",
                     E_2.g0(new l_2[]{new k_2("zh"), new m_2("HK")})
                  ),
                  new r_2("values-zh/strings.xml", StringConcat.languageQualifiers("zh")),
                  new r_2("values/strings.xml", A_2.c)
               })
            );
         // Indices 20 to 22 and 24 hold manage_ai_ keys while 23 holds attach_file. Related keys
         // are therefore not contiguous and cannot be selected by an index range.
         case 23:
            return new z_2(
               "string:attach_file", "attach_file",
               E_2.g0(new r_2[]{
                  new r_2("values-ja/strings.xml", StringConcat.languageQualifiers("ja")),
                  new r_2(
                     "values-zh-rHK/strings.xml",
                     E_2.g0(new l_2[]{new k_2("zh"), new m_2("HK")})
                  ),
                  new r_2("values-zh/strings.xml", StringConcat.languageQualifiers("zh")),
                  new r_2("values/strings.xml", A_2.c)
               })
            );
         case 24:
            return new z_2(
               "string:manage_ai_title", "manage_ai_title",
               E_2.g0(new r_2[]{
                  new r_2("values-ja/strings.xml", StringConcat.languageQualifiers("ja")),
                  new r_2(
                     "values-zh-rHK/strings.xml",
                     E_2.g0(new l_2[]{new k_2("zh"), new m_2("HK")})
                  ),
                  new r_2("values-zh/strings.xml", StringConcat.languageQualifiers("zh")),
                  new r_2("values/strings.xml", A_2.c)
               })
            );
         case 25:
            return new z_2(
               "string:refresh_page", "refresh_page",
               E_2.g0(new r_2[]{
                  new r_2("values-ja/strings.xml", StringConcat.languageQualifiers("ja")),
                  new r_2(
                     "values-zh-rHK/strings.xml",
                     E_2.g0(new l_2[]{new k_2("zh"), new m_2("HK")})
                  ),
                  new r_2("values-zh/strings.xml", StringConcat.languageQualifiers("zh")),
                  new r_2("values/strings.xml", A_2.c)
               })
            );
         // The last r_2 in each list pairs values/strings.xml with A_2.c, the same second argument
         // the drawable branches pass.
         case 26:
            return new z_2(
               "string:remove_photo", "remove_photo",
               E_2.g0(new r_2[]{
                  new r_2("values-ja/strings.xml", StringConcat.languageQualifiers("ja")),
                  new r_2(
                     "values-zh-rHK/strings.xml",
                     E_2.g0(new l_2[]{new k_2("zh"), new m_2("HK")})
                  ),
                  new r_2("values-zh/strings.xml", StringConcat.languageQualifiers("zh")),
                  new r_2("values/strings.xml", A_2.c)
               })
            );
         case 27:
            return new z_2(
               "string:sent_to_all", "sent_to_all",
               E_2.g0(new r_2[]{
                  new r_2("values-ja/strings.xml", StringConcat.languageQualifiers("ja")),
                  new r_2(
                     "values-zh-rHK/strings.xml",
                     E_2.g0(new l_2[]{new k_2("zh"), new m_2("HK")})
                  ),
                  new r_2("values-zh/strings.xml", StringConcat.languageQualifiers("zh")),
                  new r_2("values/strings.xml", A_2.c)
               })
            );
         // Example: index 28 gives "string:setting_always_new_session". Its matching description
         // key comes only from the default branch, which index 29 reaches.
         case 28:
            return new z_2(
               "string:setting_always_new_session", "setting_always_new_session",
               E_2.g0(new r_2[]{
                  new r_2("values-ja/strings.xml", StringConcat.languageQualifiers("ja")),
                  new r_2(
                     "values-zh-rHK/strings.xml",
                     E_2.g0(new l_2[]{new k_2("zh"), new m_2("HK")})
                  ),
                  new r_2("values-zh/strings.xml", StringConcat.languageQualifiers("zh")),
                  new r_2("values/strings.xml", A_2.c)
               })
            );
         // Catches index 29 and every value outside 0 to 28, including negatives. An invalid index
         // therefore quietly yields setting_always_new_session_desc instead of throwing. A new
         // entry must get its own case before this branch rather than replacing it.
         default:
            return new z_2(
               "string:setting_always_new_session_desc", "setting_always_new_session_desc",
               E_2.g0(new r_2[]{
                  new r_2("values-ja/strings.xml", StringConcat.languageQualifiers("ja")),
                  new r_2(
                     "values-zh-rHK/strings.xml",
                     E_2.g0(new l_2[]{new k_2("zh"), new m_2("HK")})
                  ),
                  new r_2("values-zh/strings.xml", StringConcat.languageQualifiers("zh")),
                  new r_2("values/strings.xml", A_2.c)
               })
            );
      }
   }
}
