/*
 * Wraps private SharedPreferences files in Prefs; context must be assigned before the first open.
 */
package storage

import android.content.Context
import prefs.Prefs

/** Opens the app's SharedPreferences files by name; the application context is set once at start. */
object AppStorage {
    lateinit var context: Context

    fun open(name: String): Prefs = Prefs(context.getSharedPreferences(name, Context.MODE_PRIVATE))
}
