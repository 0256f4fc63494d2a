/*
 * Binds the profit report form list item: a day-of-week image and nine text views under a
 * LinearLayout root. inflate builds item_profit_report_form and delegates to bind. bind looks up
 * the ten children by ID in the order the fields are declared, casts the root and calls the
 * private constructor. A missing child ends the lookup at the first gap and throws with that ID's
 * resource name, so a returned binding always has all its fields set.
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

import com.prirodex.xuetang.R;

public final class ItemProfitReportFormBinding implements ViewBinding {
  /**
   * LinearLayout root of the item; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDayOfWeek;

  @NonNull
  public final TextView tvDayOfWeek;

  @NonNull
  public final TextView tvFlowerNumDesc;

  @NonNull
  public final TextView tvInviteDesc;

  @NonNull
  public final TextView tvInviteNum;

  @NonNull
  public final TextView tvInviteNumDesc;

  @NonNull
  public final TextView tvOrderNumDesc;

  @NonNull
  public final TextView tvRedFlowerDesc;

  @NonNull
  public final TextView tvRedFlowerNum;

  @NonNull
  public final TextView tvRedOrderNum;

  /**
   * Only bind calls this; the arguments arrive in the same order as the fields are declared.
   */
  private ItemProfitReportFormBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDayOfWeek,
      @NonNull TextView tvDayOfWeek, @NonNull TextView tvFlowerNumDesc,
      @NonNull TextView tvInviteDesc, @NonNull TextView tvInviteNum,
      @NonNull TextView tvInviteNumDesc, @NonNull TextView tvOrderNumDesc,
      @NonNull TextView tvRedFlowerDesc, @NonNull TextView tvRedFlowerNum,
      @NonNull TextView tvRedOrderNum) {
    this.rootView = rootView;
    this.ivDayOfWeek = ivDayOfWeek;
    this.tvDayOfWeek = tvDayOfWeek;
    this.tvFlowerNumDesc = tvFlowerNumDesc;
    this.tvInviteDesc = tvInviteDesc;
    this.tvInviteNum = tvInviteNum;
    this.tvInviteNumDesc = tvInviteNumDesc;
    this.tvOrderNumDesc = tvOrderNumDesc;
    this.tvRedFlowerDesc = tvRedFlowerDesc;
    this.tvRedFlowerNum = tvRedFlowerNum;
    this.tvRedOrderNum = tvRedOrderNum;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the item with no parent, so the layout_ attributes on its root have no parent params to
   * resolve against.
   */
  @NonNull
  public static ItemProfitReportFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static ItemProfitReportFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profit_report_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so if a lookup fails, the root stays attached to parent when the
    // exception leaves this method.
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first missing ID, and ClassCastException if a view has the
   * wrong type or the root is not a LinearLayout.
   */
  @NonNull
  public static ItemProfitReportFormBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break here jumps straight past the return to the error path, with id naming the missing
    // view.
    missingId: {
      id = R.id.ivDayOfWeek;
      ImageView ivDayOfWeek = rootView.findViewById(id);
      if (ivDayOfWeek == null) {
        break missingId;
      }

      id = R.id.tvDayOfWeek;
      TextView tvDayOfWeek = rootView.findViewById(id);
      if (tvDayOfWeek == null) {
        break missingId;
      }

      id = R.id.tvFlowerNumDesc;
      TextView tvFlowerNumDesc = rootView.findViewById(id);
      if (tvFlowerNumDesc == null) {
        break missingId;
      }

      id = R.id.tvInviteDesc;
      TextView tvInviteDesc = rootView.findViewById(id);
      if (tvInviteDesc == null) {
        break missingId;
      }

      id = R.id.tvInviteNum;
      TextView tvInviteNum = rootView.findViewById(id);
      if (tvInviteNum == null) {
        break missingId;
      }

      id = R.id.tvInviteNumDesc;
      TextView tvInviteNumDesc = rootView.findViewById(id);
      if (tvInviteNumDesc == null) {
        break missingId;
      }

      id = R.id.tvOrderNumDesc;
      TextView tvOrderNumDesc = rootView.findViewById(id);
      if (tvOrderNumDesc == null) {
        break missingId;
      }

      id = R.id.tvRedFlowerDesc;
      TextView tvRedFlowerDesc = rootView.findViewById(id);
      if (tvRedFlowerDesc == null) {
        break missingId;
      }

      id = R.id.tvRedFlowerNum;
      TextView tvRedFlowerNum = rootView.findViewById(id);
      if (tvRedFlowerNum == null) {
        break missingId;
      }

      id = R.id.tvRedOrderNum;
      TextView tvRedOrderNum = rootView.findViewById(id);
      if (tvRedOrderNum == null) {
        break missingId;
      }

      return new ItemProfitReportFormBinding((LinearLayout) rootView, ivDayOfWeek, tvDayOfWeek,
          tvFlowerNumDesc, tvInviteDesc, tvInviteNum, tvInviteNumDesc, tvOrderNumDesc,
          tvRedFlowerDesc, tvRedFlowerNum, tvRedOrderNum);
    }
    // The message uses the full resource name rather than the raw integer, so the missing view can
    // be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
