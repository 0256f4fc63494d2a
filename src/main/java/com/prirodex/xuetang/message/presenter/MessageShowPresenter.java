/*
 * Builds the message home screen. It fetches one summary response and turns it into a list of
 * entries in a fixed order: flower gifts, comments, follows, system notices and activity notices,
 * plus an address-book entry when the summary reports a positive count. Each entry gets a title,
 * an icon and either a placeholder subtitle or text, time and unread count from the latest message
 * of its kind. A failed fetch still produces the same entries from an empty summary, so the screen
 * always gets its rows. Separately, two consult-state lookups, keyed by consult ids or by user
 * ids, publish their result to one shared LiveData.
 */
package com.prirodex.xuetang.message.presenter;

import androidx.lifecycle.MutableLiveData;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.chat.bean.ConsultStateBean;
import com.prirodex.xuetang.chat.bean.ConsultStateParent;
import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter;
import com.prirodex.xuetang.common.net.GlobalUrl;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.common.net.request.RequestMethod;
import com.prirodex.xuetang.common.net.request.RequestParams;
import com.prirodex.xuetang.message.bean.HomeMessageBean;
import com.prirodex.xuetang.message.bean.HomeMessageLocalBean;
import com.prirodex.xuetang.message.bean.InteractMessageBean;
import com.prirodex.xuetang.message.bean.MessageActNotificationBean;
import com.prirodex.xuetang.message.bean.MessageNoReadNumberBean;
import com.prirodex.xuetang.message.bean.MessageSysNotificationBean;
import com.prirodex.xuetang.message.iview.HomeMessageView;
import com.prirodex.xuetang.message.model.MessageShowModel;
import com.prirodex.xuetang.message.utils.MessageOperateName;

import java.util.ArrayList;

public class MessageShowPresenter extends BasePresenter<HomeMessageView, MessageShowModel> {

    /**
     * Written by both consult-state lookups; null stands for a failure or an empty result, and an
     * observer cannot tell which lookup produced the latest value.
     */
    public MutableLiveData<ArrayList<ConsultStateBean>> consultStateLD = new MutableLiveData<>();

    public MessageShowPresenter(HomeMessageView view) {
        super(view);
    }

    @Override
    public MessageShowModel getModel() {
        return new MessageShowModel();
    }


    public void getNoReadMessageNumber() {
        mModel.getNoReadMessageNumber(new IResponseView<MessageNoReadNumberBean>() {
            @Override
            public void onSuccess(MessageNoReadNumberBean bean) {
                super.onSuccess(bean);
                if(mView == null) {
                    return;
                }

            }
        });
    }

    /**
     * 查询消息主页信息
     */
    public void getHomeMessageInfo() {
        mModel.getHomeMessageInfo(new IResponseView<HomeMessageBean>() {
            @Override
            public void onSuccess(HomeMessageBean data) {
                super.onSuccess(data);
                if(mView == null) {
                    return;
                }
                // The total count is set here and set again at the end of convertDataToLocalData,
                // so on success the view gets it twice.
                mView.updateTotalCount(data.getCount());
                convertDataToLocalData(data);
            }
            @Override
            public void onFailure(int code, String message) {
                // A failure renders every entry from a blank summary, so each entry falls back to
                // its placeholder subtitle; the view update is still guarded by the null check at
                // the end of the conversion.
                convertDataToLocalData(new HomeMessageBean());
            }
        });
    }

