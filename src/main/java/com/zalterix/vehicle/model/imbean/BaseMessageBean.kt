package com.zalterix.vehicle.model.imbean

/**
 * The JSON body of an app message: {"messageType": ..., "data": {...}}.
 */
class BaseMessageBean<T>(val messageType: String?, val data: T)
