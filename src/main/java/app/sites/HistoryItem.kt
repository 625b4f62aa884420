/*
 * Pairs a text with a Long timestamp and an optional attachment URI and MIME type.
 */
package app.sites

data class HistoryItem(
    val text: String,
    val timestamp: Long,
    val attachmentUri: String?,
    val attachmentMime: String?,
)
