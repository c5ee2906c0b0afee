/*
 * Binds a list of messages interleaved with date rows, and turns a tap on a message into
 * navigation. Each Message's itemType picks one of two layouts: message rows show their text and a
 * tap target, and date rows show a relative time. A tap first asks the owning fragment's view
 * model to mark the message read. It then parses the message's JSON content and, by business type,
 * either launches the order details screen through the fragment's result launcher or pushes an
 * alarm details fragment onto the activity's fragment manager.
 */
package com.zalterix.vehicle.ui.message

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import app.util.DateTimeUtil
import app.util.JsonUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.Message
import com.zalterix.vehicle.model.bean.MessageChild
import com.zalterix.vehicle.ui.order.OrderDetailsActivity
import com.zalterix.vehicle.ui.recommend.alarm.VehicleAlarmDetailsFragment

/**
 * 消息列表适配器 [BaseMultiItemQuickAdapter]
 *
 */
class MessageAdapter(private val fragment: NewsFragment) :
    BaseMultiItemQuickAdapter<Message, BaseViewHolder>(),
    LoadMoreModule {
    /**
     * The type constants come from NewsFragment, and NewsViewModel stamps the same constants on
     * each row, so all three must agree.
     */
    init {
        addItemType(NewsFragment.ITEM_TYPE_MESSAGE, R.layout.item_news_layout)
        addItemType(NewsFragment.ITEM_TYPE_DATE, R.layout.item_news_date_layout)
    }

    override fun convert(holder: BaseViewHolder, item: Message) {
        if (item.itemType == NewsFragment.ITEM_TYPE_MESSAGE) {
            holder.getView<TextView>(R.id.tvMsg).text = item.message
            holder.getView<TextView>(R.id.tvClickMsg).setOnClickListener {
                onReadClick(fragment, item, it)
            }
        } else {
            // Any item type other than the message type is treated as a date row.
            holder.getView<TextView>(R.id.tvDate).text =
                DateTimeUtil.formatRelativeDateTime(item.sendTime)
        }
    }

    private fun onReadClick(fragment: NewsFragment, item: Message, view: View) {
        // The read request is sent even when the content below can't be opened.
        fragment.viewModel.readMsg(item.messageId.toString())
        openMessage(item)
    }

    private fun openMessage(message: Message) {
        if (message.content.isNullOrEmpty()) {
            return
        }
        // Blank content, or content that doesn't parse, opens nothing.
        val messageChild =
            JsonUtils.fromJson(message.content, MessageChild::class.java) ?: return
        if (message.businessType == "ORDER") {
            val orderDetailIntent =
                Intent(fragment.requireContext(), OrderDetailsActivity::class.java).apply {
                    putExtra(
                        "orderIdDICT_PERIODIC_LEASE_USE_PROPERTY",
                        messageChild.content?.id?.toLong()
                    )
                    putExtra("ORDER_TAB_TEXT", "待处理")
                }
            // Launching through the fragment's launcher makes the list refresh when the order
            // screen returns.
            fragment.activityLauncher.launch(orderDetailIntent)
        } else if (message.businessType == "ALARM") {
            fragment.requireActivity().supportFragmentManager.commit {
                setCustomAnimations(
                    R.anim.slide_in_right, // Enter (进入动画)
                    R.anim.slide_out_left, // Exit (退出动画)
                    R.anim.slide_in_left,  // Pop Enter (返回时进入动画)
                    R.anim.slide_out_right // Pop Exit (返回时退出动画)
                )
                // The details fragment is added rather than replaced and kept on the back stack,
                // so Back pops it and shows what was under it again.
                addToBackStack(null)
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                val alarmDetailsFragment =
                    VehicleAlarmDetailsFragment.newInstance(messageChild.content?.id.toString())
                add(R.id.fcvContainer, alarmDetailsFragment)
            }

        }
    }
}
