/*
 * Shows the chat conversation list on top of the EaseUI conversation list fragment and reloads it
 * whenever a related app event arrives. initView adds a row divider, subscribes to the event bus
 * channels and asks the chat client to load all stored conversations. Each incoming event goes
 * through handleEvent or handleBooleanEvent, and both end in loadDefaultData on the list layout.
 * Tapping a conversation that is not a system conversation opens ChatActivity. A view cache keyed
 * by id is filled on demand and emptied in onDestroyView.
 */
package com.zalterix.vehicle.ui.chat

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import app.util2.EventBus
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.easeui.manager.EaseSystemMsgManager
import com.hyphenate.easeui.model.EaseEvent
import com.hyphenate.easeui.modules.conversation.EaseConversationListFragment
import com.hyphenate.easeui.utils.EaseCommonUtils
import com.zalterix.vehicle.R

/**
 * 会话列表页面
 */
class ConversationListFragment : EaseConversationListFragment() {
    /**
     * Holds views found in the current fragment view. It must be emptied when the view is
     * destroyed, or lookups would return views from a view hierarchy that no longer exists.
     */
    private val viewCache = mutableMapOf<Int, View>()

    companion object {
        // Factory for creating an instance.
        fun create(): ConversationListFragment {
            return ConversationListFragment()
        }
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and can
     * only be registered once the view exists; initView is where this happens. The six EaseEvent
     * channels go to handleEvent and the two Boolean channels go to handleBooleanEvent.
     */
    fun observeEvents() {
        // 观察消息变化
        EventBus.getInstance().getTypedObservable("message_change", EaseEvent::class.java).observe(viewLifecycleOwner) { event ->
            handleEvent(event)
        }

        // 观察会话删除
        EventBus.getInstance().getTypedObservable("conversation_delete", EaseEvent::class.java).observe(viewLifecycleOwner) { event ->
            handleEvent(event)
        }

        // 观察会话已读
        EventBus.getInstance().getTypedObservable("conversation_read", EaseEvent::class.java).observe(viewLifecycleOwner) { event ->
            handleEvent(event)
        }

        // 观察联系人变化
        EventBus.getInstance().getTypedObservable("contact_change", EaseEvent::class.java).observe(viewLifecycleOwner) { event ->
            handleEvent(event)
        }

        // 观察联系人添加
        EventBus.getInstance().getTypedObservable("contact_add", EaseEvent::class.java).observe(viewLifecycleOwner) { event ->
            handleEvent(event)
        }

        // 观察联系人更新
        EventBus.getInstance().getTypedObservable("contact_update", EaseEvent::class.java).observe(viewLifecycleOwner) { event ->
            handleEvent(event)
        }

        // 观察通话记录保存
        EventBus.getInstance().getTypedObservable("message_call_save", Boolean::class.java).observe(viewLifecycleOwner) { save ->
            handleBooleanEvent(save)
        }

        // 观察消息未发送
        EventBus.getInstance().getTypedObservable("message_not_send", Boolean::class.java).observe(viewLifecycleOwner) { refresh ->
            handleBooleanEvent(refresh)
        }
    }

    /**
     * The first matching branch wins, but every branch does the same reload. A null event, or one
     * that matches none of the flags or the chat room type, leaves the list untouched.
     */
    fun handleEvent(event: EaseEvent?) {
        when {
            event == null -> {}
            event.isMessageChange -> conversationListLayout.loadDefaultData()
            event.isNotifyChange -> conversationListLayout.loadDefaultData()
            event.isGroupLeave -> conversationListLayout.loadDefaultData()
            event.isChatRoomLeave -> conversationListLayout.loadDefaultData()
            event.isContactChange -> conversationListLayout.loadDefaultData()
            // Chat room events reload the list by their type alone, even when no leave flag is
            // set.
            event.type == EaseEvent.TYPE.CHAT_ROOM -> conversationListLayout.loadDefaultData()
            event.isGroupChange -> conversationListLayout.loadDefaultData()
        }
    }

    /**
     * Only true triggers a reload. For example, posting false on message_call_save leaves the list
     * as it is, and null is ignored the same way.
     */
    fun handleBooleanEvent(event: Boolean?) {
        when (event) {
            null -> {}
            true -> conversationListLayout.loadDefaultData()
            else -> {}
        }
    }

    /**
     * The base setup runs before conversationListLayout is used here.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Adds a vertical divider between rows, drawn with the shape drawable.
        val itemDecoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(
            resources.getDrawable(R.drawable.shape_line_f5f5f5_8dp)
        )
        conversationListLayout.addRVItemDecoration(itemDecoration)
        observeEvents()
        // 重新加载会话列表
        EMClient.getInstance().chatManager().loadAllConversations()
    }

    /**
     * Only items whose info is an EMConversation and which the system message manager does not
     * mark as a system conversation open a chat. Any other item gets only the base click handling.
     */
    override fun onItemClick(view: View?, position: Int) {
        super.onItemClick(view, position)
        val data = conversationListLayout.getItem(position)
        if (data.info is EMConversation) {
            val conversation = data.info as EMConversation
            //判断是否是系统会话或公众号会话
            if (!EaseSystemMsgManager.getInstance().isSystemConversation(conversation)) {
                // The chat type is derived from the conversation, and the final argument is passed
                // as null.
                ChatActivity.start(mContext, conversation.conversationId(), EaseCommonUtils.getChatType(conversation), null)
            }
        }
    }

    /**
     * 清空View缓存（在Fragment的View销毁时调用）
     */
    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * 根据ID获取View，优先从缓存获取
     */
    fun findViewCache(id: Int): View? {
        // On a cache miss the current fragment view is searched. Only non-null results are stored,
        // so an id that is not found is searched again on the next call, and the result is null
        // while there is no view.
        var cachedView = viewCache[id]
        if (cachedView == null) {
            cachedView = view?.findViewById<View>(id)
            if (cachedView != null) {
                viewCache[id] = cachedView
            }
        }
        return cachedView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing after the base teardown means that later lookups search the next view hierarchy
        // instead of the old one.
        clearViewCache()
    }
}
