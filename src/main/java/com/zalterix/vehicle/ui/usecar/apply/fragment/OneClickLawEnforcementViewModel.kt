/*
 * Builds the initial rows of a one-click law-enforcement vehicle request form and exposes two
 * LiveData streams: one for a vehicle's last recorded mileage and one for the result of submitting
 * the request. createFormItems stores the passed car in currentCar, and reportError later reads it
 * to tag its error report with the plate and vehicle code. getVehicleMileage and
 * oneClickLawEnforcementApply both run their repository call inside launchOnIO and publish with
 * postValue, so observers get results on the main thread. A repository result that is neither
 * Success nor Error posts nothing.
 */
package com.zalterix.vehicle.ui.usecar.apply.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.form2.FormItem
import app.session2.UserSession
import app.util.DateTimeUtil
import app.util.JsonUtils
import app.vehicle.utils.ResourceUtils
import com.amap.api.services.core.PoiItem
import com.tencent.bugly.crashreport.CrashReport
import com.zalterix.vehicle.BuildConfig
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.base.BaseViewModel.TypedResultState
import com.zalterix.vehicle.model.bean.Car
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.repository.ApplyVehicleRepository

/**
 * 一键执法申请页面的ViewModel
 * 管理表单数据、车辆信息、里程加载和申请提交
 */
