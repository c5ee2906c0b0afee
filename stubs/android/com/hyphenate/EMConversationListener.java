// Stand-in for the Easemob IM SDK's EMConversationListener.
package com.hyphenate;

public interface EMConversationListener {
    void onCoversationUpdate();

    void onConversationRead(String from, String to);
}
