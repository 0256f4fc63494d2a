/*
 * Shows the system-notification list and routes each tapped notification to a screen. initData
 * builds the list, then asks the presenter for the first page, or shows a no-network view whose
 * button retries. Pull-to-refresh asks for the first page and load-more asks for the next one. The
 * presenter answers through the MessageNotificationView callbacks below, such as setData2View,
 * noMoreData, showEmptyView, deleteSuccess and the two status updates. Tapping an item picks a
 * native screen by business type, then marks the item read; if no screen was picked, it opens the
 * item's link in a web page. Read and delete events go out on the default EventBus, and a
 * subscriber marks every item read when a clear-all event arrives.
 */
package com.prirodex.xuetang.message.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.account.dialog.CustomerServiceDialog;
import com.prirodex.xuetang.account.ui.activity.AccountActivity;
import com.prirodex.xuetang.archives.ui.ChildArchivesActivity2;
import com.prirodex.xuetang.certification.QualificationStatusActivity;
import com.prirodex.xuetang.certification.UnitCertificationActivity;
import com.prirodex.xuetang.certification.bean.CertifiTeacherData;
import com.prirodex.xuetang.certification.bean.UnitCertificationBean;
import com.prirodex.xuetang.certification.enter.QualificationCertifiActivity;
import com.prirodex.xuetang.certification.status.InTheReviewActivity;
import com.prirodex.xuetang.certification.teacher.ChooseWayActivity;
import com.prirodex.xuetang.certification.teacher.IndependentCertificationActivity;
import com.prirodex.xuetang.chat.ui.activity.ConsultChatActivity2;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseFragment;
import com.prirodex.xuetang.common.utils.NetworkUtils;
import com.prirodex.xuetang.common.utils.StringUtil;
import com.prirodex.xuetang.common.utils.ToastUtils;
import com.prirodex.xuetang.common.utils.UserInfoUtil;
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences;
import com.prirodex.xuetang.common.view.MessageNoDataLayout;
import com.prirodex.xuetang.common.view.MessageNoNetLayout;
import com.prirodex.xuetang.cycletask.ui.CycleTaskDetailActivity;
import com.prirodex.xuetang.databinding.FragmentMessageSysnotificationBinding;
import com.prirodex.xuetang.discover.ArticleDetailActivity;
import com.prirodex.xuetang.discover.ArticleDetailOffShelfActivity;
import com.prirodex.xuetang.discover.MomentDetailActivity;
import com.prirodex.xuetang.discover.MomentDetailStateActivity;
import com.prirodex.xuetang.enterSchool.EnterSchoolActivity;
import com.prirodex.xuetang.goodContent.GoodContentListActivity;
import com.prirodex.xuetang.main.NewMainActivity;
import com.prirodex.xuetang.main.view.LearnOrConsultActivity;
import com.prirodex.xuetang.main.view.WebViewActivity;
import com.prirodex.xuetang.mainPage.bean.ChildBean;
import com.prirodex.xuetang.mainPage.ui.activity.MyRelativeFriendActivity;
import com.prirodex.xuetang.message.adapter.SysNotificationAdapter;
import com.prirodex.xuetang.message.bean.MessageEventBusBean;
import com.prirodex.xuetang.message.bean.MessageSysNotificationBean;
import com.prirodex.xuetang.message.iview.MessageNotificationView;
import com.prirodex.xuetang.message.presenter.MessageShowNotificationPresenter;
import com.prirodex.xuetang.order.detail.OrderDetailActivity;
import com.prirodex.xuetang.plan.task.GoodContentListTypeEnum;
import com.prirodex.xuetang.scholarshipCard.activity.MineCardActivity;
import com.prirodex.xuetang.setting.util.Jump2Homepage;
import com.prirodex.xuetang.teacher.SchoolInviteActivity;
import com.prirodex.xuetang.teacher.bean.DeliverParam;
import com.prirodex.xuetang.user.ui.activity.MineConsultActivity;
import com.prirodex.xuetang.videoClass.view.JumpCourseDetailUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 系统通知
 */

public class SysNotificationFragment extends BaseFragment<MessageShowNotificationPresenter, FragmentMessageSysnotificationBinding> implements MessageNotificationView {
    /**
     * Created in initRecyclerView, which initData calls first, so every callback below can use it.
     */
    private SysNotificationAdapter adapter;

