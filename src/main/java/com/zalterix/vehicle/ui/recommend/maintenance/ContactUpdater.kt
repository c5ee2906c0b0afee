/*
 * Takes a name and an optional mobile, always copying the name to the fragment and username label.
 */
package com.zalterix.vehicle.ui.recommend.maintenance

import com.zalterix.vehicle.databinding.ViewInputNamePhoneNumberBinding

class ContactUpdater(
  private val fragment: MaintenanceDetailFragment,
  private val binding: ViewInputNamePhoneNumberBinding,
  private val isEditMobile: Boolean
) : Function2<String, String?, Unit> {
  override fun invoke(name: String, mobile: String?) {
    fragment.agentName = name
    binding.tvUsername.text = name
    // A null or empty mobile leaves the stored number and the phone field unchanged.
    if (!mobile.isNullOrEmpty()) {
      fragment.agentMobileText = mobile
      // The double negation means the phone field is filled only when isEditMobile is true.
      if (!isEditMobile.not()) {
        binding.etUserPhoneNumber.setText(mobile)
      }
    }
  }
}
