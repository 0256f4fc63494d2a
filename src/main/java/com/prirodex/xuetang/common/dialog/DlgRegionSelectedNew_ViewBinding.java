/*
 * Connects the region dialog's layout to its fields and handlers: each view is looked up by id in
 * a source view, cast and stored on the dialog. Five of the views get click listeners that forward
 * to the dialog's handler methods. unbind reverses this by nulling the fields and detaching those
 * listeners, and may run only once.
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

public class DlgRegionSelectedNew_ViewBinding implements Unbinder {
  /**
   * Dialog being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private DlgRegionSelectedNew target;

  /**
   * Views that received click listeners, kept so unbind can remove them.
   */
  private View provinceClickView;

  private View cityClickView;

  private View areaClickView;

  private View errorClickView;

  private View closeClickView;

  /**
   * One-argument form searches the dialog window's decor view.
   */
  public DlgRegionSelectedNew_ViewBinding(DlgRegionSelectedNew target) {
    this(target, target.getWindow().getDecorView());
  }

  public DlgRegionSelectedNew_ViewBinding(final DlgRegionSelectedNew target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent from the layout; the same
    // view serves as both the field and the click source.
    view = Utils.findRequiredView(source, R.id.tvProvince, "field 'tvProvince' and method 'onSelectedProvinceClick'");
    target.tvProvince = Utils.castView(view, R.id.tvProvince, "field 'tvProvince'", TextView.class);
    provinceClickView = view;
    // DebouncingOnClickListener filters clicks that follow another too closely before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectedProvinceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCity, "field 'tvCity' and method 'onSelectedCityClick'");
    target.tvCity = Utils.castView(view, R.id.tvCity, "field 'tvCity'", TextView.class);
    cityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectedCityClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvArea, "field 'tvArea' and method 'onSelectedAreaClick'");
    target.tvArea = Utils.castView(view, R.id.tvArea, "field 'tvArea'", TextView.class);
    areaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectedAreaClick();
      }
    });
    // Views without a click handler are fetched and cast in one step.
    target.tvNotShow = Utils.findRequiredViewAsType(source, R.id.tvNotShow, "field 'tvNotShow'", TextView.class);
    target.rvRegion = Utils.findRequiredViewAsType(source, R.id.rvRegion, "field 'rvRegion'", RecyclerView.class);
    target.lsBarView = Utils.findRequiredViewAsType(source, R.id.lsBarView, "field 'lsBarView'", LetterSideBarView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvError, "field 'tvError' and method 'onErrorClick'");
    target.tvError = Utils.castView(view, R.id.tvError, "field 'tvError'", TextView.class);
    errorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onErrorClick();
      }
    });
    target.tvBigLetter = Utils.findRequiredViewAsType(source, R.id.tvBigLetter, "field 'tvBigLetter'", TextView.class);
    // The close icon has only a click handler and no field.
    view = Utils.findRequiredView(source, R.id.ivColose, "method 'onCancelClick'");
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick();
      }
    });
  }

  /**
   * Throws if called after a previous unbind; otherwise clears every bound view field and detaches
   * the five listeners so those views no longer reference the dialog.
   */
  @Override
  public void unbind() {
    DlgRegionSelectedNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProvince = null;
    target.tvCity = null;
    target.tvArea = null;
    target.tvNotShow = null;
    target.rvRegion = null;
    target.lsBarView = null;
    target.llLoading = null;
    target.tvError = null;
    target.tvBigLetter = null;

    provinceClickView.setOnClickListener(null);
    provinceClickView = null;
    cityClickView.setOnClickListener(null);
    cityClickView = null;
    areaClickView.setOnClickListener(null);
    areaClickView = null;
    errorClickView.setOnClickListener(null);
    errorClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
  }
}
