/*
 * Gives typed access to the six required views of the fragment_parent_setting layout. An instance
 * comes from inflate, which builds the layout and passes its root to bind, or from bind called on
 * a tree that already exists. bind either returns an instance with every field set or throws
 * naming the first id it could not find, so a caller never gets a partly filled binding.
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

public final class FragmentParentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llIdentityAuthentication;

  @NonNull
  public final LinearLayout llParentCheckidentity;

  @NonNull
  public final LinearLayout llParentEdituserinfo;

  @NonNull
  public final LinearLayout llParentNameCer;

  @NonNull
  public final TextView tvState1;

  @NonNull
  public final TextView tvState2;

  private FragmentParentSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llIdentityAuthentication, @NonNull LinearLayout llParentCheckidentity,
      @NonNull LinearLayout llParentEdituserinfo, @NonNull LinearLayout llParentNameCer,
      @NonNull TextView tvState1, @NonNull TextView tvState2) {
    this.rootView = rootView;
    this.llIdentityAuthentication = llIdentityAuthentication;
    this.llParentCheckidentity = llParentCheckidentity;
    this.llParentEdituserinfo = llParentEdituserinfo;
    this.llParentNameCer = llParentNameCer;
    this.tvState1 = tvState1;
    this.tvState2 = tvState2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here because a true value would make the inflater return the
    // parent, and bind needs the layout's own root. The parent is still passed so the root's
    // layout params are built for it.
    View root = inflater.inflate(R.layout.fragment_parent_setting, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here, before any lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentSettingBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id in `id`.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the message names the
      // earliest one: with both state texts absent it reports tv_state_1.
      id = R.id.ll_identity_authentication;
      LinearLayout llIdentityAuthentication = rootView.findViewById(id);
      if (llIdentityAuthentication == null) {
        break missingId;
      }

      id = R.id.ll_parent_checkidentity;
      LinearLayout llParentCheckidentity = rootView.findViewById(id);
      if (llParentCheckidentity == null) {
        break missingId;
      }

      id = R.id.ll_parent_edituserinfo;
      LinearLayout llParentEdituserinfo = rootView.findViewById(id);
      if (llParentEdituserinfo == null) {
        break missingId;
      }

      id = R.id.ll_parent_name_cer;
      LinearLayout llParentNameCer = rootView.findViewById(id);
      if (llParentNameCer == null) {
        break missingId;
      }

      id = R.id.tv_state_1;
      TextView tvState1 = rootView.findViewById(id);
      if (tvState1 == null) {
        break missingId;
      }

      id = R.id.tv_state_2;
      TextView tvState2 = rootView.findViewById(id);
      if (tvState2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout, which is
      // the type getRoot promises.
      return new FragmentParentSettingBinding((LinearLayout) rootView, llIdentityAuthentication,
          llParentCheckidentity, llParentEdituserinfo, llParentNameCer, tvState1, tvState2);
    }
    // The name has the form "package:type/entry", e.g. "com.prirodex.xuetang:id/tv_state_1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
