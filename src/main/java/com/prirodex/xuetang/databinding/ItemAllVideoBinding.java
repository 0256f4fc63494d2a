/*
 * Wraps an item_all_video layout: a LinearLayout root with two included sub-layouts, a
 * RoundedImageView and four TextViews. The two included views are not exposed as plain views. bind
 * wraps each in its own LayoutVideoColortagBinding, so callers reach their contents through
 * llAuthor and llStatus. Both inflate methods funnel into bind, which resolves every child in a
 * fixed order and throws on the first one missing.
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

public final class ItemAllVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutVideoColortagBinding llAuthor;

  @NonNull
  public final LayoutVideoColortagBinding llStatus;

  @NonNull
  public final RoundedImageView rivVideoIcon;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvTitle;

  private ItemAllVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutVideoColortagBinding llAuthor, @NonNull LayoutVideoColortagBinding llStatus,
      @NonNull RoundedImageView rivVideoIcon, @NonNull TextView tvFree, @NonNull TextView tvPrice,
      @NonNull TextView tvSchool, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llAuthor = llAuthor;
    this.llStatus = llStatus;
    this.rivVideoIcon = rivVideoIcon;
    this.tvFree = tvFree;
    this.tvPrice = tvPrice;
    this.tvSchool = tvSchool;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters only; attaching happens afterwards through addView,
   * which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemAllVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_all_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllVideoBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, which after a break is the one that was not found.
    int id;
    missingId: {
      id = R.id.ll_author;
      View llAuthor = rootView.findViewById(id);
      if (llAuthor == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, so any exception from
      // LayoutVideoColortagBinding.bind escapes before ll_status and the later ids are looked up.
      LayoutVideoColortagBinding binding_llAuthor = LayoutVideoColortagBinding.bind(llAuthor);

      id = R.id.ll_status;
      View llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }
      LayoutVideoColortagBinding binding_llStatus = LayoutVideoColortagBinding.bind(llStatus);

      id = R.id.riv_video_icon;
      RoundedImageView rivVideoIcon = rootView.findViewById(id);
      if (rivVideoIcon == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = rootView.findViewById(id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      // The title id constant is read from another package's R class, but the lookup still
      // searches only this layout's tree for a view carrying that id.
      id = com.aliyun.vodplayer.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException after all
      // the lookups have passed.
      return new ItemAllVideoBinding((LinearLayout) rootView, binding_llAuthor, binding_llStatus,
          rivVideoIcon, tvFree, tvPrice, tvSchool, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
