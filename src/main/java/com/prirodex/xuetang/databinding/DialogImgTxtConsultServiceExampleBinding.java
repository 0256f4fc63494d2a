/*
 * Binds the dialog_img_txt_consult_service_example layout, whose LinearLayout root contains an
 * ImageView, a TextView and a ViewPager2. The one-argument inflate delegates to the three-argument
 * one, which delegates to bind. bind checks ivKnow, tv_consult_type and viewPager2 in that order
 * and throws a NullPointerException naming the first absent id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.prirodex.xuetang.R;

public final class DialogImgTxtConsultServiceExampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivKnow;

  @NonNull
  public final TextView tvConsultType;

  /**
   * Only the ViewPager2 widget is held; no adapter or pages are set here, so whoever uses the
   * binding must supply them.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  private DialogImgTxtConsultServiceExampleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivKnow, @NonNull TextView tvConsultType, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.ivKnow = ivKnow;
    this.tvConsultType = tvConsultType;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImgTxtConsultServiceExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches by hand, so the returned binding's root
   * is the inflated view itself rather than the parent; parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static DialogImgTxtConsultServiceExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_img_txt_consult_service_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImgTxtConsultServiceExampleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivKnow;
      ImageView ivKnow = rootView.findViewById(id);
      if (ivKnow == null) {
        break missingId;
      }

      id = R.id.tv_consult_type;
      TextView tvConsultType = rootView.findViewById(id);
      if (tvConsultType == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null; the root cast assumes a
      // LinearLayout.
      return new DialogImgTxtConsultServiceExampleBinding((LinearLayout) rootView, ivKnow,
          tvConsultType, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
