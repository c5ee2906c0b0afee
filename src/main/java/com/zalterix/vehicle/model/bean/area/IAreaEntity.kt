/*
 * Contract for a named, coded area node that can hold nested child areas.
 */
package com.zalterix.vehicle.model.bean.area

interface IAreaEntity {

  fun areaName(): String

  fun adCode(): String

  fun childList(): MutableList<IAreaEntity>?
}
