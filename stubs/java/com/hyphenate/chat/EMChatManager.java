// Stand-in for Easemob's EMChatManager: local conversations on this device. A message sent in the
// open session is kept in its conversation and succeeds (status SUCCESS, onSuccess on a background
// thread; a new conversation tells the conversation listeners); without a session it fails. With
// no chat server, history, recall and downloads fail and nothing is ever received.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConversationListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EMChatManager {

    private final Map<String, EMConversation> conversations = new HashMap<>();
    private final List<EMMessageListener> messageListeners = new ArrayList<>();
    private final List<EMConversationListener> conversationListeners = new ArrayList<>();

    EMChatManager() {
    }

    /** Keeps the message in its conversation, from the session's user; it succeeds while a session is open. */
    public void sendMessage(EMMessage message) {
        boolean isNew = getConversation(message.conversationId()) == null;
        EMConversation conversation = getConversation(message.conversationId(), EMConversation.EMConversationType.Chat, true);
        if (conversation != null) conversation.appendMessage(message);
        String from = EMClient.getInstance().getCurrentUser();
        message.setFrom(from);
        // Status is final before the callback runs, and no INPROGRESS step comes first. The real
        // SDK marks the message INPROGRESS and sets SUCCESS or FAIL only when the server answers.
        message.setStatus(from == null ? EMMessage.Status.FAIL : EMMessage.Status.SUCCESS);
        if (isNew && conversation != null) {
            for (EMConversationListener listener : conversationListeners()) listener.onConversationUpdate();
        }
        EMCallBack callback = message.getMessageStatusCallback();
        if (callback == null) return;
        if (from == null) fail(callback);
        else new Thread(callback::onSuccess).start();
    }

    private synchronized List<EMConversationListener> conversationListeners() {
        return new ArrayList<>(conversationListeners);
    }

    public EMConversation getConversation(String id) {
        synchronized (conversations) {
            return conversations.get(id);
        }
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type) {
        return getConversation(id, type, false);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        synchronized (conversations) {
            EMConversation conversation = conversations.get(id);
            if (conversation == null && createIfNotExists && id != null) {
                conversation = new EMConversation(id, type);
                conversations.put(id, conversation);
            }
            return conversation;
        }
    }

    public Map<String, EMConversation> getAllConversations() {
        synchronized (conversations) {
            return new HashMap<>(conversations);
        }
    }

    /** Conversations live in memory, so they are always loaded. */
    public void loadAllConversations() {
    }

    public boolean deleteConversation(String id, boolean deleteMessages) {
        synchronized (conversations) {
            EMConversation conversation = conversations.remove(id);
            if (conversation != null && deleteMessages) conversation.clear();
            return conversation != null;
        }
    }

    public EMMessage getMessage(String messageId) {
        for (EMConversation conversation : getAllConversations().values()) {
            EMMessage message = conversation.getMessage(messageId, false);
            if (message != null) return message;
        }
        return null;
    }

    /** Marks the conversation read here; the receipt can't be sent. */
    public void ackConversationRead(String conversationId) {
        EMConversation conversation = getConversation(conversationId);
        if (conversation != null) conversation.markAllMessagesAsRead();
    }

    public void ackMessageRead(String to, String messageId) {
        EMConversation conversation = getConversation(to);
        // Only clears the local unread flag through getMessage. Unlike the real call, no read
        // receipt goes to the peer.
        if (conversation != null) conversation.getMessage(messageId, true);
    }

    public void setVoiceMessageListened(EMMessage message) {
        message.setListened(true);
    }

    public void downloadAttachment(EMMessage message) {
        if (message.getBody() instanceof EMFileMessageBody) {
            ((EMFileMessageBody) message.getBody()).downloadStatus = EMFileMessageBody.EMDownloadStatus.FAILED;
        }
        EMCallBack callback = message.getMessageStatusCallback();
        if (callback != null) fail(callback);
    }

    public void asyncRecallMessage(EMMessage message, EMCallBack callback) {
        fail(callback);
    }

    public void asyncFetchHistoryMessage(String conversationId, EMConversation.EMConversationType type, int pageSize,
                                         String startMsgId, EMConversation.EMSearchDirection direction,
                                         EMValueCallBack<EMCursorResult<EMMessage>> callback) {
        new Thread(() -> callback.onError(EMClient.SERVER_NOT_REACHABLE, "no chat server")).start();
    }

    public synchronized void addMessageListener(EMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) messageListeners.add(listener);
    }

    public synchronized void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }

    public synchronized void addConversationListener(EMConversationListener listener) {
        if (listener != null && !conversationListeners.contains(listener)) conversationListeners.add(listener);
    }

    public synchronized void removeConversationListener(EMConversationListener listener) {
        conversationListeners.remove(listener);
    }

    private static void fail(EMCallBack callback) {
        new Thread(() -> callback.onError(EMClient.SERVER_NOT_REACHABLE, "no chat server")).start();
    }
}
