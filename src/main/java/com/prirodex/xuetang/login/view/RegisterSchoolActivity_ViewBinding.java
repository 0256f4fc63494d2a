/*
 * Wires the registration screen's views into RegisterSchoolActivity fields, routes their clicks to
 * its handler methods, and undoes both in unbind. Construction looks up every view under one root.
 * Each lookup fails if the id is absent or the view type does not match. Views that have click
 * handlers are also kept in private fields, because unbind needs them to detach listeners after
 * the activity's own fields are cleared. The binder is single-use: unbind nulls target first, so a
 * second call throws.
 */
package com.prirodex.xuetang.login.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;

public class RegisterSchoolActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings were already released.
   */
  private RegisterSchoolActivity target;

  /**
   * Each ...View field holds a clicked view so that unbind can remove its listener. Unbind nulls
   * the matching activity fields before it reaches these.
   */
  private View rlTypeAView;

  private View rlTypeBView;

  private View rlTypeCView;

  private View rlTypeDView;

  private View rlTypeEView;

  private View llRegionView;

  private View tvSendSmsCodeView;

  private View tvRegistBtnView;

  /**
   * This field and the next three hold views bound only for clicks, with no matching activity
   * field, so these references are the only way unbind reaches them.
   */
  private View backView;

  private View llRootView;

  private View tvExampleView;

  private View tvLoginView;

  /**
   * Uses the window's decor view as the lookup root, so every id must exist somewhere in the
   * activity's content.
   */
  public RegisterSchoolActivity_ViewBinding(RegisterSchoolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed order. The first missing or mistyped view throws, which leaves every later
   * field unset and every later listener unattached.
   */
  public RegisterSchoolActivity_ViewBinding(final RegisterSchoolActivity target, View source) {
    this.target = target;

    // Reused local: each clickable view is found once, cast into its activity field, and then
    // given its listener.
    View view;
    // Looked up without a type check, so any View satisfies this field.
    target.vStatusBarSpace = Utils.findRequiredView(source, R.id.vStatusBarSpace, "field 'vStatusBarSpace'");
    // The id comes from org.brtc.R rather than the app's own R class, so the layout's scroll view
    // must carry that exact id for the lookup to succeed.
    target.scrollView = Utils.findRequiredViewAsType(source, org.brtc.R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // The description names both the field and the handler, so a missing view reports both in its
    // exception message.
    view = Utils.findRequiredView(source, R.id.rlTypeA, "field 'rlTypeA' and method 'onTypeAClick'");
    // castView checks the view already found against RelativeLayout instead of searching the tree
    // again.
    target.rlTypeA = Utils.castView(view, R.id.rlTypeA, "field 'rlTypeA'", RelativeLayout.class);
    rlTypeAView = view;
    // ButterKnife's debouncing listener ignores a click that lands before the previous debounced
    // click has been re-enabled, so rapid repeated taps call onTypeAClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeAClick();
      }
    });
    // The check images get no listener, so only the enclosing type row responds to taps.
    target.ivTypeACheckA = Utils.findRequiredViewAsType(source, R.id.ivTypeACheckA, "field 'ivTypeACheckA'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlTypeB, "field 'rlTypeB' and method 'onTypeBClick'");
    target.rlTypeB = Utils.castView(view, R.id.rlTypeB, "field 'rlTypeB'", RelativeLayout.class);
    rlTypeBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeBClick();
      }
    });
    target.ivTypeACheckB = Utils.findRequiredViewAsType(source, R.id.ivTypeACheckB, "field 'ivTypeACheckB'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlTypeC, "field 'rlTypeC' and method 'onTypeCClick'");
    target.rlTypeC = Utils.castView(view, R.id.rlTypeC, "field 'rlTypeC'", RelativeLayout.class);
    rlTypeCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeCClick();
      }
    });
    target.ivTypeACheckC = Utils.findRequiredViewAsType(source, R.id.ivTypeACheckC, "field 'ivTypeACheckC'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlTypeD, "field 'rlTypeD' and method 'onTypeDClick'");
    target.rlTypeD = Utils.castView(view, R.id.rlTypeD, "field 'rlTypeD'", RelativeLayout.class);
    rlTypeDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeDClick();
      }
    });
    target.ivTypeACheckD = Utils.findRequiredViewAsType(source, R.id.ivTypeACheckD, "field 'ivTypeACheckD'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlTypeE, "field 'rlTypeE' and method 'onTypeEClick'");
    target.rlTypeE = Utils.castView(view, R.id.rlTypeE, "field 'rlTypeE'", RelativeLayout.class);
    rlTypeEView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeEClick();
      }
    });
    target.ivTypeACheckE = Utils.findRequiredViewAsType(source, R.id.ivTypeACheckE, "field 'ivTypeACheckE'", ImageView.class);
    // The name group's container, input, clear icon and error tip are stored as fields only; this
    // binder attaches no click listener to any of them.
    target.llName = Utils.findRequiredViewAsType(source, R.id.llName, "field 'llName'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.ivNameClear = Utils.findRequiredViewAsType(source, R.id.ivNameClear, "field 'ivNameClear'", ImageView.class);
    target.tvNameErrorTip = Utils.findRequiredViewAsType(source, R.id.tvNameErrorTip, "field 'tvNameErrorTip'", TextView.class);
    // The whole region row, not just tvRegion, receives the tap that calls onSelectRegionClick.
    view = Utils.findRequiredView(source, R.id.llRegion, "field 'llRegion' and method 'onSelectRegionClick'");
    target.llRegion = Utils.castView(view, R.id.llRegion, "field 'llRegion'", LinearLayout.class);
    llRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectRegionClick();
      }
    });
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tvRegion, "field 'tvRegion'", TextView.class);
    target.llContactName = Utils.findRequiredViewAsType(source, R.id.llContactName, "field 'llContactName'", LinearLayout.class);
    target.etContactName = Utils.findRequiredViewAsType(source, R.id.etContactName, "field 'etContactName'", EditText.class);
    target.ivContactNameClear = Utils.findRequiredViewAsType(source, R.id.ivContactNameClear, "field 'ivContactNameClear'", ImageView.class);
    target.tvContactNameErrorTip = Utils.findRequiredViewAsType(source, R.id.tvContactNameErrorTip, "field 'tvContactNameErrorTip'", TextView.class);
    target.llContactPhone = Utils.findRequiredViewAsType(source, R.id.llContactPhone, "field 'llContactPhone'", LinearLayout.class);
    // etContactPhone is checked only against TextView, so an EditText or any other TextView
    // subclass in the layout passes.
    target.etContactPhone = Utils.findRequiredViewAsType(source, R.id.etContactPhone, "field 'etContactPhone'", TextView.class);
    target.ivContactPhoneClear = Utils.findRequiredViewAsType(source, R.id.ivContactPhoneClear, "field 'ivContactPhoneClear'", ImageView.class);
    target.tvContactPhoneErrorTip = Utils.findRequiredViewAsType(source, R.id.tvContactPhoneErrorTip, "field 'tvContactPhoneErrorTip'", TextView.class);
    target.llSmsCode = Utils.findRequiredViewAsType(source, R.id.llSmsCode, "field 'llSmsCode'", LinearLayout.class);
    // The send-code view is both stored on the activity and wired to reSendCode.
    view = Utils.findRequiredView(source, R.id.tvSendSmsCode, "field 'tvSendSmsCode' and method 'reSendCode'");
    target.tvSendSmsCode = Utils.castView(view, R.id.tvSendSmsCode, "field 'tvSendSmsCode'", TextView.class);
    tvSendSmsCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reSendCode();
      }
    });
    target.llAgreement = Utils.findRequiredViewAsType(source, R.id.llAgreement, "field 'llAgreement'", LinearLayout.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tvAgreement, "field 'tvAgreement'", TextView.class);
    // cbSelect gets no listener here; the code reads its checked state only through the field.
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cbSelect, "field 'cbSelect'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tvRegistBtn, "field 'tvRegistBtn' and method 'reRegisterClick'");
    target.tvRegistBtn = Utils.castView(view, R.id.tvRegistBtn, "field 'tvRegistBtn'", TextView.class);
    tvRegistBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reRegisterClick();
      }
    });
    // From here on, views are bound for clicks only and have no activity field for unbind to
    // clear.
    view = Utils.findRequiredView(source, R.id.icon_back, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    // The root layout itself is clickable and forwards taps to onRootClick.
    view = Utils.findRequiredView(source, R.id.llRoot, "method 'onRootClick'");
    llRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvExample, "method 'onExampleClick'");
    tvExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExampleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLogin, "method 'onLoginClick'");
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local so the activity's fields can still be cleared after this.target
    // is nulled.
    RegisterSchoolActivity target = this.target;
    // A second call stops here, before it could reach the ...View fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field this binder set on the activity, in the same order they were bound.
    target.vStatusBarSpace = null;
    target.scrollView = null;
    target.rlTypeA = null;
    target.ivTypeACheckA = null;
    target.rlTypeB = null;
    target.ivTypeACheckB = null;
    target.rlTypeC = null;
    target.ivTypeACheckC = null;
    target.rlTypeD = null;
    target.ivTypeACheckD = null;
    target.rlTypeE = null;
    target.ivTypeACheckE = null;
    target.llName = null;
    target.etName = null;
    target.ivNameClear = null;
    target.tvNameErrorTip = null;
    target.llRegion = null;
    target.tvRegion = null;
    target.llContactName = null;
    target.etContactName = null;
    target.ivContactNameClear = null;
    target.tvContactNameErrorTip = null;
    target.llContactPhone = null;
    target.etContactPhone = null;
    target.ivContactPhoneClear = null;
    target.tvContactPhoneErrorTip = null;
    target.llSmsCode = null;
    target.tvSendSmsCode = null;
    target.llAgreement = null;
    target.tvAgreement = null;
    target.cbSelect = null;
    target.tvRegistBtn = null;

    // Listeners are removed through the private references, which stay valid even though the
    // matching activity fields were just nulled.
    rlTypeAView.setOnClickListener(null);
    rlTypeAView = null;
    rlTypeBView.setOnClickListener(null);
    rlTypeBView = null;
    rlTypeCView.setOnClickListener(null);
    rlTypeCView = null;
    rlTypeDView.setOnClickListener(null);
    rlTypeDView = null;
    rlTypeEView.setOnClickListener(null);
    rlTypeEView = null;
    llRegionView.setOnClickListener(null);
    llRegionView = null;
    tvSendSmsCodeView.setOnClickListener(null);
    tvSendSmsCodeView = null;
    tvRegistBtnView.setOnClickListener(null);
    tvRegistBtnView = null;
    backView.setOnClickListener(null);
    backView = null;
    llRootView.setOnClickListener(null);
    llRootView = null;
    tvExampleView.setOnClickListener(null);
    tvExampleView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
