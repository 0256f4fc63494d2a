/*
 * Models the home page reply as one DataBean of separate lists: banners, four course lists, VIP
 * goods and news lines. It also holds two flags, one for the recharge banner and one for a
 * recruiting reminder. Recommend banners inherit the banner's jump fields unchanged. Only
 * ocBannerList and isRemindDistributionRecruitUser have setters, so those are the only parts a
 * screen can replace after the reply.
 */
package com.prirodex.xuetang.module.entity;

import java.util.List;

/**
 * The home page reply: banners, course sections, VIP goods, the credits news lines and the
 * recharge banner.
 */
public class CourseEntity extends BaseEntity<CourseEntity.DataBean> {

    public static class DataBean {
        /**
         * No list has a default, so each is null until filled, and callers must check before
         * iterating.
         */
        private List<BannerListBean> bannerList;
        /** Operation pop-up banners; only the first is shown. */
        private List<BannerListBean> ocBannerList;
        private List<RecommendBannerListBean> recommendBannerList;
        /**
         * Plain strings, one per news line, with no jump data attached.
         */
        private List<String> creditsNewsList;
        /**
         * All four course lists hold CourseBean, the same item type that the other course list
         * replies use.
         */
        private List<CourseBean> freeCurriculumList;
        private List<CourseBean> recommendCurriculumList;
        private List<CourseBean> newsCurriculumList;
        private List<CourseBean> minRecommendCurriculumList;
        private List<VipGoodsListBean> vipGoodsList;
        private String recharge_banner_image;
        /** "1" hides the recharge banner. */
        private String is_recharge;
        /** "1" asks to remind the user of distribution recruiting. */
        private String isRemindDistributionRecruitUser;

        public List<BannerListBean> getBannerList() {
            return bannerList;
        }

        public List<BannerListBean> getOcBannerList() {
            return ocBannerList;
        }

        /**
         * Replaces the reference to the whole pop-up list. The old list object itself is left as
         * it was.
         */
        public void setOcBannerList(List<BannerListBean> ocBannerList) {
            this.ocBannerList = ocBannerList;
        }

        public List<RecommendBannerListBean> getRecommendBannerList() {
            return recommendBannerList;
        }

        public List<String> getCreditsNewsList() {
            return creditsNewsList;
        }

        public List<CourseBean> getFreeCurriculumList() {
            return freeCurriculumList;
        }

        public List<CourseBean> getRecommendCurriculumList() {
            return recommendCurriculumList;
        }

        public List<CourseBean> getNewsCurriculumList() {
            return newsCurriculumList;
        }

        public List<CourseBean> getMinRecommendCurriculumList() {
            return minRecommendCurriculumList;
        }

        public List<VipGoodsListBean> getVipGoodsList() {
            return vipGoodsList;
        }

        public String getRecharge_banner_image() {
            return recharge_banner_image;
        }

        public String getIs_recharge() {
            return is_recharge;
        }

        public String getIsRemindDistributionRecruitUser() {
            return isRemindDistributionRecruitUser;
        }

        /**
         * Apart from ocBannerList, this is the only value here that can be changed after the
         * reply.
         */
        public void setIsRemindDistributionRecruitUser(String isRemindDistributionRecruitUser) {
            this.isRemindDistributionRecruitUser = isRemindDistributionRecruitUser;
        }

        /** A banner image and where a tap on it goes (see MessageJumpUtils.routeMessage). */
        public static class BannerListBean {
            private String picture;
            private String title;
            /**
             * jump_type, jump_url and jump_id are plain strings kept side by side, and none of
             * them is checked here.
             */
            private String jump_type;
            private String jump_url;
            private String jump_id;

            public String getPicture() {
                return picture;
            }

            public String getTitle() {
                return title;
            }

            public String getJump_type() {
                return jump_type;
            }

            public String getJump_url() {
                return jump_url;
            }

            public String getJump_id() {
                return jump_id;
            }
        }

        /**
         * Adds no fields, so a recommend banner carries exactly the picture, title and jump fields
         * of a main banner and can go through the same handling.
         */
        public static class RecommendBannerListBean extends BannerListBean {
        }

        /**
         * A VIP goods entry with its id, category, title and icon, all read-only.
         */
        public static class VipGoodsListBean {
            private String id;
            private String category_id;
            private String title;
            private String vip_icon;

            public String getId() {
                return id;
            }

            public String getCategory_id() {
                return category_id;
            }

            public String getTitle() {
                return title;
            }

            public String getVip_icon() {
                return vip_icon;
            }
        }
    }
}
