/*
 * Hosts the site pages in a Compose layout through a FragmentContainerView tied to the activity
 * controller's notifier. Each composition hands the notifier the current URL callback. The
 * container tells the notifier to attach once the view is attached, and every new url goes to
 * showUrl.
 */
package web

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.doOnAttach
import androidx.fragment.app.FragmentContainerView
import com.renbeto.android.MainActivity
import com.renbeto.android.R

/**
 * The site pages' container. The pages are WebViewFragments, one per enabled site, which the
 * site notifier puts here once the container is attached. The active page reports its finished
 * URLs to [onUrlChanged]; when [url] changes to another page, the active page loads it. The pages
 * report no progress or web events, so [onProgress] and [onWebEvent] are not called.
 */
@Composable
fun BrowserWebView(
    url: String,
    modifier: Modifier,
    onUrlChanged: (String) -> Unit,
    onProgress: ((Int) -> Unit)?,
    onWebEvent: (String) -> Unit,
) {
    // The hosting context must be MainActivity; any other context makes this cast throw.
    val notifier = (LocalContext.current as MainActivity).controller.notifier
    // Runs after every successful composition, so the notifier always calls the latest lambda and
    // not the one captured on the first pass.
    SideEffect { notifier.onUrlChanged = onUrlChanged }
    AndroidView(
        factory = { context ->
            FragmentContainerView(context).apply {
                // The fixed id is the container that the page fragments are placed in.
                id = R.id.site_container
                doOnAttach { notifier.attach() }
            }
        },
        modifier = modifier,
    )
    // Keyed on url, so showUrl runs on the first composition and then only when url changes, not
    // on every recomposition.
    LaunchedEffect(url) { notifier.showUrl(url) }
}
