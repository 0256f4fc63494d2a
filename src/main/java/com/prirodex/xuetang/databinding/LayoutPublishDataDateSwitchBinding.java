/*
 * Binds the layout_publish_data_date_switch layout, whose LinearLayout root contains the tvSeven,
 * tvThirty and tvToday TextViews. inflate creates the tree from that resource and defers to bind.
 * bind returns a binding holding all three views, or throws naming the first one it could not
 * find.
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

public final class LayoutPublishDataDateSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvThirty;

  @NonNull
  public final TextView tvToday;

  private LayoutPublishDataDateSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSwitch, @NonNull TextView tvSeven, @NonNull TextView tvThirty,
      @NonNull TextView tvToday) {
    this.rootView = rootView;
    this.llSwitch = llSwitch;
    this.tvSeven = tvSeven;
    this.tvThirty = tvThirty;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishDataDateSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishDataDateSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so only the parent's layout params are used; when attachToParent is true,
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.layout_publish_data_date_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishDataDateSwitchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // llSwitch is the root itself, not a child found by id, so this cast runs before any lookup.
      // A root of another type throws ClassCastException instead of the missing-view error.
      LinearLayout llSwitch = (LinearLayout) rootView;

      // If tvSeven is absent, id keeps this value and the exception names it; the tvThirty and
      // tvToday lookups are then skipped.
      id = R.id.tvSeven;
      TextView tvSeven = rootView.findViewById(id);
      if (tvSeven == null) {
        break missingId;
      }

      id = R.id.tvThirty;
      TextView tvThirty = rootView.findViewById(id);
      if (tvThirty == null) {
        break missingId;
      }

      id = R.id.tvToday;
      TextView tvToday = rootView.findViewById(id);
      if (tvToday == null) {
        break missingId;
      }

      // rootView and llSwitch refer to the same LinearLayout.
      return new LayoutPublishDataDateSwitchBinding((LinearLayout) rootView, llSwitch, tvSeven,
          tvThirty, tvToday);
    }
    // The failed id is turned into its resource name so the NullPointerException message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
