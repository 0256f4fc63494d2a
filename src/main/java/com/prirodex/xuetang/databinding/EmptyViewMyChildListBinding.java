/*
 * Binds the layout empty_view_my_child_list, a LinearLayout root with an ImageView empty_view_iv
 * and a TextView empty_view_title. Both inflate overloads hand the inflated view to bind. bind
 * finds both children by id, then casts the root, so a missing child is reported before a wrong
 * root type.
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
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class EmptyViewMyChildListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyViewIv;

  @NonNull
  public final TextView emptyViewTitle;

  private EmptyViewMyChildListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emptyViewIv, @NonNull TextView emptyViewTitle) {
    this.rootView = rootView;
    this.emptyViewIv = emptyViewIv;
    this.emptyViewTitle = emptyViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewMyChildListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewMyChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added by the explicit addView below.
    View root = inflater.inflate(R.layout.empty_view_my_child_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewMyChildListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so the ImageView may sit at any
      // depth. A view with this id but another class fails with ClassCastException rather than the
      // missing-view error.
      id = R.id.empty_view_iv;
      ImageView emptyViewIv = (ImageView) rootView.findViewById(id);
      if (emptyViewIv == null) {
        break missingId;
      }

      id = R.id.empty_view_title;
      TextView emptyViewTitle = (TextView) rootView.findViewById(id);
      if (emptyViewTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout throws ClassCastException
      // only after both children are found.
      return new EmptyViewMyChildListBinding((LinearLayout) rootView, emptyViewIv, emptyViewTitle);
    }
    // A missing empty_view_title, for example, leaves id at R.id.empty_view_title, and that
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
