/*
 * Shows images queued for upload as rows, with one add tile after the last image while fewer than
 * maxCount are present. The host registers a listener, feeds beans through setData, addData or
 * addItem, and calls refreshItem after changing a bean's progress or fileStatus so that its row is
 * rebound. A tap on the add tile goes back to the host through onAddClick, while each image's
 * clear button removes its row inside the adapter. Row positions come from items, so the list and
 * the notify calls must change together.
 */
package com.zalterix.vehicle.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.ui.ext.getLastClickTime
import app.ui.ext.loadImage
import app.ui.ext.setLastClickTime
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.UploadFileBean

class ImageUploadAdapter : RecyclerView.Adapter<ImageUploadAdapter.ViewHolder>() {

    /**
     * Backing list of images; the row at index items.size, when it exists, is the add tile rather
     * than an image.
     */
    private var items: ArrayList<UploadFileBean> = ArrayList()
    /**
     * Cap on images; it decides whether the add tile row exists at all.
     */
    private var maxCount: Int = 9
    private var listener: OnItemActionListener? = null

    companion object {
        const val VIEW_TYPE_ITEM = 222
        const val VIEW_TYPE_ADD = 111
    }

    fun setListener(listener: OnItemActionListener?) {
        this.listener = listener
    }

    /**
     * Returns the live list, so changes made through it trigger no notify call.
     */
    fun getData() = items

    fun setData(list: List<UploadFileBean>) {
        // The given list is kept as it is, not copied, so later addData, addItem and removeItem
        // also change the caller's list.
        items = list as ArrayList<UploadFileBean>
        // The row count can change, so every row is rebound.
        notifyDataSetChanged()
    }

    fun addData(list: List<UploadFileBean>) {
        items.addAll(list)
        // The rows are inserted, and the add tile moves or goes, so every row is rebound.
        notifyDataSetChanged()
    }

    /**
     * With maxCount 9 and 8 images there are 9 rows, with the add tile at row 8; adding one gives
     * 9 images and still 9 rows, so row 8 only changes.
     */
    fun addItem(data: UploadFileBean) {
        items.add(data)
        // The image takes the add tile's place; the tile moves one on, or goes once maxCount is reached.
        if (items.size == maxCount) notifyItemChanged(items.size - 1) else notifyItemInserted(items.size - 1)
    }

    /**
     * 更新项
     */
    fun refreshItem(position: Int) {
        notifyItemChanged(position)
    }
    /**
     * Nothing is notified here, so a new cap shows only once rows are rebound.
     */
    fun setMaxCount(maxCount: Int) {
        this.maxCount = maxCount
    }

    /**
     * With maxCount 9 and 9 images, removing one leaves 8, so the add tile is inserted again at
     * row 8.
     */
    fun removeItem(position: Int) {
        try {
            // -1 is RecyclerView.NO_POSITION, which a holder reports once its row is gone.
            if (position != -1) {
                if (items.size > position) {
                    items.removeAt(position)
                    notifyItemRemoved(position)
                    // Below maxCount again, the add tile comes back after the last image.
                    if (items.size == maxCount - 1) notifyItemInserted(items.size)
                    // Rebinds the rows from the removed index on, so each click listener captures
                    // its shifted position.
                    notifyItemRangeChanged(position, items.size)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * viewType: 111为添加的Item，222为图片
     * 点击在 800ms 内重复触发时忽略
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (getItemViewType(position) == VIEW_TYPE_ADD) {
            holder.photoView.setImageResource(R.drawable.shape_add_file)
            val addView = holder.photoView
            addView.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - addView.getLastClickTime() > 800L || addView is Checkable) {
                    addView.setLastClickTime(currentTimeMillis)
                    // items.size is both the add tile's row and the number of images present.
                    listener?.onAddClick(items.size)
                }
            }
            holder.clearView.visibility = View.GONE
            holder.progressBar.visibility = View.GONE
        } else {
            val bean = items[position]
            holder.photoView
                .loadImage(holder.photoView.context, bean.filePath)
            holder.progressBar.progress = bean.progress
            // The clear button shows only for NONE, ERROR and RAW_DATA, so it stays hidden during
            // upload and for any other state.
            if (bean.fileStatus == UploadFileBean.FileStatus.NONE ||
                bean.fileStatus == UploadFileBean.FileStatus.ERROR
                || bean.fileStatus == UploadFileBean.FileStatus.RAW_DATA
            ) {
                holder.clearView.visibility = View.VISIBLE
            } else {
                holder.clearView.visibility = View.GONE
            }
            // Progress is set on every bind, but the bar is visible only in UPLOAD.
            holder.progressBar.visibility = if (bean.fileStatus == UploadFileBean.FileStatus.UPLOAD) {
                View.VISIBLE
            } else {
                View.GONE
            }
            val clearView = holder.clearView
            clearView.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - clearView.getLastClickTime() > 800L || clearView is Checkable) {
                    clearView.setLastClickTime(currentTimeMillis)
                    // absoluteAdapterPosition is read at click time, so it reflects removals made
                    // since this bind.
                    removeItem(holder.absoluteAdapterPosition)
                }
            }
            val photoView = holder.photoView
            photoView.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - photoView.getLastClickTime() > 800L || photoView is Checkable) {
                    photoView.setLastClickTime(currentTimeMillis)
                    listener?.onItemClick(holder.photoView, position)
                }
            }
        }
    }


    override fun getItemCount(): Int {
        // For example, with maxCount 9 and 3 images this gives 4 rows, the last being the add
        // tile; with 9 images it gives 9 rows and no add tile.
        return if (items.size < maxCount) {
            items.size + 1
        } else {
            items.size
        }
    }

    fun isAddPosition(position : Int):Boolean = position == items.size

    override fun getItemViewType(position: Int): Int {
        return if(isAddPosition(position)) VIEW_TYPE_ADD else VIEW_TYPE_ITEM
    }

    /**
     * Both view types share one layout; onBindViewHolder hides the clear button and progress bar
     * for the add tile.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_upload_layout, parent, false))
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var photoView: ImageView = view.findViewById(R.id.ivFilePhoto)
        var progressBar: ProgressBar = view.findViewById(R.id.progressBar)
        var clearView: ImageView = view.findViewById(R.id.ivClear)
    }

    interface OnItemActionListener {
        fun onAddClick(position: Int)
        fun onItemClick(view: View,position: Int)

    }
}
