// Stand-in for Baijiayun playback's LPError: a failure with its code.
package com.baijiayun.playback.context;

public class LPError {

    private final long code;
    private final String message;

    public LPError(long code, String message) {
        this.code = code;
        this.message = message;
    }

    public long getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
