package app.sites

import org.jetbrains.compose.resources.a_2

/**
 * Built when "selectors" is a plain array of strings, nulls dropped.
 */
data class Flat(val list: List<String>) : a_2()
