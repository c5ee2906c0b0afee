/*
 * Bottom-sheet form for adding or editing one labour-hours item, handed back to the caller as a
 * MaintainItem. Arguments passed to newInstance are read lazily. initFields then fills the form
 * either from an existing item or from an optional default percentage. Text watchers recompute the
 * required marks and the real amount whenever the amount or discount changes. The discount field
 * is reconfigured whenever the discount mode switches. On confirm, the input is validated, written
 * into the edited item or a new item, passed to the listener set by setOnConfirmListener, and the
 * dialog is dismissed.
 */
package com.zalterix.vehicle.ui.recommend.maintenance.view.dialog

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import app.session2.DictCache
import app.ui.selection.SelectionCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.dialog.BaseBottomDialog
import com.zalterix.vehicle.databinding.DialogWbAddHoursItemsBinding
import com.zalterix.vehicle.model.bean.KeyCode
import com.zalterix.vehicle.model.bean.MaintainItem
import com.zalterix.vehicle.ui.dialog.comm.CommSingleSelectedDialog
import app.ui.ext.getTextAsDecimalString
import app.ui.ext.getTextAsDouble
import app.ui.ext.showToast
import app.form.DecimalInputFilter
import java.math.BigDecimal

/**
 * 新增/编辑工时外包项目
 */
class AddHoursWbItemsDialog : BaseBottomDialog<DialogWbAddHoursItemsBinding>() {

    /**
     * Builds instances with their arguments in a Bundle, so the values stay available when the
     * fragment is recreated.
     */
    companion object Factory {

        /**
         * Upper bound applied to the percentage entered in mode "2".
         */
        const val MAX_PERCENT = 100

        /**
         * The Bundle keys used here must match the ones the lazy properties read. A null itemInfo
         * opens the form in add mode, where discountRate is the only value used for prefilling.
         */
        fun newInstance(
            itemInfo: MaintainItem? = null,
            isRequired: Boolean = false,
            discountRate: String?
        ): AddHoursWbItemsDialog {
            // The Bundle is attached to arguments before the instance is returned, so the lazy
            // properties below can read it once the fragment is in use.
            return AddHoursWbItemsDialog().apply {
                val bundle = Bundle()
                bundle.putParcelable("info", itemInfo)
                bundle.putBoolean("is_required", isRequired)
                //是否有折扣，如果有默认折扣率
                bundle.putString("discount_rate", discountRate)
                arguments = bundle
            }
        }
    }


    /**
     * 可能存在工时为空的情况，或者是编辑自定义工时项目时保留的状态
     */
    private val itemInfo: MaintainItem? by lazy {
        // The edited item is this same object, and onConfirmClick writes the new values into it.
        arguments?.getParcelable("info")
    }

    /**
     * 必填项
     */
    private val isRequired: Boolean by lazy {
        arguments?.getBoolean("is_required", false) ?: false
    }
    /**
     * Only used in add mode. When it is non-empty, the form opens in percentage mode with this
     * value prefilled.
     */
    private val discountRate: String? by lazy {
        arguments?.getString("discount_rate")
    }

    /**
     * 用户输入了工时金额或优惠值后，工时和工时金额变为必填
     */
    private var priceRequired: Boolean = false

    /**
     * 默认优惠方式为优惠金额
     */
    private var discountsMode: String = "1"
    /**
     * The dictionary entry whose value equals discountsMode. It is shown as the label and
     * preselected in the picker. It is null when DictCache has no matching entry.
     */
    private var selectedKeyCode: KeyCode? = null

    /**
     * 回传数据
     */
    private var onConfirm: ((MaintainItem) -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_wb_add_hours_items
    }

    /**
     * The required marks start out visible only when the caller marked the item as required. The
     * watchers in bindViews may show them later.
     */
    override fun setupViews(view: View) {
        mBinding.priceRequiredText.visibility = if (isRequired) VISIBLE else GONE
        mBinding.countRequiredText.visibility = if (isRequired) VISIBLE else GONE
        mBinding.hoursInput.filters = arrayOf<InputFilter>(DecimalInputFilter(9))
        // The amount field is limited to two decimal places, which matches the two-digit scale of
        // the computed real amount.
        mBinding.hoursAmountInput.filters = arrayOf<InputFilter>(DecimalInputFilter(9).apply {
            setDecimalPlaces(2)
        })
        initFields()
    }

