/*
 * Shows a horizontally scrolling row of SelectableItem entries where any number can be toggled,
 * and reports the whole selection after every tap. Every constructor runs init, which builds the
 * RecyclerView and installs it as the only child; setList supplies entries and setSelected seeds
 * the selection. Binding and tapping both read selectedItems, so a row shows as selected exactly
 * when its item is contained there, judged by T's equality.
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

class MultipleSelectionView<T : SelectableItem> : FrameLayout {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(
        context: Context, attrs: AttributeSet?,
    ) : super(context, attrs) {
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?, defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Kept in tap order; this same list object is handed to the listener, so its contents keep
     * changing with later taps.
     */
    private var selectedItems = mutableListOf<T>()

    private var recyclerView: RecyclerView? = null

    /**
     * Created lazily on first use in initRecyclerView; each row's text comes from showText() and
     * its selected state from membership in selectedItems.
     */
    private val adapter: BaseQuickAdapter<T, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_rv_single_selection) {
            override fun convert(holder: BaseViewHolder, item: T) {
                val view = holder.getView<AppCompatTextView>(R.id.tvItem)
                view.text = item.showText()
                view.isSelected = selectedItems.contains(item)
            }
        }
    }

    /**
     * Reuses an existing RecyclerView and drops any current children so the list is the only
     * child.
     */
    fun initRecyclerView() {
        if (recyclerView == null) {
            recyclerView = RecyclerView(context)
        }
        recyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView?.addItemDecoration(GridItemDecoration.Builder(context).setSpace(R.dimen.dimen_12dp).build())
        recyclerView?.adapter = adapter
        // A tap flips membership: with [A] selected, tapping B gives [A, B] and tapping A then
        // gives [B]. Only the tapped row is rebound before the listener runs.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            if (selectedItems.contains(item)) {
                selectedItems.remove(item)
            } else {
                selectedItems.add(item)//加入已选中
            }
            adapter.notifyItemChanged(position)
            listener?.onSelected(selectedItems)//选中后回调
        }
        if (childCount > 0) {
            removeAllViews()
        }
        addView(recyclerView)
    }

    fun setList(list: MutableList<T>) {
        adapter.setList(list)
    }

    /**
     * Adds to the current selection instead of replacing it; null does nothing. With an empty
     * adapter no refresh is made, since rows bound later read selectedItems anyway.
     */
    fun setSelected(list: List<T>?) {
        if (list != null) {
            selectedItems.addAll(list)
            if (adapter.itemCount > 0) {
                adapter.notifyDataSetChanged()
            }
        }
    }

    fun init() {
        initRecyclerView()
    }

    interface OnMultipleSelectedListener<T> {
        fun onSelected(info: List<T>)
    }

    private var listener: OnMultipleSelectedListener<T>? = null
    fun setOnSelectedListener(listener: OnMultipleSelectedListener<T>) {
        this.listener = listener
    }

    private val viewCache = mutableMapOf<Int, View>() //缓存

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * A null lookup is not cached, and cached entries stay until clearViewCache.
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
