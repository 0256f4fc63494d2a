/*
 * Binds the views of R.layout.item_score, whose root is a LinearLayout with two TextView children.
 * Both inflate overloads load the layout and pass its root to bind. bind looks each child up by id
 * and hands the results to the private constructor, so every instance holds non-null references
 * that are fixed when it is created.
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

public final class ItemScoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvScore;

    private ItemScoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
            @NonNull TextView tvScore) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvScore = tvScore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is passed as false so the parent only supplies layout params. Attaching
        // happens on the next line, which requires a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScoreBinding bind(@NonNull View rootView) {
        // Every required view must be present; a missing one throws with its resource name.
        int id;
        // id keeps the last id tried, so breaking out reports exactly that view. For example, a
        // root with tvName but no tvScore leaves id equal to R.id.tvScore.
        missingId: {
            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvScore;
            TextView tvScore = rootView.findViewById(id);
            if (tvScore == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed in is not a LinearLayout.
            return new ItemScoreBinding((LinearLayout)rootView, tvName, tvScore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
