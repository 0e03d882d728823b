/*
 * Inflates every generated view binding class against a themed activity. The class names come from
 * the file names in the databinding source folder, and each class's static inflate is called by
 * reflection.
 */
package com.ellerix.fixppo.databinding

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ellerix.fixppo.R
import java.io.File
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    // Every binding inflates its layout and finds each of its views (bind throws on a missing one)
    @Test
    fun everyBindingInflates() {
        // The theme is set before create() so that views needing AppTheme's attributes can
        // inflate.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(R.style.AppTheme) }.create().get()
        // The path is relative to the working directory, so the test must run from the module
        // folder; list() gives null there otherwise and !! fails.
        val names = File("src/main/java/com/ellerix/fixppo/databinding").list()!!.map { it.substringBefore('.') }
        for (name in names.sorted()) {
            // inflate is static, hence invoke(null, …).
            val binding = Class.forName("com.ellerix.fixppo.databinding.$name")
                .getMethod("inflate", LayoutInflater::class.java).invoke(null, activity.layoutInflater) as ViewBinding
            assertNotNull(name, binding.root)
        }
    }
}
