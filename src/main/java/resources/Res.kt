package resources

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import app.i18n.I18n
import com.renbeto.android.R

/** A text of the I18n tables, by key. */
class StringResource(val key: String)

/** An Android drawable resource. */
class DrawableResource(@DrawableRes val id: Int)

/** The texts and images the composables name. */
@Suppress("ClassName")
object Res {
    object string {
        val attach_camera = StringResource("attach_camera")
        val attach_file = StringResource("attach_file")
        val attach_pick_doc = StringResource("attach_pick_doc")
        val attach_pick_file = StringResource("attach_pick_file")
        val cancel = StringResource("cancel")
        val confirm = StringResource("confirm")
        val fab_home = StringResource("fab_home")
        val file_warn_30d_check = StringResource("file_warn_30d_check")
        val file_warn_message = StringResource("file_warn_message")
        val file_warn_never_check = StringResource("file_warn_never_check")
        val file_warn_title = StringResource("file_warn_title")
        val history_clear_all = StringResource("history_clear_all")
        val history_delete = StringResource("history_delete")
        val history_empty = StringResource("history_empty")
        val history_title = StringResource("history_title")
        val lang_en = StringResource("lang_en")
        val lang_ja = StringResource("lang_ja")
        val lang_system = StringResource("lang_system")
        val lang_zh = StringResource("lang_zh")
        val lang_zh_hk = StringResource("lang_zh_hk")
        val manage_ai_drag_hint = StringResource("manage_ai_drag_hint")
        val refresh_page = StringResource("refresh_page")
        val setting_always_new_session = StringResource("setting_always_new_session")
        val setting_always_new_session_desc = StringResource("setting_always_new_session_desc")
        val setting_check_update = StringResource("setting_check_update")
        val setting_group_about = StringResource("setting_group_about")
        val setting_group_basic = StringResource("setting_group_basic")
        val setting_language = StringResource("setting_language")
        val setting_theme = StringResource("setting_theme")
        val tab_manage_ai = StringResource("tab_manage_ai")
        val tab_more_settings = StringResource("tab_more_settings")
        val theme_dark = StringResource("theme_dark")
        val theme_light = StringResource("theme_light")
        val theme_system = StringResource("theme_system")
        val update_checking = StringResource("update_checking")
        val version_info = StringResource("version_info")
        val welcome_confirm = StringResource("welcome_confirm")
        val welcome_message = StringResource("welcome_message")
        val welcome_title = StringResource("welcome_title")
    }

    object drawable {
        val chatgpt = DrawableResource(R.drawable.chatgpt)
        val claude = DrawableResource(R.drawable.claude)
        val copilot = DrawableResource(R.drawable.copilot)
        val deepseek = DrawableResource(R.drawable.deepseek)
        val doubao = DrawableResource(R.drawable.doubao)
        val gemini = DrawableResource(R.drawable.gemini)
        val grok = DrawableResource(R.drawable.grok)
        val ic_camera = DrawableResource(R.drawable.ic_camera)
        val ic_file = DrawableResource(R.drawable.ic_file)
        val ic_image = DrawableResource(R.drawable.ic_image)
        val icon_history = DrawableResource(R.drawable.icon_history)
        val icon_home = DrawableResource(R.drawable.icon_home)
        val icon_refresh = DrawableResource(R.drawable.icon_refresh)
        val icon_settings = DrawableResource(R.drawable.icon_settings)
        val kimi = DrawableResource(R.drawable.kimi)
        val metaso = DrawableResource(R.drawable.metaso)
        val mimo = DrawableResource(R.drawable.mimo)
        val minimax = DrawableResource(R.drawable.minimax)
        val perplexity = DrawableResource(R.drawable.perplexity)
        val qianwen = DrawableResource(R.drawable.qianwen)
        val qingyan = DrawableResource(R.drawable.qingyan)
        val wenxin = DrawableResource(R.drawable.wenxin)
        val xiaohongshu = DrawableResource(R.drawable.xiaohongshu)
        val yuanbao = DrawableResource(R.drawable.yuanbao)
        val zai = DrawableResource(R.drawable.zai)
        val zhida = DrawableResource(R.drawable.zhida)
        val zhipu = DrawableResource(R.drawable.zhipu)
    }
}

/** The text in the current language; reading I18n.currentLocale recomposes the caller when it changes. */
@Composable
fun stringResource(resource: StringResource): String = I18n.get(resource.key)

@Composable
fun painterResource(resource: DrawableResource): Painter = androidx.compose.ui.res.painterResource(resource.id)
