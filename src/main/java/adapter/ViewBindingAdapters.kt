/*
 * Lets layouts set onSingleClickView on any view, passing the listener straight to app.binding's
 * single-click setter.
 */
@file:JvmName("ViewBindingAdapters")

package adapter

import android.view.View
import androidx.databinding.BindingAdapter
import app.binding.setOnSingleClickView as setSingleClick

@BindingAdapter("onSingleClickView")
fun View.setOnSingleClickView(listener: View.OnClickListener) {
    setSingleClick(listener)
}
