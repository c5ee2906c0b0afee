// Stand-in for the Easemob IM SDK's EMChatManager: in-memory conversations per user; sending delivers to the peer inside this process (at his login if he is away).
package com.hyphenate.chat;

import com.hyphenate.EMConversationListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final EMClient client;
    /** user name -> (conversation id -> conversation) */
    private final Map<String, Map<String, EMConversation>> store = new HashMap<>();
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private final List<EMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();
    /** user name -> messages sent to him while he was not logged in, handed to the listeners at his login */
    private final Map<String, List<EMMessage>> offline = new HashMap<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (!messageListeners.contains(listener)) messageListeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }

    public void addConversationListener(EMConversationListener listener) {
        if (!conversationListeners.contains(listener)) conversationListeners.add(listener);
    }

    private synchronized Map<String, EMConversation> conversationsOf(String user) {
        Map<String, EMConversation> map = store.get(user);
        if (map == null) {
            map = new LinkedHashMap<>();
            store.put(user, map);
        }
        return map;
    }

    private synchronized EMConversation conversationOf(String user, EMMessage message) {
        Map<String, EMConversation> map = conversationsOf(user);
        String id = message.conversationId();
        EMConversation conversation = map.get(id);
        if (conversation == null) {
            conversation = new EMConversation(id, EMConversation.EMConversationType.values()[message.getChatType().ordinal()]);
            map.put(id, conversation);
        }
        return conversation;
    }

    public EMConversation getConversation(String id) {
        String user = client.getCurrentUser();
        if (user == null || id == null) return null;
        synchronized (this) {
            return conversationsOf(user).get(id);
        }
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        EMConversation conversation = getConversation(id);
        if (conversation == null && createIfNotExists && client.getCurrentUser() != null) {
            conversation = new EMConversation(id, type);
            synchronized (this) {
                conversationsOf(client.getCurrentUser()).put(id, conversation);
            }
        }
        return conversation;
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        String user = client.getCurrentUser();
        if (user == null) return Collections.emptyMap();
        return new LinkedHashMap<>(conversationsOf(user));
    }

    /** Conversations live in memory for the whole process, so there is nothing to read back. */
    public void loadAllConversations() {
    }

    public synchronized boolean deleteConversation(String id, boolean deleteMessages) {
        String user = client.getCurrentUser();
        return user != null && conversationsOf(user).remove(id) != null;
    }

    public int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : getAllConversations().values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    /** Stores a message in the current user's conversation without sending it. */
    public void saveMessage(EMMessage message) {
        String user = client.getCurrentUser();
        if (user != null) conversationOf(user, message).insertMessage(message);
    }

    /**
     * Keeps the message in the sender's conversation and hands a copy to the peer of a one-to-one
     * chat. When the peer is the user logged in, the message listeners are told.
     */
    public void sendMessage(EMMessage message) {
        if (message.getFrom() == null) message.setFrom(client.getCurrentUser());
        // Commands are handed to the listeners only, never stored.
        boolean cmd = message.getType() == EMMessage.Type.CMD;
        message.setStatus(EMMessage.Status.INPROGRESS);
        if (!cmd) conversationOf(message.getFrom(), message).insertMessage(message);
        message.setStatus(EMMessage.Status.SUCCESS);
        if (message.getChatType() != EMMessage.ChatType.Chat || message.getTo() == null) return;
        EMMessage received = message.receivedCopy();
        if (!cmd) conversationOf(message.getTo(), received).insertMessage(received);
        if (message.getTo().equals(client.getCurrentUser())) {
            List<EMMessage> list = Collections.singletonList(received);
            for (EMMessageListener listener : messageListeners) {
                if (cmd) listener.onCmdMessageReceived(list);
                else listener.onMessageReceived(list);
            }
        } else if (!cmd) {
            synchronized (this) {
                offline.computeIfAbsent(message.getTo(), k -> new ArrayList<>()).add(received);
            }
        }
    }

    /** At a login, as the SDK does, the message listeners are told of the messages that reached the user while he was away. */
    void deliverOffline(String user) {
        List<EMMessage> list;
        synchronized (this) {
            list = offline.remove(user);
        }
        if (list == null) return;
        for (EMMessageListener listener : messageListeners) listener.onMessageReceived(list);
    }

    /** Marks a received message as read and tells its sender's side. */
    public void ackMessageRead(String to, String msgId) throws HyphenateException {
        String user = client.getCurrentUser();
        if (user == null) throw new HyphenateException(201, "not logged in");
        EMConversation mine;
        EMConversation theirs;
        synchronized (this) {
            mine = conversationsOf(user).get(to);
            theirs = conversationsOf(to).get(user);
        }
        EMMessage message = mine == null ? null : mine.getMessage(msgId);
        if (message == null) throw new HyphenateException(500, "message not found: " + msgId);
        message.setAcked(true);
        message.setUnread(false);
        EMMessage sent = theirs == null ? null : theirs.getMessage(msgId);
        if (sent != null) sent.setAcked(true);
    }
}
