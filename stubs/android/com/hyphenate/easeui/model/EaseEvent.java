// Stand-in for EaseIMKit's EaseEvent: what changed, posted on the event bus.
package com.hyphenate.easeui.model;

public class EaseEvent {
    public enum TYPE { MESSAGE, NOTIFY, GROUP, GROUP_LEAVE, CONTACT, CHAT_ROOM, CHAT_ROOM_LEAVE }

    public final String event;
    public final TYPE type;

    public EaseEvent(String event, TYPE type) {
        this.event = event;
        this.type = type;
    }

    public static EaseEvent create(String event, TYPE type) {
        return new EaseEvent(event, type);
    }

    public boolean isMessageChange() {
        return type == TYPE.MESSAGE;
    }

    public boolean isNotifyChange() {
        return type == TYPE.NOTIFY;
    }

    public boolean isGroupChange() {
        return type == TYPE.GROUP;
    }

    public boolean isGroupLeave() {
        return type == TYPE.GROUP_LEAVE;
    }

    public boolean isContactChange() {
        return type == TYPE.CONTACT;
    }

    public boolean isChatRoomLeave() {
        return type == TYPE.CHAT_ROOM_LEAVE;
    }
}