    /**
     * 初始化数据
     */
    private fun initFields() {
        // In edit mode, updateDiscountFields clears the discount field. That is why the saved
        // discount is set after it and not before. An item with no saved mode falls back to
        // percentage mode "2".
        if (itemInfo != null) {
            //编辑模式
            mBinding.wbNameInput.setText(itemInfo?.maintainItemName)
            mBinding.hoursInput.setText(itemInfo?.number)
            mBinding.hoursAmountInput.setText(itemInfo?.thinkMoy)
            discountsMode = itemInfo?.discountsMode ?: "2"
            selectedKeyCode =
                DictCache.getMaintainDiscountsMode()?.firstOrNull { it.value == discountsMode }
            updateDiscountFields()
            mBinding.discountMethodText.setText(selectedKeyCode?.labelZhCh)
            mBinding.discountRateInput.setText(itemInfo?.discount)
            mBinding.realAmountText.setText(itemInfo?.realMoy)
        } else {
            // In add mode, a non-empty default rate switches to percentage mode and prefills it.
            // Otherwise the initial mode "1" (amount) is kept. The label lookup runs after the
            // mode is settled so it shows the final mode.
            if (!discountRate.isNullOrEmpty()) {
                discountsMode = "2"
                updateDiscountFields()
                mBinding.discountRateInput.setText(discountRate)
            } else {
                updateDiscountFields()
            }
            selectedKeyCode =
                DictCache.getMaintainDiscountsMode()?.firstOrNull { it.value == discountsMode }
            mBinding.discountMethodText.setText(selectedKeyCode?.labelZhCh)
        }
    }

