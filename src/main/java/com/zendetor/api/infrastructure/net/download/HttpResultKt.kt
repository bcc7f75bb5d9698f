package com.zendetor.api.infrastructure.net.download

// Creates a failure instance of HttpResult.
internal fun createFailure(exception: Throwable): HttpResult.Failure =
    HttpResult.Failure(exception)

/**
 * Builds the Progress used by HttpResult.progress, passing process through unchanged.
 */
internal fun createLoading(currentLength: Long, length: Long, process: Float) =
    HttpResult.Progress(currentLength, length, process)
