/*
 * Loads enterprises for an area and level from the repository in pages of 20 and posts each
 * outcome as a ListState. refresh restarts at page 1, and the state it posts replaces the list.
 * reload fetches the next page, and its state is added to the list.
 */
package com.zalterix.vehicle.ui.vehicle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.AreaBean
import com.zalterix.vehicle.model.bean.Enterprise
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.repository.UnblockedRepository

class OffsiteUnitViewModel(private val repository: UnblockedRepository) : BaseViewModel() {
    private val mutableResult: MutableLiveData<ListState<List<Enterprise>>> = MutableLiveData()
    val result: LiveData<ListState<List<Enterprise>>> = mutableResult
    /**
     * Page number sent with the next request. A successful fetch moves it on and a failed one does
     * not, so reload retries the same page.
     */
    private var page = 1
    var level = 1
    var area: AreaBean? = null

    fun refresh() {
        page = 1
        fetchUnits()
    }

    fun fetchUnits() {
        launchOnIO {
            val query = hashMapOf<String, String>().apply {
                // The area code is sent only when an area has been set.
                area?.let { put("rootAreaCode", "${it.code}") }
                put("page", "$page")
                put("level", "$level")
                put("rows", "20")
            }
            val result = repository.obtainEnterpriseSafeguardPages(query)
            // postValue can be called from any thread, so results can be posted from inside the
            // launched block.
            if (result is UiResult.Success) {
                result.data?.let { data ->
                    // A page shorter than the requested 20 rows is the last one
                    if (page == 1) {
                        mutableResult.postValue(
                            ListState(
                                isRefresh = true,
                                data = data.list,
                                isLoadingEnd = data.list.size < 20
                            )
                        )
                    } else {
                        mutableResult.postValue(
                            ListState(
                                isLoadingMore = true,
                                data = data.list,
                                isLoadingEnd = data.list.size < 20
                            )
                        )
                    }
                }
                // Example: after refresh succeeds, page is 2. A load-more that returns 20 rows
                // moves it to 3, and one that returns 7 rows marks the end.
                page++
            } else if (result is UiResult.Error) {
                mutableResult.postValue(
                    ListState(
                        errorMessage = result.exception.message
                    )
                )
            }
        }
    }

    fun reload() {
        fetchUnits()
    }
}
