/*
 * Binds the views of the fragment_mine_page layout to typed, final fields so callers can reach
 * them without doing their own lookups. Either inflate method inflates the layout and hands its
 * root to bind. bind looks up each required view by ID in a fixed order and, only when all are
 * found, passes them to the private constructor. The first lookup that returns null ends the
 * search and becomes a NullPointerException naming that view's resource. An instance holds no
 * other state, and getRoot returns the inflated RelativeLayout for the host to display.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.CircleImageView;
import com.prirodex.xuetang.common.view.DragFloatActionButton;
import com.prirodex.xuetang.invite_user.ui.views.HorseRaceLampView;
import com.prirodex.xuetang.user.widget.FansView;

public final class FragmentMinePageBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy. bind casts the view it receives to RelativeLayout and stores that
   * same object here, and getRoot hands it back.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field below is final and set once by the constructor. The constructor is
   * private and called only from bind after every null check has passed, so none of these fields
   * is null on a built instance.
   */
  @NonNull
  public final FansView btnFangke;

  @NonNull
  public final DragFloatActionButton btnFeedback;

  @NonNull
  public final FansView btnFensi;

  @NonNull
  public final FansView btnGuanzhu;

  @NonNull
  public final FansView btnInvite;

  @NonNull
  public final FansView btnXueyuan;

  @NonNull
  public final FansView fvLikes;

  @NonNull
  public final HorseRaceLampView hrlv;

  @NonNull
  public final ImageView ivAuthedMark;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivInviteLogo;

  @NonNull
  public final ImageView ivKnow1911;

  @NonNull
  public final ImageView ivMainPage;

  @NonNull
  public final ImageView ivRecommendExpert;

  @NonNull
  public final LinearLayout llAddChild;

  @NonNull
  public final LinearLayout llCertificateAuth;

  @NonNull
  public final LinearLayout llFriendTeacher;

  @NonNull
  public final LinearLayout llManager;

  @NonNull
  public final LinearLayout llSchoolOrg;

  @NonNull
  public final SmartRefreshLayout mSRLRefresh;

  @NonNull
  public final RelativeLayout rlFlower;

  @NonNull
  public final RelativeLayout rlInviteFriend;

  @NonNull
  public final RelativeLayout rlKnow1911;

  @NonNull
  public final RelativeLayout rlRemaining;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final RecyclerView rvRecommendExpert;

  @NonNull
  public final RecyclerView rvServer;

  /**
   * Declared as a plain View, so a caller needing anything beyond View methods has to cast it. Its
   * ID comes from the com.aliyun.vodplayer R class rather than this app's R.
   */
  @NonNull
  public final View titlebar;

  @NonNull
  public final TextView tvChangeAccount;

  @NonNull
  public final TextView tvFangke;

  @NonNull
  public final TextView tvFangkeTip;

  @NonNull
  public final TextView tvFensiNum;

  @NonNull
  public final TextView tvFensiNumTip;

  @NonNull
  public final TextView tvFlower;

  @NonNull
  public final TextView tvFlowerCount;

  @NonNull
  public final TextView tvFriendTeacherNum;

  @NonNull
  public final TextView tvGuanzhu;

  @NonNull
  public final TextView tvGuanzhuTip;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInvite11;

  @NonNull
  public final TextView tvInviteTip;

  @NonNull
  public final TextView tvKnow1911;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRemaining;

  @NonNull
  public final TextView tvRemainingCount;

  @NonNull
  public final TextView tvSchoolOrgNum;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSignIn;

  /**
   * Last field and last lookup in bind; like titlebar, it is typed as a plain View.
   */
  @NonNull
  public final View vDevider;

  /**
   * Takes the root plus one argument per field, in the same order as the fields and as bind's
   * lookups. Adding a view means extending the field list, this parameter list, the assignments
   * and the argument list in bind together. The call is positional and many parameters share a
   * type, so a misordered argument would still compile.
   */
  private FragmentMinePageBinding(@NonNull RelativeLayout rootView, @NonNull FansView btnFangke,
      @NonNull DragFloatActionButton btnFeedback, @NonNull FansView btnFensi,
      @NonNull FansView btnGuanzhu, @NonNull FansView btnInvite, @NonNull FansView btnXueyuan,
      @NonNull FansView fvLikes, @NonNull HorseRaceLampView hrlv, @NonNull ImageView ivAuthedMark,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivInvite,
      @NonNull ImageView ivInviteLogo, @NonNull ImageView ivKnow1911, @NonNull ImageView ivMainPage,
      @NonNull ImageView ivRecommendExpert, @NonNull LinearLayout llAddChild,
      @NonNull LinearLayout llCertificateAuth, @NonNull LinearLayout llFriendTeacher,
      @NonNull LinearLayout llManager, @NonNull LinearLayout llSchoolOrg,
      @NonNull SmartRefreshLayout mSRLRefresh, @NonNull RelativeLayout rlFlower,
      @NonNull RelativeLayout rlInviteFriend, @NonNull RelativeLayout rlKnow1911,
      @NonNull RelativeLayout rlRemaining, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rlUser, @NonNull RecyclerView rvRecommendExpert,
      @NonNull RecyclerView rvServer, @NonNull View titlebar, @NonNull TextView tvChangeAccount,
      @NonNull TextView tvFangke, @NonNull TextView tvFangkeTip, @NonNull TextView tvFensiNum,
      @NonNull TextView tvFensiNumTip, @NonNull TextView tvFlower, @NonNull TextView tvFlowerCount,
      @NonNull TextView tvFriendTeacherNum, @NonNull TextView tvGuanzhu,
      @NonNull TextView tvGuanzhuTip, @NonNull TextView tvInvite, @NonNull TextView tvInvite11,
      @NonNull TextView tvInviteTip, @NonNull TextView tvKnow1911, @NonNull TextView tvNickname,
      @NonNull TextView tvRemaining, @NonNull TextView tvRemainingCount,
      @NonNull TextView tvSchoolOrgNum, @NonNull TextView tvSetting, @NonNull TextView tvSignIn,
      @NonNull View vDevider) {
    this.rootView = rootView;
    this.btnFangke = btnFangke;
    this.btnFeedback = btnFeedback;
    this.btnFensi = btnFensi;
    this.btnGuanzhu = btnGuanzhu;
    this.btnInvite = btnInvite;
    this.btnXueyuan = btnXueyuan;
    this.fvLikes = fvLikes;
    this.hrlv = hrlv;
    this.ivAuthedMark = ivAuthedMark;
    this.ivAvatar = ivAvatar;
    this.ivInvite = ivInvite;
    this.ivInviteLogo = ivInviteLogo;
    this.ivKnow1911 = ivKnow1911;
    this.ivMainPage = ivMainPage;
    this.ivRecommendExpert = ivRecommendExpert;
    this.llAddChild = llAddChild;
    this.llCertificateAuth = llCertificateAuth;
    this.llFriendTeacher = llFriendTeacher;
    this.llManager = llManager;
    this.llSchoolOrg = llSchoolOrg;
    this.mSRLRefresh = mSRLRefresh;
    this.rlFlower = rlFlower;
    this.rlInviteFriend = rlInviteFriend;
    this.rlKnow1911 = rlKnow1911;
    this.rlRemaining = rlRemaining;
    this.rlTop = rlTop;
    this.rlUser = rlUser;
    this.rvRecommendExpert = rvRecommendExpert;
    this.rvServer = rvServer;
    this.titlebar = titlebar;
    this.tvChangeAccount = tvChangeAccount;
    this.tvFangke = tvFangke;
    this.tvFangkeTip = tvFangkeTip;
    this.tvFensiNum = tvFensiNum;
    this.tvFensiNumTip = tvFensiNumTip;
    this.tvFlower = tvFlower;
    this.tvFlowerCount = tvFlowerCount;
    this.tvFriendTeacherNum = tvFriendTeacherNum;
    this.tvGuanzhu = tvGuanzhu;
    this.tvGuanzhuTip = tvGuanzhuTip;
    this.tvInvite = tvInvite;
    this.tvInvite11 = tvInvite11;
    this.tvInviteTip = tvInviteTip;
    this.tvKnow1911 = tvKnow1911;
    this.tvNickname = tvNickname;
    this.tvRemaining = tvRemaining;
    this.tvRemainingCount = tvRemainingCount;
    this.tvSchoolOrgNum = tvSchoolOrgNum;
    this.tvSetting = tvSetting;
    this.tvSignIn = tvSignIn;
    this.vDevider = vDevider;
  }

  /**
   * Satisfies ViewBinding with the narrower RelativeLayout return type, so callers get the root's
   * layout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attachment, the root gets no layout parameters from a container, and the
   * caller decides where to add it.
   */
  @NonNull
  public static FragmentMinePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds. When attachToParent is true the parent must be
   * non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentMinePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attachment off lets the inflater build layout parameters
    // suited to that parent from the layout root's attributes, without adding the view yet.
    View root = inflater.inflate(R.layout.fragment_mine_page, parent, false);
    // Attaching here rather than through the inflater keeps the returned root the inflated layout
    // itself, which bind expects to be a RelativeLayout. Inflating with attachment on would return
    // the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing view surfaces as an exception while the root is
    // already inside the parent.
    return bind(root);
  }

  /**
   * Also works on a hierarchy that was inflated by other means. The view passed in must be a
   * RelativeLayout that carries every ID checked below; otherwise a ClassCastException or
   * NullPointerException follows.
   */
  @NonNull
  public static FragmentMinePageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labelled block: any break jumps past the return to the throw at the end. The locals declared
    // inside are out of scope there, which leaves only id to say which lookup failed.
    missingId: {
      // id is set before each lookup so that, when the lookup returns null, it still holds that
      // view's ID for the error message. The constant used here and the one passed to findViewById
      // must stay the same.
      id = R.id.btn_fangke;
      // findViewById is generic, so this assignment casts the result. A view with this ID but
      // another type fails with ClassCastException here rather than with the missing-view message.
      // The search covers the root itself and all of its descendants.
      FansView btnFangke = rootView.findViewById(R.id.btn_fangke);
      // A null result means no view in the hierarchy has this ID. Leaving the block skips every
      // later lookup, so only the first missing view is ever reported: a layout lacking both
      // tvSetting and vDevider reports tvSetting alone.
      if (btnFangke == null) {
        break missingId;
      }

      id = R.id.btnFeedback;
      DragFloatActionButton btnFeedback = rootView.findViewById(R.id.btnFeedback);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btn_fensi;
      FansView btnFensi = rootView.findViewById(R.id.btn_fensi);
      if (btnFensi == null) {
        break missingId;
      }

      id = R.id.btn_guanzhu;
      FansView btnGuanzhu = rootView.findViewById(R.id.btn_guanzhu);
      if (btnGuanzhu == null) {
        break missingId;
      }

      id = R.id.btn_invite;
      FansView btnInvite = rootView.findViewById(R.id.btn_invite);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btnXueyuan;
      FansView btnXueyuan = rootView.findViewById(R.id.btnXueyuan);
      if (btnXueyuan == null) {
        break missingId;
      }

      id = R.id.fvLikes;
      FansView fvLikes = rootView.findViewById(R.id.fvLikes);
      if (fvLikes == null) {
        break missingId;
      }

      id = R.id.hrlv;
      HorseRaceLampView hrlv = rootView.findViewById(R.id.hrlv);
      if (hrlv == null) {
        break missingId;
      }

      id = R.id.ivAuthedMark;
      ImageView ivAuthedMark = rootView.findViewById(R.id.ivAuthedMark);
      if (ivAuthedMark == null) {
        break missingId;
      }

      // The view under this ID must be a CircleImageView, not merely an ImageView, for the
      // implicit cast to succeed.
      id = R.id.ivAvatar;
      CircleImageView ivAvatar = rootView.findViewById(R.id.ivAvatar);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivInvite;
      ImageView ivInvite = rootView.findViewById(R.id.ivInvite);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.ivInviteLogo;
      ImageView ivInviteLogo = rootView.findViewById(R.id.ivInviteLogo);
      if (ivInviteLogo == null) {
        break missingId;
      }

      id = R.id.ivKnow1911;
      ImageView ivKnow1911 = rootView.findViewById(R.id.ivKnow1911);
      if (ivKnow1911 == null) {
        break missingId;
      }

      id = R.id.ivMainPage;
      ImageView ivMainPage = rootView.findViewById(R.id.ivMainPage);
      if (ivMainPage == null) {
        break missingId;
      }

      id = R.id.ivRecommendExpert;
      ImageView ivRecommendExpert = rootView.findViewById(R.id.ivRecommendExpert);
      if (ivRecommendExpert == null) {
        break missingId;
      }

      id = R.id.llAddChild;
      LinearLayout llAddChild = rootView.findViewById(R.id.llAddChild);
      if (llAddChild == null) {
        break missingId;
      }

      id = R.id.llCertificateAuth;
      LinearLayout llCertificateAuth = rootView.findViewById(R.id.llCertificateAuth);
      if (llCertificateAuth == null) {
        break missingId;
      }

      id = R.id.llFriendTeacher;
      LinearLayout llFriendTeacher = rootView.findViewById(R.id.llFriendTeacher);
      if (llFriendTeacher == null) {
        break missingId;
      }

      id = R.id.llManager;
      LinearLayout llManager = rootView.findViewById(R.id.llManager);
      if (llManager == null) {
        break missingId;
      }

      id = R.id.llSchoolOrg;
      LinearLayout llSchoolOrg = rootView.findViewById(R.id.llSchoolOrg);
      if (llSchoolOrg == null) {
        break missingId;
      }

      // Found by ID like any other descendant. This differs from FragmentMomentListBinding, where
      // the refresh layout is the root itself.
      id = R.id.mSRLRefresh;
      SmartRefreshLayout mSRLRefresh = rootView.findViewById(R.id.mSRLRefresh);
      if (mSRLRefresh == null) {
        break missingId;
      }

      id = R.id.rlFlower;
      RelativeLayout rlFlower = rootView.findViewById(R.id.rlFlower);
      if (rlFlower == null) {
        break missingId;
      }

      id = R.id.rlInviteFriend;
      RelativeLayout rlInviteFriend = rootView.findViewById(R.id.rlInviteFriend);
      if (rlInviteFriend == null) {
        break missingId;
      }

      id = R.id.rlKnow1911;
      RelativeLayout rlKnow1911 = rootView.findViewById(R.id.rlKnow1911);
      if (rlKnow1911 == null) {
        break missingId;
      }

      id = R.id.rlRemaining;
      RelativeLayout rlRemaining = rootView.findViewById(R.id.rlRemaining);
      if (rlRemaining == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(R.id.rlTop);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rlUser;
      RelativeLayout rlUser = rootView.findViewById(R.id.rlUser);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.rvRecommendExpert;
      RecyclerView rvRecommendExpert = rootView.findViewById(R.id.rvRecommendExpert);
      if (rvRecommendExpert == null) {
        break missingId;
      }

      id = R.id.rvServer;
      RecyclerView rvServer = rootView.findViewById(R.id.rvServer);
      if (rvServer == null) {
        break missingId;
      }

      // The only lookup whose ID comes from another package's R class. Both id and the lookup use
      // that constant, so a failure is reported under that resource's name.
      id = com.aliyun.vodplayer.R.id.titlebar;
      View titlebar = rootView.findViewById(com.aliyun.vodplayer.R.id.titlebar);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tvChangeAccount;
      TextView tvChangeAccount = rootView.findViewById(R.id.tvChangeAccount);
      if (tvChangeAccount == null) {
        break missingId;
      }

      id = R.id.tvFangke;
      TextView tvFangke = rootView.findViewById(R.id.tvFangke);
      if (tvFangke == null) {
        break missingId;
      }

      id = R.id.tvFangkeTip;
      TextView tvFangkeTip = rootView.findViewById(R.id.tvFangkeTip);
      if (tvFangkeTip == null) {
        break missingId;
      }

      id = R.id.tvFensiNum;
      TextView tvFensiNum = rootView.findViewById(R.id.tvFensiNum);
      if (tvFensiNum == null) {
        break missingId;
      }

      id = R.id.tvFensiNumTip;
      TextView tvFensiNumTip = rootView.findViewById(R.id.tvFensiNumTip);
      if (tvFensiNumTip == null) {
        break missingId;
      }

      id = R.id.tvFlower;
      TextView tvFlower = rootView.findViewById(R.id.tvFlower);
      if (tvFlower == null) {
        break missingId;
      }

      id = R.id.tvFlowerCount;
      TextView tvFlowerCount = rootView.findViewById(R.id.tvFlowerCount);
      if (tvFlowerCount == null) {
        break missingId;
      }

      id = R.id.tvFriendTeacherNum;
      TextView tvFriendTeacherNum = rootView.findViewById(R.id.tvFriendTeacherNum);
      if (tvFriendTeacherNum == null) {
        break missingId;
      }

      id = R.id.tvGuanzhu;
      TextView tvGuanzhu = rootView.findViewById(R.id.tvGuanzhu);
      if (tvGuanzhu == null) {
        break missingId;
      }

      id = R.id.tvGuanzhuTip;
      TextView tvGuanzhuTip = rootView.findViewById(R.id.tvGuanzhuTip);
      if (tvGuanzhuTip == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = rootView.findViewById(R.id.tvInvite);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvInvite11;
      TextView tvInvite11 = rootView.findViewById(R.id.tvInvite11);
      if (tvInvite11 == null) {
        break missingId;
      }

      id = R.id.tvInviteTip;
      TextView tvInviteTip = rootView.findViewById(R.id.tvInviteTip);
      if (tvInviteTip == null) {
        break missingId;
      }

      id = R.id.tvKnow1911;
      TextView tvKnow1911 = rootView.findViewById(R.id.tvKnow1911);
      if (tvKnow1911 == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(R.id.tvNickname);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvRemaining;
      TextView tvRemaining = rootView.findViewById(R.id.tvRemaining);
      if (tvRemaining == null) {
        break missingId;
      }

      id = R.id.tvRemainingCount;
      TextView tvRemainingCount = rootView.findViewById(R.id.tvRemainingCount);
      if (tvRemainingCount == null) {
        break missingId;
      }

      id = R.id.tvSchoolOrgNum;
      TextView tvSchoolOrgNum = rootView.findViewById(R.id.tvSchoolOrgNum);
      if (tvSchoolOrgNum == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = rootView.findViewById(R.id.tvSetting);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvSignIn;
      TextView tvSignIn = rootView.findViewById(R.id.tvSignIn);
      if (tvSignIn == null) {
        break missingId;
      }

      // Final check: reaching the return below means all fifty-one views were found.
      id = R.id.vDevider;
      View vDevider = rootView.findViewById(R.id.vDevider);
      if (vDevider == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast throws ClassCastException if the root is
      // not a RelativeLayout, a case that none of the ID checks catch.
      return new FragmentMinePageBinding((RelativeLayout) rootView, btnFangke, btnFeedback,
          btnFensi, btnGuanzhu, btnInvite, btnXueyuan, fvLikes, hrlv, ivAuthedMark, ivAvatar,
          ivInvite, ivInviteLogo, ivKnow1911, ivMainPage, ivRecommendExpert, llAddChild,
          llCertificateAuth, llFriendTeacher, llManager, llSchoolOrg, mSRLRefresh, rlFlower,
          rlInviteFriend, rlKnow1911, rlRemaining, rlTop, rlUser, rvRecommendExpert, rvServer,
          titlebar, tvChangeAccount, tvFangke, tvFangkeTip, tvFensiNum, tvFensiNumTip, tvFlower,
          tvFlowerCount, tvFriendTeacherNum, tvGuanzhu, tvGuanzhuTip, tvInvite, tvInvite11,
          tvInviteTip, tvKnow1911, tvNickname, tvRemaining, tvRemainingCount, tvSchoolOrgNum,
          tvSetting, tvSignIn, vDevider);
    }
    // Reached only through a break, with id still holding the ID of the failed lookup. For
    // example, a layout lacking only tvSignIn passes every earlier lookup, sets id to
    // R.id.tvSignIn, breaks, and getResourceName returns that entry in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, for instance ending in
    // ":id/tvSignIn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
