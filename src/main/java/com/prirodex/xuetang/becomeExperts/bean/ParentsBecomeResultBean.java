package com.prirodex.xuetang.becomeExperts.bean;

import java.io.Serializable;

/**
 * State of the user's education expert application: auth_status -1 not filled in, 0 under
 * review, 1 approved, 2 rejected (see reason), 3 expired, 4 cancelled.
 */
public class ParentsBecomeResultBean implements Serializable {

    private String id;
    private int auth_status = -1;
    private String reason;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getAuth_status() {
        return auth_status;
    }

    public void setAuth_status(int auth_status) {
        this.auth_status = auth_status;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
