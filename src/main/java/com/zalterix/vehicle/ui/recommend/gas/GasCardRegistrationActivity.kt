/*
 * Runs a gas card registration form. It binds the view model and click listeners into a row group
 * and supplies custom views for three fields: the personal flag, the cardholder and the other-unit
 * sub card. Vehicles are picked in a multi-select dialog, and units in a chooser activity whose
 * result fills enterpriseCodes and selectedUnits. The cardholder is picked in the custom view.
 * Save calls checkRegistration, and the message LiveData then drives the loading state, the toasts
 * and closing with RESULT_OK.
 */
package com.zalterix.vehicle.ui.recommend.gas

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.RadioGroup
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.AppCompatTextView

import app.ui.ext.getLastClickTime
import app.ui.ext.setLastClickTime

import app.cardholder.RowSetting
import app.cardholder.RowViewFactory

import app.ui.callback.BaseViewClickListener

import com.gyf.immersionbar.ImmersionBar
import com.zalterix.dynamicui.weiget.RowView
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.databinding.ActivityGasCardRegistrationBinding
import com.zalterix.vehicle.databinding.CustomPersonalLayoutBinding
import com.zalterix.vehicle.databinding.ViewOtherUnitLinkSubCardBinding
import com.zalterix.vehicle.model.bean.AreaUnitBean
import com.zalterix.vehicle.model.bean.BindingCar
import com.zalterix.vehicle.ui.comm.unit.UnitMultipleChoiceActivity
import com.zalterix.vehicle.ui.dialog.comm.CommSingleSelectedDialog
import com.zalterix.vehicle.view.CustomCardholderView

import org.koin.androidx.viewmodel.ext.android.viewModel

import app.ui.selection.SelectionCallback

class GasCardRegistrationActivity : BaseBindingActivity<ActivityGasCardRegistrationBinding>() {
    private val viewModel: GasCardRegistrationViewModel by viewModel()
    /**
     * Only set when the sub card row view is created. Until then it is null, so a unit result that
     * arrives earlier updates the view model but no count text.
     */
    private var unitCountView: AppCompatTextView? = null
    /**
     * Null until a RESULT_OK chooser result arrives. It is then replaced by that result's
     * "selected_list" extra, which can also be null.
     */
    private var selectedUnits: ArrayList<AreaUnitBean>? = null
    override fun getLayoutResId(): Int = R.layout.activity_gas_card_registration

    override fun immersionBarConfig(): ImmersionBar {
        return super.immersionBarConfig().titleBar(mBinding.toolbar)
    }

    override fun initView() {
        // 设置数据绑定
        mBinding.setVariable(BR.viewModel, viewModel)
        // clickListener and rowClickListener are property initializers, so they already hold
        // values during construction, before this method can run.
        mBinding.setVariable(BR.onRowClick, rowClickListener)
        mBinding.setVariable(BR.onClick, clickListener)

        // 创建自定义ROW视图工厂
        mBinding.rowGroup.setCustomRowViewProvider(object:RowViewFactory {
            override fun createView(
                index: Int,
                rowSetting: RowSetting
            ): View? {
                // Only these three field names get a custom view. Every other field gets null from
                // this factory.
                return when (rowSetting.fieldName) {
                    "isPersonal" -> createPersonalView(rowSetting)
                    "cardHolder" -> createCardholderView(rowSetting)
                    "allowOtherUnitLinkSubCard" -> createSubCardView(rowSetting)
                    else -> null
                }
            }

        })
    }


