/*
 * Pairs a TableInfo with a vehicle model string, with no serialization annotations.
 */
package com.zalterix.vehicle.model.bean

class TaskUseTypeBean(val tableInfo: TableInfo, val vehicleModel: String)
