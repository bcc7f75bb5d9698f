/*
 * Adapts Kotlin's coroutine Continuation so subclasses implement separate success and failure
 * callbacks instead of unpacking Result, always reporting an empty coroutine context.
 */
package com.zendetor.api.utils

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class Continuation<T> : kotlin.coroutines.Continuation<T> {

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<T>) {
        val exception = result.exceptionOrNull()
        // A failed Result goes only to resumeWithException, so getOrThrow below cannot throw.
        if (exception != null) {
            this.resumeWithException(exception)
        } else {
            this.resume(result.getOrThrow())
        }
    }

    abstract fun resume(value: T)

    abstract fun resumeWithException(exception: Throwable)
}
