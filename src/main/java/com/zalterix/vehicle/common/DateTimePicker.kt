/*
 * Shows a bottom-sheet dialog where the user picks a date, a time of day, or both, on a ViewPager2
 * whose pages are a CalendarView and a wheel time picker, with tabs that show the current choice.
 * showType decides which pages the adapter gets. DateTimeAdapter binds each page, routes the
 * calendar's listener calls back to this dialog and builds the wheel picker when the time page
 * first binds. Calendar clicks and wheel changes both rewrite selectedMillis and the tab labels.
 * The confirm button checks selectedMillis against the bounds and the callback's vetoes, then
 * reports formatted text through PickerCallback, either directly or through the wheel's
 * returnData.
 */
package com.zalterix.vehicle.common

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.viewpager2.widget.ViewPager2

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.haibin.calendarview.Calendar as CalendarDay
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.haibin.calendarview.CalendarView
import com.zalterix.vehicle.R
import com.zalterix.vehicle.common.ext.dpToPx
import com.zalterix.vehicle.view.TextZoomTabLayout
import com.bigkoo.pickerview.view.TimePickerView

import app.util.DateTimeUtil

import java.util.Calendar

/**
 * Any showType other than TYPE_DATE or TYPE_TIME gets both the date page and the time page;
 * callback may be null, and then nothing is reported.
 */
