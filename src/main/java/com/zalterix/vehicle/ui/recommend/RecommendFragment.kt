/*
 * Drives the recommend screen. It binds the view model and a click handler into the layout, shows
 * the recommend list in a RecyclerView, and sizes the toolbar to sit below the status bar.
 * onFinishInit observes the list and three pending-count LiveData. Each count is written into the
 * matching child of the list and re-posted on the EventBus as an UpdatePendingOrderCountEvent.
 * Pending counts are requested in initData and again on each onResume, together with the user
 * avatar. A shared LiveDataCache entry keyed NET_MESSAGE_LIVE refreshes the message badge.
 */
package com.zalterix.vehicle.ui.recommend

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.util2.EventBus
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.adapter.RecommendListAdapter
import com.zalterix.vehicle.base.BaseBindingFragment
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.common.ext.dpToPx
import com.zalterix.vehicle.common.impl.CustomDividerItemDecoration
import com.zalterix.vehicle.databinding.FragmentRecommendBinding
import com.zalterix.vehicle.model.bean.Children
import com.zalterix.vehicle.model.event.UpdatePendingOrderCountEvent
import com.zalterix.vehicle.ui.chat.helper.EaseHelper
import com.zalterix.vehicle.ui.message.MessageActivity
import com.zalterix.vehicle.ui.mine.UserInfoActivity
import app.ui.ext.bindRegionBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.session2.UserSession
import app.util.LiveDataCache
import app.util.StatusBarUtil

class RecommendFragment : BaseBindingFragment<FragmentRecommendBinding>() {

    companion object {
        fun newInstance(): RecommendFragment = RecommendFragment()
    }

    private val viewModel: RecommendViewModel by viewModel()
    /**
     * Built on first use in initView. Its rows are RecommendItemViewModel instances, supplied in
     * onRecommendListChanged.
     */
    private val adapter: RecommendListAdapter by lazy {
        RecommendListAdapter(R.layout.item_recommend_layout, BR.itemViewModel)
    }

    /**
     * Registered in a property initialiser so the launcher exists before the fragment is created,
     * as registerForActivityResult requires. Results are routed to onActivityResult.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        this::onActivityResult
    )

    override fun getLayoutResId(): Int = R.layout.fragment_recommend

    /**
     * Overridden with no body, so nothing runs here; the toolbar makes room for the status bar in
     * initView instead.
     */
    override fun initStatusBar() {
    }

    override fun initView() {
        binding.setVariable(BR.viewModel, viewModel)
        binding.setVariable(BR.clickListener, itemClickListener)
        // The shape_line_f5f5f5_8dp drawable is applied only when getDrawable resolves it; on
        // null, setDrawable is not called.
        val decoration = CustomDividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.shape_line_f5f5f5_8dp)
        drawable?.let { decoration.setDrawable(it) }
        requireView().findViewById<RecyclerView>(R.id.rlRecommend)
            .addItemDecoration(decoration)
        requireView().findViewById<RecyclerView>(R.id.rlRecommend).adapter = adapter

        // Toolbar height is the status bar height plus 50 dp, and its top padding equals the
        // status bar height, so 50 dp of content sits below the status bar. E.g. a 72 px status
        // bar with dpToPx(50) = 150 gives 222 px.
        requireView().findViewById<Toolbar>(R.id.toolbar).layoutParams.height = StatusBarUtil.getStatusBarHeight(requireContext()) + dpToPx(50).toInt()
        // Left, right and bottom padding are kept as they were; only the top changes.
        requireView().findViewById<Toolbar>(R.id.toolbar).setPadding( requireView().findViewById<Toolbar>(R.id.toolbar).paddingLeft,
            StatusBarUtil.getStatusBarHeight(requireContext()),
            requireView().findViewById<Toolbar>(R.id.toolbar).paddingRight,
            requireView().findViewById<Toolbar>(R.id.toolbar).paddingBottom
        )
        // Tapping the adapter's empty view reloads the list through onRefreshClick.
        adapter.emptyClickListener = View.OnClickListener(this::onRefreshClick)

