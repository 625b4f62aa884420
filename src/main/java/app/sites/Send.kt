/*
 * Carries the send method, which SiteParser defaults to enter, and an optional Long delay.
 */
package app.sites

data class Send(val method: String, val delay: Long?)
