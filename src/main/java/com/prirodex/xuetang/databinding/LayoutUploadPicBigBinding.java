/*
 * Binds an image-upload layout with a RelativeLayout root to eleven child views: a ScaleImageView,
 * seven LinearLayouts and three TextViews. inflate creates the view tree and passes its root to
 * bind, which looks up every child by id in a fixed order and throws on the first that is missing.
 * The class keeps no state beyond these final references and sets no visibility, text or
 * listeners, so showing or hiding any of these views is left to whoever holds the binding.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.ScaleImageView;

public final class LayoutUploadPicBigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScaleImageView ivPic;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llFaild;

  @NonNull
  public final LinearLayout llProgess;

  @NonNull
  public final LinearLayout llReUpload;

  @NonNull
  public final LinearLayout llSeePic;

  @NonNull
  public final LinearLayout llStatusComplete;

  @NonNull
  public final LinearLayout llUpload;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvReUpload;

  @NonNull
  public final TextView tvUploadText;

  /**
   * Private: only bind calls this, and only once all eleven lookups have returned non-null views.
   */
  private LayoutUploadPicBigBinding(@NonNull RelativeLayout rootView,
      @NonNull ScaleImageView ivPic, @NonNull LinearLayout llDelete, @NonNull LinearLayout llFaild,
      @NonNull LinearLayout llProgess, @NonNull LinearLayout llReUpload,
      @NonNull LinearLayout llSeePic, @NonNull LinearLayout llStatusComplete,
      @NonNull LinearLayout llUpload, @NonNull TextView tvProgress, @NonNull TextView tvReUpload,
      @NonNull TextView tvUploadText) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.llDelete = llDelete;
    this.llFaild = llFaild;
    this.llProgess = llProgess;
    this.llReUpload = llReUpload;
    this.llSeePic = llSeePic;
    this.llStatusComplete = llStatusComplete;
    this.llUpload = llUpload;
    this.tvProgress = tvProgress;
    this.tvReUpload = tvReUpload;
    this.tvUploadText = tvUploadText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUploadPicBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root. Nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploadPicBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, is used only to generate layout params for the RelativeLayout root.
    // Attaching happens below, so bind always receives the root.
    View root = inflater.inflate(R.layout.layout_upload_pic_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploadPicBigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is ivPic, then the LinearLayouts, then the TextViews. If several views are
      // missing, only the first in this order is reported.
      id = R.id.ivPic;
      // findViewById's generic result is cast to ScaleImageView on assignment. The view with this
      // id must be of that type, or bind throws ClassCastException instead of the missing-id
      // error.
      ScaleImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llFaild;
      LinearLayout llFaild = rootView.findViewById(id);
      if (llFaild == null) {
        break missingId;
      }

      id = R.id.llProgess;
      LinearLayout llProgess = rootView.findViewById(id);
      if (llProgess == null) {
        break missingId;
      }

      id = R.id.llReUpload;
      LinearLayout llReUpload = rootView.findViewById(id);
      if (llReUpload == null) {
        break missingId;
      }

      id = R.id.llSeePic;
      LinearLayout llSeePic = rootView.findViewById(id);
      if (llSeePic == null) {
        break missingId;
      }

      id = R.id.llStatusComplete;
      LinearLayout llStatusComplete = rootView.findViewById(id);
      if (llStatusComplete == null) {
        break missingId;
      }

      id = R.id.llUpload;
      LinearLayout llUpload = rootView.findViewById(id);
      if (llUpload == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvReUpload;
      TextView tvReUpload = rootView.findViewById(id);
      if (tvReUpload == null) {
        break missingId;
      }

      id = R.id.tvUploadText;
      TextView tvUploadText = rootView.findViewById(id);
      if (tvUploadText == null) {
        break missingId;
      }

      // The root cast to RelativeLayout comes last, so a root of another type fails with
      // ClassCastException only after every child id was found.
      return new LayoutUploadPicBigBinding((RelativeLayout) rootView, ivPic, llDelete, llFaild,
          llProgess, llReUpload, llSeePic, llStatusComplete, llUpload, tvProgress, tvReUpload,
          tvUploadText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception: a layout lacking one of these ids fails when bind runs, not
    // when the layout is inflated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
