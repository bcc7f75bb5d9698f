/*
 * An IOException carrying body text as both message and body field.
 */
package com.zendetor.api.infrastructure.net.data

import java.io.IOException

class NetworkException(val body: String) : IOException(body)
