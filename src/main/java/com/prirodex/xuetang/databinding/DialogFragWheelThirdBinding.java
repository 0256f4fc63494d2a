/*
 * Gives typed access to the views of a dialog layout with three WheelRecyclerView columns, each
 * with its own title, plus a main title, a confirm text, a close image and two dividers. The
 * inflate methods inflate the layout and pass its root to bind, and bind can also take a root that
 * already exists. bind resolves all eleven ids in order, and the first one not found ends the
 * chain with an exception naming it. Only when every view is found does bind construct the
 * binding.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.releaseDynamics.view.WheelRecyclerView;

public final class DialogFragWheelThirdBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is typed ConstraintLayout because bind casts the root it was given to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFirstTitle;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvThirdTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so whatever widget carries this id in the layout passes the lookup.
   */
  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final WheelRecyclerView wrvContent1;

  @NonNull
  public final WheelRecyclerView wrvContent2;

  @NonNull
  public final WheelRecyclerView wrvContent3;

  private DialogFragWheelThirdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvConfirm, @NonNull TextView tvFirstTitle,
      @NonNull TextView tvSecondTitle, @NonNull TextView tvThirdTitle, @NonNull TextView tvTitle,
      @NonNull View vDivider1, @NonNull View vDivider2, @NonNull WheelRecyclerView wrvContent1,
      @NonNull WheelRecyclerView wrvContent2, @NonNull WheelRecyclerView wrvContent3) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvFirstTitle = tvFirstTitle;
    this.tvSecondTitle = tvSecondTitle;
    this.tvThirdTitle = tvThirdTitle;
    this.tvTitle = tvTitle;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.wrvContent1 = wrvContent1;
    this.wrvContent2 = wrvContent2;
    this.wrvContent3 = wrvContent3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so root-level layout attributes in the XML are not
   * turned into layout parameters here.
   */
  @NonNull
  public static DialogFragWheelThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragWheelThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters at this step; the view is attached separately, so
    // this call returns the inflated root, and a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.dialog_frag_wheel_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragWheelThirdBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_first_title;
      TextView tvFirstTitle = rootView.findViewById(id);
      if (tvFirstTitle == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      TextView tvSecondTitle = rootView.findViewById(id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      id = R.id.tv_third_title;
      TextView tvThirdTitle = rootView.findViewById(id);
      if (tvThirdTitle == null) {
        break missingId;
      }

      // This id is read from com.aliyun.vodplayer.R rather than the app's R class; the title view
      // in the layout must carry that id for this lookup to find it.
      id = com.aliyun.vodplayer.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider_1;
      View vDivider1 = rootView.findViewById(id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.v_divider_2;
      View vDivider2 = rootView.findViewById(id);
      if (vDivider2 == null) {
        break missingId;
      }

      id = R.id.wrv_content1;
      WheelRecyclerView wrvContent1 = rootView.findViewById(id);
      if (wrvContent1 == null) {
        break missingId;
      }

      id = R.id.wrv_content2;
      WheelRecyclerView wrvContent2 = rootView.findViewById(id);
      if (wrvContent2 == null) {
        break missingId;
      }

      id = R.id.wrv_content3;
      WheelRecyclerView wrvContent3 = rootView.findViewById(id);
      if (wrvContent3 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the cast to ConstraintLayout comes
      // after them, so a missing view is reported before a wrong root type.
      return new DialogFragWheelThirdBinding((ConstraintLayout) rootView, ivClose, tvConfirm,
          tvFirstTitle, tvSecondTitle, tvThirdTitle, tvTitle, vDivider1, vDivider2, wrvContent1,
          wrvContent2, wrvContent3);
    }
    // getResourceName turns the int id back into its package:type/entry name; for example, a
    // missing tv_confirm gives a message ending in id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
