/*
 * Shows a form for adding a secondary oil card. The view model builds the rows for the type taken
 * from the intent, and the activity binds them with a row click listener and two custom row views.
 * Clicking a row either opens a multiple-choice vehicle dialog or launches a master card search.
 * The search result is copied into the view model's selected card and into the form row. The view
 * model's dialogStateView drives the loading indicator and, on success, closes the screen with
 * RESULT_OK.
 */
package com.zalterix.vehicle.ui.recommend.gas

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.databinding.ViewDataBinding
import app.ui.callback.BaseViewClickListener
import com.zalterix.dynamicui.weiget.RowGroupLayout
import com.zalterix.dynamicui.weiget.RowView
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.databinding.CustomPersonalLayoutBinding
import com.zalterix.vehicle.model.bean.BindingCar
import com.zalterix.vehicle.model.bean.OilMainCard
import com.zalterix.vehicle.model.bean.refueling.OilCardDetailsBean
import com.zalterix.vehicle.ui.dialog.comm.CommSingleSelectedDialog
import com.zalterix.vehicle.view.CustomCardholderView
import app.cardholder.RowSetting
import app.cardholder.RowViewFactory
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.selection.SelectionCallback

/**
 * 添加附属卡（副卡）
 */
class AddSecondaryCardOilCardActivity : BaseBindingActivity<ViewDataBinding>() {
    private val viewModel: AddSecondaryCardOilCardViewModel by viewModel()
    /**
     * This is null when the caller sends no CARD_ENTITY, and the later writes of the master card's
     * id and mobile are then skipped.
     */
    private val cardEntity: OilCardDetailsBean? by lazy { intent.getParcelableExtra("CARD_ENTITY") }
    /**
     * Read from the type extra, with 0 when it is missing.
     */
    private val cardType: Int by lazy {
        intent.getIntExtra("type", 0)
    }
    private val rowClickListener = object : BaseViewClickListener<RowView> {
        override fun onViewClick(baseView: RowView, itemPosition: Int) {
            // The action depends on the row's fieldName, and rows with any other name ignore
            // clicks.
            when (baseView.getData().fieldName) {
                "bandVehicleCode" -> showCardSelectionDialog(baseView)
                "masterCardId" -> {
                    Intent(
                        this@AddSecondaryCardOilCardActivity,
                        MainZentaDorSearchActivity::class.java
                    ).apply {
                        // The chosen card comes back through onActivityResultReceived.
                        launchIntent(this)
                    }
                }
            }
        }
    }

    override fun getLayoutResId2(): Int {
        return R.layout.activity_add_secondary_card_oil_card
    }

    override fun beforeInit() {
        viewModel.selectedOilCard = cardEntity
    }

    override fun initData() {
        viewModel.buildFormFields(cardType)
    }

    override fun initView() {
        binding.apply {
            setVariable(BR.viewModel, viewModel)
            setVariable(BR.onRowClick, rowClickListener)
        }

        (findViewById<RowGroupLayout>(R.id.rowGroupLayout)).apply {
            // Builds custom views for the cardHolder and isPersonal rows, and returns null for
            // every other field name.
            setCustomRowViewProvider(object : RowViewFactory {
                override fun createView(position: Int, rowSetting: RowSetting): View? {
                    return if (rowSetting.fieldName == "cardHolder") {
                        // Picking a cardholder shows its name and stores it in the view model. The
                        // second callback sets the visibility of the isPersonal row.
                        CustomCardholderView(this@AddSecondaryCardOilCardActivity, rowSetting, {
                            (this@AddSecondaryCardOilCardActivity.findViewById<TextView>(R.id.tvSelectedCardHolder)).text = it.name
                            viewModel.selectedCardholder = it
                        }) { visibility ->
                            (this@AddSecondaryCardOilCardActivity.findViewById<RowGroupLayout>(R.id.rowGroupLayout))
                                .setRowVisibility("isPersonal", visibility)
                        }.apply {
                            cardholderList = viewModel.cardholderListState
                        }
                    } else if (rowSetting.fieldName == "isPersonal") {
                        createPersonalView(rowSetting)
                    } else null
                }
            })
        }
    }

    override fun onActivityResultReceived(result: ActivityResult) {
        // Only result code 1 is handled, with the master card in the text extra. Any other code is
        // ignored.
        if (result.resultCode == 1) {
            val dataIntent = result.data
            dataIntent?.getParcelableExtra<OilMainCard>("text")?.let {
                viewModel.formData.get()?.rowSettingList
                    ?.firstOrNull { r -> r.fieldName == "masterCardId" }?.run {
                        // Copies the card's id and mobile into the selected card, puts its card
                        // number in the row content, then calls notifyListener to publish the
                        // change.
                        viewModel.selectedOilCard?.id = it.id
                        viewModel.selectedOilCard?.cardHolderMobile = it.cardHolderMobile
                        content = it.cardNo
                        notifyListener()
                    }
            }
        }
    }

    override fun onInitComplete() {
        viewModel.dialogStateView.observe(this) { state ->
            if (state.isLoading) showLoading() else {
                dismissLoading()
                // Once loading ends, non-null data means success: the text is shown, RESULT_OK is
                // set and the activity finishes. Otherwise any errorMessage is shown and the form
                // stays open.
                state.data?.also {
                    showErrorToast(it)
                    setResult(RESULT_OK)
                    finish()
                } ?: state.errorMessage?.also { showErrorToast(it) }
            }
        }
    }

    //显示选择车辆弹窗
    private fun showCardSelectionDialog(rowView: RowView) {
        // The dialog preselects the current bindingCars and allows up to 99 picks. The item list
        // is whatever carListState holds right now, which may be null.
        CommSingleSelectedDialog<BindingCar>().setItems(viewModel.carListState.value)
            .setSelectedItems(viewModel.bindingCars)
            .setMultipleChoice(true)
            .setMaxSelectedCount(99)
            .setListener(object : SelectionCallback<BindingCar>() {
                override fun onMultipleSelected(selectedList: List<BindingCar>) {
                    // The list is cleared before adding, so bindingCars mirrors only the latest
                    // selection. The row shows the cars' vehicleNum values joined by commas.
                    viewModel.bindingCars.clear()
                    viewModel.bindingCars.addAll(selectedList)
                    rowView.setContentText(viewModel.bindingCars.joinToString(",") { rec -> rec.vehicleNum })
                }

                override fun onItemSelected(itemInfo: BindingCar) {
                }

            })
            .display(supportFragmentManager)
    }

    private fun createPersonalView(rowSetting: RowSetting): View {
        return CustomPersonalLayoutBinding.inflate(LayoutInflater.from(this)).apply {
            setVariable(BR.rowData, rowSetting)
            // Choosing yesRadio stores "1" in fieldValue, and any other choice stores "0".
            personalGroup.setOnCheckedChangeListener { _, checkId ->
                if (checkId == R.id.yesRadio)
                    rowSetting.fieldValue = "1" else rowSetting.fieldValue = "0"
            }

            // Yes is checked only when contentText equals "isPersonal", and any other text or null
            // checks no. The listener is set first, so this initial check also fills in
            // fieldValue.
            rowSetting.contentText?.also {
                personalGroup.check(
                    if ("isPersonal" == rowSetting.contentText) {
                        R.id.yesRadio
                    } else {
                        R.id.noRadio
                    }
                )
            } ?: let {
                personalGroup.check(R.id.noRadio)
            }
        }.root
    }
}
