/*
 * Binds SchoolInviteQrCodeActivity's eight selection and check views and hooks seven clickable
 * views to its click methods, then undoes all of it in unbind. The constructor finds every view by
 * id, failing if one is missing. It keeps each clickable view in its own field because unbind
 * needs it again to remove the listener.
 */
package com.prirodex.xuetang.user.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;

public class SchoolInviteQrCodeActivity_ViewBinding implements Unbinder {
  private SchoolInviteQrCodeActivity target;

  /**
   * Kept only so unbind can detach the listeners; the activity itself holds no reference to these
   * views.
   */
  private View rlBgAView;
  private View rlBgBView;
  private View rlBgCView;
  private View rlBgDView;
  private View llEditInviteTextView;
  private View llShareToWxView;
  private View llSaveQrCodeView;

  public SchoolInviteQrCodeActivity_ViewBinding(SchoolInviteQrCodeActivity target) {
    // Binds against the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it and calls its click method.
   */
  public SchoolInviteQrCodeActivity_ViewBinding(final SchoolInviteQrCodeActivity target, View source) {
    this.target = target;

    View view;
    // The vSelected fields are plain View, so no cast is needed, while the check marks are fetched
    // as ImageView.
    target.vSelectedA = Utils.findRequiredView(source, R.id.vSelectedA, "field 'vSelectedA'");
    target.ivCheckA = Utils.findRequiredViewAsType(source, R.id.ivCheckA, "field 'ivCheckA'", ImageView.class);
    target.vSelectedB = Utils.findRequiredView(source, R.id.vSelectedB, "field 'vSelectedB'");
    target.ivCheckB = Utils.findRequiredViewAsType(source, R.id.ivCheckB, "field 'ivCheckB'", ImageView.class);
    target.vSelectedC = Utils.findRequiredView(source, R.id.vSelectedC, "field 'vSelectedC'");
    target.ivCheckC = Utils.findRequiredViewAsType(source, R.id.ivCheckC, "field 'ivCheckC'", ImageView.class);
    target.vSelectedD = Utils.findRequiredView(source, R.id.vSelectedD, "field 'vSelectedD'");
    target.ivCheckD = Utils.findRequiredViewAsType(source, R.id.ivCheckD, "field 'ivCheckD'", ImageView.class);
    // The single local view is reused for each clickable view; the field assignment right after is
    // what keeps each one reachable for unbind.
    view = Utils.findRequiredView(source, R.id.rlBgA, "method 'onBackgroundAClick'");
    rlBgAView = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until a
    // re-enable posted to the main thread has run, so a rapid double tap triggers the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackgroundAClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlBgB, "method 'onBackgroundBClick'");
    rlBgBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackgroundBClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlBgC, "method 'onBackgroundCClick'");
    rlBgCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackgroundCClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlBgD, "method 'onBackgroundDClick'");
    rlBgDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackgroundDClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.llEditInviteText, "method 'onllEditInviteTextClick'");
    llEditInviteTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onllEditInviteTextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.llShareToWx, "method 'onllShareToWxClick'");
    llShareToWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onllShareToWxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.llSaveQrCode, "method 'onllSaveQrCodeClick'");
    llSaveQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onllSaveQrCodeClick();
      }
    });
  }

  @Override
  public void unbind() {
    SchoolInviteQrCodeActivity target = this.target;
    // Guards against a second unbind: target is nulled on the first, so calling again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to views of a layout that may be torn
    // down.
    target.vSelectedA = null;
    target.ivCheckA = null;
    target.vSelectedB = null;
    target.ivCheckB = null;
    target.vSelectedC = null;
    target.ivCheckC = null;
    target.vSelectedD = null;
    target.ivCheckD = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // captured target before the field is cleared; the field is non-null here because the
    // constructor always sets it.
    rlBgAView.setOnClickListener(null);
    rlBgAView = null;
    rlBgBView.setOnClickListener(null);
    rlBgBView = null;
    rlBgCView.setOnClickListener(null);
    rlBgCView = null;
    rlBgDView.setOnClickListener(null);
    rlBgDView = null;
    llEditInviteTextView.setOnClickListener(null);
    llEditInviteTextView = null;
    llShareToWxView.setOnClickListener(null);
    llShareToWxView = null;
    llSaveQrCodeView.setOnClickListener(null);
    llSaveQrCodeView = null;
  }
}
