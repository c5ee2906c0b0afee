package app.vehicle.viewstate

import com.zalterix.vehicle.model.bean.MotorcadeDataBean

/**
 * Every field has a default, so an empty instance means not loading, with no result and no error.
 */
class MotorcadeUiState<T>(
    val onClickType: Int? = null,
    val isLoading: Boolean = false,
    val isSuccess: T? = null,
    val motorcadeDataBeans: List<MotorcadeDataBean>? = null,
    val isError: String? = null,
    val processResult: Boolean = false
)
