/*
 * Suspendable step that passes the held row group's row settings to the fragment's
 * bindRowSettings.
 */
package com.zalterix.vehicle.ui.recommend.maintenance

import app.cardholder.RowGroup

class GroupLoadCoroutine(
  private val fragment: MaintenanceDetailFragment,
  private val group: RowGroup
) {
  suspend fun run() {
    fragment.bindRowSettings(group.rowSettingList)
  }
}
