/*
 * Builds, edits and reads back the refueling-completion form. setOrderDetails picks whether the
 * form is editable from the order status and, for status "300", loads saved files. buildFormItems
 * turns an order bean into a fixed list of FormItem rows and hands them to the embedded
 * YxtDynamicFormView. An ItemBinder listener reacts to row edits: it recomputes derived rows (unit
 * price, driven mileage), shows or hides discount rows and clamps discount inputs.
 * validateAndCollect walks the rows, stops at the first rule that fails and reports it through the
 * error callback; otherwise it passes a map of values and the attachment list to block.
 */
package com.zalterix.vehicle.ui.recommend.refueling.order.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.LinearLayoutCompat

import app.item.ItemBinder
import app.session2.DictCache
import app.form2.FormItem
import app.util3.divideToString
import format.toDisplayText
import app.util3.subtractToString
import app.vehicle.utils.ResourceUtils

import com.zalterix.dynamic.form.YxtDynamicFormView
import com.zalterix.vehicle.R
import com.zalterix.vehicle.common.DateTimePicker
import com.zalterix.vehicle.databinding.ViewCusFormAttachmentFileBinding
import com.zalterix.vehicle.model.bean.KeyCode
import com.zalterix.vehicle.model.bean.refueling.RefuelingOrderDetailsBean
import com.zalterix.vehicle.view.attachment.AttachmentFileView
import com.zalterix.vehicle.view.attachment.IAttachment

import oil.order.RefuelingOrderHelper

/**
 * 加油完成表单视图
 */
