/*
 * Binds the activity_webview layout: a FrameLayout root with a BridgeWebView from the app's
 * jsbridge package, an included error view, a FrameLayout named full_video and two ProgressBars.
 * bind looks up five ids in a fixed order and wraps the error view in LayoutErrorViewBinding. It
 * builds the binding only if every lookup succeeded. Any missing id ends the search at once and
 * throws a NullPointerException naming it. Both inflate overloads go through bind, so those checks
 * always run.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.jsbridge.BridgeWebView;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BridgeWebView customCourseWebView;

  @NonNull
  public final LayoutErrorViewBinding errorview;

  @NonNull
  public final FrameLayout fullVideo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar webviewProgressbar;

  private ActivityWebviewBinding(@NonNull FrameLayout rootView,
      @NonNull BridgeWebView customCourseWebView, @NonNull LayoutErrorViewBinding errorview,
      @NonNull FrameLayout fullVideo, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar webviewProgressbar) {
    this.rootView = rootView;
    this.customCourseWebView = customCourseWebView;
    this.errorview = errorview;
    this.fullVideo = fullVideo;
    this.progressBar = progressBar;
    this.webviewProgressbar = webviewProgressbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached below when asked, so a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.customCourse_webView;
      BridgeWebView customCourseWebView = rootView.findViewById(id);
      if (customCourseWebView == null) {
        break missingId;
      }

      id = R.id.errorview;
      // The included error layout is fetched as a plain View and null-checked before its nested
      // binding resolves its own children.
      View errorview = rootView.findViewById(id);
      if (errorview == null) {
        break missingId;
      }
      LayoutErrorViewBinding binding_errorview = LayoutErrorViewBinding.bind(errorview);

      id = R.id.full_video;
      FrameLayout fullVideo = rootView.findViewById(id);
      if (fullVideo == null) {
        break missingId;
      }

      // progressBar and webviewProgressbar are separate views with distinct ids, and both must be
      // present. A layout with only one of them throws, naming the absent one.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webview_progressbar;
      ProgressBar webviewProgressbar = rootView.findViewById(id);
      if (webviewProgressbar == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((FrameLayout) rootView, customCourseWebView,
          binding_errorview, fullVideo, progressBar, webviewProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
