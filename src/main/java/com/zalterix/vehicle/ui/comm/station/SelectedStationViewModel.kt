/*
 * Keeps a user's collected refueling or charging stations and a list of service companies, each
 * exposed as read-only LiveData backed by a private mutable holder. Every public method starts
 * work through launchOnIO, calls a repository, and posts the UiResult as data or as an error
 * message. stationType is read inside each launched block, so it must be set before the station
 * calls to route them to the oil or electricity endpoints. Add and cancel share operationResult
 * and are told apart by the type they post.
 */
package com.zalterix.vehicle.ui.comm.station

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.comm.ServiceCompanyBean
import com.zalterix.vehicle.model.bean.refueling.RefuelingStationCollectionBean

import app.collecting.CollectingRepository
import app.comm.repository.CommRepository
import app.session2.UserSession

class SelectedStationViewModel(
    private val collectingRepo: CollectingRepository,
    private val commRepo: CommRepository
) : BaseViewModel() {

    private val _stationList = MutableLiveData<BaseViewModel.TypedResultState<List<RefuelingStationCollectionBean>>>()
    val stationList: LiveData<BaseViewModel.TypedResultState<List<RefuelingStationCollectionBean>>> = _stationList

    private val _companyList = MutableLiveData<BaseViewModel.ResultState<List<ServiceCompanyBean>>>()
    val companyList: LiveData<BaseViewModel.ResultState<List<ServiceCompanyBean>>> = _companyList

    private val _operationResult = MutableLiveData<BaseViewModel.TypedResultState<Any>>()
    val operationResult: LiveData<BaseViewModel.TypedResultState<Any>> = _operationResult

    // 6 selects electricity stations; any other value selects oil stations
    var stationType = 4

    /**
     * opeType is not sent anywhere; it is echoed into the posted state on both success and failure
     * so observers can tell which request produced it.
     */
    fun getRefuelingStationCollectionList(opeType: Int = 0) {
        launchOnIO {
            // With the default stationType of 4 this takes the oil branch; only exactly 6 reaches
            // the charging list.
            val result = if (stationType != 6) {
                collectingRepo.getRefuelingStationCollectionList(UserSession.employeeCode)
            } else {
                collectingRepo.getChangingStationCollectionList(UserSession.employeeCode)
            }

            when (result) {
                is UiResult.Success -> {
                    // postValue lets the launched block hand values to observers, which see only
                    // the latest if several are posted before the main thread handles them.
                    _stationList.postValue(BaseViewModel.TypedResultState(type = opeType, data = result.data))
                }
                is UiResult.Error -> {
                    _stationList.postValue(BaseViewModel.TypedResultState(type = opeType, errorMessage = result.exception.message))
                }
            }
        }
    }

    fun addRefuelingStation(text: String) {
        launchOnIO {
            val queryMap = HashMap<String, Any?>()
            queryMap["employeeCode"] = UserSession.employeeCode
            // tenantId is null when loginBean or additionalInformation is null, and that null is
            // put into the map unchanged.
            queryMap["tenantId"] = UserSession.loginBean?.additionalInformation?.tenantId

            val result = if (stationType != 6) {
                // The same text goes under a different key per station type: oilStation here,
                // electricityStation below.
                queryMap["oilStation"] = text
                collectingRepo.collectingRefuelingStation(queryMap)
            } else {
                queryMap["electricityStation"] = text
                collectingRepo.collectingChangingStation(queryMap)
            }

            when (result) {
                is UiResult.Success -> {
                    // Type 1 marks a successful add; the cancel path posts type 2.
                    _operationResult.postValue(BaseViewModel.TypedResultState(type = 1, data = true))
                }
                is UiResult.Error -> {
                    // No type is passed here, so add and cancel failures carry the same
                    // TypedResultState default.
                    _operationResult.postValue(BaseViewModel.TypedResultState(errorMessage = result.exception.message))
                }
            }
        }
    }

    fun cancelRefuelingStationCollection(text: String) {
        launchOnIO {
            val queryMap = HashMap<String, Any?>()
            queryMap["employeeCode"] = UserSession.employeeCode
            // The single name is wrapped in a list under contents, so each call cancels one
            // station.
            queryMap["contents"] = mutableListOf(text)

            val result = if (stationType != 6) {
                collectingRepo.cancelRefuelingStation(queryMap)
            } else {
                collectingRepo.cancelChangingStation(queryMap)
            }

            when (result) {
                is UiResult.Success -> {
                    _operationResult.postValue(BaseViewModel.TypedResultState(type = 2, data = true))
                }
                is UiResult.Error -> {
                    _operationResult.postValue(BaseViewModel.TypedResultState(errorMessage = result.exception.message))
                }
            }
        }
    }

    /**
     * This ignores stationType and posts ResultState, which carries no type code.
     */
    fun getRefuelingServiceCompanyList(serviceType: Int) {
        launchOnIO {
            val result = commRepo.getRefuelingServiceCompanyList(serviceType)

            when (result) {
                is UiResult.Success -> {
                    _companyList.postValue(BaseViewModel.ResultState(data = result.data))
                }
                is UiResult.Error -> {
                    _companyList.postValue(BaseViewModel.ResultState(errorMessage = result.exception.message))
                }
            }
        }
    }
}
