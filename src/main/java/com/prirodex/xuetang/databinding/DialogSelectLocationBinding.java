/*
 * Binds the dialog_select_location layout, a RelativeLayout root with a title row, a divider view
 * and two WheelViews, into final fields. Construction goes through inflate or bind. bind resolves
 * seven ids one by one and builds the instance only after the last one, wheel_second, is found.
 * Its first six ids are the same names the child-age binding uses, but each lookup is scoped to
 * this layout's own tree.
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
import com.prirodex.xuetang.common.widget.wheel.WheelView;

public final class DialogSelectLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final WheelView wheelFirst;

  @NonNull
  public final WheelView wheelSecond;

  private DialogSelectLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnSubmit, @NonNull LinearLayout llTop,
      @NonNull TextView tvTitle, @NonNull View vLine1, @NonNull WheelView wheelFirst,
      @NonNull WheelView wheelSecond) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.llTop = llTop;
    this.tvTitle = tvTitle;
    this.vLine1 = vLine1;
    this.wheelFirst = wheelFirst;
    this.wheelSecond = wheelSecond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root's layout params are not
    // generated from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.wheel_first;
      WheelView wheelFirst = rootView.findViewById(id);
      if (wheelFirst == null) {
        break missingId;
      }

      // Checked last, so the message names wheel_second only when all six earlier ids were found.
      id = R.id.wheel_second;
      WheelView wheelSecond = rootView.findViewById(id);
      if (wheelSecond == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameter list. wheelFirst and
      // wheelSecond share a type, so swapping them would compile yet bind each field to the other
      // wheel.
      return new DialogSelectLocationBinding((RelativeLayout) rootView, btnCancel, btnSubmit,
          llTop, tvTitle, vLine1, wheelFirst, wheelSecond);
    }
    // getResourceName turns the int id back into its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
