/*
 * Ui keeps the one ActivityController it started, so the next start can tear it down as a restart
 * would. idle advances the main looper in fixed steps. nodes reads WindowManagerGlobal by
 * reflection to reach the root view of every window, so dialogs in windows of their own are
 * searched as well. It then flattens each Compose root's semantics tree, and label, texts, has,
 * click and type all build on that list.
 */
package com.renbeto.android

import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Test helper: starts MainActivity and reads or clicks the Compose screen through its semantics, in every window. */
object Ui {
    private var started: ActivityController<MainActivity>? = null

    /** Starts MainActivity to resumed; the one started before is destroyed, as on a restart. */
    fun start(): MainActivity {
        // An activity that is already destroyed is left as it is.
        started?.run { if (!get().isDestroyed) pause().stop().destroy() }
        // setup takes the activity through create, start and resume; idle then lets the first
        // frames and posted work run.
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { started = it }.get().also { idle() }
    }

    /** The "ai_prefs" file, e.g. to store settings before the app starts. */
    fun prefs(): SharedPreferences = RuntimeEnvironment.getApplication().getSharedPreferences("ai_prefs", 0)

    /** Lets the frames, animations and posted work of the next second run. */
    fun idle(ms: Long = 1000) {
        // The default 1000 ms gives 20 steps of 50 ms; the count rounds down, so idle(30) runs no
        // step at all.
        repeat((ms / 50).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
    }

    private fun windowViews(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        // mViews is a hidden field holding each window's root view; toList copies it, so windows
        // opening later leave the returned list unchanged.
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(instance) as List<View>).toList()
    }

    /**
     * A Compose root is returned without searching below it, so a root nested inside another
     * root's view tree is not collected separately.
     */
    fun composeRoots(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Only windows whose root is shown count; each tree is flattened depth first, with a parent
     * before its children.
     */
    fun nodes(): List<SemanticsNode> = windowViews().filter { it.isShown }.flatMap(::composeRoots).flatMap { root ->
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        all(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * Texts come first, then content descriptions, joined by spaces: text "A" with description "B"
     * gives "A B", for which has("A") is false.
     */
    fun label(node: SemanticsNode): String =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).joinToString(" ")

    fun texts(): List<String> = nodes().map(::label).filter { it.isNotEmpty() }

    fun has(text: String) = texts().any { it == text }

    /** Clicks the [nth] node showing [text] (or the nearest clickable node around it). */
    fun click(text: String, nth: Int = 0) {
        // nth counts matches in nodes() order; when none is found, the error lists every label on
        // screen.
        val node = nodes().filter { label(it) == text }.getOrNull(nth) ?: error("no '$text' on screen: ${texts()}")
        var target: SemanticsNode? = node
        // Climbs parents until one has an OnClick action; if none has one, the check below fails
        // with "not clickable".
        while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
        checkNotNull(target) { "'$text' is not clickable" }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Types [text] into the (only) text field. */
    fun type(text: String) {
        // Takes the first node with SetText in tree order; with no such node, first throws.
        val field = nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }
}
