/*
 * Wraps the views of the flower sign dialog layout so callers reach them through typed final
 * fields instead of repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or pass an already inflated root straight to bind.
 * bind looks up each of the nine child views by id in a fixed order and stops at the first one not
 * found, throwing with that id's resource name. When every view is found, it builds the single
 * instance through the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class DialogFlowerSignViewBinding implements ViewBinding {
  /**
   * Same view that bind received; bind casts it to LinearLayout only after every lookup succeeds,
   * so a layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView flowerSignCloseIv;

  @NonNull
  public final TextView flowerSignExchangeFlowerTv;

  @NonNull
  public final ConstraintLayout flowerSignExchangeMoneyCl;

  @NonNull
  public final TextView flowerSignExchangeMoneyTv;

  @NonNull
  public final TextView flowerSignExchangeTv;

  @NonNull
  public final TextView flowerSignSureBt;

  @NonNull
  public final TextView flowerSignTodayCountTv;

  @NonNull
  public final LinearLayout flowerSignWeekFourLl;

  @NonNull
  public final LinearLayout flowerSignWeekThreeLl;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, which is what
   * backs the NonNull marks on the fields.
   */
  private DialogFlowerSignViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView flowerSignCloseIv, @NonNull TextView flowerSignExchangeFlowerTv,
      @NonNull ConstraintLayout flowerSignExchangeMoneyCl,
      @NonNull TextView flowerSignExchangeMoneyTv, @NonNull TextView flowerSignExchangeTv,
      @NonNull TextView flowerSignSureBt, @NonNull TextView flowerSignTodayCountTv,
      @NonNull LinearLayout flowerSignWeekFourLl, @NonNull LinearLayout flowerSignWeekThreeLl) {
    this.rootView = rootView;
    this.flowerSignCloseIv = flowerSignCloseIv;
    this.flowerSignExchangeFlowerTv = flowerSignExchangeFlowerTv;
    this.flowerSignExchangeMoneyCl = flowerSignExchangeMoneyCl;
    this.flowerSignExchangeMoneyTv = flowerSignExchangeMoneyTv;
    this.flowerSignExchangeTv = flowerSignExchangeTv;
    this.flowerSignSureBt = flowerSignSureBt;
    this.flowerSignTodayCountTv = flowerSignTodayCountTv;
    this.flowerSignWeekFourLl = flowerSignWeekFourLl;
    this.flowerSignWeekThreeLl = flowerSignWeekThreeLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout attributes from the XML are not resolved against
   * any container and the view comes back unattached.
   */
  @NonNull
  public static DialogFlowerSignViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFlowerSignViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view by hand lets the parent still supply
    // layout parameters while the inflated root, not the parent, is returned; a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_flower_sign_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFlowerSignViewBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.flower_sign_close_iv;
      // findViewById searches rootView itself and all its descendants, and the assignment casts
      // the result, so a view with this id but of another type throws ClassCastException instead
      // of breaking out.
      ImageView flowerSignCloseIv = rootView.findViewById(id);
      if (flowerSignCloseIv == null) {
        break missingId;
      }

      id = R.id.flower_sign_exchange_flower_tv;
      TextView flowerSignExchangeFlowerTv = rootView.findViewById(id);
      if (flowerSignExchangeFlowerTv == null) {
        break missingId;
      }

      id = R.id.flower_sign_exchange_money_cl;
      ConstraintLayout flowerSignExchangeMoneyCl = rootView.findViewById(id);
      if (flowerSignExchangeMoneyCl == null) {
        break missingId;
      }

      id = R.id.flower_sign_exchange_money_tv;
      TextView flowerSignExchangeMoneyTv = rootView.findViewById(id);
      if (flowerSignExchangeMoneyTv == null) {
        break missingId;
      }

      id = R.id.flower_sign_exchange_tv;
      TextView flowerSignExchangeTv = rootView.findViewById(id);
      if (flowerSignExchangeTv == null) {
        break missingId;
      }

      id = R.id.flower_sign_sure_bt;
      TextView flowerSignSureBt = rootView.findViewById(id);
      if (flowerSignSureBt == null) {
        break missingId;
      }

      id = R.id.flower_sign_today_count_tv;
      TextView flowerSignTodayCountTv = rootView.findViewById(id);
      if (flowerSignTodayCountTv == null) {
        break missingId;
      }

      id = R.id.flower_sign_week_four_ll;
      LinearLayout flowerSignWeekFourLl = rootView.findViewById(id);
      if (flowerSignWeekFourLl == null) {
        break missingId;
      }

      // Last lookup in the chain; when several views are absent, the order decides which id is
      // reported, always the first in this sequence.
      id = R.id.flower_sign_week_three_ll;
      LinearLayout flowerSignWeekThreeLl = rootView.findViewById(id);
      if (flowerSignWeekThreeLl == null) {
        break missingId;
      }

      return new DialogFlowerSignViewBinding((LinearLayout) rootView, flowerSignCloseIv,
          flowerSignExchangeFlowerTv, flowerSignExchangeMoneyCl, flowerSignExchangeMoneyTv,
          flowerSignExchangeTv, flowerSignSureBt, flowerSignTodayCountTv, flowerSignWeekFourLl,
          flowerSignWeekThreeLl);
    }
    // Example: if every view before flower_sign_sure_bt is found but that one is not, id still
    // holds R.id.flower_sign_sure_bt and the message ends with its name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
