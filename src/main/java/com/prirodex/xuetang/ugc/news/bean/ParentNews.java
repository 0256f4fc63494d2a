/*
 * Holds one news feed item deserialized with Gson, covering parent news, UGC posts, videos, live
 * rooms and courses in a single class. Its news_type string, compared against the NEWS_TYPE_*
 * constants, selects the feed layout through getItemType. The p_* fields describe a user's own
 * post, and p_draft and p_audit_status together drive the status label, colour and time-suffix
 * helpers. Items nest: recommendNews and p_source_t_news hold further ParentNews objects.
 */
package com.prirodex.xuetang.ugc.news.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.prirodex.xuetang.common.bean.Label;
import com.prirodex.xuetang.common.bean.Region;
import com.prirodex.xuetang.common.utils.StringUtil;
import com.prirodex.xuetang.ugc.live.bean.LiveBean;
import com.prirodex.xuetang.user.bean.UserBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ParentNews implements Serializable, MultiItemEntity {

    public static final int TYPE_CONTENT_IMAGE_TEXT = 0;
    public static final int TYPE_CONTENT_VIDEO = 1;

    public static final String NEWS_TYPE_PARENTS_NEWS = "1";//家长新闻
    public static final String NEWS_TYPE_UGC_TEXT_IMAGE = "2";//图文新闻
    public static final String NEWS_TYPE_UGC_VIDEO = "3";//视频新闻
    public static final String NEWS_TYPE_LIVE = "4";//直播新闻
    public static final String NEWS_TYPE_UGC_ARTICLE = "5";//文章
    public static final String NEWS_TYPE_PUBLIC_COURSE_FEED = "6";//公益课
    public static final String NEWS_TYPE_OLD_COURSE_FEED = "7";//精品课

    /**
     * These are the values of p_source; getItemType compares p_source against SOURCES_REPRINTED.
     */
    public static final int SOURCES_ORIGINAL = 1;//原创
    public static final int SOURCES_REPRINTED = 2;//从发布中心转载拷贝的

    /**
     * These mirror the values of p_audit_status, but the status helpers below compare against the
     * literals 1 and 3 rather than these constants.
     */
    public static final int STATUS_TYPE_AUDIT_NOT = 0;
    public static final int STATUS_TYPE_HAS_PUBLISH = 1;
    public static final int STATUS_TYPE_AUDIT_ING = 2;
    public static final int STATUS_TYPE_AUDIT_FAILED = 3;

    @SerializedName("news_cover_img")
    public String coverPic;
    @SerializedName("time")
    public String publishTime;
    @SerializedName("like_number")
    public int LikeCount;// 点赞数
    @SerializedName("comments_number")
    public int commentCount; // 评论数
    @SerializedName("collection_number")
    public int collectionCount; // 收藏数
    @SerializedName("article_label")
    public List<Label> labelList;
    public String author; // 作者名称
    public String content;  //news_content
    @SerializedName("abstract_info")
    public String summary; //abstract_info
    public UserBean user;
    @SerializedName("read_number")
    public String readNewsNumber; // 用户总浏览量

    public String recommend_tag; // 推荐类新闻栏目左上角标
    public int is_show_detail; // 0 显示更多(默认) 1 不显示更多

    public String id;  // news_id
    public String categoryName;
    public String subCategoryName;

    public int top_word; // 0否  1是,代表该资讯头条已阅读文字
    @SerializedName("is_collect")
    public int isCollected;
    @SerializedName("is_like")
    public int isLike;
    public long begin_time;
    public String read_time;
    public String words_number;
    @SerializedName("task_cur_time")
    public long taskCurTime;
    @SerializedName("task_total_time")
    public long taskTotalTime;
    public int is_task;
    @SerializedName("task_earn")
    public String taskEarn;
    public int is_earnings;
    public int is_read;
    public String not_show_msg;

    @SerializedName("news_title")
    public String title;

    @SerializedName("news_subtitle")
    public String subTitle;


    public Region district;
    /**
     * This is a string, not an int, so it is compared with the NEWS_TYPE_* string constants, and
     * getItemType falls back to StringUtil.intOf for the types it has no branch for.
     */
    public String news_type; //1 家长新闻类（普通资讯）|2 图文类 | 3 视频类|4 直播间类

    public String add_video_play_info_secret; // 这个是用来 获取平台 返回的视频信息的连接
    public int width;
    public int height;
    public String business_id;
    public String p_video;
    public long video_time; // 视频长度
    public long video_size_kb; // 视频大小
    public String share_url;



    public String created_at; // 发布时间

    public String permission_type; // 对家长 老师 开放权限 0 都不可见, 1 家长可见, 2 老师可见, 3 都可见
    public String cover_image_type; //UGC文章封面图 单图为 0 多图为 1 视频为 2


    public String contribute_id;
    public String source;

    @SerializedName("recommend_news")
    public List<ParentNews> recommendNews;

    public List<Category> t_classifications;

    public List<UserBean> target_schools;

    public List<Stage> content_recommendeds;
    public String sync_user_child_news;


    public int contentType;
    public LiveBean live_room;



    // 这里面写的是一堆ugc相关的字段
    public ArrayList<String> p_images; // 存放创建帖子需要图片集合
    public int p_draft; // 是否存成草稿 1草稿  0 否
    public int p_audit_status; // 审核状态 0未审核, 1已发布, 2审核中, 3审核失败
    public int p_source; // 1 原创  // 2 转载
    public ParentNews p_source_t_news; // 原创 原新闻的基础部分
    public int p_public; // 此帖子 是否是公开的 0不公开  1 公开

    /**
     * Zero in either dimension counts as horizontal, so a video with unknown size is treated as
     * landscape; for example, 0x720 returns true.
     */
    public boolean isVideoHorizontal() {
        return width > height || width == 0 || height == 0;
    }

    /**
     * 发布的文章的显示文字
     */
    public String getStatusStr() {
        // The draft flag is checked first, so a draft reads "草稿" whatever its audit status. Audit
        // statuses 0 and 2, and any value other than 1 or 3, fall through to "审核中".
        if (p_draft == 1) {
            return "草稿";
        } else if (p_audit_status == 1) {
            return "已发布";
        } else if (p_audit_status == 3) {
            return "未通过";
        } else {
            return "审核中";
        }
    }

    /**
     * 发布的文章的颜色
     */
    public int getStatusColor() {
        // These are ARGB ints with full alpha, and they follow the same branch order as
        // getStatusStr, so the label and its colour always agree.
        if (p_draft == 1) {
            return 0xFF3169F1;
        } else if (p_audit_status == 1) {
            return 0xFF2BC17D;
        } else if (p_audit_status == 3) {
            return 0xFFFF5410;
        } else {
            return 0xFF9F5ABA;
        }
    }

    /**
     * Despite its name, this returns only publishTime with a verb suffix chosen by the same draft
     * and audit branches, for example publishTime followed by "发布" when p_audit_status is 1.
     */
    public String getTimeReadLikeCount() {
        if (p_draft == 1) {
            return publishTime + "编辑";
        } else if (p_audit_status == 1) {
            return publishTime + "发布";
        } else if (p_audit_status == 3) {
            return publishTime + "审核";
        } else {
            return publishTime + "提交";
        }
    }


    /**
     * Returns 1 only when news_type is "3"; a null news_type returns 0.
     */
    public int isVideo() {
        return NEWS_TYPE_UGC_VIDEO.equals(news_type) ? 1 : 0;
    }

    public String getCategoryId() {
        return "";
    }

    @Override
    public int getItemType() {
        // TextUtils.equals handles null, so a missing news_type or cover_image_type reaches the
        // else branches. For example, type "5" with cover "1" gives 51, the same value as type
        // "1". A type "2" post with p_source 2 gives 100. Type "3" falls through to
        // StringUtil.intOf("3").
        if (TextUtils.equals(NEWS_TYPE_UGC_ARTICLE, news_type)) {
            if (TextUtils.equals("0", cover_image_type)) {
                return 50;
            } else if (TextUtils.equals("1", cover_image_type)) {
                return 51;
            } else {
                return 53;
            }
        } else if (TextUtils.equals(NEWS_TYPE_PARENTS_NEWS, news_type)) {
            return 51;
        } else if (TextUtils.equals(NEWS_TYPE_UGC_TEXT_IMAGE, news_type)) {
            if (SOURCES_REPRINTED == p_source) {
                return 100;
            }

            return 2;
        } else {
            return StringUtil.intOf(news_type);
        }
    }

    /**
     * One stage name and code pair, as listed in content_recommendeds.
     */
    public static class Stage implements Serializable {

        public String stage_name;
        public String stage_code;

    }
}
