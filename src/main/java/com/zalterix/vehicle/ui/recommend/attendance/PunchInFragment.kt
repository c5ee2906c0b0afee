/*
 * Shows today's attendance punch-in screen. Rules are loaded through PunchInFgViewModel, a current
 * shift is picked, and the device location is compared with the configured punch-in location. A
 * confirmation dialog then submits the punch through the same view model. Rules flow from
 * onLazyLoad through queryPunchInRules to the rulesResult observer and onRulesLoaded, while
 * location flows from onResume through permission and GPS checks to onLocationChanged; both paths
 * end in refreshPunchStatus. That method writes punchInState (0 disabled, 1 in range, 2 field),
 * which the button and click handler read. A successful punch re-queries the rules, and a Handler
 * ticks the on-screen clock every second until onDestroy.
 */
package com.zalterix.vehicle.ui.recommend.attendance

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMapUtils
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingFragment
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.databinding.FragmentAttendancePunchinBinding
import com.zalterix.vehicle.model.bean.attendance.PunchInConfigBean
import com.zalterix.vehicle.model.bean.attendance.PunchInRuleItemBody
import com.zalterix.vehicle.model.bean.attendance.PunchInRulesBean
import com.zalterix.vehicle.ui.pop.TipsPop
import com.zalterix.vehicle.ui.recommend.attendance.adapter.PunchInTimeAdapter
import com.zalterix.vehicle.ui.recommend.attendance.dialog.PunchInDialog
import com.zalterix.vehicle.ui.recommend.attendance.dialog.PunchInSuccessDialog
import com.zalterix.vehicle.view.HintDialog
import app.ui.ext.toLatLng
import app.util2.GpsSettings
import app.util2.LocationHelper
import bus.MessageBus
import app.location.LocationListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import app.session2.UserSession
import app.util.DateTimeUtil
import app.util.DateUtil

class PunchInFragment : BaseBindingFragment<FragmentAttendancePunchinBinding>(), LocationListener{

    companion object {
        /**
         * Factory with an empty argument Bundle; the fragment reads nothing from its arguments.
         */
        fun newInstance() = PunchInFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }

    private val timeAdapter by lazy { PunchInTimeAdapter() }
    private val layoutManager by lazy { LinearLayoutManager(requireContext()) }
    private val viewModel: PunchInFgViewModel by viewModel()
    /**
     * Bound to the looper of the thread that first reads it, here startClock from initView;
     * myLooper() returns null on a thread without a looper, so the !! would throw there.
     */
    private val handler by lazy { Handler(Looper.myLooper()!!) }

    // 权限和位置状态
    private var isPermissionGranted = false
    /**
     * Makes sure the listener is added and initLocation runs only once; later requests only
     * restart location.
     */
    private var isLocationRequested = false

    //0为不能，1为可用，2为外勤
    private var punchInState = 0

    //权限提示框
    private var hintDialog: HintDialog? = null

    /**
     * Set true only after a fix with errorCode 0 and never reset here, so an earlier good fix
     * keeps counting after a later failure.
     */
    private var isLocationReady = false

    //打卡弹窗
    private var m_PunchInDialog: PunchInDialog? = null

    /**
     * Created lazily in punchIn, replaced by the config the dialog confirms, and read again in
     * onPunchResult to pick the success UI.
     */
    private var punchInConfig: PunchInConfigBean? = null

    //考勤offset 毫秒
    private var timeOffset = 0L

    override fun getLayoutResId(): Int = R.layout.fragment_attendance_punchin

    /**
     * The loading shown here is hidden in onRulesLoaded.
     */
    override fun onLazyLoad() {
        showLoading()
        viewModel.queryPunchInRules()
    }

    override fun onFinishInit() {
        // Both observers use the fragment as lifecycle owner and route results to the handlers
        // below.
        viewModel.rulesResult.observe(this) {
            onRulesLoaded(it)
        }
        viewModel.result.observe(this) {
            onPunchResult(it)
        }
    }

