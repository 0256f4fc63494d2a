// Stand-in for Easemob's EMPushConfig: which device push services are enabled, with their keys.
package com.hyphenate.push;

import android.content.Context;

import java.util.EnumSet;
import java.util.Set;

public class EMPushConfig {

    private final Set<EMPushType> enabled;
    private final String miAppId, miAppKey, oppoAppKey, oppoAppSecret;

    private EMPushConfig(Builder builder) {
        enabled = EnumSet.copyOf(builder.enabled);
        miAppId = builder.miAppId;
        miAppKey = builder.miAppKey;
        oppoAppKey = builder.oppoAppKey;
        oppoAppSecret = builder.oppoAppSecret;
    }

    @Override
    public String toString() {
        return "EMPushConfig" + enabled + " mi=" + miAppId + " oppo=" + oppoAppKey;
    }

    public static class Builder {
        private final Set<EMPushType> enabled = EnumSet.of(EMPushType.NORMAL);
        private String miAppId, miAppKey, oppoAppKey, oppoAppSecret;

        public Builder(Context context) {
        }

        public Builder enableMiPush(String appId, String appKey) {
            miAppId = appId;
            miAppKey = appKey;
            enabled.add(EMPushType.MIPUSH);
            return this;
        }

        public Builder enableHWPush() {
            enabled.add(EMPushType.HMSPUSH);
            return this;
        }

        public Builder enableOppoPush(String appKey, String appSecret) {
            oppoAppKey = appKey;
            oppoAppSecret = appSecret;
            enabled.add(EMPushType.OPPOPUSH);
            return this;
        }

        public Builder enableVivoPush() {
            enabled.add(EMPushType.VIVOPUSH);
            return this;
        }

        public EMPushConfig build() {
            return new EMPushConfig(this);
        }
    }
}
