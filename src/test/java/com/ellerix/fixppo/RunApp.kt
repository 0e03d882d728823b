/*
 * Boots the app under Robolectric against a local FixppoServer. It prints the view tree of the
 * first screen, plus a dialog if the latest one is still showing, as indented lines in the test
 * output.
 */
package com.ellerix.fixppo

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ellerix.fixppo.activity.Served
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.FixppoServer

// Runs the app (README, "Run the app"): the server replacement, then the launcher activity of AndroidManifest.xml; prints the screen
@RunWith(RobolectricTestRunner::class)
class RunApp {
    private val server = FixppoServer()
    /**
     * The rule gets the same instance whose URL is printed below.
     */
    @get:Rule val served = Served(server)

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        // The manifest's launcher entry; the double-bang fails the run if the package has none.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        // Drains the queued main-thread work, so that posted UI updates and dialogs exist before
        // printing.
        shadowOf(Looper.getMainLooper()).idle()
        println("== ${activity.javaClass.simpleName} (server ${server.url})")
        show(activity.findViewById(android.R.id.content), "")
        // Only the most recent dialog is printed, and only while it is still showing.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
            println("== dialog ${it.javaClass.simpleName}")
            show(it.findViewById(android.R.id.content), "")
        }
    }

    // Each shown view with an id or a text, indented by depth
    private fun show(v: View, indent: String) {
        if (v.visibility != View.VISIBLE) return
        // An id of zero or below counts as none, and a lookup that throws gives null.
        val id = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" }.orEmpty()
        if (id != null || text.isNotEmpty()) println("$indent${v.javaClass.simpleName} ${id.orEmpty()}$text")
        if (v is ViewGroup) for (i in 0 until v.childCount) show(v.getChildAt(i), "$indent  ")
    }
}
