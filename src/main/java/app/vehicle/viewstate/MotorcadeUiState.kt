package app.vehicle.viewstate

import com.zalterix.vehicle.model.bean.MotorcadeDataBean

/**
 * Every field has a default, so an empty instance means not loading, with no result and no error.
 * loading, data, error and errorMsg are the same values under the names most callers use.
 */
class MotorcadeUiState<T>(
    val onClickType: Int? = null,
    isLoading: Boolean = false,
    isSuccess: T? = null,
    val motorcadeDataBeans: List<MotorcadeDataBean>? = null,
    isError: String? = null,
    val processResult: Boolean = false,
    loading: Boolean = false,
    data: T? = null,
    error: String? = null,
    errorMsg: String? = null
) {
    val isLoading: Boolean = isLoading || loading
    val isSuccess: T? = isSuccess ?: data
    val isError: String? = isError ?: error ?: errorMsg
    val data: T? get() = isSuccess
    val error: String? get() = isError
}
