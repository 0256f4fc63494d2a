/*
 * Gives typed access to the views of the dialog_two_date_picker layout: a LinearLayout root,
 * cancel and OK texts, two title texts and two WheelView widgets. Both inflate overloads end in
 * bind, and bind can also be called on a view inflated elsewhere. bind looks up every child by id
 * and throws a NullPointerException that names the first id it cannot find.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.wheel.WheelView;

public final class DialogTwoDatePickerBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot. It is the same object that bind received,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final TextView tvTitleFirst;

  @NonNull
  public final TextView tvTitleSecond;

  @NonNull
  public final WheelView wheelFirst;

  @NonNull
  public final WheelView wheelSecond;

  private DialogTwoDatePickerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvOK, @NonNull TextView tvTitleFirst, @NonNull TextView tvTitleSecond,
      @NonNull WheelView wheelFirst, @NonNull WheelView wheelSecond) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvOK = tvOK;
    this.tvTitleFirst = tvTitleFirst;
    this.tvTitleSecond = tvTitleSecond;
    this.wheelFirst = wheelFirst;
    this.wheelSecond = wheelSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTwoDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the returned tree is detached and the caller must
    // add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTwoDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params. attachToRoot stays
    // false so inflate returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_two_date_picker, parent, false);
    // Attaching is done here after inflation, so parent must be non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTwoDatePickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still holds the id that came back null.
    // Lookups run in a fixed order, so only the first missing view is reported.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = rootView.findViewById(id);
      if (tvOK == null) {
        break missingId;
      }

      id = R.id.tvTitleFirst;
      TextView tvTitleFirst = rootView.findViewById(id);
      if (tvTitleFirst == null) {
        break missingId;
      }

      id = R.id.tvTitleSecond;
      TextView tvTitleSecond = rootView.findViewById(id);
      if (tvTitleSecond == null) {
        break missingId;
      }

      id = R.id.wheel_first;
      WheelView wheelFirst = rootView.findViewById(id);
      if (wheelFirst == null) {
        break missingId;
      }

      id = R.id.wheel_second;
      WheelView wheelSecond = rootView.findViewById(id);
      if (wheelSecond == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, not the missing-view exception.
      return new DialogTwoDatePickerBinding((LinearLayout) rootView, tvCancel, tvOK, tvTitleFirst,
          tvTitleSecond, wheelFirst, wheelSecond);
    }
    // getResourceName turns the numeric id into its package:type/entry name; a missing tvOK gives
    // a message ending in id/tvOK.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
