/*
 * Binds the views of the dialog_select_child_age layout to typed final fields, so callers can
 * reach them without their own lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind resolves six ids in a fixed order and either returns a filled instance or
 * throws, naming the first id it could not find. The fields are set once in the private
 * constructor and never change.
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

public final class DialogSelectChildAgeBinding implements ViewBinding {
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

  @NonNull
  public final View vLine1;

  /**
   * Typed as the app's WheelView. The generic findViewById in bind casts on assignment, so a
   * different view class under wheel_first throws ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final WheelView wheelFirst;

  private DialogSelectChildAgeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnSubmit, @NonNull LinearLayout llTop,
      @NonNull TextView tvTitle, @NonNull View vLine1, @NonNull WheelView wheelFirst) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.llTop = llTop;
    this.tvTitle = tvTitle;
    this.vLine1 = vLine1;
    this.wheelFirst = wheelFirst;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectChildAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectChildAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply only the root's layout params without attaching it. The
    // addView below does the attaching, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_select_child_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectChildAgeBinding bind(@NonNull View rootView) {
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

      // Assumes the layout's root is a RelativeLayout; any other root type fails this cast after
      // all six lookups succeed.
      return new DialogSelectChildAgeBinding((RelativeLayout) rootView, btnCancel, btnSubmit,
          llTop, tvTitle, vLine1, wheelFirst);
    }
    // getResourceName gives the package:type/entry form, so a missing wheel_first ends the message
    // with id/wheel_first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
