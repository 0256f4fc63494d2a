/*
 * Wires SettingsActivity's view fields to views in a layout, sends taps to its click handler, and
 * undoes both on unbind. The constructor looks up each required id under a source view and casts
 * it into a field of the target. For four of those views it also keeps the view in a private field
 * and attaches a debouncing listener that passes the tapped view to onViewClicked. unbind can
 * succeed only once: it clears the target reference, nulls every bound field and detaches the four
 * listeners kept earlier.
 */
package com.prirodex.xuetang.module.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, and that is how a second unbind
   * is detected.
   */
  private SettingsActivity target;

  /**
   * These four views are kept only so unbind can remove their listeners. The constructor assigns
   * all of them, so unbind relies on the constructor having completed.
   */
  private View view2131297222;

  private View view2131297232;

  private View view2131297227;

  private View view2131297230;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Binds against the window's decor view, so every id is searched across the whole activity
    // content; the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and its error message uses this description,
    // which names both the field and the handler method.
    view = Utils.findRequiredView(source, R.id.settings_back, "field 'Back' and method 'onViewClicked'");
    target.Back = Utils.castView(view, R.id.settings_back, "field 'Back'", ImageView.class);
    view2131297222 = view;
    // All four listeners call the same onViewClicked with the tapped view, so the activity must
    // tell the views apart by the view it receives. The debouncing base class ignores a second tap
    // that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_updatePassword, "field 'updatePassword' and method 'onViewClicked'");
    target.updatePassword = Utils.castView(view, R.id.settings_updatePassword, "field 'updatePassword'", LinearLayout.class);
    view2131297232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_editUserInfo, "field 'editUserInfo' and method 'onViewClicked'");
    target.editUserInfo = Utils.castView(view, R.id.settings_editUserInfo, "field 'editUserInfo'", LinearLayout.class);
    view2131297227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_quit, "field 'quit' and method 'onViewClicked'");
    target.quit = Utils.castView(view, R.id.settings_quit, "field 'quit'", LinearLayout.class);
    view2131297230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound as fields only, with no listener, so any interaction with them is
    // handled by the activity itself.
    target.downloadText = Utils.findRequiredViewAsType(source, R.id.settings_downloadText, "field 'downloadText'", TextView.class);
    target.download = Utils.findRequiredViewAsType(source, R.id.settings_download, "field 'download'", LinearLayout.class);
    target.settingsMine = Utils.findRequiredViewAsType(source, R.id.settings_mine, "field 'settingsMine'", LinearLayout.class);
    target.settingsApp = Utils.findRequiredViewAsType(source, R.id.settings_app, "field 'settingsApp'", LinearLayout.class);
    target.cacheText = Utils.findRequiredViewAsType(source, R.id.settings_cacheText, "field 'cacheText'", TextView.class);
    target.cache = Utils.findRequiredViewAsType(source, R.id.settings_cache, "field 'cache'", LinearLayout.class);
    target.goStar = Utils.findRequiredViewAsType(source, R.id.settings_goStar, "field 'goStar'", LinearLayout.class);
    target.versionName = Utils.findRequiredViewAsType(source, R.id.settings_versionName, "field 'versionName'", TextView.class);
    target.yh = Utils.findRequiredViewAsType(source, R.id.settings_yh, "field 'yh'", LinearLayout.class);
    target.ys = Utils.findRequiredViewAsType(source, R.id.settings_ys, "field 'ys'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and then this.target is nulled first, so a later unbind hits
    // the null check and throws instead of touching released views.
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Back = null;
    target.updatePassword = null;
    target.editUserInfo = null;
    target.quit = null;
    target.downloadText = null;
    target.download = null;
    target.settingsMine = null;
    target.settingsApp = null;
    target.cacheText = null;
    target.cache = null;
    target.goStar = null;
    target.versionName = null;
    target.yh = null;
    target.ys = null;

    // Removing the listeners means the views no longer hold anonymous listeners that reference the
    // activity.
    view2131297222.setOnClickListener(null);
    view2131297222 = null;
    view2131297232.setOnClickListener(null);
    view2131297232 = null;
    view2131297227.setOnClickListener(null);
    view2131297227 = null;
    view2131297230.setOnClickListener(null);
    view2131297230 = null;
  }
}
