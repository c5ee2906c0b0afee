// Stand-in for EaseIMKit's EaseSystemMsgManager: the local conversation that holds system notices.
package com.hyphenate.easeui.manager;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;

public class EaseSystemMsgManager {
    private static final String SYSTEM_CONVERSATION_ID = "em_system";
    private static final EaseSystemMsgManager INSTANCE = new EaseSystemMsgManager();

    public static EaseSystemMsgManager getInstance() {
        return INSTANCE;
    }

    public EMConversation getConversation() {
        return EMClient.getInstance().chatManager()
                .getConversation(SYSTEM_CONVERSATION_ID, EMConversation.EMConversationType.Chat, true);
    }

    public boolean isSystemConversation(EMConversation conversation) {
        return SYSTEM_CONVERSATION_ID.equals(conversation.conversationId());
    }
}
