/*
 * Finds the views of the fragment's layout inside the source view, stores them in the fragment's
 * fields, and gives every clickable one a listener that forwards to the single method
 * target.onViewClicked. The clicked view is passed on, so the fragment tells the controls apart by
 * their id. The constructor must run on the UI thread after the layout is inflated. unbind
 * reverses it and may be called only once. Clickable views are also kept in this object's own
 * fields, so unbind can detach their listeners even where the fragment has no field for the view.
 */
package com.prirodex.xuetang.module.ui.fragments;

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
import com.prirodex.xuetang.common.widget.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled. unbind sets it to null, and that null is how a second unbind call
   * is detected.
   */
  private MineFragment target;

  /**
   * Each of these fields holds one view that received a click listener. They are read only by
   * unbind, which needs them to remove the listeners. Five of the views (those bound at the end of
   * the constructor) have no field in the fragment, so these fields are the only references kept
   * to them.
   */
  private View view2131296600;

  private View view2131296599;

  private View view2131296601;

  private View view2131296598;

  private View view2131296594;

  private View view2131296923;

  private View view2131296932;

  private View view2131296593;

  private View view2131296595;

  private View view2131296929;

  private View view2131296592;

  private View view2131296602;

  private View view2131296931;

  private View view2131296597;

  private View view2131296933;

  private View view2131296596;

  private View view2131296925;

  private View view2131296928;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for every clickable view so the same reference can be cast into a field, kept for
    // unbind, and given a listener.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView. The quoted
    // text names the field in that error message.
    target.userName = Utils.findRequiredViewAsType(source, R.id.fragment_mine_userName, "field 'userName'", TextView.class);
    // Done in two steps, find and then castView, because the same view is needed uncast for the
    // listener and the kept field. The description names both the field and the method for error
    // messages.
    view = Utils.findRequiredView(source, R.id.fragment_mine_userAvatar, "field 'userAvatar' and method 'onViewClicked'");
    target.userAvatar = Utils.castView(view, R.id.fragment_mine_userAvatar, "field 'userAvatar'", CircleImageView.class);
    // Stored so unbind can later call setOnClickListener(null) on exactly this view.
    view2131296600 = view;
    // The debouncing listener drops a click that arrives before its shared enabled flag is reset,
    // so a quick double tap reaches onViewClicked once. The anonymous class captures the final
    // target parameter, so the view holds a reference to the fragment until the listener is
    // removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The same handler serves every clickable view here. For example, a tap on the settings
        // icon arrives with clickedView having id fragment_mine_settings.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_settings, "field 'settings' and method 'onViewClicked'");
    target.settings = Utils.castView(view, R.id.fragment_mine_settings, "field 'settings'", ImageView.class);
    view2131296599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_userInfoLinear, "field 'userInfoLinear' and method 'onViewClicked'");
    target.userInfoLinear = Utils.castView(view, R.id.fragment_mine_userInfoLinear, "field 'userInfoLinear'", LinearLayout.class);
    view2131296601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_msgManager, "field 'msgManager' and method 'onViewClicked'");
    target.msgManager = Utils.castView(view, R.id.fragment_mine_msgManager, "field 'msgManager'", ImageView.class);
    view2131296598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_callService, "field 'callService' and method 'onViewClicked'");
    target.callService = Utils.castView(view, R.id.fragment_mine_callService, "field 'callService'", LinearLayout.class);
    view2131296594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views from here to the next clickable one are display only: bound to fields with no listener
    // and no kept reference.
    target.ll_sign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'll_sign'", LinearLayout.class);
    target.tv_line = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tv_line'", TextView.class);
    // The field name and the id differ here (privilage is bound to fragment_mine_userStudyTime).
    // Match by id, not by name, when changing the layout.
    target.privilage = Utils.findRequiredViewAsType(source, R.id.fragment_mine_userStudyTime, "field 'privilage'", TextView.class);
    target.fragmentMine = Utils.findRequiredViewAsType(source, R.id.fragment_mine, "field 'fragmentMine'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mine_invite, "field 'invitell' and method 'onViewClicked'");
    target.invitell = Utils.castView(view, R.id.mine_invite, "field 'invitell'", LinearLayout.class);
    view2131296923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_wallet, "field 'walletll' and method 'onViewClicked'");
    target.walletll = Utils.castView(view, R.id.mine_wallet, "field 'walletll'", LinearLayout.class);
    view2131296932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_bean, "field 'mineBean' and method 'onViewClicked'");
    target.mineBean = Utils.castView(view, R.id.fragment_mine_bean, "field 'mineBean'", LinearLayout.class);
    view2131296593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_collect, "field 'collect' and method 'onViewClicked'");
    target.collect = Utils.castView(view, R.id.fragment_mine_collect, "field 'collect'", LinearLayout.class);
    view2131296595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // signTv and sign are two separate TextViews (mine_sign_content and mine_sign). Only sign
    // receives clicks.
    target.signTv = Utils.findRequiredViewAsType(source, R.id.mine_sign_content, "field 'signTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_sign, "field 'sign' and method 'onViewClicked'");
    target.sign = Utils.castView(view, R.id.mine_sign, "field 'sign'", TextView.class);
    view2131296929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_QRCode, "field 'QRCode' and method 'onViewClicked'");
    target.QRCode = Utils.castView(view, R.id.fragment_mine_QRCode, "field 'QRCode'", LinearLayout.class);
    view2131296592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_userLevel, "field 'level' and method 'onViewClicked'");
    target.level = Utils.castView(view, R.id.fragment_mine_userLevel, "field 'level'", ImageView.class);
    view2131296602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.statusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'statusBar'");
    target.msgNum = Utils.findRequiredViewAsType(source, R.id.mine_msgNum, "field 'msgNum'", TextView.class);
    target.token = Utils.findRequiredViewAsType(source, R.id.mine_score, "field 'token'", TextView.class);
    target.dollar = Utils.findRequiredViewAsType(source, R.id.mine_jxj, "field 'dollar'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvJxj = Utils.findRequiredViewAsType(source, R.id.tv_jxj, "field 'tvJxj'", TextView.class);
    target.tvMineBean = Utils.findRequiredViewAsType(source, R.id.tv_mine_bean, "field 'tvMineBean'", TextView.class);
    target.tvMineWallet = Utils.findRequiredViewAsType(source, R.id.tv_mine_wallet, "field 'tvMineWallet'", TextView.class);
    target.tvMineCollect = Utils.findRequiredViewAsType(source, R.id.tv_mine_collect, "field 'tvMineCollect'", TextView.class);
    target.tvMineCall = Utils.findRequiredViewAsType(source, R.id.tv_mine_call, "field 'tvMineCall'", TextView.class);
    target.tvMineInvite = Utils.findRequiredViewAsType(source, R.id.tv_mine_invite, "field 'tvMineInvite'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_to_use, "field 'tvUse' and method 'onViewClicked'");
    target.tvUse = Utils.castView(view, R.id.mine_to_use, "field 'tvUse'", TextView.class);
    view2131296931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.xue = Utils.findRequiredViewAsType(source, R.id.mine_yue, "field 'xue'", TextView.class);
    target.tv_xd = Utils.findRequiredViewAsType(source, R.id.tv_xd, "field 'tv_xd'", TextView.class);
    // From here on, views are bound only for clicks. The fragment gets no field for them, and the
    // message names only the method.
    view = Utils.findRequiredView(source, R.id.fragment_mine_late, "method 'onViewClicked'");
    view2131296597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_xdll, "method 'onViewClicked'");
    view2131296933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_cz, "method 'onViewClicked'");
    view2131296596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_jxjll, "method 'onViewClicked'");
    view2131296925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_scorell, "method 'onViewClicked'");
    view2131296928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the fragment's fields can still be cleared after this.target is
    // set to null.
    MineFragment target = this.target;
    // A second call finds target null and fails rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fragment's fields so that any later unbind, even one reached during this
    // call, takes the guard above.
    this.target = null;

    // Nulling every bound field stops the fragment from holding detached views once its view is
    // gone. Any later use of these fields in the fragment will meet null.
    target.userName = null;
    target.userAvatar = null;
    target.settings = null;
    target.userInfoLinear = null;
    target.msgManager = null;
    target.callService = null;
    target.ll_sign = null;
    target.tv_line = null;
    target.privilage = null;
    target.fragmentMine = null;
    target.invitell = null;
    target.walletll = null;
    target.mineBean = null;
    target.collect = null;
    target.signTv = null;
    target.sign = null;
    target.QRCode = null;
    target.level = null;
    target.statusBar = null;
    target.msgNum = null;
    target.token = null;
    target.dollar = null;
    target.tvScore = null;
    target.tvJxj = null;
    target.tvMineBean = null;
    target.tvMineWallet = null;
    target.tvMineCollect = null;
    target.tvMineCall = null;
    target.tvMineInvite = null;
    target.tvUse = null;
    target.xue = null;
    target.tv_xd = null;

    // Removing each listener breaks the link from the view back to the fragment held by the
    // anonymous class. The kept field is then cleared too, so this object releases the view.
    view2131296600.setOnClickListener(null);
    view2131296600 = null;
    view2131296599.setOnClickListener(null);
    view2131296599 = null;
    view2131296601.setOnClickListener(null);
    view2131296601 = null;
    view2131296598.setOnClickListener(null);
    view2131296598 = null;
    view2131296594.setOnClickListener(null);
    view2131296594 = null;
    view2131296923.setOnClickListener(null);
    view2131296923 = null;
    view2131296932.setOnClickListener(null);
    view2131296932 = null;
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131296595.setOnClickListener(null);
    view2131296595 = null;
    view2131296929.setOnClickListener(null);
    view2131296929 = null;
    view2131296592.setOnClickListener(null);
    view2131296592 = null;
    view2131296602.setOnClickListener(null);
    view2131296602 = null;
    view2131296931.setOnClickListener(null);
    view2131296931 = null;
    view2131296597.setOnClickListener(null);
    view2131296597 = null;
    view2131296933.setOnClickListener(null);
    view2131296933 = null;
    view2131296596.setOnClickListener(null);
    view2131296596 = null;
    view2131296925.setOnClickListener(null);
    view2131296925 = null;
    view2131296928.setOnClickListener(null);
    view2131296928 = null;
  }
}
