/*
 * Serializable holder for one search keyword, with a toString that shows the key in quotes.
 */
package com.prirodex.xuetang.module.entity;

import java.io.Serializable;

public class UserSearchCache implements Serializable {

    private String searchKey;

    @Override
    public String toString() {
        // A null key prints as searchKey='null'.
        return "UserSearchCache{" +
                "searchKey='" + searchKey + '\'' +
                '}';
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
