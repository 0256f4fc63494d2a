package com.prirodex.xuetang.utils;

import android.content.Context;
import android.text.TextUtils;

import com.prirodex.xuetang.invite_user.ui.activity.InviteProfitActivity;
import com.prirodex.xuetang.module.entity.JPushEntity;
import com.prirodex.xuetang.module.entity.MsgManagerEntity;
import com.prirodex.xuetang.module.ui.activitys.CreditsActivity;
import com.prirodex.xuetang.module.ui.activitys.CzActivity;
import com.prirodex.xuetang.module.ui.activitys.MainActivity;
import com.prirodex.xuetang.module.ui.activitys.WebViewActivity;
import com.prirodex.xuetang.quvideo.QuVideoActivity;
import com.prirodex.xuetang.route.UriManager;
import com.prirodex.xuetang.route.paths.CoursePaths;
import com.prirodex.xuetang.route.paths.WebPageUrls;

import java.util.ArrayList;

public class MessageJumpUtils {
    public static void routeMessage(Context context, String pageType, String articleId,
                                    String courseId, String pageSource) {
        String jumpUrl = resolveJumpUrl(pageType, articleId, courseId, pageSource);
        if (!TextUtils.isEmpty(jumpUrl)) {
            UriManager.getInstance().open(context, jumpUrl);
        }
    }

    public static String resolveJumpUrl(String pageType, String articleId,
                                        String courseId, String pageSource) {
        if ("0".equals(pageType) && !TextUtils.isEmpty(articleId)) {
            return WebPageUrls.buildWebPageUrl(articleId, pageSource);

        } else if ("1".equals(pageType) && !TextUtils.isEmpty(courseId)) {
            return CoursePaths.buildPlayerUrl(courseId);

        } else {
            return null;
        }
    }

    public static void handlePushEntity(Context context, JPushEntity jPushEntity) {
        String object_type = jPushEntity.getData().getObject_type();
        String object_id = jPushEntity.getData().getObject_id();
        if (object_type.equals("5")) {
            ArrayList<String> list = new ArrayList<>();
            list.add(object_id);
            QuVideoActivity.startWithIds(context, list, 0);
        } else if (object_type.equals("21")) {
            MainActivity.StartAndSwitchTab(context, MainActivity.TabType.MyCourse);
        }
    }

    /**
     * 返回是否可以跳转
     */
    public static boolean isJumpable(MsgManagerEntity.DataBean.UserMessageListBean userMessageListBean) {
        if (userMessageListBean == null) {
            return false;
        }
        String jump_type = userMessageListBean.getJump_type();
        String object_id = userMessageListBean.getObject_id();
        if (jump_type.equals("1") || jump_type.equals("5")) {
            return true;
        } else if ((jump_type.equals("2") || jump_type.equals("4")) && !TextUtils.isEmpty(object_id)) {
            return true;
        } else if (jump_type.equals("3")) {
            return true;
        } else if (jump_type.equals("6") && UrlUtils.isHttpUrl(object_id)) {
            return true;
        } else if (jump_type.equals("7")) {
            return true;
        }
        return false;
    }

    /**
     * 跳转
     *
     * 1、5.学分页面
     * 2、4.视频播放页面（需要 object_id）
     * 3.CzActivity
     * 6.网页（object_id 为链接）
     * 7.邀请列表页面
     *
     */
    public static void handleMessageJump(Context context, MsgManagerEntity.DataBean.UserMessageListBean userMessageListBean) {
        if (userMessageListBean == null) {
            return;
        }

        String jump_type = userMessageListBean.getJump_type();
        String object_id = userMessageListBean.getObject_id();

        if (jump_type.equals("1") || jump_type.equals("5")) {
            ActivityUtils.startActivity(context, CreditsActivity.class);
        } else if ((jump_type.equals("2") || jump_type.equals("4")) && !TextUtils.isEmpty(object_id)) {
            ArrayList<String> list = new ArrayList<>();
            list.add(object_id);
            QuVideoActivity.startWithIds(context, list, 0);
        } else if (jump_type.equals("3")) {
            ActivityUtils.startActivity(context, CzActivity.class);
        } else if (jump_type.equals("6") && UrlUtils.isHttpUrl(object_id)) {
            WebViewActivity.startMe(context, object_id, "");
        } else if (jump_type.equals("7")) {
            InviteProfitActivity.Companion.startAction(context, 2);
        }
    }
}
