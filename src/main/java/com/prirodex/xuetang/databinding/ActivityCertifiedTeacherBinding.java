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
 * Binding for R.layout.activity_certified_teacher, the certified teacher entry.
 */
public final class ActivityCertifiedTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView teacherTv;

  private ActivityCertifiedTeacherBinding(@NonNull LinearLayout rootView, @NonNull TextView teacherTv) {
    this.rootView = rootView;
    this.teacherTv = teacherTv;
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
    View root = inflater.inflate(R.layout.activity_certified_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertifiedTeacherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.teacherTv;
      TextView teacherTv = rootView.findViewById(id);
      if (teacherTv == null) {
        break missingId;
      }

      return new ActivityCertifiedTeacherBinding((LinearLayout) rootView, teacherTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
