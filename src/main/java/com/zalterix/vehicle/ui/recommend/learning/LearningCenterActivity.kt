/*
 * Shows the learning content as two swipeable pages, videos and files, under a tab strip. The
 * pager adapter holds one instance of each fragment. TabLayoutMediator keeps the tabs and pages in
 * sync and labels each tab from tabTitles by its position.
 */
package com.zalterix.vehicle.ui.recommend.learning

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseLightModeStatusBarVMActivity
import com.zalterix.vehicle.base.BaseVMFragment
import com.zalterix.vehicle.view.TextZoomTabLayout

class LearningCenterActivity : BaseLightModeStatusBarVMActivity(false) {
    inner class LearningPagerAdapter(fragmentActivity: FragmentActivity): FragmentStateAdapter(fragmentActivity) {
        /**
         * The index order here must match tabTitles, because tab labels are looked up by the same
         * position.
         */
        private val fragments = arrayListOf<BaseVMFragment>(VideosFragment.create(), FilesFragment.newInstance())
        override fun getItemCount(): Int = fragments.size
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }

    /**
     * The entry at index i is the label for fragments[i].
     */
    private val tabTitles = arrayListOf("视频", "文件")
    override fun getLayoutResId3(): Int = R.layout.activity_learning_center
    override fun initDataBeforeView() {

    }

    override fun initView() {
       findViewById<ViewPager2>(R.id.learningViewPager).run {
           // The adapter must be set before attach(), since TabLayoutMediator throws if the
           // ViewPager2 has no adapter at that point.
           adapter = LearningPagerAdapter(this@LearningCenterActivity)
           // attach() is what builds the tabs and links tab selection to page swipes in both
           // directions.
           TabLayoutMediator(this@LearningCenterActivity.findViewById<TextZoomTabLayout>(R.id.learningTabLayout),this@run) { tab, position ->
               tab.text = tabTitles[position]
           }.attach()
       }
    }

}
