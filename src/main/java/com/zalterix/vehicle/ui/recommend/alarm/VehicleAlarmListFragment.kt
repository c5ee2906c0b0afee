/*
 * Shows a paged list of vehicle alarms for one alarm type, backed by VehicleAlarmListViewModel.
 * newInstance stores the type and optional plate search in the arguments, and initView copies them
 * into the view model and binds it and the adapter. onLazyLoad starts the first refresh.
 * onFinishInit observes the list state to fill the adapter and drive the load-more footer, and
 * subscribes to EventBus keys whose filter, sort, search and refresh events update the view model
 * and call refresh.
 */
package com.zalterix.vehicle.ui.recommend.alarm

import android.os.Bundle

import app.util2.EventBus
import app.dispatch.model.OrderFilterState
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindAdapter
import com.zalterix.vehicle.base.BaseBindingFragment
import com.zalterix.vehicle.databinding.FragmentVehicleAlarmListBinding
import com.zalterix.vehicle.model.bean.SelectTypeBean
import com.zalterix.vehicle.model.bean.VehicleAlarm
import com.zalterix.vehicle.model.event.VehicleAlarmSearchEvent
import app.util.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel

class VehicleAlarmListFragment : BaseBindingFragment<FragmentVehicleAlarmListBinding>() {

    /**
     * Senders must use these keys verbatim; VEHICLE_NUM_SEARCH_KEY serves both as an argument key
     * and as the search event channel.
     */
    companion object {
        const val ALARM_TYPE_KEY = "alarm_type"
        const val VEHICLE_NUM_SEARCH_KEY = "VEHICLE_NUM_SEARCH"

        //报警列表筛选事件
        const val SCREENING_KEY = "alarm_list_screening"
        const val HANDLE_STATUS_KEY = "HANDLE_STATUS" //处理状态
        const val ALARM_TIME_KEY = "ALARM_TIME" //按报警时间排序
        const val HANDLER_TIME_KEY = "HANDLER_TIME" //按处理时间排序
        const val OFFLINE_TIME_KEY = "offline_time" //按离线时间排序
        const val OFFLINE_DURATION_KEY = "offline_duration" //按离线时长排序


        /**
         * A null vehicleNum is stored as an empty string, so the vehicleNum property reads ""
         * rather than null.
         */
        fun newInstance(type: Int, vehicleNum: String? = null): VehicleAlarmListFragment {

            var fragment = VehicleAlarmListFragment()

            var bundle = Bundle()
            bundle.putInt(ALARM_TYPE_KEY, type)
            bundle.putString(VEHICLE_NUM_SEARCH_KEY, vehicleNum ?: "")

            fragment.arguments = bundle

            return fragment
        }
    }


    val viewModel: VehicleAlarmListViewModel by viewModel()

    //报警类型(0 为全部)
    private val alarmType: Int by lazy { arguments?.getInt(ALARM_TYPE_KEY) ?: 0 }

    val vehicleNum: String? by lazy { arguments?.getString(VEHICLE_NUM_SEARCH_KEY) }

    val adapter: BaseBindAdapter<VehicleAlarm> by lazy {
        VehicleAlarmAdapter(this).apply {
            // Opens the details of the tapped alarm with this list's type, falling back to empty
            // strings for a missing id or remark.
            setOnItemClickListener { _, _, position ->
                val alarmBean = getItem(position)
                AlarmDetailsActivity.launch(
                    requireContext(),
                    alarmBean.id ?: "",
                    alarmType,
                    alarmBean.vehicleAlarmRemark ?: ""
                )
            }
        }
    }


    override fun getLayoutResId(): Int = R.layout.fragment_vehicle_alarm_list

