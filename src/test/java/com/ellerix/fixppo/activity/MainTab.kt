package com.ellerix.fixppo.activity

import android.os.Looper
import androidx.fragment.app.Fragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

// From the launcher: MainActivity, its bottom bar on the given tab, and that tab's fragment (tagged with its class name)
inline fun <reified F : Fragment> mainTab(tab: Int): F {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.binding.bnvDashboard.selectedItemId = tab
    shadowOf(Looper.getMainLooper()).idle()
    return main.supportFragmentManager.findFragmentByTag(F::class.java.name) as F
}
