/*
 * Wraps a RecyclerView that uses SelectionAdapter and keeps the chosen items in selectedList. The
 * mode comes from the selectionMode attribute: 0 is single choice and any other value is multiple
 * choice. Every change, from a click or from setSelectData, rewrites selectedList and hands it to
 * the adapter so rows redraw. Clicks also notify the listener: onSelected with the item in single
 * mode, onSelectedList with the whole list in multiple mode.
 */
package com.zalterix.vehicle.widget.selection

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.zalterix.vehicle.R
import bean.SelectableItem

/**
 * 描述：单个或多个选择视图
 */
class SelectionView<T : SelectableItem> : FrameLayout {

    private var adapter: SelectionAdapter<T>? = null
    private var recyclerView: RecyclerView? = null
    /** 0单选 1多选 */
    private var selectionMode: Int = 0 //默认单选
    private var selectedListener: OnSelectedListener<T>? = null
    /**
     * This list is passed to the adapter and becomes its data, so the view and the adapter share
     * one list object.
     */
    private val dataList = mutableListOf<T>()
    private val selectedList = mutableListOf<T>()
    /**
     * When false, clicks are ignored, and the selection changes only through setSelectData.
     */
    var enableSelection = true

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs, defStyleAttr)
    }

    private fun readAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val ta = context.obtainStyledAttributes(
            attrs, R.styleable.SelectionView, defStyleAttr, 0
        )
        // If the attribute is absent, the current value is kept, which is 0 (single choice).
        selectionMode = ta.getInt(R.styleable.SelectionView_selectionMode, selectionMode)
        ta.recycle()
    }

    private fun init(attrs: AttributeSet?, defStyleAttr: Int = 0) {
        readAttributes(attrs, defStyleAttr)
        inflateLayout()
    }

    private fun inflateLayout() {
        View.inflate(context, R.layout.view_widget_selection_single, this)
        recyclerView = findViewById(R.id.rvList)
        setupAdapter()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupAdapter() {
        adapter = SelectionAdapter(dataList).apply {
            recyclerView?.adapter = this
        }
        adapter?.setOnItemClickListener { _, position ->
            if (!enableSelection) return@setOnItemClickListener
            val item = adapter?.getItem(position) ?: return@setOnItemClickListener
            // In single mode, clicking an item that is already selected keeps it selected and
            // still reports onSelected. In multiple mode it toggles: with A and B selected,
            // clicking A leaves [B], and onSelectedList receives [B].
            if (selectedList.contains(item)) {
                if (!isSingleMode()) {
                    selectedList.remove(item)
                }
            } else {
                if (isSingleMode()) {
                    // 如果是单选，则清空其他已选择项并添加当前项
                    selectedList.clear()
                }
                selectedList.add(item)
            }
            // The adapter keeps a reference to selectedList, so it sees later changes on its next
            // bind.
            adapter?.setSelectedItems(selectedList)
            if (isSingleMode()) {
                selectedListener?.onSelected(item)
            } else {
                // The listener receives the live selectedList, not a copy.
                selectedListener?.onSelectedList(selectedList)
            }

        }
    }

    fun setList(list: List<T>?) {
        // Because the adapter shares dataList, clearing it also empties the adapter's data. The
        // adapter's setList then receives its own list and takes its copying branch.
        dataList.clear()
        if (!list.isNullOrEmpty()) {
            dataList.addAll(list)
        }
        adapter?.setList(dataList)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectData(bean: T?) {
        if (bean != null) {
            // 如果是单选，则清空其他已选择项并添加当前项
            if (isSingleMode()) selectedList.clear()
            // In multiple mode the item is added to the existing selection.
            selectedList += bean
            adapter?.setSelectedItems(selectedList)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectData(list: List<T>?) {
        // A null or empty list leaves the current selection unchanged, so this method cannot clear
        // it.
        if (!list.isNullOrEmpty()) {
            selectedList.clear()
            selectedList.addAll(list)
            adapter?.setSelectedItems(selectedList)
        }
    }

    fun isSingleMode(): Boolean {
        return selectionMode == 0 //0是单选模式
    }

    fun setOnSelectedListener(listener: OnSelectedListener<T>) {
        this.selectedListener = listener
    }

    /**
     * Both methods have empty defaults, so an implementer overrides only the one that matches its
     * mode.
     */
    interface OnSelectedListener<T> {
        fun onSelected(itemInfo: T) {}
        fun onSelectedList(list: List<T>) {}
    }
}
