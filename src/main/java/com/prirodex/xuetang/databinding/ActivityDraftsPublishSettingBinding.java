/*
 * Binds the activity_drafts_publish_setting layout. It holds a publish button, three check boxes,
 * five LinearLayouts, four radio buttons, a MyRadioGroup, four RelativeLayouts, a children list,
 * nine TextViews and an included header. Both inflate overloads end in bind, which resolves the
 * twenty-nine required ids one after another in a fixed order and wraps the header in
 * HeaderPublicWhiteBinding. If every lookup succeeds, the private constructor stores the views in
 * final fields; otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.MyRadioGroup;

public final class ActivityDraftsPublishSettingBinding implements ViewBinding {
  /**
   * Outer view returned by getRoot. bind casts the passed root to LinearLayout, so a root of
   * another type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPublish;

  /**
   * The three CheckBox fields pair by name with LinearLayout and TextView fields of the same
   * suffix, for example cbToMyown with llToMyown and tvToMyown. This class keeps no link between
   * them beyond the names.
   */
  @NonNull
  public final CheckBox cbSend2children;

  @NonNull
  public final CheckBox cbToMyown;

  @NonNull
  public final CheckBox cbToRecommend;

  @NonNull
  public final LinearLayout llBtnSend2children;

  @NonNull
  public final LinearLayout llFamily;

  @NonNull
  public final LinearLayout llSend2children;

  @NonNull
  public final LinearLayout llToMyown;

  @NonNull
  public final LinearLayout llToRecommend;

  /**
   * One of four RadioButton fields. Each has a RelativeLayout and a TextView sharing its suffix,
   * such as rbVisibleToAll, rlVisibleToAll and tvVisibleToAll.
   */
  @NonNull
  public final RadioButton rbVisibleToAll;

  @NonNull
  public final RadioButton rbVisibleToFamily;

  @NonNull
  public final RadioButton rbVisibleToMyown;

  @NonNull
  public final RadioButton rbVisibleToSchool;

  /**
   * Typed as the app's MyRadioGroup, so bind casts to that class; any view with this id that is
   * not a MyRadioGroup fails with ClassCastException.
   */
  @NonNull
  public final MyRadioGroup rgVisibleScope;

  @NonNull
  public final RelativeLayout rlVisibleToAll;

  @NonNull
  public final RelativeLayout rlVisibleToFamily;

  @NonNull
  public final RelativeLayout rlVisibleToMyown;

  @NonNull
  public final RelativeLayout rlVisibleToSchool;

  @NonNull
  public final RecyclerView rvChildren;

  /**
   * Nested binding for the included header; bind creates it from the header's root view.
   */
  @NonNull
  public final HeaderPublicWhiteBinding topBar;

  @NonNull
  public final TextView tvMomentsDiscover;

  @NonNull
  public final TextView tvMomentsMyown;

  @NonNull
  public final TextView tvSend2children;

  @NonNull
  public final TextView tvToMyown;

  @NonNull
  public final TextView tvToRecommend;

  @NonNull
  public final TextView tvVisibleToAll;

  @NonNull
  public final TextView tvVisibleToFamily;

  @NonNull
  public final TextView tvVisibleToMyown;

  @NonNull
  public final TextView tvVisibleToSchool;

  /**
   * Private. The argument order must match the call at the end of bind exactly, and because many
   * parameters share a type, a swapped pair would still compile and store the wrong view in a
   * field.
   */
  private ActivityDraftsPublishSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPublish, @NonNull CheckBox cbSend2children, @NonNull CheckBox cbToMyown,
      @NonNull CheckBox cbToRecommend, @NonNull LinearLayout llBtnSend2children,
      @NonNull LinearLayout llFamily, @NonNull LinearLayout llSend2children,
      @NonNull LinearLayout llToMyown, @NonNull LinearLayout llToRecommend,
      @NonNull RadioButton rbVisibleToAll, @NonNull RadioButton rbVisibleToFamily,
      @NonNull RadioButton rbVisibleToMyown, @NonNull RadioButton rbVisibleToSchool,
      @NonNull MyRadioGroup rgVisibleScope, @NonNull RelativeLayout rlVisibleToAll,
      @NonNull RelativeLayout rlVisibleToFamily, @NonNull RelativeLayout rlVisibleToMyown,
      @NonNull RelativeLayout rlVisibleToSchool, @NonNull RecyclerView rvChildren,
      @NonNull HeaderPublicWhiteBinding topBar, @NonNull TextView tvMomentsDiscover,
      @NonNull TextView tvMomentsMyown, @NonNull TextView tvSend2children,
      @NonNull TextView tvToMyown, @NonNull TextView tvToRecommend,
      @NonNull TextView tvVisibleToAll, @NonNull TextView tvVisibleToFamily,
      @NonNull TextView tvVisibleToMyown, @NonNull TextView tvVisibleToSchool) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.cbSend2children = cbSend2children;
    this.cbToMyown = cbToMyown;
    this.cbToRecommend = cbToRecommend;
    this.llBtnSend2children = llBtnSend2children;
    this.llFamily = llFamily;
    this.llSend2children = llSend2children;
    this.llToMyown = llToMyown;
    this.llToRecommend = llToRecommend;
    this.rbVisibleToAll = rbVisibleToAll;
    this.rbVisibleToFamily = rbVisibleToFamily;
    this.rbVisibleToMyown = rbVisibleToMyown;
    this.rbVisibleToSchool = rbVisibleToSchool;
    this.rgVisibleScope = rgVisibleScope;
    this.rlVisibleToAll = rlVisibleToAll;
    this.rlVisibleToFamily = rlVisibleToFamily;
    this.rlVisibleToMyown = rlVisibleToMyown;
    this.rlVisibleToSchool = rlVisibleToSchool;
    this.rvChildren = rvChildren;
    this.topBar = topBar;
    this.tvMomentsDiscover = tvMomentsDiscover;
    this.tvMomentsMyown = tvMomentsMyown;
    this.tvSend2children = tvSend2children;
    this.tvToMyown = tvToMyown;
    this.tvToRecommend = tvToRecommend;
    this.tvVisibleToAll = tvVisibleToAll;
    this.tvVisibleToFamily = tvVisibleToFamily;
    this.tvVisibleToMyown = tvVisibleToMyown;
    this.tvVisibleToSchool = tvVisibleToSchool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDraftsPublishSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDraftsPublishSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given; the parent only supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.activity_drafts_publish_setting, parent, false);
    // addView on the parent requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDraftsPublishSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves the failing id behind for the
    // message. The order of the steps decides which id is reported when several are missing.
    missingId: {
      id = R.id.btnPublish;
      Button btnPublish = (Button) rootView.findViewById(id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.cbSend2children;
      CheckBox cbSend2children = (CheckBox) rootView.findViewById(id);
      if (cbSend2children == null) {
        break missingId;
      }

      id = R.id.cbToMyown;
      CheckBox cbToMyown = (CheckBox) rootView.findViewById(id);
      if (cbToMyown == null) {
        break missingId;
      }

      id = R.id.cbToRecommend;
      CheckBox cbToRecommend = (CheckBox) rootView.findViewById(id);
      if (cbToRecommend == null) {
        break missingId;
      }

      id = R.id.llBtnSend2children;
      LinearLayout llBtnSend2children = (LinearLayout) rootView.findViewById(id);
      if (llBtnSend2children == null) {
        break missingId;
      }

      id = R.id.llFamily;
      LinearLayout llFamily = (LinearLayout) rootView.findViewById(id);
      if (llFamily == null) {
        break missingId;
      }

      id = R.id.llSend2children;
      LinearLayout llSend2children = (LinearLayout) rootView.findViewById(id);
      if (llSend2children == null) {
        break missingId;
      }

      id = R.id.llToMyown;
      LinearLayout llToMyown = (LinearLayout) rootView.findViewById(id);
      if (llToMyown == null) {
        break missingId;
      }

      id = R.id.llToRecommend;
      LinearLayout llToRecommend = (LinearLayout) rootView.findViewById(id);
      if (llToRecommend == null) {
        break missingId;
      }

      id = R.id.rbVisibleToAll;
      RadioButton rbVisibleToAll = (RadioButton) rootView.findViewById(id);
      if (rbVisibleToAll == null) {
        break missingId;
      }

      id = R.id.rbVisibleToFamily;
      RadioButton rbVisibleToFamily = (RadioButton) rootView.findViewById(id);
      if (rbVisibleToFamily == null) {
        break missingId;
      }

      id = R.id.rbVisibleToMyown;
      RadioButton rbVisibleToMyown = (RadioButton) rootView.findViewById(id);
      if (rbVisibleToMyown == null) {
        break missingId;
      }

      id = R.id.rbVisibleToSchool;
      RadioButton rbVisibleToSchool = (RadioButton) rootView.findViewById(id);
      if (rbVisibleToSchool == null) {
        break missingId;
      }

      id = R.id.rgVisibleScope;
      MyRadioGroup rgVisibleScope = (MyRadioGroup) rootView.findViewById(id);
      if (rgVisibleScope == null) {
        break missingId;
      }

      id = R.id.rlVisibleToAll;
      RelativeLayout rlVisibleToAll = (RelativeLayout) rootView.findViewById(id);
      if (rlVisibleToAll == null) {
        break missingId;
      }

      id = R.id.rlVisibleToFamily;
      RelativeLayout rlVisibleToFamily = (RelativeLayout) rootView.findViewById(id);
      if (rlVisibleToFamily == null) {
        break missingId;
      }

      id = R.id.rlVisibleToMyown;
      RelativeLayout rlVisibleToMyown = (RelativeLayout) rootView.findViewById(id);
      if (rlVisibleToMyown == null) {
        break missingId;
      }

      id = R.id.rlVisibleToSchool;
      RelativeLayout rlVisibleToSchool = (RelativeLayout) rootView.findViewById(id);
      if (rlVisibleToSchool == null) {
        break missingId;
      }

      id = R.id.rvChildren;
      RecyclerView rvChildren = (RecyclerView) rootView.findViewById(id);
      if (rvChildren == null) {
        break missingId;
      }

      // The header is checked between rvChildren and tvMomentsDiscover; its inner views are
      // resolved by HeaderPublicWhiteBinding.bind, not by this block.
      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // Runs before the remaining TextView lookups, so the header is already bound even if one of
      // those lookups then fails and the whole call throws.
      HeaderPublicWhiteBinding binding_topBar = HeaderPublicWhiteBinding.bind(topBar);

      id = R.id.tvMomentsDiscover;
      TextView tvMomentsDiscover = (TextView) rootView.findViewById(id);
      if (tvMomentsDiscover == null) {
        break missingId;
      }

      id = R.id.tvMomentsMyown;
      TextView tvMomentsMyown = (TextView) rootView.findViewById(id);
      if (tvMomentsMyown == null) {
        break missingId;
      }

      // Resource names with underscores, such as tv_send2children and tv_visible_to_all, map to
      // camel-case fields. A layout change must keep these exact id names for the lookups to
      // succeed.
      id = R.id.tv_send2children;
      TextView tvSend2children = (TextView) rootView.findViewById(id);
      if (tvSend2children == null) {
        break missingId;
      }

      id = R.id.tvToMyown;
      TextView tvToMyown = (TextView) rootView.findViewById(id);
      if (tvToMyown == null) {
        break missingId;
      }

      id = R.id.tvToRecommend;
      TextView tvToRecommend = (TextView) rootView.findViewById(id);
      if (tvToRecommend == null) {
        break missingId;
      }

      id = R.id.tv_visible_to_all;
      TextView tvVisibleToAll = (TextView) rootView.findViewById(id);
      if (tvVisibleToAll == null) {
        break missingId;
      }

      id = R.id.tv_visible_to_family;
      TextView tvVisibleToFamily = (TextView) rootView.findViewById(id);
      if (tvVisibleToFamily == null) {
        break missingId;
      }

      id = R.id.tv_visible_to_myown;
      TextView tvVisibleToMyown = (TextView) rootView.findViewById(id);
      if (tvVisibleToMyown == null) {
        break missingId;
      }

      id = R.id.tv_visible_to_school;
      TextView tvVisibleToSchool = (TextView) rootView.findViewById(id);
      if (tvVisibleToSchool == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeeded; binding_topBar goes in the topBar
      // slot, not the raw header view.
      return new ActivityDraftsPublishSettingBinding((LinearLayout) rootView, btnPublish,
          cbSend2children, cbToMyown, cbToRecommend, llBtnSend2children, llFamily, llSend2children,
          llToMyown, llToRecommend, rbVisibleToAll, rbVisibleToFamily, rbVisibleToMyown,
          rbVisibleToSchool, rgVisibleScope, rlVisibleToAll, rlVisibleToFamily, rlVisibleToMyown,
          rlVisibleToSchool, rvChildren, binding_topBar, tvMomentsDiscover, tvMomentsMyown,
          tvSend2children, tvToMyown, tvToRecommend, tvVisibleToAll, tvVisibleToFamily,
          tvVisibleToMyown, tvVisibleToSchool);
    }
    // getResourceName gives the full name, such as package:id/btnPublish when the publish button
    // is absent. If both btnPublish and tvVisibleToSchool were missing, only btnPublish would be
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
