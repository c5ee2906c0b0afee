/*
 * Fetches task lists from the repository for a stored task type and publishes them as ResultState
 * LiveData for the activity. loadTasks records the type and starts a fetch with an empty name.
 * Each fetchTaskList call takes a new request number, and a response is applied only if no newer
 * call has started. selectedHint holds the prompt text the activity rewrites on selection.
 */
package com.zalterix.vehicle.ui.vehicle

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.TaskBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.repository.ApplyVehicleRepository

class SelectedTaskViewModel(private val repos: ApplyVehicleRepository) : BaseViewModel() {

    /**
     * The private mediator and the public taskList are the same object, so writes here reach the
     * activity's observer.
     */
    private val taskListResult: MediatorLiveData<BaseViewModel.ResultState<List<TaskBean>>> = MediatorLiveData()
    val taskList: MediatorLiveData<BaseViewModel.ResultState<List<TaskBean>>> = taskListResult
    val selectedHint = MutableLiveData("请选择任务")
    var taskType: String? = null
    /**
     * Incremented on every fetch and compared when a response arrives.
     */
    private var latestRequest = 0

    fun loadTasks(taskType: String) {
        // Stored before fetching because the coroutine reads taskType when it runs.
        this.taskType = taskType
        // 初始加载任务列表
        fetchTaskList("")
        // Marks the list as loading; the success or error written by the fetch replaces this
        // state.
        taskListResult.value = BaseViewModel.ResultState(isLoading = true)
    }

    fun fetchTaskList(taskName: String) {
        // For example, fetching "a" takes id 1 and then "ab" takes id 2. If the response for "a"
        // arrives afterwards, it is dropped.
        val requestId = ++latestRequest
        launchOnUI {
            // A null type is sent as an empty string.
            val type = taskType ?: ""
            // Only the most recently started request writes its result, so the latest query
            // decides the list shown.
            val result = repos.requestTaskList(taskName, type)
            if (requestId != latestRequest) return@launchOnUI
            when (result) {
                is UiResult.Success -> {
                    taskListResult.value = BaseViewModel.ResultState(
                        data = result.data
                    )
                }
                is UiResult.Error -> {
                    // An exception without a message yields a state with neither data nor error,
                    // so the activity only hides loading.
                    taskListResult.value = BaseViewModel.ResultState(
                        errorMessage = result.exception.message
                    )
                }
            }
        }
    }

    fun selectTask(item: TaskBean, dataList: List<TaskBean>) {
    }
}
