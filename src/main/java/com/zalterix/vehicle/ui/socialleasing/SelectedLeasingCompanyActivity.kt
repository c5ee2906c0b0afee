/*
 * Lets the user pick one leasing company from a list, in one of two modes set by the "type" extra.
 * In apply mode the chosen LeasingCompanyBean goes back to the caller with result code 114. In
 * order mode the chosen OrderLeasingCompanyBean is sent through the view model, and the screen
 * returns 113 once that succeeds. Whether "car_mode" is blank decides which list is loaded, while
 * the type decides which adapter is shown. Selection lives in selectedCompany or
 * selectedOrderCompany plus selectedPosition, which the adapters read when binding rows.
 */
package com.zalterix.vehicle.ui.socialleasing

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.databinding.ActivitySelectedLeasingCompanyBinding
import com.zalterix.vehicle.model.socialleasing.LeasingCompanyBean
import com.zalterix.vehicle.model.socialleasing.OrderLeasingCompanyBean
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.session2.UserSession
import app.ui.ext.showToast

class SelectedLeasingCompanyActivity : BaseBindingActivity<ActivitySelectedLeasingCompanyBinding>() {

    companion object {
        // Choose the leasing company for an existing order
        const val TYPE_ORDER = 0
        // Choose a leasing company and hand it back to the caller
        const val TYPE_APPLY = 1
    }

    /**
     * A missing extra falls back to TYPE_ORDER, so only an explicit 1 switches the screen to apply
     * mode.
     */
    private val type by lazy { intent.getIntExtra("type", TYPE_ORDER) }
    private val orderId by lazy { intent.getLongExtra("order_id", 0) }
    private val carMode by lazy { intent.getStringExtra("car_mode").orEmpty() }
    private val flowTaskId by lazy { intent.getStringExtra("flow_task_id").orEmpty() }

    private val viewModel: SocialLeasingViewModel by viewModel()

    /**
     * Set by a row tap in order mode; it stays null until then, and null blocks submission.
     */
    private var selectedOrderCompany: OrderLeasingCompanyBean? = null

    /**
     * Adapter index of the highlighted row, or -1 before the first tap; both modes share it
     * because each screen attaches only one adapter.
     */
    private var selectedPosition = -1

    private val orderCompanyAdapter by lazy {
        object : BaseQuickAdapter<OrderLeasingCompanyBean, BaseViewHolder>(R.layout.item_social_leasing_company) {
            override fun convert(holder: BaseViewHolder, item: OrderLeasingCompanyBean) {
                holder.setText(R.id.tvCompanyName, item.serviceName)
                    .setText(R.id.tvTime, item.grapTime)
                // The tick is derived rather than stored per row: a row shows as selected when its
                // id matches the chosen bean's id, so a row only updates once notifyItemChanged
                // rebinds it.
                holder.getView<AppCompatImageView>(R.id.ivSelected).isSelected = selectedOrderCompany?.id == item.id
            }
        }
    }

    var defaultType = TYPE_APPLY
    private var selectedCompany: LeasingCompanyBean? = null

