/*
 * Generic confirm dialog built on a view-binding base dialog. Callers chain setters that only
 * record the title, content, colours, button labels, close-button visibility and listeners, and
 * initData later copies that state into the bound views. A styled title or styled content takes
 * precedence over the plain string, and empty strings hide the title, the content or the left
 * button. onClick routes button clicks by view id, calls the matching listener if one is set, and
 * then dismisses. Several listener interfaces let callers supply differently named callbacks that
 * all end up as rightListener or leftListener.
 */
package com.prirodex.xuetang.common.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseDialog;
import com.prirodex.xuetang.databinding.DialogPublicBinding;

public class PublicDialog extends BaseDialog<DialogPublicBinding> {

    /**
     * These defaults apply when a setter is never called; setting title, content or leftName to
     * empty hides that element instead of falling back to the default.
     */
    String title = "提示", content = "", leftName = "取消", rightName = "确定";
    /**
     * titleColor only ever holds this fixed value, and setTitleColor() merely switches it on.
     */
    int textColor = Color.parseColor("#616263"),titleColor = Color.parseColor("#ee5151");
    Typeface textStyle = Typeface.DEFAULT;
    boolean isShowClose = false , cancelTouchOutside = true;
    SpannableString spannableStringTitle;
    /**
     * Starts empty rather than null, so initData's length check falls through to the plain content
     * string unless a styled one is set.
     */
    SpannableString  contentSpannable = new SpannableString("");
    OnItemsLeftClickListener onItemsLeftClickListener;
    OnItemsRightClickListener onItemsRightClickListener;
    private boolean isSetTitleColor  = false;

    public interface OnItemsLeftClickListener{
        void leftListener();
    }
    public interface OnItemsRightClickListener{
        void rightListener();
    }
    /** Other names callers give the right-button listener. */
    public interface RightListener extends OnItemsRightClickListener {
    }
    /**
     * Like RightListener, it adds nothing to OnItemsRightClickListener, so implementers still
     * write rightListener.
     */
    public interface ViewListener extends OnItemsRightClickListener {
    }
    /**
     * Because rightListener has a default here, onClick is the only abstract method and a lambda
     * can supply it.
     */
    public interface ConfirmOnClickListener extends OnItemsRightClickListener {
        void onClick();

        default void rightListener() {
            onClick();
        }
    }
    public interface PublicDialogRightListener extends OnItemsRightClickListener {
        void onClickRight();

        default void rightListener() {
            onClickRight();
        }
    }
    /**
     * Left-button counterpart of PublicDialogRightListener: the default leftListener forwards to
     * onClickLeft.
     */
    public interface PublicDialogLeftListener extends OnItemsLeftClickListener {
        void onClickLeft();

        default void leftListener() {
            onClickLeft();
        }
    }

    public static PublicDialog getInstance(Context context){
       return  new PublicDialog(context);
    }

    public PublicDialog(Context context) {
        super(context);
    }

    @Override
    protected void initData() {
        // Reads the fields as they are at this call, so a setter called after this runs has no
        // visible effect until it runs again.
        setCanceledOnTouchOutside(cancelTouchOutside);
        // onClick switches on the ids of exactly these three buttons.
        getOnClicksViewList(mBinding.btnClose,mBinding.btnLeft,mBinding.btnRight);
        // TextUtils.isEmpty treats null and zero length alike, so an unset styled title falls back
        // to the plain title; for example, setTitle("") with no styled title hides tvTitle.
        if (!TextUtils.isEmpty(spannableStringTitle)){
            mBinding.tvTitle.setText(spannableStringTitle);
        }else {
            if (!TextUtils.isEmpty(title)){
                mBinding.tvTitle.setText(title);
            }else {
                mBinding.tvTitle.setVisibility(View.GONE);
            }
        }
        if (isSetTitleColor){
            mBinding.tvTitle.setTextColor(titleColor);
        }
        mBinding.tvContent.setTextColor(textColor);
        mBinding.tvContent.setTypeface(textStyle);
        if (contentSpannable.length()>0){
            mBinding.tvContent.setVisibility(View.VISIBLE);
            mBinding.tvContent.setText(contentSpannable);
        }else if (!TextUtils.isEmpty(content)){
            mBinding.tvContent.setVisibility(View.VISIBLE);
            mBinding.tvContent.setText(content );
        }else {
            mBinding.tvContent.setVisibility(View.GONE);
        }
        // An empty right name keeps whatever text the layout gives btnRight; the right button is
        // never hidden.
        if (!TextUtils.isEmpty(rightName)){
            mBinding.btnRight.setText(rightName);
        }
        // Without a left label the left button is removed and both spacer views are shown in its
        // place; with a label, the spacers are hidden.
        if (!TextUtils.isEmpty(leftName)){
            mBinding.btnLeft.setText(leftName);
            mBinding.btnLeft.setVisibility(View.VISIBLE);
            mBinding.vSpaceLeft.setVisibility(View.GONE);
            mBinding.vSpaceRight.setVisibility(View.GONE);
        }else {
            mBinding.btnLeft.setVisibility(View.GONE);
            mBinding.vSpaceLeft.setVisibility(View.VISIBLE);
            mBinding.vSpaceRight.setVisibility(View.VISIBLE);
        }
        if (isShowClose){
            mBinding.btnClose.setVisibility(View.VISIBLE);
        }else {
            mBinding.btnClose.setVisibility(View.GONE);
        }
    }
    /**
     * Sets the colour and typeface that initData applies to tvContent; the title colour is
     * switched on only by the no-argument overload.
     */
    public PublicDialog setTitleColor(int textColor, Typeface textStyle){
        this.textColor = textColor;
        this.textStyle = textStyle;
        return this;
    }
    public PublicDialog setTitle(String title){
        this.title = title;
        return this;
    }
    public PublicDialog setTitleColor(){
        this.isSetTitleColor = true;
        return this;
    }
    public PublicDialog setTitleSpanString(SpannableString spannableStringTitle){
        this.spannableStringTitle = spannableStringTitle;
        return this;
    }
    public PublicDialog setContent(String content){
        this.content = content;
        return this;
    }
    public PublicDialog setContent(SpannableString contentSpannable){
        this.contentSpannable = contentSpannable;
        return this;
    }
    public PublicDialog setCancelOnTouchOutside(boolean cancelTouchOutside){
        this.cancelTouchOutside = cancelTouchOutside;
        return this;
    }
    public PublicDialog setButtonLeftName(String leftName){
        this.leftName = leftName;
        return this;
    }
    public PublicDialog setButtonRightName(String rightName){
        this.rightName = rightName;
        return this;
    }
    public PublicDialog isShowClose(boolean isShowClose){
        this.isShowClose = isShowClose;
        return this;
    }
    public PublicDialog setLeftListener(OnItemsLeftClickListener onItemsLeftClickListener){
        this.onItemsLeftClickListener = onItemsLeftClickListener;
        return this;
    }
    public PublicDialog setRightListener(OnItemsRightClickListener onItemsRightClickListener){
        this.onItemsRightClickListener = onItemsRightClickListener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Every branch dismisses, and each listener runs before dismiss is called.
        switch (v.getId()){
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.btn_left:
                if (onItemsLeftClickListener!=null){
                    onItemsLeftClickListener.leftListener();
                }
                dismiss();
                break;
            case R.id.btn_right:
                if (onItemsRightClickListener!=null){
                    onItemsRightClickListener.rightListener();
                }
                dismiss();
                break;

        }
    }
}
