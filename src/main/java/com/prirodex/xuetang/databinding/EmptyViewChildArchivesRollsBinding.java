/*
 * Binds the layout empty_view_child_archives_rolls, a LinearLayout root holding two TextViews, tv1
 * and tv_add. Both inflate overloads inflate the layout and then call bind. bind looks up each
 * child by id and returns a binding only when every lookup succeeds.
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

public final class EmptyViewChildArchivesRollsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAdd;

  private EmptyViewChildArchivesRollsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tv1, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewChildArchivesRollsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the inflater creates no layout params for the root, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewChildArchivesRollsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView gives the same tree as attaching
    // in one step. It also keeps bind working on the root rather than on parent.
    View root = inflater.inflate(R.layout.empty_view_child_archives_rolls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewChildArchivesRollsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The lookups run in a fixed order, so when several views are missing, only the first, tv1,
      // is reported.
      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = (TextView) rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      return new EmptyViewChildArchivesRollsBinding((LinearLayout) rootView, tv1, tvAdd);
    }
    // getResourceName returns the full id name. For example, when tv_add is absent, id still holds
    // R.id.tv_add and the message ends with "<package>:id/tv_add".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
