/*
 * Wraps the image-and-text consult service settings layout in a typed object holding nine child
 * views: a back ImageView, a LinearLayout row, a RecyclerView, a Switch and five TextViews.
 * inflate creates the view tree and passes its root to bind. bind resolves the children in a fixed
 * order and stops at the first absent one, throwing a NullPointerException with that id's resource
 * name. The object's fields never change once it is built, but the views they reference stay live
 * and are changed by whoever holds the binding.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivityImgTxtConsultServiceSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAddCalendarAlarm;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final Switch switchOffOn;

  @NonNull
  public final TextView tvAddCalendarAlarm;

  @NonNull
  public final TextView tvConsultType1;

  @NonNull
  public final TextView tvConsultTypeDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewExample;

  /**
   * Only bind calls this, passing the views in the same order as its lookups and after each has
   * passed a null check.
   */
  private ActivityImgTxtConsultServiceSetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llAddCalendarAlarm,
      @NonNull RecyclerView rvContent, @NonNull Switch switchOffOn,
      @NonNull TextView tvAddCalendarAlarm, @NonNull TextView tvConsultType1,
      @NonNull TextView tvConsultTypeDesc, @NonNull TextView tvTitle,
      @NonNull TextView tvViewExample) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llAddCalendarAlarm = llAddCalendarAlarm;
    this.rvContent = rvContent;
    this.switchOffOn = switchOffOn;
    this.tvAddCalendarAlarm = tvAddCalendarAlarm;
    this.tvConsultType1 = tvConsultType1;
    this.tvConsultTypeDesc = tvConsultTypeDesc;
    this.tvTitle = tvTitle;
    this.tvViewExample = tvViewExample;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImgTxtConsultServiceSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgTxtConsultServiceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching is done explicitly below. This keeps the
    // inflated view, not the parent, as the root given to bind.
    View root = inflater.inflate(R.layout.activity_img_txt_consult_service_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgTxtConsultServiceSetBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every findViewById, so a break leaves it pointing at the view that was
    // not found. For example, if rvContent is absent, ivBack and llAddCalendarAlarm are found
    // first, id is R.id.rvContent, and the message names rvContent.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llAddCalendarAlarm;
      LinearLayout llAddCalendarAlarm = rootView.findViewById(id);
      if (llAddCalendarAlarm == null) {
        break missingId;
      }

      id = R.id.rvContent;
      // findViewById searches the whole subtree of rootView, so these views need not be direct
      // children of the root.
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.switchOffOn;
      // The assignment relies on findViewById's generic return type. A view with this id of
      // another class would fail with a ClassCastException here rather than break to the error
      // path.
      Switch switchOffOn = rootView.findViewById(id);
      if (switchOffOn == null) {
        break missingId;
      }

      id = R.id.tvAddCalendarAlarm;
      TextView tvAddCalendarAlarm = rootView.findViewById(id);
      if (tvAddCalendarAlarm == null) {
        break missingId;
      }

      id = R.id.tvConsultType1;
      TextView tvConsultType1 = rootView.findViewById(id);
      if (tvConsultType1 == null) {
        break missingId;
      }

      id = R.id.tvConsultTypeDesc;
      TextView tvConsultTypeDesc = rootView.findViewById(id);
      if (tvConsultTypeDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewExample;
      TextView tvViewExample = rootView.findViewById(id);
      if (tvViewExample == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout at the top of the layout.
      return new ActivityImgTxtConsultServiceSetBinding((LinearLayout) rootView, ivBack,
          llAddCalendarAlarm, rvContent, switchOffOn, tvAddCalendarAlarm, tvConsultType1,
          tvConsultTypeDesc, tvTitle, tvViewExample);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
