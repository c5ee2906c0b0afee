/*
 * Checks for an app update as soon as the ViewModel is created, and posts the fetched version to
 * UpdateChecker.updateState when its version code is newer than the stored one. Order counts come
 * from two chained OrderRepository queries, type 1 then type 3. Their results are combined into
 * one UnHandleOrderCountBean on orderCount. It also pulls the dynamic dictionary and logs the chat
 * client in, telling the server once that login succeeds. Repository calls run through launchOnIO,
 * and error results post nothing.
 */
package com.zalterix.vehicle.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.order.UnHandleOrderCountBean
import com.zalterix.vehicle.model.repository.CenterRepository
import com.zalterix.vehicle.model.repository.LoginRepository
import com.zalterix.vehicle.model.repository.OrderRepository
import app.util.Logger
import network.HttpManager
import app.net.api.TenantApi
import app.prefs.PreferenceStore
import app.util2.UpdateChecker
import app.session2.UserSession
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient

class MainViewModel(
    private val repos: LoginRepository,
    private val orderRepository: OrderRepository
) : BaseViewModel() {
    private val centerRepository = CenterRepository(
        HttpManager.createService(TenantApi::class.java)
    )

    /**
     * Must stay below centerRepository: initializers run in order, so checkUpdate would otherwise
     * find it still null.
     */
    init {
        checkUpdate()
    }

    /***
     * 应用版本更新检查
     */
    fun checkUpdate() {
        launchOnIO {
            val result = centerRepository.requestAppVersion()
            when (result) {
                is UiResult.Success -> {
                    val version = result.data ?: return@launchOnIO
                    // A missing or non-numeric versionCode becomes 0. A version of "12" against a
                    // stored 11 posts an update, while equal values post nothing.
                    val newVersion = version.lastedVersion?.versionCode?.toIntOrNull() ?: 0
                    if (newVersion > PreferenceStore.getInstance().getAppUpdateVersion()) {
                        UpdateChecker.updateState.postValue(
                            BaseViewModel.ResultState(data = version)
                        )
                    }
                }

                is UiResult.Error -> {
                    val errorMessage = result.exception.message
                }

                else -> {}
            }
        }
    }

    /**
     * 未处理订单数
     */

    fun getUnimpededUntreatedOrderCount(orderCount: Int) {
        launchOnIO {
            // Type 3 gives the second count. getUntreatedOrderCount calls this only after type 1
            // succeeds, passing that count in as orderCount.
            val result = orderRepository.orderOnHandCount(3)
            when (result) {
                is UiResult.Success -> {
                    // A null count becomes 0 in the bean, though the log below prints the raw
                    // value.
                    val orderUnimpededCount = result.data ?: 0
                    val bean = UnHandleOrderCountBean(orderCount, orderUnimpededCount)
                    orderCountData.postValue(bean)
                    Logger.logDebug("订单未处理数量   orderCount：$orderCount  省域畅通行数量： ${result.data}")
                }

                is UiResult.Error -> {
                    val errorMessage = result.exception.message
                }

                else -> {}
            }
        }
    }

    //为保证查询两个数量都成功，支线程将两次查询串联起来
    fun getUntreatedOrderCount() {
        launchOnIO {
            // If this first query fails, the second never runs and orderCount keeps its previous
            // value.
            val result = orderRepository.orderOnHandCount(1)
            when (result) {
                is UiResult.Success -> {
                    //获取未处理订单数量
                    val orderCount = result.data ?: 0
                    getUnimpededUntreatedOrderCount(orderCount)
                }

                is UiResult.Error -> {
                    val errorMessage = result.exception.message
                }

                else -> {}
            }
        }
    }

    /**
     * Written only by getUnimpededUntreatedOrderCount; observers see it through the read-only
     * orderCount.
     */
    private var orderCountData = MutableLiveData<UnHandleOrderCountBean>()
    val orderCount: LiveData<UnHandleOrderCountBean> = orderCountData

    //拉取动态字典
    fun initDynamic() {
        launchOnIO {
            repos.initDynamicData()
        }

    }

    /**
     * Logs the chat client in as the user, the login's token its credential; once it is in, the
     * server is told.
     */
    fun loginIm() {
        EMClient.getInstance().login(UserSession.getUserId(), UserSession.getLoginBean()?.accessToken, object : EMCallBack {
            // The server is notified in a coroutine; a failed login is dropped without notice.
            override fun onSuccess() = launchOnIO { repos.notifyServiceImLoginSuccess() }
            override fun onError(code: Int, error: String?) {}
        })
    }
}