    // 创建子卡视图
    private fun createSubCardView(rowSetting: RowSetting): View {
        val itemViewBinding = ViewOtherUnitLinkSubCardBinding.inflate(LayoutInflater.from(this))
        unitCountView = itemViewBinding.tvSelectedUnit
        // The initial visibility follows unitLinkRequired. Later changes go through
        // onAllowOtherUnitToggled.
        itemViewBinding.llSubCardView.visibility = if (viewModel.unitLinkRequired) View.VISIBLE else View.GONE

        // 关联单位点击事件（800毫秒内忽略重复点击）
        val selectedUnitView = itemViewBinding.tvSelectedUnit
        selectedUnitView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Clicks within 800 ms of the last accepted one are ignored. For example, with a last
            // click at 1000, a click at 1500 is dropped (500) and one at 1900 passes (900). Views
            // that implement Checkable skip the wait.
            if (currentTimeMillis - selectedUnitView.getLastClickTime() > 800L || selectedUnitView is Checkable) {
                selectedUnitView.setLastClickTime(currentTimeMillis)
                // Until a chooser result has supplied units, a toast asks for a unit range. After
                // that, the chosen units open AssociatedUnitActivity under the "list" key.
                if (selectedUnits.isNullOrEmpty()) {
                    showSuccessToast(getString(R.string.please_select_association_unit_range))
                } else {
                    val intent = Intent(this@GasCardRegistrationActivity, AssociatedUnitActivity::class.java)
                    val bundle = Bundle().apply {
                        putParcelableArrayList("list", selectedUnits)
                    }
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }
        }

        // 选择单位点击事件（800毫秒内忽略重复点击）
        val unitChoiceView = itemViewBinding.flSelectedUnit
        unitChoiceView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - unitChoiceView.getLastClickTime() > 800L || unitChoiceView is Checkable) {
                unitChoiceView.setLastClickTime(currentTimeMillis)
                val intent = Intent(this@GasCardRegistrationActivity, UnitMultipleChoiceActivity::class.java)
                val bundle = Bundle().apply {
                    // Sends the current enterpriseCodes. The launch goes through launchIntent, and
                    // its answer is handled in onActivityResultReceived.
                    putStringArrayList("list", viewModel.enterpriseCodes)
                }
                intent.putExtras(bundle)
                launchIntent(intent)
            }
        }

        // 允许加其他单位使用
        itemViewBinding.llAllowAssociation.setOnClickListener { view ->
            onAllowOtherUnitToggled(itemViewBinding, view)
        }

        return itemViewBinding.root
    }

    // 显示车辆选择对话框
    private fun showCarSelectionDialog(rowView: RowView) {
        // Shows the full bindingCarList and preselects the current bindingCars. Multiple choice is
        // allowed, up to 99 cars.
        CommSingleSelectedDialog<BindingCar>()
            .setItems(viewModel.bindingCarList.value)
            .setSelectedItems(viewModel.bindingCars)
            .setMultipleChoice(true)
            .setMaxSelectedCount(99)
            .setListener(object : SelectionCallback<BindingCar>() {
                override fun onItemSelected(itemInfo: BindingCar) {

                }

                // The selection replaces bindingCars completely. The row then shows the plates
                // joined by commas, such as "A1,B2" for two cars.
                override fun onMultipleSelected(selectedList: List<BindingCar>) {
                    viewModel.bindingCars.clear()
                    viewModel.bindingCars.addAll(selectedList)
                    rowView.setContentText(viewModel.bindingCars.joinToString(",") { it.vehicleNum })
                }
            }).display(supportFragmentManager)
    }

    private fun createCardholderView(rowSetting: RowSetting): View? {
        return CustomCardholderView(
            this,
            rowSetting,
            selectedCardholderCall = { cardHolder ->
                findViewById<TextView>(R.id.tvSelectedCardHolder).text = cardHolder.name
                viewModel.selectedCardholder = cardHolder
            },
            personalCardCall = { flag ->
                mBinding.rowGroup.setRowVisibility("isPersonal", flag)
            }
        ).apply {
            cardholderList = viewModel.cardholderList
        }
    }


    // 创建个人状态视图
    private fun createPersonalView(rowSetting: RowSetting): View {
        val personalViewBinding = CustomPersonalLayoutBinding.inflate(LayoutInflater.from(this))
        personalViewBinding.setVariable(BR.rowData, rowSetting)

        personalViewBinding.personalGroup.apply {
            setOnCheckedChangeListener { group, checkedId ->
                onPersonalRadioChanged(rowSetting, group, checkedId)
            }
            // The listener is attached before this check, so checking noRadio fires it and sets
            // fieldValue to "0" from the start.
            check(R.id.noRadio)
        }

        return personalViewBinding.root
    }

    override fun onInitComplete() {
        viewModel.message.observe(this) { state ->
            handleUiState(state)
        }
    }

    private fun handleUiState(state: BaseViewModel.ResultState<String>) {
        if (state.isLoading) {
            showLoading()
        } else {
            dismissLoading()
            // A non-null data means the save finished, so the activity returns RESULT_OK and
            // closes. Otherwise only the error message, if any, is shown.
            state.data?.let {
                showSuccessToast(it)
                setResult(RESULT_OK)
                finish()
            } ?: run {
                state.errorMessage?.let {
                    showErrorToast(it)
                }
            }
        }
    }

    override fun onActivityResultReceived(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            // The chooser returns two lists: parcelable units under "selected_list" and codes
            // under "list". This stores the first list, which the associated unit screen later
            // receives.
            selectedUnits=data?.getParcelableArrayListExtra("selected_list")


            // A present "list" extra replaces enterpriseCodes and updates the count text. For
            // example, three codes format the count string with 3.
            result.data?.getStringArrayListExtra("list")?.let { selectedList ->
                viewModel.enterpriseCodes.clear()
                viewModel.enterpriseCodes.addAll(selectedList)
                unitCountView?.text = getString(R.string.association_unit_count_view_x, selectedList.size)
            }
        }
    }

    // 点击事件处理
    private val clickListener = View.OnClickListener { v: View ->
        when (v.id) {
            R.id.btnSave -> {
                // Validation and submission happen in the view model. Their outcome comes back
                // through message into handleUiState.
                viewModel.checkRegistration()
            }
        }
    }

    private val rowClickListener = object : BaseViewClickListener<RowView> {
        override fun onViewClick(baseView: RowView, position: Int) {
            // Only the bandVehicleCode row reacts to a click, by opening the vehicle dialog.
            // Clicks on other rows do nothing here.
            when(baseView.getData().fieldName){
                "bandVehicleCode" -> {
                    showCarSelectionDialog(baseView)
                }
            }
        }
    }

    // 个人状态选择变化
    private fun onPersonalRadioChanged(
        rowSetting: RowSetting,
        group: RadioGroup?,
        checkedId: Int
    ) {
        // Any id other than yesRadio maps to "0", including -1 when the group has nothing checked.
        val value = when (checkedId) {
            R.id.yesRadio -> "1"
            else -> "0"
        }
        rowSetting.fieldValue = value
    }

    // 允许其他单位关联切换
    private fun onAllowOtherUnitToggled(
        itemViewBinding: ViewOtherUnitLinkSubCardBinding,
        view: View,
    ) {
        // Inverts the stored flag and then applies it to the icon, the sub card section visibility
        // and the view model, so all three stay in step.
        val isSelect = !viewModel.unitLinkRequired
        itemViewBinding.ivSelected.setImageResource(
            if (isSelect) R.mipmap.ic_selection_select
            else R.mipmap.ic_selection_normal
        )
        itemViewBinding.llSubCardView.visibility = if (isSelect) View.VISIBLE else View.GONE
        viewModel.unitLinkRequired = isSelect
    }

}
