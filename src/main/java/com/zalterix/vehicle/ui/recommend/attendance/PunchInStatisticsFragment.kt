/*
 * Shows the signed-in user's attendance calendar and the punch-in records of one chosen day.
 * initData sends the first two queries, for the current month's statistics and today's records.
 * The observers registered in onFinishInit then turn the statistics into colored day marks, cached
 * per year_month. They sort the records into the list and render the first record's shift-time
 * JSON as a label. Calendar listeners query again when the month changes (unless that month is
 * cached) or a day is picked. Two message bus events refresh today's label and data after a
 * punch-in, and todayText carries the label between them.
 */
package com.zalterix.vehicle.ui.recommend.attendance

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import bus.MessageBus
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import cc.shinichi.library.ImagePreview
import com.haibin.calendarview.CalendarView
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingFragment
import com.zalterix.vehicle.databinding.FragmentAttendanceStatisticsBinding
import com.zalterix.vehicle.model.bean.attendance.PunchInTimeBean
import com.zalterix.vehicle.ui.recommend.attendance.adapter.PunchInRecordsAdapter
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.vehicle.utils.ResourceUtils
import app.session2.UserSession
import app.util.DateTimeUtil
import app.util.DateUtil

class PunchInStatisticsFragment :
    BaseBindingFragment<FragmentAttendanceStatisticsBinding>() {
    companion object {
        /**
         * Creates the fragment with an empty argument bundle; nothing in this class reads the
         * arguments.
         */
        fun newInstance(): PunchInStatisticsFragment {
            return PunchInStatisticsFragment().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * Supplies the records and statistics LiveData; its year and month fields are read when
     * building calendar marks, so they must match the month of the latest statistics result.
     */
    private val viewModel: PunchInStatisticsViewModel by viewModel()

    override fun getLayoutResId(): Int = R.layout.fragment_attendance_statistics

    /**
     * Last shift-time text received from the bus; restored when today is reselected or today's
     * records come back empty, and stays empty until the first event arrives.
     */
    private var todayText: String = ""
    /**
     * Captured once on first access, so "today" stays fixed for the fragment's lifetime, even past
     * midnight.
     */
    private val currentTime by lazy { System.currentTimeMillis() }
    /**
     * Day chosen in the calendar; compared by formatted date with currentTime to decide whether
     * today's label applies.
     */
    private var selectedTime: Long = 0L

    private val adapter: PunchInRecordsAdapter by lazy {
        PunchInRecordsAdapter()
    }

    /**
     * Day marks per month, keyed as "${year}_${month}"; filled by the statistics observer and read
     * by the month listener to skip a query. A refresh after a punch-in overwrites the current
     * month's entry.
     */
    private val schemeCache = HashMap<String, Map<String, com.haibin.calendarview.Calendar>>()

    override fun initData() {
        UserSession.userBean?.apply {
            mBinding.ivUserAvatar.setAvatarValue(userPicFile?.filePath ?: name)
            mBinding.tvUserName.text = name
            mBinding.tvUnitOrDeptName.isVisible = !deptName.isNullOrEmpty()
            mBinding.tvUnitOrDeptName.text = deptName
        }
        // The starting selection is today, matching the records query sent below.
        selectedTime = currentTime
        mBinding.tvYear.text = DateUtil.formatYear(currentTime)
        mBinding.tvMonth.text = DateUtil.formatMonth(currentTime)
        mBinding.tvDay.text = DateUtil.formatDay(currentTime)
        mBinding.tvStatisticsEndTime.text =
            getString(R.string.statistical_end_time_x, DateUtil.formatDateHourMinute(currentTime))
        // Calendar.MONTH is zero-based, so 1 is added to give 1 to 12, the same range the month
        // listener passes.
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        viewModel.queryPunchInStatistics(year, month)
        viewModel.queryPunchInRecords(DateUtil.formatDate(currentTime))
    }

    override fun initView() {
        initCalendar()
        initRv()
    }

    private fun initCalendar() {

        // The calendar starts collapsed to one week; ivExpend switches between the week and month
        // pagers.
        mBinding.calendarView.monthViewPager.isVisible = false
        mBinding.calendarView.weekViewPager.isVisible = true
        mBinding.ivExpend.setOnClickListener {
            // The button's selected state records the mode: selected means the month pager is
            // showing.
            val isChecked = !mBinding.ivExpend.isSelected
            if (isChecked) {
                mBinding.calendarView.weekViewPager.isVisible = false
                mBinding.calendarView.monthViewPager.isVisible = true
                mBinding.ivExpend.setImageResource(R.mipmap.ic_arrow_up_gray)
            } else {
                mBinding.calendarView.monthViewPager.isVisible = false
                mBinding.calendarView.weekViewPager.isVisible = true
                mBinding.ivExpend.setImageResource(R.mipmap.ic_arrow_down_gray_b)
            }
            it.isSelected = isChecked
        }
        mBinding.calendarView.setOnYearChangeListener {
            mBinding.tvYear.text = "$it"
        }
        // Cached marks are applied directly; otherwise the query result comes back through the
        // statistics observer, which fills the cache and applies the marks.
        mBinding.calendarView.setOnMonthChangeListener { year, month ->
            mBinding.tvMonth.text = "$month"
            val key = "${year}_${month}"
            schemeCache[key]?.run {
                mBinding.calendarView.setSchemeDate(this)
            } ?: viewModel.queryPunchInStatistics(year, month)
        }
        mBinding.calendarView.setOnWeekChangeListener { }
        mBinding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(p: com.haibin.calendarview.Calendar?) {

            }

            // Loads the chosen day's records and updates the day label; today's shift text is put
            // back here because another day's records may have hidden or replaced it.
            override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar, p1: Boolean) {
                selectedTime = calendar.timeInMillis
                if (DateUtil.formatDate(selectedTime) == DateUtil.formatDate(currentTime)
                ) {
                    mBinding.tvTodayAttendanceTime.text = todayText
                }
                viewModel.queryPunchInRecords(DateTimeUtil.formatDate(calendar.timeInMillis))
                mBinding.tvDay.text = DateTimeUtil.formatWithPattern(calendar.timeInMillis, "dd")
            }

        })
    }

    private fun initRv() {
        mBinding.rvPunchInRecords.apply {
            // The list never scrolls on its own, so every record is laid out in full.
            layoutManager = object : LinearLayoutManager(this@PunchInStatisticsFragment.mContext) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        }
        mBinding.rvPunchInRecords.adapter = adapter
        // Only taps on the photo view reach the child click listener below.
        adapter.addChildClickViewIds(R.id.ivPunchInPhoto)
        adapter.setOnItemChildClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // A preview opens only when the record has a non-empty photo path, and shows just that
            // one image with no download button.
            item.clockInFile?.filePathValue?.run {
                if (isNotEmpty()) {
                    ImagePreview.getInstance().setContext(requireContext())
                        .setIndex(0)
                        .setShowDownButton(false)
                        .setImageList(listOf(this))
                        .start()
                }
            }
        }
    }

    override fun onFinishInit() {
        // Both bus subscriptions are tied to this fragment's lifecycle and stop delivering when it
        // is destroyed.
        MessageBus.getInstance()
            .getTypedObservable("update_today_punch_in_time", String::class.java)
            .observe(this) {
                todayText = it
                mBinding.tvTodayAttendanceTime.text = it
            }
        // A true result queries again for the current month and today, not for the month or day on
        // display; false is ignored.
        MessageBus.getInstance()
            .getTypedObservable("update_today_punch_in_result", Boolean::class.java)
            .observe(this) {
                if (it) {
                    // If the formatted year or month does not parse as a number, 0 is sent to the
                    // query.
                    val year = DateUtil.formatYear(currentTime)?.toIntOrNull() ?: 0
                    val month = DateUtil.formatMonth(currentTime)?.toIntOrNull() ?: 0
                    viewModel.queryPunchInStatistics(year, month)
                    viewModel.queryPunchInRecords(DateUtil.formatDate(currentTime))
                }
            }
        viewModel.records.observe(this) { resource ->
            if (resource.isLoading) {
                showLoading()
            } else {
                dismissLoading()
                resource.data?.run {
                    // Records sort ascending by sortClockInTime; compareValues puts null keys
                    // first.
                    val sortedList = list?.sortedWith { o1, o2 ->
                        compareValues(o1.sortClockInTime(), o2.sortClockInTime())
                    }
                    adapter.setList(sortedList)
                    if (sortedList.isNullOrEmpty()) {//打卡记录为空，判断是否为今日，如果不是隐藏打卡时间 否则显示 工时配置时间
                        if (DateUtil.formatDate(selectedTime)== DateUtil.formatDate(currentTime)){
                            mBinding.tvTodayAttendanceTime.text = todayText
                            mBinding.tvTodayAttendanceTime.isVisible = true
                        }else{
                            mBinding.tvTodayAttendanceTime.isVisible = false
                        }
                    } else {
                        // Only the first sorted record's attendance-time JSON is shown; the rest
                        // are ignored for the label.
                        val employeeClockInAttendTime =
                            sortedList.firstOrNull()?.employeeClockInAttendTime
                        //考勤时间
                        if (!employeeClockInAttendTime.isNullOrEmpty()) {
                            try {
                                val turnsListType =
                                    object : TypeToken<MutableList<PunchInTimeBean>>() {}.type
                                // Parses a JSON array of start/end pairs; any exception is caught,
                                // and the label keeps its previous text and visibility.
                                val timeList = Gson().fromJson<MutableList<PunchInTimeBean>>(
                                    employeeClockInAttendTime,
                                    turnsListType
                                )
                                val timeSb = StringBuilder()
                                timeList.forEach {
                                    // Hours above 24 mean the next day: "26:15" splits to 26 and
                                    // "15" and becomes the next-day prefix plus "2:15". A 24 or an
                                    // unparsable hour (read as 0) keeps the raw text.
                                    val useTimes = it.startTime?.split(":")
                                    val startHour = useTimes?.firstOrNull()?.toIntOrNull() ?: 0
                                    val startTime = if (startHour > 24) {
                                        val minute = useTimes?.lastOrNull() ?: "00"
                                        "次日 ${startHour - 24}:${minute}"
                                    } else {
                                        it.startTime
                                    }
                                    val endUseTimes = it.endTime?.split(":")
                                    val endHour = endUseTimes?.firstOrNull()?.toIntOrNull() ?: 0
                                    val endTime = if (endHour > 24) {
                                        val minute = endUseTimes?.lastOrNull() ?: "00"
                                        "次日 ${endHour - 24}:${minute}"
                                    } else {
                                        it.endTime
                                    }
                                    // Each pair is appended as "start-end,"; for two shifts,
                                    // "09:00-12:00,13:00-18:00," before the trailing comma is cut.
                                    timeSb.append(startTime).append("-").append(endTime)
                                        .append(",")
                                }
                                // The last character, the trailing comma, is dropped before
                                // formatting into the label.
                                mBinding.tvTodayAttendanceTime.text = getString(
                                    R.string.attendance_time_day_x,
                                    timeSb.substring(0, timeSb.length - 1)
                                )
                               mBinding.tvTodayAttendanceTime.isVisible = true
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                    }
                }
                // The error toast is shown whether or not data was also delivered.
                resource.errorMessage?.run { showErrorToast(this) }
            }
        }
        viewModel.statistics.observe(this) { resource ->
            if (resource.isLoading) {
                showLoading()
            } else {
                dismissLoading()
                resource.data?.run {
                    // Only the first entry's itemList is used, and each position maps to a day of
                    // the month: index 0 is day 1, index 29 is day 30.
                    val statisticsBeans = this.list?.firstOrNull()?.itemList
                    if (!statisticsBeans.isNullOrEmpty()) {
                        val schemeMap: MutableMap<String, com.haibin.calendarview.Calendar> = HashMap()
                        statisticsBeans.forEachIndexed { index, it ->
                            val day = index + 1
                            val calendar = com.haibin.calendarview.Calendar()
                            // Year and month come from the view model, not the response, so they
                            // identify the month that was last queried.
                            calendar.year = viewModel.year
                            calendar.month = viewModel.month
                            calendar.day = day
                            // Items with a null showType get no mark, so that day shows plain.
                            if (it?.showType != null) {
                                when (it.showType) {
                                    // Type 1 gets a single mark in the normal color.
                                    1 -> {// 正常
                                        val schemeColor = ResourceUtils.getColor(R.color.color_1689ff)
                                        calendar.addScheme(schemeColor, "正常")
                                    }
                                    // Types 13 and 14 get the abnormal mark, plus an approval mark
                                    // when any of the filed, leave or duty statuses is set.
                                    14, 13 -> {
                                        val schemeColor = ResourceUtils.getColor(R.color.punch_in_abnormal)
                                        calendar.addScheme(schemeColor, "异")
                                        if (it.filedStatus != null || it.leaveStatus != null || it.dutyStatus != null) {
                                            val approvalColor = ResourceUtils.getColor(R.color.punch_in_approval)
                                            calendar.addScheme(approvalColor, "审批")
                                        }
                                    }
                                    else -> {
                                        val schemeColor = ResourceUtils.getColor(R.color.punch_in_approval)
                                        calendar.addScheme(schemeColor, "审批")
                                    }
                                }
                                // Each mark is keyed by the calendar object's string form.
                                schemeMap["$calendar"] = calendar
                            }
                        }
                        // The key uses the same format as the month listener, so returning to this
                        // month reuses these marks without a query.
                        val key = "${viewModel.year}_${viewModel.month}"
                        schemeCache[key] = schemeMap
                        mBinding.calendarView.setSchemeDate(schemeMap)
                    }
                }
                resource.errorMessage?.run { showErrorToast(this) }
            }
        }

    }

}
