// Stand-in for Baijiayun live's LPError: a failure with its code.
package com.baijiayun.livecore.context;

public class LPError {

    /** The live service could not be reached. */
    public static final long CODE_ERROR_NETWORK_FAILURE = -1;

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
