@file:JvmName("SingleClickHelper")

package callback

import android.view.View
import androidx.databinding.BindingAdapter
import app.binding.setOnSingleClickView

@BindingAdapter("singleClick")
fun View.setSingleClickListener(listener: View.OnClickListener?) {
    // The generated bindings pass null until their listener variable is set.
    if (listener == null) setOnClickListener(null) else setOnSingleClickView(listener)
}
