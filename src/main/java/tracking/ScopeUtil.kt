/*
 * One app-wide coroutine scope that runs on the main dispatcher.
 */
package tracking

import kotlinx.coroutines.MainScope

object ScopeUtil {
    val appScope = MainScope()
}
