/*
 * Wires DlgCitySelected's annotated fields and click handlers to the views of its window. The
 * province, city and error texts are both stored and clickable; the area text, list, side bar and
 * loading layout are only stored; the close icon only receives a click handler. Each binding is
 * required, so a missing id or mismatched type fails with a message naming the field or method.
 * unbind reverses all of this by clearing every field and click listener.
 */
package com.prirodex.xuetang.common.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.LetterSideBarView;

public class DlgCitySelected_ViewBinding implements Unbinder {
  private DlgCitySelected target;

  /**
   * These four view fields keep the clickable views so unbind can detach their listeners
   * afterwards.
   */
  private View view7f0a13ba;

  private View view7f0a10ee;

  private View view7f0a11a6;

  private View view7f0a06c4;

  @UiThread
  public DlgCitySelected_ViewBinding(DlgCitySelected target) {
    // Searches the dialog window's decor view, so the content layout must already be set when
    // binding runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DlgCitySelected_ViewBinding(final DlgCitySelected target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvProvince, "field 'tvProvince' and method 'onSelectedProvinceClick'");
    target.tvProvince = Utils.castView(view, R.id.tvProvince, "field 'tvProvince'", TextView.class);
    view7f0a13ba = view;
    // Debounced, so taps in quick succession do not run the handler repeatedly; the same holds for
    // the other three click bindings.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectedProvinceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCity, "field 'tvCity' and method 'onSelectedCityClick'");
    target.tvCity = Utils.castView(view, R.id.tvCity, "field 'tvCity'", TextView.class);
    view7f0a10ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectedCityClick();
      }
    });
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
    target.rvRegion = Utils.findRequiredViewAsType(source, R.id.rvRegion, "field 'rvRegion'", RecyclerView.class);
    target.lsBarView = Utils.findRequiredViewAsType(source, R.id.lsBarView, "field 'lsBarView'", LetterSideBarView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvError, "field 'tvError' and method 'onErrorClick'");
    target.tvError = Utils.castView(view, R.id.tvError, "field 'tvError'", TextView.class);
    view7f0a11a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onErrorClick();
      }
    });
    // The close icon has no field on the dialog, so only its view is kept for later listener
    // removal.
    view = Utils.findRequiredView(source, R.id.ivColose, "method 'onCancelClick'");
    view7f0a06c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DlgCitySelected target = this.target;
    // A second call throws, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProvince = null;
    target.tvCity = null;
    target.tvArea = null;
    target.rvRegion = null;
    target.lsBarView = null;
    target.llLoading = null;
    target.tvError = null;

    // Listeners are removed so the released views no longer call back into the dialog.
    view7f0a13ba.setOnClickListener(null);
    view7f0a13ba = null;
    view7f0a10ee.setOnClickListener(null);
    view7f0a10ee = null;
    view7f0a11a6.setOnClickListener(null);
    view7f0a11a6 = null;
    view7f0a06c4.setOnClickListener(null);
    view7f0a06c4 = null;
  }
}
