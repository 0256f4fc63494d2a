/*
 * Butter Knife view binder for CreditsActivity. The two-argument constructor looks up eleven views
 * by id in the source view and assigns each to the matching activity field. Every lookup is
 * required and typed: a missing id or a view of the wrong class fails at bind time. unbind nulls
 * the same eleven fields and the target reference, and throws if it is called a second time.
 */
package com.prirodex.xuetang.module.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.widget.StateButton;

public class CreditsActivity_ViewBinding implements Unbinder {
    private CreditsActivity target;

    @UiThread
    public CreditsActivity_ViewBinding(CreditsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreditsActivity_ViewBinding(CreditsActivity target, View source) {
        this.target = target;

        // The quoted field names are used only in the error message when a lookup fails.
        target.tv = Utils.findRequiredViewAsType(source, R.id.credits_tv, "field 'tv'", TextView.class);
        target.call = Utils.findRequiredViewAsType(source, R.id.credits_call_tv, "field 'call'", StateButton.class);
        target.dollar = Utils.findRequiredViewAsType(source, R.id.tv_dollar, "field 'dollar'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.credits_content, "field 'content'", TextView.class);
        target.tv_activity_tip = Utils.findRequiredViewAsType(source, R.id.tv_activity_tip, "field 'tv_activity_tip'", TextView.class);
        target.rvPay = Utils.findRequiredViewAsType(source, R.id.rv_pay, "field 'rvPay'", RecyclerView.class);
        target.rvActivity = Utils.findRequiredViewAsType(source, R.id.rv_activity, "field 'rvActivity'", RecyclerView.class);
        target.rvNormal = Utils.findRequiredViewAsType(source, R.id.rv_normal, "field 'rvNormal'", RecyclerView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.credits_tv_marquee, "field 'textView'", TextView.class);
        target.tv_rule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tv_rule'", TextView.class);
        target.ll_textView = Utils.findRequiredViewAsType(source, R.id.ll_marquee, "field 'll_textView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CreditsActivity target = this.target;
        // Clearing target first ensures that any later unbind hits the IllegalStateException
        // instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled in the same order they were bound; any field added above needs a
        // matching line here.
        target.tv = null;
        target.call = null;
        target.dollar = null;
        target.content = null;
        target.tv_activity_tip = null;
        target.rvPay = null;
        target.rvActivity = null;
        target.rvNormal = null;
        target.textView = null;
        target.tv_rule = null;
        target.ll_textView = null;
    }
}
