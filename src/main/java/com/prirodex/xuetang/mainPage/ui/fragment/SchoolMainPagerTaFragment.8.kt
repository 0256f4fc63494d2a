package com.prirodex.xuetang.mainPage.ui.fragment

// Another version of these SchoolMainPagerTaFragment members: layout hooks that BaseKotlinFragment
// does not declare (setContentView, getLayoutId; the class uses getLayout() = fragment_school_ta_main_pager),
// an empty onResume, and a setViewClickListener on views that layout lacks (vVisitNum, vCare, vFans).
// The merged class takes pieces 5 and 10. Kept out of the build.

import com.prirodex.xuetang.R
import com.prirodex.xuetang.mainPage.presenter.SchoolMainPagerPresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment

//学校主页展示信息
class SchoolMainPagerTaFragment : BaseKotlinFragment<SchoolMainPagerPresenter>() {
    override fun setContentView(): Int {

        return R.layout.fragment_ta_main_page_school
    }

    override fun onResume() {
        super.onResume()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_school_main_pager_layout
    }
}
