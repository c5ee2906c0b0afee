/*
 * Sends the params to one of two view-model review calls, chosen by the button type.
 */
package com.zalterix.vehicle.ui.recommend.maintenance

class SubmitAction(
  private val btnType: Int,
  private val fragment: MaintenanceDetailFragment,
  private val params: Map<String, Any?>
) : Function0<Unit> {
  override fun invoke() {
    when (btnType) {
      // Both approve types use the confirm review; any other type falls to maintenanceOrderReview.
      MaintenanceDetailFragment.BUTTON_APPROVE, MaintenanceDetailFragment.BUTTON_APPROVE_REJECT -> fragment.viewModel.maintenanceOrderConfirmReview(params)
      else -> fragment.viewModel.maintenanceOrderReview(params)
    }
  }
}
