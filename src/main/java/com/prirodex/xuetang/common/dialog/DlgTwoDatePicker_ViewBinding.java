/*
 * Wires a DlgTwoDatePicker to its inflated layout. The constructor finds the two titles, the two
 * year wheels and the cancel and OK views by id, and fills the dialog's package-visible fields. It
 * routes clicks on the two views to onCancelClick and onOkClick. unbind clears those fields and
 * listeners and can succeed only once.
 */
package com.prirodex.xuetang.common.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.wheel.WheelView;

public class DlgTwoDatePicker_ViewBinding implements Unbinder {
    private DlgTwoDatePicker target;

    private View cancelView;
    private View okView;


    public DlgTwoDatePicker_ViewBinding(DlgTwoDatePicker target) {
        // The dialog window's decor view is used as the search root, so this requires the layout
        // to have been set with setContentView already.
        this(target, target.getWindow().getDecorView());
    }

    public DlgTwoDatePicker_ViewBinding(final DlgTwoDatePicker target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type makes these lookups throw immediately, naming
        // the field in the message.
        target.tvTitleFirst = Utils.findRequiredViewAsType(source, R.id.tvTitleFirst, "field 'tvTitleFirst'", TextView.class);
        target.tvTitleSecond = Utils.findRequiredViewAsType(source, R.id.tvTitleSecond, "field 'tvTitleSecond'", TextView.class);
        target.firstWheel = Utils.findRequiredViewAsType(source, R.id.wheel_first, "field 'firstWheel'", WheelView.class);
        target.secondWheel = Utils.findRequiredViewAsType(source, R.id.wheel_second, "field 'secondWheel'", WheelView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onCancelClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.tvOK, "method 'onOkClick'");
        okView = view;
        // The debouncing listener drops a click that comes before the previous one has been
        // handled, so a quick double tap on OK does not call onOkClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOkClick();
            }
        });
    }

    @Override
    public void unbind() {
        DlgTwoDatePicker target = this.target;
        // Clearing target before anything else makes a repeated unbind call fail at this check
        // instead of touching nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleFirst = null;
        target.tvTitleSecond = null;
        target.firstWheel = null;
        target.secondWheel = null;

        // Removing the listeners stops the button views from calling back into the dialog after
        // unbinding; the stored views are then released.
        cancelView.setOnClickListener(null);
        cancelView = null;

        okView.setOnClickListener(null);
        okView = null;
    }
}
