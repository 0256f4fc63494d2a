/*
 * Binds the adapter_mine_synchro_content layout, a RelativeLayout root with six TextView children,
 * to typed fields. Either inflate overload produces the view tree and delegates to bind, which
 * checks all six ids in turn and only then constructs the binding, so a returned instance never
 * holds a null view. The fields are final and set once in the private constructor.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class AdapterMineSynchroContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvExpectProfit;

  @NonNull
  public final TextView tvFlowerCount;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Argument order must match the order used in bind's constructor call, since all six view
   * parameters share the TextView type and the compiler cannot catch a swap.
   */
  private AdapterMineSynchroContentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDelete, @NonNull TextView tvExpectProfit,
      @NonNull TextView tvFlowerCount, @NonNull TextView tvIdentity, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvExpectProfit = tvExpectProfit;
    this.tvFlowerCount = tvFlowerCount;
    this.tvIdentity = tvIdentity;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMineSynchroContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container supplies layout parameters and
    // the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMineSynchroContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only shapes layout parameters, and when
    // attachToParent is true the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.adapter_mine_synchro_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMineSynchroContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tvDelete;
      // A null result from searching the root's tree sends control past the constructor with id
      // set to R.id.tvDelete.
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvExpectProfit;
      TextView tvExpectProfit = rootView.findViewById(id);
      if (tvExpectProfit == null) {
        break missingId;
      }

      id = R.id.tvFlowerCount;
      TextView tvFlowerCount = rootView.findViewById(id);
      if (tvFlowerCount == null) {
        break missingId;
      }

      id = R.id.tvIdentity;
      TextView tvIdentity = rootView.findViewById(id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new AdapterMineSynchroContentBinding((RelativeLayout) rootView, tvDelete,
          tvExpectProfit, tvFlowerCount, tvIdentity, tvName, tvTime);
    }
    // Builds the message from the full resource name of the failing id, so a tree lacking
    // tvIdentity reports a name ending in id/tvIdentity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
