package app.sites

import org.jetbrains.compose.resources.a_2

/**
 * selectors stays null when the JSON value is neither an array nor an object.
 */
data class AddFile(val method: String, val selectors: a_2?, val waitFor: String?)
