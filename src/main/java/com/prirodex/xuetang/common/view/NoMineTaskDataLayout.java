/*
 * Empty-state panel with a tips text and one button, built from a generated view binding inflated
 * in both constructors. Setters return this for chaining. The button's click handler, attached at
 * inflation, calls the listener field at tap time, so the listener may be set before or after the
 * texts.
 */
package com.prirodex.xuetang.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.prirodex.xuetang.databinding.LayoutNoMineTaskDataBinding;

public class NoMineTaskDataLayout extends FrameLayout {
    private LayoutNoMineTaskDataBinding mBinding;

    public static NoMineTaskDataLayout getInstance(Context context) {
        return new NoMineTaskDataLayout(context);
    }

    public NoMineTaskDataLayout(Context context) {
        super(context);
        initView(context);
    }

    public NoMineTaskDataLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        mBinding = LayoutNoMineTaskDataBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.btnName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps do nothing.
                if (onButtonClickListener != null){
                    onButtonClickListener.onClick();
                }
            }
        });
    }

    public NoMineTaskDataLayout setTips(String tips){
        mBinding.tvTips.setText(tips);
        return this;
    }

    /**
     * Only changes the label; the button's visibility stays as the layout defines it.
     */
    public NoMineTaskDataLayout setButton(String text){
        mBinding.btnName.setText(text);
        return this;
    }

    OnButtonClickListener onButtonClickListener;

    /**
     * Holds just one listener; a later call replaces the earlier one.
     */
    public NoMineTaskDataLayout setOnLintensr(OnButtonClickListener onButtonClickListener){
        this.onButtonClickListener = onButtonClickListener;
        return this;
    }

     public interface OnButtonClickListener{

         void onClick();
    }
}
