/*
 * Pairs a latest version string with a URL.
 */
package app.sites

data class UpdateInfo(val latestVersion: String, val url: String)
