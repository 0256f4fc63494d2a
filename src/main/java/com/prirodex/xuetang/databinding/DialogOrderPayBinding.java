/*
 * Binds dialog_order_pay: a RelativeLayout root with fourteen required views, namely four
 * TextViews, three CheckBoxes, an ImageView, five LinearLayouts and a nested RelativeLayout. Both
 * inflate overloads create the tree and pass the root to bind. bind makes fourteen findViewById
 * calls in field order and stops at the first null, throwing a NullPointerException built from
 * that id's resource name. Every lookup happens once up front, so callers read the public final
 * fields directly, and a layout change that removes an id fails at bind time.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class DialogOrderPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView, not Button; the element with id btnPay must be a TextView or a subclass.
   */
  @NonNull
  public final TextView btnPay;

  /**
   * The three CheckBoxes are separate widgets; nothing in this binding links their checked states.
   */
  @NonNull
  public final CheckBox cbAliPay;

  @NonNull
  public final CheckBox cbScholarship;

  @NonNull
  public final CheckBox cbWxPay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAliPay;

  @NonNull
  public final LinearLayout llBody;

  /**
   * Bound whatever its visibility, because findViewById also finds views marked GONE or INVISIBLE.
   */
  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llScholarship;

  @NonNull
  public final LinearLayout llWxPay;

  /**
   * A RelativeLayout nested inside the RelativeLayout root. It is found by id, unlike the root,
   * which comes from the argument.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvScholarship;

  private DialogOrderPayBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnPay,
      @NonNull CheckBox cbAliPay, @NonNull CheckBox cbScholarship, @NonNull CheckBox cbWxPay,
      @NonNull ImageView ivClose, @NonNull LinearLayout llAliPay, @NonNull LinearLayout llBody,
      @NonNull LinearLayout llLoading, @NonNull LinearLayout llScholarship,
      @NonNull LinearLayout llWxPay, @NonNull RelativeLayout rlTitle, @NonNull TextView tvError,
      @NonNull TextView tvPrice, @NonNull TextView tvScholarship) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.cbAliPay = cbAliPay;
    this.cbScholarship = cbScholarship;
    this.cbWxPay = cbWxPay;
    this.ivClose = ivClose;
    this.llAliPay = llAliPay;
    this.llBody = llBody;
    this.llLoading = llLoading;
    this.llScholarship = llScholarship;
    this.llWxPay = llWxPay;
    this.rlTitle = rlTitle;
    this.tvError = tvError;
    this.tvPrice = tvPrice;
    this.tvScholarship = tvScholarship;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given; the root is then added only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_order_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderPayBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are missing. For example,
      // with both cbWxPay and tvPrice absent, the block breaks at cbWxPay and the message names
      // only that id.
      id = R.id.btnPay;
      TextView btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cbAliPay;
      CheckBox cbAliPay = rootView.findViewById(id);
      if (cbAliPay == null) {
        break missingId;
      }

      id = R.id.cbScholarship;
      CheckBox cbScholarship = rootView.findViewById(id);
      if (cbScholarship == null) {
        break missingId;
      }

      id = R.id.cbWxPay;
      CheckBox cbWxPay = rootView.findViewById(id);
      if (cbWxPay == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llAliPay;
      LinearLayout llAliPay = rootView.findViewById(id);
      if (llAliPay == null) {
        break missingId;
      }

      id = R.id.llBody;
      LinearLayout llBody = rootView.findViewById(id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.llLoading;
      LinearLayout llLoading = rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.llScholarship;
      LinearLayout llScholarship = rootView.findViewById(id);
      if (llScholarship == null) {
        break missingId;
      }

      id = R.id.llWxPay;
      LinearLayout llWxPay = rootView.findViewById(id);
      if (llWxPay == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvScholarship;
      TextView tvScholarship = rootView.findViewById(id);
      if (tvScholarship == null) {
        break missingId;
      }

      // Fifteen arguments passed by position in constructor order. The four TextViews and five
      // LinearLayouts each share a type, so reordering any of them would compile and bind the
      // wrong view.
      return new DialogOrderPayBinding((RelativeLayout) rootView, btnPay, cbAliPay, cbScholarship,
          cbWxPay, ivClose, llAliPay, llBody, llLoading, llScholarship, llWxPay, rlTitle, tvError,
          tvPrice, tvScholarship);
    }
    // Runs only after a break; id still holds the constant assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
