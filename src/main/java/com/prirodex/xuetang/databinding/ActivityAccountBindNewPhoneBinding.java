/*
 * Binds the activity_account_bind_new_phone layout: a LinearLayout root, an included header
 * wrapped as HeaderPublicWhiteBinding, and three TextViews. inflate passes the new tree to bind.
 * bind checks headerLayout, tvError, tvFeedBack and tvResetBind in that order and builds the
 * binding only when all four are found; otherwise it throws, naming the first missing ID.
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

public final class ActivityAccountBindNewPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field holds the header's binding object rather than its View, so header children are
   * reached through it.
   */
  @NonNull
  public final HeaderPublicWhiteBinding headerLayout;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvResetBind;

  private ActivityAccountBindNewPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderPublicWhiteBinding headerLayout, @NonNull TextView tvError,
      @NonNull TextView tvFeedBack, @NonNull TextView tvResetBind) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.tvError = tvError;
    this.tvFeedBack = tvFeedBack;
    this.tvResetBind = tvResetBind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBindNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBindNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by addView rather than by the inflater, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_bind_new_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBindNewPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // These IDs are camelCase, so failure messages use the same form. For example, a missing
      // tvFeedBack gives a message ending in id/tvFeedBack.
      id = R.id.headerLayout;
      View headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header is bound before the three TextViews are looked up. Any exception from
      // HeaderPublicWhiteBinding.bind therefore propagates before a missing tvError could be
      // reported.
      HeaderPublicWhiteBinding binding_headerLayout = HeaderPublicWhiteBinding.bind(headerLayout);

      id = R.id.tvError;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvFeedBack;
      TextView tvFeedBack = rootView.findViewById(id);
      if (tvFeedBack == null) {
        break missingId;
      }

      id = R.id.tvResetBind;
      TextView tvResetBind = rootView.findViewById(id);
      if (tvResetBind == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds, so a wrong root type
      // throws ClassCastException here.
      return new ActivityAccountBindNewPhoneBinding((LinearLayout) rootView, binding_headerLayout,
          tvError, tvFeedBack, tvResetBind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
