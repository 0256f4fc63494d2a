/*
 * Runs the organization account's "mine" page: it shows the profile, follower, fan and visitor
 * counts, the unread-message badge and the certification badge, and opens other screens when the
 * user taps them. The presenter is built with this fragment as its view, and the MineOrgView
 * methods are how results come back to the page. User info is requested in initData, again each
 * time the page becomes visible, and refreshed when a ChildListMyFragmentGet event arrives. The
 * parent and teacher lists open directly only for licensed users. Otherwise the presenter is asked
 * to check qualification with a jump type, and go2UnitCertification later reads that type back to
 * pick the screen.
 */
package com.prirodex.xuetang.user.ui.fragment;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.account.ui.activity.AccountActivity;
import com.prirodex.xuetang.certification.QualificationStatusActivity;
import com.prirodex.xuetang.certification.UnitCertificationActivity;
import com.prirodex.xuetang.certification.bean.UnitCertificationBean;
import com.prirodex.xuetang.certification.enter.QualificationCertifiActivity;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseFragment;
import com.prirodex.xuetang.common.dialog.PublicDialog;
import com.prirodex.xuetang.common.eventbus.ChildListMyFragmentGet;
import com.prirodex.xuetang.common.utils.GlideUtils;
import com.prirodex.xuetang.common.utils.SharedPreferencesUtil;
import com.prirodex.xuetang.common.utils.UserInfoUtil;
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences;
import com.prirodex.xuetang.databinding.FragmentMineOrgBinding;
import com.prirodex.xuetang.message.bean.MessageNoReadNumberBean;
import com.prirodex.xuetang.message.view.HomeMessageActivity;
import com.prirodex.xuetang.order.orderList.OrderListActivity;
import com.prirodex.xuetang.publish.ui.activity.MeCollectionActivity;
import com.prirodex.xuetang.publish.ui.activity.MePublishDataActivity;
import com.prirodex.xuetang.publish.ui.activity.MePublishInfoActivity;
import com.prirodex.xuetang.setting.ui.activity.SettingActivity;
import com.prirodex.xuetang.setting.util.EditInfoJumpUtil;
import com.prirodex.xuetang.setting.util.Jump2Homepage;
import com.prirodex.xuetang.statistics.ui.activity.StudyStatisticsActivity;
import com.prirodex.xuetang.teacher.SchoolInviteActivity;
import com.prirodex.xuetang.teacher.bean.DeliverParam;
import com.prirodex.xuetang.user.bean.MyUserInfoBean;
import com.prirodex.xuetang.user.bean.UserWithStatsBean;
import com.prirodex.xuetang.user.presenter.MineOrgPresenter;
import com.prirodex.xuetang.user.ui.activity.CareListActivity;
import com.prirodex.xuetang.user.ui.activity.FansListActivity;
import com.prirodex.xuetang.user.ui.activity.VisitiorListActivity;
import com.prirodex.xuetang.user.ui.util.CityNameShow;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineOrgFragment extends BaseFragment<MineOrgPresenter, FragmentMineOrgBinding> implements MineOrgView {

    /**
     * Jump types are passed to checkQualificationStatus and come back in go2UnitCertification.
     * There, PARENT opens the parent list, SCHOOL opens the teacher list, and NULL (or any other
     * value) opens the unit certification screen.
     */
    public static final int JUMP_TYPE_PARENT = 1;
    public static final int JUMP_TYPE_SCHOOL = 2;
    public static final int JUMP_TYPE_NULL = 3;

    /**
     * The auth row's original text colors and background, captured in initData before any
     * certified styling is applied. isCertifcationLicense restores them when status is false;
     * without them the row would keep the certified colors after the status reverts.
     */
    private ColorStateList mDefaultAuthTextColors;
    private Drawable mDefaultAuthBackground;

    @Override
    protected MineOrgPresenter createPresenter() {
        return new MineOrgPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // This must run before any presenter result restyles the auth row, or the "defaults" would
        // already be the certified look.
        mDefaultAuthTextColors = mBinding.orgAuthTv.getTextColors();
        mDefaultAuthBackground = mBinding.orgAuthLL.getBackground();
        //设置点击
        getOnClicksViewList(mBinding.settingIv, mBinding.followLl, mBinding.fansLl, mBinding.visitoLl
                , mBinding.teacherLl, mBinding.parentLl, mBinding.orgAuthLL, mBinding.flMessage
                , mBinding.personPageLL, mBinding.headRiv, mBinding.btnWanshan, mBinding.llMyAccount
                , mBinding.llMyOrder, mBinding.llMyPublishInfo, mBinding.llMyCollection, mBinding.llStudyArchive
                , mBinding.llPublishData);
        //加载数据
        mPresenter.getUserInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_message:   //消息中心
                HomeMessageActivity.actionStart(getActivity());
                break;

            case R.id.personPageLL:  //主页
            case R.id.headRiv:  //主页
                // Both the avatar and the personal page row open the user's own homepage, using
                // the cached default role and id.
                Jump2Homepage.Companion.toHomepage(getActivity(), Integer.valueOf(UserInfoUtil.getUserInfo().getRole_type_default()), UserInfoUtil.getUserInfo().getId());
                break;
            case R.id.followLl:  //关注列表
                CareListActivity.actionStart(mContext);
                break;
            case R.id.fansLl:   //粉丝列表
                FansListActivity.actionStart(mContext);
                break;
            case R.id.visitoLl:  //访问列表
                VisitiorListActivity.startActivity(mContext);
                break;
            case R.id.btn_wanshan:  //完善信息
                EditInfoJumpUtil.go2EditInfoPage(mContext);
                break;
            case R.id.settingIv:  //跳转设置
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.orgAuthLL:  //机构认证
                // Once the certified badge is visible, tapping is ignored. Otherwise the presenter
                // check runs with JUMP_TYPE_NULL, so a go2UnitCertification result opens the unit
                // certification screen rather than a list.
                if (mBinding.orgAuthedIv.getVisibility() == View.VISIBLE)
                    return;
                mPresenter.checkQualificationStatus(JUMP_TYPE_NULL);
                break;
            case R.id.parentLl:  //家长列表
                // If either the real-name status or the license status equals -1, a dialog is
                // shown first. Its right button runs the same license check as the normal path.
                // The return below stops that normal path from also running on this tap.
                if ( UserInfoUtil.getUserInfo().getUser_real_auth_status() == -1 || UserInfoUtil.getUserInfo().getUser_role().getLicense_auth_status() == -1){
                    PublicDialog.getInstance(getContext()).setTitle("该功能需要认证后可使用").isShowClose(true)
                            .setButtonLeftName("取消").setButtonRightName("去认证").setRightListener(() -> {

                        if(UserInfoUtil.isHasLicense()){
                            jumpParentList();
                        }else {
                            mPresenter.checkQualificationStatus(JUMP_TYPE_PARENT);
                        }
                    }).show();
                    return;
                }
                // A licensed user goes straight to the parent list; otherwise the presenter
                // decides, carrying JUMP_TYPE_PARENT.
                if (UserInfoUtil.isHasLicense()) {
                    jumpParentList();
                } else {
                    mPresenter.checkQualificationStatus(JUMP_TYPE_PARENT);
                }
                break;
            case R.id.teacherLl:  //老师列表
                // This mirrors the parent branch, but it opens the teacher list and carries
                // JUMP_TYPE_SCHOOL.
                if (UserInfoUtil.getUserInfo().getUser_real_auth_status() == -1 || UserInfoUtil.getUserInfo().getUser_role().getLicense_auth_status() == -1) {
                    PublicDialog.getInstance(getContext()).setTitle("该功能需要认证后可使用").isShowClose(true)
                            .setButtonLeftName("取消").setButtonRightName("去认证").setRightListener(() -> {

                        if (UserInfoUtil.isHasLicense()) {
                            jumpTeacherList();
                        } else {
                            mPresenter.checkQualificationStatus(JUMP_TYPE_SCHOOL);
                        }
                    }).show();
                    return;
                }
                if (UserInfoUtil.isHasLicense()) {
                        jumpTeacherList();
                } else {
                    mPresenter.checkQualificationStatus(JUMP_TYPE_SCHOOL);
                }
                break;


            case R.id.ll_my_account:  //我的账户
                AccountActivity.Companion.statAccountActivity(getContext());
                break;
            case R.id.ll_my_order:   //我的订单
                OrderListActivity.Companion.startAction(getContext());
                break;
            case R.id.ll_my_publish_info:   // 我的发布
                MePublishInfoActivity.Companion.startAction(mContext);
                break;
            case R.id.ll_my_collection:   //我的收藏
                MeCollectionActivity.Companion.startAction(mContext);
                break;
            case R.id.ll_study_archive:  //学习档案
                StudyStatisticsActivity.Companion.startAction(mContext);
                break;
            case R.id.ll_publish_data:  //发布资料
                MePublishDataActivity.Companion.startAction(mContext);
                break;

        }
    }

    @Override
    public void setNoReadMessageNumber(MessageNoReadNumberBean messageNoReadNumberBean) {
        // A null response, or one with null data, leaves the badge and the profile fields below
        // unchanged.
        if (messageNoReadNumberBean == null)
            return;
        if (messageNoReadNumberBean.getData() == null)
            return;
        // With both settings true, a numeric badge is shown; otherwise only a dot is shown. For
        // example, with total 5 and both true, "5" appears and the dot is hidden. With either
        // setting false, the dot appears and the number is hidden. A total of 0 hides both.
        boolean isNotification = SharedPreferencesUtil.getBooleanValue(mContext, "message_setting_notification");
        boolean isOther = SharedPreferencesUtil.getBooleanValue(mContext, "message_setting_other");
        int total = messageNoReadNumberBean.getData().getUn_read_total();
        if (isNotification && isOther) {
            if (total > 0) {
                mBinding.ivRedNumber.setVisibility(View.VISIBLE);
                mBinding.ivRedDot.setVisibility(View.GONE);
                mBinding.ivRedNumber.setText(String.valueOf(total));
            } else {
                mBinding.ivRedNumber.setVisibility(View.GONE);
                mBinding.ivRedDot.setVisibility(View.GONE);
            }
        } else {
            mBinding.ivRedNumber.setVisibility(View.GONE);
            if (total > 0) {
                mBinding.ivRedDot.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivRedDot.setVisibility(View.GONE);
            }
        }
        // Profile fields are filled here from the cached user info, so they refresh with every
        // unread-count response. They are skipped when no user info is cached.
        if (UserInfoUtil.getUserInfo() == null) {
            return;
        }
        if (UserInfoUtil.getLoginTypeIsSchool()){
            mBinding.schoolManageLl.setVisibility(View.VISIBLE);
        }else {
            mBinding.schoolManageLl.setVisibility(View.GONE);

        }
        MyUserInfoBean myUserInfo = UserInfoUtil.getUserInfo();
        mBinding.nameTv.setText(myUserInfo.getNick_name());
        if (!TextUtils.isEmpty(myUserInfo.getHead_img()))
            GlideUtils.loadImage(getContext(),myUserInfo.getHead_img(),mBinding.headRiv);
        // INVISIBLE keeps the intro's layout space while the placeholder row is shown in its
        // place.
        if (!TextUtils.isEmpty(UserInfoUtil.getUserInfo().getDescribe_info())){
            mBinding.orgIntroduceTv.setVisibility(View.VISIBLE);
            mBinding.llJianjie.setVisibility(View.GONE);
            mBinding.orgIntroduceTv.setText(UserInfoUtil.getUserInfo().getDescribe_info());
        }else {
            mBinding.orgIntroduceTv.setVisibility(View.INVISIBLE);
            mBinding.llJianjie.setVisibility(View.VISIBLE);

        }
        // The city is shown only when a province name exists. Otherwise the fixed "地址" label is
        // shown.
        if (!TextUtils.isEmpty(UserInfoUtil.getUserInfo().getProvince_name()))
            mBinding.orgLocationTv.setText(CityNameShow.showCity(UserInfoUtil.getUserInfo().getProvince_name(),UserInfoUtil.getUserInfo().getCity_name()));
        else
            mBinding.orgLocationTv.setText("地址");

    }

    @Override
    public void setStatsNum(UserWithStatsBean.ExtDataBean.StatsDataBean statsData) {

        // Appending "" turns the counts into text. statsData is used without a null check.
        mBinding.fansTv.setText(statsData.getFans_number() + "");
        mBinding.followTv.setText(statsData.getCare_number() + "");
        mBinding.visitorTv.setText(statsData.getUser_index_access_number() + "");
    }

    @Override
    public void isCertifcationLicense(boolean status, int authSchool) {
        // When certified, the "go to auth" arrow is hidden and the badge and mark are shown. The
        // value of authSchool then picks which look is used.
        if (status) {
            mBinding.orgAuthedIv.setVisibility(View.VISIBLE);
            mBinding.orgAuthIv.setVisibility(View.GONE);
            mBinding.schoolAuthedMark.setVisibility(View.VISIBLE);
            // Only the value 21 gets the parent-school images, label and colors. Every other value
            // gets the generic "已认证" look.
            if (authSchool == 21) {  //官方认证家长学校
                mBinding.schoolAuthedMark.setImageResource(R.drawable.icon_school_authed_mark);
                mBinding.orgAuthedIv.setImageResource(R.drawable.icon_auth_school);
                mBinding.orgAuthTv.setText("官方认证家长学校");
                mBinding.orgAuthTv.setTextColor(getContext().getResources().getColor(R.color.color_773085));
                mBinding.orgAuthLL.setBackground(getResources().getDrawable(R.drawable.shape_efdff2_c10));
                mBinding.schoolAuthedMark.setVisibility(View.VISIBLE);
            }else {
                mBinding.schoolAuthedMark.setImageResource(R.drawable.icon_org_authed);
                mBinding.orgAuthedIv.setImageResource(R.drawable.ic_authed_org);
                mBinding.orgAuthTv.setText("已认证");
                mBinding.orgAuthTv.setTextColor(getContext().getResources().getColor(R.color.color_B27510));
                mBinding.orgAuthLL.setBackground(getResources().getDrawable(R.drawable.shape_f3ecde_c10));
            }


        } else {
            // This restores the styling captured in initData, so switching back from certified
            // looks like the page did at first.
            mBinding.orgAuthedIv.setVisibility(View.GONE);
            mBinding.orgAuthIv.setVisibility(View.VISIBLE);
            mBinding.schoolAuthedMark.setVisibility(View.GONE);
            mBinding.orgAuthTv.setText("去认证");
            mBinding.orgAuthTv.setTextColor(mDefaultAuthTextColors);
            mBinding.orgAuthLL.setBackground(mDefaultAuthBackground);
        }

    }


    @Override
    public void go2Qualification(UnitCertificationBean unitCertificationBean) {
        // The bean is not used; only the screen is opened.
        startActivity(new Intent(getActivity(), QualificationCertifiActivity.class));
    }

    @Override
    public void go2QualificationStatus(UnitCertificationBean unitCertificationBean) {
        Intent intent = new Intent(getActivity(), QualificationStatusActivity.class);
        // The bean travels under "unit_data", the same key that go2UnitCertification uses for
        // UnitCertificationActivity.
        intent.putExtra("unit_data", unitCertificationBean);
        startActivity(intent);
    }

    @Override
    public void go2UnitCertification(UnitCertificationBean unitCertificationBean, int type) {

        // The type is the one given to checkQualificationStatus by onClick, so a list tap ends on
        // its list and an auth-row tap ends on certification.
        if (type == JUMP_TYPE_PARENT) {
            jumpParentList();
        } else if (type == JUMP_TYPE_SCHOOL) {
            jumpTeacherList();
        } else {
            Intent intent = new Intent(getActivity(), UnitCertificationActivity.class);
            intent.putExtra("unit_data", unitCertificationBean);
            startActivity(intent);
        }
    }

    private void jumpTeacherList() {
        // The teacher list is the invite screen opened with only the user id.
        SchoolInviteActivity.Companion.jumpSchoolInviteTeacher(getActivity(), Preferences.getUserId());
    }

    private void jumpParentList() {
        // The parent list reuses the same invite screen, with a DeliverParam of type 1 and
        // parent-specific titles and hints.
        DeliverParam param = new DeliverParam();
        param.setType(1);
        param.setContentTitle("邀请家长");
        param.setPageTitle("家长列表");
        param.setSearchHint("搜索家长");
        param.setInviteInfo("家长加入申请信息");
        SchoolInviteActivity.Companion.jumpSchoolInviteTeacher(getActivity(), Preferences.getUserId(), param);
    }

    @Override
    protected void onUserVisible() {
        mPresenter.getUserInfo();
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChildListMyFragmentGet event) {
        mPresenter.refreshUserInfoState();
    }

    @Override
    public void setHomePageName(String strName) {
        mBinding.personPageTv.setText(strName);
    }
}
