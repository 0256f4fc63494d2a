/*
 * Gathers the views of the invite-teacher screen into one object. These include a header, a search
 * area, a SmartRefreshLayout, a RecyclerView, a nested title-bar binding and three ViewStub
 * placeholders. inflate builds the layout and passes its root to bind, or bind runs on a tree the
 * caller already has. bind resolves eighteen ids in a fixed order, throws at the first one
 * missing, and otherwise hands every view to the private constructor, so no field is null. The
 * ViewStub fields hold the stubs themselves, so bind has to run while the stubs are still in the
 * tree.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot.
 */
public final class ActivitySchoolInviteTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cltHeader;

  @NonNull
  public final ImageView ivGoinIcon;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * Holds the nested binding for the title bar rather than the bar's own view; bind wraps the
   * found view in it.
   */
  @NonNull
  public final HeaderPublicTransparentBlackBinding titleBar;

  @NonNull
  public final TextView tvApplyTitle;

  @NonNull
  public final TextView tvSearchTxt;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvWaitNum;

  @NonNull
  public final View vApplyClick;

  @NonNull
  public final View vSearchBg;

  @NonNull
  public final View vSecondTitleBg;

  @NonNull
  public final View vTopLine;

  /**
   * Refers to the stub itself, not to what it inflates. An inflated ViewStub replaces itself in
   * its parent, so the inflated views have to be taken from the View that ViewStub.inflate
   * returns.
   */
  @NonNull
  public final ViewStub viewStubNoData;

  /**
   * Typed as plain View, unlike the three ViewStub fields, so bind does not require a ViewStub
   * under this id.
   */
  @NonNull
  public final View viewstubBg;

  @NonNull
  public final ViewStub vsbInviteParent;

  @NonNull
  public final ViewStub vsbInviteTeacher;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private ActivitySchoolInviteTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cltHeader, @NonNull ImageView ivGoinIcon,
      @NonNull ImageView ivSearchIcon, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull HeaderPublicTransparentBlackBinding titleBar,
      @NonNull TextView tvApplyTitle, @NonNull TextView tvSearchTxt,
      @NonNull TextView tvSecondTitle, @NonNull TextView tvWaitNum, @NonNull View vApplyClick,
      @NonNull View vSearchBg, @NonNull View vSecondTitleBg, @NonNull View vTopLine,
      @NonNull ViewStub viewStubNoData, @NonNull View viewstubBg, @NonNull ViewStub vsbInviteParent,
      @NonNull ViewStub vsbInviteTeacher) {
    this.rootView = rootView;
    this.cltHeader = cltHeader;
    this.ivGoinIcon = ivGoinIcon;
    this.ivSearchIcon = ivSearchIcon;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
    this.titleBar = titleBar;
    this.tvApplyTitle = tvApplyTitle;
    this.tvSearchTxt = tvSearchTxt;
    this.tvSecondTitle = tvSecondTitle;
    this.tvWaitNum = tvWaitNum;
    this.vApplyClick = vApplyClick;
    this.vSearchBg = vSearchBg;
    this.vSecondTitleBg = vSecondTitleBg;
    this.vTopLine = vTopLine;
    this.viewStubNoData = viewStubNoData;
    this.viewstubBg = viewstubBg;
    this.vsbInviteParent = vsbInviteParent;
    this.vsbInviteTeacher = vsbInviteTeacher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolInviteTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so placing the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolInviteTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false because inflating with true would return the parent rather than
    // the layout's root that bind needs. The parent is still passed so the layout params fit its
    // type.
    View root = inflater.inflate(R.layout.activity_school_invite_teacher, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolInviteTeacherBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // A labeled block: each failed lookup breaks out with id still set to its id. For example, if
    // the title bar is missing, id is R.id.titleBar at the break, the nested bind is skipped, and
    // none of the later ids are searched.
    missingId: {
      // The resource ids mix snake_case and camelCase names, so field names do not always match
      // ids; cltHeader, for example, comes from R.id.clt_header. Fields are tied to views only by
      // the argument order in the constructor call.
      id = R.id.clt_header;
      ConstraintLayout cltHeader = rootView.findViewById(id);
      if (cltHeader == null) {
        break missingId;
      }

      id = R.id.iv_goin_icon;
      ImageView ivGoinIcon = rootView.findViewById(id);
      if (ivGoinIcon == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      // Found as a plain View and checked for null before the nested binding's bind wraps it, so
      // that call never receives null.
      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      HeaderPublicTransparentBlackBinding binding_titleBar = HeaderPublicTransparentBlackBinding.bind(titleBar);

      id = R.id.tv_apply_title;
      TextView tvApplyTitle = rootView.findViewById(id);
      if (tvApplyTitle == null) {
        break missingId;
      }

      id = R.id.tv_search_txt;
      TextView tvSearchTxt = rootView.findViewById(id);
      if (tvSearchTxt == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      TextView tvSecondTitle = rootView.findViewById(id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      id = R.id.tv_wait_num;
      TextView tvWaitNum = rootView.findViewById(id);
      if (tvWaitNum == null) {
        break missingId;
      }

      id = R.id.v_apply_click;
      View vApplyClick = rootView.findViewById(id);
      if (vApplyClick == null) {
        break missingId;
      }

      id = R.id.v_search_bg;
      View vSearchBg = rootView.findViewById(id);
      if (vSearchBg == null) {
        break missingId;
      }

      id = R.id.v_second_title_bg;
      View vSecondTitleBg = rootView.findViewById(id);
      if (vSecondTitleBg == null) {
        break missingId;
      }

      id = R.id.v_top_line;
      View vTopLine = rootView.findViewById(id);
      if (vTopLine == null) {
        break missingId;
      }

      // The stub must still be in the tree at bind time. Once it has been inflated, this lookup
      // finds either nothing or a view that is not a ViewStub, so binding again after inflation
      // fails here.
      id = R.id.view_stub_noData;
      ViewStub viewStubNoData = rootView.findViewById(id);
      if (viewStubNoData == null) {
        break missingId;
      }

      id = R.id.viewstub_bg;
      View viewstubBg = rootView.findViewById(id);
      if (viewstubBg == null) {
        break missingId;
      }

      id = R.id.vsb_invite_parent;
      ViewStub vsbInviteParent = rootView.findViewById(id);
      if (vsbInviteParent == null) {
        break missingId;
      }

      id = R.id.vsb_invite_teacher;
      ViewStub vsbInviteTeacher = rootView.findViewById(id);
      if (vsbInviteTeacher == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivitySchoolInviteTeacherBinding((LinearLayout) rootView, cltHeader, ivGoinIcon,
          ivSearchIcon, rvContent, srlRefresh, binding_titleBar, tvApplyTitle, tvSearchTxt,
          tvSecondTitle, tvWaitNum, vApplyClick, vSearchBg, vSecondTitleBg, vTopLine, viewStubNoData,
          viewstubBg, vsbInviteParent, vsbInviteTeacher);
    }
    // getResourceName gives the full package:type/entry name of the failing id, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
