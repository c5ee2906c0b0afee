/*
 * Pages through vice oil cards, optionally filtered by a selected main card, and exposes each page
 * as a ListState. A page counter starts at 1 and is sent with a fixed size of 20. It advances
 * after every successful response, and refresh and clearMasterCard reset it. A page with fewer
 * than 20 items marks the end of the list.
 */
package com.zalterix.vehicle.ui.recommend.gas

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.OilMainCard
import com.zalterix.vehicle.model.bean.OilViceCard
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.repository.OilRepository

class OilViceCardListViewModel(private val repos: OilRepository) : BaseViewModel() {
    private val mutableResult = MutableLiveData<BaseViewModel.ListState<List<OilViceCard>>>()
    val result: LiveData<BaseViewModel.ListState<List<OilViceCard>>> = mutableResult
    /**
     * This is the same LiveData as result, exposed under a second name.
     */
    val oilCardState: LiveData<BaseViewModel.ListState<List<OilViceCard>>> get() = mutableResult
    private val repository: OilRepository
    /**
     * This is the next page to request. It is incremented only on success, so after an error the
     * same page is requested again.
     */
    private var page = 1
    val masterCard = MutableLiveData<OilMainCard>()
    val mainCard: LiveData<OilMainCard> get() = masterCard
    /** 是否开启缓存 */
    var cacheEnabled = true

    fun clearMasterCard(){
        // Clearing the card and then refreshing reloads page 1 without the masterCardId filter.
        masterCard.value = null
        refresh()
    }
    fun refresh() {
        page = 1
        loadViceCards()
    }

    init {
        repository = repos
    }

    fun loadViceCards() {
        launchOnUI {
            val map =
                HashMap<String,String>()
            if (masterCard.value!=null){
                map["masterCardId"] = masterCard.value?.id.toString()
            }
            map["page"] = page.toString()
            map["rows"] = "20"

            val apiResult = repository.requestViceCard(cacheEnabled,map)
            when(apiResult){
                is UiResult.Success -> {
                    // This local page shadows the counter field, which is why the counter is
                    // reached through the qualified this.
                    val page = apiResult.data
                    page?.let {
                        if (this@OilViceCardListViewModel.page==1){
                            // For example, a page of 20 items leaves loading open, while a page of
                            // 13 sets isLoadingEnd.
                            val isLoadingEnd = it.list.size<20
                            mutableResult.value = BaseViewModel.ListState(data =  it.list, isLoadingEnd = isLoadingEnd, isFirstPage = true)
                        }else{
                            val isLoadingEnd = it.list.size<20
                            // Later pages are flagged isLoadingMore and carry only that page's
                            // items.
                            mutableResult.value = BaseViewModel.ListState(isLoadingMore = true, data =  it.list, isLoadingEnd = isLoadingEnd)
                        }
                    }
                    // The counter advances even when the response data is null.
                    this@OilViceCardListViewModel.page++
                }
                is UiResult.Error->{
                    mutableResult.value = BaseViewModel.ListState(errorMessage = apiResult.exception.message, isLoadingEnd = true)
                }
            }

        }
    }
    fun reloadViceCards(){
        // This reloads the current page without resetting the counter.
        loadViceCards()
    }
}
