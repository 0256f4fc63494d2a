// Stand-in for Easemob's HyphenateException: a chat call that failed, with its error code.
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {

    protected int errorCode = -1;

    public HyphenateException(String message) {
        super(message);
    }

    public HyphenateException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
