/*
 * Wraps the adapter_child_current_read_school layout: a FrameLayout root with an arrow-style
 * image, two rounded images, a ShadowLayout container and four text views. Callers either inflate
 * it, optionally attaching to a parent, or bind an existing tree. bind resolves the eight ids in
 * declaration order and throws on the first absent one. Otherwise it returns a holder whose final
 * fields stay bound to that one tree.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class AdapterChildCurrentReadSchoolBinding implements ViewBinding {
  /**
   * Typed FrameLayout so getRoot returns the concrete root class to callers.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGoinNext1;

  @NonNull
  public final RoundedImageView rivChildHeader;

  @NonNull
  public final RoundedImageView rivSchoolLogo;

  /**
   * A container view from the ShadowLayout library; bind only finds it by id and does not touch
   * its properties.
   */
  @NonNull
  public final ShadowLayout slMyStudyContent;

  @NonNull
  public final TextView tvChildArchives;

  @NonNull
  public final TextView tvChildInfo;

  @NonNull
  public final TextView tvSchoolMsgNum;

  @NonNull
  public final TextView tvSchoolName;

  /**
   * Only bind constructs instances, after confirming each of the eight children exists.
   */
  private AdapterChildCurrentReadSchoolBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivGoinNext1, @NonNull RoundedImageView rivChildHeader,
      @NonNull RoundedImageView rivSchoolLogo, @NonNull ShadowLayout slMyStudyContent,
      @NonNull TextView tvChildArchives, @NonNull TextView tvChildInfo,
      @NonNull TextView tvSchoolMsgNum, @NonNull TextView tvSchoolName) {
    this.rootView = rootView;
    this.ivGoinNext1 = ivGoinNext1;
    this.rivChildHeader = rivChildHeader;
    this.rivSchoolLogo = rivSchoolLogo;
    this.slMyStudyContent = slMyStudyContent;
    this.tvChildArchives = tvChildArchives;
    this.tvChildInfo = tvChildInfo;
    this.tvSchoolMsgNum = tvSchoolMsgNum;
    this.tvSchoolName = tvSchoolName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChildCurrentReadSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChildCurrentReadSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, so attachment happens only through the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_child_current_read_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChildCurrentReadSchoolBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // findViewById is generic, so if a view with this id has an incompatible class, the
      // assignment throws ClassCastException instead of the missing-view error.
      id = R.id.ivGoinNext1;
      ImageView ivGoinNext1 = rootView.findViewById(id);
      if (ivGoinNext1 == null) {
        break missingId;
      }

      id = R.id.rivChildHeader;
      RoundedImageView rivChildHeader = rootView.findViewById(id);
      if (rivChildHeader == null) {
        break missingId;
      }

      id = R.id.rivSchoolLogo;
      RoundedImageView rivSchoolLogo = rootView.findViewById(id);
      if (rivSchoolLogo == null) {
        break missingId;
      }

      id = R.id.slMyStudyContent;
      ShadowLayout slMyStudyContent = rootView.findViewById(id);
      if (slMyStudyContent == null) {
        break missingId;
      }

      id = R.id.tvChildArchives;
      TextView tvChildArchives = rootView.findViewById(id);
      if (tvChildArchives == null) {
        break missingId;
      }

      id = R.id.tvChildInfo;
      TextView tvChildInfo = rootView.findViewById(id);
      if (tvChildInfo == null) {
        break missingId;
      }

      id = R.id.tvSchoolMsgNum;
      TextView tvSchoolMsgNum = rootView.findViewById(id);
      if (tvSchoolMsgNum == null) {
        break missingId;
      }

      id = R.id.tvSchoolName;
      TextView tvSchoolName = rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      // The FrameLayout cast requires the bound root to be a FrameLayout; any other type throws
      // ClassCastException here.
      return new AdapterChildCurrentReadSchoolBinding((FrameLayout) rootView, ivGoinNext1,
          rivChildHeader, rivSchoolLogo, slMyStudyContent, tvChildArchives, tvChildInfo,
          tvSchoolMsgNum, tvSchoolName);
    }
    // Reached only after a break, so id names the first view that was not found; a missing
    // tvSchoolMsgNum, for example, is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
