/*
 * Builds a payment-method row from a personal/unit radio pair and a cardholder field, all bound to
 * a RowSetting. The radio listener is the one place that writes fieldValue ("1" for personal, "2"
 * for unit), shows or hides the cardholder field and line, and reports the choice through
 * personalCardCall. Tapping the cardholder field opens a bottom sheet filled from cardholderList.
 * Picking an entry reports it, shows its name and notifies the RowSetting.
 */
package com.zalterix.vehicle.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LiveData
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.databinding.CustomCardholderLayoutBinding
import com.zalterix.vehicle.hainan.R
import com.zalterix.vehicle.model.bean.CardholderBean
import app.session2.DialogHelper
import app.cardholder.RowSetting

/**
 * 持卡人视图：切换个人/单位支付方式，个人支付时可选择持卡人
 */
@SuppressLint("ViewConstructor")
class CustomCardholderView(
    context: Context,
    private val rowSetting: RowSetting,
    private var selectedCardholderCall: (CardholderBean) -> Unit,
    var personalCardCall: (Boolean) -> Unit
) : FrameLayout(context) {
    val inflate = CustomCardholderLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Assigned by the owner. The picker reads its value only when opened, so it must be set before
     * the user taps the cardholder field.
     */
    var cardholderList: LiveData<List<CardholderBean>>? = null

    init {
        // 数据绑定变量：行配置与点击监听
        inflate.setVariable(BR.rowData, rowSetting)
        inflate.setVariable(BR.onClick, object : OnClickListener {
            override fun onClick(v: View) {
                // Only the cardholder field opens the picker; any other view wired to this
                // listener does nothing.
                if (v.id == R.id.tvSelectedCardHolder) {
                    showCardholderPicker(rowSetting)
                }
            }
        })
        with(inflate) {
            val radioGroup = payMethodGroup
            personalRadio.isEnabled = rowSetting.isEditable
            unitRadio.isEnabled = rowSetting.isEditable
            selectedCardHolderText.isEnabled = rowSetting.isEditable
            // Registered before the initial check below, so that check runs this listener and sets
            // fieldValue, visibility and the callback.
            radioGroup.setOnCheckedChangeListener { group, checkedId ->
                if (checkedId == com.zalterix.vehicle.R.id.personalRadio) {
                    rowSetting.fieldValue = "1"
                    selectedCardHolderText.visibility = View.VISIBLE
                    line.visibility = View.VISIBLE
                    personalCardCall(true)
                } else {
                    // Switching to unit payment clears any chosen cardholder before storing "2".
                    rowSetting.setContent(null)
                    rowSetting.fieldValue = "2"
                    selectedCardHolderText.visibility = View.GONE
                    line.visibility = View.GONE
                    personalCardCall(false)
                }
            }
            // With an empty value, personal is checked at once, which stores "1" and calls
            // personalCardCall(true) during construction. With a stored value, the check waits 300
            // ms; "1" selects personal and any other value selects unit.
            if (rowSetting.fieldValue.isNullOrEmpty()) {
                radioGroup.check(com.zalterix.vehicle.R.id.personalRadio)
            } else {
                radioGroup.postDelayed({
                    radioGroup.check(
                        if ("1" == rowSetting.fieldValue.toString()) com.zalterix.vehicle.R.id.personalRadio
                        else com.zalterix.vehicle.R.id.unitRadio
                    )
                }, 300)
            }
        }
    }

    fun setIsOperating(editable: Boolean = false) {
        inflate.personalRadio.isEnabled = editable
        inflate.unitRadio.isEnabled = editable
        inflate.selectedCardHolderText.isEnabled = editable
    }

    private fun showCardholderPicker(rowSetting: RowSetting) {
        // Copies the list at open time, so later LiveData updates don't reach a sheet that is
        // already open.
        val data: MutableList<CardholderBean>? = cardholderList?.value?.toMutableList()
        val cardholderAdapter = CardholderAdapter(rowSetting, data)
        // The cast requires that this view was created with an Activity context.
        val bottomSheetDialog =
            DialogHelper.showAdapterBottomSheet(context as Activity, "请选择持卡人", cardholderAdapter)
        cardholderAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            selectedCardholderCall(cardholderAdapter.getItem(position))
            inflate.selectedCardHolderText.text = cardholderAdapter.getItem(position).name
            rowSetting.notifyListener()
            bottomSheetDialog.dismiss()
        }
    }
}
