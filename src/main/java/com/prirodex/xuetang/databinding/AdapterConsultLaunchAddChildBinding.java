/*
 * Gives typed access to the adapter_consult_launch_add_child layout, whose LinearLayout root also
 * serves as llAddChild and contains a price text view. bind takes the root as llAddChild and
 * searches only for tvPrice, throwing with tvPrice's resource name if it is absent.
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

public final class AdapterConsultLaunchAddChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddChild;

  @NonNull
  public final TextView tvPrice;

  private AdapterConsultLaunchAddChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddChild, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.llAddChild = llAddChild;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object as llAddChild, since bind passes the root view in both places.
    return rootView;
  }

  @NonNull
  public static AdapterConsultLaunchAddChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterConsultLaunchAddChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the LinearLayout root itself, which bind then
    // casts. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_consult_launch_add_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterConsultLaunchAddChildBinding bind(@NonNull View rootView) {
    // The root view itself is the llAddChild layout.
    LinearLayout llAddChild = (LinearLayout) rootView;

    // Holds the id of the view being searched for, so the failure path can name it.
    int id;
    // Only one lookup remains, so the labelled block just routes that single miss to the exception
    // below.
    missingId: {
      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // A root that is not a LinearLayout would already have thrown ClassCastException at the
      // first cast, before tvPrice is searched.
      return new AdapterConsultLaunchAddChildBinding((LinearLayout) rootView, llAddChild, tvPrice);
    }
    // Reached only when tvPrice is absent; its resource name, not the raw int, goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
