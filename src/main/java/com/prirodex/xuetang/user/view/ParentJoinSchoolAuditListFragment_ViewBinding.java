/*
 * Links the audit list fragment's two annotated view fields to views found by id under a source
 * view, and clears them again on unbind.
 */
package com.prirodex.xuetang.user.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

public class ParentJoinSchoolAuditListFragment_ViewBinding implements Unbinder {
    private ParentJoinSchoolAuditListFragment target;

    public ParentJoinSchoolAuditListFragment_ViewBinding(ParentJoinSchoolAuditListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has another type, so the
        // layout and the field types must match.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ParentJoinSchoolAuditListFragment target = this.target;
        // unbind may run only once; target is nulled below, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
