/*
 * Wraps the activity_crash_detail layout in a binding that exposes a ScrollView and eleven
 * TextViews as public final fields. bind checks every view id under a given root and either
 * returns a complete binding or throws naming the first id it could not find. The inflate
 * overloads create the layout, optionally add it to a parent, and then delegate to bind.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivityCrashDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView textMessage;

    @NonNull
    public final TextView tvBrand;

    @NonNull
    public final TextView tvClassName;

    @NonNull
    public final TextView tvExceptionType;

    @NonNull
    public final TextView tvFullException;

    @NonNull
    public final TextView tvLineNumber;

    @NonNull
    public final TextView tvMethodName;

    @NonNull
    public final TextView tvModel;

    @NonNull
    public final TextView tvPackageName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvVersion;

    /**
     * Only bind calls this, after each of the twelve views has been found, so the stored fields
     * are never null.
     */
    private ActivityCrashDetailBinding(@NonNull LinearLayout rootView, @NonNull ScrollView scrollView,
            @NonNull TextView textMessage, @NonNull TextView tvBrand,
            @NonNull TextView tvClassName, @NonNull TextView tvExceptionType,
            @NonNull TextView tvFullException, @NonNull TextView tvLineNumber,
            @NonNull TextView tvMethodName, @NonNull TextView tvModel,
            @NonNull TextView tvPackageName, @NonNull TextView tvTime, @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.textMessage = textMessage;
        this.tvBrand = tvBrand;
        this.tvClassName = tvClassName;
        this.tvExceptionType = tvExceptionType;
        this.tvFullException = tvFullException;
        this.tvLineNumber = tvLineNumber;
        this.tvMethodName = tvMethodName;
        this.tvModel = tvModel;
        this.tvPackageName = tvPackageName;
        this.tvTime = tvTime;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Same instance that bind received, so callers can hand it to setContentView or a parent
        // and see the fields' views.
        return rootView;
    }

    @NonNull
    public static ActivityCrashDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCrashDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument keeps the inflater from attaching, so it returns the layout root
        // itself; a non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_crash_detail, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCrashDetailBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view to report it.
        int id;
        // Whichever lookup fails first leaves its id in id and jumps past the return; if
        // textMessage and tv_version are both missing, textMessage is reported because it comes
        // second in the chain.
        missingId: {
            // This id is read from org.brtc.R, not from the app's own R, so the lookup succeeds
            // only if the view in activity_crash_detail carries that same integer id.
            id = org.brtc.R.id.scrollView;
            ScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.textMessage;
            TextView textMessage = rootView.findViewById(id);
            if (textMessage == null) {
                break missingId;
            }
            id = R.id.tv_brand;
            TextView tvBrand = rootView.findViewById(id);
            if (tvBrand == null) {
                break missingId;
            }
            id = R.id.tv_className;
            TextView tvClassName = rootView.findViewById(id);
            if (tvClassName == null) {
                break missingId;
            }
            id = R.id.tv_exceptionType;
            TextView tvExceptionType = rootView.findViewById(id);
            if (tvExceptionType == null) {
                break missingId;
            }
            id = R.id.tv_fullException;
            TextView tvFullException = rootView.findViewById(id);
            if (tvFullException == null) {
                break missingId;
            }
            id = R.id.tv_lineNumber;
            TextView tvLineNumber = rootView.findViewById(id);
            if (tvLineNumber == null) {
                break missingId;
            }
            id = R.id.tv_methodName;
            TextView tvMethodName = rootView.findViewById(id);
            if (tvMethodName == null) {
                break missingId;
            }
            id = R.id.tv_model;
            TextView tvModel = rootView.findViewById(id);
            if (tvModel == null) {
                break missingId;
            }
            id = R.id.tv_packageName;
            TextView tvPackageName = rootView.findViewById(id);
            if (tvPackageName == null) {
                break missingId;
            }
            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }
            id = R.id.tv_version;
            TextView tvVersion = rootView.findViewById(id);
            if (tvVersion == null) {
                break missingId;
            }
            // Runs only once all twelve lookups succeed; the cast requires the inflated root to be
            // a LinearLayout and throws ClassCastException otherwise.
            return new ActivityCrashDetailBinding((LinearLayout) rootView, scrollView, textMessage,
                    tvBrand, tvClassName, tvExceptionType, tvFullException, tvLineNumber,
                    tvMethodName, tvModel, tvPackageName, tvTime, tvVersion);
        }
        // Converts the numeric id into its full resource name so the exception message points at
        // the missing view; an id not present in these resources makes this throw
        // Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
