/*
 * Wraps one inflated adapter_parent_examine card and exposes fifteen views: agree and refuse
 * buttons, avatar, material image and text, and the refuse-info container. It also exposes text
 * fields for apply time, class, child, teacher, class title, parent name, phone, school refusal
 * and state. Either inflate overload inflates the layout, optionally adds it to a parent, then
 * defers to bind. bind looks up all fifteen ids in declaration order and throws
 * NullPointerException naming the first one not found, so a binding only exists once every view is
 * present. The root handed to bind becomes the CardView that getRoot returns.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.CircleImageView;

@SuppressWarnings("all")
public final class AdapterParentExamineBinding implements ViewBinding {
    /**
     * bind casts its argument to CardView, so the layout root must be a CardView.
     */
    @NonNull
    private final CardView rootView;
    /**
     * 同意
     */
    @NonNull
    public final AppCompatButton btnAgree;
    /**
     * 拒绝
     */
    @NonNull
    public final AppCompatButton btnRefuse;
    /**
     * 头像
     */
    @NonNull
    public final CircleImageView ivIcon;
    /**
     * 资料
     */
    @NonNull
    public final ImageView ivMaterial;
    /**
     * 拒绝信息
     */
    @NonNull
    public final LinearLayout llRefuseInfo;
    /**
     * 申请时间
     */
    @NonNull
    public final TextView tvApplyTime;
    /**
     * 班级名称
     */
    @NonNull
    public final TextView tvChildClass;
    /**
     * 孩子姓名
     */
    @NonNull
    public final TextView tvChildName;
    /**
     * 班主任名字
     */
    @NonNull
    public final TextView tvChildTeacher;
    /**
     * 所在班级
     */
    @NonNull
    public final TextView tvClassTitle;
    @NonNull
    public final TextView tvMaterial;
    /**
     * 家长姓名
     */
    @NonNull
    public final TextView tvName;
    /**
     * 手机号
     */
    @NonNull
    public final TextView tvPhone;
    /**
     * 学校拒绝信息
     */
    @NonNull
    public final TextView tvSchoolRefuseInfo;
    /**
     * 状态
     */
    @NonNull
    public final TextView tvState;

    /**
     * Private: instances come only from bind, which passes views already checked non-null, in the
     * same order as the fields.
     */
    private AdapterParentExamineBinding(@NonNull CardView rootView,
            @NonNull AppCompatButton btnAgree, @NonNull AppCompatButton btnRefuse,
            @NonNull CircleImageView ivIcon, @NonNull ImageView ivMaterial,
            @NonNull LinearLayout llRefuseInfo, @NonNull TextView tvApplyTime,
            @NonNull TextView tvChildClass, @NonNull TextView tvChildName,
            @NonNull TextView tvChildTeacher, @NonNull TextView tvClassTitle,
            @NonNull TextView tvMaterial, @NonNull TextView tvName, @NonNull TextView tvPhone,
            @NonNull TextView tvSchoolRefuseInfo, @NonNull TextView tvState) {
        this.rootView = rootView;
        this.btnAgree = btnAgree;
        this.btnRefuse = btnRefuse;
        this.ivIcon = ivIcon;
        this.ivMaterial = ivMaterial;
        this.llRefuseInfo = llRefuseInfo;
        this.tvApplyTime = tvApplyTime;
        this.tvChildClass = tvChildClass;
        this.tvChildName = tvChildName;
        this.tvChildTeacher = tvChildTeacher;
        this.tvClassTitle = tvClassTitle;
        this.tvMaterial = tvMaterial;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvSchoolRefuseInfo = tvSchoolRefuseInfo;
        this.tvState = tvState;
    }

    /**
     * Returns the CardView cast in bind, the same instance for the binding's whole lifetime since
     * the field is final.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root's layout_width and layout_height attributes are
     * not turned into LayoutParams and nothing is attached.
     */
    @NonNull
    public static AdapterParentExamineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterParentExamineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here even when attachToParent is true, because inflate would then return
        // parent instead of the card; addView below does the attaching.
        View root = inflater.inflate(R.layout.adapter_parent_examine, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Takes an already inflated root, such as a recycled item view, and performs no inflation
     * itself.
     */
    @NonNull
    public static AdapterParentExamineBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The labelled block runs the fifteen lookups in field order; any null jumps past the
        // return to the throw below, with id still holding the id that failed.
        missingId: {
            id = R.id.btn_agree;
            AppCompatButton btnAgree = rootView.findViewById(R.id.btn_agree);
            if (btnAgree == null) {
                break missingId;
            }

            id = R.id.btn_refuse;
            AppCompatButton btnRefuse = rootView.findViewById(R.id.btn_refuse);
            if (btnRefuse == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            // Assigned as the project's CircleImageView, so a plain ImageView under iv_icon makes
            // bind throw ClassCastException rather than NullPointerException.
            CircleImageView ivIcon = rootView.findViewById(R.id.iv_icon);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_material;
            ImageView ivMaterial = rootView.findViewById(R.id.iv_material);
            if (ivMaterial == null) {
                break missingId;
            }

            id = R.id.llRefuseInfo;
            // Bound as a LinearLayout container rather than a text view; its children have no
            // fields in this binding.
            LinearLayout llRefuseInfo = rootView.findViewById(R.id.llRefuseInfo);
            if (llRefuseInfo == null) {
                break missingId;
            }

            id = R.id.tv_apply_time;
            TextView tvApplyTime = rootView.findViewById(R.id.tv_apply_time);
            if (tvApplyTime == null) {
                break missingId;
            }

            id = R.id.tv_child_class;
            TextView tvChildClass = rootView.findViewById(R.id.tv_child_class);
            if (tvChildClass == null) {
                break missingId;
            }

            id = R.id.tv_child_name;
            TextView tvChildName = rootView.findViewById(R.id.tv_child_name);
            if (tvChildName == null) {
                break missingId;
            }

            id = R.id.tv_child_teacher;
            TextView tvChildTeacher = rootView.findViewById(R.id.tv_child_teacher);
            if (tvChildTeacher == null) {
                break missingId;
            }

            id = R.id.tvClassTitle;
            TextView tvClassTitle = rootView.findViewById(R.id.tvClassTitle);
            if (tvClassTitle == null) {
                break missingId;
            }

            id = R.id.tv_material;
            TextView tvMaterial = rootView.findViewById(R.id.tv_material);
            if (tvMaterial == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(R.id.tv_phone);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_school_refuse_info;
            TextView tvSchoolRefuseInfo = rootView.findViewById(R.id.tv_school_refuse_info);
            if (tvSchoolRefuseInfo == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = rootView.findViewById(R.id.tv_state);
            if (tvState == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned non-null; the CardView cast fails if
            // the root is another type.
            return new AdapterParentExamineBinding((CardView) rootView, btnAgree, btnRefuse, ivIcon,
                    ivMaterial, llRefuseInfo, tvApplyTime, tvChildClass, tvChildName, tvChildTeacher,
                    tvClassTitle, tvMaterial, tvName, tvPhone, tvSchoolRefuseInfo, tvState);
        }
        // Example: if only tv_phone is absent, the first twelve lookups succeed, id is
        // R.id.tv_phone at the break, and the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
