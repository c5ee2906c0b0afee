/*
 * Shows one fuel card secondary card, taken from the launching intent, as a group of configurable
 * rows, and lets the user change its bound vehicle, cardholder and personal flag when the page is
 * opened for editing. initView reads the page type and the card, hands the card to the view model,
 * and registers custom views for the cardholder and personal rows. onInitComplete then observes
 * the view model's save, stop, car list and cardholder list streams. pageType and cardEnabled are
 * set at the start of initView and gate every editing control, so they must be set before the row
 * factory and the click listener run.
 */
package com.zalterix.vehicle.ui.recommend.gas

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.dynamicui.weiget.RowView
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.databinding.ActivitySecondaryCardManagementBinding
import com.zalterix.vehicle.databinding.CustomPersonalLayoutBinding
import com.zalterix.vehicle.model.bean.BindingCar
import com.zalterix.vehicle.model.bean.OilViceCard
import com.zalterix.vehicle.view.CustomCardholderView
import app.session2.DialogHelper
import app.session2.UserSession
import app.cardholder.RowSetting
import app.cardholder.RowViewFactory
import app.ui.callback.BaseViewClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 *    desc   : 加油卡副卡管理页面
 */
class SecondaryCardManagementActivity : BaseBindingActivity<ActivitySecondaryCardManagementBinding>() {
    private val viewModel: SecondaryCardManagementViewModel by viewModel()
    /**
     * Edit mode is pageType 1. Any other "type" extra, or a missing one (0), leaves the page
     * read-only.
     */
    private var pageType = 0
    /**
     * True only when the passed card's cardStatus is "1". It stays false when no card extra is
     * given.
     */
    private var cardEnabled = false

    override fun getLayoutResId2(): Int = R.layout.activity_secondary_card_management

    override fun getImmersionBar(): ImmersionBar {
        // Passing the toolbar to titleBar keeps it laid out below the status bar.
        return super.getImmersionBar().titleBar(binding.toolbarLayout)
    }

    override fun initView() {
        pageType = intent.getIntExtra("type", 0)
        // BR.viewModel / BR.onRowClick: data binding variable ids of the layout
        binding.setVariable(BR.viewModel, viewModel)
        binding.setVariable(BR.onRowClick, rowViewListener)

        val cardEntity = intent.getParcelableExtra<OilViceCard>("CARD_ENTITY")
        cardEntity?.let {
            cardEnabled = it.cardStatus == "1"
            // The second argument is true only in edit mode.
            viewModel.updateViceCard(it, pageType == 1)
        }

        if (pageType == 1) {
            // All three conditions must hold: edit mode, the edit permission and an enabled card.
            // For example, type 1 with cardStatus "0" still hides the button.
            binding.btnSave.visibility = if (UserSession.hasPermission("app_official_vehicle_service_oilcard_vice:edit") && cardEnabled) View.VISIBLE else View.GONE
        } else {
            binding.btnSave.visibility = View.GONE
        }

        binding.rowGroupLayout.setCustomRowViewProvider(object : RowViewFactory {
            override fun createView(index: Int, rowSetting: RowSetting): View? {
                return when (rowSetting.fieldName) {
                    "cardHolder" -> {
                        // The first callback writes the chosen cardholder's name into
                        // tvSelectedCardHolder and keeps the choice in the view model. The second
                        // callback shows or hides the "isPersonal" row.
                        val cardholderView = CustomCardholderView(
                            this@SecondaryCardManagementActivity,
                            rowSetting,
                            { item ->
                                findViewById<TextView>(R.id.tvSelectedCardHolder).text = item.name
                                viewModel.cardholder = item
                            },
                            { isPersonal ->
                                binding.rowGroupLayout.setRowVisibility("isPersonal", isPersonal)
                            }
                        ).apply {
                            setIsOperating(pageType == 1 && cardEnabled)
                            invalidate()
                            cardholderList = viewModel.cardholderList
                        }
                        cardholderView
                    }

                    "isPersonal" -> createPersonalRowView(rowSetting)
                    else -> null
                }
            }
        })

        // Matches against whatever the list holds now, which may be null before loading. The
        // cardholderList observer repeats the match whenever new data arrives.
        viewModel.matchCardholder(viewModel.cardholderList.value)
    }

