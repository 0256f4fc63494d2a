/*
 * Binds the layout_add_school_logo_list layout: a LinearLayout root holding six CircleImageView
 * slots and one TextView. The six slots are exposed as separate fields, ivLogo1 to ivLogo6, not as
 * an array. inflate builds the tree and delegates to bind, which checks iv_logo_1 through
 * iv_logo_6 in numeric order and then tv_omit.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.CircleImageView;

public final class LayoutAddSchoolLogoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the six logo fields must resolve to a CircleImageView or a subclass. Any other view
   * class under these ids fails the implicit cast in bind.
   */
  @NonNull
  public final CircleImageView ivLogo1;

  @NonNull
  public final CircleImageView ivLogo2;

  @NonNull
  public final CircleImageView ivLogo3;

  @NonNull
  public final CircleImageView ivLogo4;

  @NonNull
  public final CircleImageView ivLogo5;

  @NonNull
  public final CircleImageView ivLogo6;

  @NonNull
  public final TextView tvOmit;

  /**
   * Keeps the six logo views in the order received, matching ids iv_logo_1 through iv_logo_6.
   */
  private LayoutAddSchoolLogoListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivLogo1, @NonNull CircleImageView ivLogo2,
      @NonNull CircleImageView ivLogo3, @NonNull CircleImageView ivLogo4,
      @NonNull CircleImageView ivLogo5, @NonNull CircleImageView ivLogo6,
      @NonNull TextView tvOmit) {
    this.rootView = rootView;
    this.ivLogo1 = ivLogo1;
    this.ivLogo2 = ivLogo2;
    this.ivLogo3 = ivLogo3;
    this.ivLogo4 = ivLogo4;
    this.ivLogo5 = ivLogo5;
    this.ivLogo6 = ivLogo6;
    this.tvOmit = tvOmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddSchoolLogoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout parameters are not generated for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddSchoolLogoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is a separate addView step, reached
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_add_school_logo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddSchoolLogoListBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in `id`.
    int id;
    // If the same id appears twice in the tree, findViewById binds whichever match its traversal
    // reaches first.
    missingId: {
      id = R.id.iv_logo_1;
      CircleImageView ivLogo1 = rootView.findViewById(id);
      if (ivLogo1 == null) {
        break missingId;
      }

      id = R.id.iv_logo_2;
      CircleImageView ivLogo2 = rootView.findViewById(id);
      if (ivLogo2 == null) {
        break missingId;
      }

      id = R.id.iv_logo_3;
      CircleImageView ivLogo3 = rootView.findViewById(id);
      if (ivLogo3 == null) {
        break missingId;
      }

      id = R.id.iv_logo_4;
      CircleImageView ivLogo4 = rootView.findViewById(id);
      if (ivLogo4 == null) {
        break missingId;
      }

      id = R.id.iv_logo_5;
      CircleImageView ivLogo5 = rootView.findViewById(id);
      if (ivLogo5 == null) {
        break missingId;
      }

      id = R.id.iv_logo_6;
      CircleImageView ivLogo6 = rootView.findViewById(id);
      if (ivLogo6 == null) {
        break missingId;
      }

      // tv_omit is checked last, so it is reported missing only when all six logo views were
      // found.
      id = R.id.tv_omit;
      TextView tvOmit = rootView.findViewById(id);
      if (tvOmit == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new LayoutAddSchoolLogoListBinding((LinearLayout) rootView, ivLogo1, ivLogo2, ivLogo3,
          ivLogo4, ivLogo5, ivLogo6, tvOmit);
    }
    // For example, if iv_logo_4 and tv_omit are both absent, id still holds R.id.iv_logo_4. The
    // message names "<package>:id/iv_logo_4", and tv_omit is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
