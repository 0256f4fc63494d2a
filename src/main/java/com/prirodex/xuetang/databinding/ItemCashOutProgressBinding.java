/*
 * Binds the item_cash_out_progress layout: a LinearLayout root with eleven child references. Ten
 * are TextViews and one is a nested LinearLayout. inflate builds the tree and passes its root to
 * bind. bind resolves every child by id in declaration order and throws on the first missing one,
 * naming it by resource name. The resulting fields are final and set once, so a binding always
 * reflects the tree it was built from.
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

/** View binding for item_cash_out_progress.xml. */
public final class ItemCashOutProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child held as a LinearLayout; every other child field is a TextView.
   */
  @NonNull
  public final LinearLayout llCashOutFinished;

  @NonNull
  public final TextView tvCashOutDate;

  @NonNull
  public final TextView tvCashOutDateTitle;

  @NonNull
  public final TextView tvCashOutFinished;

  @NonNull
  public final TextView tvCashOutFinishedTitle;

  @NonNull
  public final TextView tvCashOutMoney;

  @NonNull
  public final TextView tvCashOutMoneyTitle;

  @NonNull
  public final TextView tvCashOutNum;

  @NonNull
  public final TextView tvCashOutState;

  @NonNull
  public final TextView tvCashOutStateTitle;

  @NonNull
  public final TextView tvCourseTitle;

  /**
   * Called only from bind, once every lookup has produced a non-null view.
   */
  private ItemCashOutProgressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCashOutFinished, @NonNull TextView tvCashOutDate,
      @NonNull TextView tvCashOutDateTitle, @NonNull TextView tvCashOutFinished,
      @NonNull TextView tvCashOutFinishedTitle, @NonNull TextView tvCashOutMoney,
      @NonNull TextView tvCashOutMoneyTitle, @NonNull TextView tvCashOutNum,
      @NonNull TextView tvCashOutState, @NonNull TextView tvCashOutStateTitle,
      @NonNull TextView tvCourseTitle) {
    this.rootView = rootView;
    this.llCashOutFinished = llCashOutFinished;
    this.tvCashOutDate = tvCashOutDate;
    this.tvCashOutDateTitle = tvCashOutDateTitle;
    this.tvCashOutFinished = tvCashOutFinished;
    this.tvCashOutFinishedTitle = tvCashOutFinishedTitle;
    this.tvCashOutMoney = tvCashOutMoney;
    this.tvCashOutMoneyTitle = tvCashOutMoneyTitle;
    this.tvCashOutNum = tvCashOutNum;
    this.tvCashOutState = tvCashOutState;
    this.tvCashOutStateTitle = tvCashOutStateTitle;
    this.tvCourseTitle = tvCourseTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashOutProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashOutProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means parent supplies only layout parameters here, and addView below does the
    // attaching. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_cash_out_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashOutProgressBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it identifies the missing view. For
    // example, if tvCashOutMoney is absent, the five lookups before it succeed, id holds
    // R.id.tvCashOutMoney, and the last five lookups are skipped.
    int id;
    missingId: {
      id = R.id.llCashOutFinished;
      LinearLayout llCashOutFinished = rootView.findViewById(id);
      if (llCashOutFinished == null) {
        break missingId;
      }

      id = R.id.tvCashOutDate;
      TextView tvCashOutDate = rootView.findViewById(id);
      if (tvCashOutDate == null) {
        break missingId;
      }

      id = R.id.tvCashOutDateTitle;
      TextView tvCashOutDateTitle = rootView.findViewById(id);
      if (tvCashOutDateTitle == null) {
        break missingId;
      }

      id = R.id.tvCashOutFinished;
      TextView tvCashOutFinished = rootView.findViewById(id);
      if (tvCashOutFinished == null) {
        break missingId;
      }

      id = R.id.tvCashOutFinishedTitle;
      TextView tvCashOutFinishedTitle = rootView.findViewById(id);
      if (tvCashOutFinishedTitle == null) {
        break missingId;
      }

      id = R.id.tvCashOutMoney;
      TextView tvCashOutMoney = rootView.findViewById(id);
      if (tvCashOutMoney == null) {
        break missingId;
      }

      id = R.id.tvCashOutMoneyTitle;
      TextView tvCashOutMoneyTitle = rootView.findViewById(id);
      if (tvCashOutMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tvCashOutNum;
      TextView tvCashOutNum = rootView.findViewById(id);
      if (tvCashOutNum == null) {
        break missingId;
      }

      id = R.id.tvCashOutState;
      TextView tvCashOutState = rootView.findViewById(id);
      if (tvCashOutState == null) {
        break missingId;
      }

      id = R.id.tvCashOutStateTitle;
      TextView tvCashOutStateTitle = rootView.findViewById(id);
      if (tvCashOutStateTitle == null) {
        break missingId;
      }

      id = R.id.tvCourseTitle;
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. A root that is not a LinearLayout throws a
      // ClassCastException here.
      return new ItemCashOutProgressBinding((LinearLayout) rootView, llCashOutFinished,
          tvCashOutDate, tvCashOutDateTitle, tvCashOutFinished, tvCashOutFinishedTitle,
          tvCashOutMoney, tvCashOutMoneyTitle, tvCashOutNum, tvCashOutState, tvCashOutStateTitle,
          tvCourseTitle);
    }
    // The resource name turns the numeric id into a readable one ending in id/ and the view's
    // name, which the exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
