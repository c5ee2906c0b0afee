// Stand-in for EaseIMKit's EaseConversationInfo: one entry of the conversation list.
package com.hyphenate.easeui.modules.conversation;

public class EaseConversationInfo {
    private final Object info;

    public EaseConversationInfo(Object info) {
        this.info = info;
    }

    public Object getInfo() {
        return info;
    }
}
