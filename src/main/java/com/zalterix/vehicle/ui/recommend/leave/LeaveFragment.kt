/*
 * Hosts the leave screens as tabs over a ViewPager2 and shows only the pages the session's
 * permissions allow. initView sets the adapter before initListener attaches the TabLayoutMediator,
 * which requires an adapter to be set. The adapter and getLeaveTabNames apply the same permission
 * rule, so page and title indices stay aligned: both permissions give both pages, apply alone
 * gives the apply page, and anything else gives the history page.
 */
package com.zalterix.vehicle.ui.recommend.leave

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseVMFragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.zalterix.vehicle.view.ToolbarLayout
import app.session2.UserSession

class LeaveFragment : BaseVMFragment(false) {

    override fun getLayoutId(): Int {
        return R.layout.fragment_leave
    }

    override fun initView() {
        // Swiping is off, so pages change only through the tabs.
        requireView().findViewById<ViewPager2>(R.id.leaveViewPager).isUserInputEnabled = false
        requireView().findViewById<ViewPager2>(R.id.leaveViewPager).adapter = LeaveAdapter(requireActivity())
        initListener()
        // Uses dark status bar icons and offsets the toolbar below the status bar.
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(requireView().findViewById<ToolbarLayout>(R.id.toolbarLayout)).init()
    }

    override fun initData() {
    }

    private fun initListener() {
        // attach() throws if the pager has no adapter, which is why this runs after the adapter
        // assignment.
        TabLayoutMediator(
            requireView().findViewById<TabLayout>(R.id.leaveTabLayout),
            requireView().findViewById<ViewPager2>(R.id.leaveViewPager)
        ) { tab, position ->
            tab.text = getLeaveTabNames()[position]
        }.attach()

        // The toolbar's left button closes the whole host activity.
        requireView().findViewById<ToolbarLayout>(R.id.toolbarLayout).setLeftViewOnClick {
            requireActivity().finish()
        }
    }

    inner class LeaveAdapter(fragment: FragmentActivity) :
        FragmentStateAdapter(fragment) {
        private fun getFragmentItems(): ArrayList<BaseVMFragment> {
            // New instances are built on every call, and both createFragment and getItemCount call
            // this, so each created page is a fresh fragment.
            val fragments = arrayListOf(
                ApplyLeaveFragment(),
                HistoryLeaveFragment()
            )
            return if (UserSession.hasPermission("app_driver_leave_apply") && UserSession.hasPermission(
                    "app_driver_leave_center"
                )
            ) {
                fragments
            } else if (UserSession.hasPermission("app_driver_leave_apply")) {
                arrayListOf(fragments[0])
            } else {
                // A user with neither permission still gets the history page.
                arrayListOf(fragments[1])
            }
        }

        override fun createFragment(position: Int): Fragment {
            return getFragmentItems()[position]
        }

        override fun getItemCount(): Int {
            return getFragmentItems().size
        }
    }

    private fun getLeaveTabNames(): Array<String> {
        // Expects at least two entries: index 0 titles the apply page, index 1 the history page.
        val array = resources.getStringArray(R.array.leave_tab_name)
        return if (UserSession.hasPermission("app_driver_leave_apply") && UserSession.hasPermission(
                "app_driver_leave_center"
            )
        ) {
            array
        } else if (UserSession.hasPermission("app_driver_leave_apply")) {
            arrayOf(array[0])
        } else {
            arrayOf(array[1])
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
