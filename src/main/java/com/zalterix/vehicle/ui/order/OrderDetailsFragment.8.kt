package com.zalterix.vehicle.ui.order

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Poi
import com.amap.api.navi.AmapNaviPage
import com.amap.api.navi.AmapNaviParams
import com.amap.api.navi.AmapNaviType
import com.google.android.material.tabs.TabLayout
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingFragment
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.databinding.FragmentOrderDetailBinding
import com.zalterix.vehicle.model.bean.LockOpenerBean
import com.zalterix.vehicle.model.bean.OrderDetailsBean
import com.zalterix.vehicle.model.bean.OrderEvaluationBean
import com.zalterix.vehicle.ui.order.dialog.CarPricingDetailsDialog
import com.zalterix.vehicle.ui.order.dialog.EmergencyStopDialog
import com.zalterix.vehicle.ui.order.dialog.OrderAssignInfoBottomDialog
import com.zalterix.vehicle.ui.order.dialog.OrderCostBottomDialog
import com.zalterix.vehicle.ui.order.dialog.TimeSharingServiceDialog
import com.zalterix.vehicle.ui.pop.HintPop
import kotlinx.android.synthetic.main.fragment_order_detail.*
import app.ui.ext.toLatLonPoint
import app.ui.ext.showToast
import app.util.DateTimeUtil
import app.util.DensityUtil2
import bus.LiveDataBus
import ui.dialog.OrderClickDialog

