/*
 * Binds the fragment_del_friend_dialog layout: a LinearLayout root, two TextViews and a plain
 * View. inflate builds the tree and passes it to bind, which looks up tvCacel, tvDel and vLine1 in
 * that order and returns a filled binding or throws with the resource name of the first missing
 * ID.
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

public final class FragmentDelFriendDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCacel;

  @NonNull
  public final TextView tvDel;

  /**
   * Typed as View, so any widget carrying this ID satisfies the lookup; only its absence makes
   * bind throw.
   */
  @NonNull
  public final View vLine1;

  private FragmentDelFriendDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCacel,
      @NonNull TextView tvDel, @NonNull View vLine1) {
    this.rootView = rootView;
    this.tvCacel = tvCacel;
    this.tvDel = tvDel;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDelFriendDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDelFriendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this layout's root; the addView below attaches it
    // when requested.
    View root = inflater.inflate(R.layout.fragment_del_friend_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDelFriendDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvCacel;
      TextView tvCacel = rootView.findViewById(id);
      if (tvCacel == null) {
        break missingId;
      }

      id = R.id.tvDel;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      return new FragmentDelFriendDialogBinding((LinearLayout) rootView, tvCacel, tvDel, vLine1);
    }
    // Reached only through a break; getResourceName turns id into a name such as package:id/tvDel
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
