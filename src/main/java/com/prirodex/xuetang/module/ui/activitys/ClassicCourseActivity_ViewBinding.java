/*
 * Butter Knife view binder for ClassicCourseActivity. By default the constructor looks up both
 * views in the activity's decor view and assigns them to its fields. unbind clears those fields
 * and the stored target.
 */
package com.prirodex.xuetang.module.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

public class ClassicCourseActivity_ViewBinding implements Unbinder {
    private ClassicCourseActivity target;

    @UiThread
    public ClassicCourseActivity_ViewBinding(ClassicCourseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClassicCourseActivity_ViewBinding(ClassicCourseActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_classicCourse_recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_classicCourse_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassicCourseActivity target = this.target;
        // A second call to unbind throws, because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
