/*
 * Three attribute names, adapter, rvAdapter and bindAdapter, all set a RecyclerView's adapter
 * through setRecyclerAdapter.
 */
@file:JvmName("RecyclerViewBindings")

package app.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

@BindingAdapter("adapter")
fun RecyclerView.setRecyclerAdapter(adapter: RecyclerView.Adapter<*>?) {
    // A null adapter is ignored, so the adapter already attached stays in place.
    adapter?.let { this.adapter = it }
}

@BindingAdapter("rvAdapter")
fun setAdapter(view: RecyclerView, adapter: RecyclerView.Adapter<*>?) {
    view.setRecyclerAdapter(adapter)
}

@BindingAdapter("bindAdapter")
fun bindAdapter(view: RecyclerView, adapter: RecyclerView.Adapter<*>?) {
    view.setRecyclerAdapter(adapter)
}
