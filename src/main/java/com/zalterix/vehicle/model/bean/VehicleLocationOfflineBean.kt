package com.zalterix.vehicle.model.bean

/**
 * The offline-vehicle answer of the location service; its callers read nothing of it.
 */
class VehicleLocationOfflineBean
