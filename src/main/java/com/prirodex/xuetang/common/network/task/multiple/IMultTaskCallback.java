/*
 * Contract for tracking several keyed requests: register keys, report each outcome, receive the
 * combined result.
 */
package com.prirodex.xuetang.common.network.task.multiple;

/**
 * 多个请求的结果结果执行的回调
 */
public interface IMultTaskCallback {
    void onSuc(String key, Object o);
    void onError(String key, Object o);
    void addTask(String key);
    void getResult(IMultTaskResult iMultTaskResult);
}
