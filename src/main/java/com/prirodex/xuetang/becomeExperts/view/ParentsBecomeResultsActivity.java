/*
 * Shows where a user's expert certification application stands and which actions that state
 * allows. On start it hides the content, shows a progress bar and asks the presenter for the
 * result. The presenter then calls back one of the ParentsBecomeResultsView methods, each of which
 * sets the title, message, state icon and a fixed set of visible buttons. Clicks lead to
 * re-applying, to cancelling certification after a confirm dialog, or to tab 4 of the main
 * activity, which is also where back goes.
 */
package com.prirodex.xuetang.becomeExperts.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.becomeExperts.presenter.ParentsBecomeResultsPresenter;
import com.prirodex.xuetang.certification.enter.CertifiedEducationSpecialistActivity;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity;
import com.prirodex.xuetang.common.dialog.PublicDialog;
import com.prirodex.xuetang.databinding.ActivityParentsBecomeResultsBinding;
import com.prirodex.xuetang.main.NewMainActivity;
import com.prirodex.xuetang.mainPage.bean.MainPagerRefreshBean;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe 我要成为教育专家的审核结果页面
 */
public class ParentsBecomeResultsActivity extends BaseActivity<ParentsBecomeResultsPresenter, ActivityParentsBecomeResultsBinding> implements ParentsBecomeResultsView {

    public static void actionStart(Context mContext) {
        mContext.startActivity(new Intent(mContext, ParentsBecomeResultsActivity.class));
    }

    @Override
    protected ParentsBecomeResultsPresenter createPresenter() {
        // The presenter gets this activity as its view, so results come back through the callbacks
        // below.
        return new ParentsBecomeResultsPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mBinding.titleBar.topMenuTitle.setText("我要成为教育专家");
        // These views are handed to the base class click setup, and onClick below matches on their
        // ids.
        getOnClicksViewList(mBinding.titleBar.topMenuLeft, mBinding.btnRepeat, mBinding.btnLookCancel,
                mBinding.btnOk, mBinding.btnOkLookNo);
        //页面初始设置
        mBinding.llAll.setVisibility(View.GONE);
        // The spinner stays until a state callback hides it and shows llAll, so a request that
        // never calls back leaves the page loading.
        mBinding.progressbar.setVisibility(View.VISIBLE);
        mPresenter.getBecomeParentsResult();
    }

    @Override
    public void lookStartNo() {
        // This state opens the application form and finishes this page, so going back from the
        // form does not return here.
        ParentsBecomeExpertsActivity.Companion.actionStart(mContext);
        finish();
    }

    @Override
    public void looking() {
        // Pending review: only the return button btnOk is shown, and re-apply and cancel are
        // hidden.
        mBinding.tvLookingTitle.setText("审核中");
        mBinding.tvLookingContent.setText("信息已提交，我们将在5个工作日内审核您的教育专家资质认证申请（如遇周末或国家法定节假日，审核 时间将会顺延，感谢您的理解），请耐心等待");
        //页面UI设置
        mBinding.llAll.setVisibility(View.VISIBLE);
        mBinding.progressbar.setVisibility(View.GONE);
        mBinding.ivLookState.setImageResource(R.drawable.iv_parents_become_looking);
        mBinding.ivLookSuccess.setVisibility(View.GONE);
        mBinding.btnOk.setVisibility(View.VISIBLE);
        mBinding.btnOkLookNo.setVisibility(View.GONE);
        mBinding.btnRepeat.setVisibility(View.GONE);
        mBinding.btnLookCancel.setVisibility(View.GONE);
    }

    @Override
    public void lookYes() {
        mBinding.tvLookingTitle.setText("已通过");
        mBinding.tvLookingContent.setText("恭喜您，已通过平台认证，正式成为示例课堂APP认证教育专家，快去发布内容吧！");
        //页面UI设置
        mBinding.llAll.setVisibility(View.VISIBLE);
        mBinding.progressbar.setVisibility(View.GONE);
        mBinding.ivLookState.setImageResource(R.drawable.iv_parents_become_look_yes);
        // Approved is the only state that shows the success badge and the cancel-certification
        // button.
        mBinding.ivLookSuccess.setVisibility(View.VISIBLE);
        mBinding.btnOk.setVisibility(View.VISIBLE);
        mBinding.btnOkLookNo.setVisibility(View.GONE);
        mBinding.btnRepeat.setVisibility(View.GONE);
        mBinding.btnLookCancel.setVisibility(View.VISIBLE);
    }

