/*
 * Lists the check-in records of one order. The order number comes from the intent that start()
 * builds. initView starts the load and wires both the tap action and pull-to-refresh.
 * onInitComplete observes the ViewModel's record state, which drives the loading dialog, the list,
 * its empty and error views, and the refresh spinner. Tapping a record opens
 * CheckInDetailsActivity with that record.
 */
package com.zalterix.vehicle.ui.order

import android.content.Context
import android.content.Intent
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.databinding.ActivityCheckInRecordBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.binding.setOnRefresh

/**
 * 签到记录页面
 */
class CheckInRecordActivity : BaseBindingActivity<ActivityCheckInRecordBinding>() {
    /**
     * The ViewModel is resolved through Koin for this activity on first access, with no lazy
     * synchronization.
     */
    private val viewModel: OrderCheckInViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(clazz = OrderCheckInViewModel::class, qualifier = null, parameters = null)
    }

    /**
     * 订单编号
     */
    private val orderNo: String by lazy { intent.getStringExtra(EXTRA_ORDER_NO_KEY) ?: "" }

    private val recordAdapter: CheckInRecordAdapter by lazy { CheckInRecordAdapter() }

    override fun getLayoutResId2(): Int = R.layout.activity_check_in_record

    override fun initView() {
        // A missing extra becomes "", so the load is requested with an empty order number.
        viewModel.loadCheckInRecords(orderNo)

        mBinding.rvCheckInRecordList.adapter = recordAdapter
        recordAdapter.setOnItemClickListener { _, _, position ->
            val checkInBean = recordAdapter.getItem(position)
            CheckInDetailsActivity.start(this, checkInBean)
        }

        // Refresh only delegates to reload. The spinner is stopped in the observer once data or an
        // error arrives.
        mBinding.srlOrderCheckIn.setOnRefresh { viewModel.reload() }
    }

    override fun onInitComplete() {
        viewModel.records.observe(this) { state ->
            if (state.isLoading) {
                showLoading()
                return@observe
            }
            dismissLoading()
            // Data and error are checked independently, so a state carrying both updates the list
            // and also shows the error.
            state.data?.let { list ->
                recordAdapter.isShowEmpty = list.isEmpty()
                recordAdapter.setList(list)
                mBinding.srlOrderCheckIn.setRefreshing(false)
            }
            state.errorMessage?.let { message ->
                showErrorToast(message)
                // The current list is not cleared on error, only flagged for the error view.
                recordAdapter.isShowError = true
                mBinding.srlOrderCheckIn.setRefreshing(false)
            }
        }
    }

    override fun immersionBarConfig(): ImmersionBar = super.immersionBarConfig().fitsSystemWindows(true)

    companion object {
        /**
         * 签到记录入参订单编号key
         */
        const val EXTRA_ORDER_NO_KEY = "orderNo_Key"

        // This is the entry point that supplies the order number initView loads.
        fun start(context: Context, orderNo: String) {
            val starter = Intent(context, CheckInRecordActivity::class.java)
            starter.putExtra(EXTRA_ORDER_NO_KEY, orderNo)
            context.startActivity(starter)
        }
    }
}
