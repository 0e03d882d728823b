// Stands in for the Facebook SDK's crash shield (com.facebook.internal.instrument.crashshield.CrashShieldHandler, not served) as the SDK keeps it while disabled: no object is shut off and nothing is reported.
package crash

object CrashReporter {
    fun isDisabled(o: Any) = false

    fun handleException(o: Any, e: Throwable) {}
}
