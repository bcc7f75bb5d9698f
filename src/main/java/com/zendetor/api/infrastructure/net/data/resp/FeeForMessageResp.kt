package com.zendetor.api.infrastructure.net.data.resp

/**
 * An untyped list that may hold nulls, so callers must cast each element.
 */
class FeeForMessageResp : ArrayList<Any?>()
