/*
 * Gives typed access to the three text views of the message_no_net_layouy layout, including
 * tv_retry, under a LinearLayout root. Both inflate overloads end in bind. bind finds each view by
 * id and wraps them with the root, or throws naming the first view it cannot find.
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

public final class MessageNoNetLayouyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvRetry;

  private MessageNoNetLayouyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvDes, @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvDes = tvDes;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageNoNetLayouyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a tree that has no parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageNoNetLayouyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_no_net_layouy, parent, false);
    // addView runs only when attachToParent is true and needs a non-null parent then.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageNoNetLayouyBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = (TextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      // Looked up last, so it is reported only when tv_content and tv_des are both present.
      id = R.id.tv_retry;
      TextView tvRetry = (TextView) rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      // The root is cast rather than found, so it must be a LinearLayout or ClassCastException is
      // thrown.
      return new MessageNoNetLayouyBinding((LinearLayout) rootView, tvContent, tvDes, tvRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
