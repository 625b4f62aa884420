package com.renbeto.shared.ui.components

// Content type of each list item; every item shares the default (null) type.
class ItemAccessLambda(private val items: List<*>) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? {
        // This lookup still throws for an index outside the list, although its result is
        // discarded.
        items[(index as Number).toInt()]
        return null
    }
}
