/*
 * Fills the header from the OrderIntentBean passed as "order_info", then loads the order's log by
 * its id through SocialLeasingViewModel and lists it. initData shows the loading indicator and
 * starts the request. onInitComplete observes the result, and onNodesLoaded hides the indicator
 * for data and errors alike. A grab entry's link opens GrabOrderRecordsActivity with the same
 * order id.
 */
package com.zalterix.vehicle.ui.socialleasing

import android.os.Bundle
import androidx.core.view.isVisible
import app.order.OrderStatus
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.databinding.ActivitySocialLeasingOrderNodeBinding
import com.zalterix.vehicle.model.order.OrderIntentBean
import com.zalterix.vehicle.model.socialleasing.SocialLeasingOrderNodeBean
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 社会租赁订单节点: the order's header and the log of its lease order, each entry named by its
 * OrderStatus code. A grab entry links to the grab records.
 */
class SocialLeasingOrderNodeActivity : BaseBindingActivity<ActivitySocialLeasingOrderNodeBinding>() {

    /**
     * Null when the extra is missing; the header then stays empty and the id used below is 0.
     */
    private val orderInfo by lazy { intent.getParcelableExtra<OrderIntentBean>("order_info") }

    private val viewModel by viewModel<SocialLeasingViewModel>()

    private val adapter by lazy {
        object : BaseQuickAdapter<SocialLeasingOrderNodeBean, BaseViewHolder>(R.layout.item_social_leasing_order_node) {
            override fun convert(holder: BaseViewHolder, item: SocialLeasingOrderNodeBean) {
                // Looks up the OrderStatus whose code equals logType; an unknown type leaves the
                // name empty.
                holder.setText(R.id.tvFlowName, OrderStatus.values().find { it.code == item.logType }?.value)
                holder.setText(R.id.tvFlowContent, item.content)
                holder.setText(R.id.tvFlowTime, item.crtTime)
                // Only entries whose type is the grab-order code show the records link.
                holder.setGone(R.id.tvGrabOrderRecords, item.logType != OrderStatus.GRAB_SINGLE.code)
                // The connecting line runs on from every entry but the last.
                holder.setGone(R.id.tvConnectionLine, holder.layoutPosition == itemCount - 1)
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_social_leasing_order_node

    override fun initView() {
        binding.rcyOrderItem.adapter = adapter
        adapter.addChildClickViewIds(R.id.tvGrabOrderRecords)
        // Every entry's link opens the records of this one order, so the clicked position is not
        // needed.
        adapter.setOnItemChildClickListener { _, _, _ -> openGrabOrderRecords() }
        orderInfo?.let {
            binding.tvOrderStatus.text = it.orderStatus
            binding.tvOrderStatus.isVisible = it.showStatus
            binding.tvOrderSubmitTime.text = it.submitTime
            binding.tvOrderInfo.text = it.orderInfo
            binding.tvOrderPerson.text = it.personName
            binding.tvOrderPhone.text = it.personPhone
        }
    }

    override fun initData() {
        showLoading()
        // Without an order the request still goes out, with id 0.
        viewModel.loadOrderNodeList(orderInfo?.orderId ?: 0L)
    }

    override fun onInitComplete() {
        viewModel.getOrderNodeList().observe(this) { onNodesLoaded(it) }
    }

    private fun onNodesLoaded(result: BaseViewModel.ResultState<List<SocialLeasingOrderNodeBean>>?) {
        hideLoading()
        // Data and error are handled separately, so one result can update the list and also show a
        // toast.
        result?.data?.let {
            // The header repeats the text of the first entry.
            binding.tvOrderContent.text = it.firstOrNull()?.content
            adapter.setList(it)
        }
        result?.errorMessage?.let { showErrorToast(it) }
    }

    private fun openGrabOrderRecords() {
        // GrabOrderRecordsActivity gets the same id under "order_id", 0 when no order was passed.
        val bundle = Bundle().apply { putLong("order_id", orderInfo?.orderId ?: 0L) }
        launchActivityWithBundle(GrabOrderRecordsActivity::class.java, bundle)
    }

    /**
     * Pads the toolbar below the status bar.
     */
    override fun getImmersionBar(): ImmersionBar = super.getImmersionBar().titleBar(binding.toolbar)
}
