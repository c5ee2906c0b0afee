package com.zalterix.vehicle.ui.recommend.gas

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.databinding.ActivityOilCardManagementMainBinding
import com.zalterix.vehicle.hainan.R
import com.zalterix.vehicle.model.bean.OilMainCard
import app.util2.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.session2.UserSession

class OilCardManagementMainActivity :
    BaseBindingActivity<ActivityOilCardManagementMainBinding>() {

    private val viewModel: OilCardManagementMainViewModel by viewModel()

    /**
     * Parallel to tabTitles: entry i of each list belongs to the same tab, and both the adapter
     * and the tab mediator index them by position.
     */
    private val fragments = arrayListOf<Fragment>()
    private val tabTitles = arrayListOf<String>()

    /**
     * The layout comes from com.zalterix.vehicle.R, while view ids in this class come from the imported
     * hainan R.
     */
    override fun getLayoutResId2() = com.zalterix.vehicle.R.layout.activity_oil_card_management_main
    override fun getImmersionBar(): ImmersionBar = super.getImmersionBar().titleBar(binding.toolbar)

    override fun initView() {
        // Data binding variables: view model and click handler
        binding.setVariable(BR.viewModel, viewModel)
        binding.setVariable(BR.onClick, searchClickListener)

        setupTabs()
    }

    /**
     * Sets up the tabs and ViewPager based on user permissions:
     * - Main card tab is shown only if user has 'app_official_vehicle_service_oilcard_master' permission.
     * - Own-unit vice card tab is shown only if user has 'app_official_vehicle_service_oilcard_vice' permission.
     * - Other-unit vice card tab is shown only if user has 'app_official_vehicle_service_oilcard_other' permission.
     */
    private fun setupTabs() {
        // 主卡
        if (UserSession.hasPermission("app_official_vehicle_service_oilcard_master")) {
            tabTitles.add("主卡")
            fragments.add(MainCardFragment.newInstance())
        }

        // 副卡（本单位）
        if (UserSession.hasPermission("app_official_vehicle_service_oilcard_vice")) {
            tabTitles.add("本单位副卡")
            fragments.add(ViceCardFragment.newInstance(1))
        }

        //副卡（其他单位）
        if (UserSession.hasPermission("app_official_vehicle_service_oilcard_other")) {
            tabTitles.add("其他单位副卡")
            fragments.add(ViceCardFragment.newInstance(2))
        }


        // Set only after both lists are filled, because the page count is read from
        // fragments.size.
        binding.oilCardViewPager.adapter = CardPagerAdapter(this)
        // With at most three tabs, a limit of 2 keeps every page alive while any tab is shown.
        binding.oilCardViewPager.offscreenPageLimit = 2

        // Link TabLayout and ViewPager2
        TabLayoutMediator(binding.oilCardTabLayout, binding.oilCardViewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        // Listen for tab selection to update the ViewModel
        binding.oilCardTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Only the main card tab sets the flag to true; every other tab sets it to false.
                viewModel.isMainCardSelected().value = (tabTitles[tab.position] == "主卡")
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    override fun onInitComplete() {
        // Switch to the own-unit vice card tab when the show-vice-card event is posted
        val showViceCardLiveData = EventBus.getInstance().getTypedObservable("LIVE_KEY_SHOW_VICE_CARD", OilMainCard::class.java)
        showViceCardLiveData.observe(this) {
            // Animated scroll to the own-unit vice card tab, wherever setupTabs placed it.
            val viceIndex = tabTitles.indexOf("本单位副卡")
            if (viceIndex >= 0) {
                binding.oilCardViewPager.setCurrentItem(viceIndex, true)
            }
        }
    }

    private val searchClickListener = View.OnClickListener {
        when (it.id) {
            R.id.tvSearch -> {
                // 检查用户是否有权限查看主卡或副卡
                if (UserSession.hasPermission("app_official_vehicle_service_oilcard_master") || UserSession.hasPermission("app_official_vehicle_service_oilcard_vice")) {
                    val intent = Intent(this, SearchOilCardActivity::class.java)
                    // 将当前选中的卡片类型传递给搜索页
                    intent.putExtra("CARD_TYPE_KEY", binding.oilCardTabLayout.selectedTabPosition)
                    startActivity(intent)
                } else {
                    showErrorToast("您没有权限，请联系管理员")
                }
            }
        }
    }

    /**
     * ViewPager adapter to hold fragments for each tab.
     */
    inner class CardPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int = fragments.size
        /**
         * Returns the prebuilt instance from the list rather than creating a new fragment.
         */
        override fun createFragment(position: Int): Fragment = fragments[position]
    }
}
