/*
 * Binds the adapter_famous_tea_sch_more layout, a FrameLayout root with a RelativeLayout and two
 * text views, to typed fields. Both inflate overloads pass the inflated root to bind, which checks
 * the three children in a fixed order and throws NullPointerException naming the first absent id,
 * so any returned object has all three set.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class AdapterFamousTeaSchMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout rlMoreLayout;

  @NonNull
  public final TextView tvMoreDesc;

  @NonNull
  public final TextView tvMoreTitle;

  private AdapterFamousTeaSchMoreBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout rlMoreLayout, @NonNull TextView tvMoreDesc,
      @NonNull TextView tvMoreTitle) {
    this.rootView = rootView;
    this.rlMoreLayout = rlMoreLayout;
    this.tvMoreDesc = tvMoreDesc;
    this.tvMoreTitle = tvMoreTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFamousTeaSchMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFamousTeaSchMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of parent, which bind needs,
    // while parent, when given, still supplies layout params; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_famous_tea_sch_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFamousTeaSchMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rlMoreLayout;
      RelativeLayout rlMoreLayout = rootView.findViewById(id);
      if (rlMoreLayout == null) {
        break missingId;
      }

      id = R.id.tvMoreDesc;
      TextView tvMoreDesc = rootView.findViewById(id);
      if (tvMoreDesc == null) {
        break missingId;
      }

      id = R.id.tvMoreTitle;
      TextView tvMoreTitle = rootView.findViewById(id);
      if (tvMoreTitle == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all three lookups succeed, so a wrong root type
      // throws ClassCastException rather than the missing-view exception.
      return new AdapterFamousTeaSchMoreBinding((FrameLayout) rootView, rlMoreLayout, tvMoreDesc,
          tvMoreTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
