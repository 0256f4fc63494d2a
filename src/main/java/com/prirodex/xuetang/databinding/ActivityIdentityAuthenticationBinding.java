/*
 * Gives typed access to the identity-authentication layout. The inflate overloads build the view
 * tree, and bind then looks up three LinearLayout containers and three TextViews by id and stores
 * them in final fields. Callers reach the whole tree through getRoot and each child through its
 * public field. bind fails fast with a NullPointerException naming the first id it cannot find, so
 * a binding object exists only when all six views were found.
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

public final class ActivityIdentityAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParentCer;

  @NonNull
  public final LinearLayout llParentEpxCer;

  @NonNull
  public final LinearLayout llParentTearchCer;

  @NonNull
  public final TextView tvState1;

  @NonNull
  public final TextView tvState2;

  @NonNull
  public final TextView tvState3;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityIdentityAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParentCer, @NonNull LinearLayout llParentEpxCer,
      @NonNull LinearLayout llParentTearchCer, @NonNull TextView tvState1,
      @NonNull TextView tvState2, @NonNull TextView tvState3) {
    this.rootView = rootView;
    this.llParentCer = llParentCer;
    this.llParentEpxCer = llParentEpxCer;
    this.llParentTearchCer = llParentTearchCer;
    this.tvState1 = tvState1;
    this.tvState2 = tvState2;
    this.tvState3 = tvState3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent without adding the view. The optional addView below attaches it, and the inflated
    // root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_identity_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentityAuthenticationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before calling findViewById. When a lookup returns null and breaks out
    // of this block, id still holds the missing view's id for the error message below.
    missingId: {
      id = R.id.llParentCer;
      LinearLayout llParentCer = rootView.findViewById(id);
      if (llParentCer == null) {
        break missingId;
      }

      id = R.id.llParentEpxCer;
      LinearLayout llParentEpxCer = rootView.findViewById(id);
      if (llParentEpxCer == null) {
        break missingId;
      }

      id = R.id.llParentTearchCer;
      LinearLayout llParentTearchCer = rootView.findViewById(id);
      if (llParentTearchCer == null) {
        break missingId;
      }

      id = R.id.tvState1;
      TextView tvState1 = rootView.findViewById(id);
      if (tvState1 == null) {
        break missingId;
      }

      id = R.id.tvState2;
      TextView tvState2 = rootView.findViewById(id);
      if (tvState2 == null) {
        break missingId;
      }

      id = R.id.tvState3;
      TextView tvState3 = rootView.findViewById(id);
      if (tvState3 == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; otherwise a
      // ClassCastException is thrown instead of the NullPointerException below.
      return new ActivityIdentityAuthenticationBinding((LinearLayout) rootView, llParentCer,
          llParentEpxCer, llParentTearchCer, tvState1, tvState2, tvState3);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, in the package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