    /**
     * The presenter gets this fragment as its view, so its async results come back through the
     * overridden view methods in this class.
     */
    @Override
    protected MessageShowNotificationPresenter createPresenter() {
        return new MessageShowNotificationPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //请求数据
        initRecyclerView();
        // The false argument asks for the first page, the same as pull-to-refresh. The true
        // argument, used by load-more, asks for the next page.
        if (NetworkUtils.isNetworkAvailable(mContext)) {
            showLoading(0);
            mPresenter.queryMessageListSys(false);
        } else {
            // While offline, the list stays empty and this no-network view's button is the
            // on-screen retry. The retry repeats the same first-page request with the loading
            // indicator shown.
            adapter.setEmptyView(MessageNoNetLayout.getInstance(mContext).setOnLintensr(new MessageNoNetLayout.OnButtonClickListener() {
                @Override
                public void onClick() {
                    showLoading(0);
                    mPresenter.queryMessageListSys(false);
                }
            }));
        }
    }

    /**
     * Must run before anything touches adapter. It wires the layout manager, the adapter, both
     * refresh listeners, the child-click routing and the cardView retry.
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new SysNotificationAdapter();
        mBinding.recyclerView.setAdapter(adapter);
        //设置滑动监听
        mBinding.smartRefreshLayout.setEnableAutoLoadMore(true);
        // A manual refresh reloads the first page and hides cardView. The cardView click handler
        // also reaches this listener through autoRefresh.
        mBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.queryMessageListSys(false);
                mBinding.cardView.setVisibility(View.GONE);
            }
        });
        mBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.queryMessageListSys(true);
            }
        });
        // The adapter parameter shadows the field. Tapping the delete view sends the item's id and
        // its position to the presenter. Tapping the content area runs the routing in itemClicked.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.message_sys_delete_tv) {
                    showDeleteItemDialog(position, ((MessageSysNotificationBean.DataBean) adapter.getData().get(position)).getId());
                } else if (view.getId() == R.id.message_sys_content_rl) {
                    itemClicked(position);
                }
            }
        });
        // Turns refresh and load-more back on, then starts autoRefresh, which fires the onRefresh
        // listener above and so reloads the first page.
        mBinding.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.smartRefreshLayout.setEnableRefresh(true);
                mBinding.smartRefreshLayout.setEnableLoadMore(true);
                mBinding.smartRefreshLayout.autoRefresh();
                mBinding.cardView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * handleJump records whether the switch chose a native destination. After the switch, the
     * web-page fallback in the read callback runs only when it stays false. For example, business
     * type 2 opens the article screen and no web page, while a type missing from the switch, such
     * as 1, leaves handleJump false and opens the item's link, unless jump_type is "3".
     */
    private void itemClicked(int position) {
        MessageSysNotificationBean.DataBean bean = adapter.getItem(position);
        boolean handleJump = false;
        switch (bean.getBusinessType()) {
            case 2://开设文章跳转
                handleJump = true;
                ArticleDetailActivity.Companion.startAct(requireContext(), Long.valueOf(bean.getBusinessId()));
                break;
            case 3://入驻动态
                handleJump = true;
                MomentDetailActivity.Companion.startAct(requireContext(),Long.valueOf(bean.getBusinessId()),false);
                break;
            case 4: //直播课程
                handleJump = true;
                JumpCourseDetailUtils.Companion.jumpToLivePage(mContext, bean.getBusinessId(), "", "", false);
                break;
            case 5: //录播课程
                handleJump = true;
                JumpCourseDetailUtils.Companion.jump2CourseDetail(mContext, bean.getBusinessId(), "", "",0);
                break;
            case 6://个人主页跳转
                handleJump = true;
                // handleJump is already true here, so a null extra opens nothing at all, not even
                // the web fallback.
                MessageSysNotificationBean.ExtraData messageExtraInfo = bean.getMessageExtraInfo();
                if(messageExtraInfo != null){
                    Jump2Homepage.Companion.toHomepage(mContext,messageExtraInfo.getOrgRoleType(), messageExtraInfo.getUserId());
                }
                break;
            case 7://跳转到选课页/首页
                handleJump = true;
                // A default role type of 14 or lower opens the learn page. Any higher value opens
                // the main screen on tab 1.
                if (UserInfoUtil.getUserInfo().getRole_type_default() <= 14) {
                    LearnOrConsultActivity.Companion.startAction(mContext, "TYPE_LEARN");
                } else {
                    NewMainActivity.StartAndSwitchTab(mContext, 1);
                }
                break;
            case 8://到家校圈群列表
                handleJump = true;
                MyRelativeFriendActivity.Companion.startAction(mContext);
                break;
            case 10:
                handleJump = true;
                // The flags map as follows: types 10 and 11 use the default invite call, with and
                // without the parent labels. Types 12 and 13 use the overload with the extra true,
                // with and without the parent labels.
                jumpSchoolInviteActivity(false, true);
                break;
            case 11:
                handleJump = true;
                jumpSchoolInviteActivity(false, false);
                break;
            case 12:
                handleJump = true;
                jumpSchoolInviteActivity(true, true);
                break;
            case 13:
                handleJump = true;
                jumpSchoolInviteActivity(true, false);
                break;
            // Types 20 to 27 fall through to one branch that only shows the customer-service
            // dialog.
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
                handleJump = true;
                new CustomerServiceDialog(requireContext()).show();
                break;
            case 50:
            case 51:
            case 101:
                handleJump = true;
                startActivity(new Intent(mContext, ChooseWayActivity.class));
                break;
            case 52:
            case 53:
            case 54:
            case 55://校区认证状态
                handleJump = true;
                // Nothing opens yet. The presenter's answer arrives in
                // updateUnitCheckIdentityStatus, which chooses the screen by auth status.
                mPresenter.getUnitStatus();
                break;
            case 70:
            case 71:
            case 72:
            case 73://精品内容审核情况
                handleJump = true;
                // The list opens with the current user's id, default role type and license auth
                // status, all read from UserInfoUtil at tap time.
                GoodContentListActivity.Companion.startAction(requireContext(), GoodContentListTypeEnum.MySyncList, UserInfoUtil.getUserId(), UserInfoUtil.getUserInfo().getRole_type_default(), UserInfoUtil.getUserInfo().getUser_role().getLicense_auth_status());
                break;
            case 81:
                handleJump = true;
                //入驻校区审核
                EnterSchoolActivity.Companion.startAct(requireContext(), bean.getExtraJson());
                break;
            case 82:
            case 83:
                handleJump = true;
                MineCardActivity.Companion.startAction(mContext,false);
                break;
            case 84:
                handleJump = true;
                //jump to consultDetail
                jumpToConsultPage(mContext, bean.getConsultExtraInfo());
                break;
            case 85:
                handleJump = true;
                //跳转孩子档案
                ChildBean bean1 = new ChildBean();
                bean1.setChildId(bean.getBusinessId());
                ChildArchivesActivity2.Companion.startAction(mContext,bean1,"",false,true);
                break;
            // handleJump is set before goodsType is checked. An empty or unmatched goodsType
            // therefore opens nothing. The mapping is "1" to (1,0), "3" or "4" to (1,2) and "2" to
            // (1,1).
            case 86:
                handleJump = true;
                //补充材料需要查看
                if(!StringUtil.isEmpty(bean.getConsultExtraInfo().goodsType)){
                    switch (bean.getConsultExtraInfo().goodsType){
                        case "1":
                            MineConsultActivity.Companion.startAction(mContext,1,0);
                            break;
                        case "3":
                        case "4":
                            MineConsultActivity.Companion.startAction(mContext,1,2);
                            break;
                        case "2":
                            MineConsultActivity.Companion.startAction(mContext,1,1);
                            break;
                    }
                }
                break;
            case 87:
            case 88:
            case 880:
                //已续费提醒
                handleJump = true;
                OrderDetailActivity.Companion.startDetailByOrderNo(mContext,bean.getConsultExtraInfo().orderNo);
                break;
            case 89:
                handleJump = true;
                //跳转我的订单-家长视角 订单未读
                MineConsultActivity.Companion.startAction(mContext,1,1);
                break;
            case 90:
                handleJump = true;
                //退款中
                MineConsultActivity.Companion.startAction(mContext,0,1);
                break;
            // Types 91 and 92 fall through past the comment into the 94/96 branch, so all four
            // open MineConsultActivity with (1,2).
            case 91:
            case 92:
                //待办退款订单-机构视角
            case 94:
            case 96:
                handleJump = true;
                MineConsultActivity.Companion.startAction(mContext,1,2);
                break;
            case 93:
            case 95:
                //待办退款订单-家长视角
                handleJump = true;
                MineConsultActivity.Companion.startAction(mContext,0,2);
                break;
            case 97:
                //已拒绝退款 -家长视角
                handleJump = true;
                MineConsultActivity.Companion.startAction(mContext,1,1);
                break;
            case 98:
                //退款成功-机构视角
                handleJump = true;
                MineConsultActivity.Companion.startAction(mContext,1,2);
                break;
            case 99:
                //已提现 跳转余额流水
                handleJump = true;
                AccountActivity.Companion.statAccountActivity(mContext,1);
                break;
            case 100:
                handleJump = true;
                NewMainActivity.StartAndSwitchTab(mContext,2);
                break;
            case 102://图文审核失败
                handleJump = true;
                MessageSysNotificationBean.OfflineInfo offlineInfo = bean.getOfflineInfo();
                ArticleDetailOffShelfActivity.Companion.startAct(requireContext(), offlineInfo.getReason(), offlineInfo.getTitle());
                break;
            case 103://动态下架通知
                handleJump = true;
                MomentDetailStateActivity.Companion.startActReason(requireContext(), Long.valueOf(bean.getOfflineInfo().getId()),bean.getOfflineInfo().getReason());
                break;
            case 104:
                //日程计划任务详情
                handleJump = true;
                CycleTaskDetailActivity.Companion.startAct(requireContext(), bean.getBusinessId());
                break;
        }
        //统计打开次数
        if (!StringUtil.isEmpty(bean.getMessage_id()) && bean.getOpenStatus() == 0) {
            mPresenter.calOpenNum("1", bean.getMessage_id());
        }
        //标记已读
        final boolean finalOrderHandled = handleJump;
        mPresenter.handleMessageRead("1", bean.getId(), new MessageShowNotificationPresenter.CallBackData() {
            @Override
            public void onSuccessData(int result) {
                // Inside this block, bean is the new MessageEventBusBean, which shadows the
                // notification. The read event is posted only when the item was not already "1",
                // so re-tapping a read item posts nothing.
                if (!bean.getStatus().equals("1")) {
                    MessageEventBusBean bean = new MessageEventBusBean();
                    bean.setMessageHasRead(true);
                    EventBus.getDefault().post(bean);
                }
                //标记已读
                bean.setStatus("1");
                adapter.notifyItemChanged(position);
                if ("3".equals(bean.getJump_type())) {
                    //无需跳转
                } else {
                    // When WebViewActivity.isH5BaseUrl accepts the link, "&token=" plus the stored
                    // user token is appended to it. Otherwise the link is opened unchanged. The
                    // title "意见反馈已回复" is shown as "意见反馈回复".
                    if(!finalOrderHandled){
                        String title = bean.getTitle();
                        if (title.equals("意见反馈已回复")) {
                            title = "意见反馈回复";
                        }
                        //跳转h5
                        WebViewActivity.startMeForMessege(mContext, WebViewActivity.isH5BaseUrl(bean.getJump_url()) ? bean.getJump_url() + "&token=" + Preferences.getUserTokenKey() : bean.getJump_url(), title);
                    }
                }
            }

            @Override
            public void onError() {
                // If the read request fails, the same web fallback runs. The item is left unmarked
                // and no read event is posted, so it still appears unread in the list.
                if (!finalOrderHandled && !"3".equals(bean.getJump_type())) {
                    String title = bean.getTitle();
                    if ("意见反馈已回复".equals(title)) {
                        title = "意见反馈回复";
                    }
                    //跳转h5
                    WebViewActivity.startMeForMessege(mContext, WebViewActivity.isH5BaseUrl(bean.getJump_url()) ? bean.getJump_url() + "&token=" + Preferences.getUserTokenKey() : bean.getJump_url(), title);
                }
            }
        });
    }

