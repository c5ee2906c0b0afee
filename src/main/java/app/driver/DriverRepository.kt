/*
 * Fetches paged driver data through the LeaveApi service, passing each response through
 * executeResponse inside safeApiCall so callers get a UiResult rather than the raw response.
 */
package app.driver

import app.leave.api.LeaveApi
import app.net.api.ApiRepository
import com.zalterix.vehicle.App
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.DriverBean
import com.zalterix.vehicle.model.bean.DriverData
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.comm.CommPagingBean

class DriverRepository(private val service: LeaveApi) : ApiRepository() {

    suspend fun requestDriverList(queryMap: HashMap<String, String>): UiResult<DriverBean> {
        return safeApiCall({
            executeResponse(service.getDriverPage(queryMap))
        }, App.getContext().getString(R.string.default_error_message))
    }

    suspend fun getDriverList(params: Map<String, Any>): UiResult<CommPagingBean<DriverData>> {
        // No error message argument is passed here, unlike requestDriverList, which supplies the
        // default error string resource.
        return safeApiCall(call = {
            executeResponse(service.getDriverPageData(params)); })

    }
}
