/*
 * Lists credit, evaluation and rights route paths and builds the rights detail route.
 */
package com.prirodex.xuetang.common.router.path;

import android.text.TextUtils;

/**
 * 描述：学分创建行为
 */
public class CreditPath {

    /**
     * 专属特权
     */
    public static final String PATH_GUIDE_FOR_SCHOOL = "rights/upgrade";

    /**
     * 我的学分页
     */
    public static final String PATH_MY_CREDIT = "credit/myCredit";

    /**
     * 我的测评页
     */
    public static final String PATH_MY_EVALUATION = "test/myTest";

    /**
     * 我的权益列表
     */
    public static final String PATH_MY_RIGHTS = "rights/myRights";

    /**
     * 学分明细
     */
    public static final String PATH_CREDIT_DETAIL = "credit/detail";

    /**
     * 学分和权益详情跳转
     */
    public static final String PATH_RIGHTS_DETAIL = "rights/detail";

    /**
     * 跳转权益详情页
     */
    public static String getPathRightsDetail(String rightsId, String showBuyDialog, String originalPage) {
        // rightsId and showBuyDialog are always written. originalPage is appended only when
        // non-empty, e.g. "7", "true" and "Home" give
        // rights/detail?rightsId=7&showBuyDialog=true&originalPage=Home.
        String result = String.format("%s?rightsId=%s&showBuyDialog=%s", PATH_RIGHTS_DETAIL, rightsId, showBuyDialog);
        if(!TextUtils.isEmpty(originalPage)) {
            result += "&originalPage=" + originalPage;
        }

        return result;
    }
}
