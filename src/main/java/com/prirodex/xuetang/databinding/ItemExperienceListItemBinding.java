/*
 * Wraps R.layout.item_experience_list_item, whose ConstraintLayout root doubles as the clAll
 * field. Both inflate overloads end in bind, which casts the root first and then requires four
 * children, throwing a NullPointerException naming the first absent one. Every view reference is
 * final and set only in the private constructor.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ItemExperienceListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This refers to the same object as rootView; bind fills both from the root without a lookup.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewTopline;

  private ItemExperienceListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull View viewTopline) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.viewTopline = viewTopline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExperienceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExperienceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only provides layout params; attachToParent then
    // adds the root through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_experience_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExperienceListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-id check. Since no break precedes the first id
      // assignment, id is always set whenever the error path runs.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_topline;
      // viewTopline is typed as a plain View, so any widget carrying this id satisfies the check.
      View viewTopline = rootView.findViewById(id);
      if (viewTopline == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as clAll.
      return new ItemExperienceListItemBinding((ConstraintLayout) rootView, clAll, tvDesc, tvName,
          tvTime, viewTopline);
    }
    // The name comes from the id of the last lookup attempted, which is the one that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
