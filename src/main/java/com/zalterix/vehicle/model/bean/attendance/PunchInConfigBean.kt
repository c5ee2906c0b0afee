/*
 * Carries punch-in type, status, time, remark, photo and the flags requiring a photo or remark.
 */
package com.zalterix.vehicle.model.bean.attendance

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
class PunchInConfigBean(
  var punchInType: Int? = 0,
  var currentTime: Long = 0,

  //打卡状态
  var punchInStatus: Int? = 0,
  var remark: String? = null,
  var punchInPhoto: String? = null,
  var isPhotoRequired: Boolean = false,
  var isRemarkRequired: Boolean = false,

  //全局位置打卡范围
  var punchInRangeType: Int = 0
) : Parcelable
