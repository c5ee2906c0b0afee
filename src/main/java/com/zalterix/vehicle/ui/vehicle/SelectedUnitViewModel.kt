/*
 * Builds the request for one page of units and publishes the outcome as a ListState on
 * unitListLiveData. selectedType picks the repository call, applyUseCarType adds a
 * cross-enterprise flag, and searchKeyword adds a name filter. The activity must set these fields
 * before calling loadUnitList, because they are read when each request is built.
 */
package com.zalterix.vehicle.ui.vehicle

import androidx.lifecycle.MutableLiveData
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.CarUnit
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.repository.UnitRepository

class SelectedUnitViewModel(private val repos: UnitRepository) : BaseViewModel() {

    private val unitListState = MutableLiveData<ListState<List<CarUnit>>>()
    /**
     * The same object is exposed under a public name, typed as MutableLiveData.
     */
    val unitListLiveData: MutableLiveData<ListState<List<CarUnit>>> = unitListState

    var searchKeyword: String? = null

    var selectedType = 0

    var applyUseCarType = 0

    /**
     * The isLoadMore flag is only echoed back in the state, so the observer knows whether to
     * append or replace.
     */
    fun loadUnitList(page: Int, isLoadMore: Boolean = false) {
        launchOnUI {

            val map = HashMap<String, Any?>()
            map["page"] = page
            // The fixed page size of 20 matches the activity's check for the last page.
            map["rows"] = 20

            val result = when (selectedType) {
                SelectedUnitActivity.TYPE_SINGLE -> {
                    // The apply type maps to a flag value: 4 or 14 gives manageAcrossEnterprise 1,
                    // and 15 gives 3. Any other value sends no flag at all.
                    if (applyUseCarType == 4 || applyUseCarType == 14)
                        map["manageAcrossEnterprise"] = 1
                    else if (applyUseCarType == 15)
                        map["manageAcrossEnterprise"] = 3

                    if (!searchKeyword.isNullOrEmpty())
                        map["enterpriseName"] = searchKeyword!!

                    repos.getAcrossUnitsDispatchCarUnit(map)
                }

                SelectedUnitActivity.TYPE_DOUBLE -> {
                    if (!searchKeyword.isNullOrEmpty())
                        map["enterpriseName"] = searchKeyword!!
                    repos.getAcrossUnitApplyList(map)
                }

                SelectedUnitActivity.TYPE_QUAD -> {
                    map["manageAcrossEnterprise"] = 2

                    if (!searchKeyword.isNullOrEmpty())
                        map["enterpriseName"] = searchKeyword!!

                    repos.getAcrossUnitsDispatchCarUnit(map)
                }
                else -> {
                    map["areaCode"] = ""
                    map["hasVehicle"] = ""
                    map["level"] = ""
                    map["property"] = ""

                    map["showChild"] = false

                    if (!searchKeyword.isNullOrEmpty())
                        map["name"] = searchKeyword!!

                    repos.getUnitList(map)
                }
            }

            // A result that is neither Success nor Error posts nothing, so the activity keeps its
            // loading state.
            if (result is UiResult.Success) {
                val unitList = result.data?.list


                // The list may be null, in which case the activity's data block is skipped.
                unitListState.value = ListState(
                    isLoadingMore = isLoadMore,
                    data = unitList
                )
            } else if (result is UiResult.Error) {

                unitListState.value = ListState(
                    errorMessage = result.exception.message
                )
            }

        }
    }
}
