/*
 * Binds the my_nested_scrollview layout, whose root is a MyNestedScrollView, to typed references
 * for its header images, containers, tab layout and pager, two lists, refresh layout and many text
 * and plain views. Callers reach it through inflate, which inflates the layout and optionally
 * attaches it, or through bind on an already inflated root; both paths end in bind. bind looks up
 * every view by id in a fixed order. It then either builds the binding through the private
 * constructor or throws a NullPointerException naming the first id it could not find. Once built,
 * the instance only hands out these references and holds no other state.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.CircleImageView;
import com.prirodex.xuetang.mainPage.view.MyNestedScrollView;

/**
 * Each public final field points at one view inside the root's tree for as long as the binding
 * lives; the class itself sets no listeners, text or visibility on them.
 */
public final class MyNestedScrollviewBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, unlike the child fields, which are
   * public.
   */
  @NonNull
  private final MyNestedScrollView rootView;

  @NonNull
  public final CircleImageView civChildHeader;

  @NonNull
  public final CircleImageView civNoChildHeader;

  @NonNull
  public final ConstraintLayout ctlContent;

  @NonNull
  public final ConstraintLayout ctlOneChild;

  @NonNull
  public final ConstraintLayout ctlParentNoChild;

  /**
   * Declared as a FrameLayout, so the view carrying this id in the layout must be a FrameLayout or
   * a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout ctlTopParent;

  @NonNull
  public final FrameLayout flSchoolRecommend;

  @NonNull
  public final FrameLayout flUserIntroduce;

  @NonNull
  public final ImageView ivChildSex;

  /**
   * The tab layout and the pager are held side by side; nothing in this class connects one to the
   * other.
   */
  @NonNull
  public final TabLayout mTabLayout;

  /**
   * The binding keeps only the ViewPager2 widget and attaches no adapter to it.
   */
  @NonNull
  public final ViewPager2 mViewPager2;

  /**
   * This class sets neither an adapter nor a layout manager on either RecyclerView.
   */
  @NonNull
  public final RecyclerView rvBottomContent;

  @NonNull
  public final RecyclerView rvTopContent;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvAddCollection;

  @NonNull
  public final TextView tvChildArchives;

  @NonNull
  public final TextView tvChildName;

  @NonNull
  public final TextView tvChildSchool;

  @NonNull
  public final TextView tvChildTeacher;

  @NonNull
  public final TextView tvCompanyPos;

  @NonNull
  public final TextView tvExpertEditInfo;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFansTitle;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvFollowTitle;

  @NonNull
  public final TextView tvMoreAction;

  @NonNull
  public final TextView tvMyFriend;

  @NonNull
  public final TextView tvNoChilDesc;

  @NonNull
  public final TextView tvNoChildName;

  @NonNull
  public final TextView tvNoPublishInfo;

  @NonNull
  public final TextView tvOtherChildName;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final TextView tvPraiseTitle;

  @NonNull
  public final TextView tvTabLayout;

  @NonNull
  public final TextView tvUserIntroduce;

  @NonNull
  public final TextView tvUserName2;

  @NonNull
  public final TextView tvVisitorNum;

  @NonNull
  public final TextView tvVisitorTitle;

  /**
   * Fields typed as plain View offer callers only the View API unless they cast.
   */
  @NonNull
  public final View vChildBg;

  @NonNull
  public final View vClick;

  @NonNull
  public final View vClickChangeBg;

  @NonNull
  public final View vMiddleLocate;

  @NonNull
  public final View vMountingLine;

  @NonNull
  public final View vNoPublishInfo;

  @NonNull
  public final View vParentNoChildBg;

  @NonNull
  public final View vRightPos;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only non-null views;
   * every field is therefore non-null after construction.
   */
  private MyNestedScrollviewBinding(@NonNull MyNestedScrollView rootView,
      @NonNull CircleImageView civChildHeader, @NonNull CircleImageView civNoChildHeader,
      @NonNull ConstraintLayout ctlContent, @NonNull ConstraintLayout ctlOneChild,
      @NonNull ConstraintLayout ctlParentNoChild, @NonNull FrameLayout ctlTopParent,
      @NonNull FrameLayout flSchoolRecommend, @NonNull FrameLayout flUserIntroduce,
      @NonNull ImageView ivChildSex, @NonNull TabLayout mTabLayout,
      @NonNull ViewPager2 mViewPager2, @NonNull RecyclerView rvBottomContent,
      @NonNull RecyclerView rvTopContent, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvAddCollection, @NonNull TextView tvChildArchives,
      @NonNull TextView tvChildName, @NonNull TextView tvChildSchool,
      @NonNull TextView tvChildTeacher, @NonNull TextView tvCompanyPos,
      @NonNull TextView tvExpertEditInfo, @NonNull TextView tvFansNum,
      @NonNull TextView tvFansTitle, @NonNull TextView tvFollowNum,
      @NonNull TextView tvFollowTitle, @NonNull TextView tvMoreAction, @NonNull TextView tvMyFriend,
      @NonNull TextView tvNoChilDesc, @NonNull TextView tvNoChildName,
      @NonNull TextView tvNoPublishInfo, @NonNull TextView tvOtherChildName,
      @NonNull TextView tvPraiseNum, @NonNull TextView tvPraiseTitle,
      @NonNull TextView tvTabLayout, @NonNull TextView tvUserIntroduce,
      @NonNull TextView tvUserName2, @NonNull TextView tvVisitorNum,
      @NonNull TextView tvVisitorTitle, @NonNull View vChildBg, @NonNull View vClick,
      @NonNull View vClickChangeBg, @NonNull View vMiddleLocate, @NonNull View vMountingLine,
      @NonNull View vNoPublishInfo, @NonNull View vParentNoChildBg, @NonNull View vRightPos) {
    // The constructor only stores the references it is given and checks nothing itself.
    this.rootView = rootView;
    this.civChildHeader = civChildHeader;
    this.civNoChildHeader = civNoChildHeader;
    this.ctlContent = ctlContent;
    this.ctlOneChild = ctlOneChild;
    this.ctlParentNoChild = ctlParentNoChild;
    this.ctlTopParent = ctlTopParent;
    this.flSchoolRecommend = flSchoolRecommend;
    this.flUserIntroduce = flUserIntroduce;
    this.ivChildSex = ivChildSex;
    this.mTabLayout = mTabLayout;
    this.mViewPager2 = mViewPager2;
    this.rvBottomContent = rvBottomContent;
    this.rvTopContent = rvTopContent;
    this.srlRefresh = srlRefresh;
    this.tvAddCollection = tvAddCollection;
    this.tvChildArchives = tvChildArchives;
    this.tvChildName = tvChildName;
    this.tvChildSchool = tvChildSchool;
    this.tvChildTeacher = tvChildTeacher;
    this.tvCompanyPos = tvCompanyPos;
    this.tvExpertEditInfo = tvExpertEditInfo;
    this.tvFansNum = tvFansNum;
    this.tvFansTitle = tvFansTitle;
    this.tvFollowNum = tvFollowNum;
    this.tvFollowTitle = tvFollowTitle;
    this.tvMoreAction = tvMoreAction;
    this.tvMyFriend = tvMyFriend;
    this.tvNoChilDesc = tvNoChilDesc;
    this.tvNoChildName = tvNoChildName;
    this.tvNoPublishInfo = tvNoPublishInfo;
    this.tvOtherChildName = tvOtherChildName;
    this.tvPraiseNum = tvPraiseNum;
    this.tvPraiseTitle = tvPraiseTitle;
    this.tvTabLayout = tvTabLayout;
    this.tvUserIntroduce = tvUserIntroduce;
    this.tvUserName2 = tvUserName2;
    this.tvVisitorNum = tvVisitorNum;
    this.tvVisitorTitle = tvVisitorTitle;
    this.vChildBg = vChildBg;
    this.vClick = vClick;
    this.vClickChangeBg = vClickChangeBg;
    this.vMiddleLocate = vMiddleLocate;
    this.vMountingLine = vMountingLine;
    this.vNoPublishInfo = vNoPublishInfo;
    this.vParentNoChildBg = vParentNoChildBg;
    this.vRightPos = vRightPos;
  }

  /**
   * Returns the root with its own MyNestedScrollView type, so callers need no cast to reach that
   * class's methods.
   */
  @Override
  @NonNull
  public MyNestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes produce no LayoutParams, and the view is
   * left unattached.
   */
  @NonNull
  public static MyNestedScrollviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyNestedScrollviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done separately below
    // so the same path serves both cases.
    View root = inflater.inflate(R.layout.my_nested_scrollview, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If attached, the view is already in the parent before bind runs; a failure in bind leaves it
    // there.
    return bind(root);
  }

  /**
   * rootView must be a MyNestedScrollView whose subtree holds every id below; findViewById
   * searches rootView itself and all its descendants.
   */
  @NonNull
  public static MyNestedScrollviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup that returns null leaves this labelled block early with id still set to that
    // lookup's value, skipping the constructor call.
    missingId: {
      // Lookups run in field order, so when several views are absent the message names only the
      // earliest one, starting with civChildHeader.
      id = R.id.civChildHeader;
      CircleImageView civChildHeader = rootView.findViewById(id);
      if (civChildHeader == null) {
        break missingId;
      }

      id = R.id.civNoChildHeader;
      CircleImageView civNoChildHeader = rootView.findViewById(id);
      if (civNoChildHeader == null) {
        break missingId;
      }

      id = R.id.ctlContent;
      // Three ConstraintLayout containers follow; each is checked for presence only, not for what
      // it contains.
      ConstraintLayout ctlContent = rootView.findViewById(id);
      if (ctlContent == null) {
        break missingId;
      }

      id = R.id.ctlOneChild;
      ConstraintLayout ctlOneChild = rootView.findViewById(id);
      if (ctlOneChild == null) {
        break missingId;
      }

      id = R.id.ctlParentNoChild;
      ConstraintLayout ctlParentNoChild = rootView.findViewById(id);
      if (ctlParentNoChild == null) {
        break missingId;
      }

      id = R.id.ctlTopParent;
      // The local's type drives the generic findViewById, so the returned view is cast to
      // FrameLayout on assignment.
      FrameLayout ctlTopParent = rootView.findViewById(id);
      if (ctlTopParent == null) {
        break missingId;
      }

      id = R.id.flSchoolRecommend;
      FrameLayout flSchoolRecommend = rootView.findViewById(id);
      if (flSchoolRecommend == null) {
        break missingId;
      }

      id = R.id.flUserIntroduce;
      FrameLayout flUserIntroduce = rootView.findViewById(id);
      if (flUserIntroduce == null) {
        break missingId;
      }

      id = R.id.ivChildSex;
      ImageView ivChildSex = rootView.findViewById(id);
      if (ivChildSex == null) {
        break missingId;
      }

      // TabLayout and SmartRefreshLayout come from libraries, but the lookup works the same: only
      // the id and the view's class matter.
      id = R.id.mTabLayout;
      TabLayout mTabLayout = rootView.findViewById(id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager2;
      ViewPager2 mViewPager2 = rootView.findViewById(id);
      if (mViewPager2 == null) {
        break missingId;
      }

      id = R.id.rvBottomContent;
      RecyclerView rvBottomContent = rootView.findViewById(id);
      if (rvBottomContent == null) {
        break missingId;
      }

      id = R.id.rvTopContent;
      RecyclerView rvTopContent = rootView.findViewById(id);
      if (rvTopContent == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      // Text views from here to tvVisitorTitle all share the TextView type, so a type check cannot
      // tell them apart; only their ids do.
      id = R.id.tvAddCollection;
      TextView tvAddCollection = rootView.findViewById(id);
      if (tvAddCollection == null) {
        break missingId;
      }

      id = R.id.tvChildArchives;
      TextView tvChildArchives = rootView.findViewById(id);
      if (tvChildArchives == null) {
        break missingId;
      }

      id = R.id.tvChildName;
      TextView tvChildName = rootView.findViewById(id);
      if (tvChildName == null) {
        break missingId;
      }

      id = R.id.tvChildSchool;
      TextView tvChildSchool = rootView.findViewById(id);
      if (tvChildSchool == null) {
        break missingId;
      }

      id = R.id.tvChildTeacher;
      TextView tvChildTeacher = rootView.findViewById(id);
      if (tvChildTeacher == null) {
        break missingId;
      }

      id = R.id.tvCompanyPos;
      TextView tvCompanyPos = rootView.findViewById(id);
      if (tvCompanyPos == null) {
        break missingId;
      }

      // A missing view late in the chain, such as this one, is only detected after every earlier
      // lookup has succeeded, each a separate tree search from rootView.
      id = R.id.tvExpertEditInfo;
      TextView tvExpertEditInfo = rootView.findViewById(id);
      if (tvExpertEditInfo == null) {
        break missingId;
      }

      id = R.id.tvFansNum;
      TextView tvFansNum = rootView.findViewById(id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tvFansTitle;
      TextView tvFansTitle = rootView.findViewById(id);
      if (tvFansTitle == null) {
        break missingId;
      }

      id = R.id.tvFollowNum;
      TextView tvFollowNum = rootView.findViewById(id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tvFollowTitle;
      TextView tvFollowTitle = rootView.findViewById(id);
      if (tvFollowTitle == null) {
        break missingId;
      }

      id = R.id.tvMoreAction;
      TextView tvMoreAction = rootView.findViewById(id);
      if (tvMoreAction == null) {
        break missingId;
      }

      id = R.id.tvMyFriend;
      TextView tvMyFriend = rootView.findViewById(id);
      if (tvMyFriend == null) {
        break missingId;
      }

      // If the view carrying this id is removed from the layout or sits outside rootView's tree,
      // this lookup returns null and bind throws with this id's name.
      id = R.id.tvNoChilDesc;
      TextView tvNoChilDesc = rootView.findViewById(id);
      if (tvNoChilDesc == null) {
        break missingId;
      }

      id = R.id.tvNoChildName;
      TextView tvNoChildName = rootView.findViewById(id);
      if (tvNoChildName == null) {
        break missingId;
      }

      id = R.id.tvNoPublishInfo;
      TextView tvNoPublishInfo = rootView.findViewById(id);
      if (tvNoPublishInfo == null) {
        break missingId;
      }

      id = R.id.tvOtherChildName;
      TextView tvOtherChildName = rootView.findViewById(id);
      if (tvOtherChildName == null) {
        break missingId;
      }

      id = R.id.tvPraiseNum;
      TextView tvPraiseNum = rootView.findViewById(id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      id = R.id.tvPraiseTitle;
      TextView tvPraiseTitle = rootView.findViewById(id);
      if (tvPraiseTitle == null) {
        break missingId;
      }

      id = R.id.tvTabLayout;
      TextView tvTabLayout = rootView.findViewById(id);
      if (tvTabLayout == null) {
        break missingId;
      }

      id = R.id.tvUserIntroduce;
      TextView tvUserIntroduce = rootView.findViewById(id);
      if (tvUserIntroduce == null) {
        break missingId;
      }

      id = R.id.tvUserName2;
      TextView tvUserName2 = rootView.findViewById(id);
      if (tvUserName2 == null) {
        break missingId;
      }

      id = R.id.tvVisitorNum;
      TextView tvVisitorNum = rootView.findViewById(id);
      if (tvVisitorNum == null) {
        break missingId;
      }

      id = R.id.tvVisitorTitle;
      TextView tvVisitorTitle = rootView.findViewById(id);
      if (tvVisitorTitle == null) {
        break missingId;
      }

      // From here on the lookups are typed as plain View, so any view class in the layout
      // satisfies them; only presence is checked.
      id = R.id.vChildBg;
      View vChildBg = rootView.findViewById(id);
      if (vChildBg == null) {
        break missingId;
      }

      id = R.id.vClick;
      View vClick = rootView.findViewById(id);
      if (vClick == null) {
        break missingId;
      }

      id = R.id.vClickChangeBg;
      View vClickChangeBg = rootView.findViewById(id);
      if (vClickChangeBg == null) {
        break missingId;
      }

      id = R.id.vMiddleLocate;
      View vMiddleLocate = rootView.findViewById(id);
      if (vMiddleLocate == null) {
        break missingId;
      }

      id = R.id.vMountingLine;
      View vMountingLine = rootView.findViewById(id);
      if (vMountingLine == null) {
        break missingId;
      }

      // vNoPublishInfo and tvNoPublishInfo are separate ids with separate lookups and differing
      // types, View and TextView, so each must exist on its own.
      id = R.id.vNoPublishInfo;
      View vNoPublishInfo = rootView.findViewById(id);
      if (vNoPublishInfo == null) {
        break missingId;
      }

      id = R.id.vParentNoChildBg;
      View vParentNoChildBg = rootView.findViewById(id);
      if (vParentNoChildBg == null) {
        break missingId;
      }

      // Last check; reaching the return below means all lookups above found a view.
      id = R.id.vRightPos;
      View vRightPos = rootView.findViewById(id);
      if (vRightPos == null) {
        break missingId;
      }

      // The root must be a MyNestedScrollView or this cast throws ClassCastException. Arguments
      // are positional and many share the TextView or View type, so a swapped pair would compile
      // yet bind the wrong views; the order must match the constructor's parameter list.
      return new MyNestedScrollviewBinding((MyNestedScrollView) rootView, civChildHeader,
          civNoChildHeader, ctlContent, ctlOneChild, ctlParentNoChild, ctlTopParent,
          flSchoolRecommend, flUserIntroduce, ivChildSex, mTabLayout, mViewPager2, rvBottomContent,
          rvTopContent, srlRefresh, tvAddCollection, tvChildArchives, tvChildName, tvChildSchool,
          tvChildTeacher, tvCompanyPos, tvExpertEditInfo, tvFansNum, tvFansTitle, tvFollowNum,
          tvFollowTitle, tvMoreAction, tvMyFriend, tvNoChilDesc, tvNoChildName, tvNoPublishInfo,
          tvOtherChildName, tvPraiseNum, tvPraiseTitle, tvTabLayout, tvUserIntroduce, tvUserName2,
          tvVisitorNum, tvVisitorTitle, vChildBg, vClick, vClickChangeBg, vMiddleLocate,
          vMountingLine, vNoPublishInfo, vParentNoChildBg, vRightPos);
    }
    // getResourceName gives the full package:type/entry name, so a missing vRightPos would make
    // the message end in id/vRightPos.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
