/*
 * Empty-state panel with a content text and a button, inflated from a generated binding in both
 * constructors. The button's click handler is attached at inflation and forwards to whichever
 * listener is stored at tap time. Unlike the other panels here, setButton also forces the button
 * visible, overriding whatever visibility the layout gives it.
 */
package com.prirodex.xuetang.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.prirodex.xuetang.databinding.LayoutNoSynchroDataBinding;

public class NoSynchroDataLayout extends FrameLayout {
    private LayoutNoSynchroDataBinding mBinding;


    public static NoSynchroDataLayout getInstance(Context context) {
        return new NoSynchroDataLayout(context);
    }

    public NoSynchroDataLayout(Context context) {
        super(context);
        initView(context);
    }

    public NoSynchroDataLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        mBinding = LayoutNoSynchroDataBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.btnName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No listener means taps are dropped silently.
                if (onButtonClickListener != null) {
                    onButtonClickListener.onClick();
                }
            }
        });
    }

    public NoSynchroDataLayout setContent(String content) {
        mBinding.tvContent.setText(content);
        return this;
    }

    public NoSynchroDataLayout setButton(String text) {
        mBinding.btnName.setText(text);
        mBinding.btnName.setVisibility(VISIBLE);
        return this;
    }

    OnButtonClickListener onButtonClickListener;

    /**
     * Replaces any earlier listener and returns this.
     */
    public NoSynchroDataLayout setOnLintensr(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
        return this;
    }

    public interface OnButtonClickListener {

        void onClick();
    }
}
