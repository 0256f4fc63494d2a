/*
 * Binds the activity_create_img_txt_product layout, exposing two EditTexts, an ImageView, four
 * LinearLayout containers, a RecyclerView, two Switches and eight TextViews as public final fields
 * on top of the root LinearLayout. bind looks up each of the eighteen ids in a fixed order beneath
 * the given root and throws on the first one it cannot find, so a returned binding never holds
 * null. The inflate overloads build the view tree from the layout and pass its root to bind.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivityCreateImgTxtProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText editContent;

    @NonNull
    public final EditText editPrice;

    @NonNull
    public final ImageView ivBack;

    /**
     * A container view bound by id like the others; holding it lets callers change the whole
     * group, such as its visibility or click handling, without touching its children one by one.
     */
    @NonNull
    public final LinearLayout llConsultDetail;

    @NonNull
    public final LinearLayout llEndTime;

    @NonNull
    public final LinearLayout llStartTime;

    @NonNull
    public final LinearLayout llTimeSetting;

    /**
     * Bound as a bare RecyclerView; no adapter or layout manager is set here, so the caller must
     * supply both before it shows items.
     */
    @NonNull
    public final RecyclerView rvConsultTips;

    /**
     * Uses the framework android.widget.Switch, so the view with this id in the layout must be
     * that class or a subclass, or the lookup fails with ClassCastException.
     */
    @NonNull
    public final Switch switchOffOn;

    @NonNull
    public final Switch switchPublicGood;

    @NonNull
    public final TextView tvConsultDetail;

    @NonNull
    public final TextView tvConsultDuration;

    @NonNull
    public final TextView tvCreateConsultSet;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvInputNum;

    @NonNull
    public final TextView tvMoreLabel;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so that instances come only from bind, after every one of the eighteen views has
     * passed its null check.
     */
    private ActivityCreateImgTxtProductBinding(@NonNull LinearLayout rootView,
            @NonNull EditText editContent, @NonNull EditText editPrice, @NonNull ImageView ivBack,
            @NonNull LinearLayout llConsultDetail, @NonNull LinearLayout llEndTime,
            @NonNull LinearLayout llStartTime, @NonNull LinearLayout llTimeSetting,
            @NonNull RecyclerView rvConsultTips, @NonNull Switch switchOffOn,
            @NonNull Switch switchPublicGood, @NonNull TextView tvConsultDetail,
            @NonNull TextView tvConsultDuration, @NonNull TextView tvCreateConsultSet,
            @NonNull TextView tvEndTime, @NonNull TextView tvInputNum, @NonNull TextView tvMoreLabel,
            @NonNull TextView tvStartTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.editContent = editContent;
        this.editPrice = editPrice;
        this.ivBack = ivBack;
        this.llConsultDetail = llConsultDetail;
        this.llEndTime = llEndTime;
        this.llStartTime = llStartTime;
        this.llTimeSetting = llTimeSetting;
        this.rvConsultTips = rvConsultTips;
        this.switchOffOn = switchOffOn;
        this.switchPublicGood = switchPublicGood;
        this.tvConsultDetail = tvConsultDetail;
        this.tvConsultDuration = tvConsultDuration;
        this.tvCreateConsultSet = tvCreateConsultSet;
        this.tvEndTime = tvEndTime;
        this.tvInputNum = tvInputNum;
        this.tvMoreLabel = tvMoreLabel;
        this.tvStartTime = tvStartTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view bind was given, not a copy, so listeners and changes made through the
        // fields show up on this tree.
        return rootView;
    }

    @NonNull
    public static ActivityCreateImgTxtProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the layout detached and without parent layout params, leaving the caller to place
        // getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateImgTxtProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches inside the inflater, so the returned view is the layout root; attaching
        // happens below so the binding wraps that root whether or not a parent is given.
        View root = inflater.inflate(R.layout.activity_create_img_txt_product, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true makes this throw NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreateImgTxtProductBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view to report it.
        int id;
        // The chain stops at the first lookup that returns null, so only the earliest missing id
        // in this order is reported; if edit_price and tv_title are both absent, edit_price is
        // named because it is looked up second and tv_title last.
        missingId: {
            id = R.id.edit_content;
            EditText editContent = rootView.findViewById(id);
            if (editContent == null) {
                break missingId;
            }
            id = R.id.edit_price;
            EditText editPrice = rootView.findViewById(id);
            if (editPrice == null) {
                break missingId;
            }
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.ll_consult_detail;
            LinearLayout llConsultDetail = rootView.findViewById(id);
            if (llConsultDetail == null) {
                break missingId;
            }
            id = R.id.ll_endTime;
            LinearLayout llEndTime = rootView.findViewById(id);
            if (llEndTime == null) {
                break missingId;
            }
            id = R.id.ll_startTime;
            LinearLayout llStartTime = rootView.findViewById(id);
            if (llStartTime == null) {
                break missingId;
            }
            id = R.id.ll_time_setting;
            LinearLayout llTimeSetting = rootView.findViewById(id);
            if (llTimeSetting == null) {
                break missingId;
            }
            id = R.id.rv_consult_tips;
            // The typed local throws ClassCastException if the view with this id is not a
            // RecyclerView, which bind does not catch.
            RecyclerView rvConsultTips = rootView.findViewById(id);
            if (rvConsultTips == null) {
                break missingId;
            }
            id = R.id.switch_off_on;
            Switch switchOffOn = rootView.findViewById(id);
            if (switchOffOn == null) {
                break missingId;
            }
            id = R.id.switch_public_good;
            Switch switchPublicGood = rootView.findViewById(id);
            if (switchPublicGood == null) {
                break missingId;
            }
            id = R.id.tv_consult_detail;
            TextView tvConsultDetail = rootView.findViewById(id);
            if (tvConsultDetail == null) {
                break missingId;
            }
            id = R.id.tv_consult_duration;
            TextView tvConsultDuration = rootView.findViewById(id);
            if (tvConsultDuration == null) {
                break missingId;
            }
            id = R.id.tv_create_consult_set;
            TextView tvCreateConsultSet = rootView.findViewById(id);
            if (tvCreateConsultSet == null) {
                break missingId;
            }
            id = R.id.tv_endTime;
            TextView tvEndTime = rootView.findViewById(id);
            if (tvEndTime == null) {
                break missingId;
            }
            id = R.id.tv_inputNum;
            TextView tvInputNum = rootView.findViewById(id);
            if (tvInputNum == null) {
                break missingId;
            }
            id = R.id.tv_more_label;
            TextView tvMoreLabel = rootView.findViewById(id);
            if (tvMoreLabel == null) {
                break missingId;
            }
            id = R.id.tv_startTime;
            TextView tvStartTime = rootView.findViewById(id);
            if (tvStartTime == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }
            // Reached only after all eighteen lookups succeed; the cast means the root of the
            // inflated layout must be a LinearLayout or ClassCastException is thrown.
            return new ActivityCreateImgTxtProductBinding((LinearLayout) rootView, editContent,
                    editPrice, ivBack, llConsultDetail, llEndTime, llStartTime, llTimeSetting,
                    rvConsultTips, switchOffOn, switchPublicGood, tvConsultDetail, tvConsultDuration,
                    tvCreateConsultSet, tvEndTime, tvInputNum, tvMoreLabel, tvStartTime, tvTitle);
        }
        // Looks up the full package:type/entry name of the missing id for the message; if the id
        // is not in these resources, getResourceName throws Resources.NotFoundException and that
        // exception propagates instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown from bind so a layout lacking any required view fails right away with its name,
        // rather than leaving a null in a field typed as non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
