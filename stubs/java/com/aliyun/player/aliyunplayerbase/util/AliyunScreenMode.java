// Stand-in for the Aliyun player demo's AliyunScreenMode (not served).
package com.aliyun.player.aliyunplayerbase.util;

public enum AliyunScreenMode {
    Small, Full
}
