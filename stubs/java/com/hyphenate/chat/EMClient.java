// Stand-in for Easemob's EMClient (hyphenate-chat loads libhyphenate in init(), which a JVM
// can't): a chat client with a local session in place of the chat server. Login opens the
// session for that user name (any non-empty password; the backend hands out the account),
// logout ends it, and sent messages are kept in local conversations.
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
    private volatile String currentUser;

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

    /** A session is open and not logged out (it would log in again automatically). */
    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public boolean isLoggedIn() {
        return currentUser != null;
    }

    /** The user name of the open session, or null. */
    public String getCurrentUser() {
        return currentUser;
    }

    /** Opens the session for username and reports success on a background thread, as the real call does. */
    public void login(String username, String password, EMCallBack callback) {
        if (username == null || username.isEmpty() || password == null || password.isEmpty()) {
            throw new IllegalArgumentException("username or password is null or empty!");
        }
        new Thread(() -> {
            currentUser = username;
            callback.onSuccess();
        }).start();
    }

    /** Ends the session. */
    public int logout(boolean unbindToken) {
        currentUser = null;
        return 0;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        logout(unbindToken);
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
