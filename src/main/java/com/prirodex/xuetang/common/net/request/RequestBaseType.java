package com.prirodex.xuetang.common.net.request;

/**
 * 请求的环境
 */
public enum RequestBaseType {
    /**
     * 开发环境
     */
    DEVELOPMENT,
    /**
     * 测试环境
     */
    TEST,
    /**
     * 生产环境
     */
    PRODUCTION,
    /**
     * 正式环境
     */
    ONLINE
}
