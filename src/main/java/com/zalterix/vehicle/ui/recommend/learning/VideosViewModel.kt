/*
 * Loads a paged list of training entries through the repository and publishes each result as a
 * ListState on LiveData. The page counter is shared by the loading methods: refresh resets it to
 * 1, and each successful load advances it so the next call fetches the following page. reload
 * loads with the counter unchanged.
 */
package com.zalterix.vehicle.ui.recommend.learning

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.Train
import com.zalterix.vehicle.model.bean.TrainBean
import com.zalterix.vehicle.model.bean.UiResult
import app.comm.repository.UserRepository
import java.util.HashMap

class VideosViewModel(private val repos: UserRepository) : BaseViewModel() {

    private val _trainsData = MutableLiveData<ListState<List<Train>>>()
    val trains: LiveData<ListState<List<Train>>> = _trainsData

    /**
     * One-based page number sent with the next request, e.g. the third load after refresh sends
     * "3".
     */
    private var page = 1

    fun refresh() {
        page = 1
        getDataList()
    }

    fun getDataList() {
        launchOnUI {
            val param = HashMap<String, String>()
            param["trainType"] = "1"
            param["page"] = "${page}"
            // Keep this at 20; the isLoadingEnd checks below compare against the same page size.
            param["rows"] = "20"
            val result = repos.requestTrainList(param)
            when (result) {
                is UiResult.Success -> {
                    (result.data as TrainBean?)?.let {
                        // First page marks the initial load, later pages are appended
                        if (page == 1)
                            // A page shorter than 20 rows ends the list, e.g. 13 rows sets
                            // isLoadingEnd.
                            _trainsData.value =
                                ListState(isLoadingEnd = it.list.size < 20, isFirstPage = true,  data = it.list)
                        else
                            _trainsData.value =
                                ListState(isLoadingEnd = it.list.size < 20, isRefresh = true,  data = it.list)
                    }
                    // Advanced only on Success, so after an Error the counter stays put and reload
                    // retries the same page.
                    page += 1
                }
                is UiResult.Error -> {
                    // The error state carries only the message, with no list data.
                    _trainsData.value = ListState(errorMessage = result.exception.message)
                }
                else -> {}
            }
        }
    }

    fun reload() {
        getDataList()

    }

}
