/*
 * Connects the teacher-info activity to its layout: it looks up eleven view fields by id and
 * attaches debounced click handlers to the bottom button, the position row and the subject row.
 * The bottom button is both a field and a click target, while the two rows are kept only here so
 * unbind can detach them. unbind nulls every field, removes all three listeners and may be called
 * only once.
 */
package com.prirodex.xuetang.user.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;

public class SchoolInputTeacherInfoActivity_ViewBinding implements Unbinder {
    private SchoolInputTeacherInfoActivity target;

    /**
     * Views that carry a click listener, kept so unbind can clear them later.
     */
    private View llPositionView;

    private View llSubjectView;

    private View tvBottomBtnView;

    public SchoolInputTeacherInfoActivity_ViewBinding(SchoolInputTeacherInfoActivity target) {
        // Without an explicit source view, lookups run over the activity's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SchoolInputTeacherInfoActivity_ViewBinding(final SchoolInputTeacherInfoActivity target,
            View source) {
        this.target = target;

        target.llName = Utils.findRequiredViewAsType(source, R.id.llName, "field 'llName'", LinearLayout.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
        target.ivNameClear = Utils.findRequiredViewAsType(source, R.id.ivNameClear, "field 'ivNameClear'", ImageView.class);
        target.tvNameErrorTip = Utils.findRequiredViewAsType(source, R.id.tvNameErrorTip, "field 'tvNameErrorTip'", TextView.class);
        target.llPhone = Utils.findRequiredViewAsType(source, R.id.llPhone, "field 'llPhone'", LinearLayout.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
        target.ivPhoneClear = Utils.findRequiredViewAsType(source, R.id.ivPhoneClear, "field 'ivPhoneClear'", ImageView.class);
        target.tvPhoneErrorTip = Utils.findRequiredViewAsType(source, R.id.tvPhoneErrorTip, "field 'tvPhoneErrorTip'", TextView.class);
        target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tvPosition, "field 'tvPosition'", TextView.class);
        target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", TextView.class);
        View view;
        // The bottom button is looked up once and used twice: castView checks its type before it
        // is assigned to the field, and the same view receives the click listener. The description
        // string names both uses for any error message.
        view = Utils.findRequiredView(source, R.id.tvBottomBtn, "field 'tvBottomBtn' and method 'onBottomBtnClick'");
        target.tvBottomBtn = Utils.castView(view, R.id.tvBottomBtn, "field 'tvBottomBtn'", TextView.class);
        tvBottomBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBottomBtnClick();
            }
        });
        // The rows have no field on the activity, so findRequiredView is used here without a cast.
        view = Utils.findRequiredView(source, R.id.llPosition, "method 'onllPositionClick'");
        llPositionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onllPositionClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.llSubject, "method 'onllSubjectClick'");
        llSubjectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onllSubjectClick();
            }
        });
    }

    @Override
    public void unbind() {
        SchoolInputTeacherInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the cleanup makes a second unbind call hit the check above and
        // throw.
        this.target = null;

        target.llName = null;
        target.etName = null;
        target.ivNameClear = null;
        target.tvNameErrorTip = null;
        target.llPhone = null;
        target.etPhone = null;
        target.ivPhoneClear = null;
        target.tvPhoneErrorTip = null;
        target.tvPosition = null;
        target.tvSubject = null;
        target.tvBottomBtn = null;

        // Detaching the listeners drops the anonymous classes' hold on the activity, which they
        // captured through the final target parameter.
        tvBottomBtnView.setOnClickListener(null);
        tvBottomBtnView = null;
        llPositionView.setOnClickListener(null);
        llPositionView = null;
        llSubjectView.setOnClickListener(null);
        llSubjectView = null;
    }
}
