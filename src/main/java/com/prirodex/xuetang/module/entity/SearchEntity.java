/*
 * Holds the search page's two word lists in the shared reply envelope. UserSearchRecordBean
 * extends HotSearchRecordBean without adding fields, so both lists carry only search_word and the
 * same code can show either.
 */
package com.prirodex.xuetang.module.entity;

import java.util.List;

/**
 * The search page: hot search words and the user's own search history.
 */
public class SearchEntity extends BaseEntity<SearchEntity.DataBean> {

    public static class DataBean {
        /**
         * Neither list has a default, so each is null until filled.
         */
        private List<HotSearchRecordBean> hotSearchRecord;
        private List<UserSearchRecordBean> userSearchRecord;

        public List<HotSearchRecordBean> getHotSearchRecord() {
            return hotSearchRecord;
        }

        public List<UserSearchRecordBean> getUserSearchRecord() {
            return userSearchRecord;
        }

        public static class HotSearchRecordBean {
            private String search_word;

            public String getSearch_word() {
                return search_word;
            }
        }

        public static class UserSearchRecordBean extends HotSearchRecordBean {
        }
    }
}
