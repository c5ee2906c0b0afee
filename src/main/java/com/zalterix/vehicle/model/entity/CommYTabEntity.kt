/*
 * Tab item whose display text is tabName only; value may be null.
 */
package com.zalterix.vehicle.model.entity

import tabdata.TabDataItem

/**
 * 带value的tab
 */
data class CommYTabEntity(
  val value:String?,
  val tabName:String
): TabDataItem {
  override fun showText(): String = tabName

}
