/*
 * Inflates layout_no_data into itself and offers a message, a button label and a button callback
 * through setters that return this. getInstance is only a shortcut for the one-argument
 * constructor, which goes through the same initView.
 */
package com.prirodex.xuetang.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.prirodex.xuetang.databinding.LayoutNoDataBinding;

/**
 * 列表为空时的提示，带一个按钮（列表的 empty view）。Each setter returns this so calls can be chained.
 */
public class NoDataLayout extends FrameLayout {
    private LayoutNoDataBinding mBinding;
    private OnButtonClickListener onButtonClickListener;

    public static NoDataLayout getInstance(Context context) {
        return new NoDataLayout(context);
    }

    public NoDataLayout(Context context) {
        super(context);
        initView(context);
    }

    public NoDataLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // attachToParent true makes the inflated layout this frame's child. Both constructors run
        // this before returning, so mBinding is never null in the setters.
        mBinding = LayoutNoDataBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.btnName.setOnClickListener(v -> {
            // The listener is read at click time, so it may be set after the view is shown; taps
            // before that do nothing.
            if (onButtonClickListener != null) {
                onButtonClickListener.onClick();
            }
        });
    }

    public NoDataLayout setContent(String content) {
        mBinding.tvContent.setText(content);
        return this;
    }

    public NoDataLayout setButton(String text) {
        mBinding.btnName.setText(text);
        return this;
    }

    public NoDataLayout setOnLintensr(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
        return this;
    }

    public interface OnButtonClickListener {

        void onClick();
    }
}
