package com.prirodex.xuetang.module.entity;

import java.util.List;

/**
 * The positions (jobs) a user can pick from; check marks the picked one.
 */
public class PositionEntity extends BaseEntity<List<PositionEntity.DataBean>> {

    public static class DataBean {
        private String id;
        private String position_name;
        private boolean check;

        public String getId() {
            return id;
        }

        public String getPosition_name() {
            return position_name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
