/*
 * Shows one conversation of the Hyphenate chat SDK in views built in code: a list of its text
 * messages above an input row. onCreateView reads conversationId and chatType from the arguments.
 * onResume registers this fragment as the message listener and reloads through refresh, and
 * onPause removes the listener, so incoming messages update the screen only while it is resumed.
 * sendTextMessage sends the typed text, and sendTyping sends the typing state as command messages.
 * The inner adapter picks a row delegate for each message and falls back to a plain text row.
 */
package com.zalterix.vehicle.ui.chat

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.delegate.AlarmMessageDelegate
import app.chat.delegate.LeaveAuditMessageDelegate
import app.chat.delegate.LeaveMessageDelegate
import app.chat.delegate.OrderMessageDelegate
import app.session2.UserSession
import app.util2.EventBus
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate
import com.hyphenate.easeui.model.EaseEvent
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder
import com.hyphenate.easeui.widget.chatrow.EaseChatRowText
import com.zalterix.vehicle.R

/**
 * One conversation: its messages, newest at the bottom, and a text box to send. The app's order,
 * alarm and leave messages get their own rows through the delegates; other text shows as is.
 */
open class ChatFragment : Fragment(), EMMessageListener {

    /**
     * The host's callbacks: onChatError when a message cannot be sent, and onOtherTyping with the
     * action of each command message that arrives in this conversation.
     */
    interface ChatEventListener {
        fun onChatError(code: Int, errorMsg: String?)

        fun onOtherTyping(action: String?)
    }

    private var chatEventListener: ChatEventListener? = null
    /**
     * Order matters: the first delegate whose isForViewType accepts a message wins, and its index
     * in this list fixes the message's pair of view types.
     */
    private val delegates: List<EaseMessageAdapterDelegate<EMMessage, *>> = listOf(
        OrderMessageDelegate(), AlarmMessageDelegate(), LeaveMessageDelegate(), LeaveAuditMessageDelegate()
    )
    /**
     * The adapter reads this list by position, and only refresh replaces its content.
     */
    private val messages = mutableListOf<EMMessage>()
    private lateinit var conversationId: String
    private var chatType = EMMessage.ChatType.Chat
    private var conversation: EMConversation? = null
    private lateinit var listView: RecyclerView
    /**
     * The last typing state sent; sendTyping uses it to send only when the state changes.
     */
    private var typing = false

