/*
 * Shows a chat screen by reading the conversation id, chat type, history message id and target
 * user from the launching intent, then passing them as arguments to a ChatFragment placed in the
 * fragment container. The activity registers itself with the fragment and the title bar. Through
 * those callbacks it shows error toasts, swaps the title while the other side is typing, and
 * handles back presses. Title bar lookups go through a view cache keyed by id. The companion start
 * method builds the intent that initIntent reads back.
 */
package com.zalterix.vehicle.ui.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.hyphenate.chat.EMClient
import com.hyphenate.easeui.EaseIM
import com.hyphenate.easeui.model.EaseEvent
import com.hyphenate.easeui.widget.EaseTitleBar
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseLightModeStatusBarVMActivity
import com.zalterix.vehicle.model.bean.ChatUserInfo
import com.zalterix.vehicle.ui.chat.helper.EaseHelper
import app.util2.EventBus

class ChatActivity : BaseLightModeStatusBarVMActivity(false), EaseTitleBar.OnBackPressListener ,
    ChatFragment.ChatEventListener{
    /**
     * Assigned only in setupFragment, after the conversation id check. initListener dereferences
     * it, so it must run after that assignment.
     */
    lateinit var fragment: ChatFragment
    var conversationId: String? = null
    var historyMsgId: String? = null
    var chatType = 0
    var chatUser:ChatUserInfo?=null
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun getLayoutResId3(): Int =R.layout.activity_chat

    fun initIntent() {
        conversationId = intent.getStringExtra("conversationId")
        chatUser=intent.getParcelableExtra("TO_USER")
        // Defaults to 1, which updateTitle treats as a one-to-one chat.
        chatType = intent.getIntExtra("chatType", 1)
        historyMsgId = intent.getStringExtra("history_msg_id")
    }

    override fun initDataBeforeView() {
    }

    override fun initView() {
        // initIntent has to run before setupFragment, because setupFragment reads the fields it
        // fills.
        ImmersionBar.with(this).statusBarColor(R.color.white).titleBar(getCachedView(R.id.title_bar_message) as EaseTitleBar).statusBarDarkFont(true).init()
        initIntent()
        setupFragment()
    }

    fun setupFragment() {
        // A null or empty id closes the screen before any fragment is built or listener is
        // attached.
        if (conversationId.isNullOrEmpty()) {
            finish()
            return
        }

        fragment = ChatFragment().apply {
            arguments = Bundle().apply {
                putString("conversationId", conversationId)
                putInt("chatType", chatType)
                putString("history_msg_id", historyMsgId)
                putParcelable("TO_USER", chatUser)
                // The roaming flag is read from the helper's model once, when the fragment is
                // created.
                putBoolean("isRoaming", EaseHelper.getInstance().model.isMsgRoaming())
            }
        }

        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_fragment, fragment, "chat")
            .commit()

        initListener()
        // Observe contact changes
        val conversation = EMClient.getInstance().chatManager().getConversation(conversationId)
        EventBus.getInstance().getTypedObservable("contact_change", EaseEvent::class.java)
            .observe(this) { event ->
                if (event == null) {
                    return@observe
                }
                if (conversation == null) {
                    finish()
                }
            }

        // Set up title
        updateTitle()
    }

    override fun onChatError(code: Int, errorMsg: String?) {
        showErrorToast(errorMsg.toString())
    }

    override fun onOtherTyping(action: String?) {

        when {
            // TextUtils.equals is null-safe, so a null action matches neither branch and leaves
            // the title as it is.
            TextUtils.equals(action, "TypingBegin") -> {
                val titleBar=getCachedView(R.id.title_bar_message) as EaseTitleBar
                titleBar.setTitle(getString(R.string.alert_during_typing))
            }
            TextUtils.equals(action, "TypingEnd") -> {
                updateTitle()
            }
        }
    }

    fun updateTitle() {
        val title = when {
            // 1: one-to-one chat
            chatType == 1 -> {
                val user = EaseIM.getInstance().userProvider?.getUser(conversationId)
                if (user != null) {
                    // If the provider's nickname is all digits, for example "10086", the nickname
                    // carried in the intent is shown instead.
                    if (TextUtils.isDigitsOnly(user.nickname)) chatUser?.nickname else user.nickname
                } else {
                    // With no provider user, the intent's nickname is used, falling back to the
                    // raw conversation id.
                    chatUser?.nickname ?: conversationId
                }
            }
                else -> ""
        }
        (getCachedView(R.id.title_bar_message) as EaseTitleBar).setTitle(title)
    }

    override fun onBackPress(view: View?) {
        onBackPressed()
    }

    fun initListener() {
        (getCachedView(R.id.title_bar_message) as EaseTitleBar).setOnBackPressListener(this)
        fragment.setChatEventListener(this)

    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Hits come from the map. Misses call findViewById, and a null result is not cached, so later
     * calls try the lookup again.
     */
    override fun getCachedView(id: Int): View? {
        val cache = viewCache
        var view = cache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view == null) {
                return null
            }
            cache[id] = view
        }
        return view
    }

    companion object {
        /**
         * Puts no history_msg_id extra, so historyMsgId is null for screens opened through this
         * method.
         */
        fun start(
            context: Context,
            conversationId: String?,
            chatType: Int,
            info: ChatUserInfo?
        ) {
            val intent = Intent(context, ChatActivity::class.java).apply {
                putExtra("conversationId", conversationId)
                putExtra("chatType", chatType)
                putExtra("TO_USER", info)
            }
            context.startActivity(intent)
        }
    }
}
