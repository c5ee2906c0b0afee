/*
 * A RecyclerView adapter that shows SelectorOption rows and marks as selected the row whose
 * onlyValue() matches the stored selection. It reports a tapped row's option and position to one
 * listener. setList changes the list the adapter holds, in place, and setSelectedItem changes the
 * marked row. Both rebind every row with notifyDataSetChanged, so the click handlers and positions
 * set in onBindViewHolder are refreshed each time either one is called.
 */
package com.zalterix.dynamic.form.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.zalterix.dynamic.form.R
import app.form2.SelectorOption

class SelectorOneAdapter(data: MutableList<SelectorOption>? = null) :
    RecyclerView.Adapter<SelectorOneAdapter.ViewHolder>() {

    /**
     * The adapter keeps this one list instance for its whole life; setList only clears and refills
     * it.
     */
    var data: MutableList<SelectorOption> = data ?: arrayListOf()
    private var selectedItem: SelectorOption? = null
    private var listener: OnItemClickListener? = null


    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedItem(selectedItem: SelectorOption?) {
        this.selectedItem = selectedItem
        notifyDataSetChanged()
    }


    @SuppressLint("NotifyDataSetChanged")
    fun setList(data: Collection<SelectorOption>?) {
        // When the caller passes the adapter's own list, it is copied first, because clearing
        // this.data would otherwise also empty the source before addAll reads it.
        if (data === this.data) {
            if (data.isNullOrEmpty()) {
                this.data.clear()
            } else {
                data.toMutableList().let {
                    this.data.clear()
                    this.data.addAll(it)
                }
            }
        } else {
            this.data.clear()
            if (!data.isNullOrEmpty()) {
                this.data.addAll(data)
            }
        }
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_selection_rv, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position in data.indices) {
            data[position].apply {
                holder.textView?.text = this.showText()
                // Matching is by onlyValue() equality rather than identity, so a different
                // SelectorOption instance with the same value still marks the row; with no
                // selection, only a row whose onlyValue() is null would match.
                holder.textView?.isSelected = this.onlyValue() == selectedItem?.onlyValue()
                holder.itemView.setOnClickListener {
                    // The option and position passed here are those captured at the last bind.
                    listener?.onItemClick(this, position)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: AppCompatTextView? = itemView.findViewById(R.id.tvText)
    }

    fun interface OnItemClickListener {
        fun onItemClick(item: SelectorOption, position: Int)
    }


}
