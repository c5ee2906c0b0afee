/*
 * Starts a BaseBindingActivity subclass through Robolectric's setup() and checks two things: the
 * subclass's layout binding becomes the content view, and each start-up hook runs once in a fixed
 * order. TipActivity appends each hook's name to steps when it is called. immersionBarConfig calls
 * super before recording, so the base status-bar config is still returned.
 */
package com.zalterix.vehicle.base

import android.os.Bundle
import android.view.ViewGroup
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.R
import com.zalterix.vehicle.databinding.DialogBottomTipBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseBindingActivityTest {

    class TipActivity : BaseBindingActivity<DialogBottomTipBinding>() {
        val steps = mutableListOf<String>()
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate, so it is in place before any view is created
            // during start-up.
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
        override fun getLayoutResId2(): Int = R.layout.dialog_bottom_tip
        override fun beforeInit() { steps += "beforeInit" }
        override fun immersionBarConfig(): ImmersionBar = super.immersionBarConfig().also { steps += "statusBar" }
        /**
         * Writing to tvTipTitle here only works if the binding already exists when initView runs.
         */
        override fun initView() { steps += "initView"; binding.tvTipTitle.text = "tip" }
        override fun initListener() { steps += "initListener" }
        override fun initData() { steps += "initData" }
        override fun onInitComplete() { steps += "complete" }
    }

    @Test
    fun startUpBindsTheSubclassLayoutAndRunsTheHooksInOrder() {
        val activity = Robolectric.buildActivity(TipActivity::class.java).setup().get()
        // The first child of android.R.id.content being the binding's root shows the binding was
        // what got set as content.
        assertSame(activity.binding.root, activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        assertEquals(
            listOf("beforeInit", "statusBar", "initView", "initListener", "initData", "complete"),
            activity.steps
        )
    }
}
