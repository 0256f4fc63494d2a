/*
 * Empty-state panel with a title line and a tips line, both filled through setters that return
 * this. A caller can write getInstance(context).setTitle(a).setTips(b) in either order. The
 * generated binding is inflated in either constructor before any setter can run.
 */
package com.prirodex.xuetang.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.prirodex.xuetang.databinding.LayoutNoShareChildArchivesDataBinding;

public class NoShareChildArchivesDataLayout extends FrameLayout {
    private LayoutNoShareChildArchivesDataBinding mBinding;

    public static NoShareChildArchivesDataLayout getInstance(Context context) {
        return new NoShareChildArchivesDataLayout(context);
    }

    public NoShareChildArchivesDataLayout(Context context) {
        super(context);
        initView(context);
    }

    public NoShareChildArchivesDataLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        mBinding = LayoutNoShareChildArchivesDataBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public NoShareChildArchivesDataLayout setTips(String tips){
        mBinding.tvTips.setText(tips);
        return this;
    }

    /**
     * Writes to tvTitle, separate from the tips text set above.
     */
    public NoShareChildArchivesDataLayout setTitle(String title){
        mBinding.tvTitle.setText(title);
        return this;
    }

}
