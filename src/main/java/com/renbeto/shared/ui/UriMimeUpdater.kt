package com.renbeto.shared.ui

// Stores the given URI and MIME type in the controller's state.
class UriMimeUpdater(
    val controller: AppController,
) : (String, String) -> Unit {
    /**
     * Both values are replaced together on every call, without validation.
     */
    override fun invoke(uri: String, mime: String) {
        controller.attachmentUri.value = uri
        controller.attachmentMime.value = mime
    }
}
