/*
 * Loads one charging order by its id, then fetches the "chargeRegister" dynamic form definition
 * and turns each field into a read-only FormItem filled from that order. Set orderId first, then
 * call getChargingOrderDetails. It stores the result in orderDetails, posts it to details and only
 * then starts the form load, so form building sees the loaded order. Deletion is a separate call
 * that posts 1 or an error message to deleteStatus. getAttachments reads the stored order
 * directly, so before a successful load it returns an empty list.
 */
package com.zalterix.vehicle.ui.recommend.charging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.charging.ChargingRepository
import app.config.ConfigRepository
import callback.FormCallback
import app.form2.FormItem
import app.vehicle.utils.ResourceUtils
import charge.form.ChargeOrderHelper
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.base.BaseViewModel.ResultState
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.charge.ChargingOrderDetailsBean
import com.zalterix.vehicle.model.bean.dynamicform.FormItemBody
import com.zalterix.vehicle.view.attachment.AttachmentFileEntity
import com.zalterix.vehicle.view.attachment.IAttachment

/**
 *充电站订单详情ViewModel
 */
class ChargingOrderDetailsViewModel(
    private val configRepo: ConfigRepository,
    private val chargingRepo: ChargingRepository
) :
    BaseViewModel() {

    /**
     * Passed unchanged to both repository calls, so it must be assigned before
     * getChargingOrderDetails or deleteChargingOrder runs.
     */
    var orderId: String = ""
    /**
     * Stays null until a details load succeeds. While it is null, each field in fillFormItem shows
     * its fallback text ("-", or "0" for mileage).
     */
    var orderDetails: ChargingOrderDetailsBean? = null

    /**
     * A load posts isLoading first, then either the data or an error message.
     */
    private val mutableDetails = MutableLiveData<ResultState<ChargingOrderDetailsBean>>()
    val details: LiveData<ResultState<ChargingOrderDetailsBean>>
        get() = mutableDetails

    /**
     * Holds the form list already sorted by ascending sort value, or the error from the form
     * request.
     */
    private val mutableForms = MutableLiveData<ResultState<List<FormItem>>>()
    val forms: LiveData<ResultState<List<FormItem>>>
        get() = mutableForms


    /**
     * Posts 1 as the success marker, or an error message; nothing is posted while the request is
     * running.
     */
    private val mutableDelete = MutableLiveData<ResultState<Int>>()
    val deleteStatus: LiveData<ResultState<Int>>
        get() = mutableDelete


    /**
     * 获取表单字段类型
     * @param itemInfo FormItemBody 表单项目信息
     * @return Int 表单字段类型
     */
    private fun getFormType(itemInfo: FormItemBody): Int {
        //默认标志
        var formType = 1
        // 附件项使用类型0
        if (itemInfo.formId == "imgList-oilFile") {
            // Only the attachment field gets type 0; every other field keeps type 1.
            formType = 0
        }
        return formType
    }

    /**
     * Overrides show text, sort and sometimes visibility for each known formId; unknown ids keep
     * only what buildForms set. Discount rows depend on discountMode: "2" shows the reduction row
     * (sort 101), "4" the after-discount row (102) and "3" the percentage row (103), and all three
     * show the same discountAmount. payAmount is hidden only when the mode is "1". Sort values
     * leave 131 and 132 free for the two rows that buildForms adds.
     */
    private fun fillFormItem(builder: FormItem.FormItemBuilder, item: FormItemBody) {
        //根据item的属性值填充builder
        when (item.formId) {
            "vehicleCode" -> {
                //车辆编号
                builder.withShowText(orderDetails?.vehicleNum ?: "-").withSort(1)
            }

            "vehicleEnterpriseName" -> {
                //车辆经营单位
                builder.withShowText(orderDetails?.vehicleEnterpriseName ?: "-").withSort(10)
            }


            "driversCode" -> {
                //司机名称
                builder.withShowText(orderDetails?.driverName ?: "-").withSort(30)
            }

            "chargeTime" -> {
                //充电时间
                builder.withShowText(orderDetails?.chargeTime ?: "-").withSort(40)
            }

            "chargeDegree" -> {
                //充电电量 度
                builder.withShowText(orderDetails?.chargeDegree ?: "-").withSort(50)
            }

            "chargeAmount" -> {
                //充电金额 元
                builder.withShowText(orderDetails?.chargeAmount ?: "-").withSort(60)
            }

            "chargePrice" -> {
                //充电单价 元/度
                builder.withShowText(orderDetails?.chargePrice ?: "-").withSort(70)
            }

            "chargeStationName" -> {
                //充电站
                builder.withShowText(orderDetails?.chargeStationName ?: "-").withSort(71)
            }

            "payMethod" -> {
                //付款方式
                builder.withShowText(orderDetails?.paymentMethodStr ?: "-").withSort(80)
                // Payment method "1" clears the hint and highlights the value. The cardNum row
                // below is shown only in this same case.
                if (orderDetails?.payMethod == "1") {
                    //刷充电卡，需要高亮显示
                    builder.withHintText(null).withShowTextColor(R.color.color_fa860b)
                        .withValueBackgroundRes(R.drawable.shape_26ff3f20_round_2dp)
                }
            }

            "cardNum" -> {
                //刷卡付款时显示卡号
                builder.withDisplay(orderDetails?.payMethod == "1")
                    .withShowText(orderDetails?.cardNum ?: "-").withSort(90)
            }

            "discountMode" -> {
                //优惠方式
                builder.withShowText(orderDetails?.discountModeStr ?: "-").withHintText(null)
                    .withShowTextColor(R.color.color_3B8BF2)
                    .withValueBackgroundRes(R.drawable.shape_261689ff_round_2dp).withSort(100)
            }

            "discountAmountZK" -> {
                //折扣金额 元
                builder.withDisplay(orderDetails?.discountMode == "3")
                    .withShowText(orderDetails?.discountAmount ?: "-")
                    .withSort(103)
            }

            "discountAmountJM" -> {
                //减免金额 元
                builder.withDisplay(orderDetails?.discountMode == "2")
                    .withShowText(orderDetails?.discountAmount ?: "-")
                    .withSort(101)
            }


            "discountAmountYH" -> {
                //优惠后金额 元
                builder.withDisplay(orderDetails?.discountMode == "4")
                    .withShowText(orderDetails?.discountAmount ?: "-")
                    .withSort(102)
            }

            "payAmount" -> {
                //支付付款 元
                //优惠方式为"1"时不显示
                builder.withDisplay(orderDetails?.discountMode != "1")
                    .withShowText(orderDetails?.payAmount ?: "-").withSort(105)
            }

            "chargeLastMil" -> {
                //充电前里程
                builder.withShowText(orderDetails?.chargeLastMil ?: "0").withSort(110)
            }

            "chargeNowMil" -> {
                //充电后里程
                builder.withShowText(orderDetails?.chargeNowMil ?: "0").withSort(120)
            }

            "thisTimeMil" -> {
                //本次里程
                builder.withShowText(orderDetails?.thisTimeMil ?: "0").withSort(130)
            }

            "agentName" -> {
                //代办人
                builder.withShowText(orderDetails?.agentName ?: "-").withSort(140)
            }

            "agentMobile" -> {
                //代办人手机号
                builder.withShowText(orderDetails?.agentMobile ?: "-").withSort(150)
            }

            "remarks" -> {
                //备注
                //备注为空时显示"-"
                var showText: String? = orderDetails?.remarks
                // Uses isNullOrEmpty, so an empty remark also shows "-". Other fields replace only
                // null through the elvis operator.
                if (showText.isNullOrEmpty()) {
                    showText = "-"
                }
                builder.withShowText(showText).withSort(160)
            }
            "imgList-oilFile" -> {
                //附件
                builder.withSort(170)
            }
        }
    }

    /**
     * Builds a new list on each call, copying each file's name, path, size, suffix and sign into
     * an AttachmentFileEntity.
     */
    fun getAttachments(): MutableList<IAttachment> {
        val attachments = mutableListOf<IAttachment>()
        orderDetails?.fileList?.forEach {
            // Null entries in fileList are skipped, so the list can be shorter than fileList.
            if (it != null) {
                attachments.add(
                    AttachmentFileEntity(
                        it.fileName,
                        it.filePath,
                        it.fileSize, it.fileSuffix, it.fileSign
                    )
                )
            }
        }
        return attachments
    }

    /**
     * 构建表单
     * @param itemList List<FormItemBody> 表单项目列表
     */
    private fun buildForms(itemList: List<FormItemBody>) {
        // Each field first takes its defaults from the form definition: title, key, hint, display
        // flag, file and input limits. Required is always false.
        val forms = mutableListOf<FormItem>()
        itemList.forEach { item ->
            val builder = FormItem.FormItemBuilder()
                .withTitle(item.label)
                .withFormKey(item.vModel)
                .withFormType(getFormType(item))
                .withHintText(item.placeholder)
                .withRequired(false)
                .withDisplay(item.isDisplay)
                .withFileCount(item.limit)
                .withInputLength(item.maxLength)
                .withUnitText(item.unitText)
            // Must run after the defaults are set, because its withDisplay and withHintText(null)
            // calls replace the definition's isDisplay and placeholder.
            fillFormItem(builder, item)
            //根据item的属性值填充builder
            forms.add(builder.build())
        }

        //百公里油耗
        forms.add(
            FormItem.FormItemBuilder()
                .withTitle(ResourceUtils.getString(R.string.charging_100KM_fuel_consumption))
                .withShowText(orderDetails?.oil100km ?: "-")
                .withUnitText(ResourceUtils.getString(R.string.unit_liters))  //L
                .withSort(131)
                .build()

        )
        //百公里能耗
        forms.add(
            FormItem.FormItemBuilder()
                .withTitle(ResourceUtils.getString(R.string.charging_100KM_energy_consumption))
                .withShowText(orderDetails?.electricity100km ?: "-")
                .withUnitText(ResourceUtils.getString(R.string.unit_degree))   //度
                .withSort(132)
                .build()
        )
        //根据sort值由小到大排序
        if (forms.size > 1) {
            // sortWith is stable, so items with equal sort keep their definition order. For
            // example, thisTimeMil 130, fuel-per-100km 131, energy-per-100km 132 and agentName 140
            // end up in that order.
            forms.sortWith(compareBy { it.sort })
        }
        // postValue is used because this runs from the repository callback, not the main thread.
        mutableForms.postValue(ResultState(data = forms))
    }
    fun deleteChargingOrder() {
        // Runs in a launchOnIO block, so the result reaches observers through postValue.
        launchOnIO {
            val deleteResult = chargingRepo.deleteChargingOrder(orderId)
            when (deleteResult) {
                is UiResult.Success -> {
                    mutableDelete.postValue(ResultState(data = 1))
                }

                is UiResult.Error -> {
                    // The exception message can be null, in which case the posted error message is
                    // null.
                    val errorMsg = deleteResult.exception.message
                    mutableDelete.postValue(ResultState(errorMessage = errorMsg))
                }
            }
        }
    }

    /**
     * 加载充电订单详情
     * 该方法是一个成员函数，它没有参数和返回值，它的作用是加载充电订单的详情，并更新LiveData对象
     */
    fun getChargingOrderDetails() {
        launchOnIO {
            // LiveData keeps only the last value posted before the main thread dispatches, so a
            // fast result can replace this loading state before any observer sees it.
            mutableDetails.postValue(ResultState(isLoading = true))
            val detailsResult = chargingRepo.getChargingOrderDetails(orderId)
            when (detailsResult) {
                is UiResult.Success -> {
                    val data = detailsResult.data
                    // Stored before the form request starts, so fillFormItem and getAttachments
                    // read this order.
                    orderDetails = data
                    //充电详情
                    mutableDetails.postValue(ResultState(data = data))
                    //加载动态表单
                    getDynamicFormData()
                }

                is UiResult.Error -> {
                    val errorMsg = detailsResult.exception.message
                    mutableDetails.postValue(ResultState(errorMessage = errorMsg))
                }
            }
        }
    }


    private fun getDynamicFormData() {
        launchOnIO {
            // "chargeRegister" selects which form definition the repository returns. The callback
            // below routes every outcome into forms.
            configRepo.getDynamicFormData("chargeRegister", listener = object : FormCallback {
                override fun onError(errorMsg: String?) {
                    // Only forms gets this error; details already holds the successfully loaded
                    // order.
                    mutableForms.postValue(ResultState(errorMessage = errorMsg))
                }

                override fun getCachedFormJson(): String? {
                    // Supplies the form JSON stored by ChargeOrderHelper whenever the repository
                    // asks for a cached copy.
                    return ChargeOrderHelper.loadChargingRegistrationJson()
                }

                // Each successful definition rebuilds the full list from orderDetails.
                override fun onSuccess(formList: MutableList<FormItemBody>) {
                    //构建动态表单
                    buildForms(formList)
                }
            })
        }
    }
}