    override fun onInitComplete() {
        viewModel.saveResultLiveData.observe(this) {
            if (it.isLoading) {
                showLoading()
            } else {
                dismissLoading()
                // A resource that carries data counts as success: the activity returns RESULT_OK,
                // finishes, and shows the returned text through showErrorToast. Without data, only
                // a non-null errorMessage is shown.
                val data = it.data
                if (data == null) {
                    val message = it.errorMessage
                    if (message != null) {
                        showErrorToast(message)
                    }
                } else {
                    setResult(Activity.RESULT_OK)
                    finish()
                    showErrorToast(data)
                }
            }
        }

        // Handled the same way as the save result, with RESULT_OK and finish on success.
        viewModel.stopResultLiveData.observe(this) { resource ->
            if (resource.isLoading) {
                showLoading()
            } else {
                dismissLoading()
                val message = resource.data
                if (message == null) {
                    val errorMessage = resource.errorMessage
                    if (errorMessage != null) {
                        showErrorToast(errorMessage)
                    }
                } else {
                    setResult(Activity.RESULT_OK)
                    finish()
                    showErrorToast(message)
                }
            }
        }

        viewModel.carList.observe(this) { carList ->
            val rowSetting = binding.rowGroupLayout.findRowByField("bandVehicleCode")
            // The row's contentText holds a vehicle code. The car with that code supplies the
            // plate number shown instead. If no car matches, the row is left unchanged.
            val matchingCar = carList.firstOrNull { carBinding ->
                carBinding.vehicleCode == rowSetting?.contentText
            } ?: return@observe

            rowSetting?.setContent(matchingCar.vehicleNum)
            rowSetting?.notifyListener()
        }

        viewModel.cardholderList.observe(this) { data ->
            viewModel.matchCardholder(data)
        }
    }

    private val rowViewListener: BaseViewClickListener<RowView> = object : BaseViewClickListener<RowView> {
        override fun onViewClick(baseView: RowView, position: Int) {
            // Only the bound vehicle row reacts to clicks, and only in edit mode.
            if (pageType != 1) {
                return
            }
            if (baseView.getData().fieldName == "bandVehicleCode") {
                bindingCar(baseView)
            }
        }
    }

    private fun bindingCar(view: RowView) {
        // A mutable copy of the current car list. It is null if the list has not loaded yet.
        val bindCars = viewModel.carList.value?.toMutableList()
        val adapter = object : BaseQuickAdapter<BindingCar, BaseViewHolder>(
            R.layout.item_selected_text_layout,
            bindCars
        ) {
            override fun convert(holder: BaseViewHolder, item: BindingCar) {
                holder.setText(R.id.text, item.vehicleNum)
                val textView = holder.getView<TextView>(R.id.text)
                // An entry is marked selected when its plate number equals the row's current
                // content.
                textView.isSelected = TextUtils.equals(view.getContent(), item.vehicleNum)
            }
        }
        val bottomSheetDialog = DialogHelper.showAdapterBottomSheet(
            this,
            "请选择车辆",
            adapter
        )

        adapter.setOnItemClickListener { _, _, position ->
            view.setContentText(adapter.data[position].vehicleNum)
            viewModel.bindingCar = adapter.getItem(position)
            bottomSheetDialog.dismiss()
        }
    }

    private fun createPersonalRowView(rowSetting: RowSetting): View {
        val personalBinding = CustomPersonalLayoutBinding.inflate(LayoutInflater.from(this))
        // BR.rowData: data binding variable id of the row setting
        personalBinding.setVariable(BR.rowData, rowSetting)
        val radioGroup = personalBinding.personalGroup
        // Outside edit mode, or for a disabled card, both radios are locked. In edit mode they
        // also require the view model's current card status to be "1".
        if (pageType != 1 || !cardEnabled) {
            personalBinding.yesRadio.isEnabled = false
            personalBinding.noRadio.isEnabled = false
        } else {
            val value = viewModel.viceCardLive.value
            personalBinding.yesRadio.isEnabled = value?.cardStatus == "1"
            personalBinding.noRadio.isEnabled = value?.cardStatus == "1"
        }
        // Yes maps to "1" and every other checked id maps to "0".
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.yesRadio) {
                rowSetting.fieldValue = "1"
            } else {
                rowSetting.fieldValue = "0"
            }
        }
        if (rowSetting.contentText != null) {
            // A contentText of "true" checks yes, and any other value, or null, checks no. The
            // listener is attached first, so this initial check can also set fieldValue.
            radioGroup.check(if ("true" == rowSetting.contentText) R.id.yesRadio else R.id.noRadio)
        } else {
            radioGroup.check(R.id.noRadio)
        }
        return personalBinding.root
    }
}
