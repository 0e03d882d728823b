package listener

import android.app.Activity
import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.google.android.material.navigation.NavigationBarView

// Opens the tapped tab; tapping the tab already shown does nothing
class NavItemReselected(val activity: Activity, private val navController: NavController) : NavigationBarView.OnItemSelectedListener {
    /**
     * Returning true for the current tab keeps it selected without navigating again. Otherwise
     * NavigationUI's result decides whether the tab shows as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem) =
        item.itemId == navController.currentDestination?.id || NavigationUI.onNavDestinationSelected(item, navController)
}
