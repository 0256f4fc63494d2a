/*
 * Binds the region dialog's views from a view tree and wires clicks on some of them to the
 * dialog's handlers; unbind undoes both. The constructor looks up each required view and stores it
 * in the matching dialog field. For clickable views it also keeps the view in a private field so
 * unbind can detach its listener later. unbind may run only once, and afterwards the dialog's view
 * fields are null.
 */
package com.prirodex.xuetang.common.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.LetterSideBarView;

public class DlgRegionSelected_ViewBinding implements Unbinder {
  private DlgRegionSelected target;

  private View view2131367332;

  private View view2131366201;

  private View view2131366039;

  private View view2131366992;

  private View view2131364616;

  /**
   * Searches the dialog window's decor view, so the dialog's content must already be set or the
   * required lookups fail.
   */
  public DlgRegionSelected_ViewBinding(DlgRegionSelected target) {
    this(target, target.getWindow().getDecorView());
  }

  public DlgRegionSelected_ViewBinding(final DlgRegionSelected target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the description string when the id is
    // absent, so a layout missing any of these ids fails at bind time.
    view = Utils.findRequiredView(source, R.id.tvProvince, "field 'tvProvince' and method 'onSelectedProvinceClick'");
    target.tvProvince = Utils.castView(view, R.id.tvProvince, "field 'tvProvince'", TextView.class);
    view2131367332 = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap
    // reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectedProvinceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCity, "field 'tvCity' and method 'onSelectedCityClick'");
    target.tvCity = Utils.castView(view, R.id.tvCity, "field 'tvCity'", TextView.class);
    view2131366201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectedCityClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvArea, "field 'tvArea' and method 'onSelectedAreaClick'");
    target.tvArea = Utils.castView(view, R.id.tvArea, "field 'tvArea'", TextView.class);
    view2131366039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectedAreaClick();
      }
    });
    // These three views get no click handler, so no view field is kept for them and unbind only
    // nulls them.
    target.rvRegion = Utils.findRequiredViewAsType(source, R.id.rvRegion, "field 'rvRegion'", RecyclerView.class);
    target.lsBarView = Utils.findRequiredViewAsType(source, R.id.lsBarView, "field 'lsBarView'", LetterSideBarView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvError, "field 'tvError' and method 'onErrorClick'");
    target.tvError = Utils.castView(view, R.id.tvError, "field 'tvError'", TextView.class);
    view2131366992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onErrorClick();
      }
    });
    // ivColose is bound only for its click; the dialog has no field for it.
    view = Utils.findRequiredView(source, R.id.ivColose, "method 'onCancelClick'");
    view2131364616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    DlgRegionSelected target = this.target;
    // target doubles as the bound flag, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProvince = null;
    target.tvCity = null;
    target.tvArea = null;
    target.rvRegion = null;
    target.lsBarView = null;
    target.llLoading = null;
    target.tvError = null;

    // Each anonymous listener holds the dialog, so removing the listeners keeps the views from
    // keeping it reachable.
    view2131367332.setOnClickListener(null);
    view2131367332 = null;
    view2131366201.setOnClickListener(null);
    view2131366201 = null;
    view2131366039.setOnClickListener(null);
    view2131366039 = null;
    view2131366992.setOnClickListener(null);
    view2131366992 = null;
    view2131364616.setOnClickListener(null);
    view2131364616 = null;
  }
}
