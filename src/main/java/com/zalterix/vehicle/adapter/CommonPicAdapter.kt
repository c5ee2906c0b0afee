/*
 * Shows pictures from a list of paths, loading each into the ivSelect image of item_common_pic.
 * Taps are reported by position to the listener set through setOnItemClickListener. updatePicPaths
 * swaps the list and redraws every row.
 */
package com.zalterix.vehicle.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.ext.loadImage
import com.zalterix.vehicle.R

class CommonPicAdapter(private var picPaths: List<String>) : RecyclerView.Adapter<CommonPicAdapter.MyViewHolder>() {

    /**
     * Must be set through setOnItemClickListener before any tap. A tap while it is unset throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mListener: OnPicItemClickListener

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val image = holder.selectIcon
        image.loadImage(holder.itemView.context, picPaths[position])
        // The position is fixed at bind time, so it stays correct only while rows are rebound
        // after data changes, as updatePicPaths does with notifyDataSetChanged.
        holder.rootView.setOnClickListener(PicClickListener(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_common_pic, parent, false)
        return MyViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return picPaths.size
    }

    fun updatePicPaths(picPaths: List<String>) {
        this.picPaths = picPaths
        notifyDataSetChanged()
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var selectIcon: ImageView = itemView.findViewById(R.id.ivSelect)

        var rootView: View = itemView
    }

    inner class PicClickListener(private val position: Int) : View.OnClickListener {
        override fun onClick(p0: View?) {
            mListener.onItemClick(position)
        }
    }

    /**
     * 设置Item的点击事件
     */
    fun setOnItemClickListener(listener: OnPicItemClickListener) {
        this.mListener = listener
    }

    interface OnPicItemClickListener {
        fun onItemClick(position: Int)
    }
}
