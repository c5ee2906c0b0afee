/*
 * Shows a bottom-sheet form for one maintenance item with a name, unit price, quantity and
 * discount, keeps the total and real amounts up to date while the user types, and returns the item
 * through a callback. setupViews sets up the input filters and, for an existing item, copies its
 * values into the fields. bindViews adds text watchers that do two things: they toggle the
 * required markers and they call recalculateTotal, which writes the computed amounts into
 * tvTotalAmount and tvRealAmount. The fields share discountMode, selectedDiscountCode and
 * required. handleSave reads those same fields, including the two amount labels, so the saved
 * amounts are whatever recalculateTotal last displayed.
 */
package com.zalterix.vehicle.ui.recommend.maintenance.dialog

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import app.session2.DictCache
import app.ui.selection.SelectionCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.dialog.BaseBottomDialog
import com.zalterix.vehicle.databinding.DialogAddMaintenanceProjectBinding
import com.zalterix.vehicle.model.bean.KeyCode
import com.zalterix.vehicle.model.bean.MaintainItem
import com.zalterix.vehicle.ui.dialog.comm.CommSingleSelectedDialog
import app.ui.ext.getTextAsDecimalString
import app.ui.ext.getTextAsDouble
import app.ui.ext.showToast
import app.form.DecimalInputFilter
import java.math.BigDecimal

/**
 * When maintainItem is non-null the dialog edits that object. When it is null the dialog builds a
 * new one. position is not used here; it is passed unchanged to the result listener, so new items
 * get -1 unless the caller sets a value.
 */
