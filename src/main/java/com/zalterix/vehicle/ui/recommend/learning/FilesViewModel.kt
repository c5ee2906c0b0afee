/*
 * Fetches file entries 20 rows at a time and publishes each outcome on `result` as a ListState. A
 * page counter is shared by both entry points: refresh resets it to 1, and loadMore requests
 * whatever page it currently holds. The counter moves forward only after a successful response.
 * The first page is flagged isRefresh so the view replaces its list, while later pages are flagged
 * isLoadingMore so the view appends them.
 */
package com.zalterix.vehicle.ui.recommend.learning

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.comm.repository.UserRepository
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.Train
import com.zalterix.vehicle.model.bean.TrainBean
import com.zalterix.vehicle.model.bean.UiResult

class FilesViewModel(private val repository: UserRepository) : BaseViewModel() {
    private val resultLiveData = MutableLiveData<ListState<List<Train>>>()
    val result: LiveData<ListState<List<Train>>> = resultLiveData
    val resultData: LiveData<ListState<List<Train>>> get() = resultLiveData
    /**
     * Holds the number of the next page to request.
     */
    private var page = 1
    fun refresh() {
        page = 1
        getDataList()
    }

    private fun getDataList() {
        launchOnUI {
            val map = hashMapOf<String, String>()
            map["trainType"] = "2"
            map["page"] = page.toString()
            map["rows"] = "20"
            when (val result = repository.requestTrainList(map)) {
                is UiResult.Success<*> -> {
                    val data = result.data as TrainBean?
                    data?.run {
                        // For example, refresh sets the page to 1 and a successful response is
                        // published as a refresh with the page then becoming 2, so the next
                        // loadMore requests page 2.
                        if (page == 1) {
                            // A short page ends paging; 12 rows returned gives 12 < 20, so
                            // isLoadingEnd is true.
                            resultLiveData.value = ListState(data = list, isLoadingEnd = data.list.size < 20, isRefresh = true)
                        } else {
                            resultLiveData.value = ListState(data = list, isLoadingEnd = data.list.size < 20, isLoadingMore = true)
                        }
                    }
                    // Because this runs only on Success, a loadMore after an Error requests the
                    // same page again.
                    page++
                }
                is UiResult.Error -> {
                    resultLiveData.value = ListState(errorMessage = result.exception.message)
                }
            }
        }
    }

    fun loadMore() {
        getDataList()
    }

}
