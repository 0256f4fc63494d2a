/*
 * Gives typed access to the four child views of the adapter_base_me_article layout, whose root
 * must be a LinearLayout. Both inflate overloads build the view tree and pass it to bind. bind
 * looks each child up once and then either builds the object or throws, so an instance never holds
 * a null view.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class AdapterBaseMeArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final TextView tvArticleTime;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  private AdapterBaseMeArticleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flParent, @NonNull TextView tvArticleTime, @NonNull TextView tvDelete,
      @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.flParent = flParent;
    this.tvArticleTime = tvArticleTime;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBaseMeArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBaseMeArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, parent only supplies layout params. The view is added by hand
    // below when attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_base_me_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBaseMeArticleBinding bind(@NonNull View rootView) {
    // Look up each required view; stop at the first one that is missing.
    int id;
    missingId: {
      id = R.id.flParent;
      FrameLayout flParent = rootView.findViewById(id);
      if (flParent == null) {
        break missingId;
      }

      id = R.id.tvArticleTime;
      TextView tvArticleTime = rootView.findViewById(id);
      if (tvArticleTime == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new AdapterBaseMeArticleBinding((LinearLayout) rootView, flParent, tvArticleTime,
          tvDelete, tvEdit);
    }
    // Example: if tvDelete is absent, flParent and tvArticleTime are found and then dropped. At
    // the break, id holds R.id.tvDelete, and that view's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
