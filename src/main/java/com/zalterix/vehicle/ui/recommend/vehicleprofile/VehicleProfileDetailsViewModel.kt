/*
 * Loads one vehicle profile and turns it into display rows for a details screen. A successful
 * detail load stores the bean in vehicleDetail, then starts the pricing-rule check and the brand
 * lookup. The brand callback, on success or error, requests the dynamic form. The form callback
 * prunes the form list and builds sorted FormItem rows. Each step reads vehicleDetail or brandText
 * written by an earlier step, so this chain order lets rows use both values. Results reach the UI
 * through LiveData written with postValue, while the flags for vehicle number, driver card line
 * and licence pictures are plain fields set during pruning.
 */
package com.zalterix.vehicle.ui.recommend.vehicleprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import callback.VehicleBrandCallback
import callback.FormCallback
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.VehicleBrand
import com.zalterix.vehicle.model.bean.VehicleFileDetailBean
import com.zalterix.vehicle.model.bean.caonfig.VehiclePricingRulesBean
import com.zalterix.vehicle.model.bean.dynamicform.FormItemBody
import com.zalterix.vehicle.model.repository.VehicleFileRepository
import ext.valueOrDash
import app.form2.FormItem
import app.util.StatusFormatter
import app.session2.DictCache
import app.vehicle.utils.DictionaryLookup
import app.vehicle.utils.ResourceUtils
import app.vehicle.utils.VehicleProfileLoader

/**
 * 车辆档案详情 页面的 ViewModel
 */
class VehicleProfileDetailsViewModel(private val vehicleFileRepo: VehicleFileRepository) : BaseViewModel() {

    private val _detailResult = MutableLiveData<ResultState<VehicleFileDetailBean>>()
    val vehicleDetailResult: LiveData<ResultState<VehicleFileDetailBean>> = _detailResult
     /**
      * Written only after a successful detail load. The brand match, the pricing check and every
      * row's text read it, so it must be set before those steps start.
      */
     var vehicleDetail: VehicleFileDetailBean?=null
    /** 是否显示车牌号 */
    var vehicleNumDisplay: Boolean = false

    var profileId: String? = null
    /**
     * Entry point of the chain. The brand lookup and the pricing check start only after
     * vehicleDetail is assigned, and they run independently of each other. A result that is
     * neither Success nor Error posts nothing.
     */
    fun fetchVehicleProfileDetails(vehicleProfileId: String) {
        launchOnIO {
            when (val result = vehicleFileRepo.vehicleDetailById(vehicleProfileId)) {
                is UiResult.Success -> {
                    vehicleDetail = result.data
                    _detailResult.postValue(ResultState(isSuccess = result.data))
                    fetchVehicleBrandList()
                    // A null or empty vehicle code ends the pricing check without posting to
                    // either pricing LiveData.
                    checkPricingRules(vehicleDetail?.vehicleCode)
                }

                is UiResult.Error -> _detailResult.postValue(ResultState(errorMessage = result.exception.message))
                else -> {}
            }
        }
    }

    /**
     * Receives the sorted rows or the form request's error message. Nothing is posted here when
     * the detail load fails, because the form is requested only further down the chain.
     */
    private val _formItemsResult = MutableLiveData<ResultState<List<FormItem>>>()
    val vehicleBrandFormItems: LiveData<ResultState<List<FormItem>>> = _formItemsResult
    private fun fetchVehicleBrandList() {
        launchOnIO {
            // MyBrandCallback continues the chain by requesting the form, so brandText is settled
            // before any rows are built.
            vehicleFileRepo.getVehicleBrandList(MyBrandCallback())
        }
    }

    private fun initDynamicForm() {
        launchOnIO {
            apiService.getDynamicFormData(
                "vehicleFile",
                true,
                MyFormCallback()
            )
        }
    }

