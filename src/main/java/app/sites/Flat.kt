/*
 * A Selectors variant holding one list, built when addFile selectors is a JSON array.
 */
package app.sites


data class Flat(val list: List<String>) : Selectors()
