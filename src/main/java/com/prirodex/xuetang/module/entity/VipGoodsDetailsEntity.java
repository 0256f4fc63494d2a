/*
 * Holds the parsed reply for one VIP goods item: DataBean wraps a single VipGoodsDetailBean, which
 * exposes only the item's id and title as strings through getters. Neither class has setters.
 */
package com.prirodex.xuetang.module.entity;

/**
 * A VIP goods item's details.
 */
public class VipGoodsDetailsEntity extends BaseEntity<VipGoodsDetailsEntity.DataBean> {

    public static class DataBean {
        private VipGoodsDetailBean vipGoodsDetail;

        public VipGoodsDetailBean getVipGoodsDetail() {
            return vipGoodsDetail;
        }

        public static class VipGoodsDetailBean {
            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
