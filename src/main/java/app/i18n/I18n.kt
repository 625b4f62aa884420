/*
 * Holds four text tables keyed by ids such as "app_name", one each for simplified Chinese,
 * English, Japanese and traditional Chinese, plus the I18n object that chooses among them. init
 * reads the stored language preference, resolves "system" through the activity's language tag, and
 * writes the result into currentLocale. get looks a key up in the table for currentLocale, then in
 * the simplified Chinese table, and finally returns a visible marker naming the key. lookup is the
 * one place that maps a Locale to a table, so adding a language needs both a new table and a new
 * branch there.
 */
package app.i18n

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.renbeto.android.MainActivity
import prefs.Prefs

/**
 * 默认简体中文文案表。
 */
val simplifiedChineseStrings: Map<String, String> = mapOf(
    "app_name" to "群问AI",
    "input_hint" to "输入问题，同时发送到所有AI…",
    "input_empty_hint" to "请先输入内容",
    "sent_to_all" to "已发送到所有AI",
    "toggle_input" to "折叠/展开输入",
    "manage_ai_title" to "管理AI服务",
    "manage_ai_save" to "保存",
    "manage_ai_at_least_one" to "请至少保留一个AI服务",
    "manage_ai_drag_hint" to "拖动左侧图标调整顺序，勾选启用",
    "refresh_page" to "刷新当前页面",
    "fab_home" to "回到主页",
    "fab_menu" to "更多操作",
    "attach_file" to "添加附件",
    "attach_camera" to "拍照上传",
    "attach_pick_file" to "上传图片",
    "attach_pick_doc" to "上传文件",
    "remove_photo" to "移除照片",
    "history_title" to "历史记录",
    "history_empty" to "暂无历史记录",
    "history_clear_all" to "清空",
    "history_delete" to "删除",
    "toast_broadcasting" to "正在向 ",
    "toast_broadcast_suffix" to " 发送消息…",
    "toast_image_unsupported" to "以下暂不支持发送图片，已忽略：",
    "file_warn_title" to "温馨提示",
    "file_warn_message" to "部分AI不支持上传文件，且大部分有格式限制（只支持txt、doc等常见格式），若发现上传失败，请关注该AI是否支持所传文件格式！",
    "file_warn_30d_check" to "30天内不再提醒",
    "file_warn_never_check" to "永不再提醒",
    "file_warn_btn_30d" to "我知道了（30天内不再提醒）",
    "file_warn_btn_never" to "我知道了（永不再提醒）",
    "welcome_confirm" to "我知道了",
    "welcome_title" to "使用须知",
    "welcome_message" to "本软件不提供任何账号，请自备所需使用平台的账号。<br/>本软件不会存储，更不会上传任何用户信息，请放心使用！<br/><br/><font color=\"#EE4444\">如需语音输入，请考虑使用输入法自带的语音转文字功能。</font>",
    "tab_manage_ai" to "管理AI服务",
    "tab_more_settings" to "通用设置",
    "setting_group_basic" to "基础设置",
    "setting_group_about" to "关于",
    "setting_check_update" to "检查更新",
    "toast_checking_update" to "正在检查更新...",
    "version_info" to "版本： %1\$s",
    "update_title" to "发现新版本",
    "update_message" to "检测到新版本 %1\$s，是否立即下载并安装？\n（弹窗关闭后当天不会再提醒）",
    "update_btn_download" to "立即更新",
    "update_btn_cancel_today" to "取消",
    "update_cb_30d_remind" to "30天内不再提醒",
    "update_no_new" to "当前已是最新版本",
    "update_downloading" to "正在下载包... %1\$d%%",
    "update_failed" to "更新检查或下载失败，请稍后重试",
    // 公共按钮
    "close" to "关闭",
    "confirm" to "确定",
    "cancel" to "取消",
    // 每次新会话
    "setting_always_new_session" to "每次开启新会话",
    "setting_always_new_session_desc" to "发送消息时重置所有已开启的 AI 页面",
    "update_check_now" to "立即更新",
    "update_checking" to "正在检查...",
    // 语言设置
    "setting_language" to "语言设置",
    "lang_system" to "跟随系统",
    "lang_zh" to "简体中文",
    "lang_en" to "English",
    "lang_ja" to "日本語",
    "lang_zh_hk" to "繁體中文",
    // 主题
    "setting_theme" to "皮肤",
    "theme_system" to "跟随系统",
    "theme_light" to "浅色",
    "theme_dark" to "深色",
    // 默认提示词
    "default_prompt_image" to "分析图片",
    "default_prompt_file" to "分析文件",
    // 站点名称
    "site_name_deepseek" to "DeepSeek",
    "site_name_doubao" to "豆包",
    "site_name_kimi" to "Kimi",
    "site_name_minimax" to "MiniMax",
    "site_name_minimax_intl" to "Minimax(国际版)",
    "site_name_metaso" to "秘塔AI",
    "site_name_qianwen" to "千问",
    "site_name_wenxin" to "文心一言",
    "site_name_xiaohongshu" to "小红书",
    "site_name_yuanbao" to "元宝",
    "site_name_zhida" to "知乎直答",
    "site_name_qingyan" to "清言",
    "site_name_zhipu" to "智谱AI",
    "site_name_chatgpt" to "ChatGPT",
    "site_name_claude" to "Claude",
    "site_name_copilot" to "Copilot",
    "site_name_gemini" to "Gemini",
    "site_name_grok" to "Grok",
    "site_name_perplexity" to "Perplexity",
    // 权限请求提示
    "perm_camera_required" to "需要相机权限才能拍照",
)

