/*
 * Turns callbacks from the Hyphenate IM SDK into app events, notifications and toasts through one
 * lazily built singleton. Its constructor creates a main-looper handler and registers connection,
 * multi-device and conversation listeners. Message callbacks post events on the "message_change"
 * bus channel. init() turns those events into the cached unread-count LiveData. Received messages
 * also save the sender's name, avatar and phone to Room before a notification or tone is chosen.
 * Multi-device contact and group events prune matching system-conversation messages, show a toast
 * through showToast and may post on a bus channel named after the event.
 */
package im

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import app.util2.EventBus as LiveBus
import app.constants2.AppConstants
import app.util.AppUtils
import app.util.LiveDataCache
import app.util.Logger
import com.hyphenate.EMConnectionListener
import com.hyphenate.EMConversationListener
import com.hyphenate.EMMultiDeviceListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.easeui.manager.EaseAtMessageHelper
import com.hyphenate.easeui.manager.EaseChatPresenter
import com.hyphenate.easeui.manager.EaseSystemMsgManager
import com.hyphenate.easeui.model.EaseEvent
import com.hyphenate.exceptions.HyphenateException
import com.hyphenate.util.EMLog
import com.zalterix.vehicle.App
import com.zalterix.vehicle.R
import com.zalterix.vehicle.common.livebus.LoginStatusEvent
import com.zalterix.vehicle.model.bean.ChatUserInfo
import com.zalterix.vehicle.storage.room.AppDatabase
import com.zalterix.vehicle.ui.chat.ChatActivity
import com.zalterix.vehicle.ui.chat.helper.EaseHelper
import com.zalterix.vehicle.ui.main.MainActivity
import java.util.Stack
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.Queue

/**
 * The constructor is private, so getInstance() is the only way to build it; listener registration
 * happens once, on that first build.
 */
class ImPresenter private constructor() : EaseChatPresenter() {
    private var handler: Handler? = null
    /**
     * The context comes from App.getContext() and is held for the singleton's lifetime; it is used
     * for toasts, string resources and the foreground check.
     */
    private val context: Context = App.getContext()
    /**
     * This queue holds toast texts that arrive while handler is null. It is a concurrent queue
     * because showToast can be called from SDK callback threads. Property initializers run in
     * declaration order before the init block, so the queue exists by the time initHandler drains
     * it.
     */
    var msgQueue: Queue<String> = ConcurrentLinkedQueue<String>()
    private val liveBus = LiveBus.getInstance()

