/*
 * Loads one of three leave-history lists page by page and posts each outcome to liveData as a
 * ListState. refresh and loadNextPage both go through fetchLeaveHistory, which picks the
 * repository call by leaveType and drops any response that a later refresh has made stale.
 */
package com.zalterix.vehicle.ui.recommend.leave

import androidx.lifecycle.MutableLiveData
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.LeaveBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.repository.LeaveRepository

class HandlerLeaveViewModel(
    private val repository: LeaveRepository
) : BaseViewModel() {
    val liveData =
        MutableLiveData<ListState<List<LeaveBean>>>()
    /**
     * Next page to request; it moves on only after a successful page with data, so a failed page
     * is requested again.
     */
    var page = 1
    @Volatile
    private var generation = 0

    private fun fetchLeaveHistory(){
        // Captured at call time: if refresh raises generation from 0 to 1 while this request runs,
        // the check below discards its result.
        val requestPage = page
        val requestGeneration = generation
        launchOnIO {
            val params = HashMap<String, String>()
            params["page"] = "$requestPage"
            params["rows"] = "20"
            // 1 and 2 pick their own lists; the default -1 and any other value fall to the general
            // history.
            val result = when (leaveType){
                1 -> {
                    repository.requestOnHandLeaveHistory(params)
                }
                2 ->{
                    repository.requestHandledLeaveHistory(params)
                }
                else -> {
                    repository.requestLeaveHistory(params)
                }

            }
            if (requestGeneration != generation) return@launchOnIO
            when(result){
                is UiResult.Success -> {
                    // A null data payload posts nothing and leaves page unchanged.
                    result.data?.run {
                        // Page 1 replaces the data. Later pages are posted with isLoadingMore = true.
                        // A page shorter than the 20 rows requested marks the end.
                        if (requestPage == 1) {
                            //第一次加载，刷新数据
                            liveData.postValue(
                                ListState(
                                    data = list,
                                    isLoadingEnd = list.size < 20,
                                  )
                            )
                        } else {
                            liveData.postValue(
                                ListState(
                                    data = list,
                                    isLoadingMore = true,
                                    isLoadingEnd = list.size < 20,
                                   )
                            )
                        }
                        // E.g. page 1 with 20 rows posts isLoadingEnd false and sets page to 2;
                        // page 2 with 7 rows then marks the end.
                        page = requestPage + 1
                    }
                }
                is UiResult.Error ->{
                    liveData.postValue(
                        ListState(
                            errorMessage = result.exception.message,
                        )
                    )
                }
            }
        }
    }
    var leaveType = -1
    fun refresh() {
        page = 1
        generation++
        fetchLeaveHistory()
    }

    fun loadNextPage() {
        fetchLeaveHistory()
    }

}
