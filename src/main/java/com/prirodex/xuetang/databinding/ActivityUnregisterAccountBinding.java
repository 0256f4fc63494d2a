/*
 * Binds a layout rooted at a FrameLayout that holds a BridgeWebView, an ImageView and three
 * TextViews, plus two nested layouts. The header and the error view are found as plain Views and
 * then wrapped at once by HeaderPublicWhiteBinding.bind and LayoutErrorViewBinding.bind. Their
 * results are stored as fields, so callers reach views inside those layouts through the nested
 * bindings. Bind checks seven ids in a fixed order and returns an instance only if all are
 * present. Otherwise it throws, naming the first missing id.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.jsbridge.BridgeWebView;

public final class ActivityUnregisterAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BridgeWebView unregisterAccountBwv;

  @NonNull
  public final TextView unregisterAccountCancelTv;

  /**
   * Holds the nested binding, not the header View. The header's views are reached through this
   * field.
   */
  @NonNull
  public final HeaderPublicWhiteBinding unregisterAccountHeader;

  /**
   * Typed ImageView, so the element with this id must be an ImageView or a subclass, or the lookup
   * assignment throws ClassCastException.
   */
  @NonNull
  public final ImageView unregisterAccountProgressbar;

  @NonNull
  public final TextView unregisterAccountThinkAgainTv;

  @NonNull
  public final TextView unregisterAccountWarnTv;

  /**
   * Nested binding for the error layout, built from the View found under unregister_error_view.
   */
  @NonNull
  public final LayoutErrorViewBinding unregisterErrorView;

  /**
   * Receives the nested bindings already built. Bind passes them here only after every direct
   * lookup succeeded.
   */
  private ActivityUnregisterAccountBinding(@NonNull FrameLayout rootView,
      @NonNull BridgeWebView unregisterAccountBwv, @NonNull TextView unregisterAccountCancelTv,
      @NonNull HeaderPublicWhiteBinding unregisterAccountHeader,
      @NonNull ImageView unregisterAccountProgressbar,
      @NonNull TextView unregisterAccountThinkAgainTv, @NonNull TextView unregisterAccountWarnTv,
      @NonNull LayoutErrorViewBinding unregisterErrorView) {
    this.rootView = rootView;
    this.unregisterAccountBwv = unregisterAccountBwv;
    this.unregisterAccountCancelTv = unregisterAccountCancelTv;
    this.unregisterAccountHeader = unregisterAccountHeader;
    this.unregisterAccountProgressbar = unregisterAccountProgressbar;
    this.unregisterAccountThinkAgainTv = unregisterAccountThinkAgainTv;
    this.unregisterAccountWarnTv = unregisterAccountWarnTv;
    this.unregisterErrorView = unregisterErrorView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnregisterAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnregisterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout root, and parent only supplies its
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_unregister_account, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnregisterAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed direct lookup breaks to the throw with id set to that view's id. The first absent
    // id in this order is the one reported.
    missingId: {
      id = R.id.unregister_account_bwv;
      BridgeWebView unregisterAccountBwv = rootView.findViewById(id);
      if (unregisterAccountBwv == null) {
        break missingId;
      }

      id = R.id.unregister_account_cancel_tv;
      TextView unregisterAccountCancelTv = rootView.findViewById(id);
      if (unregisterAccountCancelTv == null) {
        break missingId;
      }

      id = R.id.unregister_account_header;
      // Looked up as a plain View because only the nested bind below needs it.
      View unregisterAccountHeader = rootView.findViewById(id);
      if (unregisterAccountHeader == null) {
        break missingId;
      }
      // Runs before the remaining lookups. Any exception it throws leaves this method before the
      // progress bar and later ids are checked, and does not pass through the missingId message.
      HeaderPublicWhiteBinding binding_unregisterAccountHeader = HeaderPublicWhiteBinding.bind(unregisterAccountHeader);

      id = R.id.unregister_account_progressbar;
      ImageView unregisterAccountProgressbar = rootView.findViewById(id);
      if (unregisterAccountProgressbar == null) {
        break missingId;
      }

      id = R.id.unregister_account_think_again_tv;
      TextView unregisterAccountThinkAgainTv = rootView.findViewById(id);
      if (unregisterAccountThinkAgainTv == null) {
        break missingId;
      }

      id = R.id.unregister_account_warn_tv;
      TextView unregisterAccountWarnTv = rootView.findViewById(id);
      if (unregisterAccountWarnTv == null) {
        break missingId;
      }

      id = R.id.unregister_error_view;
      // Like the header, the error view is found as a plain View and handed to its own binding.
      View unregisterErrorView = rootView.findViewById(id);
      if (unregisterErrorView == null) {
        break missingId;
      }
      // Called only after the six earlier lookups succeeded, so it is the last step before the
      // constructor.
      LayoutErrorViewBinding binding_unregisterErrorView = LayoutErrorViewBinding.bind(unregisterErrorView);

      // The cast needs a FrameLayout root. Any other root type fails with ClassCastException.
      return new ActivityUnregisterAccountBinding((FrameLayout) rootView, unregisterAccountBwv,
          unregisterAccountCancelTv, binding_unregisterAccountHeader, unregisterAccountProgressbar,
          unregisterAccountThinkAgainTv, unregisterAccountWarnTv, binding_unregisterErrorView);
    }
    // Only the seven ids looked up directly in this method can reach this message, for example one
    // ending in :id/unregister_account_warn_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
