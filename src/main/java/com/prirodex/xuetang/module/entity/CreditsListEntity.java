/*
 * Wraps one page of credit log entries in the shared reply envelope. Each entry is a description,
 * a token change and its creation time, all kept as strings.
 */
package com.prirodex.xuetang.module.entity;

import java.util.List;

/**
 * One page of the user's credits (token) log.
 */
public class CreditsListEntity extends BaseEntity<CreditsListEntity.DataBean> {

    public static class DataBean {
        private List<UserTokenLogListBean> userTokenLogList;

        public List<UserTokenLogListBean> getUserTokenLogList() {
            return userTokenLogList;
        }

        public static class UserTokenLogListBean {
            private String description;
            /**
             * Held as a string, so it must be parsed before entries can be summed.
             */
            private String token;
            private String create_time;

            public String getDescription() {
                return description;
            }

            public String getToken() {
                return token;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