    /**
     * Posted only when the server answers true; a false answer leaves it unset and skips fetching
     * the rules.
     */
    private val _hasPricingRules = MutableLiveData<ResultState<Boolean>>()
    val pricingRuleCheckResult: LiveData<ResultState<Boolean>> = _hasPricingRules

    private fun checkPricingRules(vehicleCode: String?) {
        if (vehicleCode.isNullOrEmpty()) return

        launchOnIO {
            // The single code is sent as a one-element array under the key vehicleCodeList.
            val params = hashMapOf<String, Any>(
                "vehicleCodeList" to arrayOf(vehicleCode)
            )

            when (val result = vehicleFileRepo.queryVehicleHasPricingRules(params)) {
                is UiResult.Success -> {
                    // Compared with true, so a null data value is treated the same as false.
                    if (result.data==true){
                        _hasPricingRules.postValue(ResultState(isSuccess = true))
                        fetchVehiclePricingRules(vehicleCode)
                    }
                }
                is UiResult.Error -> {
                    _pricingRulesResult.postValue(ResultState(errorMessage = result.exception.message))
                }

                else -> {}
            }
        }
    }

    /**
     * Receives the fetched rules, or an error message from either the rule fetch or the existence
     * check above.
     */
    private val _pricingRulesResult = MutableLiveData<ResultState<VehiclePricingRulesBean>>()
    val pricingRulesLiveData: LiveData<ResultState<VehiclePricingRulesBean>> = _pricingRulesResult


    private fun fetchVehiclePricingRules(vehicleCode: String) {
        launchOnIO {
            when (val result = vehicleFileRepo.getVehiclePricingRules(vehicleCode)) {
                is UiResult.Success -> {
                    _pricingRulesResult.postValue(
                        ResultState(
                            isSuccess = result.data
                        )
                    )

                }

                is UiResult.Error -> {
                    _pricingRulesResult.postValue(
                        ResultState(
                            errorMessage = result.exception.message
                        )
                    )
                }

                else -> {}
            }

        }
    }

    /**
     * Holds the brand name plus "/carLine" when a car line exists. It keeps its earlier value when
     * no brand matches.
     */
    var brandText: String? = null
    /**
     * These three flags, like vehicleNumDisplay, are copied from form items during pruning and
     * stay false until the form callback succeeds. They are plain fields, so read them after
     * vehicleBrandFormItems posts.
     */
    var driverCardLineDisplay: Boolean = false
    var licensePicDisplay: Boolean = false
    var licensePicReverseDisplay: Boolean = false

    /**
     * 只保留详情页展示的表单项；单独展示的项记录显示状态后移除
     */
    private fun removeUnusedFormItems(iterator: MutableIterator<FormItemBody>) {
        // Iterates with the iterator so items can be removed during the walk. Listed ids stay in
        // the list for fillFormItem. The four ids shown separately record isDisplay and are
        // dropped, and any other id, including a null formId, is dropped too.
        while (iterator.hasNext()) {
            val item = iterator.next()
            when (item.formId) {

                "isNationBrand", "isIdentify",
                "boundDriver", "vehicleDailyStatus",
                "vehicleOilCost", "vehicleArticleCode", "vehicleCondition",
                "vehicleBrand", "vehicleColor", "vehicleProperty",
                "vehicleBuyDate", "vehicleAssetNum", "vehicleBuyPrice",
                "vehicleVin", "vehiclePowerType", "vehicleFuelType",
                "vehicleEngineNumber", "gearbox", "vehicleCarrierNum",
                "enterpriseCode", "currentMileage", "vehicleOutAir",
                "vehicleMotorNo", "vehicleTankCapacity","vehicleFactoryEnergy",
                "vehicleBatteryCapacity"
                -> {

                }

                "vehicleNum" -> {
                    vehicleNumDisplay = item.isDisplay
                    iterator.remove()

                }

                "driverCardLine" -> {
                    driverCardLineDisplay = item.isDisplay
                    iterator.remove()
                }

                "vehicleLicensePicPath" -> {
                    licensePicDisplay = item.isDisplay
                    iterator.remove()
                }

                "vehicleLicensePicPathReverse" -> {
                    licensePicReverseDisplay = item.isDisplay
                    iterator.remove()
                }

                else -> {
                    iterator.remove()
                }
            }
        }
    }

