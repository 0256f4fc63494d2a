package com.prirodex.xuetang.common.router;

/**
 * A key/value pair handed to a route in process (not through the uri); read by
 * AUriBase.getParamByKey.
 */
public class LocalParam {

    private final String key;
    private final Object value;

    public LocalParam(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }
}
