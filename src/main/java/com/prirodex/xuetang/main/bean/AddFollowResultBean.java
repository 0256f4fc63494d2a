package com.prirodex.xuetang.main.bean;

/**
 * Result of a follow: the follow state (is_care), the followed user's follower count and the
 * flowers the follow earned.
 */
public class AddFollowResultBean {
    public int is_care;
    public int careCount;
    public int flowersCount;

    public int is_care() {
        return is_care;
    }
}