class OneClickLawEnforcementViewModel(
    private val repos: ApplyVehicleRepository
) : BaseViewModel() {


    // 当前选中的车辆
    private var currentCar: Car? = null

    // 里程查询状态
    private val mileageState = MutableLiveData<TypedResultState<String>>()
    /**
     * For an empty or null vehicle code, observers receive a state with isLoading false and
     * neither data nor error. A repository error carries the caller's type value, so the observer
     * can tell which request failed.
     */
    val mileageLiveData: LiveData<TypedResultState<String>> = mileageState

    // 一键执法申请状态
    private val applyState = MutableLiveData<TypedResultState<Boolean>>()
    /**
     * On success it emits data true, and on failure an errorMessage; no loading state is posted
     * before the request starts.
     */
    val applyLiveData: LiveData<TypedResultState<Boolean>> = applyState

    /**
     * 初始化表单数据
     */
    fun createFormItems(
        carInfo: Car?,
        startPoiItem: PoiItem?
    ): List<FormItem> {
        // The car is stored before the rows are built so that reportError can include its
        // vehicleNum and vehicleCode. Passing null clears it.
        currentCar = carInfo
        // 构建表单项列表
        val formItems = mutableListOf<FormItem>()

        // 1. 车辆
        formItems.add(
            FormItem.FormItemBuilder()
                .withFormKey("vehicle")
                .withTitle(ResourceUtils.getString(R.string.vehicle))
                .withHintText(ResourceUtils.getString(R.string.text_hint_selected_car))
                .withRequired(true)
                .withDisplay(true)
                .withFormType(2)
                .withShowText(carInfo?.vehicleNum)
                .withSaveValue(carInfo)
                .build()
        )

        // The start address row is optional. A null PoiItem leaves both the shown text and the
        // saved value null, so the hint is displayed instead.
        formItems.add(
            FormItem.FormItemBuilder()
                .withFormKey("startAddress")
                .withTitle(ResourceUtils.getString(R.string.start_address_a))
                .withHintText(ResourceUtils.getString(R.string.please_select_start_address_a))
                .withRequired(false)
                .withDisplay(true)
                .withFormType(2)
                .withShowText(startPoiItem?.title)
                .withSaveValue(startPoiItem)
                .build()
        )

        // The default is five minutes from now: 5 * 60 * 1000 = 300,000 ms is added to the current
        // epoch time, then formatted to the minute. Unlike the vehicle and address rows, no save
        // value is set.
        formItems.add(
            FormItem.FormItemBuilder()
                .withFormKey("startTime")
                .withTitle(ResourceUtils.getString(R.string.start_time))
                .withHintText(ResourceUtils.getString(R.string.please_select_start_time))
                .withRequired(false)
                .withDisplay(true)
                .withFormType(2)
                .withShowText(DateTimeUtil.formatMinute(System.currentTimeMillis() + 5 * 60 * 1000))
                .build()
        )

        // 4. 用车事由
        formItems.add(
            FormItem.FormItemBuilder()
                .withFormKey("reason")
                .withTitle(ResourceUtils.getString(R.string.order_car_reason))
                .withHintText(ResourceUtils.getString(R.string.please_input_useCar_reason))
                .withRequired(true)
                .withDisplay(true)
                .withFormType(4)
                .withShowText(ResourceUtils.getString(R.string.one_click_law_enforcement))
                .build()
        )

        // 5. 开始里程
        formItems.add(
            FormItem.FormItemBuilder()
                .withFormKey("startMileage")
                .withTitle(ResourceUtils.getString(R.string.start_mileage))
                .withHintText(ResourceUtils.getString(R.string.please_input_start_mileage))
                .withUnitText(ResourceUtils.getString(R.string.unit_km))
                .withRequired(true)
                .withDisplay(true)
                .withFormType(3)
                .withShowText("0")
                .build()
        )

        // Returns five rows in a fixed order (vehicle, start address, start time, reason, start
        // mileage), each with a distinct form key. Mileage starts at the text "0".
        return formItems
    }


    /**
     * 加载车辆里程
     */
    fun getVehicleMileage(vehicleCode: String?, type: Int = 0) {
        // An empty or null code returns early without calling the repository.
        if (vehicleCode.isNullOrEmpty()) {
            mileageState.postValue(TypedResultState(isLoading = false))
            return
        }

        launchOnIO {
            // Only the error branch passes along type; a success state carries just the mileage
            // data.
            when (val result = repos.queryVehicleLastMileage(vehicleCode, true)) {
                is UiResult.Success -> {
                    mileageState.postValue(TypedResultState(data = result.data))
                }

                is UiResult.Error -> {
                    mileageState.postValue(
                        TypedResultState(
                            type = type,
                            errorMessage = result.exception.message,
                            errorCode = result.code
                        )
                    )
                }

                else -> {

                }
            }
        }
    }

    /**
     * Serializes app version, user name, the current car's plate and code, and the message to
     * JSON, then posts it to Bugly as a caught exception. This happens only when the build flavor
     * equals shanxiA; in every other flavor the method does nothing. If createFormItems has not
     * run, both vehicle fields are null.
     */
    fun reportError(errorMsg: String) {
        // Any exception while building or posting the report is caught and dropped, so this method
        // never throws to its caller.
        try {
            if (BuildConfig.FLAVOR == "shanxiA") {
                val params = HashMap<String, Any?>()
                params["packageName"] = BuildConfig.APPLICATION_ID
                params["versionName"] = BuildConfig.VERSION_NAME
                params["userName"] = UserSession.userBean?.name
                params["title"] = "一键执法-申请"
                params["类型"] = "获取车辆当前里程"
                params["vehicleNum"] = currentCar?.vehicleNum
                params["vehicleCode"] = currentCar?.vehicleCode
                params["错误信息"] = errorMsg
                CrashReport.postCatchedException(Throwable(JsonUtils.toJson(params)))
            }
        } catch (e: Exception) {

        }

    }
    /**
     * 提交一键执法申请
     */
    fun oneClickLawEnforcementApply(body: Map<String, Any>) {
        // The body map goes to the repository unchanged. Each call launches its own coroutine and
        // posts its own result.
        launchOnIO {
            when (val result = repos.oneClickLawEnforcementApply(body)) {
                is UiResult.Success -> {
                    applyState.postValue(TypedResultState(data = true))
                }

                is UiResult.Error -> {
                    applyState.postValue(
                        TypedResultState(
                            errorMessage = result.exception.message
                        )
                    )
                }

                else -> {

                }
            }
        }
    }


}
