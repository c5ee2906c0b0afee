package com.zalterix.vehicle.model.bean

/**
 * The driver page answer; its callers read nothing of it.
 */
class DriverBean
