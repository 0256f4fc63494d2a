/*
 * Builds an empty-state panel from a generated view binding, fills its content, tips and button
 * texts through chained setters, and forwards button taps to one optional callback. The binding is
 * inflated in each constructor, so every setter can use it at once. The click handler is attached
 * there too but reads the listener field only when tapped, so a listener set after construction
 * still gets taps.
 */
package com.prirodex.xuetang.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.prirodex.xuetang.databinding.LayoutNoFollowDataBinding;

public class NoFollowDataLayout extends FrameLayout {
    private LayoutNoFollowDataBinding mBinding;

    public static NoFollowDataLayout getInstance(Context context) {
        return new NoFollowDataLayout(context);
    }

    public NoFollowDataLayout(Context context) {
        super(context);
        initView(context);
    }

    public NoFollowDataLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        mBinding = LayoutNoFollowDataBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.btnName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before any listener is set, or after it is set to null, are ignored.
                if (onButtonClickListener != null){
                    onButtonClickListener.onClick();
                }
            }
        });
    }

    public NoFollowDataLayout setContent(String content){
        mBinding.tvContent.setText(content);
        return this;
    }

    public NoFollowDataLayout setTips(String tips){
        mBinding.tvTips.setText(tips);
        return this;
    }

    public NoFollowDataLayout setButton(String text){
        mBinding.btnName.setText(text);
        return this;
    }

    OnButtonClickListener onButtonClickListener;

    /**
     * Replaces any previous listener; pass null to stop forwarding taps. Returns this for
     * chaining.
     */
    public NoFollowDataLayout setOnLintensr(OnButtonClickListener onButtonClickListener){
        this.onButtonClickListener = onButtonClickListener;
        return this;
    }
    
     public interface OnButtonClickListener{
         
         void onClick();
    }
}
