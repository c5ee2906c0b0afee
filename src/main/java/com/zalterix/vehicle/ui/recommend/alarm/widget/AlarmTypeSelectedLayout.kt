/*
 * Builds a wrapping grid of alarm-type items, one for each type the current UserSession may see,
 * and tracks which item is selected. The constructor inflates one data-bound item per permitted
 * type, in a fixed order, and wires its click to onChildClick. onChildClick sends the listener a
 * TYPE_ code, restyles the items and records the index. onMeasure and onLayout place the items in
 * rows that wrap when the width runs out. setAlarmCount fills counts from a VehicleAlarmCountBean,
 * and setSelectedPosition highlights an item after a delay; items are matched to types by their
 * displayed name, which must equal a KEY_ string.
 */
package com.zalterix.vehicle.ui.recommend.alarm.widget

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.databinding.CustomAlarmTypeSelectedLayoutBinding
import com.zalterix.vehicle.model.bean.VehicleAlarmCountBean
import app.session2.UserSession
import app.vehicle.utils.ResourceUtils

class AlarmTypeSelectedLayout : ViewGroup {

    private var listener: OnItemClickListener? = null
    /**
     * Stays -1 until the first click. Only onChildClick updates it, so setSelectedPosition leaves
     * it unchanged.
     */
    private var mSelectedPosition: Int = -1

    /**
     * Holds the KEY_ names of the permitted types in display order, so each entry's index is also
     * its child index.
     */
    private val selectableTypes = mutableListOf<String>()

    /**
     * The listener receives TYPE_ codes. KEY_ strings serve both as the displayed titles and as
     * the keys for looking up icons, counts and codes.
     */
    companion object {
        const val TYPE_ALL: Int = 0
        const val TYPE_OVER_SPEED: Int = 1
        const val TYPE_OFFLINE: Int = 2
        const val TYPE_NO_TASK: Int = 3
        const val TYPE_POWER_OFF: Int = 4

        const val KEY_ALL: String = "总览"
        const val KEY_OVER_SPEED: String = "超速报警"
        const val KEY_OFFLINE: String = "离线报警"
        const val KEY_POWER_OFF: String = "断电报警"
        const val KEY_NO_TASK: String = "未审批出车"
    }

    interface OnItemClickListener {
        fun onItemSelected(type: Int, v: View)
    }


    /**
     * This is the only constructor and it needs attrs, so the view is meant to be created from XML
     * rather than from a Context alone.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupItems()
    }

    fun getSelectedPosition(): Int {
        return mSelectedPosition
    }

    /**
     * Permissions are read once, at construction, so a later change in UserSession does not add or
     * remove items.
     */
    private fun setupItems() {
        if (UserSession.hasPermission("app_official_vehicle_alarm_overview")) {
            selectableTypes.add(KEY_ALL)
        }
        if (UserSession.hasPermission("app_official_vehicle_alarm_over_speed")) {
            selectableTypes.add(KEY_OVER_SPEED)
        }
        if (UserSession.hasPermission("app_official_vehicle_alarm_offline")) {
            selectableTypes.add(KEY_OFFLINE)
        }
        if (UserSession.hasPermission("app_official_vehicle_alarm_outage")) {
            selectableTypes.add(KEY_POWER_OFF)
        }
        if (UserSession.hasPermission("app_official_vehicle_alarm_no_task")) {
            selectableTypes.add(KEY_NO_TASK)
        }
        removeAllViews()
        selectableTypes.forEachIndexed { index, type ->
            val mDataBind =
                CustomAlarmTypeSelectedLayoutBinding.inflate(LayoutInflater.from(context))
            // BR.title is the data binding variable that receives the alarm type name
            mDataBind.setVariable(BR.title, type)
            mDataBind.root.setOnClickListener { v -> onChildClick(type, mDataBind, index, v) }
            // Hides the divider on the items at indexes 2, 5, 8 and so on, for example on the
            // third of five items.
            if ((index + 1) % 3 == 0) {
                mDataBind.lineImage.visibility = View.GONE
            }
            val icon = getIconForType(type).apply {
                // setCompoundDrawables draws nothing unless the drawable has bounds, so its
                // minimum size is set first.
                this.setBounds(0, 0, minimumWidth, minimumHeight)
            }
            mDataBind.alarmCountText.setCountDrawable(icon)
            addView(mDataBind.root)
        }
    }

