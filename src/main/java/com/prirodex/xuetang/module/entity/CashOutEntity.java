package com.prirodex.xuetang.module.entity;

import java.util.List;

/**
 * The cash-out page: the user's scholarship, the total cashed out and the news lines of others'
 * cash-outs.
 */
public class CashOutEntity extends BaseEntity<CashOutEntity.DataBean> {

    public static class DataBean {
        private String scholarship;
        private String amountTotal;
        private List<BannerCashoutListBean> bannerCashoutList;

        public String getScholarship() {
            return scholarship;
        }

        public String getAmountTotal() {
            return amountTotal;
        }

        public List<BannerCashoutListBean> getBannerCashoutList() {
            return bannerCashoutList;
        }

        public static class BannerCashoutListBean {
            private String banner_string;

            public String getBanner_string() {
                return banner_string;
            }
        }
    }
}