/**
 * 英文文案表
 */
val englishStrings: Map<String, String> = mapOf(
    "app_name" to "Qunwen AI",
    "input_hint" to "Type your question, sent to all AI simultaneously…",
    "input_empty_hint" to "Please enter something first",
    "sent_to_all" to "Sent to all AI",
    "toggle_input" to "Collapse/Expand Input",
    "manage_ai_title" to "Manage AI Services",
    "manage_ai_save" to "Save",
    "manage_ai_at_least_one" to "Please keep at least one AI service",
    "manage_ai_drag_hint" to "Drag left icon to reorder, check to enable",
    "refresh_page" to "Refresh current page",
    "fab_home" to "Go to Home",
    "fab_menu" to "More actions",
    "attach_file" to "Add attachment",
    "attach_camera" to "Take photo",
    "attach_pick_file" to "Upload image",
    "attach_pick_doc" to "Upload file",
    "remove_photo" to "Remove photo",
    "history_title" to "Input History",
    "history_empty" to "No history yet",
    "history_clear_all" to "Clear all",
    "history_delete" to "Delete",
    "toast_broadcasting" to "Broadcasting to ",
    "toast_broadcast_suffix" to "...",
    "toast_image_unsupported" to "The following do not support images and were ignored: ",
    "file_warn_title" to "Tips",
    "file_warn_message" to "Some AI services do not support file uploads, and most have format restrictions (only common formats like txt, doc, etc. are supported). If the upload fails, please check if the service supports the file format!",
    "file_warn_30d_check" to "Don't remind me for 30 days",
    "file_warn_never_check" to "Never remind again",
    "file_warn_btn_30d" to "I know (Don't remind me for 30 days)",
    "file_warn_btn_never" to "I know (Never remind me again)",
    "welcome_confirm" to "I know",
    "welcome_title" to "Usage Notice",
    "welcome_message" to "This software does not provide any accounts. Please prepare your own account for the platforms you wish to use.<br/>This software does not store or upload any user information. Please use it with confidence!<br/><br/><font color=\"#EE4444\">For voice input, please consider using the voice-to-text function built into your input method.</font>",
    "tab_manage_ai" to "Manage AI",
    "tab_more_settings" to "General Settings",
    "setting_group_basic" to "Basic Settings",
    "setting_group_about" to "About",
    "setting_check_update" to "Check for Updates",
    "toast_checking_update" to "Checking for updates...",
    "version_info" to "Version: %1\$s",
    "update_title" to "New Version Found",
    "update_message" to "New version %1\$s detected. Download and install now?",
    "update_btn_download" to "Update Now",
    "update_btn_cancel_today" to "Cancel",
    "update_cb_30d_remind" to "Don't remind me for 30 days",
    "update_no_new" to "You are using the latest version",
    "update_downloading" to "Downloading... %1\$d%%",
    "update_failed" to "Update check or download failed. Please try again later.",
    // 公共按钮
    "close" to "Close",
    "confirm" to "Confirm",
    "cancel" to "Cancel",
    // 每次新会话
    "setting_always_new_session" to "New Session Every Time",
    "setting_always_new_session_desc" to "Reset all opened AI pages when sending messages",
    "update_check_now" to "Update Now",
    "update_checking" to "Checking...",
    // 语言设置
    "setting_language" to "Language",
    "lang_system" to "Follow System",
    "lang_zh" to "简体中文",
    "lang_en" to "English",
    "lang_ja" to "日本語",
    "lang_zh_hk" to "繁體中文",
    // 主题
    "setting_theme" to "Theme",
    "theme_system" to "Follow System",
    "theme_light" to "Light",
    "theme_dark" to "Dark",
    // 默认提示词
    "default_prompt_image" to "Analyze the image",
    "default_prompt_file" to "Analyze the file",
    // 站点名称
    "site_name_deepseek" to "DeepSeek",
    "site_name_doubao" to "Doubao",
    "site_name_kimi" to "Kimi",
    "site_name_minimax" to "MiniMax",
    "site_name_minimax_intl" to "MiniMax(International)",
    "site_name_metaso" to "Metaso",
    "site_name_qianwen" to "Qwen",
    "site_name_wenxin" to "ERNIE Bot",
    "site_name_yuanbao" to "Yuanbao",
    "site_name_qingyan" to "ChatGLM",
    "site_name_zhipu" to "Zhipu AI",
    "site_name_chatgpt" to "ChatGPT",
    "site_name_claude" to "Claude",
    "site_name_gemini" to "Gemini",
    "site_name_grok" to "Grok",
    "site_name_perplexity" to "Perplexity",
    "site_name_copilot" to "Copilot",
    "site_name_xiaohongshu" to "RedNote",
    "site_name_zhida" to "Zhihu Zhida",
    // 权限请求提示
    "perm_camera_required" to "Camera permission is required to take photos",
)

