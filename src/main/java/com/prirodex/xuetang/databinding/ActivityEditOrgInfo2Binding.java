/*
 * Binds the second organisation-info edit layout, whose LinearLayout root contains a Button, a
 * CircleImageView, an ImageView, two EditTexts, six TextViews and two LinearLayouts. Both inflate
 * overloads build the tree and hand it to bind, which looks up thirteen ids in declaration order
 * and constructs the object only after all are found. There is no nested binding here, so every
 * view is reached directly from the root, and any missing id aborts with a NullPointerException
 * naming it.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.CircleImageView;

/**
 * 机构的编辑资料界面 2
 */
public final class ActivityEditOrgInfo2Binding implements ViewBinding {
    /**
     * The root as received by bind; the cast in bind guarantees it is a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSaveSchooleInfo;

    @NonNull
    public final CircleImageView ivHeadImg;

    @NonNull
    public final LinearLayout llEditSchool;

    @NonNull
    public final LinearLayout schoolAreaLl;

    @NonNull
    public final TextView schoolAreaTv;

    @NonNull
    public final ImageView schoolBack;

    /**
     * Typed EditText despite the Tv suffix; the view at schoolIntrTv in the layout has to be an
     * EditText or a subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final EditText schoolIntrTv;

    @NonNull
    public final EditText schoolNameEt;

    @NonNull
    public final TextView schoolTitle;

    @NonNull
    public final TextView tvInputNum;

    @NonNull
    public final TextView tvTipCity;

    @NonNull
    public final TextView tvTipIntroduction;

    @NonNull
    public final TextView tvTipName;

    /**
     * Parameter order matches the lookup order in bind; several neighbours share a type, such as
     * the two EditTexts and the runs of TextViews, so a swapped argument would compile and point a
     * field at the wrong view.
     */
    private ActivityEditOrgInfo2Binding(@NonNull LinearLayout rootView,
                                        @NonNull Button btnSaveSchooleInfo, @NonNull CircleImageView ivHeadImg,
                                        @NonNull LinearLayout llEditSchool, @NonNull LinearLayout schoolAreaLl,
                                        @NonNull TextView schoolAreaTv, @NonNull ImageView schoolBack,
                                        @NonNull EditText schoolIntrTv, @NonNull EditText schoolNameEt,
                                        @NonNull TextView schoolTitle, @NonNull TextView tvInputNum, @NonNull TextView tvTipCity,
                                        @NonNull TextView tvTipIntroduction, @NonNull TextView tvTipName) {
        this.rootView = rootView;
        this.btnSaveSchooleInfo = btnSaveSchooleInfo;
        this.ivHeadImg = ivHeadImg;
        this.llEditSchool = llEditSchool;
        this.schoolAreaLl = schoolAreaLl;
        this.schoolAreaTv = schoolAreaTv;
        this.schoolBack = schoolBack;
        this.schoolIntrTv = schoolIntrTv;
        this.schoolNameEt = schoolNameEt;
        this.schoolTitle = schoolTitle;
        this.tvInputNum = tvInputNum;
        this.tvTipCity = tvTipCity;
        this.tvTipIntroduction = tvTipIntroduction;
        this.tvTipName = tvTipName;
    }

    /**
     * The same instance bind received; no separate container wraps it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditOrgInfo2Binding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater cannot create layout params for the root, so the layout_
        // attributes on the XML root are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditOrgInfo2Binding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater; parent only guides layout params, and
        // the add below does the attaching so that both cases follow the same bind path.
        View root = inflater.inflate(R.layout.activity_edit_org_info2, parent, false);
        // Requires a non-null parent when true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditOrgInfo2Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Labelled block: every failed check breaks to the code after it, where id still holds the
        // id being looked up, so one error path serves all thirteen views.
        missingId:
        {
            // The order of lookups decides which id is reported when several are missing; only the
            // first is named.
            id = R.id.btn_save_schoole_info;
            Button btnSaveSchooleInfo = rootView.findViewById(id);
            if (btnSaveSchooleInfo == null) {
                break missingId;
            }

            id = R.id.iv_head_img;
            CircleImageView ivHeadImg = rootView.findViewById(id);
            if (ivHeadImg == null) {
                break missingId;
            }

            id = R.id.ll_edit_school;
            LinearLayout llEditSchool = rootView.findViewById(id);
            if (llEditSchool == null) {
                break missingId;
            }

            id = R.id.schoolAreaLl;
            LinearLayout schoolAreaLl = rootView.findViewById(id);
            if (schoolAreaLl == null) {
                break missingId;
            }

            id = R.id.schoolAreaTv;
            TextView schoolAreaTv = rootView.findViewById(id);
            if (schoolAreaTv == null) {
                break missingId;
            }

            id = R.id.school_back;
            ImageView schoolBack = rootView.findViewById(id);
            if (schoolBack == null) {
                break missingId;
            }

            id = R.id.schoolIntrTv;
            EditText schoolIntrTv = rootView.findViewById(id);
            if (schoolIntrTv == null) {
                break missingId;
            }

            id = R.id.schoolNameEt;
            EditText schoolNameEt = rootView.findViewById(id);
            if (schoolNameEt == null) {
                break missingId;
            }

            id = R.id.school_title;
            TextView schoolTitle = rootView.findViewById(id);
            if (schoolTitle == null) {
                break missingId;
            }

            id = R.id.tvInputNum;
            TextView tvInputNum = rootView.findViewById(id);
            if (tvInputNum == null) {
                break missingId;
            }

            id = R.id.tvTipCity;
            TextView tvTipCity = rootView.findViewById(id);
            if (tvTipCity == null) {
                break missingId;
            }

            id = R.id.tvTipIntroduction;
            TextView tvTipIntroduction = rootView.findViewById(id);
            if (tvTipIntroduction == null) {
                break missingId;
            }

            id = R.id.tvTipName;
            TextView tvTipName = rootView.findViewById(id);
            if (tvTipName == null) {
                break missingId;
            }

            // Runs only after all thirteen lookups found their views; casting rootView requires
            // the root to be a LinearLayout.
            return new ActivityEditOrgInfo2Binding((LinearLayout) rootView, btnSaveSchooleInfo,
                    ivHeadImg, llEditSchool, schoolAreaLl, schoolAreaTv, schoolBack, schoolIntrTv,
                    schoolNameEt, schoolTitle, tvInputNum, tvTipCity, tvTipIntroduction, tvTipName);
        }
        // Example: a layout without tvTipCity passes the first ten lookups and leaves id at
        // R.id.tvTipCity, so the exception message is the prefix followed by the full resource
        // name ending in id/tvTipCity.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
