/*
 * Lists the secondary cards under the main card passed in as "CARD_ENTITY" and lets the user
 * distribute an amount from that main card to one secondary card through a dialog. The list and
 * the distribution outcome arrive on two separate LiveData streams from the view model. initView
 * gives the view model the same card details instance, so the balance it reduces after a
 * successful distribution is the one rebound to the layout. After each success the list is
 * reloaded through initData.
 */
package com.zalterix.vehicle.ui.recommend.gas

import android.content.DialogInterface
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindAdapter
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.databinding.ActivityOilCardDistributionBinding
import com.zalterix.vehicle.model.bean.OilViceCard
import com.zalterix.vehicle.model.bean.refueling.OilCardDetailsBean
import com.zalterix.vehicle.view.OilCardDistributionDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 加油卡分配
 */
class OilCardDistributionActivity :
    BaseBindingActivity<ActivityOilCardDistributionBinding>() {
    private val viewModel: OilCardDistributionViewModel by viewModel()
    private val cardDetails by lazy {
        // Read lazily, so every access returns the same object. If the extra is absent this is
        // null and the list request falls back to an empty id.
        intent.getParcelableExtra<OilCardDetailsBean>("CARD_ENTITY")
    }

    // BR.item: data-binding variable id of each list item
    private val secondaryCardAdapter =
        BaseBindAdapter<OilViceCard>(R.layout.item_secondary_card_layout, BR.item)

    private fun onChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.btnSecondary) {
            val item = secondaryCardAdapter.getItem(position)
            // Cards whose cardStatus is "2" are rejected with a toast before any dialog opens.
            if (item.cardStatus == "2") {
                showErrorToast("该卡已停用不能进行分配")
                return
            }
            // Only the position is captured; the item is looked up again when the user confirms.
            OilCardDistributionDialog(this)
                .setConfirmListener { dialog, which ->
                    onDistributeConfirm(position, dialog, which)
                }
                .buildLayout()
                .show()
        }
    }

    private fun onDistributeConfirm(position: Int, dialog: DialogInterface, which: Int) {
        val item = secondaryCardAdapter.getItem(position)
        // The cast works because the listener is registered only on an OilCardDistributionDialog;
        // the amount is the latest value held by the dialog's LiveData.
        val amount = (dialog as OilCardDistributionDialog).getInfoLiveData().value
        if (amount.isNullOrEmpty()) {
            showErrorToast("请输入要分配的金额")
            return
        }
        viewModel.requestOilCardDistributeRecord(item, amount)
        // Dismissal happens only after the request starts; when the amount is empty, the early
        // return leaves the dialog open so the user can correct it.
        dialog.dismiss()
    }

    private fun onListState(state: BaseViewModel.ResultState<List<OilViceCard>>) {
        if (state.isLoading) {
            showLoading()
            return
        }
        dismissLoading()
        state.data?.run {
            // An empty list is still set, which clears old rows before the empty view is shown;
            // null data goes to the error branch instead.
            secondaryCardAdapter.setList(this)
            if (this.isEmpty()) {
                showEmptyView()
            }
        } ?: run {
            state.errorMessage?.run { showErrorToast(this) }
        }
    }

    private fun onDistributeResult(state: BaseViewModel.ResultState<String>) {
        if (state.isLoading) {
            showLoading()
            return
        }
        dismissLoading()
        state.data?.run {
            // Rebinding the same object makes the layout re-read the balance that the view model
            // has just reduced. The success text is then shown through the toast helper.
            binding.setVariable(BR.cardDetails, cardDetails)
            showErrorToast(this)
            //刷新列表数据
            initData()
        } ?: run {
            state.errorMessage?.run { showErrorToast(this) }
        }
    }

    override fun getLayoutResId2(): Int = R.layout.activity_oil_card_distribution


    override fun onInitComplete() {
        viewModel.listData.observe(this) {
            onListState(it)
        }

        viewModel.resultData.observe(this) {
            onDistributeResult(it)
        }
    }

    override fun initListener() {
        // Child click ids must be registered, or setOnItemChildClickListener never fires for
        // btnSecondary.
        secondaryCardAdapter.addChildClickViewIds(R.id.btnSecondary)
        secondaryCardAdapter.setOnItemChildClickListener { adapter, view, position ->
            onChildClick(adapter, view, position)
        }
    }

    override fun initView() {
        binding.setVariable(BR.model, viewModel)
        binding.setVariable(BR.adapter, secondaryCardAdapter)
        binding.setVariable(BR.cardDetails, cardDetails)
        // This must run before any distribution, because the view model takes masterCardId and the
        // balance to update from this object.
        viewModel.cardDetails = cardDetails
    }

    private fun showEmptyView() {
        secondaryCardAdapter.setEmptyView(R.layout.item_empty_layout)
    }


    override fun initData() {
        viewModel.getMainCardSubCardList(cardDetails?.id)
    }

    override fun immersionBarConfig(): ImmersionBar {
        // Places the status-bar spacing on toolbarLayout9.
        return super.immersionBarConfig()
            .titleBar(R.id.toolbarLayout9)
    }
}