    companion object {
        const val LOG_TAG = "环信IM"
        const val MSG_TOAST = 0
        private var instance: ImPresenter? = null

        // This is double-checked locking on the class object, so concurrent first calls build only
        // one instance.
        fun getInstance(): ImPresenter {
            if (instance == null) {
                synchronized(ImPresenter::class.java) {
                    if (instance == null) {
                        instance = ImPresenter()
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * Calling getInstance().init() is what forces construction and listener registration. It also
     * creates the entry the unread badges (home page, use-car orders) observe and sets it to the
     * unread count on every message change.
     */
    fun init() {
        // If LiveDataCache returns null, nothing is observed. Otherwise every event on
        // "message_change" re-reads the total unread count from the chat manager; the event
        // payload is ignored. Each call adds another forever-observer, and none is removed here.
        LiveDataCache.getOrCreateLiveData<Int>(AppConstants.NET_MESSAGE_LIVE)?.let { live ->
            liveBus.getObservable("message_change").observeForever { live.value = EaseHelper.getInstance().chatManager.unreadMessageCount }
        }
    }

    /**
     * This runs after the property initializers, so context and msgQueue are ready. The handler
     * uses the application's main looper, so toasts are shown on the UI thread whatever thread
     * calls showToast.
     */
    init {
        initHandler(context.mainLooper)
        EaseHelper.getInstance().apply {
            eMClient.addConnectionListener(ConnectionListener())
            eMClient.addMultiDeviceListener(MultiDeviceListener())
            chatManager.addConversationListener(ConversationListener())
        }
    }

    // Joins the names with commas; returns "您" when the current user is among them
    fun formatMemberNames(list: List<String>): String {
        // The comma test checks whether the text built so far is blank, so leading empty names add
        // no separator. For example, ["", "b"] gives "b", and ["a", "b"] gives "a,b".
        var userNames = ""
        for (userName in list) {
            if (!TextUtils.isEmpty(userNames.trim { it <= ' ' })) userNames += ","
            userNames += userName
        }
        val currentUser = EMClient.getInstance().currentUser
        // This is an exact-name test on the list. When it matches, the whole result is
        // replaced, not just that one name.
        if (list.contains(currentUser)) {
            userNames = "您"
        }
        return userNames
    }

    fun showResToast(@StringRes resId: Int) {
        showToast(context.getString(resId))
    }

    fun initHandler(looper: Looper?) {
        // The looper must not be null, because the !! throws otherwise. Calling this again
        // replaces the handler with one bound to the new looper.
        handler = object : Handler(looper!!) {
            override fun handleMessage(msg: Message) {
                val payload = msg.obj
                when (msg.what) {
                    // Only MSG_TOAST messages with a String payload show a toast; any other what
                    // or payload is dropped without a message.
                    MSG_TOAST -> if (payload is String) {
                        Toast.makeText(context, payload, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
        // Show toasts that were queued before the handler existed
        while (!msgQueue.isEmpty()) {
            // The handler was set just above, so each queued text is sent straight to it and does
            // not go back into the queue.
            showToast(msgQueue.remove())
        }
    }
    /**
     * The lock is the presenter instance. The method returns true as soon as any MainActivity
     * appears in the stack, and false when the stack is null or empty.
     */
    @Synchronized
    fun isMainActivityOnStack(): Boolean {
        val stack: Stack<AppCompatActivity>? =
            AppUtils.getActivityStack()
        if (stack != null && !stack.isEmpty()) {
            for (activity in stack) {
                if (activity is MainActivity) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Removes every system-conversation message whose string attribute attName equals attString. A
     * message without that attribute throws inside the try, keeps ext null and is therefore kept,
     * since attString is non-null.
     */
    private fun removeMessagesByAttribute(attString: String, attName: String) {
        val systemConversation: EMConversation = EaseSystemMsgManager.getInstance().getConversation()
        val messages: List<EMMessage> = systemConversation.getAllMessages()
        if (messages.isEmpty()) {
            return
        }
        for (message in messages) {
            var ext: String? = null
            try {
                ext = message.getStringAttribute(attName)
            } catch (e: HyphenateException) {
                e.printStackTrace()
            }
            if (TextUtils.equals(ext, attString)) {
                systemConversation.removeMessage(message.msgId)
            }
        }
    }

    /**
     * A message is removed only if both attributes match. If the first lookup throws, the second
     * is never read and both values stay null, so that message is kept.
     */
    private fun removeMessagesByTwoAttributes(
        attString: String,
        attName: String,
        attString2: String,
        attName2: String
    ) {
        val systemConversation: EMConversation = EaseSystemMsgManager.getInstance().getConversation()
        val messages: List<EMMessage> = systemConversation.getAllMessages()
        if (messages.isEmpty()) {
            return
        }
        for (message in messages) {
            var ext: String? = null
            var ext2: String? = null
            try {
                ext = message.getStringAttribute(attName)
                ext2 = message.getStringAttribute(attName2)
            } catch (e: HyphenateException) {
                e.printStackTrace()
            }
            if (TextUtils.equals(ext, attString) && TextUtils.equals(ext2, attString2)) {
                systemConversation.removeMessage(message.msgId)
            }
        }
    }

    /**
     * The bus event is posted after the base class has handled the command messages.
     */
    override fun onCmdMessageReceived(messages: List<EMMessage>) {
        super.onCmdMessageReceived(messages)
        liveBus.getObservable("message_change")
            .post(EaseEvent.create("message_cmd_receive", EaseEvent.TYPE.MESSAGE))
    }

    override fun onMessageRead(messages: List<EMMessage>) {
        super.onMessageRead(messages)
        // The event is posted only when the top activity is not a ChatActivity.
        if (AppUtils.getTopActivity() !is ChatActivity) {
            liveBus.getObservable("message_change")
                .post(EaseEvent.create("message_recall", EaseEvent.TYPE.MESSAGE))
        }
    }

    override fun onMessageRecalled(msgs: List<EMMessage>) {
        liveBus.getObservable("message_change")
            .post(EaseEvent.create("message_recall", EaseEvent.TYPE.MESSAGE))
        // For each recalled message, this clears the group's @-me mark when the recalled message
        // mentioned the user. It then stores a local text notice in that message's place.
        for (msg in msgs) {
            if (msg.chatType == EMMessage.ChatType.GroupChat && EaseAtMessageHelper.get()
                    .isAtMeMsg(msg)
            ) {
                EaseAtMessageHelper.get().removeAtMeGroup(msg.to)
            }
            // The notice is a received-direction text message whose body is formatted from the
            // recall string resource and the original sender id.
            val msgNotification = EMMessage.createReceiveMessage(EMMessage.Type.TXT)
            val txtBody = EMTextMessageBody(
                String.format(
                    context.getString(R.string.msg_recall_by_user),
                    msg.from
                )
            )
            msgNotification.addBody(txtBody)
            msgNotification.from = msg.from
            msgNotification.to = msg.to
            msgNotification.setUnread(false)
            // Both timestamps copy the original message's time, so the notice sorts where the
            // recalled message sat in the conversation.
            msgNotification.msgTime = msg.msgTime
            msgNotification.localTime = msg.msgTime
            msgNotification.chatType = msg.chatType
            msgNotification.setAttribute("message_recall", true)
            msgNotification.status = EMMessage.Status.SUCCESS
            // The notice is saved only to the local store and marked read, so it does not raise
            // the unread count. The "message_recall" attribute marks it as a recall notice.
            EMClient.getInstance().chatManager().saveMessage(msgNotification)
        }
    }

    override fun onMessageReceived(messages: List<EMMessage>) {
        super.onMessageReceived(messages)
        liveBus.getObservable("message_change").post(
            EaseEvent.create(
                "message_receive",
                EaseEvent.TYPE.MESSAGE
            )
        )
        for (message in messages) {
            EMLog.d(LOG_TAG, "onMessageReceived id : " + message.msgId)
            EMLog.d(LOG_TAG, "onMessageReceived: " + message.type)
            val chatUserDao =
                AppDatabase.getInstance().chatUserDao()
            // These ext values are read as nullable strings, so a missing attribute gives null and
            // is saved as null in ChatUserInfo.
            val userTel = message.ext()["Attribute_PHONE"] as String?
            var nickName = message.ext()["Attribute_Name"] as String?
            val avatar = message.ext()["Attribute_Avatar"] as String?
            val emId = message.conversationId()
            // The "admin" conversation always gets the fixed system-notice nickname, replacing any
            // name sent in the message.
            if ("admin" == message.conversationId()) {
                nickName = "系统通知"
            }
            // The profile is saved before the push checks, so sender info is stored even for
            // groups whose notifications are muted.
            chatUserDao.save(ChatUserInfo(emId, nickName, avatar, userTel))
            val pushManager =
                EaseHelper.getInstance().pushManager
            val noPushGroups = pushManager!!.noPushGroups
            // Groups in noPushGroups get no notification, vibration or tone; the loop moves to the
            // next message.
            if (noPushGroups != null && noPushGroups.contains(message.conversationId())) continue
            // In the background, the app posts a notifier notification. In the foreground it only
            // vibrates and plays a tone. The continue keeps both from happening for one message.
            if (!AppUtils.isAppInForeground(App.getContext())) {
                notifier.notify(message)
                continue
            }
            notifier.vibrateAndPlayTone(message)
        }
    }

    /**
     * This is safe to call from any thread. Texts sent while the handler is null wait in msgQueue
     * until initHandler runs.
     */
    fun showToast(toast: String) {
        if (handler != null) {
            handler!!.sendMessage(Message.obtain(handler, MSG_TOAST, toast))
        } else {
            msgQueue.add(toast)
        }
    }

    inner class ConversationListener : EMConversationListener {
        override fun onCoversationUpdate() {}

        /**
         * Every read receipt for a conversation becomes one bus event; the from and to ids are not
         * passed on.
         */
        override fun onConversationRead(from: String, to: String) {
            liveBus.getObservable("conversation_read")
                .post(EaseEvent.create("conversation_read", EaseEvent.TYPE.MESSAGE))
        }
    }

    inner class ConnectionListener : EMConnectionListener {
        override fun onConnected() {
            Logger.i("环信IM     onConnected")
        }

        override fun onDisconnected(error: Int) {
            Logger.i("环信IM     onDisconnected =$error")
            // Map the SDK's disconnect error codes to login status events
            var event = 0
            // Codes 206 and 207 map to events 2 and 3. Codes 216 and 217 map to the named
            // LoginStatusEvent constants. Any other code leaves event at 0.
            when (error) {
                206 -> event = 2
                207 -> event = 3
                216 -> event =
                    LoginStatusEvent.ACCOUNT_KICKED_BY_CHANGE_PASSWORD
                217 -> event =
                    LoginStatusEvent.ACCOUNT_KICKED_BY_OTHER_DEVICE
                else -> {}
            }
            // An event of 0 means the disconnect is only logged and nothing is posted on
            // "other_device_login".
            if (event != 0) {
                LiveBus.getInstance()
                    .getObservable("other_device_login")
                    .post(LoginStatusEvent(event))
            }
        }
    }

    inner class MultiDeviceListener : EMMultiDeviceListener {

        /**
         * The tag is both the bus channel name and the event name. An event number not listed
         * below leaves tag null, so it only shows up in the log.
         */
        override fun onContactEvent(event: Int, target: String, ext: String) {
            Logger.i("环信IM     onContactEvent event$event")
            var tag: String? = null
            // Contact events synced from the user's other devices
            when (event) {
                2 -> {
                    EMLog.i("ChatMultiDeviceListener", "CONTACT_REMOVE")
                    // The cases whose toasts read CONTACT_REMOVE and CONTACT_BAN first delete
                    // system messages from the target. They then delete the target's conversation,
                    // passing false as the second argument.
                    removeMessagesByAttribute(target, "from")
                    EaseHelper.getInstance()
                        .chatManager
                        .deleteConversation(target, false)
                    showToast("CONTACT_REMOVE")
                    tag = "contact_remove"
                }
                3 -> {
                    EMLog.i("ChatMultiDeviceListener", "CONTACT_ACCEPT")
                    showToast("CONTACT_ACCEPT")
                    tag = "contact_accept"
                }
                4 -> {
                    EMLog.i("ChatMultiDeviceListener", "CONTACT_DECLINE")
                    showToast("CONTACT_DECLINE")
                    tag = "contact_decline"
                }
                5 -> {
                    EMLog.i("ChatMultiDeviceListener", "CONTACT_BAN")
                    removeMessagesByAttribute(target, "from")
                    EaseHelper.getInstance()
                        .chatManager
                        .deleteConversation(target, false)
                    showToast("CONTACT_BAN")
                    tag = "contact_ban"
                }
                6 -> {
                    EMLog.i("ChatMultiDeviceListener", "CONTACT_ALLOW")
                    showToast("CONTACT_ALLOW")
                    tag = "contact_allow"
                }
            }
            if (!TextUtils.isEmpty(tag)) {
                liveBus.getObservable(tag.toString()).post(EaseEvent.create(tag, EaseEvent.TYPE.CONTACT))
            }
        }

        /**
         * The tag starts as "group_change" and is cleared in most cases. Only the cases whose
         * toasts read GROUP_DESTROY, GROUP_JOIN, GROUP_LEAVE and GROUP_INVITE_ACCEPT keep it and
         * post on that channel.
         */
        override fun onGroupEvent(event: Int, groupId: String, usernames: List<String>) {
            EMLog.i(LOG_TAG, "onGroupEvent event$event")
            var tag: String? = "group_change"
            // Group events synced from the user's other devices
            when (event) {
                10 -> {
                    showToast("GROUP_CREATE")
                    tag = null
                }
                11 -> {
                    // System messages tied to a destroyed, left or applied-to group are matched on
                    // their "groupId" attribute.
                    removeMessagesByAttribute(groupId, "groupId")
                    showToast("GROUP_DESTROY")
                }
                12 -> showToast("GROUP_JOIN")
                13 -> {
                    removeMessagesByAttribute(groupId, "groupId")
                    showToast("GROUP_LEAVE")
                }
                14 -> {
                    removeMessagesByAttribute(groupId, "groupId")
                    showToast("GROUP_APPLY")
                    tag = null
                }
                15 -> {
                    // For apply-accept and apply-decline, only the system message whose groupId
                    // matches and whose "from" equals the first listed username is removed.
                    removeMessagesByTwoAttributes(
                        groupId,
                        "groupId",
                        usernames[0],
                        "from"
                    )
                    showToast("GROUP_APPLY_ACCEPT")
                    tag = null
                }
                16 -> {
                    removeMessagesByTwoAttributes(
                        groupId,
                        "groupId",
                        usernames[0],
                        "from"
                    )
                    showToast("GROUP_APPLY_DECLINE")
                    tag = null
                }
                17 -> {
                    showToast("GROUP_INVITE")
                    tag = null
                }
                18 -> showToast("GROUP_INVITE_ACCEPT")
                19 -> {
                    removeMessagesByAttribute(groupId, "groupId")
                    showToast("GROUP_INVITE_DECLINE")
                    tag = null
                }
                20 -> {
                    showToast("GROUP_KICK")
                    tag = null
                }
                21 -> {
                    showToast("GROUP_BAN")
                    tag = null
                }
                22 -> {
                    showToast("GROUP_ALLOW")
                    tag = null
                }
                23 -> {
                    showToast("GROUP_BLOCK")
                    tag = null
                }
                24 -> {
                    showToast("GROUP_UNBLOCK")
                    tag = null
                }
                25 -> {
                    showToast("GROUP_ASSIGN_OWNER")
                    tag = null
                }
                26 -> {
                    showToast("GROUP_ADD_ADMIN")
                    tag = null
                }
                27 -> {
                    showToast("GROUP_REMOVE_ADMIN")
                    tag = null
                }
                28 -> {
                    showToast("GROUP_ADD_MUTE")
                    tag = null
                }
                29 -> {
                    showToast("GROUP_REMOVE_MUTE")
                    tag = null
                }
                else -> tag = null
            }
            // A null tag counts as empty, so no event is posted for the cases that cleared it.
            if (!TextUtils.isEmpty(tag)) {
                liveBus.getObservable(tag.toString()).post(EaseEvent.create(tag, EaseEvent.TYPE.GROUP))
            }
        }
    }

}