/**
 * 日文文案表
 */
val japaneseStrings: Map<String, String> = mapOf(
    "app_name" to "Qunwen AI",
    "input_hint" to "質問を入力すると、すべてのAIに同時送信されます…",
    "input_empty_hint" to "先に内容を入力してください",
    "sent_to_all" to "すべてのAIに送信しました",
    "toggle_input" to "入力欄を展開/折りたたむ",
    "manage_ai_title" to "AIサービスを管理",
    "manage_ai_save" to "保存",
    "manage_ai_at_least_one" to "少なくとも 1 つの AI サービスを残してください",
    "manage_ai_drag_hint" to "左のアイコンをドラッグして並び替え、チェックで有効化",
    "refresh_page" to "現在のページを再読み込み",
    "fab_home" to "ホームへ戻る",
    "fab_menu" to "その他の操作",
    "attach_file" to "添付を追加",
    "attach_camera" to "撮影してアップロード",
    "attach_pick_file" to "画像をアップロード",
    "attach_pick_doc" to "ファイルをアップロード",
    "remove_photo" to "写真を削除",
    "history_title" to "入力履歴",
    "history_empty" to "履歴はまだありません",
    "history_clear_all" to "すべて削除",
    "history_delete" to "削除",
    "toast_broadcasting" to "送信先: ",
    "toast_broadcast_suffix" to "…",
    "toast_image_unsupported" to "以下の AI は画像送信に対応していないためスキップしました: ",
    "file_warn_title" to "ご注意",
    "file_warn_message" to "一部の AI はファイルアップロードに対応しておらず、また多くの AI には形式制限があります。失敗した場合は、対象 AI が当該形式に対応しているかご確認ください。",
    "file_warn_30d_check" to "30日間表示しない",
    "file_warn_never_check" to "今後表示しない",
    "file_warn_btn_30d" to "了解（30日間表示しない）",
    "file_warn_btn_never" to "了解（今後表示しない）",
    "welcome_confirm" to "了解しました",
    "welcome_title" to "ご利用にあたって",
    "welcome_message" to "本アプリはアカウントを提供しません。ご利用予定のサービスのアカウントは各自ご用意ください。<br/>本アプリはユーザー情報を保存・送信しません。安心してご利用ください！<br/><br/><font color=\"#EE4444\">音声入力をご希望の場合は、入力メソッド側の音声入力機能のご利用をご検討ください。</font>",
    "tab_manage_ai" to "AI管理",
    "tab_more_settings" to "一般設定",
    "setting_group_basic" to "基本設定",
    "setting_group_about" to "アプリについて",
    "setting_check_update" to "アップデートを確認",
    "toast_checking_update" to "アップデートを確認中...",
    "version_info" to "バージョン: %1\$s",
    "update_title" to "新しいバージョンがあります",
    "update_message" to "新しいバージョン %1\$s が見つかりました。今すぐダウンロードしますか？",
    "update_btn_download" to "今すぐ更新",
    "update_btn_cancel_today" to "キャンセル",
    "update_cb_30d_remind" to "30日間表示しない",
    "update_no_new" to "現在最新バージョンです",
    "update_downloading" to "ダウンロード中... %1\$d%%",
    "update_failed" to "アップデート確認またはダウンロードに失敗しました。後でもう一度お試しください。",
    // 公共按钮
    "close" to "閉じる",
    "confirm" to "OK",
    "cancel" to "キャンセル",
    // 每次新会话
    "setting_always_new_session" to "毎回新しい会話",
    "setting_always_new_session_desc" to "メッセージ送信時に開いているすべての AI ページをリセット",
    "update_check_now" to "今すぐ更新",
    "update_checking" to "確認中...",
    // 语言设置
    "setting_language" to "言語",
    "lang_system" to "システムに従う",
    "lang_zh" to "简体中文",
    "lang_en" to "English",
    "lang_ja" to "日本語",
    "lang_zh_hk" to "繁體中文",
    // 主题
    "setting_theme" to "テーマ",
    "theme_system" to "システムに従う",
    "theme_light" to "ライト",
    "theme_dark" to "ダーク",
    // 默认提示词
    "default_prompt_image" to "画像を分析",
    "default_prompt_file" to "ファイルを分析",
    // 站点名称
    "site_name_deepseek" to "DeepSeek",
    "site_name_doubao" to "Doubao",
    "site_name_kimi" to "Kimi",
    "site_name_minimax" to "MiniMax",
    "site_name_minimax_intl" to "MiniMax(International)",
    "site_name_metaso" to "Metaso",
    "site_name_qianwen" to "Qwen",
    "site_name_wenxin" to "ERNIE Bot",
    "site_name_yuanbao" to "Yuanbao",
    "site_name_qingyan" to "ChatGLM",
    "site_name_zhipu" to "Zhipu AI",
    "site_name_chatgpt" to "ChatGPT",
    "site_name_claude" to "Claude",
    "site_name_gemini" to "Gemini",
    "site_name_grok" to "Grok",
    "site_name_perplexity" to "Perplexity",
    "site_name_copilot" to "Copilot",
    "site_name_xiaohongshu" to "RedNote",
    "site_name_zhida" to "Zhihu Zhida",
    // 权限请求提示
    "perm_camera_required" to "撮影にはカメラ権限が必要です",
)

