package app.sites

/** Selector-driven automation descriptors. */
data class Actions(
    val findInput: FindInput?,
    val addText:   AddText?,
    val addFile:   AddFile?,
    val send:      Send?,
)
