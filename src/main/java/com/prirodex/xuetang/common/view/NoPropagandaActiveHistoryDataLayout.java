/*
 * Shows an inflated empty-state layout whose single settable text is the tips line, e.g.
 * getInstance(context).setTips(text). The generated binding is created in either constructor, so
 * the setter never sees an unset binding.
 */
package com.prirodex.xuetang.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.prirodex.xuetang.databinding.LayoutNoPropagandaActiveHistoryDataBinding;

public class NoPropagandaActiveHistoryDataLayout extends FrameLayout {
    private LayoutNoPropagandaActiveHistoryDataBinding mBinding;

    public static NoPropagandaActiveHistoryDataLayout getInstance(Context context) {
        return new NoPropagandaActiveHistoryDataLayout(context);
    }

    public NoPropagandaActiveHistoryDataLayout(Context context) {
        super(context);
        initView(context);
    }

    public NoPropagandaActiveHistoryDataLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Passing this with attachToParent true adds the inflated views directly under this frame.
        mBinding = LayoutNoPropagandaActiveHistoryDataBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public NoPropagandaActiveHistoryDataLayout setTips(String tips){
        mBinding.tvTips.setText(tips);
        return this;
    }

}
