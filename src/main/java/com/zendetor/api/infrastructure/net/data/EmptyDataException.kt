/*
 * Subclass of IOException that takes only a message, so existing IOException handlers also catch
 * it.
 */
package com.zendetor.api.infrastructure.net.data

import java.io.IOException

class EmptyDataException(fullMessage: String) : IOException(fullMessage)
