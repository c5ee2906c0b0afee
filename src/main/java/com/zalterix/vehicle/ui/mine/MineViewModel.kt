/*
 * Holds the state for the mine page: an avatar path that the fragment sets, plus visibility flags
 * read from UserSession or PermissionChecker once, when the view model is built. Permission
 * changes made later are not reflected until a new instance is created. loadCustomerServiceInfo
 * fetches the service and maintenance phone numbers for the logged-in tenant on IO and writes them
 * to PreferenceStore rather than to an observable field.
 */
package com.zalterix.vehicle.ui.mine

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.repository.MineRepository
import app.vehicle.utils.PermissionChecker
import app.prefs.PreferenceStore
import app.session2.UserSession

class MineViewModel(
    val repository: MineRepository,
) : BaseViewModel() {

    /**
     * 头像地址
     */
    val avatarPath = ObservableField<String?>()

    /**
     * 请假Tab可见性
     */
    val leaveEnabled = ObservableBoolean(
        UserSession.hasPermission("app_mine_leave")
    )

    /**
     * 钥匙柜Tab可见性
     */
    val keyCabinetEnabled = ObservableBoolean(
        UserSession.hasPermission("app_mine_keyCabinet")
    )

    /**
     * 订单Tab可见性
     */
    private val orderCenterEnabled = UserSession.hasPermission("app_mine_order")
            && UserSession.hasPermission("app_order_center")
    /**
     * The order entry is visible when "app_mine_order" is granted together with either
     * "app_order_center" or "app_unimpeded_order_center".
     */
    private val unimpededOrderEnabled = UserSession.hasPermission("app_mine_order")
            && UserSession.hasPermission("app_unimpeded_order_center")

    val orderVisible = ObservableBoolean(orderCenterEnabled || unimpededOrderEnabled)

    /**
     * 客服专线Item可见性
     */
    val hotlineEnabled = ObservableBoolean(
        PermissionChecker.hasPermission("app_mine_hotline")
    )

    /**
     * 加载客服和维修电话
     */
    fun loadCustomerServiceInfo() {
        launchOnIO {
            // Without a logged-in tenantId the coroutine returns and no request is made.
            val tenantId = UserSession.loginBean?.additionalInformation?.tenantId ?: return@launchOnIO
            when (val result = repository.getCustomerServiceInfo(tenantId)) {
                is UiResult.Success -> {
                    val data = result.data
                    PreferenceStore.getInstance().apply {
                        // A Success with null data passes null to both setters.
                        setCustomerServiceTelephone(data?.customerServiceTel)
                        setMaintenancePhone(data?.maintainerServiceTel)
                    }
                }

                is UiResult.Error -> {
                    result.exception.message
                }
            }
        }
    }
}