        bindRegionBinding(binding)
    }

    override fun onFinishInit() {
        viewModel.recommendListData.observe(this) { onRecommendListChanged(it) }
        viewModel.maintenanceCountData.observe(this, this::onMaintainCountChanged)
        viewModel.oilCountData.observe(this, this::onOilCountChanged)
        viewModel.leaveCountData.observe(this, this::onDriverLeaveCountChanged)

        // ImPresenter creates this entry at the app's start and sets it on every message change.
        val messageCount = LiveDataCache.getLiveData<Int>("NET_MESSAGE_LIVE")
        // getLiveData can return null, in which case no badge observer is attached.
        messageCount?.observe(this) {
            updateMessageCount(it)
        }

    }

    override fun initData() {
        viewModel.loadPendingOrderCount()
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadUserAvatar()
        // Runs on every resume, so the counts refresh after the user returns from another screen.
        viewModel.loadPendingOrderCount()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * A loading state shows the progress dialog. Otherwise data and error are handled
     * independently: a state with both replaces the list and also shows the toast, and a state
     * with neither makes no dismissLoading call.
     */
    private fun onRecommendListChanged(state: BaseViewModel.ResultState<*>) {
        if (state.isLoading) showProgressDialog("获取中...")
        else {
            (state.data as List<Children>?)?.run {
                dismissLoading()
                // Each Children becomes one RecommendItemViewModel row, and setNewInstance swaps
                // in the whole new list.
                adapter.setNewInstance(map { RecommendItemViewModel(it) }.toMutableList())
            }
            state.errorMessage?.run {
                dismissLoading()
                showErrorToast(this)
            }
        }
    }

    /**
     * Null data leaves the list and the bus untouched. Otherwise the count goes to the child with
     * code app_official_vehicle_service_maintain and is posted on the
     * update_recommend_pending_order_count channel for any subscriber.
     */
    private fun onMaintainCountChanged(state: BaseViewModel.ResultState<*>) {
        val count = state.data as Int?
        count?.let {
            updateUnreadCount("app_official_vehicle_service_maintain", it)
            val event = UpdatePendingOrderCountEvent("app_official_vehicle_service_maintain", it)
            EventBus.getInstance().getTypedObservable("update_recommend_pending_order_count", UpdatePendingOrderCountEvent::class.java).post(event)
        }
    }

    /**
     * Same flow as onMaintainCountChanged, using the app_official_vehicle_service_oil code.
     */
    private fun onOilCountChanged(state: BaseViewModel.ResultState<*>) {
        val count = state.data as Int?
        count?.let {
            updateUnreadCount("app_official_vehicle_service_oil", it)
            val event = UpdatePendingOrderCountEvent("app_official_vehicle_service_oil", it)
            EventBus.getInstance().getTypedObservable("update_recommend_pending_order_count", UpdatePendingOrderCountEvent::class.java).post(event)
        }
    }

    /**
     * Same flow as onMaintainCountChanged, using the app_driver_leave code.
     */
    private fun onDriverLeaveCountChanged(state: BaseViewModel.ResultState<*>) {
        val count = state.data as Int?
        count?.let {
            updateUnreadCount("app_driver_leave", it)
            val event = UpdatePendingOrderCountEvent("app_driver_leave", it)
            EventBus.getInstance().getTypedObservable("update_recommend_pending_order_count", UpdatePendingOrderCountEvent::class.java).post(event)
        }
    }

    /**
     * Walks every row: rows with null or empty children are skipped, and a row with no matching
     * code is left unchanged. E.g. rows whose children have codes [a, X] and [X] both get the
     * count set on their X child.
     */
    private fun updateUnreadCount(code: String, count: Int) {
        for (recommendItemViewModel in adapter.data) {
            val children = recommendItemViewModel.recommend.children
            if (children.isNullOrEmpty()) continue
            // Only the first child with the matching code is updated
            for (child in children) {
                if (child.code == code) {
                    child.unreadCount = count
                    break
                }
            }
        }
        // Redraws the whole list, even when no child matched the code.
        adapter.notifyDataSetChanged()
    }

    /**
     * Bound in initView through BR.clickListener. Ids other than imageMessage and userAvatar fall
     * through the when without action.
     */
    private val itemClickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.imageMessage -> startActivity(Intent(requireContext(),MessageActivity::class.java))
            R.id.userAvatar -> {
                // Without the app_mine_center permission, tapping the avatar does nothing.
                if (UserSession.hasPermission("app_mine_center")) {
                    resultLauncher.launch(Intent(requireContext(), UserInfoActivity::class.java))
                }
            }
        }
    }

    private fun onRefreshClick(v: View) {
        viewModel.loadRecommendList()
    }

    /**
     * Activity 结果处理
     */
    private fun onActivityResult(result: ActivityResult?) {
    }

    /**
     * Each change of the cached message count hands the tvMessageCount TextView to EaseHelper's
     * easeMessageRedCountHandler.
     */
    private fun updateMessageCount(count: Int?) {
        EaseHelper.getInstance().easeMessageRedCountHandler(requireView().findViewById<TextView>(R.id.tvMessageCount))
    }
}
