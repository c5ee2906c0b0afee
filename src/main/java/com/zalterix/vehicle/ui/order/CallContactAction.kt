/*
 * Click handler for a key-value row that dials the leasing company's contact number, but only when
 * the clicked row's value equals that number.
 */
package com.zalterix.vehicle.ui.order

import app.util.DialUtil
import app.ui.KeyValueItem
import com.zalterix.vehicle.model.socialleasing.LeasingCompanyBean

class CallContactAction(
    private val infoBody: LeasingCompanyBean,
    private val fragment: OrderDetailsFragment
) :
    (KeyValueItem) -> Unit {
    override fun invoke(item: KeyValueItem) {
        if (item.value == infoBody.contactsTel) {
            fragment.run {
                DialUtil.dial(this.requireContext(), infoBody.contactsTel)
            }
        }
    }
}
