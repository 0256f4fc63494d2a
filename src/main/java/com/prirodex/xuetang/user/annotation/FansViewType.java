package com.prirodex.xuetang.user.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 个人主页关注/粉丝列表类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface FansViewType {
    /**
     * -1 lies outside the 0 to 5 list types and marks no type chosen. These ints are inlined
     * wherever they are used.
     */
    int TYPE_UNDEFINED = -1;//未定义
    int TYPE_FANS = 0;//我的粉丝
    int TYPE_FOCUS = 1;//我的关注
    int TYPE_VISITOR = 2;//访客
    int TYPE_FABULOUS = 3;//获赞
    int TYPE_STUDENT = 4;//我的学生
    int TYPE_INVITE = 5;//我的邀约
}
