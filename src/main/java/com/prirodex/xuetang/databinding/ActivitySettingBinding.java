/*
 * Holds typed references to the views of the activity_setting layout so callers can use them
 * without their own lookups. An instance comes either from inflate, which builds the layout and
 * passes its root to bind, or from calling bind on an existing root. bind looks up each required
 * ID under that root and throws for the first one that is missing. Only after every lookup
 * succeeds does it run the private constructor, so every field is set once and is never null;
 * getRoot returns the LinearLayout at the top of the tree.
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

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it is private and reached only through getRoot, whose LinearLayout
   * type matches the cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Not a view but the binding object for the included header, made in bind from the view with ID
   * header; reach the header's own children through it.
   */
  @NonNull
  public final HeaderPublicWhiteBinding header;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llAccountSecurity;

  @NonNull
  public final LinearLayout llContactUs;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llManager;

  @NonNull
  public final LinearLayout llOrgManagerName;

  @NonNull
  public final LinearLayout llOrgManagerPhone;

  @NonNull
  public final LinearLayout llSystemMessage;

  @NonNull
  public final LinearLayout llSystemSeeDynamic;

  @NonNull
  public final LinearLayout llSystemSettings;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvManagerName;

  @NonNull
  public final TextView tvManagerNameTitle;

  @NonNull
  public final TextView tvManagerPhone;

  @NonNull
  public final TextView tvManagerPhoneTitle;

  @NonNull
  public final TextView tvMsgSettingState;

  @NonNull
  public final TextView tvSwitchAccount;

  /**
   * Called only from bind, after every lookup has succeeded. The argument order must match that
   * call, since many arguments share a type and a swap would still compile.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull HeaderPublicWhiteBinding header, @NonNull LinearLayout llAboutUs,
      @NonNull LinearLayout llAccountSecurity, @NonNull LinearLayout llContactUs,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llManager,
      @NonNull LinearLayout llOrgManagerName, @NonNull LinearLayout llOrgManagerPhone,
      @NonNull LinearLayout llSystemMessage, @NonNull LinearLayout llSystemSeeDynamic,
      @NonNull LinearLayout llSystemSettings, @NonNull TextView tvLogout,
      @NonNull TextView tvManagerName, @NonNull TextView tvManagerNameTitle,
      @NonNull TextView tvManagerPhone, @NonNull TextView tvManagerPhoneTitle,
      @NonNull TextView tvMsgSettingState, @NonNull TextView tvSwitchAccount) {
    this.rootView = rootView;
    this.container = container;
    this.header = header;
    this.llAboutUs = llAboutUs;
    this.llAccountSecurity = llAccountSecurity;
    this.llContactUs = llContactUs;
    this.llFeedback = llFeedback;
    this.llManager = llManager;
    this.llOrgManagerName = llOrgManagerName;
    this.llOrgManagerPhone = llOrgManagerPhone;
    this.llSystemMessage = llSystemMessage;
    this.llSystemSeeDynamic = llSystemSeeDynamic;
    this.llSystemSettings = llSystemSettings;
    this.tvLogout = tvLogout;
    this.tvManagerName = tvManagerName;
    this.tvManagerNameTitle = tvManagerNameTitle;
    this.tvManagerPhone = tvManagerPhone;
    this.tvManagerPhoneTitle = tvManagerPhoneTitle;
    this.tvMsgSettingState = tvMsgSettingState;
    this.tvSwitchAccount = tvSwitchAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree comes back detached and its root gets no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When a parent is present it only lets the inflater build
    // layout params for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws; the view is added before
    // bind runs its checks.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id always holds the last ID looked up, so after a break it names the view that was not
    // found. The return at the end of the block is the only way out that skips the throw.
    missingId: {
      // The order of the checks decides which error is reported: if both container and tv_logout
      // are absent, the first check breaks with id set to R.id.container, so only container is
      // reported.
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View because the field stores a binding. The null check must come
      // before HeaderPublicWhiteBinding.bind so that a missing header is reported under its own
      // ID.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeaderPublicWhiteBinding headerBinding = HeaderPublicWhiteBinding.bind(header);

      id = R.id.ll_about_us;
      LinearLayout llAboutUs = rootView.findViewById(id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.ll_account_security;
      LinearLayout llAccountSecurity = rootView.findViewById(id);
      if (llAccountSecurity == null) {
        break missingId;
      }

      id = R.id.ll_contact_us;
      LinearLayout llContactUs = rootView.findViewById(id);
      if (llContactUs == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = rootView.findViewById(id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_manager;
      LinearLayout llManager = rootView.findViewById(id);
      if (llManager == null) {
        break missingId;
      }

      id = R.id.ll_org_manager_name;
      LinearLayout llOrgManagerName = rootView.findViewById(id);
      if (llOrgManagerName == null) {
        break missingId;
      }

      id = R.id.ll_org_manager_phone;
      LinearLayout llOrgManagerPhone = rootView.findViewById(id);
      if (llOrgManagerPhone == null) {
        break missingId;
      }

      id = R.id.ll_system_message;
      LinearLayout llSystemMessage = rootView.findViewById(id);
      if (llSystemMessage == null) {
        break missingId;
      }

      id = R.id.ll_system_see_dynamic;
      LinearLayout llSystemSeeDynamic = rootView.findViewById(id);
      if (llSystemSeeDynamic == null) {
        break missingId;
      }

      id = R.id.ll_system_settings;
      LinearLayout llSystemSettings = rootView.findViewById(id);
      if (llSystemSettings == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_manager_name;
      TextView tvManagerName = rootView.findViewById(id);
      if (tvManagerName == null) {
        break missingId;
      }

      id = R.id.tv_manager_name_title;
      TextView tvManagerNameTitle = rootView.findViewById(id);
      if (tvManagerNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_manager_phone;
      TextView tvManagerPhone = rootView.findViewById(id);
      if (tvManagerPhone == null) {
        break missingId;
      }

      id = R.id.tv_manager_phone_title;
      TextView tvManagerPhoneTitle = rootView.findViewById(id);
      if (tvManagerPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_msg_setting_state;
      TextView tvMsgSettingState = rootView.findViewById(id);
      if (tvMsgSettingState == null) {
        break missingId;
      }

      id = R.id.tv_switch_account;
      TextView tvSwitchAccount = rootView.findViewById(id);
      if (tvSwitchAccount == null) {
        break missingId;
      }

      // Reached only when all 19 lookups found a view. The cast assumes the layout's root is a
      // LinearLayout; any other root type throws ClassCastException here.
      return new ActivitySettingBinding((LinearLayout) rootView, container, headerBinding,
          llAboutUs, llAccountSecurity, llContactUs, llFeedback, llManager, llOrgManagerName,
          llOrgManagerPhone, llSystemMessage, llSystemSeeDynamic, llSystemSettings, tvLogout,
          tvManagerName, tvManagerNameTitle, tvManagerPhone, tvManagerPhoneTitle, tvMsgSettingState,
          tvSwitchAccount);
    }
    // getResourceName turns the numeric ID into its package:id/name form, so the message names the
    // view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
