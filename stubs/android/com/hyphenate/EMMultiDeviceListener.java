// Stand-in for the Easemob IM SDK's EMMultiDeviceListener (events synced from the user's other devices).
package com.hyphenate;

import java.util.List;

public interface EMMultiDeviceListener {
    void onContactEvent(int event, String target, String ext);

    void onGroupEvent(int event, String groupId, List<String> usernames);
}