    /**
     * Mode "1" takes a decimal amount in yuan. Mode "2" takes an integer percentage of at most
     * three characters, for example "100". Either branch clears the current discount, so switching
     * modes never carries a value across units. Any other mode value leaves the field as it is.
     */
    private fun updateDiscountFields() {
        if (discountsMode == "1") {
            mBinding.discountRateInput.inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            mBinding.discountRateInput.filters = arrayOf<InputFilter>(DecimalInputFilter(9))
            mBinding.discountRateInput.setHint(R.string.please_input_discount_amount)
            mBinding.discountRateInput.text = null
            mBinding.yhUnitText.setText(R.string.yuan)
        } else if (discountsMode == "2") {
            mBinding.discountRateInput.inputType =
                InputType.TYPE_CLASS_NUMBER
            mBinding.discountRateInput.setHint(R.string.please_percent_sign)
            mBinding.discountRateInput.text = null
            mBinding.yhUnitText.setText(R.string.percentage)
            mBinding.discountRateInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))
        }
    }


    /**
     * Two watchers are registered on each of the amount and discount fields. One updates the
     * required marks in onTextChanged, and the other recalculates the real amount in
     * afterTextChanged.
     */
    override fun bindViews(view: View) {
        mBinding.discountMethodText.setOnClickListener(::onDiscountMethodClick)
        mBinding.hoursAmountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Both fields are checked, not just the one that changed, so the flag is true
                // while either one has text. After any edit the required marks follow this flag
                // together with isRequired.
                priceRequired =
                    (!mBinding.hoursAmountInput.editableText.isNullOrBlank()
                            || !mBinding.discountRateInput.editableText.isNullOrBlank())
                mBinding.priceRequiredText.visibility =
                    if (priceRequired || isRequired) VISIBLE else GONE
                mBinding.countRequiredText.visibility =
                    if (priceRequired || isRequired) VISIBLE else GONE
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        mBinding.discountRateInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Same rule as the amount watcher above, so either field toggles the marks the same
            // way.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                priceRequired =
                    (!mBinding.discountRateInput.editableText.isNullOrBlank()
                            || !mBinding.hoursAmountInput.editableText.isNullOrBlank())
                mBinding.priceRequiredText.visibility =
                    if (priceRequired || isRequired) VISIBLE else GONE
                mBinding.countRequiredText.visibility =
                    if (priceRequired || isRequired) VISIBLE else GONE
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        mBinding.flagIcon.setOnClickListener(::onCancelClick)
        // Recalculates the real amount after every edit of the amount field.
        mBinding.hoursAmountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                calculateRealAmount()
            }

        })
        mBinding.discountRateInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Clearing the discount skips the clamping below but still refreshes the real amount.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    calculateRealAmount()
                    return
                }
                // In amount mode, a discount larger than the amount is replaced by the amount. For
                // example, with amount 50, typing 80 becomes 50. The setText call fires this
                // watcher again with the clamped value, and the cursor is moved to the end.
                if (discountsMode == "1") {
                    val discountAmount = s.toString().toDoubleOrNull() ?: 0.0
                    val money = mBinding.hoursAmountInput.text.toString().toDoubleOrNull() ?: 0.0
                    if (discountAmount > money) {
                        mBinding.discountRateInput.setText(mBinding.hoursAmountInput.text)
                        mBinding.discountRateInput.setSelection(mBinding.discountRateInput.text?.length ?: 0)

                    }
                } else if (discountsMode == "2") {
                    // In percentage mode, a leading zero is dropped, so "05" becomes "5". Values
                    // over MAX_PERCENT are replaced by "100" with the cursor after its three
                    // characters.
                    val chars = s.toString().toCharArray()
                    if (chars.first() == '0') {
                        mBinding.discountRateInput.setText(s.subSequence(1, s.length))
                    }
                    if (s.toString().toInt() > MAX_PERCENT) {
                        mBinding.discountRateInput.setText("100")
                        mBinding.discountRateInput.setSelection(3)
                    }
                }
                calculateRealAmount()
            }

        })
        mBinding.okButton.setOnClickListener(::onConfirmClick)
        // Recalculates on every edit of the hours field.
        mBinding.hoursInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                calculateRealAmount()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    /**
     * Shows the default amount when the amount is 0 or empty. Otherwise it subtracts the discount
     * using BigDecimal and shows the result rounded half-up to two decimals. Any exception while
     * parsing or calculating also falls back to the default amount.
     */
    private fun calculateRealAmount() {
        val money = mBinding.hoursAmountInput.getTextAsDouble()
        if (money == 0.0) {
            mBinding.realAmountText.setText(getString(R.string.default_amount))
            return
        }
        try {
            val bigDecimalMoney = BigDecimal(mBinding.hoursAmountInput.getTextAsDecimalString())
            // Amount mode example: amount 200 with discount 30 gives 170.00.
            if (discountsMode == "1") {
                val discountAmount = mBinding.discountRateInput.getTextAsDouble()
                // When the discount exceeds the amount, the discount is overwritten and this call
                // returns without updating the result. The setText call triggers the discount
                // watcher, which recalculates with the clamped value.
                if (discountAmount > mBinding.hoursAmountInput.getTextAsDouble()) {
                    mBinding.discountRateInput.setText(mBinding.hoursAmountInput.text)
                    return
                }
                val result = bigDecimalMoney.subtract(
                    BigDecimal(
                        mBinding.discountRateInput.getTextAsDecimalString()
                    )
                )
                mBinding.realAmountText.setText(
                    result.setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                )
            } else if (discountsMode == "2") {
                val discountRate = mBinding.discountRateInput.getTextAsDecimalString()
                // An empty or zero rate shows the full amount, rounded to two decimals.
                if ((discountRate.toDoubleOrNull() ?: 0.0) == 0.0) {
                    mBinding.realAmountText.setText(
                        bigDecimalMoney.setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                    )
                    return
                }
                // Percentage mode example: amount 200 at rate 15 gives 200 − 200 × 0.15 = 170.00.
                // Dividing by 100 always terminates, so divide without a rounding mode does not
                // throw.
                val rate = BigDecimal(mBinding.discountRateInput.getTextAsDecimalString())
                val result = bigDecimalMoney.subtract(
                    bigDecimalMoney.multiply(
                        rate.divide(BigDecimal(100))
                    )
                )
                mBinding.realAmountText.setText(
                    result.setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                )
            }
        } catch (e: Exception) {
            mBinding.realAmountText.setText(getString(R.string.default_amount))
        }
    }

    /**
     * Opens a single-choice picker over the discount-mode dictionary, with the current entry
     * preselected.
     */
    private fun onDiscountMethodClick(view: View) {
        val dialog = CommSingleSelectedDialog<KeyCode>()
            .setTitle("选择优惠方式")
            .setSelectedItem(selectedKeyCode)
            .setListener(object : SelectionCallback<KeyCode>() {
                override fun onItemSelected(entity: KeyCode) {
                    //设置优惠方式
                    mBinding.discountMethodText.setText(entity.labelZhCh)
                    // Choosing the mode that is already active only refreshes the label and keeps
                    // the entered discount. A different mode reconfigures and clears the discount
                    // field, then recalculates the real amount.
                    if (discountsMode != entity.value) {
                        selectedKeyCode = entity
                        discountsMode = entity.value
                        updateDiscountFields()
                        //重新计算优惠后的金额
                        calculateRealAmount()
                    }
                }
            })
            .setItems(DictCache.getMaintainDiscountsMode())
        dialog.show(childFragmentManager, "commSingleSelectedDialog")
    }

    /**
     * 点击确定
     */
    private fun onConfirmClick(view: View) {
        //外包项目名称
        val name = mBinding.wbNameInput.getStrText()
        // Checks run in order: name, then hours, then amount. The first failure shows a toast and
        // keeps the dialog open.
        if (name.isEmpty()) {
            myContext.showToast(getString(R.string.please_input_maintenance_projectView))
            return
        }
        //工时
        val hours = mBinding.hoursInput.text.toString()
        // Empty hours are rejected only when the item is required or an amount or discount has
        // been entered. Negative hours are always rejected. Text that does not parse counts as 0
        // and passes.
        if (hours.isBlank()) {
            if ((isRequired || priceRequired) && hours.isEmpty()) {
                myContext.showToast(getString(R.string.please_hours))
                return
            }
        } else {
            //小于0时提醒
            val number = hours.toDoubleOrNull() ?: 0.0
            // For example, "-1" is rejected here, while "0" and "abc" pass and are saved as "0"
            // below.
            if (number < 0.0) {
                myContext.showToast(getString(R.string.please_input_hours_min_0))
                return
            }
        }
        //如果工时为null或0，工时为0
        val finalHours: String = if ((hours.toDoubleOrNull() ?: 0.0) == 0.0) "0" else hours
        //只要用户有输入任意一项就判断用户的必填项
        if (mBinding.hoursAmountInput.text.isNullOrBlank() && (isRequired || priceRequired)) {
            myContext.showToast(getString(R.string.please_hours_amount))
            return
        }
        //如果是编辑状态，返回数据时使用新数据覆盖原来的数据
        if (itemInfo != null) {
            //表示编辑
            itemInfo?.apply {
                maintainItemName = name
                number = finalHours
                thinkMoy = mBinding.hoursAmountInput.text.toString()
                discountsMode = this@AddHoursWbItemsDialog.discountsMode
                discount = mBinding.discountRateInput.text.toString()
                realMoy = mBinding.realAmountText.text.toString()
            }
            // The same MaintainItem that came in through the arguments is updated in place and
            // handed back.
            onConfirm?.invoke(itemInfo!!)
        } else {
            //表示新增
            val info = MaintainItem(
                null,
                null,
                name,
                null,
                finalHours,
                mBinding.hoursAmountInput.text.toString(),
                discountsMode,
                mBinding.discountRateInput.text.toString(),
                mBinding.realAmountText.text.toString(),
                2
            )
            // The real amount is copied from the displayed text, so it can be the default-amount
            // string when no amount was entered.
            onConfirm?.invoke(info)
        }
        // Dismisses only after the listener has run. Failed validation returns earlier and keeps
        // the dialog open.
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * 点击确定后回传项目的监听器
     */
    fun setOnConfirmListener(listener: (MaintainItem) -> Unit) {
        this.onConfirm = listener
    }

    /**
     * When expanded, the handle icon turns into a down arrow and its click handler becomes
     * onCloseClick. Other states only change the icon back, and the click still dismisses either
     * way.
     */
    override fun onBottomSheetStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            //展开状态
            mBinding.flagIcon.setImageResource(R.drawable.icon_bottom_sheet_down)
            mBinding.flagIcon.setOnClickListener(::onCloseClick)
        } else {
            mBinding.flagIcon.setImageResource(R.drawable.icon_location_pull_down)
        }
    }

    /**
     * Click handler for the handle while the sheet is expanded. It dismisses the dialog without
     * returning any item.
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }
}
