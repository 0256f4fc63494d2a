// Stand-in for Baijiayun live's LPKVModel: a broadcast key and value.
package com.baijiayun.livecore.models;

public class LPKVModel {
    public String key;
    public Object value;
}
