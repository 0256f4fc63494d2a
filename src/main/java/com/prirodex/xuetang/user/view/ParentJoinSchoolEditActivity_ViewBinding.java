/*
 * Binds the edit screen's three view fields and sends clicks on the real-name row to
 * onRpAuthClick, then undoes both on unbind. The one-argument constructor searches the activity's
 * whole decor view.
 */
package com.prirodex.xuetang.user.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;

public class ParentJoinSchoolEditActivity_ViewBinding implements Unbinder {
    private ParentJoinSchoolEditActivity target;

    /**
     * Kept so unbind can remove the click listener, because the row has no field on the activity.
     */
    private View llRpAuthView;

    public ParentJoinSchoolEditActivity_ViewBinding(ParentJoinSchoolEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ParentJoinSchoolEditActivity_ViewBinding(final ParentJoinSchoolEditActivity target, View source) {
        this.target = target;

        target.tvTopDesc = Utils.findRequiredViewAsType(source, R.id.tvTopDesc, "field 'tvTopDesc'", TextView.class);
        target.ivRpAuthCheck = Utils.findRequiredViewAsType(source, R.id.ivRpAuthCheck, "field 'ivRpAuthCheck'", ImageView.class);
        target.rvChildren = Utils.findRequiredViewAsType(source, R.id.rvChildren, "field 'rvChildren'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.llRpAuth, "method 'onRpAuthClick'");
        llRpAuthView = view;
        // The debouncing listener ignores taps that arrive while a previous click is still
        // pending, so a quick double tap calls onRpAuthClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRpAuthClick();
            }
        });
    }

    @Override
    public void unbind() {
        ParentJoinSchoolEditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTopDesc = null;
        target.ivRpAuthCheck = null;
        target.rvChildren = null;

        // Removing the listener drops its reference to the activity, which the anonymous class
        // captured through the final target parameter.
        llRpAuthView.setOnClickListener(null);
        llRpAuthView = null;
    }
}
