/*
 * Binds PaySucNormalActivity's annotated fields and click handlers. The constructor finds each
 * view in the source tree, and fails at once if an id is missing or has the wrong type. It wires
 * debounced click listeners on ivQRcode and tvSave, both calling onSaveClicked. The two clickable
 * views are kept in fields so unbind can detach their listeners. unbind may run only once; a
 * second call throws.
 */
package com.prirodex.xuetang.order.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.CircleConnerMaskView;

public class PaySucNormalActivity_ViewBinding implements Unbinder {
    private PaySucNormalActivity target;

    private View view7f0a141a;

    private View view7f0a076f;

    /**
     * Uses the window's decor view as the search root, so it must run after setContentView, or the
     * lookups fail.
     */
    public PaySucNormalActivity_ViewBinding(PaySucNormalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PaySucNormalActivity_ViewBinding(final PaySucNormalActivity target, View source) {
        this.target = target;

        View view;
        target.rlPicture = Utils.findRequiredViewAsType(source, R.id.rlPicture, "field 'rlPicture'", RelativeLayout.class);
        target.ivPicture = Utils.findRequiredViewAsType(source, R.id.ivPicture, "field 'ivPicture'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
        target.llPrice = Utils.findRequiredViewAsType(source, R.id.llPrice, "field 'llPrice'", LinearLayout.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvPriceDeprecated = Utils.findRequiredViewAsType(source, R.id.tvPriceDeprecated, "field 'tvPriceDeprecated'", TextView.class);
        target.llQRcode = Utils.findRequiredViewAsType(source, R.id.llQRcode, "field 'llQRcode'", LinearLayout.class);
        // ivQRcode is both a bound field and a click target, so it is found untyped once, then
        // cast, and the same view is kept for unbind.
        view = Utils.findRequiredView(source, R.id.ivQRcode, "field 'ivQRcode' and method 'onSaveClicked'");
        target.ivQRcode = Utils.castView(view, R.id.ivQRcode, "field 'ivQRcode'", ImageView.class);
        view7f0a076f = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a burst of taps
        // starts one save attempt.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSaveClicked();
            }
        });
        target.maskView = Utils.findRequiredViewAsType(source, R.id.maskView, "field 'maskView'", CircleConnerMaskView.class);
        // tvSave has no field in the activity; only its click listener is bound.
        view = Utils.findRequiredView(source, R.id.tvSave, "method 'onSaveClicked'");
        view7f0a141a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSaveClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PaySucNormalActivity target = this.target;
        // A null target means the bindings were already cleared, so a repeated unbind fails
        // loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlPicture = null;
        target.ivPicture = null;
        target.tvTitle = null;
        target.tvDesc = null;
        target.llPrice = null;
        target.tvPrice = null;
        target.tvPriceDeprecated = null;
        target.llQRcode = null;
        target.ivQRcode = null;
        target.maskView = null;

        // Clearing the listeners drops the anonymous classes' hold on the activity through target.
        view7f0a076f.setOnClickListener(null);
        view7f0a076f = null;
        view7f0a141a.setOnClickListener(null);
        view7f0a141a = null;
    }
}
