package com.prirodex.xuetang.module.entity;

import java.util.List;

/**
 * The splash screen's ads (startBannerList). playStatus is kept on the device: -1 new, 0 played.
 */
public class AdEntity {
    private List<AdBanner> startBannerList;

    public List<AdBanner> getStartBannerList() {
        return startBannerList;
    }

    /** A splash ad: a banner (picture or video, and where a tap goes) with its id and play status. */
    public static class AdBanner extends CourseEntity.DataBean.BannerListBean {
        public String videoUrl;
        private String id;
        private int playStatus;

        public String getId() {
            return id;
        }

        public int getPlayStatus() {
            return playStatus;
        }

        public void setPlayStatus(int playStatus) {
            this.playStatus = playStatus;
        }
    }
}
