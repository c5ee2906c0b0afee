/*
 * Manages saved favourites for three kinds of places through CollectionService. For each kind it
 * can fetch the list for an employee code, remove favourites in a batch, or add one. Removal and
 * addition take a free-form map that is sent as the request body. Every method passes a lambda
 * calling executeResponse to safeApiCall, which it inherits from ApiRepository, so the result type
 * is whatever safeApiCall returns.
 */
package app.collecting

import app.net.api.ApiRepository
import net.ellazo.CollectionService

/**
 * The injected service is the only state held, so the methods can be called in any order.
 */
class CollectingRepository(private val collectingService: CollectionService) : ApiRepository() {

    //加油站
    suspend fun getRefuelingStationCollectionList(employeeCode: String) = safeApiCall({
        collectingService.getOilStations(employeeCode = employeeCode).executeResponse()
    })

    /**
     * The map is passed on without being checked, and its values may be null.
     */
    suspend fun cancelRefuelingStation(body: Map<String, Any?>) = safeApiCall({
        collectingService.batchDeleteOilStations(body = body).executeResponse()
    })

    suspend fun collectingRefuelingStation(body: Map<String, Any?>) = safeApiCall({
        collectingService.addOilStation(body).executeResponse()
    })

    //保养厂商人员
    suspend fun getMaintenanceManagerCollectionList(employeeCode: String) = safeApiCall({
        collectingService.getAgents(employeeCode = employeeCode).executeResponse()
    })

    suspend fun removeCollectionMaintenanceManager(body: Map<String, Any?>) = safeApiCall({
        collectingService.batchDeleteAgents(body = body).executeResponse()
    })

    suspend fun collectingMaintenanceManager(body: Map<String, Any?>) = safeApiCall({
        collectingService.addAgent(body).executeResponse()
    })

    //换电站
    suspend fun getChangingStationCollectionList(employeeCode: String) = safeApiCall({
        collectingService.getElectricityStations(employeeCode = employeeCode).executeResponse()
    })

    suspend fun cancelChangingStation(body: Map<String, Any?>) = safeApiCall({
        collectingService.batchDeleteElectricityStations(body = body).executeResponse()
    })

    /**
     * The add calls pass the map by position, while the batch deletes name the body parameter.
     */
    suspend fun collectingChangingStation(body: Map<String, Any?>) = safeApiCall({
        collectingService.addElectricityStation(body).executeResponse()
    })

}