/**
 * 繁体中文文案表。
 */
val traditionalChineseStrings: Map<String, String> = mapOf(
    "app_name" to "群問AI",
    "input_hint" to "輸入問題，同時傳送到所有 AI…",
    "input_empty_hint" to "請先輸入內容",
    "sent_to_all" to "已傳送到所有 AI",
    "toggle_input" to "摺疊/展開輸入",
    "manage_ai_title" to "管理 AI 服務",
    "manage_ai_save" to "儲存",
    "manage_ai_at_least_one" to "請至少保留一個 AI 服務",
    "manage_ai_drag_hint" to "拖曳左側圖示調整順序，勾選以啟用",
    "refresh_page" to "重新整理目前頁面",
    "fab_home" to "回到首頁",
    "fab_menu" to "更多操作",
    "attach_file" to "新增附件",
    "attach_camera" to "拍照上傳",
    "attach_pick_file" to "上傳圖片",
    "attach_pick_doc" to "上傳檔案",
    "remove_photo" to "移除照片",
    "history_title" to "歷史記錄",
    "history_empty" to "尚無歷史記錄",
    "history_clear_all" to "清空",
    "history_delete" to "刪除",
    "toast_broadcasting" to "正在向 ",
    "toast_broadcast_suffix" to " 傳送訊息…",
    "toast_image_unsupported" to "以下暫不支援傳送圖片，已略過：",
    "file_warn_title" to "溫馨提示",
    "file_warn_message" to "部分 AI 不支援上傳檔案，且大部分有格式限制（僅支援 txt、doc 等常見格式），若發現上傳失敗，請留意該 AI 是否支援所傳檔案格式！",
    "file_warn_30d_check" to "30 天內不再提醒",
    "file_warn_never_check" to "不再提醒",
    "file_warn_btn_30d" to "我知道了（30 天內不再提醒）",
    "file_warn_btn_never" to "我知道了（不再提醒）",
    "welcome_confirm" to "我知道了",
    "welcome_title" to "使用須知",
    "welcome_message" to "本軟件不提供任何帳戶，請自備所需使用平台的帳戶。<br/>本軟件不會儲存，更不會上傳任何用戶資料，請放心使用！<br/><br/><font color=\"#EE4444\">如需語音輸入，請考慮使用輸入法內置的語音轉文字功能。</font>",
    "tab_manage_ai" to "管理 AI 服務",
    "tab_more_settings" to "通用設定",
    "setting_group_basic" to "基本設定",
    "setting_group_about" to "關於",
    "setting_check_update" to "檢查更新",
    "toast_checking_update" to "正在檢查更新...",
    "version_info" to "版本： %1\$s",
    "update_title" to "發現新版本",
    "update_message" to "偵測到新版本 %1\$s，是否立即下載並安裝？\n（彈窗關閉後當天不會再提醒）",
    "update_btn_download" to "立即更新",
    "update_btn_cancel_today" to "取消",
    "update_cb_30d_remind" to "30 天內不再提醒",
    "update_no_new" to "目前已是最新版本",
    "update_downloading" to "正在下載安裝包... %1\$d%%",
    "update_failed" to "更新檢查或下載失敗，請稍後重試",
    "close" to "關閉",
    "confirm" to "確定",
    "cancel" to "取消",
    // 每次新会话
    "setting_always_new_session" to "每次開啟新對話",
    "setting_always_new_session_desc" to "傳送訊息時重設所有已開啟的 AI 頁面",
    "update_check_now" to "立即更新",
    "update_checking" to "正在檢查...",
    "setting_language" to "語言設定",
    "lang_system" to "跟隨系統",
    "lang_zh" to "简体中文",
    "lang_en" to "English",
    "lang_ja" to "日本語",
    "lang_zh_hk" to "繁體中文",
    // 主题
    "setting_theme" to "皮膚",
    "theme_system" to "跟隨系統",
    "theme_light" to "淺色",
    "theme_dark" to "深色",
    // 默认提示词
    "default_prompt_image" to "分析圖片",
    "default_prompt_file" to "分析檔案",
    // 站点名称
    "site_name_deepseek" to "DeepSeek",
    "site_name_doubao" to "豆包",
    "site_name_kimi" to "Kimi",
    "site_name_minimax" to "MiniMax",
    "site_name_minimax_intl" to "Minimax(國際版)",
    "site_name_metaso" to "秘塔AI",
    "site_name_qianwen" to "千問",
    "site_name_wenxin" to "文心一言",
    "site_name_yuanbao" to "元寶",
    "site_name_qingyan" to "清言",
    "site_name_zhipu" to "智譜AI",
    "site_name_chatgpt" to "ChatGPT",
    "site_name_claude" to "Claude",
    "site_name_gemini" to "Gemini",
    "site_name_grok" to "Grok",
    "site_name_perplexity" to "Perplexity",
    "site_name_copilot" to "Copilot",
    "site_name_xiaohongshu" to "小紅書",
    "site_name_zhida" to "知乎直答",
    "perm_camera_required" to "需要相機權限才能拍照",
)

