/*
 * Edits one materials line item in a bottom sheet: name, unit price, quantity and a discount given
 * either as a fixed amount or as a percentage. It shows the total and the real amount, and on OK
 * hands a MaintainItem to the save listener. newInstance packs the arguments, which the lazy
 * properties read back. setupViews fills the fields from a passed item or from a preset discount
 * rate. The text watchers from bindViews keep the required markers and both amounts current
 * through recalculateTotal. discountsMode (the "1"/"2" string) and discountMode (the selected
 * KeyCode) must be kept in step, and updateDiscountInputMode clears the discount field, so it has
 * to run before any discount text is restored.
 */
package com.zalterix.vehicle.ui.recommend.maintenance.view.dialog

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import app.session2.DictCache
import app.ui.selection.SelectionCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.dialog.BaseBottomDialog
import com.zalterix.vehicle.databinding.DialogWbAddMaterialsItemsBinding
import com.zalterix.vehicle.model.bean.KeyCode
import com.zalterix.vehicle.model.bean.MaintainItem
import com.zalterix.vehicle.ui.dialog.comm.CommSingleSelectedDialog
import app.ui.ext.getTextAsDecimalString
import app.ui.ext.getTextAsDouble
import app.ui.ext.showToast
import app.form.DecimalInputFilter
import java.math.BigDecimal
import java.math.RoundingMode

class AddMaterialsWbItemsDialog : BaseBottomDialog<DialogWbAddMaterialsItemsBinding>() {

    /**
     * When present, the fields start from this item and onOkClick writes the edits back into this
     * same object; when absent, OK builds a new MaintainItem.
     */
    private val itemInfo by lazy {
        arguments?.getParcelable<MaintainItem>("info")
    }

    /**
     * When true, the price and quantity markers are always shown and those fields must be filled
     * even if nothing else was typed.
     */
    private val isRequired by lazy {
        arguments?.getBoolean("is_required", false) ?: false
    }

    /**
     * Read only when no item is passed; a non-empty value switches the dialog to percentage mode
     * with this rate filled in.
     */
    private val discountRateArg by lazy {
        arguments?.getString("discount_rate")
    }

    /**
     * True while any of price, quantity or discount has non-blank text; it makes price and
     * quantity mandatory in onOkClick.
     */
    private var hasAnyInput = false

    /**
     * Called once per successful OK; if it is null, OK still validates and dismisses but delivers
     * nothing.
     */
    private var onSaveListener: ((MaintainItem) -> Unit)? = null
    /** 优惠方式 */
    private var discountMode: KeyCode? = null

    companion object {

        /**
         *
         * @param isRequired 是否必须添加收费项目内容 默认=false，否则为true
         */
        fun newInstance(
            info: MaintainItem? = null,
            isRequired: Boolean = false,
            discountRate: String?,
        ): AddMaterialsWbItemsDialog {
            // Values go into the fragment arguments under the keys the lazy properties read, so
            // they come back when the fragment is recreated.
            val dialog = AddMaterialsWbItemsDialog()
            val args = Bundle()
            args.putParcelable("info", info)
            args.putBoolean("is_required", isRequired)
            args.putString("discount_rate", discountRate)
            dialog.arguments = args
            return dialog
        }

        /**
         * Upper limit for a percentage discount and the divisor that turns a percentage into a
         * fraction.
         */
        const val MAX_PERCENT = 100
    }

    /**
     * Replaces any earlier listener; it should be set before the user can press OK.
     */
    fun setOnItemSaveListener(listener: (MaintainItem) -> Unit) {
        onSaveListener = listener
    }

    override fun getLayoutId() = R.layout.dialog_wb_add_materials_items

