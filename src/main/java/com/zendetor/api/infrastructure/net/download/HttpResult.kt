/*
 * Wraps one download event in a single untyped value: a Progress record, a Failure record, or the
 * payload itself, which counts as success. The companion builders pick the wrapper, and fold
 * dispatches on it so each case is handled once.
 */
package com.zendetor.api.infrastructure.net.download

class HttpResult<out T>(val value: Any?) {

    /**
     * Success is whatever is neither wrapper, so a null payload also counts as success.
     */
    val isSuccess: Boolean get() = value !is Failure && value !is Progress
    val isFailure: Boolean get() = value is Failure

    val isLoading: Boolean get() = value is Progress

    data class Progress(val currentLength: Long, val length: Long, val process: Float)

    // This class represents a failure with an exception.
    data class Failure(val exception: Throwable)

    companion object {
        fun <T> success(value: T): HttpResult<T> = HttpResult(value)
        fun <T> failure(exception: Throwable): HttpResult<T> = HttpResult(createFailure(exception))

        fun <T> progress(currentLength: Long, length: Long, process: Float): HttpResult<T> =
            HttpResult(createLoading(currentLength, length, process))
    }

    fun exceptionOrNull(): Throwable? {
        return when (value) {
            is Failure -> value.exception
            else -> null
        }
    }
}


inline fun <R, T> HttpResult<T>.fold(
    onSuccess: (value: T) -> R,
    onLoading:(progress:HttpResult.Progress) -> R,
    onFailure: (exception: Throwable?) -> R,
): R {
    return when {
        isFailure -> onFailure(exceptionOrNull())
        // Failure is tested before loading; anything else is cast unchecked to T, so the payload
        // type rests on the builder that made it.
        isLoading -> onLoading(value as HttpResult.Progress)
        else -> onSuccess(value as T)
    }
}

// Creates a failure instance of HttpResult.
internal fun createFailure(exception: Throwable): HttpResult.Failure =
    HttpResult.Failure(exception)

internal fun createLoading(currentLength: Long, length: Long, process: Float) =
    HttpResult.Progress(currentLength, length, process)
