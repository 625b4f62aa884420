package app.sites

import org.jetbrains.compose.resources.a_2

/**
 * Either list is null when its key is absent or not an array.
 */
data class ByKind(val image: List<String>?, val file: List<String>?) : a_2()
