/*
 * Binds the layout_mine_parent layout, a LinearLayout root with nine children. They are three
 * RelativeLayout rows, four ImageViews, and two app layouts, MyFragmentMyChildItemLayout and
 * AddSchoolLogoListLayout. inflate builds the tree and passes the root to bind. bind looks up each
 * child by ID and throws on the first absent one; otherwise it hands all nine to the private
 * constructor. The custom classes are assigned straight from findViewById, so the layout must
 * declare those types, or subclasses, under ml_child_list and sl_logo_list.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.user.view.AddSchoolLogoListLayout;
import com.prirodex.xuetang.user.view.MyFragmentMyChildItemLayout;

public final class LayoutMineParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Paired with dynamicRl; both IDs are looked up separately, so the layout must keep each. The qa
   * and school pairs follow the same pattern.
   */
  @NonNull
  public final ImageView dynamicIv;

  @NonNull
  public final RelativeLayout dynamicRl;

  @NonNull
  public final ImageView ivJiantouSchool;

  /**
   * Assigned with an implicit cast to this class, so a view of another type under ml_child_list
   * throws ClassCastException rather than taking the missing-view path.
   */
  @NonNull
  public final MyFragmentMyChildItemLayout mlChildList;

  @NonNull
  public final ImageView qaIv;

  @NonNull
  public final RelativeLayout qaRl;

  @NonNull
  public final ImageView schoolIv;

  @NonNull
  public final RelativeLayout schoolRl;

  /**
   * Same rule as mlChildList: the view under sl_logo_list must be an AddSchoolLogoListLayout.
   */
  @NonNull
  public final AddSchoolLogoListLayout slLogoList;

  /**
   * Argument order must match the call in bind. Several arguments share a type, so swapping two
   * RelativeLayouts such as qaRl and schoolRl would compile yet bind the wrong rows.
   */
  private LayoutMineParentBinding(@NonNull LinearLayout rootView, @NonNull ImageView dynamicIv,
      @NonNull RelativeLayout dynamicRl, @NonNull ImageView ivJiantouSchool,
      @NonNull MyFragmentMyChildItemLayout mlChildList, @NonNull ImageView qaIv,
      @NonNull RelativeLayout qaRl, @NonNull ImageView schoolIv, @NonNull RelativeLayout schoolRl,
      @NonNull AddSchoolLogoListLayout slLogoList) {
    this.rootView = rootView;
    this.dynamicIv = dynamicIv;
    this.dynamicRl = dynamicRl;
    this.ivJiantouSchool = ivJiantouSchool;
    this.mlChildList = mlChildList;
    this.qaIv = qaIv;
    this.qaRl = qaRl;
    this.schoolIv = schoolIv;
    this.schoolRl = schoolRl;
    this.slLogoList = slLogoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root stays detached; the caller attaches getRoot where needed.
   */
  @NonNull
  public static LayoutMineParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation and must be non-null when attachToParent
   * is true.
   */
  @NonNull
  public static LayoutMineParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mine_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineParentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    // Lookups run dynamicIv, dynamicRl, iv_jiantou_school, ml_child_list, qaIv, qaRl, schoolIv,
    // schoolRl, sl_logo_list. So a tree missing both qaRl and sl_logo_list reports qaRl.
    missingId: {
      id = R.id.dynamicIv;
      ImageView dynamicIv = rootView.findViewById(id);
      if (dynamicIv == null) {
        break missingId;
      }

      id = R.id.dynamicRl;
      RelativeLayout dynamicRl = rootView.findViewById(id);
      if (dynamicRl == null) {
        break missingId;
      }

      id = R.id.iv_jiantou_school;
      ImageView ivJiantouSchool = rootView.findViewById(id);
      if (ivJiantouSchool == null) {
        break missingId;
      }

      id = R.id.ml_child_list;
      MyFragmentMyChildItemLayout mlChildList = rootView.findViewById(id);
      if (mlChildList == null) {
        break missingId;
      }

      id = R.id.qaIv;
      ImageView qaIv = rootView.findViewById(id);
      if (qaIv == null) {
        break missingId;
      }

      id = R.id.qaRl;
      RelativeLayout qaRl = rootView.findViewById(id);
      if (qaRl == null) {
        break missingId;
      }

      id = R.id.schoolIv;
      ImageView schoolIv = rootView.findViewById(id);
      if (schoolIv == null) {
        break missingId;
      }

      id = R.id.schoolRl;
      RelativeLayout schoolRl = rootView.findViewById(id);
      if (schoolRl == null) {
        break missingId;
      }

      id = R.id.sl_logo_list;
      AddSchoolLogoListLayout slLogoList = rootView.findViewById(id);
      if (slLogoList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all nine children have been found.
      return new LayoutMineParentBinding((LinearLayout) rootView, dynamicIv, dynamicRl,
          ivJiantouSchool, mlChildList, qaIv, qaRl, schoolIv, schoolRl, slLogoList);
    }
    // id still holds the ID of the lookup that returned null, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
