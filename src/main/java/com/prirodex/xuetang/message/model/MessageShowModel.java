/*
 * Builds the network requests behind the message center. These cover the paged system, activity
 * and interaction lists, marking read, reporting opens, unread counts, the home summary, deleting
 * records and reading certification status. Each method fills a RequestParams with URL, method,
 * params and headers, names the bean class to parse into and starts the request. Results come back
 * only through the given IResponseView. The only instance state is the page counter used by the
 * system and activity lists; the other methods keep no state, and two of them are static.
 */
package com.prirodex.xuetang.message.model;

import android.os.Build;

import com.prirodex.xuetang.certification.bean.CertifiTeacherData;
import com.prirodex.xuetang.certification.bean.UnitCertificationBean;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel;
import com.prirodex.xuetang.common.bean.ResultData;
import com.prirodex.xuetang.common.net.GlobalUrl;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.common.net.request.RequestMethod;
import com.prirodex.xuetang.common.net.request.RequestParams;
import com.prirodex.xuetang.common.utils.UserInfoUtil;
import com.prirodex.xuetang.message.bean.HomeMessageBean;
import com.prirodex.xuetang.message.bean.InteractMessageListBean;
import com.prirodex.xuetang.message.bean.MessageActNotificationBean;
import com.prirodex.xuetang.message.bean.MessageNoReadNumberBean;
import com.prirodex.xuetang.message.bean.MessageSettingHandleBean;
import com.prirodex.xuetang.message.bean.MessageSysNotificationBean;

/**
 * 消息展示
 */
public class MessageShowModel extends BaseModel {

    /**
     * Current page for both the system list and the activity list. The two methods share it, so
     * each load-more continues from whichever of them last set it.
     */
    private int mSystemPage = 1;
    /**
     * Page size sent as limit on every paged request, including the interaction list, whose page
     * number comes from the caller instead.
     */
    private static final int limit = 20;

    /**
     * Message-type codes; the interaction list query takes its own codes (40, 20, 30) rather than
     * these.
     */
    public static final int SYSTEM_MESSAGE = 1;// 系统消息
    public static final int NOTIFICATION_MESSAGE = 2;// 通知消息
    public static final int THUMB_MESSAGE = 3;// 获赞消息
    public static final int COMMENT_MESSAGE = 4;// 评论消息
    public static final int FOLLOW_MESSAGE = 5;// 关注消息
    public static final int CONSULT_MAIL_LIST = 6;//    消息中心消息列表

    //    系统消息列表
    public void queryMessageListSys(boolean isLoadMore, IResponseView<MessageSysNotificationBean> iResView) {
        // A fresh load restarts at page 1, and each load-more bumps the page before the request.
        // So two load-mores after a refresh ask for pages 2 and 3. The counter is changed before
        // sending, whatever the request's outcome.
        if (isLoadMore) {
            mSystemPage++;
        } else {
            mSystemPage = 1;
        }

        new RequestParams()
                .setUrl(GlobalUrl.API_MESSAGE_QUERY_MESSAGELIST_SYS)
                .setMethod(RequestMethod.GET)
                .addParams("page", mSystemPage)
                .addParams("limit", limit)
                .addHeaders("client-type","2")
                .addHeaders("device-model", Build.MODEL+"/android"+Build.VERSION.RELEASE)
                .setOnResponseClass(MessageSysNotificationBean.class)
                .setOnResponse(iResView)
                .request();
    }

    //    活动消息列表
    public void queryMessageListAct(boolean isLoadMore, IResponseView<MessageActNotificationBean> iResView) {
        // Same paging rule as queryMessageListSys, on the same shared counter.
        if (isLoadMore) {
            mSystemPage++;
        } else {
            mSystemPage = 1;
        }

        new RequestParams()
                .setUrl(GlobalUrl.API_MESSAGE_QUERY_MESSAGELIST_ACTIVITY)
                .setMethod(RequestMethod.GET)
                .addParams("page", mSystemPage)
                .addParams("limit", limit)
                .addHeaders("client-type","2")
                .addHeaders("device-model", Build.MODEL+"/android"+Build.VERSION.RELEASE)
                .setOnResponseClass(MessageActNotificationBean.class)
                .setOnResponse(iResView)
                .request();
    }


    /**
     * 查询点赞、评论、和粉丝列表接口
     *
     * @param msYype 点赞：40，评论：20，粉丝：30
     */
    public void queryMessageInteractiveList(int msYype, int page, IResponseView<InteractMessageListBean> iResView) {

        // Unlike the two lists above, the page is not tracked here; the presenter owns it and
        // passes it in with every call.
        new RequestParams()
                .setUrl(GlobalUrl.API_MESSAGE_INTERACTIVE)
                .setMethod(RequestMethod.POST)
                .addParams("type", msYype)
                .addParams("limit", limit)
                .addParams("page", page)
                .setOnResponseClass(InteractMessageListBean.class)
                .setOnResponse(iResView)
                .request();
    }