class RefuelingCompleteFormView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Looked up once in initView; every later access is null-safe, so each call on it does nothing
     * if the layout lacks the view.
     */
    private var dynamicFormView: YxtDynamicFormView? = null
    /**
     * Set by buildFormItems; it decides the attachment row's edit mode and whether
     * validateAndCollect runs the mileage range checks.
     */
    private var editable: Boolean = false
    /**
     * Called with the picked time string before that time is written into the oilTime row.
     */
    private var selectTimeCallback: ((String) -> Unit)? = null
    /**
     * Holds the attachment view made by the most recent createAttachmentView call;
     * validateAndCollect reads its list, and gets null if the row was never created.
     */
    private var attachmentView: AttachmentFileView? = null
    /**
     * Filled in setOrderDetails only for status "300"; it supplies the attachment view's initial
     * list and removes the required mark when it is not empty.
     */
    private var attachments = arrayListOf<IAttachment>()
    private var selectedDiscountMode = "1" // 默认为无优惠
    private var defaultDiscountMode = "0"

    /**
     * Runs initView during construction, so the form view and its listener exist before any public
     * setter is called.
     */
    init {
        initView()
    }


    private fun initView() {
        // Inflates the layout with this view as its parent, so the findViewById call below can
        // find the form inside it.
        inflate(context, R.layout.view_refueling_complete_form, this)

        dynamicFormView = findViewById(R.id.dynamicFormView)
        dynamicFormView?.setEnableScroll(false)
        dynamicFormView?.setOnDynamicFormListener(object : ItemBinder() {
            // Only the oilTime row is handled here. It opens a DateTimePicker, and on confirm it
            // first notifies selectTimeCallback and then shows the time in the row.
            override fun bind(itemInfo: FormItem) {
                if (itemInfo.formKey == "oilTime") {
                    val timePicker = DateTimePicker(context, object : DateTimePicker.PickerCallback {
                        override fun onTimeConfirmed(time: String) {
                            selectTimeCallback?.invoke(time)
                            itemInfo.setShowTextAndRefresh(time)
                        }
                    })
                    timePicker.show()
                }
            }

            override fun onItemUpdated(itemInfo: FormItem) {
                // Each branch reads the current text of related rows and writes a derived value
                // back, so derived rows follow every edit.
                when (itemInfo.formKey) {
                    //加油量/加油金额
                    "oilVolume", "oilAmount" -> {
                        // Only an amount change reruns RefuelingOrderHelper.applyDiscount; a
                        // volume change affects only the unit price below.
                        if (itemInfo.formKey == "oilAmount") {
                            RefuelingOrderHelper.applyDiscount(dynamicFormView)
                        }
                        val oilVolume = dynamicFormView?.findFormSetting("oilVolume")?.showText
                        val oilAmount = dynamicFormView?.findFormSetting("oilAmount")?.showText
                        // Unit price is oilAmount divided by oilVolume, taken from the rows'
                        // current text. For example, 300 and 40 give 7.5. The other two arguments
                        // are passed to divideToString as they stand.
                        val price = oilAmount.divideToString(oilVolume, false, "0.00")
                        dynamicFormView?.findFormSetting("oilPrice")?.setShowTextAndRefresh(price)
                    }

                    //上次加油里程/当前里程
                    "oilLastMil", "oilNowMil" -> {
                        val oilLastMil = dynamicFormView?.findFormSetting("oilLastMil")?.showText
                        val oilNowMil = dynamicFormView?.findFormSetting("oilNowMil")?.showText
                        // Driven mileage is current minus last. For example, 12500 and 12000 give
                        // 500. The other two arguments are passed to subtractToString as they
                        // stand.
                        val thisOilNowMil = oilNowMil.subtractToString(oilLastMil, true, "-")
                        dynamicFormView?.findFormSetting("thisOilNowMil")?.setShowTextAndRefresh(thisOilNowMil)
                    }
                    //优惠方式
                    "discountMode" -> {
                        // The selected value must be a KeyCode; any other saved value leaves
                        // visibility and discounts unchanged.
                        val mode = itemInfo.saveValue as? KeyCode ?: return
                        selectedDiscountMode = mode.value

                        // Row visibility is switched to the new mode first, then the discount is
                        // recalculated.
                        updateDiscountFields(mode.value)
                        RefuelingOrderHelper.applyDiscount(dynamicFormView)
                    }
                    //优惠金额
                    "discountAmountJM" -> {
                        // Hidden rows belong to a mode that is not selected, so edits to them do
                        // not trigger a recalculation.
                        if (!itemInfo.display) return
                        val oilAmount = dynamicFormView?.findFormSetting("oilAmount")?.showText
                        val discount = itemInfo.showText?.toDoubleOrNull() ?: 0.0
                        // A fixed reduction may not exceed the fuel amount. For example, with
                        // amount 200 and an input of 250, the row text is reset to "200".
                        if((oilAmount?.toDoubleOrNull() ?: 0.0) < discount){
                            itemInfo.setShowTextAndRefresh(oilAmount)
                        }
                        RefuelingOrderHelper.applyDiscount(dynamicFormView)
                    }
                    //优惠比例
                    "discountAmountYH" -> {
                        if (!itemInfo.display) return
                        val discountAmount = (itemInfo.showText?.toDoubleOrNull() ?: 0.0)
                        // The rate is capped at 100. An input of "120" becomes "100" before the
                        // discount is reapplied.
                        if (discountAmount > 100) {
                            itemInfo.setShowTextAndRefresh("100")
                        }
                        RefuelingOrderHelper.applyDiscount(dynamicFormView)
                    }

                    "discountAmountZK" -> {
                        if (!itemInfo.display) return
                        val discountAmount = (itemInfo.showText?.toDoubleOrNull() ?: 0.0)
                        // The discount percentage is capped at 100 in the same way: "150" becomes
                        // "100".
                        if (discountAmount > 100) {
                            itemInfo.setShowTextAndRefresh("100")
                        }
                        RefuelingOrderHelper.applyDiscount(dynamicFormView)
                    }
                }
            }

            // A custom view is built only for the voucher row; returning null for every other key
            // leaves those rows to the form.
            override fun createItemView(itemInfo: FormItem): View? {
                //附件组件
                if (itemInfo.formKey == "refuelingVoucher") {
                    return createAttachmentView(itemInfo)
                }
                return null
            }
        })
    }

    private val mRealPaidAmountSetting by lazy {
        FormItem.FormItemBuilder()
            .withTitle(context.getString(R.string.real_paid_amount))
            .withFormKey("payAmount")
            .withUnitText(ResourceUtils.getString(R.string.yuan))
            .withRequired(true)
            .withDisplay(true)
            .withShowText("-")
            .withFormType(1)
            .build()

    }

    /**
     * 更新优惠相关字段显示
     */
    private fun updateDiscountFields(discountMode: String) {
        //连减
        dynamicFormView?.findFormSetting("discountAmountJM")?.apply {
            // Mode codes: "2" shows the fixed-reduction row, "4" the discount row, "3" the rate
            // row, and "1" hides the paid-amount row. The first two change only display, while the
            // rate and paid-amount rows use setDisplayAndRequired, so their required state follows
            // visibility too.
            display = discountMode == "2"
            notifyListener()
        }
        //折扣
        dynamicFormView?.findFormSetting("discountAmountZK")?.apply {
            display = discountMode == "4"
            notifyListener()
        }
        //优惠率
        dynamicFormView?.findFormSetting("discountAmountYH")?.apply {
            setDisplayAndRequired(discountMode == "3")
        }

        //实付金额只有在有设置优惠价格的时候才展示
        dynamicFormView?.findFormSetting("payAmount")?.apply {
            // The paid amount is hidden only for "1"; any other code, including an unknown one,
            // shows it.
            setDisplayAndRequired(discountMode != "1")
        }
    }


    /**
     * 创建附件视图
     */
    private fun createAttachmentView(formSetting: FormItem): View {
        // The binding is inflated without a parent view; the form places the returned view itself.
        val viewBinding = ViewCusFormAttachmentFileBinding.inflate(LayoutInflater.from(context))
        val attachmentView = viewBinding.attachmentFile
        attachmentView.setTitle(formSetting.title)
        // Edit mode follows the editable flag at the moment the row is created, and the file limit
        // comes from the row's fileCount (3 for the voucher).
        attachmentView.setEditMode(editable, formSetting.fileCount)
        // The required mark appears only when the row is required and no saved attachments were
        // loaded.
        attachmentView.setRequired(formSetting.required && attachments.isEmpty())
        attachmentView.setPadding(
            ResourceUtils.dp(16), ResourceUtils.dp(14), ResourceUtils.dp(16), ResourceUtils.dp(16)
        )
        // An empty attachment list is stored as null rather than as an empty list, so the row's
        // saveValue is null whenever there are no files.
        attachmentView.setAttachmentDataUpdateCall {
            formSetting.saveValue = it.ifEmpty { null }
        }
        attachmentView.setAttachmentList(attachments)
        // Kept so that validateAndCollect can read the current attachments.
        this.attachmentView = attachmentView
        return attachmentView
    }


    /**
     * 构建表单数据
     */
    private fun buildFormItems(orderDetails: RefuelingOrderDetailsBean?, isEditable: Boolean) {
        // Stored before the rows are built and before setFormData, so an attachment row created
        // afterwards gets the right edit mode.
        editable = isEditable
        // Every row is required only when editable. Editable rows use input, picker or selector
        // form types, and read-only rows use type 1. Each discount row is visible, and shows
        // discountAmount, only when the order's discountMode matches its code. Read-only rows show
        // "-" when the bean has no value. Mileage inputs allow 12 characters and a maximum of
        // 9.9999999E7.
        val formItems = mutableListOf<FormItem>()

        // 加油时间
        formItems.add(
            FormItem.FormItemBuilder()
                .withTitle(context.getString(R.string.refueling_time))
                .withHintText(context.getString(R.string.please_select_refueling_time))
                .withFormKey("oilTime")
                .withRequired(isEditable)
                .withFormType(if (isEditable) 2 else 1)
                .withShowText(orderDetails?.oilTime)
                .build()
        )

        // 加油量（升）
        formItems.add(
            FormItem.FormItemBuilder()
                .withTitle(context.getString(R.string.refueling_liters))
                .withHintText(context.getString(R.string.please_input_refueling_liters))
                .withFormKey("oilVolume")
                .withRequired(isEditable)
                .withFormType(if (isEditable) 3 else 1)
                .withInputType(2)
                .withMaxValue(999.0)
                .withShowText(orderDetails?.oilVolume)
                .withUnitText(context.getString(R.string.unit_liters))
                .build()
        )

        // 加油金额（元）
        formItems.add(
            FormItem.FormItemBuilder()
                .withTitle(context.getString(R.string.refueling_amount))
                .withHintText(context.getString(R.string.please_input_refueling_amount))
                .withRequired(isEditable)
                .withUnitText(context.getString(R.string.yuan))
                .withFormKey("oilAmount")
                .withFormType(if (isEditable) 3 else 1)
                .withInputType(2)
                .withShowText(orderDetails?.oilAmount)
                .withMaxValue(999999.0)
                .build()
        )

        // 单价
        formItems.add(
            FormItem.FormItemBuilder()
                .withTitle(context.getString(R.string.refueling_price))
                .withUnitText(context.getString(R.string.unit_yuan_liters))
                .withRequired(isEditable)
                .withFormKey("oilPrice")
                .withShowText(orderDetails?.oilPrice ?: "-")
                .withFormType(1)
                .build()
        )

        // 优惠方式
        formItems.add(
            FormItem.FormItemBuilder()
                .withTitle(context.getString(R.string.discount_method))
                .withFormKey("discountMode")
                .withRequired(isEditable)
                .withFormType(if (isEditable) 5 else 1)
                .withDefaultValue(orderDetails?.discountMode)
                .withSelectorList(DictCache.getVehiclePreferentialMode())
                .withInputType(2)
                .withShowText(DictCache.getVehiclePreferentialMode()?.find { it.value == orderDetails?.discountMode }?.labelZhCh)
                .withShowTextColor(R.color.color_3B8BF2)
                .withValueBackgroundRes(R.drawable.shape_261689ff_round_2dp)
                .build()
        )

        // 根据优惠方式动态显示的字段
        // 优惠1 - 连减
        formItems.add(
            FormItem.FormItemBuilder()
                .withTitle(context.getString(R.string.discount_mode_jm))
                .withFormKey("discountAmountJM")
                .withHintText(ResourceUtils.getString(R.string.please_input_discount_mode_jm))
                .withRequired(isEditable)
                .withDisplay("2" == orderDetails?.discountMode)
                .withUnitText(ResourceUtils.getString(R.string.yuan))
                .withFormType(if (isEditable) 3 else 1)
                .withInputType(2)
                .withShowText(if ("2" == orderDetails?.discountMode) orderDetails?.discountAmount else null)
                .build()
        )

        // 优惠2 - 优惠率
        formItems.add(
            FormItem.FormItemBuilder()
                .withTitle(context.getString(R.string.percent_sign))
                .withDisplay("3" == orderDetails?.discountMode)
                .withFormKey("discountAmountYH")
                .withHintText(ResourceUtils.getString(R.string.please_percent_sign))
                .withRequired(isEditable)
                .withFormDescription(if (isEditable) "优惠率=（充电金额-实付金额）/充电金额×100%" else null)
                .withUnitText("%")
                .withFormType(if (isEditable) 3 else 1)
                .withInputType(2)
                .withShowText(if ("3" == orderDetails?.discountMode) orderDetails?.discountAmount else null)
                .build()
        )

        // 优惠3 - 打折
        formItems.add(
            FormItem.FormItemBuilder()
                .withTitle(context.getString(R.string.discount_mode_zk))
                .withDisplay("4" == orderDetails?.discountMode)
                .withFormKey("discountAmountZK")
                .withHintText(ResourceUtils.getString(R.string.please_input_discount_mode_zk))
                .withRequired(isEditable)
                .withFormDescription(if (isEditable) "打折折扣=实付金额/充电金额×100%" else null)
                .withUnitText("%")
                .withFormType(if (isEditable) 3 else 1)
                .withInputType(2)
                .withShowText(if ("4" == orderDetails?.discountMode) orderDetails?.discountAmount else null)
                .build()
        )

        // 实付金额（只读）
        formItems.add(
            FormItem.FormItemBuilder()
                .withTitle(context.getString(R.string.real_paid_amount))
                .withRequired(isEditable)
                .withFormKey("payAmount")
                .withUnitText(ResourceUtils.getString(R.string.yuan))
                .withShowText(orderDetails?.payAmount ?: "-")
                .withFormType(1) // 只读
                .withDisplay("${orderDetails?.discountMode}" != "1")
                .build()
        )

        // 上次加油里程
        formItems.add(
            FormItem.FormItemBuilder()
                .withTitle(context.getString(R.string.last_gas_mileage))
                .withHintText(context.getString(R.string.please_input_last_gas_mileage))
                .withRequired(isEditable)
                .withFormKey("oilLastMil")
                .withShowText(orderDetails?.oilLastMil.toDisplayText())
                .withFormType(if (isEditable) 3 else 1)
                .withInputType(2)
                .withInputLength(12)
                .withUnitText(ResourceUtils.getString(R.string.unit_km))
                .withMaxValue(9.9999999E7)
                .build()
        )

        // 当前里程
        formItems.add(
            FormItem.FormItemBuilder()
                .withFormKey("oilNowMil")
                .withTitle(context.getString(R.string.current_mileage))
                .withHintText(context.getString(R.string.please_input_current_mileage))
                .withRequired(isEditable)
                .withShowText(orderDetails?.oilNowMil.toDisplayText())
                .withFormType(if (isEditable) 3 else 1)
                .withInputType(2)
                .withInputLength(12)
                .withUnitText(ResourceUtils.getString(R.string.unit_km))
                .withMaxValue(9.9999999E7)
                .build()
        )

        // 本次行驶里程
        formItems.add(
            FormItem.FormItemBuilder()
                .withFormKey("thisOilNowMil")
                .withTitle(context.getString(R.string.driving_mileage))
                .withHintText(context.getString(R.string.driving_mileage))
                .withRequired(isEditable)
                .withShowText(orderDetails?.getThisOilMilStr() ?: "-")
                .withFormType(1)
                .withUnitText(ResourceUtils.getString(R.string.unit_km))
                .build()
        )

        // 加油单据凭证
        formItems.add(
            FormItem.FormItemBuilder()
                .withTitle(context.getString(R.string.refueling_document_voucher))
                .withRequired(isEditable)
                .withFormKey("refuelingVoucher")
                .withHintText(ResourceUtils.getString(R.string.please_upload_refueling_document_voucher))
                .withFormType(0)
                .withFileCount(3)
                .build()
        )
        // Hands all 13 rows to the form. For payAmount, the display test uses string templating,
        // so a null order gives "null", which differs from "1" and shows the row.
        dynamicFormView?.setFormData(formItems)
    }

    /**
     * Runs required checks, then mileage range checks, then collects values, one row at a time.
     * The first failure calls error with a message and returns, so block is never called in that
     * case.
     */
    fun validateAndCollect(
        block: (MutableMap<String, Any?>, List<IAttachment>?) -> Unit,
        error: (String) -> Unit
    ) {
        // Keyed by formKey, except that the selected discount's value is stored under
        // discountAmount.
        val resultMap = HashMap<String, Any?>()

        // 遍历所有表单项
        dynamicFormView?.formSettingList?.forEach { formSetting ->

            // 验证必填项
            if (formSetting.needsValue()) {
                // The row's hint text doubles as the error message. Return leaves the whole
                // function, not just this row.
                error(formSetting.hintText.orEmpty())
                return
            }

            // The last-mileage rules apply only in edit mode: "-" counts as missing, and the value
            // must be above 0 and at most 9.999999999E7.
            if (editable && "oilLastMil" == formSetting.formKey) {
                val oilLastMil = dynamicFormView?.findFormSetting("oilLastMil")?.showText
                if (oilLastMil == "-") {
                    error(formSetting.hintText.orEmpty())
                    return
                }
                // Text that is not a number counts as 0, so it fails the minimum check.
                val mil = oilLastMil?.toDoubleOrNull() ?: 0.0
                if (mil <= 0) {
                    error(context.getString(R.string.last_refueling_mileage_min))
                    return
                }
                if (mil > 9.999999999E7) {
                    error(context.getString(R.string.last_refueling_mileage_max))
                    return
                }
            }

            if (editable && "oilNowMil" == formSetting.formKey) {
                // Current mileage must be strictly greater than last mileage. With last 12000, a
                // current value of 12000 is rejected. A last value that is not a number counts as
                // 0.
                val oilLastMil = dynamicFormView?.findFormSetting("oilLastMil")?.showText?.toDoubleOrNull() ?: 0.0
                val oilNowMil = dynamicFormView?.findFormSetting("oilNowMil")?.showText
                if (oilNowMil == "-") {
                    error(formSetting.hintText.orEmpty())
                    return
                }
                val mil = oilNowMil?.toDoubleOrNull() ?: 0.0
                if (mil <= oilLastMil) {
                    error(context.getString(R.string.tips_refueling_mil_hint))
                    return
                }
                if (mil > 9.999999999E7) {
                    error(context.getString(R.string.current_refueling_mileage_max))
                    return
                }
            }

            // 不同字段的处理逻辑
            when (formSetting.formKey) {
                //加油金额
                "oilAmount" -> {
                    // Stored even when the text is null or empty, unlike the else branch, which
                    // skips empty values.
                    resultMap["oilAmount"] = formSetting.showText
                }

                // 优惠模式
                "discountMode" -> {
                    // The KeyCode value is stored rather than the displayed label; it is null if
                    // nothing valid was selected.
                    val mode = (formSetting.saveValue as? KeyCode)
                    resultMap["discountMode"] = mode?.value
                    // Modes "2", "3" and "4" copy a value into discountAmount. A mode "3" rate
                    // also reaches the else branch under its own key, discountAmountYH.
                    if (mode?.value == "2") {
                        // If the fixed-reduction row is missing, return@forEach moves on to the
                        // next row, and discountAmount stays unset.
                        val jmSetting = dynamicFormView?.findFormSetting("discountAmountJM") ?: return@forEach
                        val reductionAmount = jmSetting.showText
                        resultMap["discountAmount"] = reductionAmount
                    } else if (mode?.value == "3") {
                        dynamicFormView?.findFormSetting("discountAmountYH")?.let {
                            resultMap["discountAmount"] = it.showText
                        }
                    } else if (mode?.value == "4") {
                        val zkAmount = dynamicFormView?.findFormSetting("discountAmountZK")
                        zkAmount?.let { it ->
                            resultMap["discountAmount"] = it.showText
                        }
                    }
                }

                //连减金额 (已包含到 discountMode中)
                "discountAmountJM" -> {
                }

                //折扣 (已包含到 discountMode中)
                "discountAmountZK" -> {

                }

                else -> {
                    // 其他普通字段
                    val key = formSetting.formKey
                    // Other rows are stored under their formKey only when their text is not empty.
                    // Read-only placeholders such as "-" for the unit price are therefore kept as
                    // they are.
                    if (!key.isNullOrEmpty()) {
                        val value = formSetting.showText
                        if (!value.isNullOrEmpty()) {
                            resultMap[key] = value
                        }
                    }
                }
            }
        }
        // The attachment list is null if the voucher row's view was never created.
        block.invoke(resultMap, attachmentView?.getAttachmentList())
    }

    /**
     * 设置上一次加油里程
     */
    fun setLastRefuelingMileage(lastMil: String) {
        // Writes the given text into the last-mileage row and refreshes it; no number check is
        // made here.
        dynamicFormView?.findFormSetting("oilLastMil")?.setShowTextAndRefresh(lastMil)
    }

    /**
     * 设置选择时间回调
     */
    fun setOnSelectTimeCallback(block: (String) -> Unit) {
        // The stored block is called from the oilTime picker's confirm callback.
        this.selectTimeCallback = block
    }

    /**
     * 设置加油完成详情
     */
    fun setOrderDetails(orderDetails: RefuelingOrderDetailsBean?, userCanEdit: Boolean = false) {
        // Status "300" loads the saved files and uses the caller's userCanEdit. Any other status,
        // including a null order, makes the form editable only when the status is "30" and ignores
        // userCanEdit.
        when (orderDetails?.orderStatusShow) {
            "300" -> {
                // Files are added before the rows are built, so the attachment row can start with
                // them and can drop its required mark.
                orderDetails?.quotelFiles?.let { attachments.addAll(it) }
                buildFormItems(orderDetails, userCanEdit)
            }

            else -> {
                buildFormItems(orderDetails, orderDetails?.orderStatusShow == "30")
            }
        }
    }
}
