/*
 * Binds the view_stub_video_course_header layout. bind looks up a CircleHeadView and three
 * TextViews under the LinearLayout root and returns them as final fields. If one is missing, it
 * throws a NullPointerException naming the first ID it cannot find.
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
import com.prirodex.xuetang.common.widget.CircleHeadView;

public final class ViewStubVideoCourseHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleHeadView chvExpertHeader;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvExpertPosition;

  @NonNull
  public final TextView tvStudentNum;

  /**
   * Arguments arrive already null-checked by bind, which is the only caller.
   */
  private ViewStubVideoCourseHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CircleHeadView chvExpertHeader, @NonNull TextView tvExpertName,
      @NonNull TextView tvExpertPosition, @NonNull TextView tvStudentNum) {
    this.rootView = rootView;
    this.chvExpertHeader = chvExpertHeader;
    this.tvExpertName = tvExpertName;
    this.tvExpertPosition = tvExpertPosition;
    this.tvStudentNum = tvStudentNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubVideoCourseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubVideoCourseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, contributes layout params only. The root is attached afterwards by
    // addView when attachToParent is true, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.view_stub_video_course_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubVideoCourseHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checked in the order chvExpertHeader, tvExpertName, tvExpertPosition, tvStudentNum. A break
    // skips the return and falls through to the throw with id still set to the failing lookup.
    missingId: {
      id = R.id.chvExpertHeader;
      CircleHeadView chvExpertHeader = rootView.findViewById(id);
      if (chvExpertHeader == null) {
        break missingId;
      }

      id = R.id.tvExpertName;
      TextView tvExpertName = rootView.findViewById(id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tvExpertPosition;
      TextView tvExpertPosition = rootView.findViewById(id);
      if (tvExpertPosition == null) {
        break missingId;
      }

      id = R.id.tvStudentNum;
      TextView tvStudentNum = rootView.findViewById(id);
      if (tvStudentNum == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a LinearLayout.
      return new ViewStubVideoCourseHeaderBinding((LinearLayout) rootView, chvExpertHeader,
          tvExpertName, tvExpertPosition, tvStudentNum);
    }
    // Example: a layout lacking only tvStudentNum passes three checks and produces a message
    // ending in id/tvStudentNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