    private val applyCompanyAdapter by lazy {
        object : BaseQuickAdapter<LeasingCompanyBean, BaseViewHolder>(R.layout.item_social_leasing_company) {
            override fun convert(holder: BaseViewHolder, item: LeasingCompanyBean) {
                holder.setText(R.id.tvCompanyName, item.servicerName)
                    .setText(R.id.tvTime, item.crtTime)
                // Same derived tick as the order adapter, compared against selectedCompany.
                holder.getView<AppCompatImageView>(R.id.ivSelected).isSelected = selectedCompany?.id == item.id
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_selected_leasing_company

    override fun initListener() {
        mBinding.btnOk.setOnClickListener {
            // Both branches refuse to go on with nothing selected. Apply mode finishes at once
            // with the bean as an extra, while order mode only sends the request and leaves
            // getServiceCompanyResult to close the screen.
            if (type == TYPE_APPLY) {
                if (selectedCompany == null) {
                    showErrorMessage(R.string.please_select_leasing_company)
                } else {
                    val intent = Intent().apply {
                        putExtra("leasingCompany_info",selectedCompany)
                    }
                    setResult(114,intent)
                    finish()
                }
            } else {
                if (selectedOrderCompany == null) {
                    showErrorMessage(R.string.please_select_leasing_company)
                } else {
                    // recordId is the order-company row id, not its serviceId.
                    viewModel.setOrderServiceCompany(hashMapOf<String, Any?>(
                        "recordId" to selectedOrderCompany?.id,
                        "orderId" to orderId,
                        "taskId" to flowTaskId,
                    ))
                }
            }
        }
    }

    override fun initData() {
        showLoading()
        // The list source depends on car_mode, not on type. A blank value loads the companies tied
        // to orderId; otherwise all companies are filtered by vehicle model and by the session's
        // area and enterprise codes, which are null if the session has no login bean.
        if (carMode.isBlank()) {
            viewModel.loadOrderServiceCompanyList(orderId)
        } else {
            viewModel.loadAllLeasingCompanies(
                hashMapOf<String, Any?>(
                    "vehicleModel" to this.carMode,
                    "areaCode" to UserSession.loginBean?.additionalInformation?.areaCode,
                    "applyEnterpriseCode" to UserSession.loginBean?.additionalInformation?.enterpriseCode,
                ),
            )
        }
    }

    override fun initView() {
        if (type == TYPE_APPLY) {
            mBinding.rvList.adapter = applyCompanyAdapter
            applyCompanyAdapter.addChildClickViewIds(R.id.tvView)
            // Tapping the tvView child opens the company detail page, keyed by the item's id.
            applyCompanyAdapter.setOnItemChildClickListener { _, _, position ->
                val item = applyCompanyAdapter.getItem(position)
                val bundle = Bundle().apply {
                    putString("id", item.id)
                }
                launchActivityWithBundle(LeasingCompanyDetailsActivity::class.java, bundle)
            }
            applyCompanyAdapter.setOnItemClickListener { _, _, position ->
                val item = applyCompanyAdapter.getItem(position)
                selectedCompany = item
                // Rebinds the old row to clear its tick and the new row to set it. For example,
                // tapping row 5 after row 2 refreshes row 2, then row 5, and stores 5. On the
                // first tap the -1 check skips the old-row refresh.
                if (selectedPosition != -1) {
                    applyCompanyAdapter.notifyItemChanged(selectedPosition)
                }
                applyCompanyAdapter.notifyItemChanged(position)
                selectedPosition = position
                mBinding.tvSelect.text = getString(R.string.has_select_x, item.servicerName)
            }
        } else {
            mBinding.rvList.adapter = orderCompanyAdapter
            orderCompanyAdapter.addChildClickViewIds(R.id.tvView)
            orderCompanyAdapter.setOnItemChildClickListener { _, _, position ->
                val item = orderCompanyAdapter.getItem(position)
                val bundle = Bundle().apply {
                    // Unlike apply mode, details here are keyed by serviceId; id is the record id
                    // later sent as recordId.
                    putString("id", item.serviceId)
                }
                launchActivityWithBundle(LeasingCompanyDetailsActivity::class.java, bundle)
            }
            orderCompanyAdapter.setOnItemClickListener { _, _, position ->
                val item = orderCompanyAdapter.getItem(position)
                selectedOrderCompany = item
                if (selectedPosition != -1) {
                    orderCompanyAdapter.notifyItemChanged(selectedPosition)
                }
                orderCompanyAdapter.notifyItemChanged(position)
                selectedPosition = position
                mBinding.tvSelect.text = getString(R.string.has_select_x, item.serviceName)
            }
        }
    }

    override fun onInitComplete() {
        // Each observer dismisses the loading indicator whether data or an error arrives, and it
        // checks data and errorMessage separately so either can be shown.
        viewModel.getOrderServiceCompanyList().observe(this) { resultState ->
            dismissLoading()
            resultState.data?.let {
                orderCompanyAdapter.setList(it)
            }
            resultState.errorMessage?.let {
                showToast(it)
            }
        }
        viewModel.getLeasingCompanyList().observe(this) { resultState ->
            dismissLoading()
            resultState.data?.let {
                applyCompanyAdapter.setList(it)
            }
            resultState.errorMessage?.let {
                showToast(it)
            }
        }
        viewModel.getServiceCompanyResult().observe(this) { resultState ->
            dismissLoading()
            // Only an explicit true closes the screen with code 113; an error shows a toast and
            // leaves the selection in place, so the button can be pressed again.
            if (resultState.data == true) {
                showToast("操作成功！")
                setResult(113)
                finish()
            }
            resultState.errorMessage?.let {
                showToast(it)
            }
        }
    }

    override fun immersionBarConfig(): ImmersionBar {
        // Keeps the toolbar clear of the status bar on top of the base immersion settings.
        return super.immersionBarConfig().titleBar(mBinding.toolbar)
    }

}
