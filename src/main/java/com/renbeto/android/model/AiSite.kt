/*
 * Describes one AI website entry loaded from JSON: its key, name and url, a desktop-mode flag, and
 * nested upload abilities. Upload holds an optional shared commonConfig plus separate image and
 * file configs. Abilities merges them so that a per-kind value wins over the common one, and
 * yields a ResolvedUploadConfig only when both method and selectors end up present.
 */
package com.renbeto.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * AI网站配置数据类
 *
 * 使用 Moshi 在编译期生成 JSON 适配器。
 *
 * @param key 网站唯一标识
 * @param name 网站显示名称
 * @param url 网站 URL
 * @param desktopMode 是否请求桌面版网页（默认 false）
 * @param abilities 能力配置
 */
@JsonClass(generateAdapter = true)
data class AiSite(
    @Json(name = "key") val key: String,
    @Json(name = "name") val name: String,
    @Json(name = "url") val url: String,
    @Json(name = "desktopMode") val desktopMode: Boolean = false,
    @Json(name = "abilities") val abilities: Abilities = Abilities()
) {
    /**
     * 能力配置
     */
    @JsonClass(generateAdapter = true)
    data class Abilities(
        @Json(name = "upload") val upload: Upload? = null
    ) {
        /**
         * Returns null when the kind has no config, or when method or selectors is missing from
         * both the specific and the common config; e.g. image {selectors:[a]} with common
         * {method:m} resolves to (m, [a]).
         */
        private fun resolve(specific: UploadConfig?): ResolvedUploadConfig? {
            specific ?: return null
            val common = upload?.commonConfig
            val method = specific.method ?: common?.method ?: return null
            val selectors = specific.selectors ?: common?.selectors ?: return null
            return ResolvedUploadConfig(method, selectors)
        }

        val fileConfig: ResolvedUploadConfig? get() = resolve(upload?.file)
        val imageConfig: ResolvedUploadConfig? get() = resolve(upload?.image)
        /**
         * Support only checks that the kind's config exists, so it can be true while the matching
         * resolved config is null.
         */
        val supportFile: Boolean get() = upload?.file != null
        val supportImage: Boolean get() = upload?.image != null
    }

    /**
     * 解析后的上传配置
     */
    data class ResolvedUploadConfig(
        val method: String,
        val selectors: List<String>
    )

    /**
     * 上传能力配置
     */
    @JsonClass(generateAdapter = true)
    data class Upload(
        @Json(name = "commonConfig") val commonConfig: UploadConfig? = null,
        @Json(name = "image") val image: UploadConfig? = null,
        @Json(name = "file") val file: UploadConfig? = null
    )

    /**
     * 上传配置详情
     */
    @JsonClass(generateAdapter = true)
    data class UploadConfig(
        @Json(name = "method") val method: String? = null,
        @Json(name = "selectors") val selectors: List<String>? = null
    )
}
