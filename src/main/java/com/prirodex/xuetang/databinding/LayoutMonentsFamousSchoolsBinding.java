/*
 * Binds a section with three image views, a TextView, an ImageTextView and three included school
 * entries, all under a LinearLayout root. For each entry, bind finds its container by id and
 * passes it to LayoutMomentsFamousSchoolBinding.bind. Each nested binding therefore searches only
 * inside its own container, which lets the three entries reuse the same child ids. The root is
 * stored twice, as rootView and as mountFamousSchool.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.ImageTextView;

public final class LayoutMonentsFamousSchoolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTitleLabel;

  /**
   * Reach an entry's views through this nested binding, for example layoutSchool1.btnFocus; they
   * are not fields of this class.
   */
  @NonNull
  public final LayoutMomentsFamousSchoolBinding layoutSchool1;

  @NonNull
  public final LayoutMomentsFamousSchoolBinding layoutSchool2;

  @NonNull
  public final LayoutMomentsFamousSchoolBinding layoutSchool3;

  /**
   * This is the same object as getRoot(), not a separate child view.
   */
  @NonNull
  public final LinearLayout mountFamousSchool;

  @NonNull
  public final TextView tvMore;

  /**
   * ImageTextView is the app's own view class from common.view. It is found and cast like the
   * platform views.
   */
  @NonNull
  public final ImageTextView tvRefresh;

  private LayoutMonentsFamousSchoolsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivTitle, @NonNull ImageView ivTitleLabel,
      @NonNull LayoutMomentsFamousSchoolBinding layoutSchool1,
      @NonNull LayoutMomentsFamousSchoolBinding layoutSchool2,
      @NonNull LayoutMomentsFamousSchoolBinding layoutSchool3,
      @NonNull LinearLayout mountFamousSchool, @NonNull TextView tvMore,
      @NonNull ImageTextView tvRefresh) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivTitle = ivTitle;
    this.ivTitleLabel = ivTitleLabel;
    this.layoutSchool1 = layoutSchool1;
    this.layoutSchool2 = layoutSchool2;
    this.layoutSchool3 = layoutSchool3;
    this.mountFamousSchool = mountFamousSchool;
    this.tvMore = tvMore;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMonentsFamousSchoolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonentsFamousSchoolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_monents_famous_schools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMonentsFamousSchoolsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by name.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(R.id.iv_arrow);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(R.id.iv_title);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_title_label;
      ImageView ivTitleLabel = rootView.findViewById(R.id.iv_title_label);
      if (ivTitleLabel == null) {
        break missingId;
      }

      id = R.id.layout_school1;
      // Looked up as a plain View, because only the nested bind needs its type. A container that
      // is not a LinearLayout fails in that bind's final cast.
      View layoutSchool1 = rootView.findViewById(R.id.layout_school1);
      if (layoutSchool1 == null) {
        break missingId;
      }
      // If the entry lacks one of its own children, this call throws its own exception naming the
      // nested id. That exception propagates without reaching this method's error path.
      LayoutMomentsFamousSchoolBinding binding_layoutSchool1 = LayoutMomentsFamousSchoolBinding.bind(layoutSchool1);

      id = R.id.layout_school2;
      View layoutSchool2 = rootView.findViewById(R.id.layout_school2);
      if (layoutSchool2 == null) {
        break missingId;
      }
      LayoutMomentsFamousSchoolBinding binding_layoutSchool2 = LayoutMomentsFamousSchoolBinding.bind(layoutSchool2);

      id = R.id.layout_school3;
      View layoutSchool3 = rootView.findViewById(R.id.layout_school3);
      if (layoutSchool3 == null) {
        break missingId;
      }
      LayoutMomentsFamousSchoolBinding binding_layoutSchool3 = LayoutMomentsFamousSchoolBinding.bind(layoutSchool3);

      // No lookup happens here, so id is not updated. A root that is not a LinearLayout fails at
      // this cast with ClassCastException before tv_more is checked.
      LinearLayout mountFamousSchool = (LinearLayout) rootView;

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(R.id.tv_more);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      ImageTextView tvRefresh = rootView.findViewById(R.id.tv_refresh);
      if (tvRefresh == null) {
        break missingId;
      }

      // Reached only after all five lookups and the three nested bindings succeed. Each nested
      // binding is then held as a final field.
      return new LayoutMonentsFamousSchoolsBinding((LinearLayout) rootView, ivArrow, ivTitle,
          ivTitleLabel, binding_layoutSchool1, binding_layoutSchool2, binding_layoutSchool3,
          mountFamousSchool, tvMore, tvRefresh);
    }
    // Example: if layout_school2 is missing, the binding already built for layout_school1 is
    // discarded, and the message names layout_school2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
