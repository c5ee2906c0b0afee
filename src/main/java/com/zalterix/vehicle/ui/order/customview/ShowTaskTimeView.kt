/*
 * Lists a task's requested time slots with a running number and lets the user expand or collapse
 * lists longer than three. setList checks a cached config entry to decide whether anything is
 * shown. It keeps the complete list in fullList and hands the first three items to the adapter.
 * The tvShowMore click then swaps between fullList and its first three items, using the button's
 * selected state as the expanded flag. Every constructor runs initView, which wires the layout,
 * the adapter and the click handler.
 */
package com.zalterix.vehicle.ui.order.customview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.session2.DictCache
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.TaskTimeItemBody

class ShowTaskTimeView : LinearLayoutCompat {

    private var recyclerView: RecyclerView? = null
    private var moreLine: View? = null
    private var showMoreText: AppCompatTextView? = null

    private val mAdapter by lazy {
        object : BaseQuickAdapter<TaskTimeItemBody, BaseViewHolder>(R.layout.item_show_task_time_rv) {

            @SuppressLint("SetTextI18n")
            override fun convert(holder: BaseViewHolder, item: TaskTimeItemBody) {
                // Numbering comes from the adapter position, so the first row reads 1.
                holder.setText(R.id.tvSortNumber, "${holder.absoluteAdapterPosition + 1}")
                holder.setText(R.id.tvStartTime, item.applyStartTime ?: "-")
                holder.setText(R.id.tvEndTime, item.applyEndTime ?: "-")
                // The hint is hidden for status 1 and shown for any other status.
                holder.setGone(R.id.tvHint, item.status == 1)
            }
        }
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    fun initView() {
        inflate(context, R.layout.view_show_task_time, this)
        moreLine = findViewById(R.id.lineMore)
        showMoreText = findViewById(R.id.tvShowMore)

        this.orientation = VERTICAL
        setBackgroundResource(R.drawable.shape_task_time_bg)

        initRecyclerView()

        // Selected means expanded. The click flips that state, then loads fullList or its first
        // three items with the matching label.
        showMoreText?.setOnClickListener {
            val isSelected = !it.isSelected
            if (isSelected) {
                mAdapter.setList(fullList)
                showMoreText?.setText(R.string.stow)
            } else {
                showMoreText?.setText(R.string.view_more)
                // 仅显示前三个
                mAdapter.setList(fullList.subList(0, 3))
            }
            it.isSelected = isSelected
        }
    }

    fun initRecyclerView() {
        recyclerView = findViewById(R.id.rvList)
        recyclerView?.adapter = mAdapter
    }

    /**
     * Holds the complete list for expanding and is filled only when a list has more than three
     * items; otherwise it is emptied.
     */
    private val fullList = arrayListOf<TaskTimeItemBody>()
    fun setList(list: List<TaskTimeItemBody>?) {

        // The list is shown only when the cached config has a type-6 entry with checked equal to
        // 1. A null or empty list, or any other config, leaves the view's previous content in
        // place.
        val timeInfoType = DictCache.getConfigInfoList()?.find { it.configType == 6 }
        if (!list.isNullOrEmpty() && null != timeInfoType && 1 == timeInfoType.checked) {
            // With five items, fullList holds all five, rows 1 to 3 are shown, and the more line
            // and button appear in the collapsed state.
            if (list.size > 3) {
                fullList.clear()
                fullList.addAll(list)

                // 仅显示前三个
                mAdapter.setList(list.subList(0, 3))
                // Resetting to unselected means the next click expands the list.
                showMoreText?.isSelected = false
                showMoreText?.setText(R.string.view_more)

                moreLine?.visibility = View.VISIBLE
                showMoreText?.visibility = View.VISIBLE
            } else {
                // fullList is emptied and the more controls are hidden.
                fullList.clear()
                moreLine?.visibility = View.GONE
                showMoreText?.visibility = View.GONE
                // No toggle is needed for three or fewer items, so the whole list goes straight to
                // the adapter.
                mAdapter.setList(list)
            }
            invalidate()
        }
    }
}
