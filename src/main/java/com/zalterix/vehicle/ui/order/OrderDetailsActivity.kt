/*
 * Hosts the order details screen. The companion start method packs the order id, tab text, order
 * type, operate type, change-order id and enterprise apply id into intent extras. onPostCreate
 * then reads all but the enterprise apply id back and adds an OrderDetailsFragment built from them
 * to fcvContainer. The extra keys written in start and read in onPostCreate must stay identical,
 * or the reads silently fall back to their defaults.
 */
package com.zalterix.vehicle.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseLightModeStatusBarVMActivity
import app.util.Logger

class OrderDetailsActivity : BaseLightModeStatusBarVMActivity(false) {
    companion object {
        /**
         * operateType defaults to 0 and both ids to null; a null orderChangedId comes back as 0
         * from getLongExtra in onPostCreate.
         */
        fun start(
            context: Context,
            orderId: Long,
            orderTabText: String,
            orderType: Int,
            operateType: Int = 0,
            orderChangedId: Long? = null,
            enterpriseApplyId: Long? = null
        ) {
            val intent = Intent(context, OrderDetailsActivity::class.java)
            intent.putExtra("orderIdDICT_PERIODIC_LEASE_USE_PROPERTY", orderId)
            intent.putExtra("ORDER_TAB_TEXT", orderTabText)
            intent.putExtra("order_type", orderType)
            intent.putExtra("operate_type", operateType)
            intent.putExtra("change_order_id", orderChangedId)
            intent.putExtra("enterprise_apply_id", enterpriseApplyId)
            context.startActivity(intent)
        }
    }

    override fun initDataBeforeView() {
    }

    override fun initView() {

    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Defaults when an extra is absent: order id -1, order type 1, operate type 0,
        // change-order id 0.
        val orderId = intent.getLongExtra("orderIdDICT_PERIODIC_LEASE_USE_PROPERTY", -1)
        val orderTabText = intent.getStringExtra("ORDER_TAB_TEXT")
        val orderType = intent.getIntExtra("order_type", 1)
        val operateType = intent.getIntExtra("operate_type", 0)
        val orderChangedId = intent.getLongExtra("change_order_id", 0)

        Logger.log("订单Fragment   OrderDetailsActivity-----------   orderType: $orderType  orderTabText: $orderTabText")

        // After recreation the fragment manager restores the existing fragment, so adding one
        // again would put a second OrderDetailsFragment in the container.
        if (savedInstanceState != null) return
        val fragmentManager: FragmentManager = supportFragmentManager
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()

        // 创建要显示的 Fragment
        // 将 OrderDetailsFragment 添加到 fcvContainer 中
        transaction.add(
            R.id.fcvContainer,
            OrderDetailsFragment.newInstance(
                orderId,
                orderTabText.toString(),
                orderType,
                operateType,
                orderChangedId
            )
        )

        transaction.commit()
    }

    /**
     * This layout must contain fcvContainer, the target of the transaction in onPostCreate.
     */
    override fun getLayoutResId3(): Int {
        return R.layout.activity_order_details
    }
}
