/*
 * Inflates or wraps the adapter_child_archives layout and exposes its ConstraintLayout root plus
 * eight child views as final fields, so callers look each view up only once. Both inflate
 * overloads end in bind, which resolves every view by id in a fixed order. It then either builds
 * the holder through the private constructor or throws, naming the first id it could not find.
 * Nothing is mutable after construction.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.CircleImageView;

public final class AdapterChildArchivesBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout; getRoot narrows the ViewBinding return type to it, so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civChildHeader;

  @NonNull
  public final ImageView ivChildSex;

  @NonNull
  public final View redPoint;

  @NonNull
  public final TextView tvChildArchives;

  @NonNull
  public final TextView tvChildName;

  @NonNull
  public final TextView tvChildSchool;

  @NonNull
  public final TextView tvOtherChildName;

  @NonNull
  public final TextView tvParentChild;

  /**
   * Private so instances come only from bind, after every argument has been checked for null.
   */
  private AdapterChildArchivesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civChildHeader, @NonNull ImageView ivChildSex,
      @NonNull View redPoint, @NonNull TextView tvChildArchives, @NonNull TextView tvChildName,
      @NonNull TextView tvChildSchool, @NonNull TextView tvOtherChildName,
      @NonNull TextView tvParentChild) {
    this.rootView = rootView;
    this.civChildHeader = civChildHeader;
    this.ivChildSex = ivChildSex;
    this.redPoint = redPoint;
    this.tvChildArchives = tvChildArchives;
    this.tvChildName = tvChildName;
    this.tvChildSchool = tvChildSchool;
    this.tvOtherChildName = tvOtherChildName;
    this.tvParentChild = tvParentChild;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChildArchivesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and is not attached; the caller
    // must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChildArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached even when attachToParent is true, so parent here only supplies layout
    // params. When attachToParent is true, parent must be non-null or addView below throws.
    View root = inflater.inflate(R.layout.adapter_child_archives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChildArchivesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Checks run in field order, so if several views are absent the first one reached is
      // reported; with redPoint and tvChildName both missing, the break happens at redPoint and
      // the message names it.
      id = R.id.civChildHeader;
      CircleImageView civChildHeader = rootView.findViewById(id);
      if (civChildHeader == null) {
        break missingId;
      }

      id = R.id.ivChildSex;
      ImageView ivChildSex = rootView.findViewById(id);
      if (ivChildSex == null) {
        break missingId;
      }

      id = R.id.redPoint;
      View redPoint = rootView.findViewById(id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.tvChildArchives;
      TextView tvChildArchives = rootView.findViewById(id);
      if (tvChildArchives == null) {
        break missingId;
      }

      id = R.id.tvChildName;
      TextView tvChildName = rootView.findViewById(id);
      if (tvChildName == null) {
        break missingId;
      }

      id = R.id.tvChildSchool;
      TextView tvChildSchool = rootView.findViewById(id);
      if (tvChildSchool == null) {
        break missingId;
      }

      id = R.id.tvOtherChildName;
      TextView tvOtherChildName = rootView.findViewById(id);
      if (tvOtherChildName == null) {
        break missingId;
      }

      id = R.id.tvParentChild;
      TextView tvParentChild = rootView.findViewById(id);
      if (tvParentChild == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new AdapterChildArchivesBinding((ConstraintLayout) rootView, civChildHeader, ivChildSex,
          redPoint, tvChildArchives, tvChildName, tvChildSchool, tvOtherChildName, tvParentChild);
    }
    // Reached only through a break, so id holds the lookup that returned null; getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
