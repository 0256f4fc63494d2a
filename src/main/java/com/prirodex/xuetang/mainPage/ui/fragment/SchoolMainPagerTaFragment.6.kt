package com.prirodex.xuetang.mainPage.ui.fragment

// Another version of these SchoolMainPagerTaFragment members: layout hooks that BaseKotlinFragment
// does not declare (setContentView, getLayoutId; the class uses getLayout() = fragment_school_ta_main_pager),
// an empty onResume, and a setViewClickListener on views that layout lacks (vVisitNum, vCare, vFans).
// The merged class takes pieces 5 and 10. Kept out of the build.

import android.view.View
import android.widget.TextView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.mainPage.presenter.SchoolMainPagerPresenter
import com.prirodex.xuetang.user.ui.activity.CareListActivity2
import com.prirodex.xuetang.user.ui.activity.FansListActivity
import com.prirodex.xuetang.user.ui.activity.VisitiorListActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment

class SchoolMainPagerTaFragment	:	BaseKotlinFragment<SchoolMainPagerPresenter>() {
	private fun setViewClickListener(){

		//跳转到邀请家长
		rootView?.findViewById<TextView>(R.id.tvSchParent)?.setOnClickListener {
			jumpToSchoolParent(it)
		}

		//访客
		requireView().findViewById<View>(R.id.vVisitNum).setOnClickListener {
			//访客列表activity跳转
			VisitiorListActivity.startActivity(mContext, schoolId)
		}

		//关注
		requireView().findViewById<View>(R.id.vCare).setOnClickListener {
			mContext?.let { it1 -> CareListActivity2.startAction(it1, schoolId) }
		}

		//粉丝
		requireView().findViewById<View>(R.id.vFans).setOnClickListener {
			//粉丝列表activity跳转
			FansListActivity.startActivity(mContext, schoolId)
		}

	}
}