/**
 * 国际化（I18n）核心单例。
 *
 * 使用纯文案映射，支持稳定查找、可读错误提示。
 */
object I18n {
    // Read on every get call, starting as simplified Chinese. It is snapshot state, so composables
    // that read a text recompose when the language changes.
    var currentLocale: Locale by mutableStateOf(Locale.ZH)

    // Sets the language from the stored "preferred_language"; "system" follows the device.
    fun init() {
        // The file name "ai_prefs" and key "preferred_language" must match whatever code saves the
        // language setting. The default argument covers a missing key and the elvis covers a null
        // return, so preferred is never null and falls back to "system".
        val preferred = Prefs.open("ai_prefs").getString("preferred_language", "system") ?: "system"
        // Only the exact string "system" triggers the device language lookup through
        // MainActivity.currentLanguageTag(). Any other stored value is handed to Locale.fromTag
        // unchanged. Until init first runs, get resolves against Locale.ZH. Calling init again
        // after the preference is saved re-applies it.
        currentLocale = Locale.fromTag(if (preferred == "system") MainActivity.currentLanguageTag() else preferred)
    }

    // get never returns null and resolves in three steps. With currentLocale = Locale.EN,
    // get("app_name") finds "Qunwen AI" in englishStrings. A key present only in
    // simplifiedChineseStrings returns the Chinese text. get("foo") returns "<missing:foo>", so an
    // absent key shows up on screen instead of throwing. Text comes back exactly as stored: %1$s
    // and %1$d%% placeholders and markup such as <br/> and <font> are left for the caller. For
    // example, String.format on "Downloading... %1$d%%" with 42 gives "Downloading... 42%".
    fun get(key: String): String {
        // The fallback goes only to Locale.ZH, never to English or the device language. When
        // currentLocale is already ZH, this second lookup just repeats the first and also yields
        // null for an unknown key, so the marker follows. Because currentLocale is read here, a
        // caller in composition re-reads its text after init or any other assignment.
        return lookup(currentLocale, key)
             ?: lookup(Locale.ZH, key)   // 未翻译词条回退中文
             ?: "<missing:$key>"
    }

