/*
 * Lists the companies that grabbed a given order and opens a company's details on request.
 * initData shows a loading state and asks SocialLeasingViewModel for the records of orderId. The
 * observer set up in onInitComplete dismisses the loading state and fills the list or shows an
 * error. Each row shows the service name and grab time, and its tvView link opens
 * LeasingCompanyDetailsActivity.
 */
package com.zalterix.vehicle.ui.socialleasing

import android.os.Bundle
import android.view.View
import app.vehicle.utils.PermissionChecker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.databinding.ActivityGrabOrderRecordsBinding
import com.zalterix.vehicle.model.socialleasing.GrabOrderCompanyBean
import org.koin.androidx.viewmodel.ext.android.viewModel

class GrabOrderRecordsActivity : BaseBindingActivity<ActivityGrabOrderRecordsBinding>() {

    private val adapter by lazy {
        object : BaseQuickAdapter<GrabOrderCompanyBean, BaseViewHolder>(R.layout.item_social_leasing_company) {
            override fun convert(holder: BaseViewHolder, item: GrabOrderCompanyBean) {
                holder.setText(R.id.tvCompanyName, item.serviceName)
                holder.setText(R.id.tvTime, item.grapTime)
                // The selection mark is hidden on every row.
                holder.setGone(R.id.ivSelected, true)
                // The view link is hidden unless the user holds the unit detail permission, so
                // only permitted users can reach the details screen.
                holder.setGone(R.id.tvView, !PermissionChecker.hasPermission("app_order_lease_order_detail:unit_detail"))
            }
        }
    }

    /**
     * Defaults to 0 when the extra is missing, and that value is passed on to the load unchanged.
     */
    private val orderId by lazy { intent.getLongExtra("order_id", 0L) }
    
    private val viewModel by viewModel<SocialLeasingViewModel>()

    override fun getLayoutResId(): Int = R.layout.activity_grab_order_records

    override fun initView() {
        binding.recyclerView.adapter = adapter
        // tvView must be registered as a child click view, or the child click listener below never
        // fires for it.
        adapter.addChildClickViewIds(R.id.tvView)
        adapter.setOnItemChildClickListener { quickAdapter, view, position -> onRecordChildClick(quickAdapter, view, position) }
    }

    override fun initData() {
        showLoading()
        viewModel.loadLeasingCompanyGrabOrderRecords(orderId)
    }

    private fun onRecordChildClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        val bundle = Bundle().apply {
            putString("id", item.serviceId)
        }
        // The details screen receives the row's serviceId under "id".
        launchActivityWithBundle(LeasingCompanyDetailsActivity::class.java, bundle)
    }

    override fun onInitComplete() {
        viewModel.getGrabOrderRecordList().observe(this, { recordList -> onRecordsLoaded(recordList) })
    }

    private fun onRecordsLoaded(result: BaseViewModel.ResultState<List<GrabOrderCompanyBean>>?) {
        dismissLoading()
        // Data and error are handled independently. A state carrying both updates the list and
        // shows the toast. A null state only ends the loading indicator.
        result?.data?.let { adapter.setList(it) }
        result?.errorMessage?.let { showErrorToast(it) }
    }

    override fun getImmersionBar(): ImmersionBar = super.getImmersionBar().titleBar(binding.toolbar)
}