    /**
     * The listener is called before the visuals change and before mSelectedPosition is set, so
     * getSelectedPosition inside the callback still returns the previous index.
     */
    private fun onChildClick(type: String, mDataBind: CustomAlarmTypeSelectedLayoutBinding, index: Int, v: View) {
        notifyTypeSelected(type, v)
        updateSelection(mDataBind, index)
        mSelectedPosition = index
    }

    /**
     * Lays out the children left-to-right and top-to-bottom, starting a new row
     * when a child no longer fits in the remaining width of the current row.
     * GONE children are skipped.
     */
    private fun layoutChildren() {

        val count = childCount
        // For example, measuredWidth 360 with padding 10 on each side gives 340. Three children
        // 110 wide fit, leaving 10, so a fourth starts a new row, moved down by the height of the
        // tallest child in the row above.
        val maxWidth = measuredWidth - paddingLeft - paddingRight
        var remainingWidth = maxWidth
        var currentTop = paddingTop
        var currentLeft = paddingLeft
        var maxRowHeight = 0

        for (i in 0 until count) {
            val child = getChildAt(i)
            if (child == null || child.visibility == GONE) continue
            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight
            // A child wider than the whole content width is still placed, alone, at the left of a
            // row.
            if (remainingWidth < childWidth) {
                currentTop += maxRowHeight
                currentLeft = paddingLeft
                remainingWidth = maxWidth
                maxRowHeight = 0
            }
            layoutChild(child, currentLeft, currentTop, childWidth, childHeight)

            currentLeft += childWidth
            remainingWidth -= childWidth
            maxRowHeight = maxRowHeight.coerceAtLeast(childHeight)
        }
    }

    private fun layoutChild(child: View, left: Int, top: Int, childWidth: Int, childHeight: Int) {
        child.layout(left, top, left + childWidth, top + childHeight)
    }

    /**
     * Measures every child with the given specs. When the height mode is
     * AT_MOST or UNSPECIFIED, the height is set exactly to what the wrapped
     * rows of children need.
     *
     * @param specWidth  The width measure spec of this ViewGroup.
     * @param specHeight The height measure spec of this ViewGroup.
     */
    override fun onMeasure(specWidth: Int, specHeight: Int) {
        // Each child is measured against this view's own specs, so any item may take up to the
        // full width.
        val mode = MeasureSpec.getMode(specHeight)
        val count = childCount
        for (i in 0 until count) {
            val childView: View = getChildAt(i)
            measureChild(childView, specWidth, specHeight)
        }
        // With an AT_MOST or UNSPECIFIED height, the height becomes the wrapped-row total from
        // measureHeight, fixed with EXACTLY even when it is larger than the AT_MOST size.
        if (mode == MeasureSpec.AT_MOST || mode == MeasureSpec.UNSPECIFIED) {
            super.onMeasure(
                specWidth,
                MeasureSpec.makeMeasureSpec(
                    measureHeight(MeasureSpec.getSize(specWidth)), MeasureSpec.EXACTLY
                )
            )
            return
        }
        super.onMeasure(specWidth, specHeight)
    }


    /**
     * Calculate the total height of the layout based on the given width.
     *
     * The measurement starts by calculating the allowed width for the content, subtracting
     * the horizontal padding. It then iterates over each child view, accumulating the total
     * height by adding the tallest child per row. When a child cannot fit in the current row,
     * the method moves to a new row and adds the adjusted height.
     *
     * @param specWidth The width of the layout, including padding.
     * @return The total height required for the layout.
     */
    private fun measureHeight(specWidth: Int): Int {
        // Uses the same rule as layoutChildren: a child starts a new row when the remaining width
        // is less than its width. Example: contentWidth 340, five children of 110×50 and padding 8
        // top and bottom. The fourth child starts a second row, giving 16 + 50 + 50 = 116.
        val contentWidth = specWidth - paddingLeft - paddingRight
        var totalHeight = paddingTop + paddingBottom
        var remainingWidth = contentWidth
        var rowHeight = 0

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight

            if (remainingWidth < childWidth) {
                remainingWidth = contentWidth
                totalHeight += rowHeight
                rowHeight = 0
            }

            remainingWidth -= childWidth
            rowHeight = childHeight.coerceAtLeast(rowHeight)
        }

