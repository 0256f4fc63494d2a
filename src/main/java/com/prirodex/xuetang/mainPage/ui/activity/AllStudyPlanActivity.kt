/*
 * Hosts StudyPlanFragment inside a screen that has a back button.
 */
package com.prirodex.xuetang.mainPage.ui.activity

import android.os.Bundle
import android.widget.ImageView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.plan.fragment.StudyPlanFragment
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleActivity

class AllStudyPlanActivity:BaseSimpleActivity() {
  override fun initData(savedInstanceState: Bundle?) {
      findViewById<ImageView>(R.id.mBackIcon).setOnClickListener {
          finish()
      }
      // Adds the fragment only on first creation. After recreation, the fragment manager restores
      // the existing fragment, so adding it again would stack a duplicate.
      if (savedInstanceState == null) {
          var plan = StudyPlanFragment.newInstance();
          supportFragmentManager.beginTransaction().add(R.id.addFragmentC,plan).commit()
      }
  }

  override fun getLayoutId(): Int {
    return R.layout.activity_all_study_plan
  }
}
