/*
 * Binds the pop_update_app_simple layout with the same seven IDs and field types as
 * PopUpdateAppBinding, but as a separate class tied to its own layout, so one cannot stand in for
 * the other. Either inflate overload creates the tree and calls bind, which searches the IDs in
 * field order, setting id before every lookup, and returns a fully populated holder or throws a
 * NullPointerException with the first missing ID's resource name.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class PopUpdateAppSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView popUpdateBack;

  @NonNull
  public final TextView popUpdateConfirm;

  @NonNull
  public final TextView popUpdateContent;

  @NonNull
  public final TextView popUpdateContinue;

  @NonNull
  public final ProgressBar popUpdateProgress;

  @NonNull
  public final TextView popUpdateProgressTv;

  @NonNull
  public final TextView popUpdateVersion;

  /**
   * Private, so bind is the sole way to create an instance and every field is known to be non-null
   * once constructed.
   */
  private PopUpdateAppSimpleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView popUpdateBack, @NonNull TextView popUpdateConfirm,
      @NonNull TextView popUpdateContent, @NonNull TextView popUpdateContinue,
      @NonNull ProgressBar popUpdateProgress, @NonNull TextView popUpdateProgressTv,
      @NonNull TextView popUpdateVersion) {
    this.rootView = rootView;
    this.popUpdateBack = popUpdateBack;
    this.popUpdateConfirm = popUpdateConfirm;
    this.popUpdateContent = popUpdateContent;
    this.popUpdateContinue = popUpdateContinue;
    this.popUpdateProgress = popUpdateProgress;
    this.popUpdateProgressTv = popUpdateProgressTv;
    this.popUpdateVersion = popUpdateVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpdateAppSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpdateAppSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout parameters during inflation; the optional addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_update_app_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpdateAppSimpleBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // If this first lookup fails, id is R.id.pop_update_back and none of the six later children
      // is searched.
      id = R.id.pop_update_back;
      ImageView popUpdateBack = rootView.findViewById(R.id.pop_update_back);
      if (popUpdateBack == null) {
        break missingId;
      }

      id = R.id.pop_update_confirm;
      TextView popUpdateConfirm = rootView.findViewById(R.id.pop_update_confirm);
      if (popUpdateConfirm == null) {
        break missingId;
      }

      id = R.id.pop_update_content;
      TextView popUpdateContent = rootView.findViewById(R.id.pop_update_content);
      if (popUpdateContent == null) {
        break missingId;
      }

      id = R.id.pop_update_continue;
      TextView popUpdateContinue = rootView.findViewById(R.id.pop_update_continue);
      if (popUpdateContinue == null) {
        break missingId;
      }

      id = R.id.pop_update_progress;
      ProgressBar popUpdateProgress = rootView.findViewById(R.id.pop_update_progress);
      if (popUpdateProgress == null) {
        break missingId;
      }

      id = R.id.pop_update_progress_tv;
      TextView popUpdateProgressTv = rootView.findViewById(R.id.pop_update_progress_tv);
      if (popUpdateProgressTv == null) {
        break missingId;
      }

      id = R.id.pop_update_version;
      TextView popUpdateVersion = rootView.findViewById(R.id.pop_update_version);
      if (popUpdateVersion == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; casting the root to LinearLayout throws
      // ClassCastException for a tree with a different root class.
      return new PopUpdateAppSimpleBinding((LinearLayout) rootView, popUpdateBack, popUpdateConfirm,
          popUpdateContent, popUpdateContinue, popUpdateProgress, popUpdateProgressTv,
          popUpdateVersion);
    }
    // Example: with pop_update_content absent, id equals R.id.pop_update_content at the break and
    // its full resource name, in package:id/entry form, ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
