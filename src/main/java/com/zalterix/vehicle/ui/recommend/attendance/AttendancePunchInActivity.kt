/*
 * Hosts two pages, punch-in and statistics, in a ViewPager2 with swiping turned off, so only the
 * two tab buttons and a message-bus event can change the page. updateTabs is the one place that
 * sets the icons, text colours and current page together, which keeps the tabs and the pages in
 * step. Tab clicks are debounced per view.
 */
package com.zalterix.vehicle.ui.recommend.attendance

import android.widget.Checkable
import androidx.fragment.app.Fragment
import app.ui.ext.getLastClickTime
import app.ui.ext.setLastClickTime
import app.ui.ext.setViewPagerUserInputEnabled
import bus.MessageBus
import app.vehicle.utils.ResourceUtils
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.base.ViewPage2Adapter
import com.zalterix.vehicle.databinding.ActivityAttendancePunchinBinding

class AttendancePunchInActivity : BaseBindingActivity<ActivityAttendancePunchinBinding>(){
    /**
     * The order sets the index: 0 is the punch-in page and 1 is the statistics page, matching the
     * positions that updateTabs uses.
     */
    private val fragments = ArrayList<Fragment>()

    override fun getLayoutResId(): Int {
        return R.layout.activity_attendance_punchin
    }

    override fun immersionBarConfig(): ImmersionBar {
        return super.immersionBarConfig().titleBar(mBinding.toolbar).navigationBarColor(R.color.white)
    }

    override fun onInitComplete() {
        //监听切换到考勤统计的事件
        MessageBus.getInstance().getTypedObservable("switch_attendance_punchin_statistics", Boolean::class.java)
            .observe(this) { isReport->
                if (isReport) {
                    updateTabs(1)
                }
            }

    }

    override fun initView() {
        setupViewPager()
    }
    private fun setupViewPager() {
        fragments.add(PunchInFragment.newInstance())
        fragments.add(PunchInStatisticsFragment.newInstance())
        val adapter = ViewPage2Adapter(this, fragments)
        mBinding.viewPager.setViewPagerUserInputEnabled(false)
        mBinding.viewPager.adapter = adapter
        // The limit equals the page count (2), so both pages stay alive when offscreen.
        mBinding.viewPager.offscreenPageLimit = fragments.size
        updateTabs(0)

        mBinding.llClockIn.setOnClickListener{
            val currentTime = System.currentTimeMillis()
            // Clicks within 800 ms of the last time stored on the same view are dropped unless the
            // view is Checkable. For example, a click at 1000 ms after one at 500 ms is ignored.
            if (currentTime - (it.getLastClickTime()) > 800 || it is Checkable) {
                it.setLastClickTime(currentTime)
                updateTabs(0)
            }
        }
        mBinding.llStatistics.setOnClickListener{
            val currentTime = System.currentTimeMillis()
            if (currentTime - (it.getLastClickTime()) > 800 || it is Checkable) {
                it.setLastClickTime(currentTime)
                updateTabs(1)
            }
        }
    }
    /**
     * Position 0 selects punch-in and any other value selects statistics. The page jumps without
     * smooth scrolling.
     */
    private fun updateTabs(position: Int) {
        if (position==0){
            mBinding.ivStatistics.setImageResource(R.mipmap.ic_attendance_statistics_normal)
            mBinding.ivClockIn.setImageResource(R.mipmap.ic_attendance_clockingin_selected)
            mBinding.tvStatistics.setTextColor(ResourceUtils.getColor(R.color.color_999999))
            mBinding.tvClockIn.setTextColor(ResourceUtils.getColor(R.color.color_333333))
            mBinding.viewPager.setCurrentItem(0,false)
        }else{
            mBinding.ivClockIn.setImageResource(R.mipmap.ic_attendance_clockingin_normal)
            mBinding.ivStatistics.setImageResource(R.mipmap.ic_attendance_statistics_selected)
            mBinding.tvClockIn.setTextColor(ResourceUtils.getColor(R.color.color_999999))
            mBinding.tvStatistics.setTextColor(ResourceUtils.getColor(R.color.color_333333))
            mBinding.viewPager.setCurrentItem(1,false)
        }
    }

}
