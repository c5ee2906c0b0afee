/*
 * Shows one refueling order's number, applicant name, mobile and application time, plus a list of
 * flow steps. All of these come in as Intent extras set by the companion start method. Each extra
 * is read lazily on first use: a missing string becomes empty, and a missing list stays null. The
 * overridden BaseBindingActivity hooks fill the header views, give the list to the adapter, and
 * wire copy and dial actions. The toolbar serves as the immersion title bar.
 */
package com.zalterix.vehicle.ui.recommend.refueling.order

import android.content.Context
import android.content.Intent
import app.util3.copyToClipboard
import app.util3.dialPhone
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.databinding.ActivityRefuelingOrderFlowBinding
import com.zalterix.vehicle.ui.recommend.refueling.adpter.RefuelingOrderFlowAdapter
import com.zalterix.vehicle.widget.orderBtn.model.OrderFlowBean

class RefuelingOrderFlowActivity : BaseBindingActivity<ActivityRefuelingOrderFlowBinding>() {

    companion object {
        /**
         * The extra keys written here must match the keys read by the lazy properties below. The
         * list is put as given, so a null list leads to a null flowList.
         */
        fun start(
            context: Context,
            orderNo: String,
            orderShowStatus: String,
            applyPersonName: String,
            applyPersonMobile: String,
            applyTime: String,
            list: ArrayList<OrderFlowBean>?
        ) {
            val intent = Intent(context, RefuelingOrderFlowActivity::class.java)
            intent.putExtra("order_no", orderNo)
            intent.putExtra("order_status", orderShowStatus)
            intent.putExtra("applyPersonName", applyPersonName)
            intent.putExtra("applyPersonMobile", applyPersonMobile)
            intent.putExtra("applyTime", applyTime)
            intent.putParcelableArrayListExtra("flow_list", list)
            context.startActivity(intent)
        }
    }

    private val orderNo: String by lazy { intent.getStringExtra("order_no") ?: "" }

    private val orderStatus: String by lazy { intent.getStringExtra("order_status") ?: "" }

    private val applyPersonName: String by lazy { intent.getStringExtra("applyPersonName") ?: "" }
    private val applyPersonMobile: String by lazy { intent.getStringExtra("applyPersonMobile") ?: "" }
    private val applyTime: String by lazy { intent.getStringExtra("applyTime") ?: "" }

    /**
     * This is null when the extra is absent, and that null is passed straight to setList.
     */
    private val flowList: ArrayList<OrderFlowBean>? by lazy {
        intent.getParcelableArrayListExtra("flow_list")
    }


    /**
     * Because the adapter is created on first access, it captures orderStatus from the intent
     * together with the localized refueling label.
     */
    private val adapter: BaseQuickAdapter<OrderFlowBean, BaseViewHolder> by lazy {
        RefuelingOrderFlowAdapter(getString(R.string.refueling), orderStatus)
    }

    override fun initData() {
        mBinding.tvOrderNoValue.text = orderNo
        mBinding.tvApplyPersonName.text = applyPersonName
        mBinding.tvApplyTimeValue.text = applyTime
        mBinding.tvApplyPersonMobile.text = applyPersonMobile
    }

    override fun initListener() {
        mBinding.tvCopy.setOnClickListener {
            // The order number is copied as shown, so with no extra an empty string is copied.
            copyToClipboard(orderNo, this)
        }
        mBinding.tvApplyPersonMobile.setOnClickListener {
            dialPhone(applyPersonMobile, this)
        }
    }

    override fun initView() {
        mBinding.rvFlowList.adapter = adapter
        adapter.setList(flowList)
    }

    override fun getLayoutResId2(): Int {
        return R.layout.activity_refueling_order_flow
    }

    override fun immersionBarConfig(): ImmersionBar {
        // This builds on the base configuration, registering the toolbar as the title bar so
        // ImmersionBar offsets it below the status bar.
        return super.immersionBarConfig().titleBar(mBinding.toolbar)
    }

    override fun afterStatusBarInit() {
        mBinding.toolbar.title = getString(R.string.string_order_flow)
    }
}
