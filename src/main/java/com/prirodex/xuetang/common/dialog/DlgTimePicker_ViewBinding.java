/*
 * Wires a DlgTimePicker to its inflated layout. The constructor finds the title, the three wheels
 * and the cancel and OK views by id, and stores the first four in the dialog's package-visible
 * fields. It then routes clicks on the two views to onCancelClick and onOkClick. unbind undoes all
 * of this and can succeed only once.
 */
package com.prirodex.xuetang.common.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.wheel.WheelView;

public class DlgTimePicker_ViewBinding implements Unbinder {
    private DlgTimePicker target;

    private View cancelView;
    private View okView;


    public DlgTimePicker_ViewBinding(DlgTimePicker target) {
        // With no explicit root, the dialog window's decor view is searched, so this must run
        // after setContentView has inflated the layout.
        this(target, target.getWindow().getDecorView());
    }

    public DlgTimePicker_ViewBinding(final DlgTimePicker target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type, so
        // a layout mismatch fails here rather than later.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", WheelView.class);
        target.hour = Utils.findRequiredViewAsType(source, R.id.hour, "field 'hour'", WheelView.class);
        target.min = Utils.findRequiredViewAsType(source, R.id.min, "field 'min'", WheelView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onCancelClick'");
        cancelView = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handled, which keeps a fast double tap from calling the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.tvOK, "method 'onOkClick'");
        okView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOkClick();
            }
        });
    }

    @Override
    public void unbind() {
        DlgTimePicker target = this.target;
        // Clearing target first marks the binding as spent, so a second unbind call reaches this
        // check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.day = null;
        target.hour = null;
        target.min = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}
