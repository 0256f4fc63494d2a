/*
 * Models the unread-message count: the ResultData base plus one DataBean whose un_read_total holds
 * the total. The total is an int, so it is 0 until set, while getData returns null until data is
 * set.
 */
package com.prirodex.xuetang.message.bean;

import com.prirodex.xuetang.common.bean.ResultData;

/**
 * 未读消息数量
 */
public class MessageNoReadNumberBean extends ResultData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int un_read_total;//未读总数

        public int getUn_read_total() {
            return un_read_total;
        }

        public void setUn_read_total(int un_read_total) {
            this.un_read_total = un_read_total;
        }
    }
}
