/*
 * Sizes a spacer view to the device's status bar height and wires two buttons: a back icon and a
 * certify button that opens ParentsBecomeExpertsActivity. The screen asks its base class for a
 * transparent status bar, and the spacer keeps the layout below the status bar.
 */
package com.prirodex.xuetang.certification.enter

import android.os.Bundle
import android.view.ViewGroup
import com.prirodex.xuetang.becomeExperts.view.ParentsBecomeExpertsActivity
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.databinding.ActivityCertifiEducationSpecialistBinding

/**
 * @description:认证教研专家
 */
class CertifiedEducationSpecialistActivity :
    BaseActivity<IBasePresenter, ActivityCertifiEducationSpecialistBinding>() {

    override fun initData(savedInstanceState: Bundle?) {
        //状态栏占位高度与状态栏一致
        val height = ScreenUtils.getStatusBarHeight(mContext)
        // The layout params are read, changed and assigned back rather than only mutated in place,
        // because assigning them requests a new layout so the new height takes effect.
        val layoutParams = mBinding.vStatusBarSpace.layoutParams
        layoutParams.height = height
        mBinding.vStatusBarSpace.layoutParams = layoutParams
    }

    override fun initListener() {
        // The back icon calls onBackPressed, so it behaves exactly like the system back key.
        mBinding.ivBack.setOnClickListener { onBackPressed() }
        mBinding.btnRenzheng.setOnClickListener {
            ParentsBecomeExpertsActivity.actionStart(mContext)
        }
    }

    override fun isNeedTransparentBar(): Boolean {
        return true
    }
}
