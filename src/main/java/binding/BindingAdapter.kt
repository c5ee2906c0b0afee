/*
 * Binds the data-binding attribute "adapter" on a RecyclerView to app.binding.setRecyclerAdapter.
 */
@file:JvmName("BindingAdapter")

package binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.setRecyclerAdapter as setAdapterIfAny

@BindingAdapter("adapter")
fun RecyclerView.setRecyclerAdapter(adapter: RecyclerView.Adapter<*>?) {
    // The import alias is needed because this function has the same name and receiver, so an
    // unaliased call would call itself.
    setAdapterIfAny(adapter)
}
