/*
 * Sets the screen title and routes the back icon and the certification button to one shared click
 * handler, which either closes the screen or forwards to TeacherAppliedJoinSchoolActivity.
 */
package com.prirodex.xuetang.certification.teacher

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.databinding.ActivityAssociatenSchoolBinding

class AssociatedSchoolActivity : BaseActivity<IBasePresenter, ActivityAssociatenSchoolBinding>() {
    override fun initData(savedInstanceState: Bundle?) {
        // The safe calls skip wiring without error when a view is absent from the layout.
        findViewById<ImageView>(R.id.top_menu_left)?.setOnClickListener(this)
        findViewById<TextView>(R.id.tvToCertification)?.setOnClickListener(this)
       findViewById<TextView>(R.id.top_menu_title)?.setText("教师申请加入学校")
    }

    override fun onClick(view: View?) {
        when(view?.id){
            R.id.top_menu_left->finish()
            R.id.tvToCertification->{
                startActivity(Intent(this,TeacherAppliedJoinSchoolActivity::class.java))
                // Finishing right after the launch removes this screen from the back stack, so
                // pressing Back on the next screen does not return here.
                finish()
            }
        }
    }

}
