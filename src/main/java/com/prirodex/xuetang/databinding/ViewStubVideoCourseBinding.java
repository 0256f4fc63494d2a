/*
 * Binds the view_stub_video_course layout, resolving a RoundedImageView and six TextViews under a
 * LinearLayout root into final fields. inflate creates the view tree and defers to bind. bind
 * either returns a fully populated binding or throws for the first ID it cannot find.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class ViewStubVideoCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView rivCourseIcon;

  @NonNull
  public final TextView tvCourseCostType;

  @NonNull
  public final TextView tvCourseDesc;

  @NonNull
  public final TextView tvCourseMoney;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvCourseTotalSpeak;

  @NonNull
  public final TextView tvExpertName1;

  /**
   * Called only from bind, once all seven child lookups have returned non-null.
   */
  private ViewStubVideoCourseBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView rivCourseIcon, @NonNull TextView tvCourseCostType,
      @NonNull TextView tvCourseDesc, @NonNull TextView tvCourseMoney,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvCourseTotalSpeak,
      @NonNull TextView tvExpertName1) {
    this.rootView = rootView;
    this.rivCourseIcon = rivCourseIcon;
    this.tvCourseCostType = tvCourseCostType;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseMoney = tvCourseMoney;
    this.tvCourseTitle = tvCourseTitle;
    this.tvCourseTotalSpeak = tvCourseTotalSpeak;
    this.tvExpertName1 = tvExpertName1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubVideoCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached for the caller to
    // add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubVideoCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching is requested, so bind receives this layout's root. A
    // non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.view_stub_video_course, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubVideoCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it names the view that failed; views
    // found earlier in the block are discarded.
    missingId: {
      id = R.id.rivCourseIcon;
      RoundedImageView rivCourseIcon = rootView.findViewById(id);
      if (rivCourseIcon == null) {
        break missingId;
      }

      id = R.id.tvCourseCostType;
      TextView tvCourseCostType = rootView.findViewById(id);
      if (tvCourseCostType == null) {
        break missingId;
      }

      id = R.id.tvCourseDesc;
      TextView tvCourseDesc = rootView.findViewById(id);
      if (tvCourseDesc == null) {
        break missingId;
      }

      id = R.id.tvCourseMoney;
      TextView tvCourseMoney = rootView.findViewById(id);
      if (tvCourseMoney == null) {
        break missingId;
      }

      id = R.id.tvCourseTitle;
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tvCourseTotalSpeak;
      TextView tvCourseTotalSpeak = rootView.findViewById(id);
      if (tvCourseTotalSpeak == null) {
        break missingId;
      }

      // With both tvCourseTotalSpeak and tvExpertName1 absent, the break at tvCourseTotalSpeak
      // comes first, so only that ID is reported.
      id = R.id.tvExpertName1;
      TextView tvExpertName1 = rootView.findViewById(id);
      if (tvExpertName1 == null) {
        break missingId;
      }

      // ClassCastException results if the root passed to bind is not a LinearLayout.
      return new ViewStubVideoCourseBinding((LinearLayout) rootView, rivCourseIcon, tvCourseCostType,
          tvCourseDesc, tvCourseMoney, tvCourseTitle, tvCourseTotalSpeak, tvExpertName1);
    }
    // Resolves the failing ID to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
