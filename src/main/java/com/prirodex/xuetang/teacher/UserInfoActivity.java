/*
 * Shows a user's profile page: avatar, name, description, follow/fan/visitor counts, role badge,
 * company row, children list and a single tab that hosts that user's ArticleDynamicsFragment.
 * initData decides whose profile is shown, and whether the edit or the follow button appears, by
 * comparing the intent extra with the signed-in user's id. userId is the shared state that every
 * presenter call, dialog and list screen receives. Data is requested from UserInfoPresenter in
 * onStart and on ChildListMyFragmentGet events, and results arrive through the UserInfoView
 * methods implemented here, which only set views. Scrolling the app bar switches the title bar
 * between two looks through appBarKai and appBarGuan.
 */
package com.prirodex.xuetang.teacher;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.adapter.ContentNormalPagerAdapter;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity;
import com.prirodex.xuetang.common.dialog.PublicDialog;
import com.prirodex.xuetang.common.dialog.WxShareSelectDialog;
import com.prirodex.xuetang.common.eventbus.ChildListMyFragmentGet;
import com.prirodex.xuetang.common.utils.AllResponse;
import com.prirodex.xuetang.common.utils.GlideUtils;
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences;
import com.prirodex.xuetang.databinding.ActivityUserInfoBinding;
import com.prirodex.xuetang.main.bean.FindDetailEvent;
import com.prirodex.xuetang.main.bean.TabEntity;
import com.prirodex.xuetang.main.view.ArticleDynamicsFragment;
import com.prirodex.xuetang.setting.util.EditInfoJumpUtil;
import com.prirodex.xuetang.teacher.adapter.TabViewPagerAdapter;
import com.prirodex.xuetang.teacher.presenter.UserInfoPresenter;
import com.prirodex.xuetang.teacher.view.UserInfoView;
import com.prirodex.xuetang.user.bean.MyChildListDangAnBean;
import com.prirodex.xuetang.user.bean.MyUserInfoBean;
import com.prirodex.xuetang.user.bean.UserWithStatsBean;
import com.prirodex.xuetang.user.ui.activity.CareListActivity2;
import com.prirodex.xuetang.user.ui.activity.FansListActivity;
import com.prirodex.xuetang.user.ui.activity.VisitiorListActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户信息
 */
