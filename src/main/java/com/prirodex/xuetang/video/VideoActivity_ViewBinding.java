/*
 * Connects VideoActivity fields to the views of its layout. The constructor looks up each view id
 * in a source view and stores the result in the matching activity field. unbind later clears those
 * fields and the stored activity, and it can succeed only once per binding.
 */
package com.prirodex.xuetang.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.module.ui.custom.LoveImageView;

public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view has to be
    // set before this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException when the id is absent or the view is not
    // of the requested class; the quoted field name only goes into that message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_shape = Utils.findRequiredViewAsType(source, R.id.tv_shape, "field 'tv_shape'", TextView.class);
    target.webView_pan = Utils.findRequiredViewAsType(source, R.id.webView_pan, "field 'webView_pan'", WebView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // Fields typed as plain View are looked up without a cast.
    target.details = Utils.findRequiredView(source, R.id.details, "field 'details'");
    target.rl_back = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back'");
    target.expandListView = Utils.findRequiredViewAsType(source, R.id.video_expand, "field 'expandListView'", ExpandableListView.class);
    target.dirProgress = Utils.findRequiredViewAsType(source, R.id.dirProgress, "field 'dirProgress'", ProgressBar.class);
    target.tvLoadError = Utils.findRequiredViewAsType(source, R.id.tvLoadError, "field 'tvLoadError'", TextView.class);
    target.item_back = Utils.findRequiredView(source, R.id.item_back, "field 'item_back'");
    target.item_contentsTitle = Utils.findRequiredViewAsType(source, R.id.item_contentsTitle, "field 'item_contentsTitle'", TextView.class);
    target.dirs = Utils.findRequiredView(source, R.id.dirs, "field 'dirs'");
    target.liv_love = Utils.findRequiredViewAsType(source, R.id.liv_love, "field 'liv_love'", LoveImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity no longer holds the views after unbind.
    target.recyclerView = null;
    target.tv_shape = null;
    target.webView_pan = null;
    target.webView = null;
    target.details = null;
    target.rl_back = null;
    target.expandListView = null;
    target.dirProgress = null;
    target.tvLoadError = null;
    target.item_back = null;
    target.item_contentsTitle = null;
    target.dirs = null;
    target.liv_love = null;
  }
}
