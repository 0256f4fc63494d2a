/*
 * Binds the activity_web_original layout, a LinearLayout root with a FrameLayout top bar, a back
 * ImageView, a title TextView and a WebView. bind resolves the four ids in declaration order and
 * returns a binding holding all of them, so callers can use any field without null checks. A
 * single absent id makes bind throw a NullPointerException naming that id. Both inflate overloads
 * route through bind, so no partially filled binding can be obtained.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivityWebOriginalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTopBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final WebView wbIntroduce;

  private ActivityWebOriginalBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTopBar, @NonNull ImageView ivBack, @NonNull TextView tvTopTitle,
      @NonNull WebView wbIntroduce) {
    this.rootView = rootView;
    this.flTopBar = flTopBar;
    this.ivBack = ivBack;
    this.tvTopTitle = tvTopTitle;
    this.wbIntroduce = wbIntroduce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebOriginalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false gives the root layout params suited to
    // that parent. Attachment is left to the addView call below.
    View root = inflater.inflate(R.layout.activity_web_original, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebOriginalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The ids are checked in the same order as the constructor's parameters. With both iv_back
      // and wb_introduce missing, the message names iv_back, since checking stops at the first
      // null.
      id = R.id.fl_top_bar;
      FrameLayout flTopBar = rootView.findViewById(id);
      if (flTopBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.wb_introduce;
      WebView wbIntroduce = rootView.findViewById(id);
      if (wbIntroduce == null) {
        break missingId;
      }

      return new ActivityWebOriginalBinding((LinearLayout) rootView, flTopBar, ivBack, tvTopTitle,
          wbIntroduce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
