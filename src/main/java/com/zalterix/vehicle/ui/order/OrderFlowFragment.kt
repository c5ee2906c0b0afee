/*
 * Screen showing the flow record of one order, with all inputs taken from the arguments that
 * newInstance puts in a Bundle. The lazy properties read those arguments on first use, so the
 * fragment must be created through newInstance or given the same keys. initView binds the title,
 * the order and the flow adapter, and picks the flow list by order type. It also shows the order
 * or change number and copies it on tap, and formats the contact phone. When shareOrderNo is
 * present, it lists the shared order numbers, each copied on long press.
 */
package com.zalterix.vehicle.ui.order

import android.os.Bundle
import android.view.View
import app.util.DialUtil
import app.util3.copyToClipboard
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.R
import com.zalterix.vehicle.adapter.OrderFlowAdapter
import com.zalterix.vehicle.base.BaseBindingFragment
import com.zalterix.vehicle.databinding.FragmentOrderFlowBinding
import com.zalterix.vehicle.model.bean.OrderDetailsBean
import com.zalterix.vehicle.model.bean.Title

/**
 * desc   : 订单流转记录
 */
class OrderFlowFragment : BaseBindingFragment<FragmentOrderFlowBinding>() {

    // 订单详情数据
    private val orderDetailsBean: OrderDetailsBean? by lazy { arguments?.getParcelable("orderDetailsBean") }
    /**
     * When not blank, this replaces the order number in the number row and the key label changes
     * to the change-order text.
     */
    private val orderChangeNo: String? by lazy { arguments?.getString("order_change_no") }

    // 订单流转适配器
    private val orderFlowAdapter by lazy { OrderFlowAdapter(6, orderDetailsBean, orderDetailsBean?.orderType) }

    // 拼车已选的订单
    private val spellingOrderNoAdapter by lazy { SpellingOrderNoAdapter() }

    // 操作类型，默认 0
    private val operateType by lazy { arguments?.getInt("operate_type", 0) ?: 0 }

    /**
     * The cast needs a non-null ORDER_TAB_TEXT argument, because reading it when the argument is
     * null throws.
     */
    private val orderTabText by lazy { arguments?.getString("ORDER_TAB_TEXT") as String }

    companion object {
        /**
         * Each Bundle key here must match the key its lazy property reads. changeOrderNo defaults
         * to null so callers may leave it out.
         */
        fun newInstance(
            orderDetailsBean: OrderDetailsBean?,
            changeOrderNo: String? = null,
            orderTabText: String?,
            operateType: Int
        ): OrderFlowFragment {
            val fragment = OrderFlowFragment()
            val bundle = Bundle()
            bundle.putParcelable("orderDetailsBean", orderDetailsBean)
            bundle.putString("order_change_no", changeOrderNo)
            bundle.putString("ORDER_TAB_TEXT", orderTabText)
            bundle.putInt("operate_type", operateType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun immersionBarConfig(): ImmersionBar {
        // Lets ImmersionBar offset the title layout for the status bar.
        return super.immersionBarConfig().titleBar(mBinding.titleLayout.root)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_order_flow
    }

    override fun initView() {
        mBinding.setVariable(
            com.zalterix.vehicle.BR.title, Title(
                R.string.string_order_flow,
                action = { parentFragmentManager.popBackStack() })
        )
        // 订单详情bean
        mBinding.setVariable(com.zalterix.vehicle.BR.order, orderDetailsBean)
        mBinding.setVariable(com.zalterix.vehicle.BR.orderFlowAdapter, orderFlowAdapter)
        // An intOrderType of 4 feeds socialLeasingList to the adapter, and any other type feeds
        // flowList. A null taskList becomes an empty list. If the bean is null, the adapter stays
        // empty.
        orderDetailsBean?.apply {
            if (intOrderType == 4) {
                orderFlowAdapter.setList(socialLeasingList)
            } else {
                orderFlowAdapter.setList(flowList)
            }
            orderFlowAdapter.setTaskList(taskList ?: emptyList())
        }
        if (orderChangeNo.isNullOrBlank()) {
            mBinding.orderNoValue.text =orderDetailsBean?.orderNo
        } else {
            mBinding.orderNoKey.text = getString(R.string.change_order_no)
            mBinding.orderNoValue.text = orderChangeNo
        }
        // 单号拷贝
        mBinding.orderSubmitTime.setOnClickListener {
            // The change number is copied when it is non-empty, otherwise the order number.
            // Nothing is copied if the chosen number is null.
            if (orderChangeNo.isNullOrEmpty()) {
                orderDetailsBean?.orderNo?.let {
                    copyToClipboard(
                        it, requireContext(),
                        "orderChangeNo"
                    )
                }
            } else {
                orderChangeNo?.let { copyToClipboard(it, requireContext(), "orderChangeNo") }
            }
        }
        mBinding.orderPhone.setOnClickListener {
            DialUtil.dial(requireContext(), orderDetailsBean?.applyConnectMobile)
        }
        // Keeps up to 10 off-screen rows bound so scrolling back does not rebind them.
        mBinding.orderItemList.setItemViewCacheSize(10)
        orderDetailsBean?.applyConnectMobile?.let {
            // Numbers of 11 or more characters show as the first three, the four before the last
            // four, and the last four. For example, 13812345678 becomes 138-1234-5678. In longer
            // numbers the characters in between are left out. Shorter numbers keep the layout's
            // text.
            if (it.length >= 11) {
                val first = it.substring(0, 3)
                val center = it.substring(it.length - 4 - 4, it.length - 4)
                val last = it.substring(it.length - 4)
                mBinding.orderPhone.text = "$first-$center-$last"
            }
        }
        setupSpellingOrderNoList()
    }

    /**
     * 设置拼车已选订单编号列表
     */
    private fun setupSpellingOrderNoList() {
        val shareOrderNo = orderDetailsBean?.shareOrderNo
        // When shareOrderNo is null or empty, the key and list keep the visibility the layout
        // gives them.
        if (!shareOrderNo.isNullOrEmpty()) {
            // 显示拼车已选订单编号区域
            mBinding.spellingNumberKey.visibility = View.VISIBLE
            mBinding.spellingOrderNoList.visibility = View.VISIBLE

            // 设置适配器
            mBinding.spellingOrderNoList.adapter = spellingOrderNoAdapter

            // 解析逗号分隔的订单号并设置到适配器
            val orderNoList = shareOrderNo.split(",")
            // Each comma-separated piece becomes one row. For example, "A1,B2" gives two rows.
            spellingOrderNoAdapter.setList(orderNoList)
            spellingOrderNoAdapter.setOnItemLongClickListener { _, _, position ->
                val spellingOrderNo = spellingOrderNoAdapter.getItem(position)
                copyToClipboard(spellingOrderNo, requireContext(), "spellingOrderNo")
                // Returning false reports the long press as not consumed.
                false
            }
        }
    }

    override fun onFinishInit() {
    }

    /**
     * Only delegates to the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
