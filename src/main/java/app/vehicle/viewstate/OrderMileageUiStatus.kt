/*
 * Holds mileage readings beside a loading, result or error state, passing loading, success and
 * error up to BaseViewModel.ResultState.
 */
package app.vehicle.viewstate

import com.zalterix.vehicle.base.BaseViewModel

data class OrderMileageUiStatus<T>(
    val startMileage: Double? = null,
    val currentMileage: Double? = null,
    val success: T? = null,
    val error: String? = null,
    val loading: Boolean = false
): BaseViewModel.ResultState<T>(
    isLoading = loading,
    data = success,
    errorMessage = error
)
