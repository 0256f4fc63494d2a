/*
 * Gives typed access to the settings layout: seven direct views plus an included header, which is
 * exposed as its own HeaderPublicWhiteBinding. bind looks up each id in a fixed order and wraps
 * the header view as soon as it is found. It returns a binding only when all eight lookups
 * succeed; otherwise it throws naming the first missing id. Both inflate overloads end in bind, so
 * the same checks apply however the tree was created.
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

/**
 * 设置界面 com.prirodex.xuetang.databinding.ActivitySystemSettingsBinding.java
 */
public final class ActivitySystemSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding built for the included header rather than the raw View found at R.id.header.
   */
  @NonNull
  public final HeaderPublicWhiteBinding header;

  @NonNull
  public final LinearLayout llCheckVersion;

  @NonNull
  public final LinearLayout llCleanCache;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSettingsCache;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView versionTv;

  private ActivitySystemSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderPublicWhiteBinding header, @NonNull LinearLayout llCheckVersion,
      @NonNull LinearLayout llCleanCache, @NonNull LinearLayout llFunction,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvSettingsCache,
      @NonNull TextView tvUserAgreement, @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.header = header;
    this.llCheckVersion = llCheckVersion;
    this.llCleanCache = llCleanCache;
    this.llFunction = llFunction;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSettingsCache = tvSettingsCache;
    this.tvUserAgreement = tvUserAgreement;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve layout parameters; attachToRoot is false so that bind
    // receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_system_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.header;
      // Looked up as a plain View because only its id is needed here; its own binding is built
      // from it on the next step.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Called before the remaining lookups, so anything thrown here surfaces before any later id
      // is checked.
      HeaderPublicWhiteBinding binding_header = HeaderPublicWhiteBinding.bind(header);

      // Ids use snake_case while fields are camelCase, e.g. R.id.ll_check_version is stored in
      // llCheckVersion; versionTv has the same spelling in both places.
      id = R.id.ll_check_version;
      LinearLayout llCheckVersion = rootView.findViewById(id);
      if (llCheckVersion == null) {
        break missingId;
      }

      id = R.id.ll_clean_cache;
      LinearLayout llCleanCache = rootView.findViewById(id);
      if (llCleanCache == null) {
        break missingId;
      }

      id = R.id.ll_function;
      LinearLayout llFunction = rootView.findViewById(id);
      if (llFunction == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_settings_cache;
      TextView tvSettingsCache = rootView.findViewById(id);
      if (tvSettingsCache == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.versionTv;
      TextView versionTv = rootView.findViewById(id);
      if (versionTv == null) {
        break missingId;
      }

      // The second argument is the header binding, not the header View.
      return new ActivitySystemSettingsBinding((LinearLayout) rootView, binding_header,
          llCheckVersion, llCleanCache, llFunction, tvPrivacyPolicy, tvSettingsCache,
          tvUserAgreement, versionTv);
    }
    // Reports the first id whose lookup failed, since every earlier lookup succeeded to get this
    // far.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