    /**
     * Removing the listener and the clock callback stops location updates and the self-reposting
     * clock from reaching a destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocationHelper.getInstance().removeListener(this)
        handler.removeCallbacks(clockRunnable)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the app permission screen or the system location
        // settings re-checks both.
        checkPermissionAndGps()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initView() {
        startClock()
        setupRecyclerView()
    }

    override fun initListener() {
        mBinding.llNotOpenGps.setOnClickListener { openGpsSettings(it) }
        mBinding.llPunchInTime.setOnClickListener {
            // Only state 0 blocks the main button; field state 2 may still punch.
            if (punchInState == 0) return@setOnClickListener
            punchIn(viewModel.ruleItem)
        }
    }

    override fun initData() {
        UserSession.userBean?.let {
            // Falls back to the user's name when no avatar file path exists.
            mBinding.ivUserAvatar.setAvatarValue(it.userPicFile?.filePath ?: it.name)
            mBinding.tvUserName.text = it.name
            mBinding.tvUnitOrDeptName.visibility = if(it.deptName.isNullOrEmpty()) View.GONE else View.VISIBLE
            mBinding.tvUnitOrDeptName.text = it.deptName
        }
    }

    private fun onRulesLoaded(state: BaseViewModel.ResultState<out PunchInRulesBean?>?){
        hideLoading()

        state?.data?.let { punchInRulesBean ->
            val punchInList = punchInRulesBean.punchInRulesList
            if(!punchInList.isNullOrEmpty()) {
                var ruleItem: PunchInRuleItemBody? = null
                //排序
                val sortedList = punchInList.sortedWith { o1, o2 ->
                    compareValues(o1.clockInTime, o2.clockInTime)
                }

                timeAdapter.setList(sortedList)

                // effectiveTime is a minute count turned into milliseconds, e.g. "15" gives
                // 900000; null or non-numeric gives 0, so no early window.
                timeOffset = (punchInRulesBean.effectiveTime?.toLongOrNull() ?: 0L) * 60 * 1000

                // This picks the first unpunched item whose early window has already opened.
                ruleItem = sortedList.find { it.clockInStatus == 0 && System.currentTimeMillis() >= it.clockInTime - timeOffset }
                if(ruleItem == null) {
                    // Fallback: if an unpunched off-duty item (flag 1) is followed by an item
                    // whose early window has opened, that next item becomes current. With next at
                    // 13:30 and a 15-minute offset, this applies from 13:15.
                    for ((index, body) in sortedList.withIndex()) {
                        if(body.clockInStatus == 0 && body.clockInFlag == 1){
                            val next = sortedList.getOrNull(index + 1)
                            if(next != null && next.clockInTime - timeOffset <= System.currentTimeMillis()){
                                //是否已有已打卡的上班班次，决定是否显示下班打卡
                                val isAllHasPunchInOff = sortedList.any { v1 -> v1.clockInStatus != 0 && v1.clockInFlag == 0 }
                                //下一班次打卡时间未到时显示下班打卡
                                body.showOffDutyPunchIn = System.currentTimeMillis() < next.clockInTime && isAllHasPunchInOff
                                ruleItem = next
                                break
                            }
                        }
                    }
                }
                if(ruleItem == null)
                    // Last resort: the earliest unpunched item, even if its window has not opened.
                    ruleItem = sortedList.find { it.clockInStatus == 0 }

                //最后一个班次判断打卡设置
                val allButLast = sortedList.subList(0, sortedList.size - 1)
                val isAllOneFlagZero = allButLast.none { it.clockInFlag == 1}
                //除最后一个外均非下班班次、已有打卡且其中最后一个未打卡时，允许最后一个未打卡的下班班次打卡
                if(isAllOneFlagZero){
                    val anyPunched = allButLast.any { it.clockInStatus != 0 }
                    if(anyPunched){
                        if(allButLast.lastOrNull()?.clockInStatus == 0){
                            sortedList.findLast { value ->
                                value.clockInFlag == 1 && value.clockInStatus == 0
                            }?.showOffDutyPunchIn = true
                        }
                    }
                }

                // If every item is punched, no ruleItem is found and the last item is selected, so
                // the selection is never null below.
                viewModel.ruleItem = ruleItem ?: sortedList.lastOrNull()
                val nowIndex = sortedList.indexOf(viewModel.ruleItem)
                if(nowIndex in timeAdapter.data.indices)
                    layoutManager.scrollToPositionWithOffset(nowIndex, 0)
                // Rules may arrive before or after the first location fix; calling here covers the
                // case where location came first.
                refreshPunchStatus()

                //更新考勤时间
                val sb = StringBuilder()
                // Items are paired as start-end: 08:30, 12:00, 13:30, 17:30 build
                // "08:30-12:00，13:30-17:30，". The substring drops the trailing separator, and with
                // an odd count the trailing "-".
                sortedList.forEachIndexed { index, body ->
                    if((index + 1) % 2 == 0){
                        sb.append(body.clockInTimeHHmm).append("，")
                    }else{
                        sb.append(body.clockInTimeHHmm).append("-")
                    }
                }

                MessageBus.getInstance().getTypedObservable("update_today_punch_in_time", String::class.java).post(getString(R.string.attendance_time_day_x, sb.substring(0, sb.length-1)))
            } else {
                // An empty rule list shows a non-cancelable dialog whose confirm finishes the
                // activity.
                HintDialog.Builder(requireContext())
                    .setTitle(getString(R.string.tips))
                    .setContent(getString(R.string.please_contact_admin_configure_punch_in_rules))
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setConfirmOnClickListener { dialog1, _ ->
                        exitOnRulesDialogOk(dialog1)
                    }
                    .create()
                    .show()
            }
        }
        // Checked separately from data, so an error toast shows even when no data arrived.
        state?.errorMessage?.apply {
            showErrorToast(this)
        }
    }

    private fun onPunchResult(value: BaseViewModel.ResultState<*>?){
        // Loading stays visible until the re-queried rules reach onRulesLoaded, which hides it and
        // re-selects the current item.
        value?.data?.let {
            MessageBus.getInstance().getTypedObservable("update_today_punch_in_result", Boolean::class.java).post(true)
            viewModel.queryPunchInRules()
            m_PunchInDialog?.dismiss()
            // The success dialog appears only when a photo path is set and punchInType is 1, the
            // clock-in flag copied in punchIn.
            if( !punchInConfig?.punchInPhoto.isNullOrEmpty() && punchInConfig?.punchInType == 1){
                PunchInSuccessDialog.create(punchInConfig).show(childFragmentManager, "punchInSuccessDialog")
            } else {
                showErrorToast("打卡成功！")
            }
        }
        value?.errorMessage?.apply {
            hideLoading()
            showErrorToast(this)
        }
    }

    /**
     * 权限管理
     */
    private fun requestLocationPermission() {
        // Callbacks re-prompt until the user grants; cancelling any prompt finishes the activity
        // through showLocationPermissionDialog.
        XXPermissions.with(requireContext())
            .permission(arrayOf("android.permission.ACCESS_FINE_LOCATION"))
            .request(object : OnPermissionCallback{
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    if (allGranted) {
                        checkGpsEnabled()
                    } else {
                        val msg = getString(R.string.tips_find_location_permission_hint)
                        val confirm = getString(R.string.go_open)
                        showLocationPermissionDialog(msg, confirm) {
                            requestLocationPermission()
                        }
                    }
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    // When the system will not ask again, confirm opens the app's permission
                    // settings; onResume re-checks on return.
                    if (doNotAskAgain) {
                        val msg = getString(R.string.tips_find_location_permission_setting_hint)
                        val confirm = getString(R.string.go_setting)
                        showLocationPermissionDialog(msg, confirm) {
                            isPermissionGranted = true
                            XXPermissions.startPermissionActivity(requireActivity(), "android.permission.ACCESS_FINE_LOCATION")
                        }
                    } else {
                        val msg = getString(R.string.tips_find_location_permission_hint)
                        val confirm = getString(R.string.confirm_open)
                        showLocationPermissionDialog(msg, confirm) {
                            isPermissionGranted = true
                            requestLocationPermission()
                        }
                    }
                }
            })
    }

    /**
     * While GPS is off, the llNotOpenGps bar stays visible and no updates are requested; its click
     * opens settings.
     */
    private fun checkGpsEnabled() {
        if (GpsSettings.isLocationEnabled(requireContext())) {
            mBinding.llNotOpenGps.visibility = View.GONE
            requestLocationUpdates()
        } else {
            mBinding.llNotOpenGps.visibility = View.VISIBLE
        }
    }

    private fun checkPermissionAndGps() {
        if (XXPermissions.isGranted(requireContext(), "android.permission.ACCESS_FINE_LOCATION")) {
            checkGpsEnabled()
        } else {
            // 请求权限
            requestLocationPermission()
        }
    }

    private fun requestLocationUpdates() {
        if (!isLocationRequested) {
            LocationHelper.getInstance().let {
                it.addListener(this)
                it.initLocation(requireContext())
            }
            isLocationRequested = true
        } else {
            // Already registered, so a retry only restarts location.
            LocationHelper.getInstance().restartLocation()
        }
    }

    private fun setupRecyclerView() {
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mBinding.rvPunchInTime.layoutManager = layoutManager
        mBinding.rvPunchInTime.adapter = timeAdapter

        timeAdapter.setOnItemClickListener { adapter, view, position ->

        }

        // Only the tvOffDutyPunchIn child starts a punch, and for that row's item; this path does
        // not check punchInState.
        timeAdapter.addChildClickViewIds(R.id.tvOffDutyPunchIn)
        timeAdapter.setOnItemChildClickListener { adapter, view, position ->
            punchIn(timeAdapter.getItem(position))
        }

    }

    /**
     * The date is written only here; the time is written now and then every second by
     * clockRunnable.
     */
    private fun startClock() {
        val currentTime = System.currentTimeMillis()
        mBinding.tvCurrentDate.text = DateUtil.formatDateWithWeekday(currentTime)
        mBinding.tvCurrentTime.text = DateUtil.formatTimeWithSeconds(currentTime)
        handler.postDelayed(clockRunnable, 1000)
    }

    /**
     * Reposts itself every 1000 ms; the text update is posted to the view's queue, and onDestroy
     * stops the loop.
     */
    private val clockRunnable: Runnable = object : Runnable {
        override fun run() {
            mBinding.tvCurrentTime.apply {
                post {
                    mBinding.tvCurrentTime.text = DateTimeUtil.formatTimeOfDay(System.currentTimeMillis())
                }
            }
            handler.postDelayed(this, 1000)
        }
    }

    private fun updatePunchButton() {
        when(punchInState) {
            0 -> {
                mBinding.tvPunchInStatus.setText(R.string.unable_to_punch_in)
                mBinding.llPunchInTime.setBackgroundResource(R.mipmap.ic_punch_in_disable)
                mBinding.ivPunchInRangeStatus.setImageResource(R.mipmap.iv_punch_in_address)
            }
            1 -> {
                // In state 1 the label follows the selected item: flag 1 shows off-duty, anything
                // else shows working.
                if(viewModel.ruleItem?.clockInFlag == 1){
                    mBinding.tvPunchInStatus.setText(R.string.off_duty_punchIn)
                } else {
                    mBinding.tvPunchInStatus.setText(R.string.working_punchIn)
                }
                mBinding.ivPunchInRangeStatus.setImageResource(R.mipmap.ic_punch_in_success)
                mBinding.llPunchInTime.setBackgroundResource(R.mipmap.ic_punch_in_can)
            }
            2 -> {
                mBinding.tvPunchInStatus.setText(R.string.field_punchIn)
                mBinding.llPunchInTime.setBackgroundResource(R.mipmap.ic_punch_in_field)
                mBinding.ivPunchInRangeStatus.setImageResource(R.mipmap.iv_punch_in_address)
            }
        }
    }

    /**
     * The cancel button finishes the activity; confirm runs onOkBlock first, then dismisses the
     * current dialog.
     */
    private fun showLocationPermissionDialog(msg: String, confirm: String, onOkBlock: () -> Unit) {
        hintDialog = null
        hintDialog =
            HintDialog.Builder(requireContext())
                .setTitle(getString(R.string.location_permission))
                .setContent(msg)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setConfirmText(confirm)
                .setCancelOnClickListener { dialog, which ->
                    exitOnDialogNegative(dialog)
                }.setConfirmOnClickListener { dialog, which ->
                    onPermissionDialogOk(onOkBlock, dialog)
                }.create()
        hintDialog?.show()
    }

    /**
     * Picks a status code from the item and the clock. Unpunched off-duty items (flag 1) get 1 on
     * or after clockInTime and 4 before it. Other unpunched items get 2 after it and 1 at or
     * before it. Punched off-duty items, punched other items and a null body toast and return.
     * E.g. clockInTime 08:30 and now 08:31 on an unpunched flag-0 item gives 2.
     */
    private fun punchIn(body: PunchInRuleItemBody?) {
        val time = System.currentTimeMillis()
        val clockInTime = body?.clockInTime ?: 0L
        var punchInStatus = 1
        if(body != null && body.clockInFlag == 1){
            if(body.clockInStatus != 0){
                //不能多次下班打卡
                showErrorToast(getString(R.string.has_off_duty_punch_in))
                return
            }
            // The two branches cover every time, so punchInStatus is always reassigned here.
            if(time >= clockInTime){
                punchInStatus = 1 //下班正常
            } else if(time < clockInTime){
                punchInStatus = 4 //早退
            }

        } else if(body != null && body.clockInStatus == 0){
            if(time > clockInTime){
                punchInStatus = 2 //迟到
            } else if(time <= clockInTime){
                punchInStatus = 1//正常上班
            }
        } else {
            showErrorToast(getString(R.string.has_working_punch_in))
            return
        }

        // The same config object is reused; these fields are overwritten on every punch.
        if(punchInConfig == null) punchInConfig = PunchInConfigBean()
        punchInConfig?.apply {
            // Carries the current range state (0, 1 or 2) into the dialog and the request.
            punchInRangeType = punchInState
            punchInType = body?.clockInFlag ?: 0
            this.punchInStatus = punchInStatus
            currentTime = time
            isPhotoRequired = true
        }

        m_PunchInDialog = PunchInDialog.newInstance(punchInConfig!!)
        // The dialog hands back its edited config, which is kept for onPunchResult and submitted
        // together with the item.
        m_PunchInDialog?.setOnConfirmListener {
            punchInConfig = it
            showLoading()
            viewModel.punchIn(it, body)
        }
        m_PunchInDialog?.show(childFragmentManager, "punchInDialog")
    }

    /**
     * Checks run in order: no fix, then the time window, then distance; each writes the hint and
     * button and returns.
     */
    private fun refreshPunchStatus(){
        if(!isLocationReady) {
            punchInState = 0
            mBinding.tvHint.setText(R.string.punch_in_location_error_hint)
            updatePunchButton()
            return
        }
        // The elvis binds tighter than >, so a null item compares 0 and passes. Only flag-0 items
        // are blocked before their window opens: 08:30 with a 15-minute offset is blocked until
        // 08:15.
        if(viewModel.ruleItem?.clockInTime?.minus(timeOffset) ?: 0L > System.currentTimeMillis()
            && viewModel.ruleItem?.clockInFlag == 0){
            punchInState = 0
            mBinding.tvHint.setText(R.string.punch_in_not_in_time_range)
            updatePunchButton()
            return
        }
        val latlng = viewModel.punchInRules?.clockInLocationTude?.toLatLng()
        // locationTude is written in onLocationChanged as "longitude,latitude".
        val curLatlng = viewModel.locationTude?.toLatLng()
        //如果打卡位置和当前位置都不为空
        if(latlng != null && curLatlng != null){
            // The distance is in meters. A missing or non-numeric range defaults to 100; e.g. 80 m
            // against "50" gives field state 2.
            val meter = AMapUtils.calculateLineDistance(curLatlng, latlng)
            val range = viewModel.punchInRules?.clockInRange?.toFloatOrNull() ?: 100f
            mBinding.tvHint.text = null
            punchInState = if(meter <= range) 1 else 2
            updatePunchButton()
            return
        }
        //打卡位置或当前位置为空
        punchInState = 0
        when {
            //已定位，管理员未设置打卡位置
            latlng == null -> {
                mBinding.tvHint.setText(R.string.admin_not_confirm_punch_in_location)
            }
            //未获取到当前正确的经纬度
            curLatlng == null -> {
                mBinding.tvHint.setText(R.string.get_cur_location_error)
            }
            else -> {
                mBinding.tvHint.setText(null)
            }
        }
        updatePunchButton()
    }

    override fun onLocationChanged(aMapLocation: AMapLocation) {
        // errorCode 0 is AMap's success code; any other value shows a non-dismissable retry
        // prompt.
        if(aMapLocation.errorCode == 0){
            viewModel.location = aMapLocation.address
            viewModel.locationTude = "" + aMapLocation.longitude + "," + aMapLocation.latitude
            mBinding.tvCurrentAddress.text = aMapLocation.address
            mBinding.llPunchInLocation.visibility = View.VISIBLE
            isLocationReady = true
            refreshPunchStatus()
        } else {
            mBinding.llPunchInLocation.visibility = View.INVISIBLE
            // Retry goes through requestLocationUpdates, which restarts the already registered
            // location; cancel finishes the activity.
            TipsPop(this)
                .setMessage("获取定位失败，是否重新获取")
                .setOkButton("重新获取"){
                    retryLocation(it)
                }.setCancelListener {
                    exitOnCancel(it)
                }.setBackPressEnable(false)
                .setOutSideDismiss(false)
                .showPopupWindow()

        }
    }

    //===========监听器========

    private fun retryLocation(v: View) {
        requestLocationUpdates()
    }

    private fun exitOnCancel(it: View) {
        requireActivity().finish()
    }

    private fun exitOnDialogNegative(dialog: DialogInterface) {
        requireActivity().finish()
    }

    private fun onPermissionDialogOk(onOkBlock: () -> Unit, dialog: DialogInterface) {
        onOkBlock.invoke()
        hintDialog?.dismiss()
    }

    private fun exitOnRulesDialogOk(dialog: DialogInterface) {
        requireActivity().finish()
    }

    //去打开GPS
    private fun openGpsSettings(v: View?) {
        // No result is awaited here; onResume re-runs the GPS check when the user returns.
        GpsSettings.openLocationSettings(requireActivity())
    }



}
