package com.prirodex.xuetang.common.net.request;

public enum RequestMethod {
    /**
     * GET请求
     */
    GET,
    /**
     * 删除请求
     * 参数放在表单中
     */
    DELETE,
    /**
     * 删除请求
     * 地址后面加上一长串
     */
    DELETE_L,
    /**
     * JSON body built from the params class or map.
     */
    DELETE_JSON,
    /**
     * PUT请求
     */
    PUT,
    /**
     * Values become path segments, sent with an empty body.
     */
    PUT_L,
    PUT_JSON,
    /**
     * post请求
     */
    POST,
    /**
     * Head请求
     */
    HEAD,
    /**
     * 加json方式
     */
    POST_JSON,
    /**
     * Sends the params file as the raw body.
     */
    POST_JSON_FILE,
    /**
     * 此请求为Post请求，只不过参数有文件需要封装
     */
    POST_FILE,
    /**
     * Uses the url as given, without the base URL.
     */
    MY_POST,


}
