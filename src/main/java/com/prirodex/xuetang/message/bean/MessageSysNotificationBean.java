/*
 * Models the system-notification list: the ResultData base plus a list of DataBean items. Each
 * item carries a businessType that decides where a tap leads, along with optional extra blocks for
 * home pages (ExtraData), consultations (ConsultExtraInfo) and taken-down content (OfflineInfo).
 * It also holds the raw extraJson and its read state in two forms, the status string and the
 * messageHasRead flag, and both of these can be set.
 */
package com.prirodex.xuetang.message.bean;

import com.prirodex.xuetang.common.bean.ResultData;

import java.util.List;

/**
 * 系统通知列表
 */
public class MessageSysNotificationBean extends ResultData {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String message_id;
        private int businessType;        //业务类型，决定点击后的跳转
        /**
         * A String here, while the activity-notification item holds its businessId as a Long.
         */
        private String businessId;
        /**
         * Each extra block is an object reference that stays null when not set, so check it before
         * reading its fields.
         */
        private ExtraData messageExtraInfo;
        private ConsultExtraInfo consultExtraInfo;
        private OfflineInfo offlineInfo;
        /**
         * Kept as raw text and not parsed into a type by this class.
         */
        private String extraJson;
        private int openStatus;          //0：未统计打开
        private String status;           //"0"：未读 "1"：已读
        /**
         * Read state is kept twice, and setStatus and setMessageHasRead change the two fields
         * separately, so code marking an item read must update whichever field the screen reads.
         */
        private boolean messageHasRead;
        private String title;
        private String remark;
        private String icon_url;
        private String jump_type;        //"3"：打开网页
        private String jump_url;
        private String created_at;
        private int count;               //未读数

        public String getId() {
            return id;
        }

        public String getMessage_id() {
            return message_id;
        }

        public int getBusinessType() {
            return businessType;
        }

        public String getBusinessId() {
            return businessId;
        }

        public ExtraData getMessageExtraInfo() {
            return messageExtraInfo;
        }

        public ConsultExtraInfo getConsultExtraInfo() {
            return consultExtraInfo;
        }

        public OfflineInfo getOfflineInfo() {
            return offlineInfo;
        }

        public String getExtraJson() {
            return extraJson;
        }

        public int getOpenStatus() {
            return openStatus;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public boolean isMessageHasRead() {
            return messageHasRead;
        }

        public void setMessageHasRead(boolean messageHasRead) {
            this.messageHasRead = messageHasRead;
        }

        public String getTitle() {
            return title;
        }

        public String getRemark() {
            return remark;
        }

        public String getIcon_url() {
            return icon_url;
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

    /** 个人/机构主页跳转信息 */
    public static class ExtraData {
        /**
         * A boxed Integer, so it can be null, unlike the int fields of DataBean.
         */
        private Integer orgRoleType;
        private String userId;

        public Integer getOrgRoleType() {
            return orgRoleType;
        }

        public String getUserId() {
            return userId;
        }
    }

    /** 咨询相关消息的信息 */
    public static class ConsultExtraInfo {
        /**
         * These three fields are public and have no getters, so they are read and written
         * directly.
         */
        public String userId;
        public String goodsType;     //"1"：图文 "2"：电话 "3"、"4"：线下
        public String orderNo;
    }

    /** 内容下架信息 */
    public static class OfflineInfo {
        private String id;
        private String title;
        private String reason;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getReason() {
            return reason;
        }
    }
}
