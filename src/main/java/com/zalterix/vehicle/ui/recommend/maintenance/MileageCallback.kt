/*
 * Row-setting callback that only compares the setting's field name with "maintainNowMil"; a null
 * setting gives no match.
 */
package com.zalterix.vehicle.ui.recommend.maintenance

import app.cardholder.RowSetting
import app.cardholder.RowSettingCallback

class MileageCallback : RowSettingCallback {
  override fun onRowSetting(settings: RowSetting?) {
    val isMatch = settings?.fieldName == "maintainNowMil"
  }
}