class DateTimePicker(
    context: Context,
    private val callback: PickerCallback?,
    private val showType: Int = TYPE_DATE_TIME
) : BottomSheetDialog(context, R.style.MyDialogStyle), CalendarView.OnCalendarSelectListener,
    View.OnClickListener, CalendarView.OnMonthChangeListener {

    companion object {
        const val TYPE_DATE_TIME = 0
        const val TYPE_DATE = 1
        const val TYPE_TIME = 2
    }

    /**
     * Stays null until showPicker binds the time page; onClick picks its reporting path by whether
     * this is set.
     */
    private var pickerView: TimePickerView? = null
    /**
     * Holds the day the user last clicked, or, before any click, the CalendarView's own selection,
     * taken when the calendar page binds.
     */
    private var selectedCalendar: CalendarDay? = null
    /**
     * The range is applied only when both startCalendar and endCalendar are non-null; onCreate
     * replaces startCalendar with defaultCalendar when one is set.
     */
    var startCalendar: CalendarDay? = null
    var defaultCalendar: CalendarDay? = null
    var endCalendar: CalendarDay? = null
    /**
     * A value of 0 means no lower bound; setMinTime is the only writer outside this class.
     */
    var minTimeMillis: Long = 0L
        private set
    /**
     * A value of 0 means no upper bound.
     */
    var maxTimeMillis: Long = 0L
    var intervalMillis: Int = 60 * 60 * 1000
    private val contentView: View =
        LayoutInflater.from(context).inflate(R.layout.dialog_picker_layout, null)
    /**
     * Set to the construction time; it is the wheel's start date and the fallback day when no
     * calendar day is selected.
     */
    private val calendar: Calendar = Calendar.getInstance()
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * The candidate result checked on confirm; it starts at the construction time.
     */
    private var selectedMillis: Long? = null

    init {
        val adapter = DateTimeAdapter()
        when (showType) {
            // Item type 0 is the calendar page and 1 is the time page, matching the layouts
            // registered in DateTimeAdapter.
            TYPE_DATE -> adapter.addData(DateTimeItem(0))
            TYPE_TIME -> adapter.addData(DateTimeItem(1))
            else -> {
                adapter.addData(DateTimeItem(0))
                adapter.addData(DateTimeItem(1))
            }
        }
        contentView.findViewById<ViewPager2>(R.id.dateTimeViewPager).adapter = adapter
        // Swiping is off, so pages change only through the tabs or the setCurrentItem call after a
        // day is clicked.
        contentView.findViewById<ViewPager2>(R.id.dateTimeViewPager).isUserInputEnabled = false
        tabLayoutMediator?.detach()
        // onConfigureTab leaves every tab empty, so setTabText is what fills the labels.
        tabLayoutMediator = TabLayoutMediator(
            contentView.findViewById<TextZoomTabLayout>(R.id.dateTimeTabLayout),
            contentView.findViewById<ViewPager2>(R.id.dateTimeViewPager)
        ) { tab, position -> onConfigureTab(tab, position) }
        tabLayoutMediator?.attach()
        setContentView(
            contentView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 360.dpToPx().toInt())
        )
        contentView.findViewById<Button>(R.id.confirmButton).setOnClickListener(this)
        selectedMillis = calendar.time.time
    }

    /**
     * Also moves the selection, so a confirm with no later change is rejected, because the minimum
     * check uses >=: min 1000 with selected 1000 fails.
     */
    fun setMinTime(selectedTime: Long) {
        minTimeMillis = selectedTime
        selectedMillis = selectedTime
    }

    /**
     * Programmatic selections are ignored. A click keeps the chosen hour and minute and swaps the
     * date: 14:30 on the 3rd becomes 14:30 on the 5th when the 5th is clicked.
     */
    override fun onCalendarSelect(calendar: CalendarDay, isClick: Boolean) {
        if (isClick) {
            selectedCalendar = calendar
            selectedMillis = DateTimeUtil.parseMinuteMillis(
                "${calendar.year}" + '-' + "${calendar.month}" + '-' + "${calendar.day}" + ' ' +
                        DateTimeUtil.formatHourMinute(selectedMillis ?: this.calendar.timeInMillis)
            )
            setTabText(
                "${calendar.year}" +
                        "年" +
                        "${calendar.month}" +
                        "月" +
                        "${calendar.day}" +
                        "日",
                contentView.findViewById<TextZoomTabLayout>(R.id.dateTimeTabLayout).selectedTabPosition
            )
            // After a day is chosen the dialog moves straight to the time page and labels its tab.
            contentView.findViewById<ViewPager2>(R.id.dateTimeViewPager)
                .setCurrentItem(1, true)
            setTabText(DateTimeUtil.formatHourMinute(selectedMillis ?: calendar.timeInMillis), 1)
        }
    }

    /**
     * Checks run in this order: minimum, maximum, shouldBlockSelection, then reporting. A null
     * selectedMillis is treated as 0, and a failed check leaves the dialog open.
     */
    override fun onClick(view: View?) {
        var selectedTime = 0L
        var timeText = ""
        if (minTimeMillis != 0L && minTimeMillis >= (selectedMillis ?: 0L)) {
            callback?.onTimeOutOfRange(selectedMillis ?: 0L)
            return
        }
        // The maximum is inclusive and the minimum exclusive, so a selection equal to
        // maxTimeMillis passes.
        if (maxTimeMillis != 0L && (selectedMillis ?: 0L) > maxTimeMillis) {
            callback?.onTimeOutOfRange(selectedMillis ?: 0L)
            return
        }
        if (callback?.shouldBlockSelection(selectedMillis ?: 0L) == true) {
            return
        }
        selectedTime =
            DateTimeUtil.parseHourMinute(DateTimeUtil.formatHourMinute(selectedMillis ?: 0L))
        // pickerView exists only once the time page has been bound. Without it the result is built
        // here. With it, returnData fires the builder callback in showPicker, which reports
        // instead.
        if (pickerView == null) {
            // With no selected day nothing is reported, but the dialog is still dismissed below.
            selectedCalendar?.let {
                when (showType) {
                    TYPE_DATE -> {
                        // For a date-only pick, shouldBlockTime gets the day's own millis instead
                        // of the hour-minute value.
                        selectedTime = it.timeInMillis
                        timeText = DateTimeUtil.formatByType(context, it.timeInMillis, 3)
                    }

                    TYPE_TIME -> {
                        timeText = DateTimeUtil.formatHourMinute(selectedTime)
                    }

                    else -> {
                        timeText =
                            DateTimeUtil.formatByType(context, it.timeInMillis, 3) +
                                    ' ' +
                                    DateTimeUtil.formatHourMinute(selectedTime)
                    }
                }

                // This veto keeps the dialog open; the returnData path never consults
                // shouldBlockTime.
                if (callback?.shouldBlockTime(selectedTime) == true) {
                    return
                }
                callback?.onTimeConfirmed(timeText)
            }
        } else {
            pickerView?.returnData()
        }
        dismiss()
    }

    /**
     * Fills the tab labels before any page has reported a choice, with defaultCalendar taking
     * priority over startCalendar.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startCalendar = defaultCalendar ?: startCalendar
        if (startCalendar != null) {
            setTabText(
                "${(startCalendar?.year)}" +
                        "年" +
                        "${(startCalendar?.month)}" +
                        "月" +
                        "${(startCalendar?.day)}" +
                        "日",
                0
            )
            // The time tab then shows minTimeMillis rather than the current time; the wheel also
            // starts at this time if it is built afterwards, since setDate reads calendar.
            if (minTimeMillis != 0L) {
                calendar.timeInMillis = minTimeMillis
            }
            if (showType != TYPE_DATE) {
                setTabText(DateTimeUtil.formatHourMinute(calendar.timeInMillis), 1)
            }
        } else {
            setTabText(
                "${calendar.get(Calendar.YEAR)}" +
                        "年" +
                        "${calendar.get(Calendar.MONTH) + 1}" +
                        "月" +
                        "${calendar.get(Calendar.DAY_OF_MONTH)}" +
                        "日",
                0
            )
            if (showType != TYPE_DATE) {
                setTabText(DateTimeUtil.formatHourMinute(calendar.timeInMillis), 1)
            }
        }
    }

    /**
     * Relabels the current tab with the new year and month but keeps the selected day number.
     */
    override fun onMonthChange(year: Int, month: Int) {
        setTabText(
            "${year}" +
                    "年" +
                    "${month}" +
                    "月" +
                    "${selectedCalendar?.day}" +
                    "日",
            contentView.findViewById<TextZoomTabLayout>(R.id.dateTimeTabLayout).selectedTabPosition
        )
    }

    override fun onCalendarOutOfRange(calendar: CalendarDay?) {
    }

    /**
     * Builds the wheel once inside the time page's container; later binds only show it again if it
     * is hidden.
     */
    private fun showPicker(container: ViewGroup) {
        if (pickerView == null) {
            setTabText(
                DateTimeUtil.formatHourMinute(calendar.timeInMillis),
                contentView.findViewById<TextZoomTabLayout>(R.id.dateTimeTabLayout).selectedTabPosition
            )
            // Runs on returnData. TYPE_DATE ignores the wheel value and reports the selected
            // day only.
            pickerView = TimePickerBuilder(context) { date, _ ->
                val text = when (showType) {
                    TYPE_DATE -> DateTimeUtil.formatByType(
                        context,
                        selectedCalendar?.timeInMillis ?: 0L,
                        3
                    )

                    TYPE_TIME -> DateTimeUtil.formatHourMinute(date.time)

                    else -> DateTimeUtil.formatByType(
                        context,
                        selectedCalendar?.timeInMillis ?: 0L,
                        3
                    ) + ' ' + DateTimeUtil.formatHourMinute(date.time)
                }
                callback?.onTimeConfirmed(text)
            }.setLayoutRes(R.layout.custom_pickerview_time) {}.setTimeSelectChangeListener { date ->
                val selectedTime = DateTimeUtil.formatHourMinute(date.time)
                // The wheel gives only hour and minute; they are joined with the selected day, or
                // with the dialog calendar's date when no day is selected.
                val day = selectedCalendar
                val timestamp = DateTimeUtil.parseMinuteMillis(
                    (if (day != null) "${day.year}" + '-' + "${day.month}" + '-' + "${day.day}"
                    else "${calendar.get(Calendar.YEAR)}" + '-' +
                            "${calendar.get(Calendar.MONTH) + 1}" + '-' +
                            "${calendar.get(Calendar.DAY_OF_MONTH)}") +
                            ' ' +
                            selectedTime
                )
                selectedMillis = timestamp
                setTabText(selectedTime, 1)
            }
                // only the hour and minute wheels are shown
                .setType(booleanArrayOf(false, false, false, true, true, false))
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(20)
                .setDate(calendar)
                .setDecorView(container)
                .setBackgroundId(0)
                .setCenterLabel(true)
                .setOutSideCancelable(false)
                .setCyclic(false)
                .build()
        }
        pickerView?.setKeyBackCancelable(false)
        // Skips a second show call when the wheel is already visible, for example when the page
        // binds again.
        if (pickerView?.isShowing() != true) {
            pickerView?.show(false)
        }
    }

    /**
     * Has no effect when the tab is missing, such as tab 1 when only the date page exists.
     */
    private fun setTabText(text: String, position: Int) {
        contentView.findViewById<TextZoomTabLayout>(R.id.dateTimeTabLayout)
            .getTabAt(position)?.setText(text)
    }

    private fun onConfigureTab(tab: TabLayout.Tab, position: Int) = Unit

    /**
     * Only onTimeConfirmed must be implemented; by default nothing is blocked and out-of-range
     * picks are silently dropped.
     */
    interface PickerCallback {
        fun onTimeConfirmed(time: String)
        fun shouldBlockTime(selectedTime: Long): Boolean = false
        fun shouldBlockSelection(selectedTime: Long): Boolean = false
        fun onTimeOutOfRange(selectedTime: Long) = Unit
    }

    /**
     * Declared inner so that binding can read and set the dialog's calendar fields and register
     * the dialog as a listener.
     */
    inner class DateTimeAdapter :
        BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>() {

        init {
            addItemType(0, R.layout.item_calendar_layout)
            addItemType(1, R.layout.item_time_picker_layout)
        }

        override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
            if (item.itemType == 0) {
                val calendarView = holder.itemView as CalendarView
                // Seeding this here lets a confirm report a date even when the user never clicks a
                // day.
                if (selectedCalendar == null) {
                    selectedCalendar = calendarView.selectedCalendar
                }
                defaultCalendar?.let {
                    calendarView.scrollToCalendar(
                        defaultCalendar?.year ?: 0,
                        defaultCalendar?.month ?: 0,
                        defaultCalendar?.day ?: 0
                    )
                }
                // The range and the scroll to startCalendar run after the defaultCalendar scroll,
                // so when both bounds are set the view ends on the start day.
                if (startCalendar != null && endCalendar != null) {
                    calendarView.setRange(
                        startCalendar?.year ?: 0,
                        startCalendar?.month ?: 0,
                        startCalendar?.day ?: 0,
                        endCalendar?.year ?: 0,
                        endCalendar?.month ?: 0,
                        endCalendar?.day ?: 0
                    )
                    calendarView.scrollToCalendar(
                        startCalendar?.year ?: 0,
                        startCalendar?.month ?: 0,
                        startCalendar?.day ?: 0
                    )
                }
                // Listeners are registered on each bind, so a rebound calendar view still reports
                // to this dialog.
                calendarView.setOnCalendarSelectListener(this@DateTimePicker)
                calendarView.setOnMonthChangeListener(this@DateTimePicker)
            } else {
                // Any item type other than 0 is treated as the time page.
                showPicker(holder.getView(R.id.fcvContainer))
            }
        }
    }

    /**
     * itemType alone chooses the page layout; the item carries no other data.
     */
    inner class DateTimeItem(override val itemType: Int) : MultiItemEntity
}
