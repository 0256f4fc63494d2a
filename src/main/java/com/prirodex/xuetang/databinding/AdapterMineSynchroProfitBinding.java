/*
 * Binds the adapter_mine_synchro_profit layout, a RelativeLayout root with four TextView children,
 * so callers use fields instead of searching the tree. inflate builds the tree and calls bind,
 * which looks up each id and throws a NullPointerException naming the first one it cannot find.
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

public final class AdapterMineSynchroProfitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvFlowerCount;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * All four TextView parameters share a type, so their order here and in bind's call must match,
   * or fields would silently point at the wrong views.
   */
  private AdapterMineSynchroProfitBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvFlowerCount, @NonNull TextView tvIdentity, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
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
  public static AdapterMineSynchroProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMineSynchroProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes only the root's layout parameters; attaching follows separately
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_mine_synchro_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMineSynchroProfitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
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

      // The cast to RelativeLayout runs only after all four lookups pass, so a wrong root type
      // surfaces as ClassCastException, not as the missing-id error.
      return new AdapterMineSynchroProfitBinding((RelativeLayout) rootView, tvFlowerCount,
          tvIdentity, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
