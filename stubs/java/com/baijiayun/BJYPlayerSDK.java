// Stand-in for Baijiayun's BJYPlayerSDK (not served): settings, and playback rooms that can't be
// entered here (see PBRoom).
package com.baijiayun;

import android.app.Application;
import android.content.Context;

import com.baijiayun.playback.PBRoom;

public class BJYPlayerSDK {

    public static PBRoom newPlaybackRoom(Context context, long roomId, String token) {
        return new PBRoom();
    }

    public static class Builder {

        public Builder(Application application) {
        }

        public Builder setDevelopMode(boolean developMode) {
            return this;
        }

        public Builder setDisableBJYMediaPlayer(boolean disable) {
            return this;
        }

        public Builder setCustomDomain(String domain) {
            return this;
        }

        public Builder setEncrypt(boolean encrypt) {
            return this;
        }

        public void build() {
        }
    }
}