class OrderDetailsFragment : BaseBindingFragment<FragmentOrderDetailBinding>(),
    OrderClickDialog.OnDialogBtnClickListener {

    private var currentTag: String? = null
    private var lockOpener: LockOpenerBean? = null
    private var orderDetails: OrderDetailsBean? = null
    private var assignInfoDialog: OrderAssignInfoBottomDialog.AssignParams? = null
    private var costDialog: OrderCostBottomDialog? = null
    private var timeSharingDialog: TimeSharingServiceDialog? = null
    private var countDownTimer: CountDownTimer? = null
    private var autoScrolling = false
    private var emergencyStopDialog: EmergencyStopDialog? = null

    private val tabTitles: List<String>
    private val clickListener: View.OnClickListener
    private val resultLauncher: ActivityResultLauncher<Intent>

    override fun initView() {
        binding.setVariable(38, viewModel)
        binding.setVariable(14, clickListener)
        setupTabs()
        initContentViews()
        viewModel.getOrderDetails(orderId, orderType)
        binding.vehicleInfoView.setCarPricingRulesCallback {
            val dialog = CarPricingDetailsDialog.newInstance(
                pricingRulesBean,
                orderDetails?.isSelfDriving() == true
            )
            dialog.show(childFragmentManager, "carPricingDetailsDialog")
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onFinishInit() {
        viewModel.grabOrderState.observe(this) { handleGrabOrderResult(this, it) }
        viewModel.lockOpenerLiveData.observe(this) { onKeyOpenerResult(this, it) }
        viewModel.lockOpenerList.observe(this) { onKeyHoleListResult(this, it) }
        viewModel.nextOrderDate.observe(this) { onNextOrderResult(this, it) }
        viewModel.flowTaskLiveData.observe(this) { onFlowTaskResult(this, it) }
        viewModel.keyInfo.observe(this) { onGetKeyInfoResult(this, it) }
        viewModel.lockStateLiveData.observe(this) { onKeyStateResult(this, it) }
        LiveDataBus.get().with("update_order_evaluation_status", Boolean::class.java)
            .observe(this) { onFlagChanged(this, it) }
        viewModel.pricingRules.observe(this) { onPricingRulesResult(this, it) }
        LiveDataBus.get().with("update_order_evaluation_info", OrderEvaluationBean::class.java)
            .observe(this) { onEvaluationChanged(this, it) }
        LiveDataBus.get().event("refresh_order_details").observe(this) { onRefreshResult(this, it) }
        viewModel.safeguardUnitInfo.observe(this) { onSafeguardLoaded(this, it) }
        viewModel.costDetailsState.observe(this) { onCostDetailsLoaded(this, it) }
        viewModel.checkInResult.observe(this) { onCheckInLoaded(this, it) }
        viewModel.orderDetailsLiveData.observe(this) { onOrderDetailsLoaded(this, it) }
        viewModel.changeDetails.observe(this) { onOrderChangeDetailsLoaded(this, it) }
        viewModel.mileage.observe(this) { onMileageChecked(this, it) }
        viewModel.socialLeasingNodes.observe(this) { onPendingNodeResult(this, it) }
        viewModel.cancelStateLive.observe(this) { handleCommonResult(this, it) }
        viewModel.operateResult.observe(this) { handleOperateResult(this, it) }
        LiveDataBus.get().with("UPDATE_ORDER_PAUNCH_IN_STATUS", Int::class.java)
            .observe(this) { onCheckInTypeChanged(this, it) }
        LiveDataBus.get().event("close_order_details_fg").observe(this) { onCloseDetailsEvent(this, it) }
        LiveDataBus.get().with("ORDER_SIGN_KEY", BaseViewModel.ResultState::class.java)
            .observe(this) { handleDataResult(this, it) }
        viewModel.grabOrderCompanyState.observe(this) { showGrabOrderCompanyInfo(this, it) }
        viewModel.unitCount.observe(this) { showGrabOrderCount(this, it) }
    }

    //显示审批意见
    private fun updateApprovalComments(orderType: String) {
        val tabTitle = tabTitle
        // On "待处理" the panel is only ever switched to visible. For any order type not listed, its
        // current visibility is left as it is.
        if (tabTitle == "待处理") {
            when (orderType) {
                "20", "21", "22", "23", "26", "30", "40" -> {
                    llApprovalComments.setVisibility(View.VISIBLE)
                }
            }
        } else {
            // Outside "待处理", the panel shows only when some flow with activityInstanceState 4
            // exists and the latest of them has a non-empty comment.
            val approvedFlows = orderDetails?.flowList?.filter { it.activityInstanceState == 4 }
            if (approvedFlows.isNullOrEmpty()) {
                llApprovalComments.setVisibility(View.GONE)
            } else {
                // The list is non-empty in this branch, so maxByOrNull always finds an element and
                // the !! holds. The latest flow is the one with the greatest parsed endTime.
                val latest = approvedFlows.maxByOrNull { DateTimeUtil.parseDate(it.endTime) }!!
                val hasComment = latest.let {
                    if (it.commont.isNullOrEmpty()) {
                        false
                    } else {
                        val etApprovalComments = binding.etApprovalComments
                        // A comment loaded from the flow is shown read-only.
                        etApprovalComments.setEnabled(false)
                        etApprovalComments.setText(it.commont)
                        true
                    }
                }
                llApprovalComments.setVisibility(if (hasComment) View.VISIBLE else View.GONE)
            }
        }
        // && binds tighter than ||, so this reads as ("待处理" with 30 or 40-1) or ("全部" with 40,
        // 40-1, 50, 60 or 70).
        if (tabTitle == "待处理" && (orderType == "30" || orderType == "40-1")
            || tabTitle == "全部" && (orderType == "40" || orderType == "40-1" || orderType == "50" || orderType == "60" || orderType == "70")
        ) {
            setupApprovalComments()
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(0, 0, 0, DensityUtil2.dpToPx(requireContext(), 84f))
            // Only one view gets the 84dp bottom margin. For "全部" with 40, 60 or 70 it goes on
            // personnelInfoView, and otherwise on llApprovalComments.
            if (tabTitle == "全部" && (orderType == "40" || orderType == "70" || orderType == "60")) {
                personnelInfoView.setLayoutParams(layoutParams)
            } else {
                llApprovalComments.setLayoutParams(layoutParams)
            }
        }
    }

    private fun setupApprovalComments() {
        // Each call replaces assignInfoDialog with a fresh AssignParams. Text typed into
        // etApprovalComments is then copied into it as the dispatch opinion.
        assignInfoDialog = OrderAssignInfoBottomDialog.AssignParams()
        etApprovalComments.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                assignInfoDialog?.setDispatchOpinion(s.toString())
            }
        })
    }

    private fun setupTabs() {
        val tabLayout: TabLayout = tlOrderDetail
        tabTitles.forEachIndexed { index, _ ->
            tabLayout.addTab(tabLayout.newTab().apply {
                customView = createTabView(index)
            })
        }

        // 第一个tab默认显示选中样式
        tabLayout.getTabAt(0)?.customView?.let { customView ->
            customView.findViewById<TextView>(R.id.tvLine).setVisibility(View.VISIBLE)
            customView.findViewById<TextView>(R.id.tvTabName)?.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.color_1677FF)
            )
        }

        // 添加选项卡选择监听器
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.let { customView ->
                    customView.findViewById<TextView>(R.id.tvTabName).setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.color_1677FF)
                    )
                    customView.findViewById<TextView>(R.id.tvLine).setVisibility(View.VISIBLE)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let { customView ->
                    customView.findViewById<TextView>(R.id.tvTabName).setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.color_333333)
                    )
                    customView.findViewById<TextView>(R.id.tvLine).setVisibility(View.INVISIBLE)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * 显示出发里程确认弹窗
     */
    private fun showStartMileageDialog(startMileage: Double?) {
        // The mileage is inserted via a string template, so a null value appears as the text
        // "null" in the message.
        HintPop(mContext)
            .setTitle(R.string.info_hint)
            .setMessage(getString(R.string.msg_departure_mileage_confirmation, "$startMileage"))
            .setOkListener { onPriceClick(this, startMileage, it) }
            .showPopupWindow()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK closes the cost and time-sharing dialogs and then the details. Any other
        // result leaves everything open.
        if (resultCode == Activity.RESULT_OK) {
            // 关闭费用Dialog
            costDialog?.dismiss()
            // Dropping the reference keeps a later dismiss from reaching a dialog that is already
            // closed.
            costDialog = null
            // 关闭时间共享Dialog
            timeSharingDialog?.dismiss()
            timeSharingDialog = null
            closeDetails()
        }
    }

    override fun onDestroyView() {
        // The timer is cancelled before the view goes away, so no tick touches views that no
        // longer exist.
        countDownTimer?.cancel()
        countDownTimer = null
        emergencyStopDialog = null
        assignInfoDialog?.clear()
        // The launcher is unregistered with the view, and the shared params are cleared.
        resultLauncher.unregister()
        super.onDestroyView()
    }

    private fun startNavigation() {
        // Any exception while building the route or opening the navigation page is reported only
        // as an invalid start or destination toast.
        try {
            // A missing or unparsable coordinate string gives a null LatLng for that point instead
            // of an error here.
            val startPoi =
                Poi(
                    orderDetails?.applyStartFrom,
                    orderDetails?.applyStartFromTude?.toLatLonPoint()
                        ?.let { LatLng(it.latitude, it.longitude) },
                    "",
                )
            // Waypoints keep the order of dispatchWayList. A null list means a direct route from
            // start to end.
            val waypoints = mutableListOf<Poi>()
            // 行程坐标集合
            orderDetails?.dispatchWayList?.forEach {
                val poi =
                    Poi(
                        it.wayTo,
                        it.lngLat?.toLatLonPoint()?.let { wayPoint ->
                            LatLng(wayPoint.latitude, wayPoint.longitude)
                        },
                        "",
                    )
                waypoints.add(poi)
            }

            val endPoi =
                Poi(
                    orderDetails?.applyEndPlace,
                    orderDetails?.applyEndPlaceTude?.toLatLonPoint()
                        ?.let { LatLng(it.latitude, it.longitude) },
                    "",
                )

            val params =
                AmapNaviParams(startPoi, waypoints, endPoi, AmapNaviType.DRIVER).apply {
                    this.isUseInnerVoice = true
                }

            AmapNaviPage.getInstance()
                .showRouteActivity(requireContext().applicationContext, params, null)
        } catch (e: Exception) {
            requireContext().showToast("起始地或目的地无效")
        }
    }
}
