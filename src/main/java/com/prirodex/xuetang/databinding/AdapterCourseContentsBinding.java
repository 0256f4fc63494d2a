/*
 * Binds the adapter_course_contents layout, holding its root LinearLayout and six child views, one
 * of them the app's PlayerProgressView. Inflation leads to bind, which resolves each child by ID
 * in field order. Bind stops at the first child that is missing and throws a NullPointerException
 * naming it. The root itself is not looked up, only cast after all children are found.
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
import com.prirodex.xuetang.videoClass.view.PlayerProgressView;

public final class AdapterCourseContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCoursePlayer;

  @NonNull
  public final ImageView ivInvalidState;

  @NonNull
  public final PlayerProgressView ppvPlayerProgress;

  @NonNull
  public final TextView tvCourseDesc;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvPlayerDesc;

  private AdapterCourseContentsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCoursePlayer, @NonNull ImageView ivInvalidState,
      @NonNull PlayerProgressView ppvPlayerProgress, @NonNull TextView tvCourseDesc,
      @NonNull TextView tvCourseName, @NonNull TextView tvPlayerDesc) {
    this.rootView = rootView;
    this.ivCoursePlayer = ivCoursePlayer;
    this.ivInvalidState = ivInvalidState;
    this.ppvPlayerProgress = ppvPlayerProgress;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseName = tvCourseName;
    this.tvPlayerDesc = tvPlayerDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCourseContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCourseContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params, so the returned view is the inflated root and
    // not the parent; attaching happens below.
    View root = inflater.inflate(R.layout.adapter_course_contents, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCourseContentsBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so the exception below can name the view that failed.
    int id;
    missingId: {
      id = R.id.ivCoursePlayer;
      ImageView ivCoursePlayer = rootView.findViewById(id);
      if (ivCoursePlayer == null) {
        break missingId;
      }

      id = R.id.ivInvalidState;
      ImageView ivInvalidState = rootView.findViewById(id);
      if (ivInvalidState == null) {
        break missingId;
      }

      id = R.id.ppvPlayerProgress;
      // The assignment casts the lookup result, so an element with this ID of another type throws
      // ClassCastException rather than the missing-view exception.
      PlayerProgressView ppvPlayerProgress = rootView.findViewById(id);
      if (ppvPlayerProgress == null) {
        break missingId;
      }

      id = R.id.tvCourseDesc;
      TextView tvCourseDesc = rootView.findViewById(id);
      if (tvCourseDesc == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvPlayerDesc;
      TextView tvPlayerDesc = rootView.findViewById(id);
      if (tvPlayerDesc == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout fails only after all six
      // children are found.
      return new AdapterCourseContentsBinding((LinearLayout) rootView, ivCoursePlayer, ivInvalidState,
          ppvPlayerProgress, tvCourseDesc, tvCourseName, tvPlayerDesc);
    }
    // Reached only through a break; id then holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
