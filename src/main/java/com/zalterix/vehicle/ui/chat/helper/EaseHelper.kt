package com.zalterix.vehicle.ui.chat.helper

import android.content.Context
import android.view.View
import android.widget.TextView
import com.hyphenate.chat.EMChatManager
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMPushManager
import com.hyphenate.easeui.EaseIM
import com.hyphenate.easeui.domain.EaseUser
import com.hyphenate.easeui.provider.EaseUserProfileProvider
import com.zalterix.vehicle.storage.room.AppDatabase
import im.ImPresenter

/**
 * Entry to the IM client: App.onCreate calls init once; screens read the login state and the
 * unread count through it.
 */
class EaseHelper private constructor() {

    val eMClient: EMClient
        get() = EMClient.getInstance()

    val chatManager: EMChatManager
        get() = eMClient.chatManager()

    val pushManager: EMPushManager?
        get() = eMClient.pushManager()

    val model = EaseModel()

    val isLoggedIn: Boolean
        get() = eMClient.isLoggedInBefore

    /**
     * Names in the chat screens come from the users saved as their messages arrive. The presenter
     * is created here, which registers its listeners, and then receives every message.
     */
    fun init(context: Context) {
        eMClient.init(context)
        EaseIM.getInstance().userProvider = EaseUserProfileProvider { username ->
            AppDatabase.getInstance().chatUserDao().queryById(username)?.let { info ->
                EaseUser(info.userId).apply {
                    nickname = info.nickname
                    avatar = info.avatar
                    phone = info.phone
                }
            }
        }
        ImPresenter.getInstance().init()
        chatManager.addMessageListener(ImPresenter.getInstance())
    }

    fun loadAllConversationsAndGroups() {
        chatManager.loadAllConversations()
    }

    /**
     * Shows the unread message count on the badge, "99+" above 99, and hides it when there is none.
     */
    fun easeMessageRedCountHandler(view: TextView?) {
        val count = chatManager.unreadMessageCount
        view?.visibility = if (count > 0) View.VISIBLE else View.GONE
        view?.text = if (count > 99) "99+" else count.toString()
    }

    /**
     * IM settings. Roaming (loading history from the server) is off.
     */
    class EaseModel {
        var msgRoaming = false

        fun isMsgRoaming(): Boolean = msgRoaming
    }

    companion object {
        private val helper by lazy { EaseHelper() }

        @JvmStatic
        fun getInstance(): EaseHelper = helper
    }
}
