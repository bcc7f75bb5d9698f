package com.zendetor.api.infrastructure.net.data

import java.io.IOException

/**
 * A JSON-RPC error reply, with the server's code and message in error.
 */
class ServerException(val error: Error) : IOException(error.message)
