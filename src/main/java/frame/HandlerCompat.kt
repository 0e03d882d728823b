/*
 * Builds Handlers on a Looper whose messages are asynchronous, through reflection, and wraps one
 * for the main looper as a coroutine dispatcher.
 */
package frame

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

object HandlerCompat{

    // Creates an asynchronous handler, falling back to a plain one when the hidden constructor is missing.
     fun createHandler(looper: Looper): Handler {
        // From P, Handler.createAsync is a static method, so invoke gets a null receiver.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            val method = Handler::class.java.getDeclaredMethod("createAsync",Looper::class.java)
            return method.invoke(null, looper) as Handler
        }else {
            return try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.java
                )
                    .newInstance(looper, null, true)
            } catch (_: NoSuchMethodException) {
                Handler(looper)
            }
        }
    }

    /**
     * runCatching turns any failure in building the main handler or its dispatcher into a null
     * dispatcher.
     */
    private val mainDispatcher= kotlin.runCatching {
        createHandler(Looper.getMainLooper()).asCoroutineDispatcher()
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

}
