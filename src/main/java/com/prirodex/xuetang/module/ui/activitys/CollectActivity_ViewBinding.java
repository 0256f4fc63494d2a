/*
 * Butter Knife view binder for CollectActivity. It assigns the list and refresh-layout fields and
 * routes clicks on the back view to target.onViewClicked. The binder keeps its own reference to
 * the back view, so unbind can remove the listener after the target's fields are cleared.
 */
package com.prirodex.xuetang.module.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

public class CollectActivity_ViewBinding implements Unbinder {
    private CollectActivity target;

    /**
     * Kept only so unbind can detach the click listener; the activity has no field for this view.
     */
    private View collectBackView;

    @UiThread
    public CollectActivity_ViewBinding(CollectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollectActivity_ViewBinding(final CollectActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.collect_recycler, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.collect_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.collect_back, "method 'onViewClicked'");
        collectBackView = view;
        // DebouncingOnClickListener drops rapid repeat taps, so onViewClicked runs once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;

        // Removing the listener releases the anonymous listener's hold on the activity; after
        // this, a repeat unbind throws.
        collectBackView.setOnClickListener(null);
        collectBackView = null;
    }
}
