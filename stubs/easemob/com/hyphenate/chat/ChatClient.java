// Stand-in for the Easemob kefu SDK's ChatClient (an IM host SDK, not served on Maven Central): plain, the login is only remembered locally.
package com.hyphenate.chat;

import com.hyphenate.helpdesk.callback.Callback;

public class ChatClient {

    private static final ChatClient INSTANCE = new ChatClient();
    private String currentUser;

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isLoggedInBefore() {
        return currentUser != null;
    }

    /**
     * Ignores the password, which the SDK checks with its server.
     */
    public void login(String userName, String password, Callback callback) {
        synchronized (this) {
            if (currentUser != null) {
                if (callback != null) callback.onError(200, "User is already login");
                return;
            }
            currentUser = userName;
        }
        if (callback != null) callback.onSuccess();
    }

    public void logout(boolean unbindToken, Callback callback) {
        synchronized (this) {
            currentUser = null;
        }
        if (callback != null) callback.onSuccess();
    }
}
