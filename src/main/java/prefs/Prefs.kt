package prefs

import android.content.SharedPreferences
import storage.AppStorage

/** One SharedPreferences file; every name that reaches "ai_prefs" reads and writes the same file. */
class Prefs(val prefs: SharedPreferences) {
    fun getString(key: String, default: String?): String? = prefs.getString(key, default)

    fun getBoolean(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)

    fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    companion object {
        fun open(name: String): Prefs = AppStorage.open(name)
    }
}
