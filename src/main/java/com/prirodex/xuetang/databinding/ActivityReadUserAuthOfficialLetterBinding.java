/*
 * Collects the four views of R.layout.activity_read_user_auth_official_letter into final fields.
 * bind resolves them in order and throws NullPointerException naming the first absent id. Both
 * inflate overloads end by calling bind on the newly inflated root.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.smtt.sdk.WebView;
import com.prirodex.xuetang.R;

public final class ActivityReadUserAuthOfficialLetterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView topMenuLeft;

  @NonNull
  public final Button tvReadAndSure;

  /**
   * 状态栏占位View
   */
  @NonNull
  public final View vStatusBarSpace;

  /**
   * This WebView is the com.tencent.smtt.sdk class, not android.webkit.WebView, so the layout must
   * declare that class for the cast in bind to succeed.
   */
  @NonNull
  public final WebView webView;

  private ActivityReadUserAuthOfficialLetterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView topMenuLeft, @NonNull Button tvReadAndSure, @NonNull View vStatusBarSpace,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.topMenuLeft = topMenuLeft;
    this.tvReadAndSure = tvReadAndSure;
    this.vStatusBarSpace = vStatusBarSpace;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadUserAuthOfficialLetterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadUserAuthOfficialLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root. Attaching, if asked
    // for, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_read_user_auth_official_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadUserAuthOfficialLetterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.top_menu_left;
      ImageView topMenuLeft = (ImageView) rootView.findViewById(id);
      if (topMenuLeft == null) {
        break missingId;
      }

      id = R.id.tv_read_and_sure;
      Button tvReadAndSure = (Button) rootView.findViewById(id);
      if (tvReadAndSure == null) {
        break missingId;
      }

      id = R.id.vStatusBarSpace;
      View vStatusBarSpace = rootView.findViewById(id);
      if (vStatusBarSpace == null) {
        break missingId;
      }

      id = R.id.webView;
      // A view found under this id but of another class throws ClassCastException on this cast,
      // before the null check, rather than producing the missing-id error.
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The root cast requires the layout's
      // top view to be a LinearLayout.
      return new ActivityReadUserAuthOfficialLetterBinding((LinearLayout) rootView, topMenuLeft,
          tvReadAndSure, vStatusBarSpace, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