    /**
     * 构建表单项
     */
    private fun buildFormItems(formList: MutableList<FormItemBody>) {
        // Each row starts with the server label as title, a gray title colour, vModel as key, form
        // type 1, the hint, its display flag and not required. fillFormItem then overrides the
        // text, sort, unit, display or title per id.
        val formItems = ArrayList<FormItem>()
        formList.forEach { formItem ->
            val builder = FormItem.FormItemBuilder()
                .withTitle(formItem.label)
                .withTitleTextColor(R.color.color_999999)
                .withFormKey(formItem.vModel)
                .withFormType(1)
                .withHintText(formItem.placeholder)
                .withRequired(false)
                .withDisplay(formItem.isDisplay)
            fillFormItem(
                builder = builder,
                item = formItem
            )
            formItems.add(builder.build())
        }

        // Three fixed rows are added that do not come from the form: contact and phone both with
        // sort 2, and vehicle age with sort 81 and unit 年.
        val contactItem = FormItem.FormItemBuilder()
        contactItem.withTitle("单位联系人")
        formItems.add(
            contactItem
                .withShowText(vehicleDetail?.contacts.valueOrDash())
                .withSort(2)
                .build()
        )
        val telItem = FormItem.FormItemBuilder()
        telItem.withTitle("单位电话")
        formItems.add(
            telItem
                .withSort(2)
                .withShowText(vehicleDetail?.contactsTel.valueOrDash())
                .build()
        )
        val vehicleAgeItem = FormItem.FormItemBuilder()
        vehicleAgeItem.withTitle("车龄信息")
        formItems.add(
            vehicleAgeItem
                .withShowText(vehicleDetail?.vehicleAgeInfo)
                .withUnitText("年")
                .withSort(81)
                .build()
        )
        // sortWith is stable, so equal sort values keep insertion order: contact stays before
        // phone at 2, and the sort-64 rows keep the server's order. Example order: enterpriseCode
        // 1, contact 2, phone 2, vehicleProperty 10, vehicleBrand 20.
        if (formItems.size > 1) {
            formItems.sortWith(DisplayOrderComparator())
        }
        _formItemsResult.postValue(ResultState(isSuccess = formItems))

    }


    /**
     * True only for power type "2", "3" or "99". It is false when vehicleDetail is null.
     */
    private fun hasSpecialPowerType(): Boolean =
        vehicleDetail?.vehiclePowerType == "2" || vehicleDetail?.vehiclePowerType == "3" || vehicleDetail?.vehiclePowerType == "99"

