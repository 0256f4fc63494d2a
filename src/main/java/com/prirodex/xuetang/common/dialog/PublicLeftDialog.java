/*
 * Confirm dialog with PublicDialog's flow of setters followed by initData and the same button
 * routing, but with its own layout binding and its own left and right listener interfaces. It adds
 * one option: the first occurrence of a substring in the plain content can be drawn bold in a
 * chosen colour while initData builds the content text. onClick calls the matching listener and
 * then dismisses for the close, left and right buttons.
 */
package com.prirodex.xuetang.common.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseDialog;
import com.prirodex.xuetang.databinding.DialogPublicLeftBinding;

public class PublicLeftDialog extends BaseDialog<DialogPublicLeftBinding> {

    /**
     * These defaults apply when a setter is never called; empty values hide the title, content or
     * left button instead of restoring the default.
     */
    String title = "提示", content = "", leftName = "取消", rightName = "确定";
    int textColor = Color.parseColor("#616263"),titleColor = Color.parseColor("#ee5151");
    Typeface textStyle = Typeface.DEFAULT;
    boolean isShowClose = false , cancelTouchOutside = true;
    SpannableString spannableStringTitle;
    /**
     * Empty rather than null, so the plain content path, the only one that applies the highlight,
     * is used unless a styled content is set.
     */
    SpannableString  contentSpannable = new SpannableString("");
    OnItemsLeftClickListener onItemsLeftClickListener;
    OnItemsRightClickListener onItemsRightClickListener;
    private boolean isSetTitleColor  = false;
    /**
     * Used only when changeColorStr is non-empty and the content comes from the plain string.
     */
    private int changeColor;
    private String changeColorStr;

    /**
     * These are separate from PublicDialog's interfaces, so a listener typed for one dialog cannot
     * be passed to the other.
     */
    public interface OnItemsLeftClickListener{
        void leftListener();
    }
    public interface OnItemsRightClickListener{
        void rightListener();
    }

    public static PublicLeftDialog getInstance(Context context){
       return  new PublicLeftDialog(context);
    }

    public PublicLeftDialog(Context context) {
        super(context);
    }

    @Override
    protected void initData() {
        // Reads the fields at call time; setters called after this have no effect until it runs
        // again.
        setCanceledOnTouchOutside(cancelTouchOutside);
        getOnClicksViewList(mBinding.btnClose,mBinding.btnLeft,mBinding.btnRight);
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
        // Non-empty styled content wins and is shown as given, so the highlight never applies to
        // it.
        if (contentSpannable.length()>0){
            mBinding.tvContent.setVisibility(View.VISIBLE);
            mBinding.tvContent.setText(contentSpannable);
        }else if (!TextUtils.isEmpty(content)){
            mBinding.tvContent.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(changeColorStr)){
                // Highlight the first occurrence of changeColorStr in bold with changeColor
                SpannableStringBuilder contentStyle = new SpannableStringBuilder(content);
                // indexOf finds only the first match; for example, content "pay 5 now, 5 later"
                // with changeColorStr "5" gives start 4 and spans 4 to 5.
                int start = content.indexOf(changeColorStr);
                // When the substring is absent, start is -1 and the first setSpan throws; the
                // catch leaves contentStyle with no spans, so the content still shows without
                // styling.
                try {
                    contentStyle.setSpan(new ForegroundColorSpan(changeColor), start, start + changeColorStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    contentStyle.setSpan(new StyleSpan(Typeface.BOLD), start, start + changeColorStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }catch (Exception exception){

                }
                mBinding.tvContent.setText(contentStyle);
            }else {
                mBinding.tvContent.setText(content );
            }
        }else {
            mBinding.tvContent.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(rightName)){
            mBinding.btnRight.setText(rightName);
        }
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
    public PublicLeftDialog setTitleColor(int textColor, Typeface textStyle){
        this.textColor = textColor;
        this.textStyle = textStyle;
        return this;
    }
    public PublicLeftDialog setTitle(String title){
        this.title = title;
        return this;
    }
    public PublicLeftDialog setTitleColor(){
        this.isSetTitleColor = true;
        return this;
    }
    public PublicLeftDialog setTitleSpanString(SpannableString spannableStringTitle){
        this.spannableStringTitle = spannableStringTitle;
        return this;
    }
    public PublicLeftDialog setContent(String content){
        this.content = content;
        return this;
    }

    /**
     * Takes effect only for content set with setContent(String); for example,
     * setContentChangeColor("5", Color.RED) makes the first "5" bold and red.
     */
    public PublicLeftDialog setContentChangeColor(String changeColorStr,int changeColor){
        this.changeColorStr = changeColorStr;
        this.changeColor = changeColor;
        return this;
    }


    public PublicLeftDialog setContent(SpannableString contentSpannable){
        this.contentSpannable = contentSpannable;
        return this;
    }
    public PublicLeftDialog setCancelOnTouchOutside(boolean cancelTouchOutside){
        this.cancelTouchOutside = cancelTouchOutside;
        return this;
    }
    public PublicLeftDialog setButtonLeftName(String leftName){
        this.leftName = leftName;
        return this;
    }
    public PublicLeftDialog setButtonRightName(String rightName){
        this.rightName = rightName;
        return this;
    }
    public PublicLeftDialog isShowClose(boolean isShowClose){
        this.isShowClose = isShowClose;
        return this;
    }
    public PublicLeftDialog setLeftListener(OnItemsLeftClickListener onItemsLeftClickListener){
        this.onItemsLeftClickListener = onItemsLeftClickListener;
        return this;
    }
    public PublicLeftDialog setRightListener(OnItemsRightClickListener onItemsRightClickListener){
        this.onItemsRightClickListener = onItemsRightClickListener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // The listener runs before dismiss in both button branches, and the close button only
        // dismisses.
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
