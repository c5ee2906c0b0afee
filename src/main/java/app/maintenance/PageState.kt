package app.maintenance

import com.zalterix.vehicle.model.bean.MaintenanceDetailsBean

/**
 * 页面状态封装类，用于保存和传递 ViewModel 状态信息。
 */
open class PageState<T>(
    /** 是否正在加载更多数据 */
    val isLoadingMore: Boolean = false,
    /** 是否正在刷新数据 */
    val isRefresh: Boolean = false,
    /** 列表类型或数据类型 */
    val data: T? = null,
    /** 错误信息，当请求失败时携带 */
    val error: String? = null,
    /** 数据总数，例如分页请求返回的总条数 */
    val count: Int? = null,
    /** 是否是只加载数量的请求（用于标签统计等） */
    val isCountRequest: Boolean = false,

    val vehicleMaintenanceDetail: MaintenanceDetailsBean? = null,

    val showLoading: Boolean = false,
    val handleDataSuccess: Boolean = false,
    val opeType: Int = 0,
)
