/*
 * Wraps one page of messages in the shared reply envelope. Each message carries its text, time,
 * read flag and jump target. Only is_read has a setter, so a message's read state can change in
 * place without loading the page again.
 */
package com.prirodex.xuetang.module.entity;

import java.util.List;

/**
 * One page of the user's messages.
 */
public class MsgManagerEntity extends BaseEntity<MsgManagerEntity.DataBean> {

    public static class DataBean {
        private List<UserMessageListBean> userMessageList;

        public List<UserMessageListBean> getUserMessageList() {
            return userMessageList;
        }

        /**
         * is_read "1" once read; jump_type and object_id say where a tap goes
         * (see MessageJumpUtils).
         */
        public static class UserMessageListBean {
            private String id;
            private String title;
            private String content;
            private String create_time;
            private String is_read;
            /**
             * Both are strings, passed on as they are, and no value is checked here.
             */
            private String jump_type;
            private String object_id;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getIs_read() {
                return is_read;
            }

            /**
             * Takes any string and checks nothing.
             */
            public void setIs_read(String is_read) {
                this.is_read = is_read;
            }

            public String getJump_type() {
                return jump_type;
            }

            public String getObject_id() {
                return object_id;
            }
        }
    }
}