    //    标记消息已读
    public static void handleMessageRead(String messageType, String ids, IResponseView<MessageSettingHandleBean> iResView) {
        // ids is passed as a single string; the server receives it exactly as the caller formed
        // it.
        new RequestParams()
                .setUrl(GlobalUrl.API_MESSAGE_READ_MESSAGE)
                .setMethod(RequestMethod.POST)
                .addParams("ids", ids)//消息id集合
                .addParams("message_type", messageType)
                .addHeaders("client-type", "2")
                .addHeaders("device-model", Build.MODEL+"/android"+Build.VERSION.RELEASE)
                .setOnResponseClass(MessageSettingHandleBean.class)
                .setOnResponse(iResView)
                .request();
    }

    /**
     * 上报消息打开次数
     */
    public static void calOpenNum(String messageType, String messageId, IResponseView<ResultData> iResView) {
        // Parameter names here are camelCase, unlike message_type in handleMessageRead.
        new RequestParams()
                .setUrl(GlobalUrl.API_MESSAGE_CAL_OPEN_NUM)
                .setMethod(RequestMethod.POST)
                .addParams("messageId", messageId)
                .addParams("messageType", messageType)
                .addHeaders("client-type", "2")
                .addHeaders("device-model", Build.MODEL+"/android"+Build.VERSION.RELEASE)
                .setOnResponseClass(ResultData.class)
                .setOnResponse(iResView)
                .request();
    }

    /**
     * 获取未读消息数量
     */
    public void getNoReadMessageNumber(IResponseView iResView) {
        // Takes a raw callback, so the compiler does not check that it expects a
        // MessageNoReadNumberBean.
        new RequestParams()
                .setUrl(GlobalUrl.API_MESSAGE_QUERY_COUNT_COLLECTION)
                .setMethod(RequestMethod.GET)
                .addHeaders("client-type", "2")
                .addHeaders("device-model", Build.MODEL+"/android"+Build.VERSION.RELEASE)
                .setOnResponseClass(MessageNoReadNumberBean.class)
                .setOnResponse(iResView)
                .request();
    }

    /**
     * 消息中心首页消息
     */
    public void getHomeMessageInfo(IResponseView iResView) {
        // Posts with no parameters or client headers; the reply is parsed into HomeMessageBean.
        new RequestParams()
                .setUrl(GlobalUrl.API_MESSAGE_HOME_MESSAGE)
                .setMethod(RequestMethod.POST)
                .setOnResponseClass(HomeMessageBean.class)
                .setOnResponse(iResView)
                .request();
    }

    //    删除互动项记录
    public void deleteInteractiveRecord(int msgType, String id, IResponseView iResView) {
        // The reply is parsed only as Object; callers need just success or failure, as the
        // interaction presenter shows.
        new RequestParams()
                .setUrl(GlobalUrl.API_MESSAGE_INTERACTIVE_DELETE)
                .setMethod(RequestMethod.POST)
                .addParams("msgType", msgType)
                .addParams("id", id)
                .setOnResponseClass(Object.class)
                .setOnResponse(iResView)
                .request();
    }

    //    删除通知项记录
    public void deleteNotificationRecord(int msgType, String id, IResponseView iResView) {
        // Same shape as deleteInteractiveRecord, against the notification delete endpoint.
        new RequestParams()
                .setUrl(GlobalUrl.API_MESSAGE_NOTIFICATION_DELETE)
                .setMethod(RequestMethod.POST)
                .addParams("msgType", msgType)
                .addParams("id", id)
                .setOnResponseClass(Object.class)
                .setOnResponse(iResView)
                .request();
    }

    //    查询单位认证状态接口
    public void findCertApplyStatus(IResponseView iResView) {
        // The user id is read from UserInfoUtil when the request is built, so user info must be
        // loaded before this is called.
        new RequestParams()
                .setUrl(GlobalUrl.API_FIND_CERT_APPLY_STATUS)
                .setMethod(RequestMethod.GET)
                .addParams("id", UserInfoUtil.getUserInfo().getId())
                .setOnResponse(iResView)
                .setOnResponseClass(UnitCertificationBean.class)
                .request();
    }

    //    查询教师认证状态接口
    public void teacherOwnIdentification(IResponseView iResView) {
        // Same query shape as findCertApplyStatus, but against the teacher status endpoint and
        // parsed into CertifiTeacherData.
        new RequestParams()
                .setUrl(GlobalUrl.API_FIND_AUTH_STATUS)
                .setMethod(RequestMethod.GET)
                .addParams("id", UserInfoUtil.getUserInfo().getId())
                .setOnResponse(iResView)
                .setOnResponseClass(CertifiTeacherData.class)
                .request();
    }
}
