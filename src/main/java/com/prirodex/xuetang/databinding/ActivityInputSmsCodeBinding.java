/*
 * Inflates or wraps one screen's layout and holds typed, final references to its RelativeLayout
 * root and eight child views. Both inflate overloads end in bind, which finds each child by id in
 * a fixed order and either builds the binding or throws naming the first id it could not find. The
 * private constructor is reached only from bind, so every instance has all fields filled.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.PwdPhoneCodeView;

public final class ActivityInputSmsCodeBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the view it was given to this type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final PwdPhoneCodeView pwdPhoneCodeView;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvLoginType;

    @NonNull
    public final TextView tvResend;

    @NonNull
    public final View vStatusBarSpace;

    /**
     * Only called by bind once every lookup has found its view, so all references held are
     * non-null.
     */
    private ActivityInputSmsCodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivTop, @NonNull LinearLayout llRoot,
            @NonNull PwdPhoneCodeView pwdPhoneCodeView, @NonNull TextView tvDesc,
            @NonNull TextView tvLoginType, @NonNull TextView tvResend,
            @NonNull View vStatusBarSpace) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivTop = ivTop;
        this.llRoot = llRoot;
        this.pwdPhoneCodeView = pwdPhoneCodeView;
        this.tvDesc = tvDesc;
        this.tvLoginType = tvLoginType;
        this.tvResend = tvResend;
        this.vStatusBarSpace = vStatusBarSpace;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInputSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent means the root's layout params are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInputSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view afterwards keeps the view passed
        // to bind equal to the layout's root, not the parent that inflate would return on attach.
        // When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_input_sms_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInputSmsCodeBinding bind(@NonNull View rootView) {
        // Looks up each required child; the id of the first missing one is reported.
        int id;
        // Each failed lookup breaks out of this block with id still holding the id just tried, so
        // the code after it reports exactly that one.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivTop;
            ImageView ivTop = rootView.findViewById(id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.llRoot;
            LinearLayout llRoot = rootView.findViewById(id);
            if (llRoot == null) {
                break missingId;
            }

            id = R.id.pwd_phone_code_view;
            PwdPhoneCodeView pwdPhoneCodeView = rootView.findViewById(id);
            if (pwdPhoneCodeView == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvLoginType;
            TextView tvLoginType = rootView.findViewById(id);
            if (tvLoginType == null) {
                break missingId;
            }

            id = R.id.tvResend;
            TextView tvResend = rootView.findViewById(id);
            if (tvResend == null) {
                break missingId;
            }

            id = R.id.v_status_bar_space;
            View vStatusBarSpace = rootView.findViewById(id);
            if (vStatusBarSpace == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout, otherwise this cast throws ClassCastException.
            return new ActivityInputSmsCodeBinding((RelativeLayout) rootView, ivBack, ivTop,
                    llRoot, pwdPhoneCodeView, tvDesc, tvLoginType, tvResend, vStatusBarSpace);
        }
        // getResourceName gives the full package:type/entry name, so the message names the missing
        // view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
