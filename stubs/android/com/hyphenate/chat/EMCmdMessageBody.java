// Stand-in for the Easemob IM SDK's EMCmdMessageBody: a command (such as a typing notice) that shows no row.
package com.hyphenate.chat;

public class EMCmdMessageBody extends EMMessageBody {
    private final String action;

    public EMCmdMessageBody(String action) {
        this.action = action;
    }

    public String action() {
        return action;
    }
}
