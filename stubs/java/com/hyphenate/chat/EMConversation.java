// Stand-in for Easemob's EMConversation: the messages of one chat kept on this device, oldest
// first.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {

    public enum EMConversationType { Chat, GroupChat, ChatRoom }

    public enum EMSearchDirection { UP, DOWN }

    private final String conversationId;
    private final EMConversationType type;
    private final List<EMMessage> messages = new ArrayList<>();

    EMConversation(String conversationId, EMConversationType type) {
        this.conversationId = conversationId;
        this.type = type;
    }

    public String conversationId() {
        return conversationId;
    }

    public EMConversationType getType() {
        return type;
    }

    synchronized void appendMessage(EMMessage message) {
        messages.add(message);
    }

    public synchronized void markAllMessagesAsRead() {
        for (EMMessage message : messages) message.setUnread(false);
    }

    /**
     * Pages through the in-memory list, not a local database as in the real SDK, so nothing
     * survives the end of the process.
     */
    public List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        return loadMoreMsgFromDB(startMsgId, pageSize, EMSearchDirection.UP);
    }

    /**
     * Up to pageSize messages older (UP) or newer (DOWN) than startMsgId, oldest first; from the
     * newest (UP) or oldest (DOWN) end when startMsgId is empty or unknown.
     */
    public synchronized List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize, EMSearchDirection direction) {
        int start = indexOf(startMsgId);
        int from, to;
        if (direction == EMSearchDirection.UP) {
            to = start < 0 ? messages.size() : start;
            from = Math.max(0, to - pageSize);
        } else {
            from = start < 0 ? 0 : start + 1;
            to = Math.min(messages.size(), from + pageSize);
        }
        return new ArrayList<>(messages.subList(from, Math.max(from, to)));
    }

    public synchronized EMMessage getMessage(String messageId, boolean markAsRead) {
        int index = indexOf(messageId);
        if (index < 0) return null;
        EMMessage message = messages.get(index);
        if (markAsRead) message.setUnread(false);
        return message;
    }

    public synchronized void removeMessage(String messageId) {
        int index = indexOf(messageId);
        if (index >= 0) messages.remove(index);
    }

    /** Clears the messages held in memory. */
    public synchronized void clear() {
        messages.clear();
    }

    private int indexOf(String messageId) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getMsgId().equals(messageId)) return i;
        }
        return -1;
    }
}
