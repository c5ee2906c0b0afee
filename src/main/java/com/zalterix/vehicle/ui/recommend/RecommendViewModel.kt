/*
 * Builds the home screen's recommendation menu and its pending-work counts. loadRecommendList
 * reads the menu tree from UserSession, gives each top-level group and each known child item a
 * sort rank and a drawable by its code, sorts them and publishes the list through
 * recommendListData. On construction the view model also fetches the employee leave-type and
 * out-range dictionaries from RecommendRepository and stores them in DictCache.
 * loadPendingOrderCount asks the maintenance, refueling and leave repositories for their on-hand
 * totals, but only for the modules the user has permission for, and posts each total to its own
 * LiveData. loadUserAvatar fills the data-bound avatar field from the session user.
 */
package com.zalterix.vehicle.ui.recommend

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.Children
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.repository.LeaveRepository
import com.zalterix.vehicle.model.repository.RecommendRepository
import app.zentador.repository.RefuelingRepository
import app.net.service.RefuelingService
import app.leave.api.LeaveApi
import maintenance.repository.MaintenanceRepository2
import app.maintenance2.MaintenanceApi
import app.net.api.VehicleHttpConfig
import app.vehicle.utils.PermissionChecker
import app.session2.DictCache
import app.session2.UserSession

/**
 * 首页推荐
 */
class RecommendViewModel(private val repo: RecommendRepository) : BaseViewModel() {

    /** 保养工单仓库，懒加载 */
    private val maintenanceService by lazy {
        MaintenanceRepository2(
            VehicleHttpConfig.createServiceWithDefaultUrl(
                MaintenanceApi::class.java
            )
        )
    }

    /** 加油用的 [RefuelingRepository]，懒加载 */
    private val oilCardService by lazy {
        RefuelingRepository(
            VehicleHttpConfig.createServiceWithDefaultUrl(
                RefuelingService::class.java
            )
        )
    }

    /** 请假在办数量用的 [LeaveRepository]，懒加载 */
    private val leaveRepository by lazy {
        LeaveRepository(
            VehicleHttpConfig.createServiceWithDefaultUrl(LeaveApi::class.java)
        )
    }

    /** 保养待办数量（来自 getMaintenanceOrderList.total） */
    private val maintenanceCount = MutableLiveData<ResultState<Int?>>()
    /**
     * Each count has a private mutable source and a read-only LiveData view, so only this class
     * can post values.
     */
    val maintenanceCountData: LiveData<ResultState<Int?>> = maintenanceCount

    /** 加油待办数量（来自 getRefuelingOrderList.total） */
    private val oilCount = MutableLiveData<ResultState<Int?>>()
    val oilCountData: LiveData<ResultState<Int?>> = oilCount

    /**
     * 请假在办数量（来自 requestOnHandLeaveHistory.total）
     */
    private val leaveCount = MutableLiveData<ResultState<Int?>>()
    val leaveCountData: LiveData<ResultState<Int?>> = leaveCount

    /**
     * 推荐列表数据
     */
    private val recommendList = MutableLiveData<ResultState<List<Children>>>()
    val recommendListData: LiveData<ResultState<List<Children>>> = recommendList

    /**
     * 用户头像：头像地址，没有头像时为用户姓名
     */
    val userAvatar = ObservableField("")

    /**
     * The recommend list is built synchronously here from session data, while the two dictionary
     * loads start background work that finishes later.
     */
    init {
        loadRecommendList()
        loadOutRange()
        loadLeaveTypes()
    }

    /**
     * 加载推荐列表
     */
    fun loadRecommendList() {
        // When the session has no recommend data, nothing is published, so recommendListData
        // observers receive no value at all.
        val dynamic = UserSession.getRecommendDynamic()

        dynamic?.let {
            // toMutableList copies only the list, not its elements, so the sort and image changes
            // below are made on the same Children objects the session returned.
            val children = dynamic.children.toMutableList()

            children.forEach {
                // Top-level ranks are vehicle 1, driver 2, alert 3, others 4; a group with any
                // other code keeps the sort value it arrived with.
                when (it.code) {
                    //车辆管理
                    "app_vehicle" -> {
                        it.sort = 1
                        setVehicleItems(it)
                    }
                    //驾驶员管理
                    "app_driver" -> {
                        it.sort = 2
                        setDriverImages(it)
                    }
                    //其他应用
                    "app_others" -> {
                        it.sort = 4
                        setOthersImages(it)
                    }
                    // 告警
                    "app_alert" -> {
                        it.sort = 3
                        setAlarmImages(it)
                    }

                }
            }

            // Example: groups received as others, vehicle, alert get ranks 4, 1, 3 and are sorted
            // into vehicle, alert, others.
            if (children.size > 1) {
                children.sortBy { it.sort }
            }


            // Setting value rather than posting it means this method has to be called on the main
            // thread.
            recommendList.value = ResultState(data = children)

        }


    }

