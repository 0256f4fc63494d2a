// Stand-in for Easemob's EMClient (hyphenate-chat loads libhyphenate in init(), which a JVM
// can't): a chat client that has no server to reach. Nobody is or was logged in, login fails
// with SERVER_NOT_REACHABLE, and messages stay in local conversations.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;

public class EMClient {

    /** Error code of a call that needs the chat server. */
    public static final int SERVER_NOT_REACHABLE = 300;

    private static final EMClient INSTANCE = new EMClient();

    private Context context;
    private EMOptions options;
    private final EMChatManager chatManager = new EMChatManager();
    private final EMPushManager pushManager = new EMPushManager();

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext();
        this.options = options;
    }

    public Context getContext() {
        return context;
    }

    public EMOptions getOptions() {
        return options;
    }

    public void setDebugMode(boolean debugMode) {
    }

    public boolean isLoggedInBefore() {
        return false;
    }

    public boolean isLoggedIn() {
        return false;
    }

    /** Fails on a background thread, as the real call does when the server can't be reached. */
    public void login(String username, String password, EMCallBack callback) {
        if (username == null || username.isEmpty() || password == null || password.isEmpty()) {
            throw new IllegalArgumentException("username or password is null or empty!");
        }
        new Thread(() -> callback.onError(SERVER_NOT_REACHABLE, "no chat server")).start();
    }

    /** Nobody is logged in, so logging out always succeeds. */
    public int logout(boolean unbindToken) {
        return 0;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        new Thread(callback::onSuccess).start();
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMPushManager pushManager() {
        return pushManager;
    }

    public void sendHMSPushTokenToServer(String token) {
        com.hyphenate.push.EMPushHelper.getInstance().onReceiveToken(com.hyphenate.push.EMPushType.HMSPUSH, token);
    }
}
