/*
 * Binds the activity_parent_check_eva_result layout, whose root is a FrameLayout, to typed fields
 * for its ten required child views. inflate produces the tree and delegates to bind, which finds
 * each child by id in a fixed order and passes them to the private constructor. The web content
 * field uses the WebView class imported from com.tencent.smtt.sdk, so the layout must declare that
 * class rather than the platform WebView. Once created, the instance only holds final references.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.smtt.sdk.WebView;
import com.prirodex.xuetang.R;

public final class ActivityParentCheckEvaResultBinding implements ViewBinding {
  /**
   * bind casts its argument to FrameLayout, so the layout's top element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flSchool;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final RecyclerView rvSchool;

  /**
   * Typed RelativeLayout; the view with id rv_top must be that class, whatever its name suggests.
   */
  @NonNull
  public final RelativeLayout rvTop;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vStatusBarSpace;

  /**
   * The SDK WebView type imported above, not android.webkit.WebView; a platform WebView with this
   * id would fail the typed assignment in bind.
   */
  @NonNull
  public final WebView webView;

  private ActivityParentCheckEvaResultBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flSchool, @NonNull ImageView ivBack, @NonNull LinearLayout llTop,
      @NonNull NestedScrollView nsView, @NonNull RecyclerView rvSchool,
      @NonNull RelativeLayout rvTop, @NonNull TextView tvCommit, @NonNull TextView tvTitle,
      @NonNull View vStatusBarSpace, @NonNull WebView webView) {
    this.rootView = rootView;
    this.flSchool = flSchool;
    this.ivBack = ivBack;
    this.llTop = llTop;
    this.nsView = nsView;
    this.rvSchool = rvSchool;
    this.rvTop = rvTop;
    this.tvCommit = tvCommit;
    this.tvTitle = tvTitle;
    this.vStatusBarSpace = vStatusBarSpace;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentCheckEvaResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentCheckEvaResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the FrameLayout root that bind expects;
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_parent_check_eva_result, parent, false);
    // This path calls addView on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentCheckEvaResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Each lookup first stores its id, so after a break that id names the first view in this
      // order that was not found.
      id = R.id.fl_school;
      FrameLayout flSchool = rootView.findViewById(id);
      if (flSchool == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ns_view;
      NestedScrollView nsView = rootView.findViewById(id);
      if (nsView == null) {
        break missingId;
      }

      id = R.id.rv_school;
      RecyclerView rvSchool = rootView.findViewById(id);
      if (rvSchool == null) {
        break missingId;
      }

      id = R.id.rv_top;
      RelativeLayout rvTop = rootView.findViewById(id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_status_bar_space;
      View vStatusBarSpace = rootView.findViewById(id);
      if (vStatusBarSpace == null) {
        break missingId;
      }

      // Checked last, so a layout without webView still fails at an earlier id if any other view
      // is also missing.
      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all ten child lookups have succeeded.
      return new ActivityParentCheckEvaResultBinding((FrameLayout) rootView, flSchool, ivBack,
          llTop, nsView, rvSchool, rvTop, tvCommit, tvTitle, vStatusBarSpace, webView);
    }
    // Reached only via break; a missing ns_view, for instance, yields "Missing required view with
    // ID: <package>:id/ns_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
