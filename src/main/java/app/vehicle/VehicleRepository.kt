package app.vehicle

import app.net.api.ApiRepository
import app.net.api.DispatchApi
import com.zalterix.vehicle.model.bean.UiResult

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
}
