/*
 * Reacts to a chosen candidate user by handing the shared params map and the button's type to the
 * fragment's submitAudit.
 */
package com.zalterix.vehicle.ui.recommend.maintenance

import com.zalterix.vehicle.model.bean.CandidateUser
import app.ui.selection.SelectionCallback
import ui.button.ButtonEntity

class AuditorSelectCallback(
  private val params: HashMap<String, Any?>,
  private val fragment: MaintenanceDetailFragment,
  private val button: ButtonEntity
) : SelectionCallback<CandidateUser>() {
  override fun onItemSelected(candidateUser: CandidateUser) {
    // Must come before submitAudit so the submitted map carries the choice.
    params["nextAuditor"] = candidateUser
    fragment.submitAudit(params, button.btnType)
  }
}
