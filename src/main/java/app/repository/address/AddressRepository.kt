/*
 * Loads, adds and deletes favorite addresses through AddressService. Each service call is wrapped
 * in executeResponse inside safeApiCall from ApiRepository, so each method returns a nullable
 * UiResult.
 */
package app.repository.address

import app.net.api.ApiRepository
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.address.FavoriteAddressBean

/**
 * 地址Repository
 * 处理常用地址的数据获取
 */
class AddressRepository(private val service: AddressService): ApiRepository() {
    /**
     * Unlike the add and delete methods, this one takes a parameter map that accepts null values.
     */
    suspend fun getFavoriteAddressList(params: Map<String, Any?>): UiResult<List<FavoriteAddressBean>>? {
        return safeApiCall {
            executeResponse(service.getFavoriteAddressList(params))
        }
    }

    suspend fun addFavoriteAddress(params: Map<String, Any>): UiResult<Any>? {
        return safeApiCall {
            executeResponse(service.addFavoriteAddress(params))
        }
    }

    suspend fun deleteFavoriteAddress(params: Map<String, Any>): UiResult<Any>? {
        return safeApiCall {
            executeResponse(service.deleteFavoriteAddress(params))
        }
    }
}