    /**
     * A non-empty userId opens the consult chat with that user. Otherwise a failure toast is
     * shown, with the null or empty userId appended to "刷新重试".
     */
    private void jumpToConsultPage(Context context, MessageSysNotificationBean.ConsultExtraInfo messageExtraInfo) {
        if(messageExtraInfo.userId!=null&&messageExtraInfo.userId.length()>0){
            ConsultChatActivity2.Companion.startAct(context,messageExtraInfo.userId);
        }else {
            ToastUtils.showShortFailed(context,"刷新重试"+messageExtraInfo.userId);
        }

    }

    /**
     * jz fills in type 1 and the parent-invite titles, hint and info text. Without jz, an empty
     * DeliverParam is passed. zhiye selects the overload with a trailing true. Both calls use the
     * stored user id.
     */
    private void jumpSchoolInviteActivity(boolean zhiye, boolean jz) {
        DeliverParam deliverParam = new DeliverParam();
        if (jz) {
            deliverParam.setType(1);
            deliverParam.setContentTitle("邀请家长");
            deliverParam.setPageTitle("家长列表");
            deliverParam.setSearchHint("搜索家长");
            deliverParam.setInviteInfo("家长加入申请信息");
        }
        if (zhiye) {
            SchoolInviteActivity.Companion.jumpSchoolInviteTeacher(requireContext(), Preferences.getUserId(), deliverParam, true);
        } else {
            SchoolInviteActivity.Companion.jumpSchoolInviteTeacher(requireContext(), Preferences.getUserId(), deliverParam);
        }
    }

