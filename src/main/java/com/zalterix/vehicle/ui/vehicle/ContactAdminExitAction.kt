/*
 * Leaves the screen when an administrator must be contacted. Invoking it hides the loading
 * indicator; after a delay it pops the back stack and shows the contact-administrator toast.
 */
package com.zalterix.vehicle.ui.vehicle

import android.widget.LinearLayout
import com.zalterix.vehicle.R

class ContactAdminExitAction(
    private val fragment: ApplyVehicleFragment,
) : () -> Unit {
    override fun invoke() {
        showContactAdminAndExit()
    }

    private fun showContactAdminAndExit() {
        // Loading is dismissed at once, and the pop and toast follow one second later. They are
        // skipped if the fragment is no longer added by then.
        fragment.dismissLoading()
        (fragment.findCachedView(R.id.llGroup) as LinearLayout)
            .postDelayed({ if (fragment.isAdded) popBackWithContactTip(fragment) }, 1_000)
    }

    private companion object {
        fun popBackWithContactTip(fragment: ApplyVehicleFragment) {
            fragment.parentFragmentManager.popBackStack()
            fragment.showLongToast(fragment.getString(R.string.string_contact_administrator))
        }
    }
}
