/*
 * Binds the fragment_video_introduce layout: a LinearLayout root holding one WebView, the class
 * from com.tencent.smtt.sdk rather than android.webkit.WebView. Both inflate overloads lead into
 * bind, which finds that single child and throws if it is absent.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.smtt.sdk.WebView;
import com.prirodex.xuetang.R;

/**
 * 视频简介
 */
public final class FragmentVideoIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView wvIntroduce;

  private FragmentVideoIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull WebView wvIntroduce) {
    this.rootView = rootView;
    this.wvIntroduce = wvIntroduce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating keeps the returned root equal to the inflated
    // LinearLayout. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoIntroduceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wvIntroduce;
      WebView wvIntroduce = (WebView) rootView.findViewById(id);
      if (wvIntroduce == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new FragmentVideoIntroduceBinding((LinearLayout) rootView, wvIntroduce);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