    /**
     * The whole list is replaced whatever isRefresh says. Load-more stays on only when at least 10
     * items came back: for example, 12 items keep it on and 7 items turn it off. Both indicators
     * are finished so that whichever one was running stops.
     */
    @Override
    public void setData2View(List list, boolean isRefresh) {
        adapter.setNewData(list);
        list.size();
        mBinding.smartRefreshLayout.setEnableLoadMore(list.size() >= 10);
        mBinding.smartRefreshLayout.finishRefresh(true);
        mBinding.smartRefreshLayout.finishLoadMore(true);
    }

    @Override
    public void refreshFinished() {
        mBinding.smartRefreshLayout.finishRefresh();
    }

    /**
     * Once set, the footer reports no more data, and pulling up no longer asks the presenter for
     * another page.
     */
    @Override
    public void noMoreData() {
        mBinding.smartRefreshLayout.setNoMoreData(true);
    }

    @Override
    public void showEmptyView() {
        // Shown when the presenter reports nothing to list. It replaces any no-network view set in
        // initData.
        adapter.setEmptyView(MessageNoDataLayout.getInstance(mContext));
    }

    /**
     * position is the one sent to deleteMessageRecord. The row removal is announced, then the item
     * is dropped from the data list, and a delete event is posted on the default EventBus.
     */
    @Override
    public void deleteSuccess(int position) {
        adapter.notifyItemRemoved(position);
        adapter.getData().remove(position);
        MessageEventBusBean bean = new MessageEventBusBean();
        bean.setDelete(true);
        EventBus.getDefault().post(bean);
        ToastUtils.showShortSuccess("删除成功");
    }

