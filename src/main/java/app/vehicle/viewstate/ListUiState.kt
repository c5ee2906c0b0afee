/*
 * Carries list screen state; the defaults mean idle with no result or error.
 */
package app.vehicle.viewstate

open class ListUiState<T>(
    val isLoadingMore: Boolean = false,
    val isRefresh: Boolean = false,
    val isSuccess: T? = null,
    val isError: String? = null,
    val count: Int? = null,
    val isLoading: Boolean = false
)
