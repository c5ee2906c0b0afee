package callback

import com.zalterix.vehicle.model.bean.VehicleBrand

/**
 * Receives the vehicle brand list loaded by VehicleFileRepository.getVehicleBrandList.
 */
interface VehicleBrandCallback {
    fun onSuccess(list: List<VehicleBrand>?)

    fun onError(msg: String?)
}