    /**
     * 转换数据
     * @param data
     */
    private void convertDataToLocalData(HomeMessageBean data) {
        // The entries are created first with only their message type, then filled in below after
        // being added to the list.
        ArrayList<HomeMessageLocalBean> resultList = new ArrayList<>();

        //系统通知
        HomeMessageLocalBean sysLocalInfo = new HomeMessageLocalBean();
        sysLocalInfo.setMessageType(MessageShowModel.SYSTEM_MESSAGE);

        //活动通知
        HomeMessageLocalBean actLocalInfo = new HomeMessageLocalBean();
        actLocalInfo.setMessageType(MessageShowModel.NOTIFICATION_MESSAGE);

        //获赠小红花
        HomeMessageLocalBean flowerLocalBean = new HomeMessageLocalBean();
        flowerLocalBean.setMessageType(3);

        //好友关注
        HomeMessageLocalBean friendLocalBean = new HomeMessageLocalBean();
        friendLocalBean.setMessageType(MessageShowModel.FOLLOW_MESSAGE);

        //评论
        HomeMessageLocalBean commentLocalBean = new HomeMessageLocalBean();
        commentLocalBean.setMessageType(MessageShowModel.COMMENT_MESSAGE);

        // This add order fixes the on-screen order. Filling the beans after adding them still
        // works because the list holds these same object references.
        resultList.add(flowerLocalBean);
        resultList.add(commentLocalBean);
        resultList.add(friendLocalBean);
        resultList.add(sysLocalInfo);
        // When the address-book entry is present, it is appended after these five; a null count
        // and a zero count both leave it out.
        resultList.add(actLocalInfo);

        //如果主页显示通讯录的次数为0则不显示
        if (data.getConsultAddressBookCount() != null && data.getConsultAddressBookCount() > 0) {
            //星咨询（通讯录）
            HomeMessageLocalBean starConsultingLocalBean = new HomeMessageLocalBean();
            starConsultingLocalBean.setMessageType(MessageShowModel.CONSULT_MAIL_LIST);
            starConsultingLocalBean.setTitle("通讯录");
            starConsultingLocalBean.setSubTitle("沟通过的联系人");
            starConsultingLocalBean.setImageId(R.mipmap.icon_user_mail_list);
            resultList.add(starConsultingLocalBean);
        }

        //获赠小红花描述
        flowerLocalBean.setTitle("获赠小红花");
        flowerLocalBean.setImageId(R.mipmap.message_flower_logo);
        // With no flower message, the entry keeps only its title, icon and placeholder, with no
        // time or unread count set.
        InteractMessageBean flowerMsg = data.getFlowerMsg();
        if (flowerMsg == null) {
            flowerLocalBean.setSubTitle("暂未收到小红花");
        }else {
            flowerLocalBean.setLastMessageTime(flowerMsg.getCreatedAt());
            String subTitle ="";
            // The subtitle names the operator and the target: 2 a headline, 3 a post, 1 the home
            // page, 10 a child-growth post. Any other type, for example 5, leaves the subtitle as
            // an empty string, while the time and unread count are still set.
            if (flowerMsg.getBusinessType() == 2 ) {
                subTitle =  MessageOperateName.getOperateName(flowerMsg.getOperator()) + "给您的头条赠送了小红花";
            }else if (flowerMsg.getBusinessType() == 3 ) {
                subTitle =  MessageOperateName.getOperateName(flowerMsg.getOperator()) + "给您的动态赠送了小红花";
            }else if(flowerMsg.getBusinessType() == 1) {
                subTitle =  MessageOperateName.getOperateName(flowerMsg.getOperator()) + "给您的主页赠送了小红花";
            }else if(flowerMsg.getBusinessType() == 10) {
                subTitle =  MessageOperateName.getOperateName(flowerMsg.getOperator()) + "给您的孩子成长动态赠送了小红花";
            }
            flowerLocalBean.setUnReadCount(flowerMsg.getCount());
            flowerLocalBean.setSubTitle(subTitle);
        }

        //评论
        InteractMessageBean commentMsg = data.getCommentMsg();
        commentLocalBean.setTitle("评论");
        commentLocalBean.setImageId(R.mipmap.ic_home_message_comment);
        if (commentMsg == null) {
            commentLocalBean.setSubTitle("暂无任何评论消息");
        }else {
            commentLocalBean.setLastMessageTime(commentMsg.getCreatedAt());
            String subString = "";
            // Only types 2 and 3 get a comment subtitle; any other type shows an empty subtitle,
            // but still shows its time and unread count.
            if (commentMsg.getBusinessType() == 2) {
                subString = MessageOperateName.getOperateName(commentMsg.getOperator()) + "评论了您的头条";
            }else if(commentMsg.getBusinessType() == 3) {
                subString = MessageOperateName.getOperateName(commentMsg.getOperator()) + "评论了您的动态";
            }
            commentLocalBean.setUnReadCount(commentMsg.getCount());
            commentLocalBean.setSubTitle(subString);
        }

        //好友关注
        InteractMessageBean followMsg = data.getFollowMsg();
        friendLocalBean.setTitle("好友关注");
        friendLocalBean.setImageId(R.mipmap.ic_home_message_follow);
        if (followMsg == null) {
            friendLocalBean.setSubTitle("暂无任何好友关注通知");
        }else {
            friendLocalBean.setLastMessageTime(followMsg.getCreatedAt());
            friendLocalBean.setUnReadCount(followMsg.getCount());
            // With a null operator, the subtitle is never set for this entry, even though the time
            // and count are.
            if(followMsg.getOperator() != null)
                friendLocalBean.setSubTitle(MessageOperateName.getOperateName(followMsg.getOperator()) +"关注了您，赶快去Ta主页逛逛吧~");
        }

        //系统通知
        MessageSysNotificationBean.DataBean sysMsg = data.getSysMsg();
        sysLocalInfo.setTitle("系统通知");
        sysLocalInfo.setImageId(R.mipmap.ic_home_message_sys);
        if(sysMsg == null) {
            sysLocalInfo.setSubTitle("暂无任何系统通知");
        } else {
            // Unlike the interaction entries, system and activity entries take their subtitle
            // straight from the message's remark field.
            sysLocalInfo.setLastMessageTime(Long.valueOf(sysMsg.getCreated_at()));
            sysLocalInfo.setUnReadCount(sysMsg.getCount());
            sysLocalInfo.setSubTitle(sysMsg.getRemark());
        }

        //活动通知
        MessageActNotificationBean. DataBean actMsg = data.getActMsg();
        actLocalInfo.setTitle("活动通知");
        actLocalInfo.setImageId(R.mipmap.ic_home_message_notification);
        if(actMsg == null) {
            actLocalInfo.setSubTitle("暂无任何活动通知");
        }else {
            actLocalInfo.setLastMessageTime(Long.valueOf(actMsg.getCreated_at()));
            actLocalInfo.setUnReadCount(actMsg.getCount());
            actLocalInfo.setSubTitle(actMsg.getRemark());
        }

        // This is the only place the built list reaches the view, so both the success path and the
        // failure path end here.
        if(mView != null) {
            mView.updateHomeMessageInfo(resultList);
            mView.updateTotalCount(data.getCount());
        }

    }

