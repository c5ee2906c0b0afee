/*
 * Builds placeholder views from the empty-list layout. The Context-receiver version inflates with
 * the caller's context, while the other two use ColorResolver.context.
 */
package app.util3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.vehicle.utils.ResourceUtils.ColorResolver
import com.zalterix.vehicle.databinding.ItemEmptyLayoutBinding

fun Context.createEmptyView(emptyText: String? = "空空如也~"): View {
    val binding = ItemEmptyLayoutBinding.inflate(LayoutInflater.from(this))
    // Null or empty text keeps the hint that the layout defines.
    if (emptyText != null) {
        if (!emptyText.isEmpty())
            binding.tvEmptyHint.text = emptyText
    }
    return binding.root
}

fun createDefaultEmptyView(emptyText: String? = "空空如也~"): View {
    val binding = ItemEmptyLayoutBinding.inflate(LayoutInflater.from(ColorResolver.context))
    if (emptyText != null) {
        if (!emptyText.isEmpty())
            binding.tvEmptyHint.text = emptyText
    }
    return binding.root

}

fun createErrorView(retry: () -> Unit): View {
    val binding = ItemEmptyLayoutBinding.inflate(LayoutInflater.from(ColorResolver.context))
    binding.tvEmptyHint.text = "加载失败，请点击重试"
    // The whole root view is clickable and calls retry.
    binding.root.setOnClickListener { retry() }  // 添加点击事件
    return binding.root
}
