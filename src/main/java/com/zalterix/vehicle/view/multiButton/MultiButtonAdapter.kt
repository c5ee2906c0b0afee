package com.zalterix.vehicle.view.multiButton

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterix.vehicle.R
import button.ButtonInfo

class MultiButtonAdapter : BaseQuickAdapter<ButtonInfo, BaseViewHolder>(R.layout.item_multi_button_child) {
    override fun convert(holder: BaseViewHolder, item: ButtonInfo) {
        val mButtonView = holder.getView<AppCompatButton>(R.id.btnText)
        mButtonView.setText(item.label)
        // With no action, the button keeps whatever background and text colour it already had.
        item.action?.let { buttonAction ->
            mButtonView.setBackgroundResource(buttonAction.backgroundRes)
            // textColorRes is a colour resource id, resolved through the button's context.
            mButtonView.setTextColor(ContextCompat.getColor(mButtonView.context, buttonAction.textColorRes))
        }
    }
}
