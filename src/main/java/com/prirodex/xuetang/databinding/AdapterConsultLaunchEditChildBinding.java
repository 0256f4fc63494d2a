/*
 * Gives typed access to the views of the adapter_consult_launch_edit_child layout. Both inflate
 * overloads build the tree and pass its root to bind. bind finds six children by id in a fixed
 * order and hands them to the private constructor; the first missing one aborts with an exception
 * naming its id. The root RelativeLayout is stored both as the root and as llEditChild.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class AdapterConsultLaunchEditChildBinding implements ViewBinding {
    public final ImageView ivEdit;
    public final ImageView ivSelect;
    public final ImageView ivSex;
    public final RelativeLayout llEditChild;
    private final RelativeLayout rootView;
    public final TextView tvAge;
    public final TextView tvName;
    public final TextView tvNullSex;

    private AdapterConsultLaunchEditChildBinding(RelativeLayout rootView, ImageView ivEdit, ImageView ivSelect, ImageView ivSex, RelativeLayout llEditChild, TextView tvAge, TextView tvName, TextView tvNullSex) {
        this.rootView = rootView;
        this.ivEdit = ivEdit;
        this.ivSelect = ivSelect;
        this.ivSex = ivSex;
        this.llEditChild = llEditChild;
        this.tvAge = tvAge;
        this.tvName = tvName;
        this.tvNullSex = tvNullSex;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Leaves the root unattached, and without layout params from any container, so the caller must
     * place it in a hierarchy itself.
     */
    public static AdapterConsultLaunchEditChildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent so that its layout params apply, but always with attachToRoot false;
     * the view is added by hand only when attachToParent is true, and parent must then be
     * non-null.
     */
    public static AdapterConsultLaunchEditChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_consult_launch_edit_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterConsultLaunchEditChildBinding bind(View rootView) {
        int i = R.id.ivEdit;
        ImageView ivEdit = (ImageView) rootView.findViewById(R.id.ivEdit);
        if (ivEdit != null) {
            i = R.id.ivSelect;
            ImageView ivSelect = (ImageView) rootView.findViewById(R.id.ivSelect);
            if (ivSelect != null) {
                i = R.id.ivSex;
                ImageView ivSex = (ImageView) rootView.findViewById(R.id.ivSex);
                if (ivSex != null) {
                    // The root itself is llEditChild, so a root that is not a RelativeLayout
                    // throws ClassCastException here, only after the first three lookups succeed.
                    RelativeLayout llEditChild = (RelativeLayout) rootView;
                    i = R.id.tvAge;
                    TextView tvAge = (TextView) rootView.findViewById(R.id.tvAge);
                    if (tvAge != null) {
                        i = R.id.tvName;
                        TextView tvName = (TextView) rootView.findViewById(R.id.tvName);
                        if (tvName != null) {
                            i = R.id.tvNullSex;
                            TextView tvNullSex = (TextView) rootView.findViewById(R.id.tvNullSex);
                            if (tvNullSex != null) {
                                return new AdapterConsultLaunchEditChildBinding(llEditChild, ivEdit, ivSelect, ivSex, llEditChild, tvAge, tvName, tvNullSex);
                            }
                        }
                    }
                }
            }
        }
        // i was set just before the failed lookup: with ivSex absent it holds R.id.ivSex, and the
        // message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