    /**
     * 设置其他应用图片
     */
    private fun setOthersImages(children: Children) {
        // Codes not listed here keep whatever image they already have.
        children.children?.forEach {
            when (it.code) {
                "app_employee_manage" -> it.image = R.drawable.icon_account_management
                "app_terminal_manage" -> it.image = R.drawable.icon_terminal_management
                "app_invoice_manage" -> it.image = R.drawable.icon_control_over_invoices
            }
        }
    }

    /**
     * 用户头像
     */
    fun loadUserAvatar() {
        // If there is no session user the field keeps its previous value; otherwise the picture
        // path is used when present and the user's name when not.
        UserSession.getUserBean()?.let { user ->
            userAvatar.set(user.userPicFile?.filePath ?: user.name)
        }
    }

    /**
     * 设置车辆管理的图片和排序
     */
    private fun setVehicleItems(children: Children) {
        // The children list is edited in place, so the removal and sort below change the session's
        // own group object.
        val list = children.children

        //删除加油卡
        val iterator = list?.iterator()
        // Iterator.forEach walks the same iterator that remove is called on, so items can be
        // dropped during the loop without a ConcurrentModificationException; every item with the
        // oil card code is removed, not just the first.
        iterator?.forEach {
            if (it.code == "app_official_vehicle_service_oilcard") {
                //删除加油卡
                iterator.remove()
            }
        }

        // Known items get ranks 1 to 11 in the order of the cases below; unknown codes keep their
        // incoming sort, so an unknown item with sort 0 would move ahead of the vehicle archive
        // item.
        children.children?.forEach {
            when (it.code) {
                //车辆档案
                "app_vehicle_info" -> {
                    it.image = R.drawable.icon_vehicle_archives
                    it.sort = 1
                }
                //位置监控
                "app_monitor_positions" -> {
                    it.image = R.drawable.icon_vehicle_location
                    it.sort = 2
                }
                //充电管理
                "app_official_vehicle_service_charge" -> {
                    it.image = R.mipmap.icon_vehicle_charging
                    it.sort = 3
                }
                //加油管理
                "app_official_vehicle_service_oil" -> {
                    it.image = R.drawable.icon_vehicle_refueling
                    it.sort = 4
                }
                //保养维修
                "app_official_vehicle_service_maintain" -> {
                    it.image = R.drawable.icon_vehicle_maintenance
                    it.sort = 5
                }
                //车辆处置
                "app_official_vehicle_manage_dispose" -> {
                    it.image = R.drawable.icon_vehicle_management
                    it.sort = 6
                }
                //车辆借调
                "app_official_vehicle_manage_loan" -> {
                    it.image = R.drawable.icon_vehicle_secondment
                    it.sort = 7
                }
                //年检管理
                "app_official_vehicle_service_inspection" -> {
                    it.image = R.drawable.icon_vehicle_yearly_inspection
                    it.sort = 8
                }
                //保险管理
                "app_official_vehicle_service_insure" -> {
                    it.image = R.drawable.icon_vehicle_insurance
                    it.sort = 9
                }
                //事故管理
                "app_official_vehicle_service_accident" -> {
                    it.image = R.drawable.icon_vehicle_accident
                    it.sort = 10
                }
                //违章管理
                "app_official_vehicle_service_violation" -> {
                    it.image = R.drawable.icon_vehicle_violation
                    it.sort = 11
                }

            }
        }

        //进行排序
        if ((children.children?.size ?: 0) > 1) {
            // Sorting runs after the oil card removal and rank assignment, so the final order
            // reflects both.
            children.children?.sortBy { it.sort }
        }
        if ("hainan" == "longgang") {
            children.children?.reverse()
            //敬请期待
            children.children?.add(
                Children(
                    null, null, "stay_tuned", 0, "敬请期待", "", 0,
                    R.drawable.ic_stay_tuned, false
                )
            )
        }


    }

