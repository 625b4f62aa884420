package prefs

import app.sites.HistoryItem
import org.json.JSONArray
import org.json.JSONObject

/** The input history, newest first, kept as one JSON array in its own file ("input_history"). */
class PrefsStore(val store: Prefs) {
    fun items(): List<HistoryItem> {
        val array = JSONArray(store.getString("items", null) ?: "[]")
        return List(array.length()) { i ->
            val o = array.getJSONObject(i)
            HistoryItem(o.getString("text"), o.getLong("timestamp"), o.optString("attachmentUri").ifEmpty { null },
                o.optString("attachmentMime").ifEmpty { null })
        }
    }

    fun add(item: HistoryItem) = save(listOf(item) + items())

    fun delete(index: Int) = save(items().filterIndexed { i, _ -> i != index })

    fun clear() = save(emptyList())

    private fun save(items: List<HistoryItem>) {
        val array = JSONArray()
        items.forEach {
            array.put(JSONObject().put("text", it.text).put("timestamp", it.timestamp)
                .put("attachmentUri", it.attachmentUri ?: "").put("attachmentMime", it.attachmentMime ?: ""))
        }
        store.putString("items", array.toString())
    }
}
