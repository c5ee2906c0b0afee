/*
 * Binds each cardholder to a one-line text row for the picker sheet. A row is marked selected when
 * its name matches the row setting's current content text, so the chosen holder shows highlighted.
 */
package com.zalterix.vehicle.view

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.CardholderBean
import app.cardholder.RowSetting

/**
 * 持卡人弹窗 适配器
 * @property rowSetting RowSetting
 */
class CardholderAdapter(
    private val rowSetting: RowSetting,
    cardholderList: MutableList<CardholderBean>?
) : BaseQuickAdapter<CardholderBean, BaseViewHolder>(R.layout.item_selected_text_layout, cardholderList) {

    override fun convert(holder: BaseViewHolder, item: CardholderBean) {
        holder.setText(R.id.text, item.name)
        // TextUtils.equals treats two nulls as equal, so a null name also matches null content.
        holder.getView<TextView>(R.id.text).isSelected =
            TextUtils.equals(rowSetting.contentText, item.name)
    }
}