    @Override
    public void lookNo(String reason) {
        mBinding.tvLookingTitle.setText("未通过");
        // The reason is inserted as given between quotes, so a null reason would show as the text
        // null.
        mBinding.tvLookingContent.setText("很遗憾本次认证审核未通过，未通过原因：\"" + reason + "\"可修改后重新发起认证");
        //页面UI设置
        mBinding.llAll.setVisibility(View.VISIBLE);
        mBinding.progressbar.setVisibility(View.GONE);
        mBinding.ivLookState.setImageResource(R.drawable.iv_parents_become_look_no);
        mBinding.ivLookSuccess.setVisibility(View.GONE);
        mBinding.btnOk.setVisibility(View.GONE);
        // Rejected swaps btnOk for btnOkLookNo and adds re-apply; both return buttons share one
        // click branch.
        mBinding.btnOkLookNo.setVisibility(View.VISIBLE);
        mBinding.btnRepeat.setVisibility(View.VISIBLE);
        mBinding.btnLookCancel.setVisibility(View.GONE);
    }

    @Override
    public void lookOverdue() {
        mBinding.tvLookingTitle.setText("已失效");
        mBinding.tvLookingContent.setText("平台已取消了您的教师教育专家身份，认证已失效");
        //页面UI设置
        mBinding.llAll.setVisibility(View.VISIBLE);
        mBinding.progressbar.setVisibility(View.GONE);
        mBinding.ivLookState.setImageResource(R.drawable.iv_parents_become_look_overdue);
        mBinding.ivLookSuccess.setVisibility(View.GONE);
        // Expired shows only the re-apply button, so the way back to the main page is the title
        // bar or the back key.
        mBinding.btnOk.setVisibility(View.GONE);
        mBinding.btnOkLookNo.setVisibility(View.GONE);
        mBinding.btnRepeat.setVisibility(View.VISIBLE);
        mBinding.btnLookCancel.setVisibility(View.GONE);
    }

    @Override
    public void lookCanCel() {
        mBinding.tvLookingTitle.setText("已取消");
        mBinding.tvLookingContent.setText("您已取消了认证");
        //页面UI设置
        mBinding.llAll.setVisibility(View.VISIBLE);
        mBinding.progressbar.setVisibility(View.GONE);
        // Cancelled reuses the rejected icon and the same buttons as lookNo.
        mBinding.ivLookState.setImageResource(R.drawable.iv_parents_become_look_no);
        mBinding.ivLookSuccess.setVisibility(View.GONE);
        mBinding.btnOk.setVisibility(View.GONE);
        mBinding.btnOkLookNo.setVisibility(View.VISIBLE);
        mBinding.btnRepeat.setVisibility(View.VISIBLE);
        mBinding.btnLookCancel.setVisibility(View.GONE);
    }

    @Override
    public void removeAuthInfo() {
        //发送消息给首页，改变"我要成为教育专家"的状态
        EventBus.getDefault().post(new MainPagerRefreshBean(8));
        // Closes right after posting instead of showing the cancelled state on this page.
        finish();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // The title-bar back button goes through onBackPressed, so it too opens the main page.
        if (i != R.id.top_menu_left) {
            if (i == R.id.btn_repeat) {
                //重新申请
                finish();
                // Re-applying opens the certification entry screen, not the form that lookStartNo
                // opens.
                startActivity(new Intent(mContext, CertifiedEducationSpecialistActivity.class));

            } else if (i == R.id.btn_look_cancel) {
                //取消认证
                PublicDialog.getInstance(mContext)
                        .setTitle("解除认证提醒")
                        .setContent("您是我们不可多的教育人才，希望您能考虑留下来继续为家校教育贡献力量！")
                        .setButtonLeftName("仍要解除")
                        .setButtonRightName("考虑一下")
                        .isShowClose(true)
                        .setLeftListener(() -> {
                            // Only the left button's listener is set here, and it sends the cancel
                            // request through the presenter.
                            mPresenter.getBecomeParentsCancel();
                        }).init().show();

            } else if (i == R.id.btn_ok || i == R.id.btn_ok_look_no) {
                //点击返回主页
                NewMainActivity.StartAndSwitchTab(this, 4);
            }

        } else {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never just closes this page; it always opens the main
        // activity on tab 4.
        NewMainActivity.StartAndSwitchTab(this, 4);
    }
}
