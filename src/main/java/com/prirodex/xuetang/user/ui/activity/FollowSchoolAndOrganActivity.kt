/*
 * Shows the schools or the organizations that a user follows, picked by the extras that
 * startAction puts on the intent. initData reads those extras back and asks createFragment for the
 * list fragment. createFragment also sets mTitleText, so the header title is only right once it
 * has run. Any selType other than FOLLOW_SCHOOL takes the organization branch.
 */
package com.prirodex.xuetang.user.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.qiniu.android.utils.StringUtils
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.databinding.ActivityFamousTeacherSchoolBinding
import com.prirodex.xuetang.user.ui.fragment.FollowMineSchoolOrganFragment
import com.prirodex.xuetang.user.ui.fragment.FollowTaSchoolOrganFragment
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingActivity

class FollowSchoolAndOrganActivity : BaseBindingActivity<IBasePresenter, ActivityFamousTeacherSchoolBinding>() {

	companion object {
		const val SEL_TYPE = "sel_type"

		//关注学校
		const val FOLLOW_SCHOOL = 21

		//关注单位
		const val FOLLOW_ORGAN = 23


		const val USER_ID = "user_id"

		fun startAction(context: Context, userId: String, selType: Int) {
			val intent = Intent(context, FollowSchoolAndOrganActivity::class.java)
			intent.putExtra(SEL_TYPE, selType)
			intent.putExtra(USER_ID, userId)

			context.startActivity(intent)
		}

	}

	private var selType = FOLLOW_ORGAN

	private var userId = ""

	private var mTitleText = "Ta关注的学校"

	override fun initData(savedInstanceState: Bundle?) {
		// A missing extra gives FOLLOW_ORGAN. Any other number does too, because createFragment
		// only tests for 21; for example 22 shows organizations.
		selType = intent?.getIntExtra(SEL_TYPE, FOLLOW_ORGAN) ?: FOLLOW_ORGAN
		userId = intent?.getStringExtra(USER_ID) ?: ""

		val manager = supportFragmentManager
		val transaction = manager.beginTransaction()
		// Adding runs only on a fresh start; a recreated activity keeps its restored fragment.
		val fragment = createFragment()
		if (savedInstanceState == null) {
			transaction.add(R.id.teacher_school_container, fragment)
		}
		transaction.commit()
		// This must follow createFragment, or the field's initial "Ta" school title would be shown
		// for every case.
		mBinding!!.header.topMenuTitle.text = mTitleText

		findViewById<ImageView>(R.id.top_menu_left).setOnClickListener {
			onBackPressed()
		}
		
	}

	// Another user's id shows their follows, otherwise the current user's own
	private fun createFragment(): Fragment {
		val currentUserId = UserInfoUtil.getUserId()
		return if (selType == FOLLOW_SCHOOL) {
			// An empty or blank id, such as a missing USER_ID extra, counts as the current user,
			// so the "mine" fragment gets an empty id.
			if (StringUtils.isBlank(userId) || userId == currentUserId) {
				mTitleText = "我关注的学校"
				FollowMineSchoolOrganFragment.newInstance(userId, selType)
			} else {
				mTitleText = "Ta关注的学校"
				FollowTaSchoolOrganFragment.newInstance(userId, selType)
			}

		} else {
			if (StringUtils.isBlank(userId) || userId == currentUserId) {
				mTitleText = "我关注的单位"
				FollowMineSchoolOrganFragment.newInstance(userId, selType)
			} else {
				mTitleText = "Ta关注的单位"
				FollowTaSchoolOrganFragment.newInstance(userId, selType)
			}
		}
	}
}