    private fun fillFormItem(
        builder: FormItem.FormItemBuilder,
        item: FormItemBody
    ) {
        // A null formId, or an id with no branch, keeps the defaults from buildFormItems.
        // vehicleColor also replaces the title and looks up its label in the colour dictionary by
        // value, showing "-" when there is no dictionary or no match.
        when (item.formId ?: return) {
            "vehicleBrand" -> builder
                .withShowText(brandText.valueOrDash())
                .withSort(20)

            "vehicleColor" -> builder
                .withTitle("车身颜色")
                .withShowText(
                    DictCache.getVehicleColor()
                        ?.firstOrNull { it.value == vehicleDetail?.vehicleColor }
                        ?.labelZhCh ?: "-"
                )
                .withSort(50)
            "useEnterpriseCode" -> builder.withShowText(vehicleDetail?.useEnterpriseName)
                .withSort(1)

            "vehicleAssetsStatus" -> {
                // Copies the base status list and inserts the loan statuses at index 1, then takes
                // the first entry whose value matches. So the first base entry is checked first,
                // then the loan entries, then the remaining base entries.
                val label = DictCache.getVehicleBaseStatus()?.toMutableList()
                    ?.apply {
                        addAll(1, DictCache.getVehicleLoanStatus() ?: emptyList())
                    }?.firstOrNull { it.value == vehicleDetail?.vehicleAssetsStatus }?.labelZhCh
                builder.withShowText(label ?: "-")
                builder.withSort(80)
            }

            "vehicleOilCost" -> {
                // A missing oil cost is formatted as 0 rather than a dash. The row shows only when
                // hasSpecialPowerType is true.
                builder
                    .withShowText(ResourceUtils.formatString(R.string.uel_consumption_100KM_x, vehicleDetail?.vehicleOilCost ?: 0))
                    .withDisplay(hasSpecialPowerType())
                    .withSort(64)

            }

            "vehicleArticleCode" -> {
                builder
                    .withShowText(vehicleDetail?.vehicleArticleName.valueOrDash())
                    .withSort(200)
            }

            "vehicleCondition" -> {
                val label = StatusFormatter.findVehicleConditionLabel(vehicleDetail?.vehicleCondition) ?: "-"
                builder.withShowText(label).withSort(170)
            }

            "vehicleProperty" -> {
                val label =
                    StatusFormatter.findVehiclePropertiesLabel(vehicleDetail?.vehicleProperty).valueOrDash()
                builder.withShowText(label).withSort(10)
            }

            "vehicleAssetNum" -> builder
                .withShowText(vehicleDetail?.vehicleAssetNum.valueOrDash())
                .withSort(180)

            "vehicleVin" -> builder
                .withShowText(vehicleDetail?.vehicleVin.valueOrDash())
                .withSort(130)

            "vehiclePowerType" -> {
                builder.withShowText(DictionaryLookup.getDictLabel(vehicleDetail?.vehiclePowerType))
                    .withSort(60)
            }

            "isNationBrand" -> {
                // Only the integer 1 gives 是; a null detail or any other value gives 否.
                val isNationBrand = vehicleDetail?.isNationBrand == 1
                builder
                    .withShowText(if (isNationBrand) "是" else "否")
                    .withSort(30)
            }

            "isIdentify" -> builder
                .withShowText(StatusFormatter.findVehicleIdentifyLabel(vehicleDetail?.isIdentify))
                .withSort(120)

            "vehicleBuyDate" -> {

                // Keeps the text before the first space, e.g. "A B" becomes "A". A value with no
                // space is shown whole.
                builder.withShowText(vehicleDetail?.vehicleBuyDate?.split(" ")?.first() ?: "-")
                builder.withSort(140)
            }

            "vehicleFactoryEnergy" -> {
                // Factory energy, battery capacity and motor number show whenever power type is
                // not "2", including when the detail is null. The fuel-side rows use
                // hasSpecialPowerType instead. So type "2" shows only fuel rows, "3" and "99" show
                // both groups, and e.g. "1" shows only these rows.
                builder.withShowText(vehicleDetail?.vehicleFactoryEnergy ?: "-")
                  .withUnitText("KWh/100KM")
                   .withSort(66)
                    .withDisplay(vehicleDetail?.vehiclePowerType != "2")
            }

            "currentMileage" -> {
                builder.withShowText(vehicleDetail?.currentMileage.valueOrDash())
                    .withUnitText("KM")
                builder.withSort(160)
            }

            "vehicleTankCapacity" -> {
                builder.withShowText(
                    vehicleDetail?.vehicleTankCapacity.valueOrDash()
                )
                    .withUnitText("L")
                    .withDisplay(hasSpecialPowerType())
                    .withSort(64)
            }

            "vehicleCarrierNum" -> {
                // Unlike most rows, the text is passed without valueOrDash.
                builder.withShowText(vehicleDetail?.vehicleCarrierNum)
                    .withUnitText("人").withSort(40)
            }


            "boundDriver" -> {
                builder.withShowText(vehicleDetail?.driverNames.valueOrDash())
                    .withSort(190)
            }

            "enterpriseCode" -> {
                // Shares sort 1 with useEnterpriseCode, and like the carrier row it passes its
                // text without valueOrDash.
                builder.withShowText(vehicleDetail?.enterpriseName)
                    .withSort(1)
            }

            "vehicleDailyStatus" -> {
                val label = StatusFormatter.findDispatchStatusLabelOrNull(vehicleDetail?.vehicleDailyStatus)
                builder.withShowText(label.valueOrDash())
                    .withSort(70)
            }

            "vehicleBatteryCapacity" -> {
                builder.withShowText(vehicleDetail?.vehicleBatteryCapacity.valueOrDash()).withUnitText("KWh")
                    .withDisplay(vehicleDetail?.vehiclePowerType != "2")
                    .withSort(65)
            }

            "vehicleBuyPrice" -> {
                builder.withShowText(vehicleDetail?.vehicleBuyPrice.valueOrDash())
                    .withUnitText("元")
                    .withSort(150)
            }

            "vehicleFuelType" -> {
                val fuelType =  StatusFormatter.findVehicleFuelTypeLabel(vehicleDetail?.vehicleFuelType)
                builder.withShowText(fuelType.valueOrDash())
                    .withDisplay(hasSpecialPowerType()).withSort(64)
            }

            "gearbox" -> {
                val type = StatusFormatter.findVehicleGearboxLabel(vehicleDetail?.gearbox)
                builder.withShowText(type.valueOrDash())
                    .withDisplay(hasSpecialPowerType())
                    .withSort(63)
            }

            "vehicleEngineNumber" -> {
                // Engine number and motor number share sort 62, so their relative order follows
                // the server list.
                builder.withShowText(vehicleDetail?.vehicleEngineNumber.valueOrDash())
                    .withDisplay(hasSpecialPowerType())
                    .withSort(62)
            }
            "vehicleMotorNo"->{
                builder.withShowText(vehicleDetail?.vehicleMotorNo.valueOrDash())
                    .withSort(62)
                    .withDisplay(vehicleDetail?.vehiclePowerType != "2")
            }

            "vehicleOutAir" -> {
                // Shares sort 64 with oil cost, tank capacity and fuel type, and uses the same
                // display rule.
                builder.withShowText(vehicleDetail?.vehicleOutAir ?: "-")
                    .withDisplay(hasSpecialPowerType())
                    .withSort(64)

            }

        }

    }



