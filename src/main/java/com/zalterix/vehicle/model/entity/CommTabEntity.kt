/*
 * Tab item that displays tabName; the integer type is carried but not shown.
 */
package com.zalterix.vehicle.model.entity

import tabdata.TabDataItem

data class CommTabEntity(
  val type:Int,
  val tabName:String
):TabDataItem{
  override fun showText(): String {
   return tabName
  }
}
