package com.prirodex.xuetang.common.network.task;

/**
 * The server's response wrapper {status, message, data}; res_data carries the data DES-encrypted
 * when the request asked for it.
 */
public class BaseEntity<T> {
    private int status;
    private String message;
    private T data;
    public String res_data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
