/*
 * Binds the layout empty_view_record_list_all, a RelativeLayout root with one TextView,
 * tvHomepage. The inflate overloads inflate the layout and pass the view to bind. bind checks that
 * child before casting the root, and getRoot returns the RelativeLayout type.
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

public final class EmptyViewRecordListAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvHomepage;

  private EmptyViewRecordListAllBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvHomepage) {
    this.rootView = rootView;
    this.tvHomepage = tvHomepage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewRecordListAllBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, attachToParent must stay false, as it does here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewRecordListAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than parent,
    // which bind relies on.
    View root = inflater.inflate(R.layout.empty_view_record_list_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewRecordListAllBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The id is written in camelCase in the layout, so the field keeps the same spelling.
      id = R.id.tvHomepage;
      TextView tvHomepage = (TextView) rootView.findViewById(id);
      if (tvHomepage == null) {
        break missingId;
      }

      // Both checks happen before this cast, so a wrong root type surfaces as ClassCastException
      // only after the child is found.
      return new EmptyViewRecordListAllBinding((RelativeLayout) rootView, tvHomepage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
