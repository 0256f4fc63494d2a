/*
 * Holds member activity, center and rights paths. It builds the rights and center routes, adding
 * originalPage only when non-empty.
 */
package com.prirodex.xuetang.common.router.path;

import android.text.TextUtils;

/**
 * 描述：会员行为
 */

public class MemberPath {
    /**
     * 会员活动
     */
    public static final String MEMBER_ACTIVITY = "member/memberActivity";
    /**
     * 新增会员中心页
     */
    public static final String MEMBER_CENTER = "member/memberCenter";
    /**
     * 新增会员权益页
     */
    public static final String MEMBER_RIGHTS_DETAIL = "member/memberRights";

    /**
     * 会员权益页地址
     *
     * @param position 查看会员权益详情 1，或者直接解锁 2
     * @param originalPage 跳转详情页的原始 activity 的类名
     * @param data 会员权益数据
     * @return 会员权益页地址
     */
    public static String getPathMemberRightsDetail(String position, String originalPage, String data) {
                // position and data are always written, null as "null"; e.g. "1", page "Home" and
                // data "x" give member/memberRights?position=1&data=x&originalPage=Home.
                String result = String.format("%s?position=%s&data=%s",
                        MEMBER_RIGHTS_DETAIL, position, data);
                if(!TextUtils.isEmpty(originalPage)) {
                    result += "&originalPage=" + originalPage;
                }

                return result;
    }
    public static String getPathMemberCenter(String originalPage) {
        // An empty or null originalPage returns the bare center path with no query at all.
        if(TextUtils.isEmpty(originalPage)) {
            return MEMBER_CENTER;
        }
        return MEMBER_CENTER + "?originalPage=" + originalPage;
    }
}
