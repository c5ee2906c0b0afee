/*
 * Hosts MessageFragment in the fcvContainer view of activity_message.
 */
package com.zalterix.vehicle.ui.message

import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseLightModeStatusBarVMActivity

/**
 *  消息页面
 */

class MessageActivity : BaseLightModeStatusBarVMActivity(false) {

    override fun getLayoutResId(): Int {
        return R.layout.activity_message
    }

    override fun initDataBeforeView() {
    }

    override fun initView() {
        // Adding only when the container is empty keeps a restored fragment after recreation
        // instead of stacking a second one.
        if (supportFragmentManager.findFragmentById(R.id.fcvContainer) == null) supportFragmentManager.beginTransaction().apply {
            add(R.id.fcvContainer, MessageFragment())
            commit()
        }
    }
}
