/*
 * Maps the fragment_see_child_archive_permission2 layout onto typed fields: two Switch widgets,
 * two TextViews and three plain Views under a NestedScrollView root. The inflate overloads create
 * the tree and call bind. bind reads the root as scrollCloseLayout, finds the other seven ids
 * under it in field order, and throws on the first one that is missing; otherwise the private
 * constructor stores them all.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class FragmentSeeChildArchivePermission2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Not looked up by id: bind stores the root here, so this field and getRoot return the same
   * scroll view.
   */
  @NonNull
  public final NestedScrollView scrollCloseLayout;

  @NonNull
  public final Switch swCurrentRead;

  @NonNull
  public final Switch swFriendSee;

  @NonNull
  public final TextView tvCurrentRead;

  @NonNull
  public final TextView tvSee;

  /**
   * vBottom, vBottom2 and vTop are kept as plain View, so bind accepts any widget type for these
   * ids and never throws ClassCastException on them.
   */
  @NonNull
  public final View vBottom;

  @NonNull
  public final View vBottom2;

  @NonNull
  public final View vTop;

  private FragmentSeeChildArchivePermission2Binding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView scrollCloseLayout, @NonNull Switch swCurrentRead,
      @NonNull Switch swFriendSee, @NonNull TextView tvCurrentRead, @NonNull TextView tvSee,
      @NonNull View vBottom, @NonNull View vBottom2, @NonNull View vTop) {
    this.rootView = rootView;
    this.scrollCloseLayout = scrollCloseLayout;
    this.swCurrentRead = swCurrentRead;
    this.swFriendSee = swFriendSee;
    this.tvCurrentRead = tvCurrentRead;
    this.tvSee = tvSee;
    this.vBottom = vBottom;
    this.vBottom2 = vBottom2;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeeChildArchivePermission2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent; the root gets layout params for parent at
   * inflation and is added afterwards, only when asked.
   */
  @NonNull
  public static FragmentSeeChildArchivePermission2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_see_child_archive_permission2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeeChildArchivePermission2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      // Runs before any id is set, but no break can happen before the first lookup assigns id, so
      // id is defined at every exit. A root that is not a NestedScrollView fails here with
      // ClassCastException.
      NestedScrollView scrollCloseLayout = (NestedScrollView) rootView;

      // The two Switch lookups come first; a view with this id of another type throws
      // ClassCastException rather than the missing-id error.
      id = R.id.swCurrentRead;
      Switch swCurrentRead = (Switch) rootView.findViewById(id);
      if (swCurrentRead == null) {
        break missingId;
      }

      id = R.id.swFriendSee;
      Switch swFriendSee = (Switch) rootView.findViewById(id);
      if (swFriendSee == null) {
        break missingId;
      }

      id = R.id.tvCurrentRead;
      TextView tvCurrentRead = (TextView) rootView.findViewById(id);
      if (tvCurrentRead == null) {
        break missingId;
      }

      id = R.id.tvSee;
      TextView tvSee = (TextView) rootView.findViewById(id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.vBottom2;
      View vBottom2 = rootView.findViewById(id);
      if (vBottom2 == null) {
        break missingId;
      }

      id = R.id.vTop;
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      return new FragmentSeeChildArchivePermission2Binding((NestedScrollView) rootView,
          scrollCloseLayout, swCurrentRead, swFriendSee, tvCurrentRead, tvSee, vBottom, vBottom2,
          vTop);
    }
    // id comes from the failed lookup: a layout lacking vBottom2 gets a message ending in
    // id/vBottom2, while vBottom, checked earlier, was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
