/*
 * Loads one page of main oil cards from the repository through a coroutine started by launchOnIO
 * and publishes the outcome through a read-only LiveData. Each call posts one ListState holding
 * either the page data or the error message. No paging state is stored, so the caller supplies the
 * page index.
 */
package com.zalterix.vehicle.ui.recommend.gas

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.zentador.repository.ZentaDorRepository

import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.OilMainCardBean
import com.zalterix.vehicle.model.bean.UiResult

 class OilMainCardListViewModel(private val zentaDorRepos:ZentaDorRepository) : BaseViewModel() {
    private val mutableResult = MutableLiveData<BaseViewModel.ListState<OilMainCardBean>>()
    val result: LiveData<BaseViewModel.ListState<OilMainCardBean>> = mutableResult
    fun loadPage(pageIndex: Int){
        launchOnIO {
            // The page index is sent as given, with a fixed page size of 10 rows.
            val params = hashMapOf<String, Any>(
                "page" to pageIndex,
                "rows" to 10
            )
            val res = zentaDorRepos.getMasterCardList(params)

            when(res){
                is UiResult.Success ->{
                    val page = res.data
                    // postValue hands the value over to the main thread, so it works whichever
                    // thread launchOnIO runs on.
                    mutableResult.postValue(
                        BaseViewModel.ListState(
                            data = page
                        )
                    )
                }

                is UiResult.Error -> {
                    // An error state carries no data, and its message is null when the exception
                    // has none.
                    mutableResult.postValue(
                        BaseViewModel.ListState(
                            errorMessage = res.exception.message
                        )
                    )
                }
            }

        }
    }


}
