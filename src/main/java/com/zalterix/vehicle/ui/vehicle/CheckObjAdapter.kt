/*
 * Shows Option rows backed by the passed list itself, not a copy. It highlights the row whose
 * labelZhCh matches the row setting's current contentText.
 */
package com.zalterix.vehicle.ui.vehicle

import android.text.TextUtils
import android.widget.TextView
import app.cardholder.RowSetting
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.Option
import java.util.ArrayList

class CheckObjAdapter(
    private val list: ArrayList<Option>,
    private val rowSetting: RowSetting,
) : BaseQuickAdapter<Option, BaseViewHolder>(R.layout.item_selected_text_layout, list) {
    override fun convert(holder: BaseViewHolder, item: Option) {
        holder.setText(R.id.text, item.labelZhCh)
        // contentText is read again on each bind, so after it changes, notifying the adapter
        // refreshes the highlight.
        holder.getView<TextView>(R.id.text).isSelected =
            TextUtils.equals(rowSetting.contentText, item.labelZhCh)
        // Passing false to setGone keeps the split line visible on every row.
        holder.setGone(R.id.splitLine, false)
    }

}
