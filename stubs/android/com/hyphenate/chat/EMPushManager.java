// Stand-in for the Easemob IM SDK's EMPushManager: the groups whose messages push no notification.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMPushManager {
    private final List<String> noPushGroups = new ArrayList<>();

    public List<String> getNoPushGroups() {
        return noPushGroups;
    }
}
