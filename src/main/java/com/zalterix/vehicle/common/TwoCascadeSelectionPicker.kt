/*
 * A bottom-sheet dialog shows two string lists as two pages of a ViewPager2, linked to a tab
 * layout. Each page is bound through a multi-type adapter whose item type picks the list and data.
 * The confirm button fires the selection listener, and every dismiss detaches the tab mediator
 * first.
 */
package com.zalterix.vehicle.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import com.zalterix.vehicle.R
import com.zalterix.vehicle.common.ext.dpToPx
import com.zalterix.vehicle.view.TextZoomTabLayout

class TwoCascadeSelectionPicker(
    context: FragmentActivity,
    private val firstLevelData: ArrayList<String>,
    private val twoLevelData: ArrayList<String>,
) : BottomSheetDialog(context), View.OnClickListener {
    /**
     * Called by onClick just before the dialog dismisses; null means confirming only closes the
     * dialog.
     */
    var selectionListener: ((Int, Int) -> Unit)? = null
    /**
     * Inflated with no parent, so its size comes from the layout params passed to setContentView
     * in init.
     */
    private val rootView: View = LayoutInflater.from(context).inflate(R.layout.dialog_picker_layout, null)
    private var tabLayoutMediator: TabLayoutMediator? = null

    // Used by the first page; each page loads its own level's data on first bind
    private val listAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, null) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(android.R.id.text1, item)
        }
    }

    // Used by the second page
    private val twoLevelAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, null) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(android.R.id.text1, item)
        }
    }

    init {
        // Two items, types 0 and 1, give exactly two pages: the first-level list and the
        // second-level list.
        val adapter = TwoCascadeSelectionAdapter()
        adapter.addData(CascadeItem(0))
        adapter.addData(CascadeItem(1))
        rootView.findViewById<ViewPager2>(R.id.dateTimeViewPager).adapter = adapter
        // Swiping between pages is turned off, so pages change only through the tab layout.
        rootView.findViewById<ViewPager2>(R.id.dateTimeViewPager).isUserInputEnabled = false
        // The configure lambda sets nothing, so the tabs start without text until setTabText
        // labels them.
        tabLayoutMediator = TabLayoutMediator(
            rootView.findViewById<TextZoomTabLayout>(R.id.dateTimeTabLayout),
            rootView.findViewById<ViewPager2>(R.id.dateTimeViewPager)
        ) { _, _ ->
        }.also { it.attach() }
        // The sheet is fixed at 360 dp, converted to pixels, and fills the width.
        setContentView(rootView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(360).toInt()))
        rootView.findViewById<Button>(R.id.confirmButton).setOnClickListener(this)
    }

    override fun dismiss() {
        // Detaching removes the mediator's links between the tab layout and the pager before the
        // dialog closes.
        tabLayoutMediator?.detach()
        super.dismiss()
    }

    override fun onClick(v: View?) {
        selectionListener?.invoke(0, 0)
        dismiss()
    }

    fun setTabText(text: String, position: Int) {
        // A position with no tab returns null, so the call does nothing.
        rootView.findViewById<TextZoomTabLayout>(R.id.dateTimeTabLayout).getTabAt(position)?.text = text
    }

    inner class TwoCascadeSelectionAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {
        init {
            addItemType(0, R.layout.item_tow_cascade_layout)
            addItemType(1, R.layout.item_tow_cascade_layout)
        }

        override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
            if (item.itemType == 0) {
                // The root of item_tow_cascade_layout must be a RecyclerView, or this cast throws.
                val page = holder.itemView as RecyclerView
                // The null check means a rebind keeps the attached adapter instead of reloading
                // the data.
                if (page.adapter == null) {
                    page.adapter = listAdapter
                    listAdapter.setNewInstance(firstLevelData)
                }
            } else {
                val page = holder.itemView as RecyclerView
                if (page.adapter == null) {
                    page.adapter = twoLevelAdapter
                    twoLevelAdapter.setNewInstance(twoLevelData)
                }
            }
        }
    }

    /**
     * The itemType value decides in convert which list the page shows.
     */
    inner class CascadeItem(override val itemType: Int) : MultiItemEntity
}
