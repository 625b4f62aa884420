/*
 * Turns one JSON site object into an AiSite, filling defaults for missing top-level fields. Each
 * action is built only when its key holds a JSON object, so absent or wrongly typed entries become
 * null. Selector arrays go through parseSelectors, which keeps only primitive items.
 */
package app.sites

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.longOrNull

object SiteParser {
    /**
     * Unknown keys are skipped and loosely formatted JSON is accepted.
     */
    val json = Json { ignoreUnknownKeys = true; isLenient = true }

    /**
     * Compares the raw content, so both JSON true and the string "true" give true; absent, JSON
     * null or non-primitive values give null.
     */
    fun readBoolean(obj: JsonObject, key: String): Boolean? =
        when ((obj[key] as? JsonPrimitive)?.content) {
            "true"  -> true
            "false" -> false
            else    -> null
        }

    fun readString(obj: JsonObject, key: String): String? =
        (obj[key] as? JsonPrimitive)?.contentOrNull

    fun parseSite(obj: JsonObject): AiSite {
        // The id is the only required field; a missing or JSON-null id aborts the whole entry.
        val key = readString(obj, "id") ?: throw IllegalStateException("site entry missing id")
        val name = readString(obj, "name") ?: ""
        val url  = readString(obj, "url")  ?: ""
        val active = readBoolean(obj, "active") ?: true
        val enabledInChrome = readBoolean(obj, "enabledInChrome") ?: true
        val desktopMode = readBoolean(obj, "desktopMode") ?: false
        val actions = (obj["actions"] as? JsonObject)?.let { actionsObj ->
            Actions(
                findInput = (actionsObj["findInput"] as? JsonObject)?.let { fi ->
                    FindInput((fi["selectors"] as? JsonArray)?.let { parseSelectors(it) } ?: emptyList())
                },
                addText = (actionsObj["addText"] as? JsonObject)?.let { at ->
                    AddText(readString(at, "method") ?: "insertText")
                },
                addFile = (actionsObj["addFile"] as? JsonObject)?.let { af ->
                    val method = readString(af, "method") ?: return@let null
                    // An addFile without a method was already dropped above; an array gives Flat,
                    // an object gives ByKind, and any other value gives null selectors.
                    val sel = when (val selObj = af["selectors"]) {
                        is JsonArray -> Flat(parseSelectors(selObj))
                        is JsonObject -> ByKind(
                            (selObj["image"] as? JsonArray)?.let { parseSelectors(it) },
                            (selObj["file"]  as? JsonArray)?.let { parseSelectors(it) },
                        )
                        else -> null
                    }
                    AddFile(method, sel, readString(af, "waitFor"))
                },
                send = (actionsObj["send"] as? JsonObject)?.let { s ->
                    val m = readString(s, "method") ?: "enter"
                    // A non-numeric or fractional delay, such as 1.5, gives null rather than an
                    // error.
                    val delay = (s["delay"] as? JsonPrimitive)?.longOrNull
                    Send(m, delay)
                },
            )
        }
        return AiSite(key, name, url, active, enabledInChrome, desktopMode, actions)
    }

    /**
     * For example, ["#a", null, 3, {}] gives ["#a", "3"].
     */
    fun parseSelectors(array: JsonArray): List<String> =
        array.mapNotNull { (it as? JsonPrimitive)?.contentOrNull }
}
