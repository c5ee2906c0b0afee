/*
 * Shows each SelectableItem as a text row and marks a row selected when the item is in the last
 * list passed to setSelectedItems. Row clicks go to one registered listener along with the
 * position. Replacing the list or the selection redraws every row.
 */
package com.zalterix.vehicle.widget.selection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.zalterix.vehicle.R
import bean.SelectableItem

class SelectionAdapter<T : SelectableItem>(data: MutableList<T>? = null) :
    RecyclerView.Adapter<SelectionAdapter.ViewHolder>() {

    /**
     * This keeps the caller's list object itself, so setList clears and refills that same object
     * instead of replacing it.
     */
    var data: MutableList<T> = data ?: mutableListOf()
    private var selected: List<T>? = null
    private var listener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_selection_single_rv, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.textView.text = item.showText()
        // The position is captured when the row is bound, and the listener receives that value.
        holder.itemView.setOnClickListener { listener?.onItemClick(holder.itemView, position) }
        // The check uses contains, so the equality of T decides which rows are marked; a null
        // selection marks no row.
        holder.textView.isSelected = selected?.contains(item) == true
    }

    override fun getItemCount(): Int = data.size

    fun setSelectedItems(sel: List<T>?) {
        this.selected = sel
        // When there are no rows to draw, the refresh is skipped.
        if (data.isNotEmpty()) {
            notifyDataSetChanged()
        }
    }

    fun setList(list: Collection<T>?) {
        // This is an identity check. If list is data itself, clearing first would empty the
        // source, so the branch below copies it before clearing. SelectionView hits that branch,
        // because it passes its own dataList back.
        if (list !== data) {
            data.clear()
            if (!list.isNullOrEmpty()) data.addAll(list)
        } else if (!list.isNullOrEmpty()) {
            val copy = ArrayList(list)
            data.clear()
            data.addAll(copy)
        } else {
            data.clear()
        }
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T = data[position]

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    class ViewHolder(
        itemView: View,
    ) : RecyclerView.ViewHolder(itemView) {
        val textView = itemView.findViewById<AppCompatTextView>(R.id.tvButton)
    }

    fun interface OnItemClickListener {
        fun onItemClick(v: View, position: Int)
    }
}
