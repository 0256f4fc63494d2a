/*
 * Wires UploadPicBigHolder's annotated fields and click handlers to views under a root;
 * ButterKnife.bind creates it for the holder. Each id is looked up as a required view, seven
 * holder fields are assigned, and five click listeners forward to the holder's handler methods.
 * The listeners are DebouncingOnClickListener instances, which ignore a click that comes right
 * after another. unbind nulls the fields, detaches every listener and may run only once.
 */
package com.prirodex.xuetang.common.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.ScaleImageView;

public class UploadPicBigHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  private UploadPicBigHolder target;

  /**
   * Kept only so unbind can remove the listeners set on these views.
   */
  private View llUploadView;
  private View llFaildView;
  private View llSeePicView;
  private View llDeleteView;
  private View llReUploadView;

  public UploadPicBigHolder_ViewBinding(final UploadPicBigHolder target, View source) {
    this.target = target;

    // A missing id or wrong view type throws, and the error includes the quoted description.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ScaleImageView.class);
    View view;
    // llUpload needs both a field and a listener, so it is found once, cast for the field and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.llUpload, "field 'llUpload' and method 'onUploadClick'");
    target.llUpload = Utils.castView(view, R.id.llUpload, "field 'llUpload'", LinearLayout.class);
    llUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUploadClick();
      }
    });
    target.tvUploadText = Utils.findRequiredViewAsType(source, R.id.tvUploadText, "field 'tvUploadText'", TextView.class);
    target.llProgess = Utils.findRequiredViewAsType(source, R.id.llProgess, "field 'llProgess'", LinearLayout.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llFaild, "field 'llFaild' and method 'onFaildClick'");
    target.llFaild = Utils.castView(view, R.id.llFaild, "field 'llFaild'", LinearLayout.class);
    llFaildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaildClick();
      }
    });
    target.llStatusComplete = Utils.findRequiredViewAsType(source, R.id.llStatusComplete, "field 'llStatusComplete'", LinearLayout.class);
    // llSeePic has no holder field, only a click listener.
    view = Utils.findRequiredView(source, R.id.llSeePic, "method 'onSeePicClick'");
    llSeePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeePicClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.llDelete, "method 'onDeleteClick'");
    llDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.llReUpload, "method 'onReUploadClick'");
    llReUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReUploadClick();
      }
    });
  }

  @Override
  public void unbind() {
    UploadPicBigHolder target = this.target;
    // Nulling target first makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.llUpload = null;
    target.tvUploadText = null;
    target.llProgess = null;
    target.tvProgress = null;
    target.llFaild = null;
    target.llStatusComplete = null;

    // Removing the listeners stops these views from calling back into the holder after unbinding.
    llUploadView.setOnClickListener(null);
    llUploadView = null;
    llFaildView.setOnClickListener(null);
    llFaildView = null;
    llSeePicView.setOnClickListener(null);
    llSeePicView = null;
    llDeleteView.setOnClickListener(null);
    llDeleteView = null;
    llReUploadView.setOnClickListener(null);
    llReUploadView = null;
  }
}
