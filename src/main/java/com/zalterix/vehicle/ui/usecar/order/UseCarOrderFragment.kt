/*
 * Hosts the use-car order screen, which is a ViewPager2 of order-list pages linked to a custom tab
 * strip, with one page per order type the user has permission for. initView builds the tab
 * entities and the page fragments side by side, so a tab's position always matches its page's
 * position. It then attaches the adapter and the mediator, both of which read those lists by
 * position. The selected tab's type is kept for the search page. Bus events reload the evaluation
 * plan, refresh the message badge, or jump to a page by order type.
 */
package com.zalterix.vehicle.ui.usecar.order

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.util2.EventBus
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingFragment
import com.zalterix.vehicle.base.ViewPage2Adapter
import com.zalterix.vehicle.common.livebus.UpdateUseCarOrderListEvent
import com.zalterix.vehicle.databinding.FragmentUsecarOrderBinding
import com.zalterix.vehicle.model.entity.CommTabEntity
import com.zalterix.vehicle.ui.chat.helper.EaseHelper
import com.zalterix.vehicle.ui.message.MessageActivity
import com.zalterix.vehicle.view.tab.YTabLayout
import app.ui.ext.setViewPagerUserInputEnabled
import app.util.LiveDataCache
import app.vehicle.utils.PermissionChecker
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.LazyThreadSafetyMode

class UseCarOrderFragment : BaseBindingFragment<FragmentUsecarOrderBinding>() {

