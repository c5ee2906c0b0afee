// Stand-in for EaseIMKit's EaseChatPresenter: the app-wide message listener base, with a notifier for new messages.
package com.hyphenate.easeui.manager;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.util.List;

public class EaseChatPresenter implements EMMessageListener {
    protected final EaseNotifier notifier = new EaseNotifier(EMClient.getInstance().getContext());

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        EaseAtMessageHelper.get().parseMessages(messages);
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
    }

    @Override
    public void onMessageRead(List<EMMessage> messages) {
    }

    @Override
    public void onMessageRecalled(List<EMMessage> messages) {
    }
}
