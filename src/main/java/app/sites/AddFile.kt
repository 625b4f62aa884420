/*
 * Carries the addFile action that SiteParser builds: a method string, optional Selectors and an
 * optional waitFor string.
 */
package app.sites


data class AddFile(val method: String, val selectors: Selectors?, val waitFor: String?)
