/*
 * Gives typed access to the layout_home_public view tree under a root LinearLayout. The tree has
 * 18 Buttons, a content LinearLayout, an included error layout, two TextViews, a
 * SmartRefreshLayout and a status bar View. Both inflate overloads funnel into bind, which looks
 * up all 24 children by ID. bind fails on the first one it cannot find, so a constructed instance
 * always has every field set. The included error sub-tree is wrapped in its own
 * LayoutErrorViewBinding rather than kept as a bare view.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

public final class LayoutHomePublicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btD;

  @NonNull
  public final Button btEntrance;

  @NonNull
  public final Button btExit;

  @NonNull
  public final Button btG;

  @NonNull
  public final Button btHomepage;

  @NonNull
  public final Button btJc;

  @NonNull
  public final Button btJoinSchool;

  @NonNull
  public final Button btParentJoinSchool;

  @NonNull
  public final Button btPostition;

  @NonNull
  public final Button btPp;

  @NonNull
  public final Button btState;

  @NonNull
  public final Button btSubject;

  @NonNull
  public final Button btTeacherJoinSchool;

  @NonNull
  public final Button btnErweima;

  @NonNull
  public final Button btnTeacherInfo;

  @NonNull
  public final Button btnWangluo;

  @NonNull
  public final Button btnXiangjixiangce;

  @NonNull
  public final Button btnZjrj;

  @NonNull
  public final LinearLayout content;

  /**
   * Holds a nested binding, not a view. The included sub-tree's root is reached through
   * error.getRoot(), as declared by ViewBinding.
   */
  @NonNull
  public final LayoutErrorViewBinding error;

  @NonNull
  public final TextView myPublic;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class carrying this ID is accepted.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * Private, so bind is the only way to build an instance. Its 25 parameters must be passed in
   * this order. Eighteen of them are Buttons, so swapping two of them still compiles but wires the
   * wrong fields.
   */
  private LayoutHomePublicBinding(@NonNull LinearLayout rootView, @NonNull Button btD,
      @NonNull Button btEntrance, @NonNull Button btExit, @NonNull Button btG,
      @NonNull Button btHomepage, @NonNull Button btJc, @NonNull Button btJoinSchool,
      @NonNull Button btParentJoinSchool, @NonNull Button btPostition, @NonNull Button btPp,
      @NonNull Button btState, @NonNull Button btSubject, @NonNull Button btTeacherJoinSchool,
      @NonNull Button btnErweima, @NonNull Button btnTeacherInfo, @NonNull Button btnWangluo,
      @NonNull Button btnXiangjixiangce, @NonNull Button btnZjrj, @NonNull LinearLayout content,
      @NonNull LayoutErrorViewBinding error, @NonNull TextView myPublic,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvTitle,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.btD = btD;
    this.btEntrance = btEntrance;
    this.btExit = btExit;
    this.btG = btG;
    this.btHomepage = btHomepage;
    this.btJc = btJc;
    this.btJoinSchool = btJoinSchool;
    this.btParentJoinSchool = btParentJoinSchool;
    this.btPostition = btPostition;
    this.btPp = btPp;
    this.btState = btState;
    this.btSubject = btSubject;
    this.btTeacherJoinSchool = btTeacherJoinSchool;
    this.btnErweima = btnErweima;
    this.btnTeacherInfo = btnTeacherInfo;
    this.btnWangluo = btnWangluo;
    this.btnXiangjixiangce = btnXiangjixiangce;
    this.btnZjrj = btnZjrj;
    this.content = content;
    this.error = error;
    this.myPublic = myPublic;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomePublicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params, so the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomePublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens through addView, so
    // attachToParent true with a null parent throws at that call.
    View root = inflater.inflate(R.layout.layout_home_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomePublicBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // Lookups run in alphabetical ID order from bt_d to view_status_bar. When several views are
    // missing, only the alphabetically first is reported. For example, with bt_exit and tv_title
    // both absent, the exception names bt_exit.
    missingId: {
      id = R.id.bt_d;
      Button btD = rootView.findViewById(id);
      if (btD == null) {
        break missingId;
      }

      id = R.id.bt_entrance;
      Button btEntrance = rootView.findViewById(id);
      if (btEntrance == null) {
        break missingId;
      }

      id = R.id.bt_exit;
      Button btExit = rootView.findViewById(id);
      if (btExit == null) {
        break missingId;
      }

      id = R.id.bt_g;
      Button btG = rootView.findViewById(id);
      if (btG == null) {
        break missingId;
      }

      id = R.id.bt_homepage;
      Button btHomepage = rootView.findViewById(id);
      if (btHomepage == null) {
        break missingId;
      }

      id = R.id.bt_jc;
      Button btJc = rootView.findViewById(id);
      if (btJc == null) {
        break missingId;
      }

      id = R.id.bt_join_school;
      Button btJoinSchool = rootView.findViewById(id);
      if (btJoinSchool == null) {
        break missingId;
      }

      id = R.id.bt_parent_join_school;
      Button btParentJoinSchool = rootView.findViewById(id);
      if (btParentJoinSchool == null) {
        break missingId;
      }

      id = R.id.bt_postition;
      Button btPostition = rootView.findViewById(id);
      if (btPostition == null) {
        break missingId;
      }

      id = R.id.bt_pp;
      Button btPp = rootView.findViewById(id);
      if (btPp == null) {
        break missingId;
      }

      id = R.id.bt_state;
      Button btState = rootView.findViewById(id);
      if (btState == null) {
        break missingId;
      }

      id = R.id.bt_subject;
      Button btSubject = rootView.findViewById(id);
      if (btSubject == null) {
        break missingId;
      }

      id = R.id.bt_teacher_join_school;
      Button btTeacherJoinSchool = rootView.findViewById(id);
      if (btTeacherJoinSchool == null) {
        break missingId;
      }

      id = R.id.btn_erweima;
      Button btnErweima = rootView.findViewById(id);
      if (btnErweima == null) {
        break missingId;
      }

      id = R.id.btn_teacherInfo;
      Button btnTeacherInfo = rootView.findViewById(id);
      if (btnTeacherInfo == null) {
        break missingId;
      }

      id = R.id.btn_wangluo;
      Button btnWangluo = rootView.findViewById(id);
      if (btnWangluo == null) {
        break missingId;
      }

      id = R.id.btn_xiangjixiangce;
      Button btnXiangjixiangce = rootView.findViewById(id);
      if (btnXiangjixiangce == null) {
        break missingId;
      }

      id = R.id.btn_zjrj;
      Button btnZjrj = rootView.findViewById(id);
      if (btnZjrj == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The included layout is found as a plain View first. That way a missing include is reported
      // through this block's missing-ID message like any other child.
      id = R.id.error;
      View error = rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives an existing view. It
      // also runs before my_public is looked up.
      LayoutErrorViewBinding binderror = LayoutErrorViewBinding.bind(error);

      id = R.id.my_public;
      TextView myPublic = rootView.findViewById(id);
      if (myPublic == null) {
        break missingId;
      }

      id = R.id.smart_refreshLayout;
      // findViewById infers its return type from the assignment. A view of a different class at
      // this ID therefore throws ClassCastException here rather than returning null.
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. This check comes only after
      // all 24 lookups have succeeded.
      return new LayoutHomePublicBinding((LinearLayout) rootView, btD, btEntrance, btExit, btG,
          btHomepage, btJc, btJoinSchool, btParentJoinSchool, btPostition, btPp, btState, btSubject,
          btTeacherJoinSchool, btnErweima, btnTeacherInfo, btnWangluo, btnXiangjixiangce, btnZjrj,
          content, binderror, myPublic, smartRefreshLayout, tvTitle, viewStatusBar);
    }
    // Resolves the integer ID left in id to its package:id/name form. The message then names the
    // exact layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
