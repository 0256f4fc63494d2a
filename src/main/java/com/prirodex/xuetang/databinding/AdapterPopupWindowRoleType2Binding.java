/*
 * Wraps one inflated adapter_popup_window_role_type2 item, a RelativeLayout holding an image and a
 * text for one role type. The inflate overloads inflate the layout and call bind, which looks up
 * role_type_img then role_type_tv and throws naming the first one missing. getRoot returns the
 * RelativeLayout that bind received.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

/**
 * 身份选择
 */
@SuppressWarnings("all")
public final class AdapterPopupWindowRoleType2Binding implements ViewBinding {
    /**
     * Unlike the popup list bindings, the root here is a RelativeLayout, and bind casts to that
     * type.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * 身份类型
     */
    @NonNull
    public final ImageView roleTypeImg;
    @NonNull
    public final TextView roleTypeTv;

    private AdapterPopupWindowRoleType2Binding(@NonNull RelativeLayout rootView,
            @NonNull ImageView roleTypeImg, @NonNull TextView roleTypeTv) {
        this.rootView = rootView;
        this.roleTypeImg = roleTypeImg;
        this.roleTypeTv = roleTypeTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterPopupWindowRoleType2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterPopupWindowRoleType2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the item as inflate's result; parent, if given, only shapes its
        // layout params.
        View root = inflater.inflate(R.layout.adapter_popup_window_role_type2, parent, false);
        // A true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterPopupWindowRoleType2Binding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // If role_type_img is missing, the break happens with id at R.id.role_type_img and
        // role_type_tv is not looked up.
        missingId: {
            id = R.id.role_type_img;
            ImageView roleTypeImg = rootView.findViewById(R.id.role_type_img);
            if (roleTypeImg == null) {
                break missingId;
            }

            id = R.id.role_type_tv;
            TextView roleTypeTv = rootView.findViewById(R.id.role_type_tv);
            if (roleTypeTv == null) {
                break missingId;
            }

            return new AdapterPopupWindowRoleType2Binding((RelativeLayout) rootView, roleTypeImg,
                    roleTypeTv);
        }
        // Turns the failing id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
