/*
 * Binds the item_match_consult_problem layout: a LinearLayout root with five TextViews, tvProblem1
 * to tvProblem5, and four plain Views, vProblem1 to vProblem4. The inflate overloads inflate that
 * layout and call bind. bind finds each of the nine children by id, text views first, and builds
 * the binding once all are found. The v fields are typed as plain View, so only View methods are
 * available on them without a cast.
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

public final class ItemMatchConsultProblemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The five text views and four views are separate fields with no array or index tying them
     * together, so code that handles them all must name each one.
     */
    @NonNull
    public final TextView tvProblem1;

    @NonNull
    public final TextView tvProblem2;

    @NonNull
    public final TextView tvProblem3;

    @NonNull
    public final TextView tvProblem4;

    @NonNull
    public final TextView tvProblem5;

    @NonNull
    public final View vProblem1;

    @NonNull
    public final View vProblem2;

    @NonNull
    public final View vProblem3;

    @NonNull
    public final View vProblem4;

    /**
     * Private; instances come only from bind, after every lookup has succeeded.
     */
    private ItemMatchConsultProblemBinding(@NonNull LinearLayout rootView,
                                           @NonNull TextView tvProblem1,
                                           @NonNull TextView tvProblem2,
                                           @NonNull TextView tvProblem3,
                                           @NonNull TextView tvProblem4,
                                           @NonNull TextView tvProblem5,
                                           @NonNull View vProblem1, @NonNull View vProblem2,
                                           @NonNull View vProblem3, @NonNull View vProblem4) {
        this.rootView = rootView;
        this.tvProblem1 = tvProblem1;
        this.tvProblem2 = tvProblem2;
        this.tvProblem3 = tvProblem3;
        this.tvProblem4 = tvProblem4;
        this.tvProblem5 = tvProblem5;
        this.vProblem1 = vProblem1;
        this.vProblem2 = vProblem2;
        this.vProblem3 = vProblem3;
        this.vProblem4 = vProblem4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMatchConsultProblemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the returned item is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMatchConsultProblemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // attachToParent false keeps the item root as the return value; attaching happens below.
        View root = inflater.inflate(R.layout.item_match_consult_problem, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMatchConsultProblemBinding bind(@NonNull View rootView) {
        // After a break this still names the lookup that failed.
        int id;
        // Lookups stop at the first null; the break skips the return and goes straight to the
        // throw.
        missingId:
        {
            id = R.id.tvProblem1;
            TextView tvProblem1 = rootView.findViewById(id);
            if (tvProblem1 == null) {
                break missingId;
            }

            id = R.id.tvProblem2;
            TextView tvProblem2 = rootView.findViewById(id);
            if (tvProblem2 == null) {
                break missingId;
            }

            id = R.id.tvProblem3;
            TextView tvProblem3 = rootView.findViewById(id);
            if (tvProblem3 == null) {
                break missingId;
            }

            id = R.id.tvProblem4;
            TextView tvProblem4 = rootView.findViewById(id);
            if (tvProblem4 == null) {
                break missingId;
            }

            id = R.id.tvProblem5;
            TextView tvProblem5 = rootView.findViewById(id);
            if (tvProblem5 == null) {
                break missingId;
            }

            id = R.id.vProblem1;
            View vProblem1 = rootView.findViewById(id);
            if (vProblem1 == null) {
                break missingId;
            }

            id = R.id.vProblem2;
            View vProblem2 = rootView.findViewById(id);
            if (vProblem2 == null) {
                break missingId;
            }

            id = R.id.vProblem3;
            View vProblem3 = rootView.findViewById(id);
            if (vProblem3 == null) {
                break missingId;
            }

            id = R.id.vProblem4;
            View vProblem4 = rootView.findViewById(id);
            if (vProblem4 == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all nine lookups pass, so a root of another
            // type fails with ClassCastException.
            return new ItemMatchConsultProblemBinding((LinearLayout) rootView, tvProblem1, tvProblem2,
                    tvProblem3, tvProblem4, tvProblem5, vProblem1, vProblem2, vProblem3, vProblem4);
        }
        // For example, if vProblem3 is absent, id equals R.id.vProblem3, and getResourceName turns
        // it into the package-qualified name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