    fun setChatEventListener(listener: ChatEventListener?) {
        chatEventListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing id becomes an empty string rather than failing.
        conversationId = requireArguments().getString("conversationId").orEmpty()
        // 1 one-to-one, 2 group, 3 chat room
        chatType = EMMessage.ChatType.values()[(requireArguments().getInt("chatType", 1) - 1).coerceIn(0, 2)]
        val context = inflater.context
        listView = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = MessageAdapter()
        }
        val input = EditText(context).apply { setHint(R.string.chat_input_hint) }
        val send = Button(context).apply { text = "发送" }
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every keystroke reports whether the box has text, and sendTyping drops repeated
            // states, so only a switch between empty and non-empty sends a command.
            override fun afterTextChanged(s: Editable?) = sendTyping(!s.isNullOrEmpty())
        })
        send.setOnClickListener {
            val text = input.text.toString()
            // Blank text is neither sent nor cleared from the box.
            if (text.isNotBlank()) {
                sendTextMessage(text)
                input.setText("")
            }
        }
        val inputRow = LinearLayout(context).apply {
            // Zero width with weight 1 gives the box all the width the button leaves.
            addView(input, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(send)
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // Zero height with weight 1 gives the list all the height above the input row.
            addView(listView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(inputRow)
        }
    }

    override fun onResume() {
        super.onResume()
        EMClient.getInstance().chatManager().addMessageListener(this)
        refresh()
        // Scrolls to the message the chat was opened for, when one was given.
        val historyMsgId = arguments?.getString("history_msg_id")
        // This runs after refresh has scrolled to the bottom, so the given message takes over the
        // position. An absent id, or the id of a message that is not text, gives -1 and the list
        // stays at the bottom.
        val index = messages.indexOfFirst { it.msgId == historyMsgId }
        if (index >= 0) listView.scrollToPosition(index)
    }

    override fun onPause() {
        super.onPause()
        EMClient.getInstance().chatManager().removeMessageListener(this)
    }

    /**
     * Reloads the conversation and marks it read, since it is on screen; the unread badges and the
     * conversation list recount on the message change this posts.
     */
    fun refresh() {
        // The conversation type is picked by chatType's ordinal, so the two enums must keep the
        // same order. The true argument creates the conversation when it does not exist yet.
        conversation = EMClient.getInstance().chatManager().getConversation(
            conversationId, EMConversation.EMConversationType.values()[chatType.ordinal], true
        )
        conversation?.markAllMessagesAsRead()
        EventBus.getInstance().getObservable("message_change").post(EaseEvent.create("conversation_read", EaseEvent.TYPE.MESSAGE))
        messages.clear()
        // Only text messages are kept, so the delegates and the fallback row only ever receive TXT
        // messages.
        conversation?.allMessages?.filter { it.type == EMMessage.Type.TXT }?.let { messages.addAll(it) }
        listView.adapter?.notifyDataSetChanged()
        // An empty conversation leaves the scroll position unchanged.
        if (messages.isNotEmpty()) listView.scrollToPosition(messages.size - 1)
    }

    fun sendTextMessage(content: String) {
        // Without a prior login nothing is sent, and the listener gets code 201.
        if (!EMClient.getInstance().isLoggedInBefore) {
            chatEventListener?.onChatError(201, "not logged in")
            return
        }
        val message = EMMessage.createTxtSendMessage(content, conversationId)
        message.chatType = chatType
        // The sender's phone, name and avatar, which the receiving side (ImPresenter) keeps to name the conversation.
        UserSession.getEaseUser()?.run {
            // Attributes whose value is null are left off the message.
            mapOf("Attribute_PHONE" to phone, "Attribute_Name" to nickname, "Attribute_Avatar" to avatar)
                .forEach { (name, value) -> if (value != null) message.setAttribute(name, value) }
        }
        EMClient.getInstance().chatManager().sendMessage(message)
        // Sending ends the typing state, because the box is cleared right after this returns.
        sendTyping(false)
        // The reload shows the new message at the bottom and marks the conversation read again.
        refresh()
    }

    /**
     * Tells the peer of a one-to-one chat when typing starts and ends.
     */
    private fun sendTyping(nowTyping: Boolean) {
        // Only one-to-one chats get typing commands; a repeated state or a missing login sends
        // nothing and leaves typing unchanged.
        if (nowTyping == typing || chatType != EMMessage.ChatType.Chat || !EMClient.getInstance().isLoggedInBefore) return
        typing = nowTyping
        val message = EMMessage.createSendMessage(EMMessage.Type.CMD)
        message.addBody(EMCmdMessageBody(if (nowTyping) "TypingBegin" else "TypingEnd"))
        message.to = conversationId
        EMClient.getInstance().chatManager().sendMessage(message)
    }

    override fun onMessageReceived(messages: List<EMMessage>) {
        // refresh touches views, so it is posted to the UI thread. Messages of other conversations
        // are ignored, and nothing happens once the fragment has no activity.
        if (messages.any { it.conversationId() == conversationId }) activity?.runOnUiThread { refresh() }
    }

    override fun onCmdMessageReceived(messages: List<EMMessage>) {
        messages.filter { it.conversationId() == conversationId }.forEach {
            // A body that is not a command body passes null to the listener.
            chatEventListener?.onOtherTyping((it.body as? EMCmdMessageBody)?.action())
        }
    }

    override fun onMessageRead(messages: List<EMMessage>) {}

    override fun onMessageRecalled(messages: List<EMMessage>) {
        // Recalls are not filtered by conversation, so a recall in any conversation reloads this
        // one.
        activity?.runOnUiThread { refresh() }
    }

    private inner class MessageAdapter : RecyclerView.Adapter<EaseChatRowViewHolder>() {
        /**
         * Two view types per delegate (received, sent), and the last two for plain text.
         */
        override fun getItemViewType(position: Int): Int {
            val message = messages[position]
            // When no delegate matches, the index becomes delegates.size, which selects the plain
            // text pair. With four delegates, a sent message that no delegate takes is 4*2+1 = 9,
            // and a received message taken by the third delegate is 2*2+0 = 4.
            val index = delegates.indexOfFirst { it.isForViewType(message, position) }
                .let { if (it < 0) delegates.size else it }
            return index * 2 + if (message.direct() == EMMessage.Direct.SEND) 1 else 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EaseChatRowViewHolder {
            // Odd view types are sent rows and even ones are received rows.
            val isSender = viewType % 2 == 1
            // viewType / 2 past the last delegate (types 8 and 9 with four delegates) gives null,
            // and the row falls back to plain text.
            val holder = delegates.getOrNull(viewType / 2)?.onCreateViewHolder(parent, isSender, null)
                ?: EaseChatRowViewHolder(EaseChatRowText(parent.context, isSender), null)
            // Rows fill the list's width; these params replace any layout params the delegate set.
            holder.itemView.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return holder
        }

        override fun onBindViewHolder(holder: EaseChatRowViewHolder, position: Int) {
            // Every row type binds the same way; the holder's row draws the message.
            holder.setData(messages[position], position)
        }

        override fun getItemCount(): Int = messages.size
    }
}
