/*
 * Builds DialogBottomTipBindingImpl on a layout inflated by hand. It checks that the root and the
 * btnOk and tvTipTitle fields are the same objects findViewById returns, and that no bindings stay
 * pending after they are run.
 */
package com.zalterix.vehicle.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import com.zalterix.vehicle.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DialogBottomTipBindingTest {
    @Test
    fun theLayoutsViewsLandInTheBindingsFields() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val root = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_tip, null)
        val binding = DialogBottomTipBindingImpl(null, root)
        binding.executePendingBindings()
        assertSame(root, binding.root)
        assertSame(root.findViewById<View>(R.id.btnOk), binding.btnOk)
        assertSame(root.findViewById<View>(R.id.tvTipTitle), binding.tvTipTitle)
        // executePendingBindings must have cleared the pending state for this to hold.
        assertFalse(binding.hasPendingBindings())
    }
}
