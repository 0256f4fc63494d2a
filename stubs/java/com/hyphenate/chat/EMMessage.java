// Stand-in for Easemob's EMMessage: a chat message kept on this device, sent from the user of the
// chat session it was sent in.
package com.hyphenate.chat;

import android.net.Uri;

import com.hyphenate.EMCallBack;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class EMMessage {

    public enum Type { TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD, CUSTOM }

    public enum Direct { SEND, RECEIVE }

    public enum Status { SUCCESS, FAIL, INPROGRESS, CREATE }

    public enum ChatType { Chat, GroupChat, ChatRoom }

    private final Type type;
    private final String msgId = UUID.randomUUID().toString();
    private final long msgTime = System.currentTimeMillis();
    private final Map<String, Object> attributes = new HashMap<>();
    private EMMessageBody body;
    private String from;
    private String to;
    private Status status = Status.CREATE;
    private ChatType chatType = ChatType.Chat;
    private boolean unread;
    private boolean listened;
    private EMCallBack statusCallback;

    private EMMessage(Type type) {
        this.type = type;
    }

    public static EMMessage createSendMessage(Type type) {
        return new EMMessage(type);
    }

    public static EMMessage createTextSendMessage(String content, String to) {
        EMMessage message = new EMMessage(Type.TXT);
        message.setBody(new EMTextMessageBody(content));
        message.setTo(to);
        return message;
    }

    public static EMMessage createImageSendMessage(Uri imageUri, boolean sendOriginalImage, String to) {
        EMMessage message = new EMMessage(Type.IMAGE);
        message.setBody(new EMImageMessageBody(imageUri));
        message.setTo(to);
        return message;
    }

    /** The image at a file path. */
    public static EMMessage createImageSendMessage(String filePath, boolean sendOriginalImage, String to) {
        return createImageSendMessage(Uri.fromFile(new java.io.File(filePath)), sendOriginalImage, to);
    }

    public static EMMessage createVoiceSendMessage(Uri voiceUri, int timeLength, String to) {
        EMMessage message = new EMMessage(Type.VOICE);
        message.setBody(new EMVoiceMessageBody(voiceUri, timeLength));
        message.setTo(to);
        return message;
    }

    public Type getType() {
        return type;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public void setBody(EMMessageBody body) {
        this.body = body;
    }

    public String getMsgId() {
        return msgId;
    }

    public long getMsgTime() {
        return msgTime;
    }

    /** The session's user when it was sent; null before, or when sent with no session. */
    public String getFrom() {
        return from;
    }

    void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    /** The peer of a one-to-one chat. */
    public String conversationId() {
        return to;
    }

    /**
     * Always SEND, because this stub never receives a message. The real SDK gives RECEIVE for
     * incoming messages.
     */
    public Direct direct() {
        return Direct.SEND;
    }

    public synchronized Status status() {
        return status;
    }

    public synchronized void setStatus(Status status) {
        this.status = status;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public synchronized void setMessageStatusCallback(EMCallBack callback) {
        statusCallback = callback;
    }

    synchronized EMCallBack getMessageStatusCallback() {
        return statusCallback;
    }

    public void setAttribute(String key, boolean value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, int value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, long value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, float value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, double value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, JSONObject value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, JSONArray value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public Map<String, Object> ext() {
        return attributes;
    }

    /** No receipt can come back without a server. */
    public boolean isAcked() {
        return false;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public boolean isListened() {
        return listened;
    }

    void setListened(boolean listened) {
        this.listened = listened;
    }

    /**
     * Always 0 here. The real SDK reports the upload or download progress of attachments.
     */
    public int progress() {
        return 0;
    }

    @Override
    public String toString() {
        return "msg{from:" + from + ", to:" + to + " body:" + body + "}";
    }
}
