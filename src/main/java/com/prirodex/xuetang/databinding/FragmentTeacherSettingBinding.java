/*
 * Binds the fragment_teacher_setting layout: three LinearLayout rows and two state TextViews
 * inside a LinearLayout root. Both inflate overloads lead to bind. bind looks up the five IDs in a
 * fixed order and builds the holder through the private constructor only after every one is found.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class FragmentTeacherSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llIdentityAuthentication;

    @NonNull
    public final LinearLayout llTeacherNameCer;

    @NonNull
    public final LinearLayout llTeacherSettings;

    @NonNull
    public final TextView tvState1;

    @NonNull
    public final TextView tvState2;

    private FragmentTeacherSettingBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llIdentityAuthentication,
            @NonNull LinearLayout llTeacherNameCer, @NonNull LinearLayout llTeacherSettings,
            @NonNull TextView tvState1, @NonNull TextView tvState2) {
        this.rootView = rootView;
        this.llIdentityAuthentication = llIdentityAuthentication;
        this.llTeacherNameCer = llTeacherNameCer;
        this.llTeacherSettings = llTeacherSettings;
        this.tvState1 = tvState1;
        this.tvState2 = tvState2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTeacherSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root keeps no container layout params and is left detached for the
        // caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTeacherSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false, using the parent only for layout params. attachToParent true
        // then calls addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_teacher_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTeacherSettingBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup. A null result breaks out with id still naming that
        // view, and the remaining IDs are not checked.
        missingId: {
            id = R.id.ll_identity_authentication;
            LinearLayout llIdentityAuthentication = rootView.findViewById(id);
            if (llIdentityAuthentication == null) {
                break missingId;
            }

            id = R.id.ll_teacher_name_cer;
            LinearLayout llTeacherNameCer = rootView.findViewById(id);
            if (llTeacherNameCer == null) {
                break missingId;
            }

            id = R.id.ll_teacher_settings;
            LinearLayout llTeacherSettings = rootView.findViewById(id);
            if (llTeacherSettings == null) {
                break missingId;
            }

            // The state TextViews are checked after the three rows, so when a row and a state view
            // are both missing, the row is reported.
            id = R.id.tvState1;
            TextView tvState1 = rootView.findViewById(id);
            if (tvState1 == null) {
                break missingId;
            }

            id = R.id.tvState2;
            TextView tvState2 = rootView.findViewById(id);
            if (tvState2 == null) {
                break missingId;
            }

            // The root cast comes after all five lookups. A root that is not a LinearLayout throws
            // ClassCastException here.
            return new FragmentTeacherSettingBinding((LinearLayout) rootView,
                    llIdentityAuthentication, llTeacherNameCer, llTeacherSettings, tvState1,
                    tvState2);
        }
        // For example, if ll_teacher_settings is absent, id holds R.id.ll_teacher_settings, and
        // getResourceName supplies its full name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
