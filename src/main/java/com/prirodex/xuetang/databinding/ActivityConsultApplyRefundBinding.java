/*
 * Binds the refund-application screen's layout to typed fields. inflate builds the tree from
 * R.layout.activity_consult_apply_refund and passes its root to bind. bind looks up each required
 * child by id in a fixed order and calls the private constructor only when all of them are
 * present. If an id is missing, bind stops at the first one and throws a NullPointerException
 * naming it, so a binding exists only for a complete layout.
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

/**
 * Instances only hold references: every field is final and is set once in the constructor, which
 * only bind calls.
 */
public final class ActivityConsultApplyRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDesc;

  /**
   * Holds the nested header's own binding, built from the view with id header, rather than that
   * raw view.
   */
  @NonNull
  public final HeaderPublicWhiteBinding header;

  @NonNull
  public final ImageView ivConsultType;

  @NonNull
  public final TextView tvAmountPay;

  @NonNull
  public final TextView tvAmountRefund;

  @NonNull
  public final TextView tvConsultContent;

  @NonNull
  public final TextView tvInputNum;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSave;

  /**
   * Private so that instances come only from bind, which passes a non-null view of the declared
   * type for each argument.
   */
  private ActivityConsultApplyRefundBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDesc, @NonNull HeaderPublicWhiteBinding header,
      @NonNull ImageView ivConsultType, @NonNull TextView tvAmountPay,
      @NonNull TextView tvAmountRefund, @NonNull TextView tvConsultContent,
      @NonNull TextView tvInputNum, @NonNull TextView tvReason, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etDesc = etDesc;
    this.header = header;
    this.ivConsultType = ivConsultType;
    this.tvAmountPay = tvAmountPay;
    this.tvAmountRefund = tvAmountRefund;
    this.tvConsultContent = tvConsultContent;
    this.tvInputNum = tvInputNum;
    this.tvReason = tvReason;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no parent-derived layout params and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root itself; a given parent is still
    // used by LayoutInflater to build layout params for that root.
    View root = inflater.inflate(R.layout.activity_consult_apply_refund, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultApplyRefundBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Labelled block: any null lookup breaks out to the throw below with id still set to the
    // failing lookup; reaching the return means every view was found.
    missingId: {
      id = R.id.et_desc;
      EditText etDesc = (EditText) rootView.findViewById(id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the header view was found, so the nested bind never receives null; its
      // result, not the raw view, goes into the header field.
      HeaderPublicWhiteBinding binding_header = HeaderPublicWhiteBinding.bind(header);

      id = R.id.iv_consult_type;
      ImageView ivConsultType = (ImageView) rootView.findViewById(id);
      if (ivConsultType == null) {
        break missingId;
      }

      id = R.id.tv_amount_pay;
      TextView tvAmountPay = (TextView) rootView.findViewById(id);
      if (tvAmountPay == null) {
        break missingId;
      }

      id = R.id.tv_amount_refund;
      TextView tvAmountRefund = (TextView) rootView.findViewById(id);
      if (tvAmountRefund == null) {
        break missingId;
      }

      id = R.id.tv_consult_content;
      TextView tvConsultContent = (TextView) rootView.findViewById(id);
      if (tvConsultContent == null) {
        break missingId;
      }

      id = R.id.tv_input_num;
      TextView tvInputNum = (TextView) rootView.findViewById(id);
      if (tvInputNum == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = (TextView) rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind is given a root of
      // another type, even when every child was found.
      return new ActivityConsultApplyRefundBinding((LinearLayout) rootView, etDesc,
          binding_header, ivConsultType, tvAmountPay, tvAmountRefund, tvConsultContent,
          tvInputNum, tvReason, tvSave);
    }
    // getResourceName gives "package:type/entry", e.g. "com.prirodex.xuetang:id/tv_save" when
    // tv_save is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
