/*
 * Confirmation dialog for choosing how teacher join requests are approved, with two radio buttons
 * and left and right buttons. Builder-style setters store text, colour, close-button and
 * default-selection values in fields. initData reads those fields into the bound views. onClick
 * sends the left click, or the right click with the current state of the left radio button, to the
 * registered listener and then dismisses the dialog.
 */
package com.prirodex.xuetang.teacher.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseDialog;
import com.prirodex.xuetang.databinding.DialogApplySchoolExamineBinding;

public class ApplySchoolExamineDialog extends BaseDialog<DialogApplySchoolExamineBinding> {

    public static ApplySchoolExamineDialog getInstance(Context context) {
        return new ApplySchoolExamineDialog(context);
    }

    /**
     * 按钮点击事件
     */
    public interface OnItemsLeftClickListener {
        void leftListener();
    }

    OnItemsLeftClickListener onItemsLeftClickListener;

    public interface OnItemsRightClickListener {
        void rightListener(Boolean isCheckedLeft);
    }

    OnItemsRightClickListener onItemsRightClickListener;

    /**
     * Default texts are used unless a setter replaces them before initData runs.
     */
    String title = "教师加入审核";

    String content = "开启自动通过，教师将自动完成入校申请，开启手动审核，需要手动审批教师的入校申请";

    String leftName = "取消";

    String rightName = "确定";

    /**
     * Applied to the content text, not the title, despite the setter name setTitleColor.
     */
    int textColor = Color.parseColor("#616263");//默认文字颜色
    Typeface textStyle = Typeface.DEFAULT;
    boolean isShowClose = false;
    /**
     * false means the right radio button starts checked, so exactly one option is preselected.
     */
    boolean checkedLeftRB = false;

    public ApplySchoolExamineDialog(Context context) {
        super(context);
    }

    @Override
    protected void initData() {
        // Registers the three buttons so their clicks reach onClick below.
        getOnClicksViewList(mBinding.btnClose, mBinding.btnLeft, mBinding.btnRight);
        if (!TextUtils.isEmpty(title)) {
            mBinding.tvTitle.setText(title);
        } else {
            mBinding.tvTitle.setVisibility(View.GONE);
        }
        mBinding.tvContent.setTextColor(textColor);
        mBinding.tvContent.setTypeface(textStyle);
        if (!TextUtils.isEmpty(content)) {
            mBinding.tvContent.setVisibility(View.VISIBLE);
            mBinding.tvContent.setText(content);
        } else {
            mBinding.tvContent.setVisibility(View.GONE);
        }

        // An empty right name keeps the layout's own button text, while an empty left name hides
        // the left button entirely.
        if (!TextUtils.isEmpty(rightName)) {
            mBinding.btnRight.setText(rightName);
        }
        if (!TextUtils.isEmpty(leftName)) {
            mBinding.btnLeft.setText(leftName);
        } else {
            mBinding.btnLeft.setVisibility(View.GONE);
        }
        if (isShowClose) {
            mBinding.btnClose.setVisibility(View.VISIBLE);
        } else {
            mBinding.btnClose.setVisibility(View.GONE);
        }
        if (checkedLeftRB) {
            mBinding.rbLeft.setChecked(true);
        } else {
            mBinding.rbRight.setChecked(true);
        }

    }

    /**
     * Like every setter here, this only changes a field read by initData, so it has no visible
     * effect once the views are already filled.
     */
    public ApplySchoolExamineDialog setTitleColor(int color, Typeface typeface) {
        textColor = color;
        textStyle = typeface;
        return this;
    }

    public ApplySchoolExamineDialog setTitle(String t) {
        title = t;
        return this;
    }

    public ApplySchoolExamineDialog setContent(String t) {
        content = t;
        return this;
    }

    public ApplySchoolExamineDialog setButtonLeftName(String t) {
        leftName = t;
        return this;
    }

    public ApplySchoolExamineDialog setButtonRightName(String t) {
        rightName = t;
        return this;
    }

    public ApplySchoolExamineDialog isShowClose(boolean isShowClose) {
        this.isShowClose = isShowClose;
        return this;
    }

    public ApplySchoolExamineDialog isCheckedLeftRaidoButton(boolean isChecked) {
        checkedLeftRB = isChecked;
        return this;
    }

    public ApplySchoolExamineDialog setLeftListener(OnItemsLeftClickListener listener) {
        this.onItemsLeftClickListener = listener;
        return this;
    }

    /**
     * 获取left radioButton是否被选中
     */
    public Boolean getIsCheckedLeftRadioButton() {
        // Reads the binding at call time, so it reflects what the user picked rather than the
        // initial checkedLeftRB value.
        return mBinding.rbLeft.isChecked();
    }

    public ApplySchoolExamineDialog setRightListener(OnItemsRightClickListener listener) {
        this.onItemsRightClickListener = listener;
        return this;
    }

    /**
     * Every branch dismisses the dialog, and the listeners run before the dismiss. The close
     * button dismisses without calling any listener.
     */
    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.btn_close) {
            dismiss();

        } else if (i == R.id.btn_left) {
            if (onItemsLeftClickListener != null)
                onItemsLeftClickListener.leftListener();
            dismiss();

        } else if (i == R.id.btn_right) {
            if (onItemsRightClickListener != null)
                onItemsRightClickListener.rightListener(getIsCheckedLeftRadioButton());
            dismiss();

        }
    }
}
