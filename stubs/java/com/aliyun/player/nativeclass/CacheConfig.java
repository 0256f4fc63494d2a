// Stand-in for the Aliyun player's CacheConfig (not served): settings for caching while playing.
package com.aliyun.player.nativeclass;

public class CacheConfig {
    public boolean mEnable;
    public String mDir;
    public long mMaxDurationS;
    public int mMaxSizeMB;
}
