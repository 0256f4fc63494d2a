/*
 * Binds the activity_feed_back_question_detail layout, whose root is a RelativeLayout, to typed
 * fields for its eight required views. The inflate overloads create the view tree and pass it to
 * bind, which looks up each id in turn. When an id is missing, bind stops and throws with that
 * id's resource name. Two entries, errorView and feed_back_title, become nested bindings
 * (LayoutErrorViewBinding and HeaderFeedBackBinding), while the rest are held as plain view
 * references.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.jsbridge.BridgeWebView;

public final class ActivityFeedBackQuestionDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Built from the view under R.id.errorView by LayoutErrorViewBinding.bind; its inner views are
   * reached through this object.
   */
  @NonNull
  public final LayoutErrorViewBinding errorView;

  /**
   * Uses the same HeaderFeedBackBinding type as the activity_feed_back binding, bound here from
   * this layout's feed_back_title view.
   */
  @NonNull
  public final HeaderFeedBackBinding feedBackTitle;

  @NonNull
  public final FrameLayout fullVideo;

  @NonNull
  public final ImageView imvQuestion;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as the app's BridgeWebView, so the view under R.id.wvQuestion must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final BridgeWebView wvQuestion;

  private ActivityFeedBackQuestionDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutErrorViewBinding errorView, @NonNull HeaderFeedBackBinding feedBackTitle,
      @NonNull FrameLayout fullVideo, @NonNull ImageView imvQuestion, @NonNull LinearLayout llTitle,
      @NonNull ProgressBar progressbar, @NonNull TextView tvContent,
      @NonNull BridgeWebView wvQuestion) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.feedBackTitle = feedBackTitle;
    this.fullVideo = fullVideo;
    this.imvQuestion = imvQuestion;
    this.llTitle = llTitle;
    this.progressbar = progressbar;
    this.tvContent = tvContent;
    this.wvQuestion = wvQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the root is added below only when asked; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feed_back_question_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackQuestionDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Nested bindings are created as soon as their view is found, so errorView's own checks run
    // before feed_back_title is even looked up.
    missingId: {
      id = R.id.errorView;
      View errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }
      LayoutErrorViewBinding binding_errorView = LayoutErrorViewBinding.bind(errorView);

      id = R.id.feed_back_title;
      View feedBackTitle = rootView.findViewById(id);
      if (feedBackTitle == null) {
        break missingId;
      }
      HeaderFeedBackBinding binding_feedBackTitle = HeaderFeedBackBinding.bind(feedBackTitle);

      id = R.id.fullVideo;
      FrameLayout fullVideo = rootView.findViewById(id);
      if (fullVideo == null) {
        break missingId;
      }

      id = R.id.imvQuestion;
      ImageView imvQuestion = rootView.findViewById(id);
      if (imvQuestion == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.wvQuestion;
      BridgeWebView wvQuestion = rootView.findViewById(id);
      if (wvQuestion == null) {
        break missingId;
      }

      // The cast here differs from the LinearLayout roots of the other bindings: this layout's
      // root must be a RelativeLayout.
      return new ActivityFeedBackQuestionDetailBinding((RelativeLayout) rootView, binding_errorView,
          binding_feedBackTitle, fullVideo, imvQuestion, llTitle, progressbar, tvContent,
          wvQuestion);
    }
    // For example, if tvContent is missing, id still holds R.id.tvContent when the break lands
    // here, and its package:type/entry name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