        // The loop never adds the last row, so its height is added here. With no children the
        // result is just the vertical padding.
        return totalHeight + rowHeight
    }

    /**
     * Any name other than the four specific KEY_ strings, KEY_ALL included, gets the overview
     * selector.
     */
    private fun getIconForType(type: String): Drawable {
        return when (type) {
            KEY_NO_TASK -> getResources().getDrawable(R.drawable.selector_alarm_no_task)
            KEY_OVER_SPEED -> getResources().getDrawable(R.drawable.selector_alarm_over_speed)
            KEY_OFFLINE -> getResources().getDrawable(R.drawable.selector_alarm_offline)
            KEY_POWER_OFF -> getResources().getDrawable(R.drawable.selector_alarm_power_off)
            else -> getResources().getDrawable(R.drawable.selector_alarm_all)
        }
    }

    /**
     * Both branches load the same font name and differ only in style, with BOLD for the selected
     * item.
     */
    private fun setNameTypeface(nameText: TextView?, select: Boolean) {
        if (select) {
            nameText?.typeface = Typeface.create(ResourceUtils.getString(R.string.font_pingfang_regular), Typeface.BOLD)
        } else {
            nameText?.typeface = Typeface.create(ResourceUtils.getString(R.string.font_pingfang_regular), Typeface.NORMAL)
        }
    }

    /**
     * Each item's count is found from the text of its name view, so that text must equal the KEY_
     * string bound in setupItems. A null data object or a null field shows 0, written through a
     * fixed format string.
     */
    fun setAlarmCount(data: VehicleAlarmCountBean?) {
        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            val countView = child.findViewById<TextView>(R.id.tvAlarmCount)
            val nameView = child.findViewById<TextView>(R.id.tvAlarmName)
            val countInt = getCountForType(data, nameView.text.toString()) ?: 0
            countView.text = String.format("%d条", countInt)
        }
    }

    /**
     * Names that match no specific type fall back to the total count.
     */
    private fun getCountForType(alarmCountBean: VehicleAlarmCountBean?, type: String): Int? {
        return when (type) {
            KEY_NO_TASK -> alarmCountBean?.no_task
            KEY_OVER_SPEED -> alarmCountBean?.over_speed
            KEY_OFFLINE -> alarmCountBean?.offline
            KEY_POWER_OFF -> alarmCountBean?.outage
            else -> alarmCountBean?.all
        }
    }

    /**
     * Marks the clicked item's texts as selected and bold, then clears selection and bold on every
     * other child. After this call only the clicked item looks selected.
     */
    private fun updateSelection(mDataBind: CustomAlarmTypeSelectedLayoutBinding, index: Int) {
        mDataBind.alarmCountText.isSelected = true
        mDataBind.alarmNameText.isSelected = true
        setNameTypeface(mDataBind.alarmNameText, true)
        val count = childCount
        for (i in 0 until count) {
            if (i != index) {
                val child = getChildAt(i)
                val nameView = child.findViewById<TextView>(R.id.tvAlarmName)
                nameView.isSelected = false
                setNameTypeface(nameView, false)
                val countView = child.findViewById<TextView>(R.id.tvAlarmCount)
                countView.isSelected = false
            }
        }
    }

    /**
     * A name that matches no KEY_ string sends nothing to the listener.
     */
    private fun notifyTypeSelected(type: String, v: View) {
        when (type) {
            KEY_NO_TASK -> listener?.onItemSelected(TYPE_NO_TASK, v)
            KEY_OVER_SPEED -> listener?.onItemSelected(TYPE_OVER_SPEED, v)
            KEY_OFFLINE -> listener?.onItemSelected(TYPE_OFFLINE, v)
            KEY_POWER_OFF -> listener?.onItemSelected(TYPE_POWER_OFF, v)
            KEY_ALL -> listener?.onItemSelected(TYPE_ALL, v)
        }
    }

    private fun TextView.setCountDrawable(drawable: Drawable) {
        setCompoundDrawables(drawable, null, null, null)
    }

    /**
     * Positions come from layoutChildren, which works from measuredWidth and padding, so the l, t,
     * r and b arguments are not used.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        layoutChildren()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        listener = onItemClickListener
    }

    /**
     * The selection is posted to this view's message queue and applied 300 ms later. A position
     * outside the child range selects nothing and notifies no one.
     */
    fun setSelectedPosition(position: Int) {
        val delay = 300L
        postDelayed({ applySelection(position) }, delay)
    }

    /**
     * Marks only the item at position as selected and bold, then sends the listener that item's
     * TYPE_ code. It does not clear the other items or change mSelectedPosition.
     */
    private fun applySelection(position: Int) {
        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            if (position != i || child !is ViewGroup) continue
            val nameView = child.findViewById<TextView>(R.id.tvAlarmName)
            nameView.isSelected = true
            setNameTypeface(nameView, true)
            val countView = child.findViewById<TextView>(R.id.tvAlarmCount)
            countView.isSelected = true
            notifyTypeSelected(nameView.text.toString(), child)
            break
        }
    }

}
