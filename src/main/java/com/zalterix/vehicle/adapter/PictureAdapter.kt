/*
 * Works like a RecyclerView adapter for PictureFileEntity items, loading each entity's path, with
 * an optional trailing add tile and one tap callback for images and delete icons. The item count
 * includes the add slot only in add mode and below maxCount, and binding puts that slot at index
 * picPaths.size. Every bound image and delete icon gets a PositionClickListener carrying the
 * position it was bound at. Changing showAddButton triggers a full rebind so that the tile and the
 * delete icons stay in step.
 */
package com.zalterix.vehicle.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.ext.loadImage
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.entity.PictureFileEntity

/**
 * The adapter keeps no copy of the entities. Callers must notify it after changing the list, or
 * the positions stored in the listeners drift.
 */
class PictureAdapter(val picPaths: List<PictureFileEntity>, isAdd: Boolean, private val maxCount: Int) :
    RecyclerView.Adapter<PictureAdapter.ViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null

    // 控制加号按钮显示状态
    var showAddButton: Boolean = isAdd
        set(value) {
            field = value
            notifyDataSetChanged() // 刷新数据
        }

    interface OnItemClickListener {
        fun onItemClick(position: Int, id: Int)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * 自定义一点击事件监听器，内部持有RecyclerView下标，用于回调监听
     */
    internal inner class PositionClickListener constructor(private val position: Int) :
        View.OnClickListener {
        override fun onClick(view: View) {
            // The callback gets the position fixed at bind time plus the view id, and that id
            // tells a tap on ivAlbum from a tap on ivDelete.
            onItemClickListener?.onItemClick(position, view.id)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the slot just past the last entity, in add mode, shows the add drawable and hides
        // the delete icon.
        if ((position == picPaths.size) && showAddButton) {
            holder.albumImage.loadImage(holder.itemView.context, R.drawable.layer_add_image)
            holder.deleteImage.visibility = View.GONE
        } else {
            // Real entries load their path, and their delete icon follows showAddButton.
            holder.albumImage.loadImage(holder.itemView.context, picPaths[position].path)
            if(showAddButton){
                holder.deleteImage.visibility = View.VISIBLE
            }else{
                holder.deleteImage.visibility = View.GONE
            }
        }
        //设置图片的点击事件和删除图片的点击事件
        holder.albumImage.setOnClickListener(PositionClickListener(position))
        holder.deleteImage.setOnClickListener(PositionClickListener(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_photo_album, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        //可添加且未达到最大数量时，多出一项用于显示加号
        return when{
            !this.showAddButton -> picPaths.size
            // Example: with maxCount 6 and 2 entities there are 3 items, the last being the add
            // tile; with 6 entities there are 6 items and no tile.
            picPaths.size != maxCount -> picPaths.size + 1
            else -> picPaths.size
        }
    }

    class ViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemRoot  //图片根布局
                : View
        var albumImage  //相册的图片
                : ImageView
        var deleteImage  //删除图片
                : ImageView

        init {
            itemRoot = itemView
            albumImage = itemView.findViewById<View>(R.id.ivAlbum) as ImageView
            deleteImage = itemView.findViewById<View>(R.id.ivDelete) as ImageView
        }
    }


}