    // 按语言选择文案表，未收录的键返回 null
    fun lookup(locale: Locale, key: String): String? {
        // This when is used as an expression and has no else branch, so it compiles only while
        // these four branches cover every Locale. Adding a Locale value makes this a compile error
        // until a table is mapped for it. lookup itself does no fallback, so callers can use it to
        // test whether one specific language defines a key.
        val table = when (locale) {
            // The simplified Chinese table doubles as get's fallback for every language. Any key a
            // screen requests should therefore exist here; a key absent both here and in the
            // current table ends up as the missing marker.
            Locale.ZH -> simplifiedChineseStrings
            // ZH_HK reads the traditional Chinese table only. A key it lacks falls back to
            // simplified Chinese in get, not to any other traditional text.
            Locale.ZH_HK -> traditionalChineseStrings
            // English keys missing from englishStrings fall back to simplified Chinese text in
            // get, not to an English default.
            Locale.EN -> englishStrings
            // Japanese follows the same rule: a key absent from japaneseStrings falls back to
            // simplified Chinese in get.
            Locale.JA -> japaneseStrings
        }
        // Map.get returns null for an absent key, and that null is what tells get to try the next
        // step. Keys match exactly and case-sensitively, so "App_Name" finds nothing. A value that
        // is present but empty is returned as found and does not trigger the fallback.
        return table[key]
    }
}
