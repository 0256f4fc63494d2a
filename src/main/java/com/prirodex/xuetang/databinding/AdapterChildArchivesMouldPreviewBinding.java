/*
 * Exposes the adapter_child_archives_mould_preview layout through a RelativeLayout root and six
 * typed children. The children are a ScaleImageView preview, an image and four text views. inflate
 * builds the tree detached, adds it to the parent only when asked, and hands it to bind. bind
 * looks up each id in turn and either returns a fully populated holder or throws, naming the first
 * id it could not resolve.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.ScaleImageView;

public final class AdapterChildArchivesMouldPreviewBinding implements ViewBinding {
  /**
   * Returned by getRoot as RelativeLayout; callers needing the root must not assume another layout
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScaleImageView ivPreview;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvExchangeType;

  @NonNull
  public final TextView tvExemptionType;

  @NonNull
  public final TextView tvFlowerCounts;

  @NonNull
  public final TextView tvFlowerType;

  /**
   * Reachable only from bind, which supplies views already verified as present.
   */
  private AdapterChildArchivesMouldPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ScaleImageView ivPreview, @NonNull ImageView ivType,
      @NonNull TextView tvExchangeType, @NonNull TextView tvExemptionType,
      @NonNull TextView tvFlowerCounts, @NonNull TextView tvFlowerType) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
    this.ivType = ivType;
    this.tvExchangeType = tvExchangeType;
    this.tvExemptionType = tvExemptionType;
    this.tvFlowerCounts = tvFlowerCounts;
    this.tvFlowerType = tvFlowerType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChildArchivesMouldPreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChildArchivesMouldPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is told not to attach, so a parent only supplies layout params here. The
    // addView below runs only when attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_child_archives_mould_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChildArchivesMouldPreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The first lookup; if ivPreview is missing the error names it and none of the other five
      // ids are checked.
      id = R.id.ivPreview;
      ScaleImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tvExchangeType;
      TextView tvExchangeType = rootView.findViewById(id);
      if (tvExchangeType == null) {
        break missingId;
      }

      id = R.id.tvExemptionType;
      TextView tvExemptionType = rootView.findViewById(id);
      if (tvExemptionType == null) {
        break missingId;
      }

      id = R.id.tvFlowerCounts;
      TextView tvFlowerCounts = rootView.findViewById(id);
      if (tvFlowerCounts == null) {
        break missingId;
      }

      id = R.id.tvFlowerType;
      TextView tvFlowerType = rootView.findViewById(id);
      if (tvFlowerType == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires the bound view to be one, otherwise ClassCastException
      // is thrown here rather than the missing-view error.
      return new AdapterChildArchivesMouldPreviewBinding((RelativeLayout) rootView, ivPreview,
          ivType, tvExchangeType, tvExemptionType, tvFlowerCounts, tvFlowerType);
    }
    // id carries the failing lookup out of the labeled block; for a missing tvFlowerCounts the
    // message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
