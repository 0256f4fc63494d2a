/*
 * Empty-state panel whose only settable part is the tips text. The binding is inflated into this
 * FrameLayout in both constructors, so setTips can be called right after getInstance.
 */
package com.prirodex.xuetang.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.prirodex.xuetang.databinding.LayoutNoMineCardDataBinding;

public class NoMineCardDataLayout extends FrameLayout {
    private LayoutNoMineCardDataBinding mBinding;

    public static NoMineCardDataLayout getInstance(Context context) {
        return new NoMineCardDataLayout(context);
    }

    public NoMineCardDataLayout(Context context) {
        super(context);
        initView(context);
    }

    public NoMineCardDataLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Passing this with attachToParent true adds the inflated views as children of this frame.
        mBinding = LayoutNoMineCardDataBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Returns this so the call can be chained off getInstance(context).
     */
    public NoMineCardDataLayout setTips(String tips){
        mBinding.tvTips.setText(tips);
        return this;
    }

}
