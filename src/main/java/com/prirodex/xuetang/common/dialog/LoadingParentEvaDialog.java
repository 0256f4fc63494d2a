/*
 * Shows a loading dialog for the parent report using the EvaDialog style, loading a fixed drawable
 * into its progressbar view through GlideUtils when initData runs; isClickOutDis(true) is set in
 * the constructor.
 */
package com.prirodex.xuetang.common.dialog;

import android.content.Context;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseDialog;
import com.prirodex.xuetang.common.utils.GlideUtils;
import com.prirodex.xuetang.databinding.DialogParentEvaLoadingBinding;

/**
 * 家长报告加载框
 */
public class LoadingParentEvaDialog extends BaseDialog<DialogParentEvaLoadingBinding> {

    public LoadingParentEvaDialog(Context context) {
        super(context, R.style.EvaDialog);
        isClickOutDis(true);
    }

    @Override
    protected void initData() {
        // The image is loaded through GlideUtils, not set directly on the view.
        GlideUtils.loadImage(mContext, R.drawable.icon_eva_under_analysis, mBinding.progressbar);
    }

}
