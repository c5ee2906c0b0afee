package com.zalterix.vehicle.view.multiButton

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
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
        // The layout's own background and text colour, kept on the row's first bind, since a
        // recycled row may last have shown a button with an action.
        if (mButtonView.tag == null) mButtonView.tag = Pair(mButtonView.background, mButtonView.textColors)
        val (layoutBackground, layoutTextColors) = mButtonView.tag as Pair<*, *>
        // With no action, the button gets the layout's background and text colour back.
        item.action?.let { buttonAction ->
            mButtonView.setBackgroundResource(buttonAction.backgroundRes)
            // textColorRes is a colour resource id, resolved through the button's context.
            mButtonView.setTextColor(ContextCompat.getColor(mButtonView.context, buttonAction.textColorRes))
        } ?: run {
            mButtonView.background = layoutBackground as Drawable?
            mButtonView.setTextColor(layoutTextColors as ColorStateList)
        }
    }
}
