/*
 * Runs a paged search on enterprise names against the repository and publishes each page as a list
 * state for the search screen. The page number and the last keyword persist between calls, so
 * reload and refresh both rerun searchUnit and continue from the stored page.
 */
package com.zalterix.vehicle.ui.vehicle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.Enterprise
import com.zalterix.vehicle.model.bean.EnterpriseSafeguardBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.repository.UnblockedRepository

class SearchUnitViewModel(
    private val repos: UnblockedRepository,
) : BaseViewModel() {

    private var page = 1

    private val mutableResult = MutableLiveData<ListState<List<Enterprise>>>()
    val result: LiveData<ListState<List<Enterprise>>> = mutableResult

    private var lastKeyword = ""

    fun searchUnit(keyword: String) {
        // Only a new keyword resets paging; repeating the same keyword requests the following
        // page.
        if (keyword != lastKeyword) page = 1
        lastKeyword = keyword
        launchOnIO {

            repos.obtainEnterpriseSafeguardPages(
                hashMapOf("enterpriseName" to keyword, "page" to page.toString(), "rows" to "20")
            ).let {
                when (it) {
                    is UiResult.Success<EnterpriseSafeguardBean> -> {
                        it.data?.let {
                            if (page == 1) {
                                // Each request asks for 20 rows, so a shorter page means nothing
                                // remains: if page 1 returns 20 rows, isLoadingEnd is false, and
                                // if page 2 then returns 7, it is true.
                                mutableResult.postValue(ListState(data = it.list, isLoadingEnd =  it.list.size < 20, isRefresh = true))
                            } else {
                                mutableResult.postValue(ListState(data = it.list, isLoadingEnd =  it.list.size < 20, isLoadingMore = true))
                            }
                        }
                        page++
                    }
                    is UiResult.Error -> {
                        // postValue may be called off the main thread; a null exception message
                        // becomes the text "null".
                        mutableResult.postValue(ListState(errorMessage = it.exception.message.toString()))
                    }
                }
            }

        }
    }

    fun reload() {
        searchUnit(lastKeyword)
    }

    fun refresh() {
        searchUnit(lastKeyword)
    }
}
