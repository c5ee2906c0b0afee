/*
 * Binds each shared order number string into tvOrderNo of item_usecar_spelling_order_no_rv.
 * OrderFlowFragment fills it from a comma-split list.
 */
package com.zalterix.vehicle.ui.order

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterix.vehicle.R

/**
 *    desc   : 拼车单号adapter
 */
class SpellingOrderNoAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_usecar_spelling_order_no_rv) {
    override fun convert(holder: BaseViewHolder, item: String) {
      holder.setText(R.id.tvOrderNo,item)
    }
}
