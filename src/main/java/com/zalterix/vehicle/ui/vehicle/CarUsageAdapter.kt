/*
 * Shows KeyCode options as text rows from a mutable copy of the given list. The row whose
 * labelZhCh equals selectedText is marked selected.
 */
package com.zalterix.vehicle.ui.vehicle

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.KeyCode

class CarUsageAdapter(
    private val list: List<KeyCode>,
    private val selectedText: String,
) : BaseQuickAdapter<KeyCode, BaseViewHolder>(R.layout.item_selected_text_layout, list.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: KeyCode) {
        holder.setText(R.id.text, item.labelZhCh)
        // Selection is reassigned on every bind, so recycled views never keep a stale highlight.
        holder.getView<TextView>(R.id.text).isSelected =
            TextUtils.equals(selectedText, item.labelZhCh)
    }
}