    private inner class MyBrandCallback : VehicleBrandCallback {
        /**
         * Matches the brand whose id equals vehicleDetail's vehicleBrand. Example: brandName "A"
         * with carLineName "B" gives "A/B"; an empty car line gives "A".
         */
        override fun onSuccess(list: List<VehicleBrand>?) {
            if (list != null) {
                val matchedBrand =
                    list.firstOrNull { it.id == vehicleDetail?.vehicleBrand }
                matchedBrand?.let {
                    val brandName = it.brandName
                    val carLineName = it.carLineName
                    brandText = brandName + (if (carLineName.isNullOrEmpty()) "" else "/${it.carLineName}")
                }
            }
            // Called after a success with or without a match, and also from onError, so the form
            // is requested once the brand lookup ends.
            initDynamicForm()
        }

        override fun onError(msg: String?) {
            initDynamicForm()
        }
    }

    private inner class MyFormCallback : FormCallback {
        override fun onSuccess(formList: MutableList<FormItemBody>) {
            // Pruning must run first. It removes ids that are not shown as rows and sets the
            // separate display flags before rows are built from what remains.
            removeUnusedFormItems(formList.iterator())
            buildFormItems(formList)

        }

        override fun onError(msg: String?) {
            _formItemsResult.postValue(ResultState(errorMessage = msg))
        }

        /**
         * Supplies the JSON held by VehicleProfileLoader to the form request.
         */
        override fun getCachedFormJson(): String? =
            VehicleProfileLoader.getVehicleProfileJson()


    }

}
