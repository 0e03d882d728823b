// Stands in for Google Play services' Task (com.google.android.gms:play-services-tasks, not served): a task that is already complete.
package com.google.android.gms.tasks

class Task<T> internal constructor(private val result: T?, private val exception: Exception?) {
    val isSuccessful get() = exception == null

    /**
     * Calls listener at once here; Play services calls it later on the main thread.
     */
    fun addOnSuccessListener(listener: (T) -> Unit): Task<T> {
        @Suppress("UNCHECKED_CAST")
        if (exception == null) listener(result as T)
        return this
    }

    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> {
        listener.onComplete(this)
        return this
    }

    fun <X : Throwable> getResult(exceptionType: Class<X>): T {
        if (exception != null) throw if (exceptionType.isInstance(exception)) exception else RuntimeException(exception)
        @Suppress("UNCHECKED_CAST")
        return result as T
    }
}

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}
