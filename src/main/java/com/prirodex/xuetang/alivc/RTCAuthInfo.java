/*
 * Maps the join-credential response onto plain fields: status at the top, then two nested data
 * levels before the room fields. The fields have no setters, so a JSON mapper fills them by their
 * names. The getters rename them, for example appid to getAppId and gslb to getServerList, but
 * renaming a field itself would stop that field being filled.
 */
package com.prirodex.xuetang.alivc;

import java.util.List;

/**
 * Join credentials of a consult room, as the server answers them: {"status", "data": {"data": {...}}}.
 */
public class RTCAuthInfo {
    private int status;
    private AuthData data;

    public int getStatus() {
        return status;
    }

    public AuthData getData() {
        return data;
    }

    /**
     * This is the outer data object, and its own data field holds the Info, so reaching the room
     * fields takes getData().getData().
     */
    public static class AuthData {
        private Info data;

        public Info getData() {
            return data;
        }
    }

    public static class Info {
        private String appid;
        private String userid;
        private String nonce;
        private long timestamp;
        private String token;
        private String conferenceid;
        private List<String> gslb;
        private Account account;

        public String getAppId() {
            return appid;
        }

        public String getUserId() {
            return userid;
        }

        public String getNonce() {
            return nonce;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public String getToken() {
            return token;
        }

        public String getConferenceId() {
            return conferenceid;
        }

        public List<String> getServerList() {
            return gslb;
        }

        public Account getAccount() {
            return account;
        }
    }

    public static class Account {
        private String username;

        public String getUsername() {
            return username;
        }
    }
}
