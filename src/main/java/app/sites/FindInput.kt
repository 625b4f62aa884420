/*
 * Holds the findInput selector strings; SiteParser uses an empty list when none are given.
 */
package app.sites

data class FindInput(val selectors: List<String>)
