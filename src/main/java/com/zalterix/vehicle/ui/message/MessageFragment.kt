/*
 * Shows a message screen with a tab bar and a ViewPager2 whose pages depend on the user's
 * permissions: a conversation list for app_message_chat and a news page for app_message_info, in
 * that order. The tab titles and the page list are built by the same two checks in the same order,
 * so title index i labels page i. With neither permission there are no tabs or pages. Views are
 * looked up through a per-view cache that is cleared when the view is destroyed.
 */
package com.zalterix.vehicle.ui.message

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseVMFragment
import com.zalterix.vehicle.ui.chat.ConversationListFragment
import com.zalterix.vehicle.view.TextZoomTabLayout
import app.session2.UserSession

class MessageFragment : BaseVMFragment(
) {

    /**
     * Bound to the layout through the onClick binding variable; the back view closes the host
     * activity.
     */
    private val onClick = View.OnClickListener { view ->
        when (view.id) {
            R.id.tvBack -> {
                requireActivity().finish()
            }
        }
    }

    private val titles = arrayListOf<String>()
    private fun addTabTitles() {
        if (UserSession.hasPermission("app_message_chat")) {
            titles.add(getString(R.string.string_conversation))
        }
        if (UserSession.hasPermission("app_message_info")) {
            titles.add(getString(R.string.string_message))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_message
    }

    override fun initData() {
    }

    override fun initView() {
        addTabTitles()
        binding.setVariable(BR.onClick, this.onClick)
        findCachedView(R.id.msgViewPager).let {

            val adapter = MessageFragmentAdapter(this)
            (it as ViewPager2).apply {
                this.adapter = adapter
                // Swiping is off, so pages change only through tab selection.
                isUserInputEnabled = false
            }
            // The mediator builds one tab per adapter item and names it from titles through
            // configureTab.
            TabLayoutMediator(
                (findCachedView(R.id.msgTabLayout) as TextZoomTabLayout),
                it
            ) { tab, position ->
                configureTab(
                    tab, position
                )
            }.attach()
        }
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = titles[position]
    }

    private inner class MessageFragmentAdapter(fragment: Fragment) :
        FragmentStateAdapter(fragment) {

        /**
         * Page fragments are created once, when the adapter is built, and createFragment hands
         * back those instances by position.
         */
        private val fragments = arrayListOf<Fragment>()

        init {
            if (UserSession.hasPermission("app_message_chat")) {
                fragments.add(ConversationListFragment.create())
            }
            if (UserSession.hasPermission("app_message_info")) {
                fragments.add(NewsFragment.newInstance())
            }
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here drops views of the destroyed hierarchy, so a recreated view looks its
        // children up again.
        clearViewCache()
    }

    private val viewCache = mutableMapOf<Int, View>()

    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * When view is null or the id isn't found, this returns null and caches nothing, so a later
     * call tries again.
     */
    override fun findCachedView(viewId: Int): View? {
        // 检查缓存中是否存在该视图，如果存在则直接返回缓存中的值; 否则通过findViewById获取视图并将结果缓存
        return viewCache[viewId] ?: (view?.findViewById<View>(viewId)
            ?.also { viewCache[viewId] = it })
    }

}
