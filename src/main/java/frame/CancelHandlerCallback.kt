package frame

class CancelHandlerCallback(
    private val dispatcher: HandlerDispatcher,
    private val callback: Runnable
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        dispatcher.handler.removeCallbacks(callback)
    }
}
