/*
 * Holds typed references to the seven children of the pop_update_app layout, an ImageView, five
 * TextViews and a ProgressBar, under a LinearLayout root. The inflate overloads build that layout
 * and route its root through bind, which walks the IDs in field order, records each one in id
 * before searching for it, and either builds the holder or throws naming the first absent view.
 * Since the constructor is private, any instance in use has passed every check.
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

public final class PopUpdateAppBinding implements ViewBinding {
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
   * Takes the root and children in the same order bind resolves them; it does no checks of its own
   * and relies on bind having rejected nulls.
   */
  private PopUpdateAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView popUpdateBack,
      @NonNull TextView popUpdateConfirm, @NonNull TextView popUpdateContent,
      @NonNull TextView popUpdateContinue, @NonNull ProgressBar popUpdateProgress,
      @NonNull TextView popUpdateProgressTv, @NonNull TextView popUpdateVersion) {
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
  public static PopUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout parameters; with attachToParent true
    // the view is added below, which fails if parent is null.
    View root = inflater.inflate(R.layout.pop_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpdateAppBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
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
      // The declared ProgressBar type is applied to findViewById's result, so a view of another
      // class under pop_update_progress throws ClassCastException at this line.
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

      return new PopUpdateAppBinding((LinearLayout) rootView, popUpdateBack, popUpdateConfirm,
          popUpdateContent, popUpdateContinue, popUpdateProgress, popUpdateProgressTv,
          popUpdateVersion);
    }
    // Reached by a break with id holding the failed lookup: if the first four children exist but
    // pop_update_progress does not, the message names pop_update_progress and the last two IDs go
    // unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
