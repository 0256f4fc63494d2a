/*
 * Empty-state view for the consult list. It inflates its layout into itself on construction, and
 * callers set the message text.
 */
package com.prirodex.xuetang.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.prirodex.xuetang.databinding.ConsultNoDataLayoutBinding;

/**
 * 咨询列表为空时的提示（列表的 empty view）。setContent returns this so it can be chained.
 */
public class ConsultNoDataLayout extends FrameLayout {
    private ConsultNoDataLayoutBinding mBinding;

    /**
     * Returns a new view on each call, not a shared one.
     */
    public static ConsultNoDataLayout getInstance(Context context) {
        return new ConsultNoDataLayout(context);
    }

    public ConsultNoDataLayout(Context context) {
        super(context);
        initView(context);
    }

    public ConsultNoDataLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Passing true adds the inflated layout as this FrameLayout's child; both constructors set
        // mBinding, so setContent can run right after construction.
        mBinding = ConsultNoDataLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public ConsultNoDataLayout setContent(String content) {
        mBinding.tvContent.setText(content);
        return this;
    }
}
