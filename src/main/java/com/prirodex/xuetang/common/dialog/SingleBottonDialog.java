/*
 * One-button notice dialog: setters store the title, content, button text and flags, and initData
 * copies them into the binding. Confirm runs the right listener and then closes; close only
 * closes.
 */
package com.prirodex.xuetang.common.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseDialog;
import com.prirodex.xuetang.databinding.DialogSingleButtonBinding;

public class SingleBottonDialog extends BaseDialog<DialogSingleButtonBinding>  {
    /**
     * These defaults apply unless a setter replaces them; setting an empty or null value keeps the
     * view's existing text, because initData skips empty strings.
     */
    String title="提示";
    String content="";
    String rightName="确定";
    boolean isShowClose = false;
    boolean isShowContent=true;

    public SingleBottonDialog(Context context) {
        super(context);
    }

    public static SingleBottonDialog getInstance(Context context){
        return new SingleBottonDialog(context);
    }

    public boolean isShowContent() {
        return isShowContent;
    }

    public SingleBottonDialog setShowContent(boolean showContent) {
        isShowContent = showContent;
        return this;
    }

    @Override
    protected void initData() {
        // Registers both buttons so their clicks reach onClick below.
        getOnClicksViewList(mBinding.btnClose, mBinding.btnConfirm);
        if(!TextUtils.isEmpty(title)){
            mBinding.tvTitle.setText(title);
        }
        // Sets tvContent visibility from the text, but the isShowContent check further down runs
        // later and decides the final state.
        if(!TextUtils.isEmpty(content)){
            mBinding.tvContent.setVisibility(View.VISIBLE);
            mBinding.tvContent.setText(content);
        }else {
            mBinding.tvContent.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(rightName)){
            mBinding.btnConfirm.setText(rightName);
        }
        if (isShowClose){
            mBinding.btnClose.setVisibility(View.VISIBLE);
        }else {
            mBinding.btnClose.setVisibility(View.GONE);
        }
        // Example: content "" with isShowContent true first hides tvContent, then shows it again
        // with no text set. Content "abc" with isShowContent false ends hidden.
        if (isShowContent){
            mBinding.tvContent.setVisibility(View.VISIBLE);
        }else {
            mBinding.tvContent.setVisibility(View.GONE);
        }
    }

    public SingleBottonDialog setTitle(String title){
        this.title = title;
        return this;
    }
    public SingleBottonDialog setContent(String content){
        this.content = content;
        return this;
    }
    public SingleBottonDialog setButtonRightName(String rightName){
        this.rightName = rightName;
        return this;
    }

    public SingleBottonDialog isShowClose(boolean isShowClose){
        this.isShowClose = isShowClose;
        return this;
    }

    public SingleBottonDialog setRightListener(OnItemsRightClickListener onItemsRightClickListener){
        this.onItemsRightClickListener = onItemsRightClickListener;
        return this;
    }
    OnItemsRightClickListener onItemsRightClickListener;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_close:
                dismiss();
            break;
            case R.id.btn_confirm:
                // The listener runs while the dialog is still showing; the dialog closes after it
                // returns, with or without a listener.
                if (onItemsRightClickListener !=null)
                    onItemsRightClickListener.rightListener();
                dismiss();
                break;
        }
    }

    public interface OnItemsLeftClickListener{
        void leftListener();
    }
    public interface OnItemsRightClickListener{
        void rightListener();
    }
}
