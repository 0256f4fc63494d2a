/*
 * Binds the view_viewstub_parent layout, whose ConstraintLayout root holds two ImageViews, two
 * TextViews and two plain Views. inflate builds the tree, and bind collects those six children
 * into final fields or throws for the first missing ID.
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

public final class ViewViewstubParentBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRqcodeIcon;

  @NonNull
  public final ImageView ivWxIcon;

  @NonNull
  public final TextView tvQcodeTitle;

  @NonNull
  public final TextView tvWxTitle;

  /**
   * Held as a plain View, so bind accepts any view type with this ID.
   */
  @NonNull
  public final View vRqcodeBg;

  @NonNull
  public final View vWxBg;

  /**
   * Reachable only through bind, after each of the six lookups returned non-null.
   */
  private ViewViewstubParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRqcodeIcon, @NonNull ImageView ivWxIcon,
      @NonNull TextView tvQcodeTitle, @NonNull TextView tvWxTitle, @NonNull View vRqcodeBg,
      @NonNull View vWxBg) {
    this.rootView = rootView;
    this.ivRqcodeIcon = ivRqcodeIcon;
    this.ivWxIcon = ivWxIcon;
    this.tvQcodeTitle = tvQcodeTitle;
    this.tvWxTitle = tvWxTitle;
    this.vRqcodeBg = vRqcodeBg;
    this.vWxBg = vWxBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewViewstubParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewViewstubParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only supplies layout params. The attach step below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_viewstub_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewViewstubParentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each findViewById, so after a break it holds the ID whose lookup
    // returned null. The search covers rootView and its descendants.
    missingId: {
      id = R.id.iv_rqcode_icon;
      ImageView ivRqcodeIcon = rootView.findViewById(id);
      if (ivRqcodeIcon == null) {
        break missingId;
      }

      id = R.id.iv_wx_icon;
      ImageView ivWxIcon = rootView.findViewById(id);
      if (ivWxIcon == null) {
        break missingId;
      }

      id = R.id.tv_qcode_title;
      TextView tvQcodeTitle = rootView.findViewById(id);
      if (tvQcodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_wx_title;
      TextView tvWxTitle = rootView.findViewById(id);
      if (tvWxTitle == null) {
        break missingId;
      }

      id = R.id.v_rqcode_bg;
      View vRqcodeBg = rootView.findViewById(id);
      if (vRqcodeBg == null) {
        break missingId;
      }

      // Final lookup; if v_wx_bg alone is missing, the five earlier checks pass and the error
      // names v_wx_bg.
      id = R.id.v_wx_bg;
      View vWxBg = rootView.findViewById(id);
      if (vWxBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewViewstubParentBinding((ConstraintLayout) rootView, ivRqcodeIcon, ivWxIcon,
          tvQcodeTitle, tvWxTitle, vRqcodeBg, vWxBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
