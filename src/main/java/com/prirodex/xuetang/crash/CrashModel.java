/*
 * Holds one crash record as plain fields, each with a getter and setter and no checks or
 * computation, so every value is whatever the caller last set. Serializable lets a record be
 * passed as one object, for example in a Bundle or Intent.
 */
package com.prirodex.xuetang.crash;

import java.io.Serializable;

/**
 * What CrashHandler records about an uncaught exception: where it was thrown, its type and
 * message, the full stack trace and when it happened.
 */
public class CrashModel implements Serializable {

    /**
     * The thrown object itself; the text fields below are kept separately, so they stay readable
     * without it.
     */
    private Throwable exception;
    private String exceptionMsg;
    private String className;
    private String fileName;
    private String methodName;
    /**
     * Stays 0 until it is set, which cannot be told apart from a real 0.
     */
    private int lineNumber;
    private String exceptionType;
    /**
     * The whole trace as one string, unlike the single frame held in className, fileName,
     * methodName and lineNumber.
     */
    private String fullException;
    /**
     * Unset, it is 0; the unit is whatever the caller stores.
     */
    private long time;

    public Throwable getException() {
        return exception;
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }

    public String getExceptionMsg() {
        return exceptionMsg;
    }

    public void setExceptionMsg(String exceptionMsg) {
        this.exceptionMsg = exceptionMsg;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public int getLineNumber() {
        return lineNumber;
    }

    public void setLineNumber(int lineNumber) {
        this.lineNumber = lineNumber;
    }

    public String getExceptionType() {
        return exceptionType;
    }

    public void setExceptionType(String exceptionType) {
        this.exceptionType = exceptionType;
    }

    public String getFullException() {
        return fullException;
    }

    public void setFullException(String fullException) {
        this.fullException = fullException;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
