/*
 * Binds ErrorViewHolder's three view fields to children of the source view and routes reload
 * clicks to onReloadClick through ButterKnife's DebouncingOnClickListener; unbind reverses this
 * once.
 */
package com.prirodex.xuetang.common.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;

public class ErrorViewHolder_ViewBinding implements Unbinder {
    private ErrorViewHolder target;

    /**
     * Kept so unbind can detach the click listener after the target's fields are cleared.
     */
    private View tvErrorRelaodView;

    public ErrorViewHolder_ViewBinding(final ErrorViewHolder target, View source) {
        this.target = target;

        target.ivError = Utils.findRequiredViewAsType(source, R.id.ivError, "field 'ivError'", ImageView.class);
        target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
        // Looked up once and then cast, because the same view serves both the field and the click
        // handler.
        View view = Utils.findRequiredView(source, R.id.tvErrorRelaod, "field 'tvErrorRelaod' and method 'onReloadClick'");
        target.tvErrorRelaod = Utils.castView(view, R.id.tvErrorRelaod, "field 'tvErrorRelaod'", TextView.class);
        tvErrorRelaodView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReloadClick();
            }
        });
    }

    @Override
    public void unbind() {
        ErrorViewHolder target = this.target;
        // A second unbind throws, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivError = null;
        target.tvError = null;
        target.tvErrorRelaod = null;

        tvErrorRelaodView.setOnClickListener(null);
        tvErrorRelaodView = null;
    }
}
