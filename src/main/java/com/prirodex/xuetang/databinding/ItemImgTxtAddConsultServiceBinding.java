/*
 * Binds a layout whose root is a FrameLayout with one TextView, tvAddConsultProduct, inside it.
 * Both inflate overloads inflate the layout and pass its root to bind. bind finds the TextView by
 * id and wraps both views in a new holder, or throws NullPointerException naming the id when the
 * TextView is absent.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ItemImgTxtAddConsultServiceBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvAddConsultProduct;

    private ItemImgTxtAddConsultServiceBinding(@NonNull FrameLayout rootView, @NonNull TextView tvAddConsultProduct) {
        this.rootView = rootView;
        this.tvAddConsultProduct = tvAddConsultProduct;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImgTxtAddConsultServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImgTxtAddConsultServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_img_txt_add_consult_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImgTxtAddConsultServiceBinding bind(@NonNull View rootView) {
        // The first required view that is missing is reported by its resource name.
        int id;
        missingId:
        {
            id = R.id.tvAddConsultProduct;
            TextView tvAddConsultProduct = rootView.findViewById(id);
            if (tvAddConsultProduct == null) {
                break missingId;
            }

            // The root must itself be a FrameLayout or this cast throws ClassCastException.
            return new ItemImgTxtAddConsultServiceBinding((FrameLayout) rootView, tvAddConsultProduct);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