    /**
     * 获取咨询状态列表
     */
    public void getConsultStateList(String consultIds) {
        // Sends the comma-joined or otherwise caller-formatted consultIds string as a single POST
        // parameter; the caller owns its format.
        RequestParams params = new RequestParams();
        params.setUrl(GlobalUrl.API_GET_CONSULT_STATE)
                .addParams("consultIds", consultIds)
                .setMethod(RequestMethod.POST)
                .setOnResponseClass(ConsultStateParent.class)
                .setOnResponse(new IResponseView<ConsultStateParent>() {
                    @Override
                    public void onSuccess(ConsultStateParent parent) {
                        // A null parent, null data or empty list are all reduced to null, so
                        // observers need only one check for "no states".
                        if (parent != null && parent.getData() != null && parent.getData().size() > 0) {
                            // setValue, not postValue, is used, so this relies on the response
                            // callback running on the main thread.
                            consultStateLD.setValue(parent.getData());
                        } else {
                            consultStateLD.setValue(null);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        consultStateLD.setValue(null);
                    }
                })
                .request();
    }

    /**
     * 获取咨询状态列表
     */
    public void getConsultStateList2(String userIds) {
        // Same flow as getConsultStateList, but looks up states by user ids at a different
        // endpoint; because both methods write consultStateLD, overlapping calls leave whichever
        // response arrived last.
        RequestParams params = new RequestParams();
        params.setUrl(GlobalUrl.API_GET_CONSULT_STATE_FOR_USER_IDS)
                .addParams("userIds", userIds)
                .setMethod(RequestMethod.POST)
                .setOnResponseClass(ConsultStateParent.class)
                .setOnResponse(new IResponseView<ConsultStateParent>() {
                    @Override
                    public void onSuccess(ConsultStateParent parent) {
                        // An empty or missing result is published as null, just as in the
                        // consult-id lookup.
                        if (parent != null && parent.getData() != null && parent.getData().size() > 0) {
                            consultStateLD.setValue(parent.getData());
                        } else {
                            consultStateLD.setValue(null);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        consultStateLD.setValue(null);
                    }
                })
                .request();
    }
}
