/*
 * Bridges SocialLeasingRepository calls to the screen: each load or submit method starts work with
 * launchOnIO, awaits one repository call and turns the UiResult into a ResultState posted to a
 * private MutableLiveData. Screens read results only through the matching getter, which returns
 * the read-only LiveData view of that same holder, so nothing outside the class can push values. A
 * stream stays silent until its load or submit method has run, because none of the holders gets an
 * initial value. The two write operations report success as a bare true rather than passing the
 * repository payload on.
 */
package com.zalterix.vehicle.ui.socialleasing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.order.SocialLeasingRepository
import com.zalterix.vehicle.model.socialleasing.GrabOrderCompanyBean
import com.zalterix.vehicle.model.socialleasing.LeasingCompanyBean
import com.zalterix.vehicle.model.socialleasing.OrderLeasingCompanyBean
import com.zalterix.vehicle.model.socialleasing.SocialLeasingOrderNodeBean

/**
 * Loads and submits social-leasing order data through the repository. Each request posts exactly
 * one ResultState to its own LiveData: data on success or errorMessage on failure.
 */
class SocialLeasingViewModel(
    private val repository: SocialLeasingRepository
) : BaseViewModel() {
    /**
     * Each backing MutableLiveData is paired with a LiveData-typed alias of the same object, and
     * only the alias leaves the class through the getters, so observers can read but never post.
     */
    private val _serviceCompanyResult = MutableLiveData<ResultState<Boolean>>()
    private val serviceCompanyResultLive: LiveData<ResultState<Boolean>> = _serviceCompanyResult
    private val _orderEvaluationResult = MutableLiveData<ResultState<Any>>()
    private val orderEvaluationResultLive: LiveData<ResultState<Any>> = _orderEvaluationResult
    private val _orderServiceCompanyList = MutableLiveData<ResultState<List<OrderLeasingCompanyBean>>>()
    private val orderServiceCompanyListLive: LiveData<ResultState<List<OrderLeasingCompanyBean>>> = _orderServiceCompanyList
    private val _leasingCompanyList = MutableLiveData<ResultState<List<LeasingCompanyBean>>>()
    private val leasingCompanyListLive: LiveData<ResultState<List<LeasingCompanyBean>>> = _leasingCompanyList
    private val _orderNodeList = MutableLiveData<ResultState<List<SocialLeasingOrderNodeBean>>>()
    private val orderNodeListLive: LiveData<ResultState<List<SocialLeasingOrderNodeBean>>> = _orderNodeList
    private val _grabOrderRecordList = MutableLiveData<ResultState<List<GrabOrderCompanyBean>>>()
    private val grabOrderRecordListLive: LiveData<ResultState<List<GrabOrderCompanyBean>>> = _grabOrderRecordList

    fun setOrderServiceCompany(params: Map<String, Any?>) {
        // postValue is used because this body may run off the main thread, and if several results
        // are posted before the main thread dispatches them, observers receive only the last one.
        launchOnIO {
            // The caller may pass null values, but the cast to Map<String, Any> is unchecked under
            // type erasure, so any null entries reach the repository unchanged.
            when (val result = repository.setOrderServiceCompany(params as Map<String, Any>)) {
                is UiResult.Success -> {
                    result.data
                    // There is no payload to return, so success is signalled by setting data
                    // to true; the error branch leaves it unset.
                    _serviceCompanyResult.postValue(ResultState(data = true))
                }
                is UiResult.Error -> {
                    // errorMessage is null when the exception has no message, so observers cannot
                    // treat a null errorMessage alone as success.
                    _serviceCompanyResult.postValue(ResultState(errorMessage = result.exception.message))
                }
            }
        }
    }

    /**
     * Each call starts an independent request and nothing here cancels an earlier one, so the list
     * observers end up with comes from whichever request finished last.
     */
    fun loadAllLeasingCompanies(params: Map<String, Any?>) {
        launchOnIO {
            when (val result = repository.getAllLeasingCompanyList(params as Map<String, Any>)) {
                is UiResult.Success -> {
                    _leasingCompanyList.postValue(ResultState(
                        data = result.data
                    ))
                }
                is UiResult.Error -> {
                    _leasingCompanyList.postValue(ResultState(
                        errorMessage = result.exception.message
                    ))
                }
            }
        }
    }

    fun getLeasingCompanyList(): LiveData<ResultState<List<LeasingCompanyBean>>> = leasingCompanyListLive

    fun getGrabOrderRecordList(): LiveData<ResultState<List<GrabOrderCompanyBean>>> = grabOrderRecordListLive

    fun getOrderNodeList(): LiveData<ResultState<List<SocialLeasingOrderNodeBean>>> = orderNodeListLive

    fun getOrderServiceCompanyList(): LiveData<ResultState<List<OrderLeasingCompanyBean>>> = orderServiceCompanyListLive

    /**
     * The posted list carries no orderId, so a screen that switches orders cannot tell which order
     * a late result belongs to.
     */
    fun loadLeasingCompanyGrabOrderRecords(orderId: Long) {
        launchOnIO {
            when (val result = repository.getLeasingCompanyGrabOrderRecords(orderId)) {
                is UiResult.Success -> {
                    _grabOrderRecordList.postValue(ResultState(
                        data = result.data
                    ))
                }
                is UiResult.Error -> {
                    _grabOrderRecordList.postValue(ResultState(
                        errorMessage = result.exception.message
                    ))
                }
            }
        }
    }

    /**
     * Typed as Any, yet submitOrderEvaluation only ever puts true into data, so observers can test
     * data == true for success.
     */
    fun getOrderEvaluationResult(): LiveData<ResultState<Any>> = orderEvaluationResultLive

    /**
     * Success and failure share one stream, so an observer tells them apart by checking data or
     * errorMessage, and an empty node list on success still arrives in data.
     */
    fun loadOrderNodeList(orderId: Long) {
        launchOnIO {
            when (val result = repository.getOrderNodeList(orderId)) {
                is UiResult.Success -> {
                    _orderNodeList.postValue(ResultState(
                        data = result.data
                    ))
                }
                is UiResult.Error -> {
                    _orderNodeList.postValue(ResultState(
                        errorMessage = result.exception.message
                    ))
                }
            }
        }
    }

    /**
     * Follows the same one-state-per-call pattern as the other loaders, keyed only by orderId, so
     * overlapping calls for different orders post to the same holder.
     */
    fun loadOrderServiceCompanyList(orderId: Long) {
        launchOnIO {
            when (val result = repository.getOrderServiceCompanyList(orderId)) {
                is UiResult.Success -> {
                    _orderServiceCompanyList.postValue(ResultState(
                        data = result.data
                    ))
                }
                is UiResult.Error -> {
                    _orderServiceCompanyList.postValue(ResultState(
                        errorMessage = result.exception.message
                    ))
                }
            }
        }
    }

    fun getServiceCompanyResult(): LiveData<ResultState<Boolean>> = serviceCompanyResultLive

    /**
     * Unlike setOrderServiceCompany, this method takes Map<String, Any> directly, so no cast is
     * involved and callers cannot pass null values.
     */
    fun submitOrderEvaluation(params: Map<String, Any>) {
        launchOnIO {
            when (val result = repository.orderEvaluation(params)) {
                is UiResult.Success -> {
                    result.data
                    // As with the service-company result, true in data marks success even
                    // though the state is typed as Any.
                    _orderEvaluationResult.postValue(ResultState(data = true))
                }
                is UiResult.Error -> {
                    _orderEvaluationResult.postValue(ResultState(errorMessage = result.exception.message))
                }
            }
        }
    }
}
