/*
 * Switches tabs with one fragment transaction per call and commits it before returning. Between
 * calls, the fragment manager's primary navigation fragment marks which tab is visible.
 */
package navigator

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

// Keeps the tab fragments: the shown one is hidden and the next shown (added once, tagged with its class name)
@Navigator.Name("tab_fragment")
class TabFragmentNavigator(private val context: Context, val fragmentManager: FragmentManager, val containerId: Int) :
    FragmentNavigator(context, fragmentManager, containerId) {

    override fun navigate(destination: FragmentNavigator.Destination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?): NavDestination {
        val tag = destination.className
        val transaction = fragmentManager.beginTransaction()
        // There is no primary fragment on the first navigation, so nothing is hidden then.
        fragmentManager.primaryNavigationFragment?.let { transaction.hide(it) }
        // The class name doubles as the tag, so a later visit finds the same instance rather than
        // creating a second one.
        val fragment = fragmentManager.findFragmentByTag(tag)?.also { transaction.show(it) }
            ?: fragmentManager.fragmentFactory.instantiate(context.classLoader, tag).also { transaction.add(containerId, it, tag) }
        // commitNow applies the change at once, so the next navigate already sees the new primary
        // fragment.
        transaction.setPrimaryNavigationFragment(fragment).setReorderingAllowed(true).commitNow()
        return destination
    }

    class Destination(navigator: TabFragmentNavigator) : FragmentNavigator.Destination(navigator)
}