class AddMaintenanceItemDialog(
    val maintainItem: MaintainItem? = null,
    val position: Int = -1
) :
    BaseBottomDialog<DialogAddMaintenanceProjectBinding>() {

    // 优惠方式：1-金额优惠，2,-百分比优惠
    // 定义优惠方式的变量
    private var selectedDiscountCode: KeyCode? = null
    /**
     * Starts as "1" for new items. Edited items take their stored mode instead. The value is
     * compared against KeyCode.value from the dictionary, so it must match those strings exactly.
     */
    private var discountMode: String = "1"

    /**
     * Read once, on first access, from the fragment arguments key "is_required". It is false when
     * there are no arguments. It forces the price and quantity to be required even when every
     * field is empty.
     */
    private val isRequired: Boolean by lazy {
        arguments?.getBoolean(
            "is_required",
            false
        ) ?: false
    }
    // 是否作为必填校验的变量
    private var required: Boolean = false

    /**
     * The arguments are an edit flag (true only when an existing item was changed), the item and
     * the constructor position. If no listener is set, save still validates and dismisses but
     * delivers nothing.
     */
    private var resultListener: ((Boolean, MaintainItem, Int) -> Unit)? = null
    /**
     * The percent field's LengthFilter(3) allows values up to 999, so the discount watcher clamps
     * anything above this to exactly "100".
     */
    private val maxPercent: Int = 100//百分比最大值

    /**
     * 处理保存操作，根据是否作为必填校验决定是否校验单价
     */
    private fun handleSave(itemView: View) {
        val maintenanceName = mBinding.etWbName.getStrText()
        if (maintenanceName.isEmpty()) {
            myContext.showToast(
                getString(R.string.please_input_maintenance_projectView)
            )
            return
        }

        // A blank price is rejected only when the field is required. A non-blank price must be
        // between 0.01 and 999999.99 inclusive, so "0.005" and "1000000" both stop the save with a
        // toast.
        val unitPriceStr = mBinding.etUnitPrice.text.toString()
        if (unitPriceStr.isBlank()) {
            if ((isRequired || required) && unitPriceStr.isEmpty()) {
                myContext.showToast(getString(R.string.please_input_unit_price))
                return
            }
        } else {
            val unit = unitPriceStr.toDouble()
            if (unit < 0.01) {
                myContext.showToast(
                    getString(R.string.please_input_unit_price_min)
                )
                return
            }
            if(unit > 999999.99){
                myContext.showToast(
                    getString(R.string.please_input_unit_price_max)
                )
                return
            }
        }

        // A negative count is rejected. Afterwards, any count that parses to zero or does not
        // parse at all is stored as "0". For example, an optional blank count or "0.00" both
        // become "0".
        var countStr = mBinding.etCount.text.toString()
        if (countStr.isBlank()) {
            if ((isRequired || required) && countStr.isEmpty()) {
                myContext.showToast(getString(R.string.please_input_quantity))
                return
            }
        } else {
            if ((countStr.toDoubleOrNull() ?: 0.0) < 0.0) {
                myContext.showToast(getString(R.string.please_input_quantity_min_0))
                return
            }
        }
        if ((countStr.toDoubleOrNull() ?: 0.0) == 0.0) {
            countStr = "0"
        }

        // In edit mode the passed object is changed in place, so the caller's reference already
        // holds the new values when the listener runs.
        val editedItem = maintainItem
        if (null != editedItem) {
            editedItem.maintainItemName = maintenanceName
            editedItem.unitPrice = unitPriceStr
            editedItem.number = countStr
            // The amounts are copied from the displayed labels rather than recomputed, so they
            // depend on recalculateTotal having run for the current input.
            editedItem.thinkMoy = mBinding.tvTotalAmount.text.toString()
            editedItem.discountsMode = discountMode
            editedItem.discount = mBinding.etDiscountRate.text.toString()
            editedItem.realMoy = mBinding.tvRealAmount.text.toString()
            resultListener?.invoke(true, editedItem, position)
        } else {
            // Items added here have no id or maintain id and are marked with costType 2.
            val newItem = MaintainItem(
                id = null,
                maintainId = null,
                maintainItemName = maintenanceName,
                unitPrice = unitPriceStr,
                number = countStr,
                thinkMoy = mBinding.tvTotalAmount.text.toString(),
                discountsMode = discountMode,
                discount = mBinding.etDiscountRate.text.toString(),
                realMoy = mBinding.tvRealAmount.text.toString(),
                costType = 2
            )
            // New items are always reported with the edit flag false.
            resultListener?.invoke(false, newItem, position)
        }

        // The dialog closes only after the listener has returned, and only on paths that passed
        // validation.
        dismiss()
    }

    /**
     * 显示优惠方式选择弹窗。选择后会动态切换输入框的输入类型、长度限制和单位提示。
     */
    private fun showDiscountSelector(itemView: View) {
        // The options come from the dictionary cache. The current selectedDiscountCode is passed
        // in so the picker can show the active choice.
        val list = DictCache.getMaintainDiscountsMode()
        val dialog = CommSingleSelectedDialog<KeyCode>()
            .setTitle("选择优惠方式")
            .setSelectedItem(selectedDiscountCode)
            .setListener(object : SelectionCallback<KeyCode>() {
                override fun onItemSelected(itemInfo: KeyCode) {
                    // 更新显示
                    mBinding.tvDiscountMethodValue.text = itemInfo.labelZhCh
                    // The label is updated on every pick, but the inputs are reset only when the
                    // mode actually changes. Picking the same mode again keeps the typed discount.
                    if (discountMode != itemInfo.value) {
                        selectedDiscountCode = itemInfo
                        // 根据选择更新优惠方式和相关UI
                        discountMode = itemInfo.value
                        // This clears the discount field, so switching between amount and percent
                        // always discards the previous discount value.
                        updateDiscountInputs()
                        // 重新计算总金额
                        recalculateTotal()
                    }
                }
            })
            .setItems(list)
        dialog.show(childFragmentManager, "commSingleSelectedDialog")
    }

    /**
     * 根据选择的优惠方式，动态更新输入框的属性和提示文字。
     */
    private fun updateDiscountInputs() {
        // Amount mode allows decimals through DecimalInputFilter(9). Percent mode accepts integers
        // only and applies a 3-character length filter instead. Any other mode value leaves the
        // field untouched.
        if (discountMode == "1") {
            // 金额优惠：动态设置输入框的属性
            mBinding.etDiscountRate.inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            mBinding.etDiscountRate.filters = arrayOf(DecimalInputFilter(9))
            // 仅通过 setHint 设置提示文字。
            mBinding.etDiscountRate.setHint(R.string.please_input_discount_amount)
            // Clearing the text fires the discount watchers, which recalculate the amounts with no
            // discount.
            mBinding.etDiscountRate.setText(null)

            // 设置单位为“元”
            mBinding.tvYhUnit.setText(R.string.yuan)

        } else if (discountMode == "2") {
            // 百分比优惠：动态设置输入框的属性
            mBinding.etDiscountRate.inputType = InputType.TYPE_CLASS_NUMBER
            // 仅通过 setHint 设置提示文字。
            mBinding.etDiscountRate.setHint(R.string.please_percent_sign)
            mBinding.etDiscountRate.setText(null)

            // 设置单位为“%”
            mBinding.tvYhUnit.setText(R.string.percentage)

            // 限制百分比输入长度
            mBinding.etDiscountRate.filters = arrayOf(InputFilter.LengthFilter(3))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_add_maintenance_project
    }
    override fun bindViews(rootView: View) {
        // 设置优惠方式选择事件
        mBinding.tvDiscountMethodValue.setOnClickListener { v: View ->
            showDiscountSelector(rootView)

        }
        // Each of the first three watchers sets required to true as soon as any of price, count or
        // discount is non-blank. Either flag makes both required markers visible, and handleSave
        // checks the same two flags.
        mBinding.etUnitPrice.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 单价、数量或优惠有内容时，单价和数量设为必填
                required = !mBinding.etUnitPrice.editableText.isNullOrBlank() ||
                        !mBinding.etCount.editableText.isNullOrBlank() ||
                        !mBinding.etDiscountRate.editableText.isNullOrBlank()

                mBinding.tvPriceRequired.visibility = if (required || isRequired) View.VISIBLE else View.GONE
                mBinding.tvCountRequired.visibility =
                    if (required || isRequired) View.VISIBLE else View.GONE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 不需要处理
            }

            override fun afterTextChanged(s: Editable?) {
                // 不需要处理
            }
        })
        // Applies the same rule as the price watcher, so the result does not depend on which field
        // was edited last.
        mBinding.etCount.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 数量、单价或优惠有内容时，单价和数量设为必填
                required = !mBinding.etCount.editableText.isNullOrBlank() ||
                        !mBinding.etUnitPrice.editableText.isNullOrBlank() ||
                        !mBinding.etDiscountRate.editableText.isNullOrBlank()

                mBinding.tvPriceRequired.visibility = if (required || isRequired) View.VISIBLE else View.GONE
                mBinding.tvCountRequired.visibility =
                    if (required || isRequired) View.VISIBLE else View.GONE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 不需要处理
            }

            override fun afterTextChanged(s: Editable?) {
                // 不需要处理
            }
        })
        mBinding.etDiscountRate.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 检查折扣输入是否有内容
                required = !mBinding.etDiscountRate.editableText.isNullOrBlank() ||
                        !mBinding.etUnitPrice.editableText.isNullOrBlank() ||
                        !mBinding.etCount.editableText.isNullOrBlank()

                mBinding.tvPriceRequired.visibility = if (required || isRequired) View.VISIBLE else View.GONE
                mBinding.tvCountRequired.visibility =
                    if (required || isRequired) View.VISIBLE else View.GONE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 不需要处理
            }

            override fun afterTextChanged(s: Editable?) {
                // 不需要处理
            }
        })
        // 下拉图标点击关闭弹窗
        mBinding.ivFlag.setOnClickListener { v: View ->
            onCancelClick(
                rootView
            )
        }

        // 数量输入监听
        mBinding.etCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Recalculates after every quantity edit, including edits made by the leading-zero
            // watcher below.
            override fun afterTextChanged(s: Editable?) {
                recalculateTotal()
            }
        })
        // 单价输入监听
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

            override fun afterTextChanged(s: Editable?) {
                // An emptied discount still triggers a recalculation, so the real amount falls
                // back to the total.
                if (s == null || s.isEmpty()) {
                    recalculateTotal()
                    return
                }
                // For example, with a total of 100.00, typing 150 replaces the text with "100.00".
                // That setText runs this watcher again, which then passes the check and
                // recalculates.
                if (discountMode == "1") {
                    // 金额优惠，优惠金额不能大于工单总金额。
                    if ((s.toString().toDoubleOrNull() ?: 0.0) > (mBinding.tvTotalAmount.text.toString()
                            .toDoubleOrNull() ?: 0.0)
                    ) {
                        mBinding.etDiscountRate.setText(mBinding.tvTotalAmount.text)
                        // Moves the cursor to the end, because replacing the text would otherwise
                        // leave it at the start.
                        mBinding.etDiscountRate.setSelection(mBinding.etDiscountRate.text?.length ?: 0)
                    }

                } else {
                    // 百分比优惠：去除首位的0，且不能超过最大值
                    if (discountMode == "2") {
                        val maxStr: String = maxPercent.toString()
                        // One leading zero is dropped, so "05" becomes "5".
                        if (s.toString().toCharArray().first() == '0') {
                            mBinding.etDiscountRate.setText(s.subSequence(1, s.length));
                        }

                        // For example, typing 150 is replaced with "100", with the cursor placed
                        // after it.
                        if (s.toString().toInt() > maxPercent) {
                            mBinding.etDiscountRate.setText(maxStr)
                            mBinding.etDiscountRate.setSelection(maxStr.length)
                        }
                    }
                }
                recalculateTotal()
            }
        })
        // 保存按钮点击事件
        mBinding.btnOk.setOnClickListener { view: View ->
            handleSave(view)

        }
        // A second recalculation in onTextChanged. This one runs before the afterTextChanged
        // watcher registered above.
        mBinding.etUnitPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 不需要处理
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 更新总金额
                recalculateTotal()
            }

            override fun afterTextChanged(s: Editable?) {
                // 不需要处理
            }
        })

        // Strips a single leading zero from integer-style counts, so "05" becomes "5" while "0"
        // and "0.5" stay as they are. The setText re-enters the watchers, and the recalculation
        // then happens on that pass.
        mBinding.etCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 不需要处理
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val quantityStr: String = mBinding.etCount.text.toString()
                // 如果数量为空，则不进行任何操作
                if (quantityStr.isEmpty()) {
                    // An empty count skips the recalculation here. The afterTextChanged watcher
                    // still handles it.
                    return
                }
                // 检查字符串的第一位是否为 "0"
                if (quantityStr.length > 1 && quantityStr.startsWith("0") && !quantityStr.startsWith("0.")) {
                    mBinding.etCount.setText(quantityStr.substring(1))
                    mBinding.etCount.setSelection(mBinding.etCount.text.toString().length)
                } else {
                    // 更新总金额
                    recalculateTotal()
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // 不需要处理
            }
        })
    }

    override fun setupViews(rootView: View) {
        // 设置必填标识显示
        // 设置默认必填状态
        mBinding.tvPriceRequired.visibility = if (isRequired) View.VISIBLE else View.GONE
        mBinding.tvCountRequired.visibility = if (isRequired) View.VISIBLE else View.GONE

        // 设置单价输入框数值位数及小数位数
        mBinding.etUnitPrice.filters = arrayOf(DecimalInputFilter(9))

        // 设置数量输入框数值位数及小数位数
        val countFilter = DecimalInputFilter()
        // Limits the quantity to two decimal places, unlike the unit price filter, which only gets
        // a digit count.
        countFilter.setDecimalPlaces(2)
        mBinding.etCount.filters = arrayOf(countFilter)

        // 初始化数据
        // 如果传入的是编辑模式
        if (maintainItem != null) {
            mBinding.etWbName.setText(maintainItem.maintainItemName)
            mBinding.etUnitPrice.setText(maintainItem.unitPrice)
            mBinding.etCount.setText(maintainItem.number)
            mBinding.tvTotalAmount.setText(maintainItem.thinkMoy)
            // An edited item with no stored mode falls back to percent ("2"), while a new item
            // keeps the default amount mode ("1").
            discountMode = maintainItem.discountsMode?:"2"
            val list = DictCache.getMaintainDiscountsMode()
            // 根据 value 找到对应的优惠方式
            selectedDiscountCode = list?.firstOrNull { it.value == discountMode }

            // 更新优惠方式显示
            updateDiscountInputs()
            // The label is left empty when the dictionary has no entry matching the mode.
            mBinding.tvDiscountMethodValue.text = selectedDiscountCode?.labelZhCh
            // Must come after updateDiscountInputs, because that call clears the discount field.
            mBinding.etDiscountRate.setText(maintainItem.discount)
            mBinding.tvRealAmount.setText(maintainItem.realMoy)

        } else {
            // New items look up the dictionary entry for the default mode "1" so the label shows
            // its name.
            val list = DictCache.getMaintainDiscountsMode()
            // 根据 value 找到对应的优惠方式
            selectedDiscountCode = list?.firstOrNull { it.value == discountMode }
            // 更新优惠方式显示
            mBinding.tvDiscountMethodValue.text = selectedDiscountCode?.labelZhCh
            updateDiscountInputs()
        }
    }

    /**
     * When the sheet is expanded, the flag icon points down and is rebound to onCloseClick. In any
     * other state only the icon changes, and the existing click binding stays. Both bindings
     * dismiss the dialog.
     */
    override fun onBottomSheetStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            mBinding.ivFlag.setImageResource(R.drawable.icon_bottom_sheet_down)
            mBinding.ivFlag.setOnClickListener { v: View ->
                onCloseClick(
                    v
                )
            }
        } else {
            mBinding.ivFlag.setImageResource(R.drawable.icon_location_pull_down)
        }
    }

    /**
     * 重新计算总金额
     */
    private fun recalculateTotal() {

        // 验证单价和数量的有效性
        val unitPriceValue = mBinding.etUnitPrice.getTextAsDouble()
        // If either value reads as 0.0, both amounts show default_amount and the discount is
        // ignored.
        val quantityValue = mBinding.etCount.getTextAsDouble()
        if(unitPriceValue == 0.0 || quantityValue == 0.0){
            mBinding.tvTotalAmount.text = getString(R.string.default_amount)
            mBinding.tvRealAmount.text = getString(R.string.default_amount)
            return
        }
        try {
            // 获取单价和数量文本
            val unitPriceStr = mBinding.etUnitPrice.getTextAsDecimalString()
            val quantityStr = mBinding.etCount.text.toString()
            // The text is parsed with BigDecimal so money math avoids double rounding. A parse
            // failure is caught below and resets both labels.
            val unitPrice = BigDecimal(unitPriceStr)
            val quantity: BigDecimal = if (quantityStr.isNotEmpty()) {
                BigDecimal(mBinding.etCount.text.toString())
            } else {
                BigDecimal("0")
            }
            // 计算总金额并保留两位小数
            val rawTotal = unitPrice.multiply(quantity)
            // Half-up rounding to cents. For example, 19.99 × 1.5 = 29.985 displays as 29.99.
            val thinkMoy = rawTotal.setScale(2, BigDecimal.ROUND_HALF_UP)

            // 格式化显示（确保两位小数）
            mBinding.tvTotalAmount.text = thinkMoy.toString()
            // In amount mode a discount above the total is replaced by the total and the method
            // returns. That setText fires the discount watcher, which calls this method again and
            // then computes a real amount of 0.00. For example, a total of 50.00 with a discount
            // of 80 becomes "50.00".
            if (discountMode == "1") {
                // 金额优惠，优惠金额不能大于工单总金额。
                if (mBinding.etDiscountRate.getTextAsDouble() > mBinding.tvTotalAmount.getTextAsDouble(
                    )
                ) {
                    mBinding.etDiscountRate.setText(mBinding.tvTotalAmount.text)
                    return
                }
                // The real amount is the total minus the discount. For example, 29.99 − 5 = 24.99.
                val discountStr = mBinding.etDiscountRate.getTextAsDecimalString()
                val discount = BigDecimal(discountStr)
                // 若优惠方式为金额优惠，实际金额=总金额-优惠金额。
                val realMoy = BigDecimal(thinkMoy.toString()).subtract(discount)
                // 格式化显示（确保两位小数）
                mBinding.tvRealAmount.text = realMoy.setScale(2, BigDecimal.ROUND_HALF_UP).toString()
            } else {
                if (discountMode == "2") {
                    // A zero or empty percentage leaves the real amount equal to the rounded
                    // total.
                    if ((mBinding.etDiscountRate.getTextAsDecimalString().toDoubleOrNull() ?: 0.0) == 0.0) {
                        mBinding.tvRealAmount.text = thinkMoy.toString()
                    } else {
                        // 若优惠方式为百份比优惠，实际金额=总金额-（优惠百分比 / 100 * 总金额）。
                        val discountRate = BigDecimal(mBinding.etDiscountRate.getTextAsDecimalString())
                        // 计算优惠金额
                        val discountAmount = BigDecimal(
                            thinkMoy.toString()
                        ).multiply(
                            discountRate.divide(
                                BigDecimal(100)
                            )
                        )
                        // The rate is divided by 100 before use, so it terminates exactly. For
                        // example, a total of 29.99 at 15% gives 4.4985 off, 25.4915 left, shown
                        // as 25.49.
                        val realMoy = BigDecimal(thinkMoy.toString()).subtract(discountAmount)
                        mBinding.tvRealAmount.text =
                            realMoy.setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                    }


                }
            }
        } catch (e: Exception) {
            // Any failure while computing the amounts resets both labels to default_amount.
            e.printStackTrace()
            mBinding.tvTotalAmount.text = getString(R.string.default_amount)
            mBinding.tvRealAmount.text = getString(R.string.default_amount)

        }
    }

    /**
     * 取消点击事件
     */
    private fun onCancelClick(rootView: View) {
        // Bound to the flag icon in bindViews until the sheet first expands.
        dismiss()
    }

    /**
     * 关闭点击事件
     */
    private fun onCloseClick(rootView: View) {
        // Bound to the flag icon only after the sheet has reached the expanded state.
        dismiss()
    }

    /**
     * 设置结果监听器
     */
    fun setResultListener(listener: (Boolean, MaintainItem, Int) -> Unit) {
        // Replaces any earlier listener. It must be set before the user saves for the item to
        // reach the caller.
        this.resultListener = listener
    }
}
