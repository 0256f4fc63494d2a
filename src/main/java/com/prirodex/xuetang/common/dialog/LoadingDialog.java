/*
 * Shows a loading indicator by starting the frame animation set on the layout's progressbar image
 * once initData runs; the first constructor lets a tap outside close it, and the second leaves
 * that to the caller.
 */
package com.prirodex.xuetang.common.dialog;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;

import com.prirodex.xuetang.common.base.viewbinging_base.BaseDialog;
import com.prirodex.xuetang.databinding.DialogLoadingBinding;

/**
 * 加载框
 */
public class LoadingDialog extends BaseDialog<DialogLoadingBinding> {

    public LoadingDialog(Context context) {
        super(context);
        isClickOutDis(true);
    }

    /**
     * The flag is passed to BaseDialog's isClickOutDis as given.
     */
    public LoadingDialog(Context context, boolean isClickOutDis) {
        super(context);
        isClickOutDis(isClickOutDis);
    }

    @Override
    protected void initData() {
        // The progressbar drawable must be an AnimationDrawable or this cast throws
        // ClassCastException.
        AnimationDrawable animationDrawable = (AnimationDrawable) mBinding.progressbar.getDrawable();
        animationDrawable.start();
    }

}