    @Override
    public void deleteFailed(String e) {
        ToastUtils.showShortSuccess("删除失败");
    }

    /**
     * auth_status must be an integer string, or Integer.parseInt throws NumberFormatException. The
     * values 0, 2 and 3 open the status page, 1 resumes the form with the bean as "unit_data", and
     * -1, 4 and 5 open the qualification start page. Any other value opens nothing.
     */
    @Override
    public void updateUnitCheckIdentityStatus(UnitCertificationBean bean) {
        switch (Integer.parseInt(bean.getAuth_status())) {
            case 0:
            case 2:
            case 3:
                //未通过，审核中，审核通过
                QualificationStatusActivity.Companion.startAction(requireContext(),bean);
                break;
            case 1://认证信息填写中
                Intent intent = new Intent(requireContext(), UnitCertificationActivity.class);
                intent.putExtra("unit_data", bean);
                startActivity(intent);
                break;
            case -1:
            case 4:
            case 5:
                startActivity(new Intent(requireContext(), QualificationCertifiActivity.class));
                break;
        }
    }

    /**
     * The status is matched as a string. "-1" and "4" open independent certification. "0" to "3"
     * open the review page with type "1" and the data attached. Any other value opens nothing.
     */
    @Override
    public void updateTeacherCheckIdentityStatus(CertifiTeacherData data) {
        switch (data.getPlatform_auth_status()) {
            case "-1":
            case "4":
                startActivity(new Intent(requireContext(), IndependentCertificationActivity.class));
                break;
            case "0":
            case "1":
            case "2":
            case "3":
                Intent intent = new Intent(requireContext(), InTheReviewActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("data", data);
                startActivity(intent);
                break;
        }
    }

    /**
     * Only events whose clear-all flag is set change anything. Every loaded item is set to "1" and
     * the whole list is redrawn. Items loaded later keep the status the server sends.
     */
    @Subscribe
    public void allMessageRead(MessageEventBusBean bean) {
        if (bean.getClearAllMessage()) {
            adapter.getData();
            for (MessageSysNotificationBean.DataBean item : adapter.getData()) {
                item.setStatus("1");
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * No dialog is shown. The presenter is asked directly to delete the record, with 1 as the
     * first argument, and the result returns through deleteSuccess or deleteFailed.
     */
    private void showDeleteItemDialog(int position, String id) {
        mPresenter.deleteMessageRecord(1, id, position);
    }
}
