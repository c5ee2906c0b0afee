/*
 * Binds each OilViceCard row through the data-binding base adapter, with load-more support, and
 * hides the card unit key and value views unless the owning ViceCardFragment is in view-card mode.
 * It reads the fragment's cardType on every bind, so that field must be set before rows are bound.
 */
package com.zalterix.vehicle.ui.recommend.gas

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindAdapter
import com.zalterix.vehicle.model.bean.OilViceCard

/**
 * description ：副卡列表适配
 */
class OilCardAdapter (private val fragment:ViceCardFragment):  BaseBindAdapter<OilViceCard>(R.layout.item_oil_card_rv, BR.item), LoadMoreModule{
    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: OilViceCard) {
        super.convert(holder, item)
        // setGone hides a view when its flag is true, so in add-card mode (type 1) both unit views
        // are hidden and only type 2 shows them.
        holder.setGone(R.id.tvCardUnitKey, fragment.cardType != ViceCardFragment.TYPE_VIEW_CARD)
        holder.setGone(R.id.tvCardUnitValue, fragment.cardType != ViceCardFragment.TYPE_VIEW_CARD)
    }


}
