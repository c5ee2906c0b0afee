// Stand-in for EaseIMKit's EaseCommonUtils: the chat type number of a conversation (1 one-to-one, 2 group, 3 chat room).
package com.hyphenate.easeui.utils;

import com.hyphenate.chat.EMConversation;

public class EaseCommonUtils {
    public static int getChatType(EMConversation conversation) {
        return conversation.getType().ordinal() + 1;
    }
}
