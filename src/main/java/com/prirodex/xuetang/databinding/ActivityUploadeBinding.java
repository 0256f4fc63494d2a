/*
 * Binds the layout R.layout.activity_uploade and exposes its ProgressBar and one TextView as
 * fields. bind checks the progress bar first and the text view second, and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivityUploadeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar contentViewProgress;

  @NonNull
  public final TextView contentViewText1;

  /**
   * Reachable only from bind, so both views are non-null in any instance.
   */
  private ActivityUploadeBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar contentViewProgress, @NonNull TextView contentViewText1) {
    this.rootView = rootView;
    this.contentViewProgress = contentViewProgress;
    this.contentViewText1 = contentViewText1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root; attaching happens afterwards,
    // only when requested.
    View root = inflater.inflate(R.layout.activity_uploade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadeBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps past the return to the error path, with id holding the ID that was
    // searched for.
    missingId: {
      id = R.id.content_view_progress;
      ProgressBar contentViewProgress = (ProgressBar) rootView.findViewById(id);
      if (contentViewProgress == null) {
        break missingId;
      }

      id = R.id.content_view_text1;
      TextView contentViewText1 = (TextView) rootView.findViewById(id);
      if (contentViewText1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new ActivityUploadeBinding((LinearLayout) rootView, contentViewProgress,
          contentViewText1);
    }
    // With the text view missing, the message ends in id/content_view_text1; the progress bar is
    // checked first, so it is reported when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
