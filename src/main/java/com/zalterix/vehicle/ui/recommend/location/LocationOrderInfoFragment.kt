/*
 * Shows, as a dialog, the orders of one vehicle code between a start time and an end time.
 * newInstance stores the three values as arguments, and initView reads them back to start the
 * query on the view model. initData observes that view model's resultLiveData, and
 * handleOrderResult turns each state into a loading indicator, list rows or a toast.
 */
package com.zalterix.vehicle.ui.recommend.location

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.DividerItemDecoration

import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindAdapter
import com.zalterix.vehicle.base.BaseVMDialogFragment
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.common.impl.CustomDividerItemDecoration
import com.zalterix.vehicle.model.bean.OrderVehicleCodeBean

import com.zalterix.vehicle.databinding.FragmentLocationOrderInfoBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

import app.vehicle.utils.ResourceUtils

class LocationOrderInfoFragment : BaseVMDialogFragment() {
    private val viewModel: LocationOrderInfoViewModel by viewModel()

    private val mAdapter: BaseBindAdapter<OrderVehicleCodeBean> by lazy {
        // Created once per fragment; the same instance is bound to the layout and filled by
        // handleOrderResult.
        object : BaseBindAdapter<OrderVehicleCodeBean>(R.layout.item_vehicle_order_info, BR.item) {}
    }

    companion object {
        const val ARG_VEHICLE_CODE = "VEHICLE_CODE"
        const val ARG_START_TIME = "START_TIME"
        const val ARG_END_TIME = "END_TIME"

        /**
         * A fragment built without this factory has no arguments, so initView runs no query.
         */
        fun newInstance(
            vehicleCode: String,
            startTime: String,
            endTime: String
        ): LocationOrderInfoFragment {
            return LocationOrderInfoFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_VEHICLE_CODE, vehicleCode)
                    putString(ARG_START_TIME, startTime)
                    putString(ARG_END_TIME, endTime)
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_location_order_info


    /**
     * Missing argument values are sent to the query as empty strings through orEmpty.
     */
    override fun initView() {
        // 设置适配器
        binding.setVariable(BR.adapter, mAdapter)

        // 创建分隔线
        val itemDecoration =
            CustomDividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(ResourceUtils.getDrawable(R.drawable.shape_line_f5f5f5_8dp))
        // 添加分隔线
        (mBinding as FragmentLocationOrderInfoBinding).rvVehicleOrder.addItemDecoration(itemDecoration)

        // 设置工具栏
        (mBinding as FragmentLocationOrderInfoBinding).toolbar.setLeftViewOnClick {
            // Only dismisses the dialog; handleBackClick does not use the clicked view.
            handleBackClick(it)
        }

        // 获取传入的数据并加载订单列表
        arguments?.let { args ->
            viewModel.queryOrderListByVehicleCode(
                vehicleCode = args.getString(ARG_VEHICLE_CODE).orEmpty(),
                startTime = args.getString(ARG_START_TIME).orEmpty(),
                endTime = args.getString(ARG_END_TIME).orEmpty()
            )
        }
    }

    override fun initData() {
        // 数据回显
        viewModel.resultLiveData.observe(this) {
            // LiveData gives this observer the latest state once the fragment is active, so a
            // result posted before observing is not lost.
            handleOrderResult(it)
        }
    }

    /**
     * 处理返回点击事件
     */
    private fun handleBackClick(view: View) {
        dismiss()
    }

    /**
     * 处理订单结果
     */
    private fun handleOrderResult(data: BaseViewModel.ResultState<List<OrderVehicleCodeBean>>) {
        // 处理加载状态
        if (data.isLoading) {
            showLoading()
            // Returning early skips dismissLoading and leaves data and errorMessage unread; the
            // view model's loading state carries only isLoading.
            return
        }

        // 关闭加载动画
        dismissLoading()

        // 处理成功数据
        data.data?.let { orderList ->
            mAdapter.isShowEmpty = orderList.isEmpty()
            // An empty list sets isShowEmpty and still replaces the old rows; null data leaves the
            // rows unchanged.
            mAdapter.setList(orderList)
        }

        // 处理错误状态
        data.errorMessage?.let {
            // Checked separately from data; each state from the view model carries only one of the
            // two.
            showLongToast(it)
        }
    }
}
