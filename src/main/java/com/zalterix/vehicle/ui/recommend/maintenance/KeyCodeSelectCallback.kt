/*
 * Records the chosen key code on the fragment, then shows its labelZhCh in the result row and asks
 * that row to redraw.
 */
package com.zalterix.vehicle.ui.recommend.maintenance

import com.zalterix.vehicle.model.bean.KeyCode
import app.ui.selection.SelectionCallback

class KeyCodeSelectCallback(
  private val fragment: MaintenanceDetailFragment
) : SelectionCallback<KeyCode>() {
  override fun onItemSelected(itemInfo: KeyCode) {
    // Stored even when resultRowSetting is null.
    fragment.selectedResult = itemInfo
    fragment.resultRowSetting?.content = itemInfo.labelZhCh
    // A null resultRowSetting skips the label and the redraw.
    fragment.resultRowSetting?.notifyListener()
  }
}
