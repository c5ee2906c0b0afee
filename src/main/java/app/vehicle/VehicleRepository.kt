/*
 * Wraps two DispatchApi calls, the current mileage by vehicle code and a paged vehicle list. Each
 * runs inside ApiRepository's safeApiCall with executeResponse and returns a UiResult.
 */
package app.vehicle

import app.net.api.ApiRepository
import app.net.api.DispatchApi
import com.zalterix.vehicle.model.bean.CarInfoItemBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.comm.CommPagingBean

/**
 * 车辆相关接口 [DispatchApi]
 */
class VehicleRepository(private val service: DispatchApi) : ApiRepository() {

    /**
     * 车辆当前里程
     * @param vehicleCode 车辆编码
     */
    suspend fun getVehicleMileage(vehicleCode: String): UiResult<String> {
        return safeApiCall {
            executeResponse(service.getCurrentMileage(vehicleCode))
        }
    }

    /**
     * 可选车辆分页列表
     * @param params 分页与单位参数（page、rows、enterpriseCode）
     */
    suspend fun getCarInfoList(params: MutableMap<String, Any>): UiResult<CommPagingBean<CarInfoItemBean>> {
        return safeApiCall {
            // The params map is passed to getVehiclePage unchanged.
            executeResponse(service.getVehiclePage(params))
        }
    }
}
