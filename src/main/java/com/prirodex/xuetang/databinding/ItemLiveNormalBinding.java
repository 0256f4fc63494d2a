/*
 * Binds a list-item layout with a LinearLayout root holding a RoundedImageView, a LinearLayout
 * text container, five TextViews and two sub-layouts, ll_author and ll_status. bind looks the
 * children up in a fixed order and passes each sub-layout's view to
 * LayoutVideoColortagBinding.bind, so those two fields hold nested holders instead of raw views.
 * The first child that is absent stops the walk with a NullPointerException naming its id;
 * otherwise the private constructor fills the public final fields.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class ItemLiveNormalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnShow;

    /**
     * A nested holder built from the view found under R.id.ll_author, not the view itself.
     */
    @NonNull
    public final LayoutVideoColortagBinding llAuthor;

    @NonNull
    public final LayoutVideoColortagBinding llStatus;

    @NonNull
    public final LinearLayout llTxtContainer;

    @NonNull
    public final RoundedImageView rivVideoIcon;

    @NonNull
    public final TextView tvFree;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSchool;

    @NonNull
    public final TextView tvTitle;

    private ItemLiveNormalBinding(@NonNull LinearLayout rootView, @NonNull TextView btnShow,
            @NonNull LayoutVideoColortagBinding llAuthor, @NonNull LayoutVideoColortagBinding llStatus,
            @NonNull LinearLayout llTxtContainer, @NonNull RoundedImageView rivVideoIcon, @NonNull TextView tvFree,
            @NonNull TextView tvPrice, @NonNull TextView tvSchool, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnShow = btnShow;
        this.llAuthor = llAuthor;
        this.llStatus = llStatus;
        this.llTxtContainer = llTxtContainer;
        this.rivVideoIcon = rivVideoIcon;
        this.tvFree = tvFree;
        this.tvPrice = tvPrice;
        this.tvSchool = tvSchool;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_live_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveNormalBinding bind(@NonNull View rootView) {
        // The first required view that is missing is reported by its resource name.
        int id;
        missingId:
        {
            id = R.id.btn_show;
            TextView btnShow = rootView.findViewById(id);
            if (btnShow == null) {
                break missingId;
            }

            id = R.id.ll_author;
            // Typed as plain View because it is only handed to the nested bind, so no cast applies
            // at this step.
            View llAuthor = rootView.findViewById(id);
            if (llAuthor == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups, so anything it throws propagates
            // at once and later ids are not checked.
            LayoutVideoColortagBinding llAuthorBinding = LayoutVideoColortagBinding.bind(llAuthor);

            id = R.id.ll_status;
            View llStatus = rootView.findViewById(id);
            if (llStatus == null) {
                break missingId;
            }
            // ll_status gets its own nested bind call on the view found under that id.
            LayoutVideoColortagBinding llStatusBinding = LayoutVideoColortagBinding.bind(llStatus);

            id = R.id.ll_txt_container;
            LinearLayout llTxtContainer = rootView.findViewById(id);
            if (llTxtContainer == null) {
                break missingId;
            }

            id = R.id.riv_video_icon;
            RoundedImageView rivVideoIcon = rootView.findViewById(id);
            if (rivVideoIcon == null) {
                break missingId;
            }

            id = R.id.tv_free;
            TextView tvFree = rootView.findViewById(id);
            if (tvFree == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_school;
            TextView tvSchool = rootView.findViewById(id);
            if (tvSchool == null) {
                break missingId;
            }

            // This id constant comes from the R class under com.aliyun.vodplayer rather than this
            // app's R; the lookup still searches only this layout's tree.
            id = com.aliyun.vodplayer.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Needs a LinearLayout root or the cast throws ClassCastException.
            return new ItemLiveNormalBinding((LinearLayout) rootView, btnShow, llAuthorBinding, llStatusBinding,
                    llTxtContainer, rivVideoIcon, tvFree, tvPrice, tvSchool, tvTitle);
        }
        // Example: if btn_show and ll_author are found but ll_status is not, id still holds
        // R.id.ll_status, so that name is reported and the ll_author holder already built is
        // dropped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
