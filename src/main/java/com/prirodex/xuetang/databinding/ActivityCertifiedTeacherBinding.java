/*
 * Inflates activity_certified_teacher and binds it. bind finds the teacherTv text view and the
 * top_bar include. The include's root is handed to HeaderPublicTransparentBlackBinding.bind, so
 * the bar's own views are checked too. Any missing id ends in a NullPointerException naming it.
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

/**
 * Binding for activity_certified_teacher: the included top bar and the certify entry.
 */
public final class ActivityCertifiedTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView teacherTv;

  /**
   * A nested binding, not a view, so callers reach the bar's views through it.
   */
  @NonNull
  public final HeaderPublicTransparentBlackBinding topBar;

  private ActivityCertifiedTeacherBinding(@NonNull LinearLayout rootView, @NonNull TextView teacherTv, @NonNull HeaderPublicTransparentBlackBinding topBar) {
    this.rootView = rootView;
    this.teacherTv = teacherTv;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertifiedTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertifiedTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens just below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_certified_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertifiedTeacherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id always holds the one being searched, which is the one
    // reported if it is missing.
    missingId: {
      id = R.id.teacherTv;
      TextView teacherTv = rootView.findViewById(id);
      if (teacherTv == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // Typed as plain View because only the include's root is needed here; its children are
      // checked by the nested bind.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // Any failure inside the nested bind is thrown from there, before this binding is built.
      HeaderPublicTransparentBlackBinding binding_topBar = HeaderPublicTransparentBlackBinding.bind(topBar);

      // Casts the root, so the layout must start with a LinearLayout.
      return new ActivityCertifiedTeacherBinding((LinearLayout) rootView, teacherTv, binding_topBar);
    }
    // Full resource name for the message; reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
