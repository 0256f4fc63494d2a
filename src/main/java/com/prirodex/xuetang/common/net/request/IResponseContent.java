/*
 * Receives a request's raw response text, before it is parsed.
 */
package com.prirodex.xuetang.common.net.request;

/**
 * 返回content
 */
public interface IResponseContent {
    void onContent(String content);
}
