/*
 * Holds the AI site list parsed once from a JSON array in assets and answers lookups by key
 * against it. init must run first; until then all, getByKey and getByKeys see an empty list.
 */
package com.renbeto.android.model

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * AI网站注册表
 * 从 assets/sites_config.json 统一读取所有支持的AI网站配置
 * 在 init 时加载，已加载过则跳过
 */
object AiSiteRegistry {

    private var sites: List<AiSite> = emptyList()

    /** 获取所有网站 */
    val all: List<AiSite>
        get() = sites

    /** 根据 key 获取网站配置 */
    fun getByKey(key: String): AiSite? = sites.firstOrNull { it.key == key }

    /** 根据 keys 获取多个网站配置 */
    fun getByKeys(keys: Set<String>): List<AiSite> = sites.filter { it.key in keys }

    /** 默认启用的网站 keys */
    val defaultEnabledKeys: Set<String> = setOf("deepseek", "doubao", "qianwen", "wenxin", "yuanbao")

    /**
     * 初始化注册表，从 assets 读取 JSON 配置
     */
    fun init(context: Context) {
        // Loading is skipped only when the list is non-empty, so a failed or empty load is tried
        // again on the next init call.
        if (sites.isNotEmpty()) return
        sites = try {
            val jsonStr = context.assets.open("sites_config.json")
                .bufferedReader().use { it.readText() }
            val type = Types.newParameterizedType(List::class.java, AiSite::class.java)
            val moshi = Moshi.Builder().build()
            val adapter = moshi.adapter<List<AiSite>>(type)
            // A JSON null document, or any read or parse error caught below, leaves the list
            // empty.
            adapter.fromJson(jsonStr) ?: emptyList()
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }
}
