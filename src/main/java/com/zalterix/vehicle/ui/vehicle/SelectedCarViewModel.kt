/*
 * Holds the filter, selection and summary state behind a paged vehicle-picking list, and loads
 * that list's data through CarRepository. initOptions fills the option lists and starts the
 * brand/model load. loadCarList turns the current filter fields into request parameters and
 * re-applies any existing selection to each returned page. toggleSelection and updateSelection
 * keep selectedCars, grouped by vehicle model, in step with each car's isSelected flag, assign
 * passenger counts and rebuild the summary in carInfoText. The filter fields are read when each
 * load runs, so set them before calling it.
 */
package com.zalterix.vehicle.ui.vehicle

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.session2.DictCache
import app.session2.UserSession
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.base.BaseViewModel.ResultState
import com.zalterix.vehicle.model.bean.BrandModelNumberBean
import com.zalterix.vehicle.model.bean.Car
import com.zalterix.vehicle.model.bean.KeyCode
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.caonfig.UnitPricingRulesBean
import com.zalterix.vehicle.model.repository.CarRepository

class SelectedCarViewModel(
    repos: CarRepository
) : BaseViewModel() {

    private val repository = repos
    private val unitPricingRulesData = MutableLiveData<ResultState<UnitPricingRulesBean>>()
    val unitPricingRules: LiveData<ResultState<UnitPricingRulesBean>> = unitPricingRulesData

    private val carListData = MutableLiveData<ResultState<List<Car>>>()
    val carListResult: LiveData<ResultState<List<Car>>> = carListData

    var orderNo: String? = null
    var vehicleNum: String? = null
    var vehicleBrand: String? = null
    var serviceId: String? = null
    var maxSelectCount = 10
    var listType: Int = 0
    var vehicleModel: String = ""
    /**
     * Sent as dispatchStatusList when listType is 4 and as vehicleDailyStatus otherwise; a null or
     * empty value leaves the parameter out.
     */
    var dispatchStatus: String? = "1"
    var userType: Int = 0
    /**
     * Total passengers that updatePassengerCount shares out among the selected cars.
     */
    var carrierCapacity: Int = 1
    var vehicleType: String? = null
    val vehicleModelOptions: ArrayList<KeyCode> = ArrayList()
    val dispatchStatusOptions: ArrayList<KeyCode> = ArrayList()
    val brandModelNumbers = MediatorLiveData<ResultState<List<BrandModelNumberBean>>>()
    var applyTaskUseType: String = ""
    /**
     * Starts as null, and only an explicit true switches on all-selected behaviour.
     */
    var allSelected = ObservableField<Boolean>()
    /**
     * Keyed by vehicleModel, and emptied groups stay in the map; HashMap iteration order is not
     * insertion order, so the summary lists the groups in no fixed order.
     */
    val selectedCars: HashMap<String, ArrayList<Car>> = HashMap()
    var hideDrivers = ObservableBoolean(false)
    var allCarId = 111L

    fun isSelectionFull(): Boolean {
        // Counts cars across every model group, so with the default of 10, ten cars spread over
        // any models make the selection full.
        return selectedCars.values.sumOf { it.size } >= maxSelectCount
    }

    private fun removeFromSelection(car: Car) {
        // Removes by equality from every group, whereas updateSelection matches cars by id.
        selectedCars.values.forEach { if (it.isNotEmpty()) it.remove(car) }
    }

    fun initOptions() {
        // Both lists are appended to and never cleared, and each gets its leading 全部 entry only
        // when its dictionary is present.
        DictCache.vehicleType?.let {
            vehicleModelOptions.add(KeyCode(111L, "", "", "全部", "", ""))
            vehicleModelOptions.addAll(it)
        }
        DictCache.vehicleDispatchStatus?.let {
            dispatchStatusOptions.add(KeyCode(0, "", "", "全部", "", ""))
            // listType must be set before this call, because for type 4 the codes labelled 已指派 are
            // left out.
            if (listType == 4) {
                it.forEach { code -> if (code.labelZhCh != "已指派") dispatchStatusOptions.add(code) }
            } else {
                dispatchStatusOptions.addAll(it)
            }
        }
        loadBrandModelNumbers()
    }

    private fun countPassengers(): Int {
        // Each car with a null numberPassengers subtracts 1 from the total.
        return selectedCars.values.sumOf { list -> list.sumOf { it.numberPassengers?.toInt() ?: -1 } }
    }

    fun toggleSelection(currentCar: Car, callback: ((Boolean) -> Unit)? = null) {
        // In all-selected mode the whole selection is discarded, and the callback receives true
        // here and then false below.
        if (allSelected.get() == true) {
            selectedCars.clear()
            currentCar.isSelected = !currentCar.isSelected
            callback?.invoke(true)
        } else {
            currentCar.isSelected = if (currentCar.isSelected) {
                removeFromSelection(currentCar)
                false
            } else {
                true
            }
        }
        // Every path invokes the callback with false before the selection is rebuilt.
        callback?.invoke(false)
        updateSelection(currentCar)
    }

    fun updateSelection(currentCar: Car, updatePassengers: Boolean = true) {
        if (!selectedCars.containsKey(currentCar.vehicleModel)) {
            selectedCars[currentCar.vehicleModel] = ArrayList()
        }
        // This runs before the car is added to its group, so countPassengers covers only the other
        // cars still in selectedCars.
        if (updatePassengers) updatePassengerCount(currentCar, currentCar.isSelected)

        selectedCars[currentCar.vehicleModel]?.let {
            // Matching by id lets a car object from a reloaded page replace or remove the stored
            // copy; a car is added only when no car with that id is in the group.
            val carInList = it.find { car -> car.id == currentCar.id }
            if (currentCar.isSelected) {
                if (carInList == null || !it.contains(carInList)) it.add(currentCar)
            } else {
                carInList?.let { car -> it.remove(car) }
            }
        }

        // The summary is rebuilt from scratch each time: one "<model name><count>辆," entry for
        // each non-empty group, followed by that group's drivers.
        carInfoBuilder.clear()
        selectedCars.values.forEach { list ->
            if (list.isNotEmpty()) {
                val firstCar = list[0]
                carInfoBuilder.append("${firstCar.getVehicleModelName()}${list.size}辆,")
                updateDriverInfo(list, firstCar)
            }
        }
        updateCarInfoText()
    }

    // Appends the selected driver of each selected car, closing the bracket after the last car
    private fun updateDriverInfo(list: ArrayList<Car>, car: Car) {
        // Only selected cars that have a driver list take part in the driver text.
        val selectedCar = list.filter { it.isSelected && it.bindDrivers != null }
        // Goes up for each car with a selected driver and down for each without. For example,
        // driver A on the first car and none on the second gives 1 and then 0, so ")" is appended,
        // producing 驾驶员(A).
        var descending = 0
        selectedCar.forEachIndexed { index, item ->
            item.bindDrivers?.find { it.isSelected }?.let { driver ->
                if (index == 0 && item.vehicleModel == car.vehicleModel) {
                    carInfoBuilder.append("驾驶员(${driver.name}")
                } else {
                    carInfoBuilder.append(",${driver.name}")
                }
                descending++
            } ?: descending--

            if (descending >= 0 && index == selectedCar.size - 1) carInfoBuilder.append(")")
        }
    }

    fun updateCarInfoText() {
        val info = carInfoBuilder.toString()
        carInfoText.set(
            when {
                // An empty builder means no group had any cars, so the placeholder prompt is
                // shown.
                info.isEmpty() -> noCarSelectText
                // All-selected mode leaves out the passenger total.
                allSelected.get() == true -> "已选择:$carInfoBuilder"
                else -> "已选择:${carInfoBuilder}乘车人数共计${countPassengers()}人"
            }
        )
    }

    private fun updatePassengerCount(car: Car, isSelected: Boolean) {
        val requiredPassengers = car.vehicleCarrierNum
        if (isSelected) {
            // Example: with capacity 5 and a 4-seat car, remaining 5 gives "3", remaining 2 gives
            // "2", and a negative remaining gives "0". With capacity 2 and a 4-seat car, the else
            // branch gives "2".
            if (carrierCapacity >= requiredPassengers) {
                val remaining = carrierCapacity - countPassengers()
                car.numberPassengers = when {
                    remaining >= requiredPassengers -> formatPassengerCount(requiredPassengers - 1)
                    remaining < 0 -> "0"
                    else -> "$remaining"
                }
            } else {
                car.numberPassengers = formatPassengerCount(carrierCapacity)
            }
        } else {
            // A car being deselected gets its full carrier number, for example "4" for a 4-seat
            // car.
            car.numberPassengers = formatPassengerCount(requiredPassengers)
        }
    }

    /**
     * Values below 1 are raised to "1", so a 1-seat car with room gets formatPassengerCount(0),
     * which is "1".
     */
    private fun formatPassengerCount(number: Int): String = if (number < 1) "1" else "$number"

    fun loadUnitPricingRules() {
        // Results are delivered with postValue, which may be called off the main thread; a missing
        // user sends an empty enterprise code.
        launchOnIO {
            val enterpriseCode = UserSession.getUserBean()?.enterpriseCode.orEmpty()
            when (val result = repository.getUnitPricingRules(enterpriseCode)) {
                is UiResult.Success -> unitPricingRulesData.postValue(ResultState(isSuccess = result.data))
                is UiResult.Error -> unitPricingRulesData.postValue(ResultState(isError = result.exception.message))
            }
        }
    }

    private fun loadBrandModelNumbers() {
        launchOnUI {
            when (val result = repository.getBrandModelNumber()) {
                is UiResult.Success -> {
                    // The 全部 entry goes at index 0 of a copied list; if the call succeeds with
                    // null data, the success state holds null.
                    brandModelNumbers.value = ResultState(isSuccess = result.data?.toMutableList()?.apply {
                        add(0, BrandModelNumberBean("", "全部", "", 0, 0))
                    })
                }
                is UiResult.Error -> brandModelNumbers.value = ResultState(isError = result.exception.message)
            }
        }
    }

    fun loadCarList(page: Int) {
        launchOnUI {
            val params = hashMapOf<String, Any?>()

            // The two list types use different paging and status parameter names, and both request
            // pages of 20.
            if (listType == 4) {
                params["pageNo"] = page
                params["pageSize"] = 20
                dispatchStatus?.takeIf { it.isNotEmpty() }?.let { params["dispatchStatusList"] = it }
                serviceId?.takeIf { it.isNotEmpty() }?.let { params["serviceId"] = it }
            } else {
                params["page"] = page
                params["rows"] = 20
                dispatchStatus?.takeIf { it.isNotEmpty() }?.let { params["vehicleDailyStatus"] = it }
            }

            if (vehicleModel.isNotEmpty()) params["vehicleModel"] = vehicleModel
            vehicleNum?.takeIf { it.isNotEmpty() }?.let { params["vehicleNum"] = it }
            vehicleBrand?.takeIf { it.isNotEmpty() }?.let { params["vehicleBrand"] = it }
            orderNo?.takeIf { it.isNotEmpty() }?.let { params["orderNo"] = it }

            val deptCode = UserSession.getLoginBean()?.additionalInformation
            // The department code is sent for every user type except 2 and 5.
            if (userType != 2 && userType != 5) {
                deptCode?.deptCode?.takeIf { it.isNotEmpty() }?.let { params["deptCode"] = it }
            }

            if (applyTaskUseType.isNotEmpty()) params["applyTaskUseType"] = applyTaskUseType

            when (val result = repository.getCarList(listType, params)) {
                is UiResult.Success -> result.data?.let {
                    // When cars are already selected, each fetched car takes its selection flag,
                    // passenger count and selected driver from the stored car with the same model
                    // and id.
                    carListData.value = ResultState(isSuccess = if (selectedCars.isNotEmpty()) {
                        it.list?.map { carInList ->
                            val selectedCar = selectedCars[carInList.vehicleModel]?.find { sc -> sc.id == carInList.id }
                            selectedCar?.bindDrivers?.find { d -> d.isSelected }?.let { selectedDriver ->
                                carInList.bindDrivers?.forEach { driver -> driver.isSelected = driver.id == selectedDriver.id }
                            }
                            // Cars with no stored match get an empty passenger string and are
                            // marked unselected.
                            carInList.numberPassengers = selectedCar?.numberPassengers ?: ""
                            carInList.isSelected = selectedCar?.isSelected ?: false
                            carInList
                        }
                    } else it.list)
                }
                is UiResult.Error -> carListData.value = ResultState(isError = result.exception.message)
            }
        }
    }

    private val carInfoBuilder = StringBuilder()
    private val noCarSelectText = "请选择需要的车辆"

    val carInfoText = ObservableField<String>(noCarSelectText)
}