    /**
     * Each list page is created only when its permission is granted and stays null otherwise, so a
     * jump event for that type does nothing.
     */
    private var allOrdersFragment: UseCarOrderListFragment? = null
    private var unblockedFragment: UseCarOrderListFragment? = null
    private var timeSharingFragment: UseCarOrderListFragment? = null
    private var socialLeasingFragment: UseCarOrderListFragment? = null
    private var changeOrderFragment: UseCarOrderListFragment? = null
    /**
     * Created on first use with no locking; it is read only from lifecycle and observer callbacks.
     */
    private val viewModel: UseCarOrderViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(clazz = UseCarOrderViewModel::class, qualifier = null, parameters = null)
    }

    /**
     * Filled in step with fragments by initTabs, so index i of one list always belongs to index i
     * of the other.
     */
    private val tabEntities = ArrayList<CommTabEntity>()
    private val fragments = ArrayList<Fragment>()

    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Starts as the first granted tab and then follows tab selection. It is null when no tab is
     * granted, and the search button then does nothing.
     */
    private var selectedTab : CommTabEntity? = null

    override fun getLayoutResId(): Int = R.layout.fragment_usecar_order

    /**
     * The three setup calls must run in this order, because the adapter and the mediator both read
     * lists that initTabs fills.
     */
    override fun initView() {
        // 17 为布局中点击事件变量的 BR id
        binding.setVariable(BR.onViewClick, clickListener)

        // 初始化Tab数据
        initTabs()
        // 初始化ViewPager2
        setupViewPager()
        // 初始化TabLayout和ViewPager关联
        setupTabLayout()

    }


    override fun onFinishInit() {
        // A true value reloads the evaluation plan; false is ignored.
        EventBus.getInstance().with("UPDATE_ORDER_EVALUATION_PLANT", Boolean::class.java)
            .observe(this) {
                if(it){
                    viewModel.getEvaluationPlanByOrderType()
                }
            }

        // Observed only if a live data is already cached under this key. Its value is ignored and
        // the badge count is recomputed by the chat helper.
        LiveDataCache.getLiveData<Int>("NET_MESSAGE_LIVE")?.observe(this) {
            EaseHelper.getInstance().easeMessageRedCountHandler(binding.tvEmMessageCount)
        }

        EventBus.getInstance()
            .with("refresh_use_car_order_list", UpdateUseCarOrderListEvent::class.java)
            .observe(this) {  event ->
                if (!event.isSelectTab) return@observe

                // tabType 与 initTabs 中各 Tab 的类型对应
                when (event.tabType) {
                    // The jump looks up the fragment rather than using the type as an index,
                    // because page positions shift with the granted permissions.
                    0 -> selectFragment(allOrdersFragment)
                    1 -> selectFragment(unblockedFragment)
                    2 -> selectFragment(socialLeasingFragment)
                    3 -> selectFragment(timeSharingFragment)
                    4 -> selectFragment(changeOrderFragment)
                }
            }
    }

    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.flMessageCount -> {
                // 跳转消息列表页
                startActivity(Intent(requireActivity(), MessageActivity::class.java))
            }
            R.id.flSearch -> {
                // 跳转搜索
                selectedTab?.let {  tab ->
                    val fragmentManager = parentFragmentManager
                    // The search page is added over the container on the parent manager instead of
                    // replacing it. This screen stays underneath, and pressing back pops the
                    // search page off the back stack.
                    val transaction: FragmentTransaction = fragmentManager.beginTransaction()

                    transaction.setCustomAnimations(
                        R.anim.slide_in_right, R.anim.slide_out_left,
                        R.anim.slide_in_left, R.anim.slide_out_right
                    )
                    // 添加事务到回退栈
                    transaction.addToBackStack(null)
                    // 设置过渡动画
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    transaction.add(
                        R.id.fcvContainer,
                        UseCarOrderSearchFragment.newInstance(tab.type)
                    )
                    transaction.commit()
                }
            }
        }
    }

    fun initTabs() {
        // Tabs are added in the fixed order 0, 4, 1, 2, 3, skipping any that are not granted. For
        // example, with only the change and periodic permissions, change sits at position 0 and
        // time sharing at position 1.
        if (PermissionChecker.hasPermission("app_order_center")) {
            val title = getString(R.string.order)
            tabEntities.add(CommTabEntity(0,title))
            allOrdersFragment = UseCarOrderListFragment.create(0)
            fragments.add(allOrdersFragment!!)
        }
        if (PermissionChecker.hasPermission("app_order_change")) {
            val title = getString(R.string.change_order)
            tabEntities.add(CommTabEntity(4,title))
            changeOrderFragment = UseCarOrderListFragment.create(4)
            fragments.add(changeOrderFragment!!)
        }
        if (PermissionChecker.hasPermission("app_unimpeded_order_center")) {
            val title = getString(R.string.text_unblocked)
            tabEntities.add(CommTabEntity(1,title))
            unblockedFragment = UseCarOrderListFragment.create(1)
            fragments.add(unblockedFragment!!)
        }
        if (PermissionChecker.hasPermission("app_order_apply_lease")) {
            val title = getString(R.string.social_leasing)
            tabEntities.add(CommTabEntity(2,title))
            socialLeasingFragment = UseCarOrderListFragment.create(2)
            fragments.add(socialLeasingFragment!!)
        }
        if (PermissionChecker.hasPermission("app_periodic_lease")) {
            val title = getString(R.string.text_time_sharing)
            tabEntities.add(CommTabEntity(3,title))
            timeSharingFragment = UseCarOrderListFragment.create(3)
            fragments.add(timeSharingFragment!!)
        }
        selectedTab = tabEntities.firstOrNull()
    }
    fun setupTabLayout() {
        // Auto refresh is on and smooth scroll is off; each tab gets a custom view titled from the
        // tabEntities entry at its position.
        tabLayoutMediator =
            TabLayoutMediator(
                binding.orderTypeTab,
                binding.vpOrder,
                true,
                false
            ) { tab, position ->
                tab.customView = binding.orderTypeTab.createTabView(tabEntities[position].tabName)
            }.apply { attach() }

        binding.orderTypeTab.setTabSelectListener(object : YTabLayout.TabSelectListener {
            override fun onItemSelected(tab: TabLayout.Tab, position: Int) {
                // The tab position lines up with tabEntities because the mediator created the tabs
                // from that list in order.
                selectedTab = tabEntities[tab.position]
            }
        })
    }
    fun setupViewPager() {
        // Swiping is disabled, so pages change only through the tab strip or the refresh event.
        binding.vpOrder.setViewPagerUserInputEnabled(false)
        val viewPagerAdapter = fragments.let { ViewPage2Adapter(this, it) }
        binding.vpOrder.adapter = viewPagerAdapter
        // Keeps every page alive off screen. It is skipped when the list is empty because
        // ViewPager2 rejects a limit of zero.
        if (fragments.isNotEmpty()) binding.vpOrder.offscreenPageLimit = fragments.size
    }

    fun selectFragment(targetFragment: Fragment?) {
        if (targetFragment == null) return

        val index = fragments.indexOf(targetFragment)
        // Ignores fragments not found in the list. For example, time sharing at index 1 of two
        // pages is shown at once without animation.
        if (index >= 0 && index < (binding.vpOrder.adapter?.itemCount ?: 0)) {
            binding.vpOrder.setCurrentItem(index, false)
        }
    }

    override fun initStatusBar() {
        ImmersionBar.setStatusBarView(this, binding.statusBarView)
    }

    override fun initData() {
        // Initial load; later reloads come from the evaluation-plan bus event.
        viewModel.getEvaluationPlanByOrderType()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {

        fun create(): UseCarOrderFragment {
            return UseCarOrderFragment()
        }
    }
}
