/*
 * Wraps one flower_trading_record_item row, whose root is a LinearLayout, with typed fields for
 * its title, time and count text views. Both inflate overloads create the row and pass its root to
 * bind. bind resolves the title, then the time, then the count, and builds the binding only when
 * all three are found. The lookups go through rootView.findViewById, so the views may sit at any
 * depth under the root.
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

/**
 * One record of flower_trading_record_item: title, time and the signed count or amount.
 */
public final class FlowerTradingRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flowerTradingRecordCountTv;

  @NonNull
  public final TextView flowerTradingRecordTimeTv;

  @NonNull
  public final TextView flowerTradingRecordTitleTv;

  private FlowerTradingRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView flowerTradingRecordCountTv, @NonNull TextView flowerTradingRecordTimeTv,
      @NonNull TextView flowerTradingRecordTitleTv) {
    this.rootView = rootView;
    this.flowerTradingRecordCountTv = flowerTradingRecordCountTv;
    this.flowerTradingRecordTimeTv = flowerTradingRecordTimeTv;
    this.flowerTradingRecordTitleTv = flowerTradingRecordTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowerTradingRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Suits callers that add the row themselves; with no parent, the root's layout_ attributes in
    // the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowerTradingRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams here; attaching happens separately so that
    // root stays the row itself.
    View root = inflater.inflate(R.layout.flower_trading_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowerTradingRecordItemBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.flower_trading_record_title_tv;
      TextView flowerTradingRecordTitleTv = rootView.findViewById(id);
      if (flowerTradingRecordTitleTv == null) {
        break missingId;
      }

      id = R.id.flower_trading_record_time_tv;
      TextView flowerTradingRecordTimeTv = rootView.findViewById(id);
      if (flowerTradingRecordTimeTv == null) {
        break missingId;
      }

      id = R.id.flower_trading_record_count_tv;
      TextView flowerTradingRecordCountTv = rootView.findViewById(id);
      if (flowerTradingRecordCountTv == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws.
      return new FlowerTradingRecordItemBinding((LinearLayout) rootView, flowerTradingRecordCountTv,
          flowerTradingRecordTimeTv, flowerTradingRecordTitleTv);
    }
    // The labeled block leaves id at the lookup that failed, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
