/*
 * Binds the phone security check layout: a LinearLayout root holding a MyClearEditText, an
 * AppCompatTextView hint and two TextViews. inflate builds the view tree from
 * R.layout.activity_phone_security_check and calls bind, which finds all four children by id in a
 * fixed order and only then constructs the binding. The first id not found stops binding with a
 * NullPointerException carrying that id's resource name.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.MyClearEditText;

@SuppressWarnings("ALL")
public final class ActivityPhoneSecurityCheckBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyClearEditText etMessage;

    @NonNull
    public final AppCompatTextView tvBindPhoneHint;

    @NonNull
    public final TextView tvGetMessage;

    @NonNull
    public final TextView tvNext;

    private ActivityPhoneSecurityCheckBinding(@NonNull LinearLayout rootView,
                                              @NonNull MyClearEditText etMessage, @NonNull AppCompatTextView tvBindPhoneHint,
                                              @NonNull TextView tvGetMessage, @NonNull TextView tvNext) {
        this.rootView = rootView;
        this.etMessage = etMessage;
        this.tvBindPhoneHint = tvBindPhoneHint;
        this.tvGetMessage = tvGetMessage;
        this.tvNext = tvNext;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhoneSecurityCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done by hand after inflation rather than by the inflater, so the same bind path
     * runs either way; attachToParent true with a null parent fails at addView.
     */
    @NonNull
    public static ActivityPhoneSecurityCheckBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_phone_security_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhoneSecurityCheckBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block acts as a chain of checks: any break jumps to the error code below
        // with id still set to the view that was not found, and only a full pass reaches the
        // return.
        missingId:
        {
            id = R.id.etMessage;
            MyClearEditText etMessage = rootView.findViewById(id);
            if (etMessage == null) {
                break missingId;
            }

            id = R.id.tvBindPhoneHint;
            // The view with this id must be an AppCompatTextView or a subclass, or the implicit
            // cast from findViewById throws ClassCastException.
            AppCompatTextView tvBindPhoneHint = rootView.findViewById(id);
            if (tvBindPhoneHint == null) {
                break missingId;
            }

            id = R.id.tvGetMessage;
            TextView tvGetMessage = rootView.findViewById(id);
            if (tvGetMessage == null) {
                break missingId;
            }

            id = R.id.tvNext;
            TextView tvNext = rootView.findViewById(id);
            if (tvNext == null) {
                break missingId;
            }

            return new ActivityPhoneSecurityCheckBinding((LinearLayout) rootView, etMessage,
                    tvBindPhoneHint, tvGetMessage, tvNext);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
