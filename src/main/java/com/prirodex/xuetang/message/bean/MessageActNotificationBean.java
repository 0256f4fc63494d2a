/*
 * Models the activity-notification list: the ResultData base plus a list of DataBean items, one
 * per notification. Each item carries who sent it, the business it points to, its read state,
 * display texts and where a tap leads. Among the private fields, only status has a setter.
 */
package com.prirodex.xuetang.message.bean;

import com.prirodex.xuetang.common.bean.ResultData;

import java.util.List;

/**
 * 活动通知列表
 */
public class MessageActNotificationBean extends ResultData {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        public int source;               //0：平台发送，否则为用户发送
        /**
         * A boxed Integer, so it can hold null, unlike source and businessType, which are ints.
         */
        public Integer sendUserRoleType;
        public String sendUserId;
        public String sendUserName;
        public String sendUserHeadImg;
        public int businessType;         //1：文章 2、3：课程 4：直播
        public Long businessId;
        private String id;
        private String message_id;
        private int openStatus;          //0：未统计打开
        private String status;           //"0"：未读 "1"：已读
        private String title;
        private String remark;
        private String breviary_url;     //缩略图
        private String jump_type;        //"3"：不跳转网页
        private String jump_url;
        private String created_at;
        private int count;               //未读数

        public String getId() {
            return id;
        }

        public String getMessage_id() {
            return message_id;
        }

        public int getOpenStatus() {
            return openStatus;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Lets a screen mark an item read locally by setting "1" without reloading the list.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public String getRemark() {
            return remark;
        }

        public String getBreviary_url() {
            return breviary_url;
        }

        public String getJump_type() {
            return jump_type;
        }

        public String getJump_url() {
            return jump_url;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getCount() {
            return count;
        }
    }
}
