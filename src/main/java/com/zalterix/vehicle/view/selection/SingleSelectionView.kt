/*
 * Shows a horizontally scrolling row of SelectableItem entries where at most one is selected,
 * identified by onlyId() rather than object equality. Each constructor calls initRecyclerView,
 * which attaches the adapter and installs the RecyclerView as the only child. selectedItem decides
 * which row shows as selected, while selectedPosition remembers that row so a later tap can rebind
 * both the new and the previous one; setList and setSelected recompute the position against the
 * adapter's data. The listener hears only about taps that change the selection.
 */
package com.zalterix.vehicle.view.selection

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bean.SelectableItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterix.vehicle.R
import com.zalterix.vehicle.view.GridItemDecoration

class SingleSelectionView<T : SelectableItem> : FrameLayout {
    constructor(context: Context) : super(context) {
        initRecyclerView()
    }

    constructor(
        context: Context, attrs: AttributeSet?,
    ) : super(context, attrs) {
        initRecyclerView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?, defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        initRecyclerView()
    }

    /**
     * 选中的内容
     */
    private var selectedItem: T? = null
    /**
     * Index of selectedItem in the adapter's data, or -1 when nothing is selected or its id isn't
     * in the data.
     */
    private var selectedPosition: Int = -1

    private var recyclerView: RecyclerView? = null

    private val adapter: BaseQuickAdapter<T, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_rv_single_selection) {
            override fun convert(holder: BaseViewHolder, item: T) {
                val view = holder.getView<AppCompatTextView>(R.id.tvItem)
                view.text = item.showText()
                // Comparing ids lets an equal-id item from a newly set list still show as
                // selected.
                view.isSelected = selectedItem?.onlyId() == item.onlyId()
            }
        }
    }

    fun initRecyclerView() {
        if (recyclerView == null) {
            recyclerView = RecyclerView(context)
        }
        recyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView?.addItemDecoration(GridItemDecoration.Builder(context).setSpace(R.dimen.dimen_12dp).build())
        recyclerView?.adapter = adapter
        // Example: ids [a, b, c] with b at position 1 selected; tapping c rebinds rows 2 and 1,
        // sets selectedPosition to 2 and calls the listener with c. Tapping b again returns early,
        // so nothing is rebound or reported.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            if (item.onlyId() == selectedItem?.onlyId()) {
                return@setOnItemClickListener//当前点的和之前选中的一样时不处理
            }
            selectedItem = item
            adapter.notifyItemChanged(position)
            if (selectedPosition != -1) {
                adapter.notifyItemChanged(selectedPosition)//刷新之前选中的
            }
            selectedPosition = position//记录选中的
            listener?.onSelected(item)//选中后回调
        }
        if (childCount > 0) {
            removeAllViews()
        }
        addView(recyclerView)
    }

    fun setList(list: MutableList<T>) {
        adapter.setList(list)
        // The position is found again in the new data, matched by onlyId(), so it is -1 when no
        // item with the same id is present.
        selectedPosition = when (selectedItem) {
            null -> -1
            else -> adapter.data.indexOfFirst { it.onlyId() == selectedItem?.onlyId() }
        }
    }

    /**
     * Never calls the listener. With an empty adapter only selectedItem is stored and setList
     * later finds its position; otherwise every row is rebound, which also clears the previously
     * selected row.
     */
    fun setSelected(entity: T?) {
        if (entity == null) {
            return
        }
        selectedItem = entity
        if (adapter.data.isNotEmpty()) {
            selectedPosition = adapter.data.indexOfFirst { it.onlyId() == entity.onlyId() }
            adapter.notifyDataSetChanged()
        }
    }

    interface OnSingleSelectedListener<T> {
        fun onSelected(info: T)
    }

    private var listener: OnSingleSelectedListener<T>? = null
    fun setOnSelectedListener(listener: OnSingleSelectedListener<T>) {
        this.listener = listener
    }

    private val viewCache = mutableMapOf<Int, View>() //缓存

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Views found by findViewById are cached by id; a missing id is not cached and is searched
     * again next time.
     */
    fun getCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }
}
