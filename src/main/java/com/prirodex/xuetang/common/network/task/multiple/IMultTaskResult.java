/*
 * Listener given the success and error results of a group of keyed tasks.
 */
package com.prirodex.xuetang.common.network.task.multiple;

import java.util.Map;

/**
 * 多个请求的结果
 */
public interface IMultTaskResult {
    void onResult(Map<String,Object> resultMap,Map<String,Object> errorMap);
}
