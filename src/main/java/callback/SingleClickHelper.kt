@file:JvmName("SingleClickHelper")

package callback

import android.view.View
import androidx.databinding.BindingAdapter
import app.binding.setOnSingleClickView

@BindingAdapter("singleClick")
fun View.setSingleClickListener(listener: View.OnClickListener) {
    setOnSingleClickView(listener)
}