    /**
     * Each edit field gets more than one watcher, and they run in the order they are registered,
     * so recalculateTotal can run several times for one keystroke; only the clamping in the
     * discount watcher changes text.
     */
    override fun bindViews(rootView: View) {
        mBinding.tvDiscountMethodValue.setOnClickListener {
            showDiscountModeDialog(it)
        }

        mBinding.etUnitPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Reads all three fields rather than only this one, so clearing one field keeps the
            // markers visible while another still has text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hasAnyInput = !mBinding.etUnitPrice.editableText.isNullOrBlank()
                        || !mBinding.etCount.editableText.isNullOrBlank()
                        || !mBinding.etDiscountRate.editableText.isNullOrBlank()
                mBinding.tvPriceRequired.isVisible = hasAnyInput || isRequired
                mBinding.tvCountRequired.isVisible = hasAnyInput || isRequired
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        mBinding.etCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Same rule as the unit price watcher, fired on quantity edits.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hasAnyInput = !mBinding.etCount.editableText.isNullOrBlank()
                        || !mBinding.etUnitPrice.editableText.isNullOrBlank()
                        || !mBinding.etDiscountRate.editableText.isNullOrBlank()
                mBinding.tvPriceRequired.isVisible = hasAnyInput || isRequired
                mBinding.tvCountRequired.isVisible = hasAnyInput || isRequired
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        mBinding.etDiscountRate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Same rule again, fired on discount edits.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hasAnyInput = !mBinding.etDiscountRate.editableText.isNullOrBlank()
                        || !mBinding.etUnitPrice.editableText.isNullOrBlank()
                        || !mBinding.etCount.editableText.isNullOrBlank()
                mBinding.tvPriceRequired.isVisible = hasAnyInput || isRequired
                mBinding.tvCountRequired.isVisible = hasAnyInput || isRequired
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // Until the sheet is first expanded, this icon cancels; onBottomSheetStateChanged then
        // rebinds it to onCloseClick, and both dismiss.
        mBinding.ivFlag.setOnClickListener { onCancelClick(it) }

        // Recalculates after each quantity edit is finished.
        mBinding.etCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                recalculateTotal()
            }

        })

        // Recalculates after each unit price edit is finished.
        mBinding.etUnitPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                recalculateTotal()
            }

        })

        mBinding.etDiscountRate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Clamps the discount before recalculating, so recalculateTotal sees a value inside
            // the allowed range.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    recalculateTotal()
                } else {
                    when (discountsMode) {
                        "1" -> {
                            // 优惠金额不能超过总金额
                            if ((s.toString().toDoubleOrNull() ?: 0.0) >
                                (mBinding.tvTotalAmount.text.toString().toDoubleOrNull() ?: 0.0)
                            ) {
                                // setText re-enters this watcher, but the new value equals the
                                // total, so the branch is not taken again. For example, with a
                                // total of 50.00, typing 60 leaves "50.00".
                                mBinding.etDiscountRate.setText(mBinding.tvTotalAmount.text)
                                // setText puts the cursor at the start, so it is moved to the end
                                // to let typing continue.
                                mBinding.etDiscountRate.setSelection(mBinding.etDiscountRate.text?.length ?: 0)
                            }
                        }

                        "2" -> {
                            // 去掉开头的0，百分比不超过100
                            if (s.toString().toCharArray().first() == '0') {
                                // For example, "05" becomes "5"; this setText also re-enters the
                                // watcher with the shorter text.
                                mBinding.etDiscountRate.setText(s.subSequence(1, s.length))
                            }
                            // The three-character length filter allows up to 999, so this caps it;
                            // for example, "150" becomes "100" and the cursor goes after the third
                            // character.
                            if (s.toString().toInt() > MAX_PERCENT) {
                                mBinding.etDiscountRate.setText("100")
                                mBinding.etDiscountRate.setSelection(3)
                            }
                        }
                    }
                    // Runs after any clamping, so amounts use the corrected discount.
                    recalculateTotal()
                }
            }

        })

        mBinding.btnOk.setOnClickListener { onOkClick(it) }

        // This one fires in onTextChanged, so the total updates before the afterTextChanged
        // watchers run.
        mBinding.etUnitPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                recalculateTotal()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // Strips one leading zero per pass; setText re-enters this watcher, which strips further
        // zeros and recalculates. For example, "007" becomes "07" and then "7", while "0" and
        // "0.5" are kept as typed.
        mBinding.etCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val strCount = mBinding.etCount.text.toString()
                if (strCount.isNotEmpty()) {
                    // 去掉数量开头多余的0
                    if (strCount.length > 1 && strCount.startsWith("0") && !strCount.startsWith("0.")) {
                        mBinding.etCount.setText(strCount.substring(1))
                        // Moves the cursor to the end, because setText would leave it at the
                        // start.
                        mBinding.etCount.setSelection(mBinding.etCount.text.toString().length)
                    } else {
                        recalculateTotal()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    /**
     * Quantity input is configured with setDecimalPlaces(2); unit price uses
     * DecimalInputFilter(9).
     */
    override fun setupViews(rootView: View) {
        mBinding.tvPriceRequired.isVisible = isRequired
        mBinding.tvCountRequired.isVisible = isRequired
        mBinding.etUnitPrice.filters = arrayOf(DecimalInputFilter(9))
        mBinding.etCount.filters =
            arrayOf(DecimalInputFilter().apply { setDecimalPlaces(2) })

        // Fields are filled in dependency order. The stored total is written after price and
        // quantity, and the stored real amount after the discount, so the saved figures are the
        // last values set.
        itemInfo?.apply {
            mBinding.etWbName.setText(this.maintainItemName)
            mBinding.etUnitPrice.setText(this.unitPrice)
            mBinding.etCount.setText(this.number)
            mBinding.tvTotalAmount.setText(this.thinkMoy)
            // An item without a discount mode is treated as percentage.
            this@AddMaterialsWbItemsDialog.discountsMode = this.discountsMode ?: "2"
            // Null when the dictionary cache is empty or has no matching value; the method label
            // then shows no text.
            discountMode = DictCache.maintainDiscountsMode?.firstOrNull {
                it.value == this@AddMaterialsWbItemsDialog.discountsMode
            }
            // 更新优惠方式输入框显示
            updateDiscountInputMode()
            mBinding.tvDiscountMethodValue.setText(discountMode?.labelZhCh)
            mBinding.etDiscountRate.setText(this.discount)
            mBinding.tvRealAmount.setText(this.realMoy)
        } ?: run {
            if (!discountRateArg.isNullOrEmpty()) {
                discountsMode = "2"
                updateDiscountInputMode()
                // Set after updateDiscountInputMode so that the reset does not wipe it.
                mBinding.etDiscountRate.setText(discountRateArg.toString())
            } else {
                updateDiscountInputMode()
            }
            discountMode =
                DictCache?.maintainDiscountsMode?.firstOrNull { it.value == discountsMode }
            mBinding.tvDiscountMethodValue.setText(discountMode?.labelZhCh)
        }
    }

    /**
     * Swaps the handle icon by sheet state; once expanded, the click handler stays onCloseClick
     * even after the sheet collapses.
     */
    override fun onBottomSheetStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            mBinding.ivFlag.setImageResource(R.drawable.icon_bottom_sheet_down)
            mBinding.ivFlag.setOnClickListener { onCloseClick(it) }
        } else {
            mBinding.ivFlag.setImageResource(R.drawable.icon_location_pull_down)
        }
    }


    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Checks run in order: name, then price, then quantity. The first failure shows a toast and
     * leaves the dialog open.
     */
    private fun onOkClick(v: View) {
        val name = mBinding.etWbName.getStrText()
        if (name.isEmpty()) {
            myContext.showToast(getString(R.string.please_input_accessory_name))
            return
        }
        val strUnitPrice = mBinding.etUnitPrice.text.toString()
        // A blank price is rejected only when the item is required or another field has input;
        // otherwise it is saved blank.
        if (strUnitPrice.isBlank()) {
            if (isRequired || hasAnyInput) {
                if (strUnitPrice.isEmpty()) {
                    myContext.showToast(getString(R.string.please_input_unit_price))
                    return
                }
            }
        } else {
            // A filled price must lie between 0.01 and 999999.99 inclusive.
            if (strUnitPrice.toDouble() < 0.01) {
                myContext.showToast(getString(R.string.please_input_unit_price_min))
                return
            }
            if (strUnitPrice.toDouble() > 999999.99) {
                myContext.showToast(getString(R.string.please_input_unit_price_max))
                return
            }
        }
        var unitCount = mBinding.etCount.text.toString()
        if (unitCount.isBlank()) {
            if (isRequired || hasAnyInput) {
                if (unitCount.isEmpty()) {
                    myContext.showToast(getString(R.string.please_input_quantity))
                    return
                }
            }
        } else {
            // Only negative quantities are refused; zero is accepted and normalised below.
            if ((unitCount.toDoubleOrNull() ?: 0.0) < 0.0) {
                myContext.showToast(getString(R.string.please_input_quantity_min_0))
                return
            }
        }
        // A zero, empty or unparsable quantity is saved as "0"; for example, "0.00" is saved as
        // "0".
        if ((unitCount.toDoubleOrNull() ?: 0.0) == 0.0) {
            unitCount = "0"
        }
        // apply returns the non-null item, so also delivers it and run is skipped; run builds a
        // new item only when none was passed.
        itemInfo?.apply {
            this.maintainItemName = name
            this.unitPrice = strUnitPrice
            this.number = unitCount
            this.thinkMoy = mBinding.tvTotalAmount.text.toString()
            // Saves the mode string currently selected in this dialog, not the item's earlier
            // mode.
            this.discountsMode = this@AddMaterialsWbItemsDialog.discountsMode
            this.discount = mBinding.etDiscountRate.text.toString()
            this.realMoy = mBinding.tvRealAmount.text.toString()
        }?.also {
            this.onSaveListener?.invoke(it)
        } ?: run {
            this.onSaveListener?.invoke(
                MaintainItem(
                    null,
                    null,
                    name,
                    strUnitPrice,
                    unitCount,
                    mBinding.tvTotalAmount.text.toString(),
                    discountsMode,
                    mBinding.etDiscountRate.text.toString(),
                    mBinding.tvRealAmount.text.toString(),
                    1
                )
            )
        }
        // Reached only after every check has passed and the listener has been called.
        this.dismiss()
    }

    /** 优惠方式:1=固定金额,2=百分比 */
    private var discountsMode: String = "1"

    /**
     * 选择优惠方式
     */
    private fun showDiscountModeDialog(view: View) {
        // Opens a single-choice list built from the cached discount modes, with the current mode
        // pre-selected.
        val dialogFragment = CommSingleSelectedDialog<KeyCode>()
            .setTitle("选择优惠方式")
            .setSelectedItem(discountMode)
            .setListener(object : SelectionCallback<KeyCode>() {
                override fun onItemSelected(itemInfo: KeyCode) {
                    // The label is updated on every pick, but state changes only when a different
                    // mode is chosen. Choosing the same mode keeps the typed discount.
                    mBinding.tvDiscountMethodValue.setText(itemInfo.labelZhCh)
                    if (discountsMode != itemInfo.value) {
                        discountMode = itemInfo
                        discountsMode = itemInfo.value
                        // 更新优惠方式输入框显示
                        updateDiscountInputMode()
                        recalculateTotal()
                    }

                }
            })
            .setItems(DictCache?.maintainDiscountsMode)
        // Shown through the child fragment manager, so it belongs to this dialog.
        dialogFragment.show(childFragmentManager, "commSingleSelectedDialog")
    }

    /**
     * Both modes empty the discount field and swap its input type, filter, hint and unit label. A
     * mode value other than "1" or "2" leaves the field as it was.
     */
    private fun updateDiscountInputMode() {
        when (discountsMode) {
            "1" -> {
                mBinding.etDiscountRate.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER)
                // In fixed-amount mode, decimal input is allowed and uses the same filter as unit
                // price.
                mBinding.etDiscountRate.filters = arrayOf(DecimalInputFilter(9))
                mBinding.etDiscountRate.setHint(R.string.please_input_discount_amount)
                mBinding.etDiscountRate.setText(null)
                mBinding.tvYhUnit.setText(R.string.yuan)
            }

            "2" -> {
                mBinding.etDiscountRate.setInputType(InputType.TYPE_CLASS_NUMBER)
                mBinding.etDiscountRate.setHint(R.string.please_percent_sign)
                mBinding.etDiscountRate.setText(null)
                mBinding.tvYhUnit.setText(R.string.percentage)
                // 限制最大长度3，只允许数字
                mBinding.etDiscountRate.filters = arrayOf(InputFilter.LengthFilter(3))
            }
        }
    }


    /**
     * Recalculates the total from price and quantity, then derives the real amount by the current
     * discount mode. If either input is zero, both amounts show the default, and any parsing
     * failure resets them the same way.
     */
    fun recalculateTotal() {
        // 单价和数量都不为0时才计算，否则显示默认金额
        if (mBinding.etUnitPrice.getTextAsDouble() == 0.0 || mBinding.etCount.getTextAsDouble() == 0.0) {
            mBinding.tvTotalAmount.setText(getString(R.string.default_amount))
            mBinding.tvRealAmount.setText(getString(R.string.default_amount))
            return
        }
        try {
            // 使用BigDecimal确保精度
            val unitPrice = BigDecimal(mBinding.etUnitPrice.getTextAsDecimalString())
            val count =
                if (mBinding.etCount.text.toString().isNotEmpty()) BigDecimal(mBinding.etCount.text.toString()) else BigDecimal(
                    "0"
                )
            // Rounded half-up to two places; for example, 12.345 × 2 = 24.69.
            val totalAmount = unitPrice.multiply(count).setScale(2, RoundingMode.HALF_UP).toString()
            mBinding.tvTotalAmount.setText(totalAmount)
            // 处理优惠方式
            when (discountsMode) {
                "1" -> { // 固定金额
                    val discountAmount = mBinding.etDiscountRate.getTextAsDouble()
                    // An over-large fixed discount is replaced by the total and the method
                    // returns. That setText fires the discount watcher, which recalculates with
                    // the clamped value.
                    if (discountAmount > mBinding.tvTotalAmount.getTextAsDouble()) {
                        mBinding.etDiscountRate.setText(mBinding.tvTotalAmount.text)
                        return
                    }
                    // For example, a total of 24.69 with a discount of 4.5 gives 20.19.
                    val realAmount = BigDecimal(totalAmount)
                        .subtract(BigDecimal(mBinding.etDiscountRate.getTextAsDecimalString()))
                        .setScale(2, RoundingMode.HALF_UP)
                        .toString()
                    mBinding.tvRealAmount.setText(realAmount)
                }

                "2" -> { // 百分比
                    val discountRateValue =
                        mBinding.etDiscountRate.getTextAsDecimalString().toDoubleOrNull()
                    // A zero, empty or unparsable rate means no discount, so the real amount
                    // equals the total.
                    if ((discountRateValue ?: 0.0) == 0.0) {
                        mBinding.tvRealAmount.setText(totalAmount)
                        return
                    }
                    val discountRate = BigDecimal(mBinding.etDiscountRate.getTextAsDecimalString())
                    val totalBigDecimal = BigDecimal(totalAmount)
                    val percentage = BigDecimal(MAX_PERCENT)
                    // The rate is divided by 100 at two more decimal places than the rate has. For
                    // example, 15 gives 0.15; a total of 24.69 gives a discount of 3.7035 and a
                    // real amount of 20.99 after half-up rounding.
                    val discountAmount = totalBigDecimal.multiply(
                        discountRate.divide(percentage, discountRate.scale() + 2, RoundingMode.HALF_EVEN)
                    )
                    val realAmount = BigDecimal(totalAmount)
                        .subtract(discountAmount)
                        .setScale(2, RoundingMode.HALF_UP)
                        .toString()
                    mBinding.tvRealAmount.setText(realAmount)
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
            mBinding.tvTotalAmount.setText(getString(R.string.default_amount))
            mBinding.tvRealAmount.setText(getString(R.string.default_amount))
        }
    }
}