public class UserInfoActivity extends BaseActivity<UserInfoPresenter, ActivityUserInfoBinding> implements
    UserInfoView {

  /**
   * Tab titles; the length of this array drives the loop in setTabTitleSize and must match the
   * fragments and TabEntity items built in setTab, so a new title needs both of those too.
   */
  private String[] titles = {"动态",};
  List<Fragment> fragments = new ArrayList<>();
  TabViewPagerAdapter adapter;
  /**
   * Id of the profile shown: empty until initData sets it to the signed-in user's id or to the
   * intent extra.
   */
  String userId = "";

  /**
   * Without an extra, initData falls back to the signed-in user, so this opens the user's own
   * profile.
   */
  public static void actionStart(Context context) {
    context.startActivity(new Intent(context, UserInfoActivity.class));
  }

  /**
   * An id equal to the signed-in user's id is treated exactly like the own profile, showing edit
   * instead of follow.
   */
  public static void actionStart(Context context, String id) {
    Intent intent = new Intent(context, UserInfoActivity.class);
    intent.putExtra("userId", id);
    context.startActivity(intent);
  }

  @Override
  protected UserInfoPresenter createPresenter() {
    return new UserInfoPresenter(this);
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    // Registers these views so their clicks reach onClick below.
    getOnClicksViewList(mBinding.titleBar.topMenuLeft, mBinding.btnBianji, mBinding.btnGuanhzu, mBinding.titleBar.btnTitleGuanzhu,
        mBinding.titleBar.btnSwitchRole, mBinding.titleBar.topMenuRightImg, mBinding.btnMyGuanzhu, mBinding.btnMyFensi, mBinding.btnMyFangke
    );

    // The extra wins only when it is non-empty and differs from the signed-in id: own id "7" with
    // extra "42" gives userId "42" with the follow button shown; extra "7" or none keeps "7" with
    // the edit button.
    userId = Preferences.getUserId();
    if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("userId"))
        && !Preferences.getUserId().equals(getIntent().getStringExtra("userId"))) {
      userId = getIntent().getStringExtra("userId");
      mBinding.btnGuanhzu.setVisibility(View.VISIBLE);
      mBinding.btnBianji.setVisibility(View.GONE);
    } else {
      mBinding.btnGuanhzu.setVisibility(View.GONE);
      mBinding.btnBianji.setVisibility(View.VISIBLE);
    }
    // When the role switch panel reports success it closes itself and clears the arrow state, the
    // same two steps as the btn_switch_role close branch.
    mBinding.swidthAll.setResultListensr(new AllResponse() {
      @Override
      public void onSuccess(Object result) {
        mBinding.swidthAll.setVisibility(View.GONE);
        mBinding.titleBar.selectRoleIv.setSelected(false);
      }
    });

    // Must run after userId is settled above, because the tab's fragment is created for that id.
    setTab();
    // The presenter watches the app bar scroll; appBarKai, appBarGuan and the other appBar
    // callbacks are how it reports back.
    mPresenter.setAppBarScroll(mBinding.appbarLayout);
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btn_bianji:
        EditInfoJumpUtil.go2EditInfoPage(mContext);
        break;
      case R.id.btn_guanhzu:
      case R.id.btn_title_guanzhu:
        // Both follow buttons read btnGuanhzu's selected state, which setIsGuanZhu keeps in step
        // with the title bar button, so either button acts on the same follow status.
        if (mBinding.btnGuanhzu.isSelected()) {
          // Unfollowing needs confirmation: only the right button runs guanzhuCancel, while
          // following below is sent at once.
          PublicDialog.getInstance(mContext)
              .setTitle("取消关注")
              .setButtonLeftName("取消")
              .setButtonRightName("确定")
              .isShowClose(false)
              .setRightListener(() -> mPresenter.guanzhuCancel(userId))
              .init()
              .show();
        } else {
          mPresenter.guanzhu(userId);
        }

        break;
      case R.id.top_menu_left:
        finish();
        break;
      case R.id.top_menu_right_img:
        // Share dialog opened with type 1 and the profile id.
        WxShareSelectDialog.getInstance(mContext).setType(1, userId).init().show();
        break;
      case R.id.btn_my_guanzhu:
        CareListActivity2.Companion.startAction(mContext, userId, false);
        break;
      case R.id.btn_my_fensi:
        FansListActivity.startActivity(mContext, userId);
        break;
      case R.id.btn_my_fangke:
        VisitiorListActivity.startActivity(mContext, userId);
        break;
      // selectRoleIv's selected state records whether the role panel is open, so each tap flips
      // panel visibility and that state together.
      case R.id.btn_switch_role:
        if (mBinding.titleBar.selectRoleIv.isSelected()) {
          mBinding.swidthAll.setVisibility(View.GONE);
          mBinding.titleBar.selectRoleIv.setSelected(false);
        } else {
          mBinding.swidthAll.setVisibility(View.VISIBLE);
          mBinding.titleBar.selectRoleIv.setSelected(true);
        }
        break;
    }
  }

  /**
   * Builds one fragment and one TabEntity per title and links the tab strip and pager both ways:
   * tab taps move the pager, page changes move the tab and restyle titles.
   */
  private void setTab() {
    List<Fragment> fragmentList = new ArrayList();
    ArrayList<CustomTabEntity> defaultTabs = new ArrayList<CustomTabEntity>();
    fragmentList.add(ArticleDynamicsFragment.Companion.getInstance(userId));
    defaultTabs.add(new TabEntity(titles[0], 0, 0));

    mBinding.tabLayout.setTabData(defaultTabs);
    mBinding.viewPager.setAdapter(new ContentNormalPagerAdapter(getSupportFragmentManager(), fragmentList, titles));
    mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
      @Override
      public void onTabSelect(int position) {
        mBinding.viewPager.setCurrentItem(position);
      }

      @Override
      public void onTabReselect(int position) {

      }
    });
    mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        mBinding.tabLayout.setCurrentTab(position);
        setTabTitleSize(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });
    // setTabTitleSize is called directly so the first title is bold without depending on the page
    // listener firing for the initial item.
    mBinding.viewPager.setCurrentItem(0);
    setTabTitleSize(0);
  }

  /**
   * Bolds the title at position and resets every other one to normal; each index in titles must
   * have a title view in the tab layout.
   */
  private void setTabTitleSize(int position) {
    for (int i = 0; i < titles.length; i++) {
      TextView title = mBinding.tabLayout.getTitleView(i);
      title.setTypeface(position == i ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
    }
  }

  @Override
  public Boolean isNeedTransparentBar() {
    return true;
  }

  @Override
  public Boolean isNeedBarTextDark() {
    return true;
  }

  @Override
  public void setChildList(List<MyChildListDangAnBean> childList) {
    // A null or empty list hides the children view, which can undo the VISIBLE set by
    // roleTypeDefaultParents.
    if (childList == null || childList.size() == 0) {
      mBinding.uiChildList.setVisibility(View.GONE);
    } else {
      mBinding.uiChildList.setVisibility(View.VISIBLE);
      mBinding.uiChildList.setData(childList, userId);
    }
  }

  @Override
  public void roleTypeDefaultPerson() {
    // A plain user shows neither role badge nor company row.
    mBinding.ivRoleType.setVisibility(View.GONE);
    mBinding.llTypeAll.setVisibility(View.GONE);
  }

  @Override
  public void roleTypeDefaultParents() {
    // The parent badge shows the children view up front; setChildList decides its final
    // visibility.
    mBinding.ivRoleType.setVisibility(View.VISIBLE);
    mBinding.llTypeAll.setVisibility(View.GONE);
    mBinding.ivRoleType.setImageResource(R.drawable.icon_userinfo_parents);
    mBinding.uiChildList.setVisibility(View.VISIBLE);
  }

  @Override
  public void roleTypeDefaultTeacher() {
    // Teacher and expert badges leave llTypeAll untouched, so its visibility stays as
    // setTypeAllDanWei last set it.
    mBinding.ivRoleType.setVisibility(View.VISIBLE);
    mBinding.ivRoleType.setImageResource(R.drawable.icon_userinfo_teacher);
    mBinding.uiChildList.setVisibility(View.GONE);
  }

  @Override
  public void roleTypeDefaultExterps() {
    mBinding.ivRoleType.setVisibility(View.VISIBLE);
    mBinding.ivRoleType.setImageResource(R.drawable.icon_userinfo_experts);
    mBinding.uiChildList.setVisibility(View.GONE);
  }

  @Override
  public void setStatsNum(UserWithStatsBean.ExtDataBean.StatsDataBean statsBean, MyUserInfoBean userInfo) {
    // Prefixing "" turns each count into a String, so setText shows it as text; an int passed
    // directly would be read as a string resource id.
    mBinding.tvFensiNum.setText("" + statsBean.getFans_number());
    mBinding.tvFangkeNum.setText("" + statsBean.getUser_index_access_number());
    mBinding.tvGuanzhuNum.setText("" + statsBean.getCare_number());
    mBinding.tvName.setText(userInfo.getNick_name());
    mBinding.titleBar.topMenuTitle.setText(userInfo.getNick_name());
    // The same avatar fills both the header and the collapsed title bar; with no image URL both
    // fall back to the default avatar.
    if (!TextUtils.isEmpty(userInfo.getHead_img())) {
      GlideUtils.loadImage(mContext, userInfo.getHead_img(), mBinding.cvHead);
      GlideUtils.loadImage(mContext, userInfo.getHead_img(), mBinding.titleBar.topIvHead);
    } else {
      mBinding.cvHead.setImageResource(R.drawable.default_avatar);
      mBinding.titleBar.topIvHead.setImageResource(R.drawable.default_avatar);

    }
    if (!TextUtils.isEmpty(userInfo.getDescribe_info())) {
      mBinding.tvUserDesc.setText(userInfo.getDescribe_info());
    } else {
      // The empty-description hint depends on whose profile this is: another user's gets a notice,
      // the own profile a prompt to edit.
      if (!userId.equals(Preferences.getUserId())) {
        mBinding.tvUserDesc.setText("该用户已于近期加入1911学堂好老师在线APP，用户相关资料正在陆续上传中。");
      } else {
        mBinding.tvUserDesc.setText("编辑个人信息可完善您的个人简介噢~");
      }

    }
  }

  @Override
  public void setIsGuanZhu(boolean isGuanZhu) {
    // Keeps all three follow views and the label in one state; onClick reads btnGuanhzu's selected
    // state to choose follow or unfollow.
    if (isGuanZhu) {
      mBinding.btnGuanhzu.setSelected(true);
      mBinding.titleBar.btnTitleGuanzhu.setSelected(true);
      mBinding.ivGuanzhu.setSelected(true);
      mBinding.tvGuanzhu.setText("已关注");
      mBinding.tvGuanzhu.setTextColor(mContext.getResources().getColor(R.color.color_aaaaaa));
    } else {
      mBinding.btnGuanhzu.setSelected(false);
      mBinding.titleBar.btnTitleGuanzhu.setSelected(false);
      mBinding.ivGuanzhu.setSelected(false);
      mBinding.tvGuanzhu.setText("关注TA");
      mBinding.tvGuanzhu.setTextColor(mContext.getResources().getColor(R.color.white));
    }
    // Posted on every call, followed or not, so subscribers elsewhere learn of the change.
    EventBus.getDefault().post(new FindDetailEvent(3, 0, "", -1));
  }

  @Override
  public void roleTypeSwitch(List<Integer> roleList) {
    if (roleList.size() > 1) {
      // The switch sets the signed-in user's own role, so it shows on the own profile only.
      mBinding.titleBar.btnSwitchRole.setVisibility(userId.equals(Preferences.getUserId()) ? View.VISIBLE : View.GONE);
      // The panel receives the roles only when there is more than one; with one role or none it
      // keeps whatever data it had and the switch stays hidden.
      mBinding.swidthAll.setData(roleList);
    } else {
      mBinding.titleBar.btnSwitchRole.setVisibility(View.GONE);
    }
  }

  @Override
  public void setTypeAllDanWei(String cpy, String zhiwe) {
    // The row hides only when both values are empty; otherwise null becomes "" in the views. With
    // company "X" and an empty position the row shows, but the divider, which needs both, stays
    // hidden.
    if (TextUtils.isEmpty(cpy) && TextUtils.isEmpty(zhiwe)) {
      mBinding.llTypeAll.setVisibility(View.GONE);
    } else {
      mBinding.llTypeAll.setVisibility(View.VISIBLE);
      mBinding.tvGongsi.setText(!TextUtils.isEmpty(cpy) ? cpy : "");
      mBinding.tvZhiwei.setText(!TextUtils.isEmpty(zhiwe) ? zhiwe : "");

      if (!TextUtils.isEmpty(cpy) && !TextUtils.isEmpty(zhiwe)) {
        mBinding.lineGongsiDanwei.setVisibility(View.VISIBLE);
      } else {
        mBinding.lineGongsiDanwei.setVisibility(View.GONE);
      }

    }
  }

  @Override
  public void appBarSet(float scale) {

  }

  @Override
  public void appBarTitleSize(int height) {

  }

  @Override
  public void appBarKai() {
    // White icons, hidden title avatar and name, and no title follow button, for the look used
    // when appBarKai is called.
    mBinding.titleBar.topIvHead.setVisibility(View.GONE);
    mBinding.titleBar.topMenuTitle.setVisibility(View.INVISIBLE);
    mBinding.titleBar.topMenuRightImg.setImageResource(R.drawable.ic_shared_white);
    mBinding.titleBar.topMenuLeft.setImageResource(R.drawable.normal_back_white);
    mBinding.titleBar.topMenuTitle.setTextColor(getResources().getColor(R.color.white));
    mBinding.titleBar.btnTitleGuanzhu.setVisibility(View.GONE);
  }

  @Override
  public void appBarGuan() {
    mBinding.titleBar.topIvHead.setVisibility(View.VISIBLE);
    mBinding.titleBar.topMenuTitle.setVisibility(View.VISIBLE);
    mBinding.titleBar.topMenuRightImg.setImageResource(R.drawable.icon_share_black);
    mBinding.titleBar.topMenuLeft.setImageResource(R.drawable.normal_back);
    mBinding.titleBar.topMenuTitle.setTextColor(getResources().getColor(R.color.black));
    // The title follow button appears only on another user's profile, the same rule initData
    // applies to btnGuanhzu.
    if (!Preferences.getUserId().equals(userId)) {
      mBinding.titleBar.btnTitleGuanzhu.setVisibility(View.VISIBLE);
    } else {
      mBinding.titleBar.btnTitleGuanzhu.setVisibility(View.GONE);
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Reloads on every return to the foreground, so counts and follow state refresh after the edit
    // page or the list screens.
    mPresenter.getUserInfo(userId);
  }

  /**
   * Runs on the main thread because it touches views; it reloads the profile and closes the role
   * panel the same way the panel's success listener does.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(ChildListMyFragmentGet event) {
    mPresenter.getUserInfo(userId);
    mBinding.swidthAll.setVisibility(View.GONE);
    mBinding.titleBar.selectRoleIv.setSelected(false);
  }
}
