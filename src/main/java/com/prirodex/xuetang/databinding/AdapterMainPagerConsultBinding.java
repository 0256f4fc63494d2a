/*
 * Binds the views of the adapter_main_pager_consult layout to typed fields, so callers reach them
 * without repeated lookups. Callers either inflate the layout, which hands its root to bind, or
 * call bind directly on a root inflated elsewhere. bind looks up thirteen child ids in a fixed
 * order and builds the binding only when every one is found. The first missing id ends the
 * lookups, and its resource name goes into a NullPointerException. The root itself fills both the
 * private rootView and the public clItem field.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.CircleImageView;

public final class AdapterMainPagerConsultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts the root to ConstraintLayout and stores it here, so clItem and
   * getRoot() return the same view object.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivAuthedMark;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvConsultDate;

  @NonNull
  public final TextView tvConsultNum;

  @NonNull
  public final TextView tvConsultTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNotOpen;

  @NonNull
  public final TextView tvPublishState;

  @NonNull
  public final TextView tvSatisfied;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vNotOpen;

  /**
   * Private so that instances come only from bind, which has already found every argument before
   * calling this.
   */
  private AdapterMainPagerConsultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivAuthedMark,
      @NonNull CircleImageView ivAvatar, @NonNull TextView tvConsultDate,
      @NonNull TextView tvConsultNum, @NonNull TextView tvConsultTitle, @NonNull TextView tvDesc,
      @NonNull TextView tvNickname, @NonNull TextView tvNotOpen, @NonNull TextView tvPublishState,
      @NonNull TextView tvSatisfied, @NonNull TextView tvSeeAll, @NonNull View vDivider,
      @NonNull View vNotOpen) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivAuthedMark = ivAuthedMark;
    this.ivAvatar = ivAvatar;
    this.tvConsultDate = tvConsultDate;
    this.tvConsultNum = tvConsultNum;
    this.tvConsultTitle = tvConsultTitle;
    this.tvDesc = tvDesc;
    this.tvNickname = tvNickname;
    this.tvNotOpen = tvNotOpen;
    this.tvPublishState = tvPublishState;
    this.tvSatisfied = tvSatisfied;
    this.tvSeeAll = tvSeeAll;
    this.vDivider = vDivider;
    this.vNotOpen = vNotOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout's outermost view, the one to attach or display; every public field points
    // into its subtree.
    return rootView;
  }

  @NonNull
  public static AdapterMainPagerConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's XML layout params are not applied against a
    // parent and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMainPagerConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent is
    // passed only so the root keeps its XML layout params. Attaching is done by the addView below,
    // so bind always receives the inflated root rather than the parent, which inflate would return
    // when attaching.
    View root = inflater.inflate(R.layout.adapter_main_pager_consult, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMainPagerConsultBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the view that was not
    // found, which skips the return.
    missingId: {
      // If the layout's root is not a ConstraintLayout, this throws ClassCastException rather than
      // the missing-view exception.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      // findViewById searches the root and all its descendants. Lookups run in this order, so if
      // tvDesc and vDivider were both absent, the error would name tvDesc, the earlier one.
      id = R.id.ivAuthedMark;
      ImageView ivAuthedMark = rootView.findViewById(id);
      if (ivAuthedMark == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvConsultDate;
      TextView tvConsultDate = rootView.findViewById(id);
      if (tvConsultDate == null) {
        break missingId;
      }

      id = R.id.tvConsultNum;
      TextView tvConsultNum = rootView.findViewById(id);
      if (tvConsultNum == null) {
        break missingId;
      }

      id = R.id.tvConsultTitle;
      TextView tvConsultTitle = rootView.findViewById(id);
      if (tvConsultTitle == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvNotOpen;
      TextView tvNotOpen = rootView.findViewById(id);
      if (tvNotOpen == null) {
        break missingId;
      }

      id = R.id.tvPublishState;
      TextView tvPublishState = rootView.findViewById(id);
      if (tvPublishState == null) {
        break missingId;
      }

      id = R.id.tvSatisfied;
      TextView tvSatisfied = rootView.findViewById(id);
      if (tvSatisfied == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      TextView tvSeeAll = rootView.findViewById(id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vNotOpen;
      View vNotOpen = rootView.findViewById(id);
      if (vNotOpen == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root is cast again for the private
      // field, so rootView and clItem are the same object.
      return new AdapterMainPagerConsultBinding((ConstraintLayout) rootView, clItem, ivAuthedMark,
          ivAvatar, tvConsultDate, tvConsultNum, tvConsultTitle, tvDesc, tvNickname, tvNotOpen,
          tvPublishState, tvSatisfied, tvSeeAll, vDivider, vNotOpen);
    }
    // getResourceName turns the int id into its full package:type/name form for the message; this
    // runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, so a layout that drops or renames a view surfaces here and not later
    // when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
