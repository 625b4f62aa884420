/*
 * Picks one of four string tables from a language tag.
 */
package app.i18n

/** The four languages the I18n tables hold. */
enum class Locale {
    ZH, ZH_HK, EN, JA;

    companion object {
        /**
         * Maps a language tag, short ("zh-HK", "ja") or full BCP 47 ("zh-Hant-TW", "en-US"), to a
         * table: traditional script or Hong Kong, Taiwan or Macau Chinese reads ZH_HK, other Chinese
         * ZH, Japanese JA, and every other language EN.
         */
        fun fromTag(tag: String): Locale {
            val parts = tag.split('-', '_')
            // Only the first subtag chooses the language, case-insensitively: "zh_CN" splits to
            // [zh, CN] and gives ZH, "zh-Hant-TW" finds HANT and gives ZH_HK, and an empty tag
            // gives EN.
            return when (parts[0].lowercase()) {
                "zh" -> if (parts.drop(1).any { it.uppercase() in setOf("HANT", "HK", "TW", "MO") }) ZH_HK else ZH
                "ja" -> JA
                else -> EN
            }
        }
    }
}