    /**
     * 设置图片
     */
    private fun setAlarmImages(children: Children) {
        // Only images are set for alerts, so their order stays as received.
        children.children?.forEach {
            when (it.code) {
                // 车辆告警
                "app_official_vehicle_alarm" -> {
                    it.image = R.drawable.icon_vehicle_alarm
                }
                // 终端告警
                "app_official_terminal_alarm" -> {
                    it.image = R.drawable.icon_terminal_alarm
                }
            }

        }

    }

    /**
     * 设置图片
     */
    private fun setDriverImages(children: Children) {
        // Driver items also get no sort rank, so their order stays as received.
        children.children?.forEach {
            when (it.code) {
                "app_driver_sign" -> {
                    it.image = R.drawable.icon_punch_clock
                }
                "app_driver_leave" -> {
                    it.image = R.drawable.icon_leave
                }
                "app_driver_achievement" -> {
                    it.image = R.drawable.icon_achievement
                }
                "app_driver_learning" -> {
                    //学习手册
                    it.image = R.drawable.icon_learning_center
                }

            }

        }

    }


    private fun loadLeaveTypes() {
        // The result is handled inside the launched block, so the dictionary may reach DictCache
        // after the constructor has returned.
        launchOnIO {
            when (val leave = repo.requestLeaveType()) {
                is UiResult.Success -> {
                    // On success the value from the response, null included, replaces the cached
                    // leave-type dictionary; on error the cache is left unchanged.
                    DictCache.setEmployeeLeaveType(leave.data?.DICT_EMPLOYEE_LEAVE_TYPE)
                }
                is UiResult.Error -> {
                    leave.exception.message
                }
            }
        }
    }

    private fun loadOutRange() {
        launchOnIO {
            when (val leave = repo.requestLeaveOutRang()) {
                is UiResult.Success -> {
                    // Same pattern as loadLeaveTypes, but for the out-range dictionary.
                    DictCache.setEmployeeOutRange(leave.data?.DICT_EMPLOYEE_OUT_RANGE)
                }
                is UiResult.Error -> {
                    leave.exception.message
                }
            }
        }
    }

    /**
     * 加载待办数量
     *
     * 有权限时依次查询保养、加油、请假的在办列表（rows=1，只取 total）。
     * 失败时对应数量不刷新。
     */
    fun loadPendingOrderCount() {
        // The three queries run one after another in a single launched block, each waiting for the
        // previous one; an error in one only skips posting that count and does not stop the later
        // queries.
        launchOnIO {
            // 共用分页参数：只取 total，rows=1
            val pagingParams = hashMapOf<String, Any>(
                "page" to 1,
                "rows" to 1,
            )

            // 1. 保养
            if (PermissionChecker.hasPermission("app_official_vehicle_service_maintain")) {
                // The maintenance query passes its state as the "onHand" argument, so the shared
                // map is sent without the range key that the refueling step adds.
                pagingParams.remove("range")
                val maintResult = maintenanceService.getMaintenanceOrderList(
                    "onHand", pagingParams
                )
                when (maintResult) {
                    is UiResult.Success -> maintenanceCount.postValue(
                        ResultState(
                            data = maintResult.data?.total
                        )
                    )

                    is UiResult.Error -> maintResult.exception.message
                }
            }
            // 2. 加油
            if (PermissionChecker.hasPermission("app_official_vehicle_service_oil")) {
                // Refueling takes its state inside the map, so range is added here; from this
                // point on the shared map carries it.
                pagingParams["range"] = "onHand"
                // postValue is used because this block is not assumed to run on the main thread;
                // when the user lacks the permission, the count's LiveData is never posted.
                val oilResult = oilCardService.getRefuelingOrderList(pagingParams)
                when (oilResult) {
                    is UiResult.Success -> oilCount.postValue(
                        ResultState(
                            data = oilResult.data?.total
                        )
                    )

                    is UiResult.Error -> oilResult.exception.message
                }
            }
            // 3. 请假在办数量
            if (PermissionChecker.hasPermission("app_driver_leave")) {
                // The leave query uses its own map, with string values instead of the integers
                // used above.
                val leaveParams = hashMapOf(
                    "page" to "1",
                    "rows" to "1",
                )
                // A success whose data or total is null still posts a ResultState, but with null
                // data, so observers must accept a null count.
                when (val leaveResult = leaveRepository.requestOnHandLeaveHistory(leaveParams)) {
                    is UiResult.Success -> leaveCount.postValue(ResultState(data = leaveResult.data?.total))
                    is UiResult.Error -> leaveResult.exception.message
                }
            }
        }
    }
}
