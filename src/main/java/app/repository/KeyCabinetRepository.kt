package app.repository

import app.net.api.ApiRepository
import app.network.api.KeyCabinetService
import app.vehicle.utils.ResourceUtils
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.GetKeyInfoBean
import com.zalterix.vehicle.model.bean.KeyCabinetBean
import com.zalterix.vehicle.model.bean.LockOpenerBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.comm.CommPagingBean

/**
 * 钥匙柜相关接口 [KeyCabinetService]
 */
class KeyCabinetRepository(private val service: KeyCabinetService) : ApiRepository() {

    /**
     * 获取钥匙柜列表
     */
    suspend fun getKeyCabinetList(params: Map<String, Any?>): UiResult<CommPagingBean<KeyCabinetBean>> = safeApiCall(
        call = { executeResponse(service.findAllCabinetPages(params)) },
        errorMessage = ResourceUtils.getString(R.string.default_error_message)
    )

    /**
     * 根据钥匙柜编号获取锁孔列表
     */
    suspend fun getLockOpenerListByKeyCabinetNo(params: Map<String, Any?>): UiResult<CommPagingBean<LockOpenerBean>> = safeApiCall(
        call = { executeResponse(service.findAllHoleSitePages(params)) },
        errorMessage = ResourceUtils.getString(R.string.default_error_message)
    )

    /**
     * 刷新钥匙柜
     */
    suspend fun refreshKeyCabinetList(id: String): UiResult<Any> = safeApiCall(
        call = { executeResponse(service.refreshKeyHoleSite(id)) },
        errorMessage = ResourceUtils.getString(R.string.default_error_message)
    )

    /**
     * 开启钥匙柜锁孔
     */
    suspend fun openKeyCabinetHole(params: Map<String, Any?>): UiResult<GetKeyInfoBean> = safeApiCall(
        call = { executeResponse(service.openKey(params)) },
        errorMessage = ResourceUtils.getString(R.string.default_error_message)
    )

    /**
     * 查询钥匙柜锁孔信息
     */
    suspend fun queryKeyCabinetHoleInfo(params: Map<String, Any?>): UiResult<GetKeyInfoBean> = safeApiCall(
        call = { executeResponse(service.queryByKeyNumber(params)) },
        errorMessage = ResourceUtils.getString(R.string.default_error_message)
    )

}