    //初始化上拉加载
    private fun setupLoadMore() {
        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadNextPage()
        }
        // With this false, load-more does not fire while the first page is too short to fill the
        // screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    override fun onLazyLoad() {
        showLoading()
        viewModel.refresh()
    }

    override fun initView() {
        // Hands the type and search text to the view model before any refresh triggered by an
        // event.
        viewModel.alarmType = alarmType
        viewModel.vehicleNum = vehicleNum

        binding.setVariable(BR.alarmVm, viewModel)
        binding.setVariable(BR.adapter, adapter)
        setupLoadMore()
    }

    override fun onFinishInit() {
        viewModel.alarmList.observe(this) {
            // A loading state only shows the spinner and returns; any other state dismisses it and
            // handles data and error separately.
            if (it.isLoading) {
                showLoading()
                return@observe
            }
            dismissLoading()

            it.data?.let { t ->
                adapter.isShowEmpty = t.isEmpty()
                // A first page replaces the list and later pages append, so a first page of 20
                // followed by a second of 20 leaves 40 rows.
                adapter.loadMoreModule.isEnableLoadMore = true
                if (it.isFirstPage) {
                    adapter.setList(t.toMutableList())
                } else {
                    adapter.addData(t)
                }

                // An end result closes the footer for good; otherwise the footer resets so the
                // next scroll can load again.
                if (it.isLoadingEnd) {
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }

            it.errorMessage?.let { message ->
                showErrorToast(message)
                // A failed first page only shows the toast; a failed later page also puts the
                // footer into its failed state.
                if (!it.isFirstPage) {
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
        }

        EventBus.getInstance().getTypedObservable(SCREENING_KEY, OrderFilterState::class.java)
            .observe(this) {
                if (it != null) {
                    viewModel.filter = it
                } else {
                    viewModel.filter = null
                }
                viewModel.refresh()
            }

        EventBus.getInstance().getTypedObservable(HANDLE_STATUS_KEY, SelectTypeBean::class.java)
            .observe(this) {
                // The filter is created on demand so a status choice works before any screening
                // event; clearing the choice stores -1.
                if (viewModel.filter == null) {
                    viewModel.filter = OrderFilterState()
                }
                if (it == null) {
                    viewModel.filter?.index = -1
                } else {
                    viewModel.filter?.index = it.id.toInt()
                }
                viewModel.refresh()
            }

        EventBus.getInstance().getTypedObservable(ALARM_TIME_KEY, Boolean::class.java)
            .observe(this) {
                // true sorts ascending and false descending on alarmTime; the three sort observers
                // below follow the same pattern with their own fields.
                if (it) {
                    viewModel.sortAscending("alarmTime")
                } else {
                    viewModel.sortDescending("alarmTime")
                }
                viewModel.refresh()
            }

        EventBus.getInstance().getTypedObservable(HANDLER_TIME_KEY, Boolean::class.java)
            .observe(this) {
                if (it) {
                    viewModel.sortAscending("handleTime")
                } else {
                    viewModel.sortDescending("handleTime")
                }
                viewModel.refresh()
            }

        EventBus.getInstance().getTypedObservable(OFFLINE_TIME_KEY, Boolean::class.java)
            .observe(this) {
                if (it) {
                    viewModel.sortAscending("startTime")
                } else {
                    viewModel.sortDescending("startTime")
                }
                viewModel.refresh()
            }

        EventBus.getInstance().getTypedObservable(OFFLINE_DURATION_KEY, Boolean::class.java)
            .observe(this) {
                if (it) {
                    viewModel.sortAscending("offLineDuration")
                } else {
                    viewModel.sortDescending("offLineDuration")
                }
                viewModel.refresh()
            }

        /**
         * 车辆搜索
         */
        EventBus.getInstance()
            .getTypedObservable(VEHICLE_NUM_SEARCH_KEY, VehicleAlarmSearchEvent::class.java)
            .observe(this) {
                Logger.d("报警列表    搜索 - >   当前类型： $alarmType  event =  搜索类型：  ${it.alarmType}  key： ${it.searchKey}")

                // Every list instance receives each search event, so only the one with a matching
                // type reacts, and a null or empty key clears the search.
                if (it.alarmType == alarmType) {
                    showLoading()
                    if (it.searchKey.isNullOrEmpty()) {
                        viewModel.vehicleNum = null
                    } else {
                        viewModel.vehicleNum = it.searchKey
                    }
                    viewModel.refresh()
                }
            }

        EventBus.getInstance()
            .getTypedObservable("refresh_alarm_list", Int::class.java)
            .observe(this) {
                Logger.d("报警列表    it: $it     alarmType: $alarmType")
                // This reads as (it != null && it == alarmType) || alarmType == 0, so an event
                // carrying 3 refreshes both the type-3 list and the all-types list.
                if (it != null && it == alarmType || alarmType == 0) {
                    showLoading()
                    viewModel.refresh()
                }
            }


    }

    override fun onDestroyView() {
        super.onDestroyView()

    }


}
