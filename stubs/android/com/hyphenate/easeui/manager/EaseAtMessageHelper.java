// Stand-in for EaseIMKit's EaseAtMessageHelper: the groups holding a message that mentions the current user.
package com.hyphenate.easeui.manager;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class EaseAtMessageHelper {
    private static final EaseAtMessageHelper INSTANCE = new EaseAtMessageHelper();
    private final Set<String> atMeGroups = new CopyOnWriteArraySet<>();

    public static EaseAtMessageHelper get() {
        return INSTANCE;
    }

    /** A message's "em_at_list" attribute names the mentioned users, or is "ALL". */
    public boolean isAtMeMsg(EMMessage message) {
        Object atList = message.ext().get("em_at_list");
        // In this stub a mention list stored as a JSON array always gives false, because only a
        // String value is checked. EaseIMKit also reads the attribute as a JSON array of user
        // names.
        if (!(atList instanceof String)) return false;
        String user = EMClient.getInstance().getCurrentUser();
        return "ALL".equalsIgnoreCase((String) atList)
                || (user != null && ((String) atList).contains(user));
    }

    void parseMessages(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            if (message.getChatType() == EMMessage.ChatType.GroupChat && isAtMeMsg(message)) {
                atMeGroups.add(message.getTo());
            }
        }
    }

    public void removeAtMeGroup(String groupId) {
        atMeGroups.remove(groupId);
    }
}
