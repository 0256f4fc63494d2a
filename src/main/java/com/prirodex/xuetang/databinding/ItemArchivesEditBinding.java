/*
 * Wraps an item_archives_edit layout: a LinearLayout root whose nine children are exposed as
 * public final fields: a content LinearLayout, an EditText, two ImageViews and five TextViews.
 * Instances come only from bind, called directly or through either inflate method. bind resolves
 * the nine ids in a fixed order. It either returns a binding with all of them non-null or throws,
 * naming the first one that is absent.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ItemArchivesEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout archiveContentLl;

  @NonNull
  public final TextView archiveDescriptionTv;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgIsMust;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSelectTransform;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * This constructor is private and is called only from bind, which has already null-checked every
   * argument, so the NonNull annotations on the fields hold for every instance.
   */
  private ItemArchivesEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout archiveContentLl, @NonNull TextView archiveDescriptionTv,
      @NonNull EditText etInput, @NonNull ImageView imgArrow, @NonNull ImageView imgIsMust,
      @NonNull TextView tvSelect, @NonNull TextView tvSelectTransform, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.archiveContentLl = archiveContentLl;
    this.archiveDescriptionTv = archiveDescriptionTv;
    this.etInput = etInput;
    this.imgArrow = imgArrow;
    this.imgIsMust = imgIsMust;
    this.tvSelect = tvSelect;
    this.tvSelectTransform = tvSelectTransform;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout parameters from a container. This matters
   * when the item is later placed into a list or another parent.
   */
  @NonNull
  public static ItemArchivesEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArchivesEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, and the view is added afterwards instead.
    // This way bind always receives the inflated root itself, which the inflater would not return
    // if it attached the view.
    View root = inflater.inflate(R.layout.item_archives_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArchivesEditBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in this order: archive_content_ll, archive_description_tv, et_input, img_arrow,
    // img_is_must, tv_select, tv_select_transform, tv_tips, tv_title. If both img_arrow and
    // tv_tips are absent, the exception names img_arrow.
    missingId: {
      id = R.id.archive_content_ll;
      LinearLayout archiveContentLl = rootView.findViewById(id);
      if (archiveContentLl == null) {
        break missingId;
      }

      id = R.id.archive_description_tv;
      TextView archiveDescriptionTv = rootView.findViewById(id);
      if (archiveDescriptionTv == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_is_must;
      ImageView imgIsMust = rootView.findViewById(id);
      if (imgIsMust == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_select_transform;
      TextView tvSelectTransform = rootView.findViewById(id);
      if (tvSelectTransform == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The title id constant is read from another package's R class, but findViewById still
      // searches only this layout's tree for a view with that id.
      id = com.aliyun.vodplayer.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only after all nine lookups, so a wrong root type
      // surfaces as ClassCastException rather than as a missing-view error.
      return new ItemArchivesEditBinding((LinearLayout) rootView, archiveContentLl,
          archiveDescriptionTv, etInput, imgArrow, imgIsMust, tvSelect, tvSelectTransform, tvTips,
          tvTitle);
    }
    // Gives a message like "Missing required view with ID: com.prirodex.xuetang:id/et_input".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
