/*
 * A Selectors variant with separate image and file lists, either of which may be null.
 */
package app.sites


data class ByKind(val image: List<String>?, val file: List<String>?) : Selectors()
