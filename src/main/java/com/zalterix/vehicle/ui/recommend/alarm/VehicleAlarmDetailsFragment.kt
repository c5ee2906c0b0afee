/*
 * Shows one vehicle alarm: it asks the view model for the alarm by id, then fills in address text
 * through reverse geocoding and decides whether the handle button appears. Data comes back through
 * two LiveData streams observed in onFinishInit, one for the details and one for the handle
 * request. Geocoding runs through the shared PoiSearchManager, with this fragment registered as a
 * listener from initListener until onDestroyView, and isStartGeocode records which of two lookups
 * a callback answers. After a successful handle it posts a refresh event and leaves, either by
 * finishing AlarmDetailsActivity or by popping the back stack.
 */
package com.zalterix.vehicle.ui.recommend.alarm

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentTransaction
import app.util2.EventBus
import app.ui.ext.showToast
import app.form.setDebouncedClickListener
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingFragment
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.databinding.FragmentVehicleAlarmDetailsBinding
import com.zalterix.vehicle.model.bean.VehicleAlarm
import com.zalterix.vehicle.view.ToolbarLayout
import app.map.search.PoiSearchManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.session2.UserSession

/**
 * 车辆报警详情页面 Fragment
 */
class VehicleAlarmDetailsFragment : BaseBindingFragment<FragmentVehicleAlarmDetailsBinding>(),
    GeocodeSearch.OnGeocodeSearchListener {

    companion object {
        const val ALARM_ID_KEY = "ALARM_ID"
        const val LAST_ID_KEY = "LAST_ID"
        const val FROM_TYPE_KEY = "from_type"
        const val REMARK_TEXT_KEY = "REMARK_TEXT"

        /**
         * The three values travel in the argument bundle so they survive fragment recreation;
         * remarkText may be null, which the remarkText property later turns into an empty string.
         */
        @JvmStatic
        fun newInstance(
            alarmId: String, fromType: Int = 0, remarkText: String? = ""
        ): VehicleAlarmDetailsFragment {
            val fragment = VehicleAlarmDetailsFragment()
            val args = Bundle().apply {
                putString(ALARM_ID_KEY, alarmId)
                putInt(FROM_TYPE_KEY, fromType)
                putString(REMARK_TEXT_KEY, remarkText)
            }
            fragment.arguments = args
            return fragment
        }
    }

    private val viewModel: VehicleAlarmDetailsViewModel by viewModel()
    private val alarmId: String by lazy {
        arguments?.getString(ALARM_ID_KEY) ?: ""
    }
    private val remarkText: String by lazy {
        arguments?.getString(REMARK_TEXT_KEY) ?: ""
    }
    /**
     * 0 is the default when arguments are missing; the value selects the handle permission and is
     * posted with the refresh event.
     */
    private val fromType: Int by lazy {
        arguments?.getInt(FROM_TYPE_KEY, 0) ?: 0
    }
    private val geocodeTag = "AlarmMapGeocodeSearchListener"
    /**
     * False while the alarm point itself is being geocoded, true once the trip start point lookup
     * has been issued; onRegeocodeSearched uses it to pick the target text view.
     */
    private var isStartGeocode = false
    override fun getLayoutResId(): Int {
        return R.layout.fragment_vehicle_alarm_details
    }

    override fun initView() {
        ImmersionBar.with(this).titleBar(requireView().findViewById<ToolbarLayout>(R.id.alarmDetailsToolbar))
            .statusBarDarkFont(true)
            .init()
        binding.apply {
            setVariable(BR.viewModel, this@VehicleAlarmDetailsFragment.viewModel)
            // The remark row keeps its laid-out visibility unless non-empty remark text was passed
            // in.
            if (remarkText.isNotEmpty()) {
                tvRemark.text = remarkText
                tvRemark.visibility = View.VISIBLE
            }
        }
        initListener()
        // With an empty id no request is made, so the details stream never emits and nothing
        // further loads.
        if (alarmId.isNotEmpty()) {
            viewModel.getAlarmDetails(alarmId)
        }
    }

    override fun initListener() {
        requireView().findViewById<ToolbarLayout>(R.id.alarmDetailsToolbar)
            .setLeftViewOnClick(this::onBackClick)
        // Registering with the shared manager means each reverse geocode result it delivers
        // reaches onRegeocodeSearched until onDestroyView removes this listener.
        PoiSearchManager.getInstance().addGeocodeListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.tvViewTrack)
            .setDebouncedClickListener(clickListener)
        requireView().findViewById<AppCompatTextView>(R.id.tvHandler)
            .setDebouncedClickListener(clickListener)
    }

    override fun onFinishInit() {
        // 观察报警详情数据
        viewModel.alarmDetailsLiveData.observe(this) { result ->
            handleAlarmResult(result)
        }

        // 观察处理结果
        viewModel.handlerLiveData.observe(this) { result ->
            handleHandlerResult(result)
        }
    }

    /**
     * 处理报警详情结果
     */
    private fun handleAlarmResult(result: BaseViewModel.ResultState<VehicleAlarm>) {
        // Any non-loading state ends the spinner, then applies data and error independently, so a
        // result carrying both still shows the alarm and the toast.
        when {
            result.isLoading -> {
                showLoading()
            }

            else -> {
                dismissLoading()
                result.data?.let { alarm ->
                    // 开始逆地理编码
                    isStartGeocode = false
                    PoiSearchManager.getInstance()
                        .reverseGeocode(
                            LatLonPoint(
                                alarm.latitude?.toDoubleOrNull() ?: 0.0,
                                alarm.longitude?.toDoubleOrNull() ?: 0.0
                            )
                        )

                    // 更新处理按钮可见性
                    updateHandleButton(alarm)

                    // 设置时长类型标题
                    when (alarm.alarmType) {
                        1 -> binding.tvDurationType.text = "超速时长"
                        2 -> binding.tvDurationType.text = "离线时长"
                        3 -> binding.tvDurationType.text = "出行时长"
                        4 -> binding.tvDurationType.text = "断电时长"
                    }
                }
                result.errorMessage?.let { message ->
                    requireContext().showToast(message)
                }
            }
        }
    }

    /**
     * 处理处理结果
     */
    private fun handleHandlerResult(result: BaseViewModel.ResultState<*>) {
        when {
            result.isLoading -> {
                showLoading()
            }

            else -> {
                dismissLoading()
                // Only a data value of exactly true counts as success; false, null or any other
                // value skips the refresh and the exit.
                if (result.data == true) {
                    requireContext().showToast("处理成功")
                    // Posted before leaving the page, with fromType as its payload.
                    EventBus.getInstance().getObservable("refresh_alarm_list").post(fromType)
                    // 处理成功后返回上一页
                    if (requireActivity() is AlarmDetailsActivity) {
                        requireActivity().finish()
                        // Returning here after finish skips the error toast below.
                        return
                    } else {
                        requireActivity().supportFragmentManager.popBackStack()
                    }
                }
                result.errorMessage?.let { message ->
                    requireContext().showToast(message)
                }
            }
        }
    }

    /**
     * 更新处理按钮可见性
     */
    private fun updateHandleButton(alarm: VehicleAlarm) {
        // fromType 1 to 4 each map to a category handle permission; 0 and any other value fall
        // back to the overview permission. For example, fromType 2 checks the offline handle
        // permission.
        val hasPermission = when (fromType) {
            1 -> UserSession.hasPermission("app_official_vehicle_alarm_over_speed:handle")
            2 -> UserSession.hasPermission("app_official_vehicle_alarm_offline:handle")
            3 -> UserSession.hasPermission("app_official_vehicle_alarm_no_task:handle")
            4 -> UserSession.hasPermission("app_official_vehicle_alarm_outage:handle")
            else -> UserSession.hasPermission("app_official_vehicle_alarm_overview:handle")
        }
        // The button shows only when the alarm is still unhandled and the user holds that
        // permission.
        requireView().findViewById<View>(R.id.tvHandler).visibility =
            if (alarm.handleStatus || !hasPermission) View.GONE else View.VISIBLE
    }

    override fun onDestroyView() {
        PoiSearchManager.getInstance().removeGeocodeListener(this)
        super.onDestroyView()
    }

    override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, rCode: Int) {
        // A failed code or a missing address leaves the target text view unchanged rather than
        // clearing it.
        val address = if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            regeocodeResult?.regeocodeAddress?.formatAddress
        } else {
            null
        }
        if (isStartGeocode) {
            if (address != null) {
                requireView().findViewById<TextView>(R.id.tvStartAddress).text =
                    address
            }
        } else {
            if (address != null) {
                requireView().findViewById<TextView>(R.id.tvAlarmAddress).text =
                    address
            }
            // The start point lookup depends on the current details; without data the chain stops
            // after the alarm address.
            val alarmData = viewModel.alarmDetailsLiveData.value?.data
            if (alarmData == null) {
                return
            }
            // Type 3 alarms chain a second lookup for the trip start point; setting the flag
            // before the request routes its callback to the start address view.
            if (alarmData.alarmType == 3) {
                if (isStartGeocode) {
                    return
                }
                // 出行报警再解析起点地址
                isStartGeocode = true
                PoiSearchManager.getInstance().reverseGeocode(
                    LatLonPoint(
                        alarmData.startLatitude?.toDoubleOrNull() ?: 0.0,
                        alarmData.startLongitude?.toDoubleOrNull() ?: 0.0
                    )
                )
            }
        }
    }

    override fun onGeocodeSearched(geocodeResult: GeocodeResult?, rCode: Int) {

    }


    /**
     * Leaves the page the same way a successful handle does: it finishes the host when that is
     * AlarmDetailsActivity, and otherwise pops the activity's fragment back stack.
     */
    private fun onBackClick(view: View) {
        // 返回上一页
        if (requireActivity() is AlarmDetailsActivity) {
            requireActivity().finish()
        } else {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    private fun onActionClick(view: View) {
        when (view.id) {
            // Stacks the trajectory fragment over this one in the same container and adds it to
            // the back stack, so back returns here; the four animations cover enter, exit, pop
            // enter and pop exit. The current alarm is handed over as is and may still be null if
            // the details have not loaded.
            com.zalterix.vehicle.hainan.R.id.tvViewTrack -> {
                val alarmData = viewModel.alarmDetailsLiveData.value?.data
                parentFragmentManager.beginTransaction().setCustomAnimations(
                    R.anim.slide_in_right, R.anim.slide_out_left,
                    R.anim.slide_in_left, R.anim.slide_out_right
                )
                    .addToBackStack(null)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .add(
                        R.id.fcvContainer,
                        VehicleAlarmTrajectoryFragment.newInstance(
                            alarmData
                        )
                    )
                    .commit()
            }

            com.zalterix.vehicle.hainan.R.id.tvHandler -> {
                // Sends the current alarm's id as text; the result arrives through
                // handlerLiveData.
                viewModel.postAlarmHandler("${viewModel.alarmDetailsLiveData.value?.data?.id}")
            }
        }
    }

    /**
     * Both action views share this listener and are told apart by id in onActionClick;
     * initListener attaches it with setDebouncedClickListener.
     */
    private val clickListener = View.OnClickListener(::onActionClick)
}
