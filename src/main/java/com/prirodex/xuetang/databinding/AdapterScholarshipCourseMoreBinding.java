/*
 * Holds typed references to the views of the adapter_scholarship_course_more layout: a
 * LinearLayout root and the RelativeLayout rlMoreLayout inside it. Both inflate overloads end in
 * bind, and bind can also be called on a root that is already inflated. bind looks the view up by
 * ID and throws if it is absent, so any binding it returns holds non-null views.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

/**
 * Binding for R.layout.adapter_scholarship_course_more, the "more scholarship courses" row.
 */
public final class AdapterScholarshipCourseMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlMoreLayout;

  private AdapterScholarshipCourseMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlMoreLayout) {
    this.rootView = rootView;
    this.rlMoreLayout = rlMoreLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterScholarshipCourseMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterScholarshipCourseMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout's own root and not parent, which
    // is what bind needs. Attaching, if asked for, is done by hand below.
    View root = inflater.inflate(R.layout.adapter_scholarship_course_more, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterScholarshipCourseMoreBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left at the first lookup that finds nothing. id still holds that view's
    // ID for the message after the block.
    missingId: {
      id = R.id.rlMoreLayout;
      RelativeLayout rlMoreLayout = rootView.findViewById(id);
      if (rlMoreLayout == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new AdapterScholarshipCourseMoreBinding((LinearLayout) rootView, rlMoreLayout);
    }
    // getResourceName gives a name of the form package:id/rlMoreLayout, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
