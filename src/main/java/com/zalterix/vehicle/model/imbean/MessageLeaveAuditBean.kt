package com.zalterix.vehicle.model.imbean

/**
 * A leave audit notice. msg is "<text>:<clickable text>".
 */
class MessageLeaveAuditBean(val id: String?, val operation: String?, val msg: String)
