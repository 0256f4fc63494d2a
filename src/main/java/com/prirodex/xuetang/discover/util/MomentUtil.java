/*
 * Static helpers for showing moments: they trim and reorder the like-user list, size the like
 * avatars to fit eight per row, and turn a moment response into an ImageVideoBean.
 */
package com.prirodex.xuetang.discover.util;

import android.content.Context;
import android.util.Log;

import com.prirodex.xuetang.common.utils.ScreenUtils;
import com.prirodex.xuetang.common.utils.UserInfoUtil;
import com.prirodex.xuetang.discover.bean.GiveFlowersUserBean;
import com.prirodex.xuetang.discover.bean.ImageVideoBean;
import com.prirodex.xuetang.discover.bean.MomentInfoRsp;

import java.util.List;

public class MomentUtil {
    /**
     * 点赞用户最多只显示8个,排在首位的当前用户移到末尾
     */
    public static List<GiveFlowersUserBean> revertThumbUpUserList(List<GiveFlowersUserBean> thumbsupInfoList) {
        if (thumbsupInfoList == null || thumbsupInfoList.size() == 0) return null;
        List<GiveFlowersUserBean> thumbsupInfos;
        if (thumbsupInfoList.size() > 8) {
            // subList is a view, so the remove and add below also change the caller's list.
            thumbsupInfos = thumbsupInfoList.subList(0, 8);
        } else {
            thumbsupInfos = thumbsupInfoList;
        }
        GiveFlowersUserBean info = thumbsupInfos.get(0);
        String userId = UserInfoUtil.getUserId();
        // Only the first entry is checked, and the current user is moved to the end of the kept
        // entries.
        if (info.getId().equals(userId)) {
            thumbsupInfos.remove(info);
            thumbsupInfos.add(info);
        }
        return thumbsupInfos;
    }

    private static final int LIKE_AVATAR_PADDING = 2;//dp

    //点赞用户头像尺寸
    public static int getAvatarWidth(Context context,float space) {
        int screenWidth = ScreenUtils.getScreenWidth(context);
        // For example, with a 1080 px screen, 270 px for the 90 dp, space 0 and 6 px of padding
        // per side: (1080 - 270) / 8 = 101 after integer division, minus 12, gives 89 px.
        return (screenWidth - ScreenUtils.dip2px(context, 90.0F) - (int) space) / 8 - ScreenUtils.dip2px(context, LIKE_AVATAR_PADDING) * 2;
    }

    public static ImageVideoBean convertMoment2ImageVideo(MomentInfoRsp moment) {
        if (moment == null) return null;
        Log.e("wyd", "getNick_name = " + moment.getNick_name());
        // The numeric id is turned into a String by concatenation.
        return new ImageVideoBean(moment.id+"", moment.cover_image, moment.image, moment.video, moment.content, moment.label, moment.video_time, moment.pictureWidth, moment.pictureHeight, moment.getNick_name());
    }
}
