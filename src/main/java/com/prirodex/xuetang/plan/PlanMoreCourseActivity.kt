/*
 * Shows one plan course list type in a PlanCourseFragment, with the type handed over by
 * startAction as a serializable intent extra. onCreate reads the type, sets the matching header
 * title and adds the fragment only on a fresh start. setLearnedCount can later write a count into
 * the title.
 */
package com.prirodex.xuetang.plan

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.prirodex.xuetang.R
import com.prirodex.xuetang.plan.fragment.PlanCourseFragment
import com.prirodex.xuetang.plan.task.PlanCourseListTypeEnum

class PlanMoreCourseActivity : AppCompatActivity() {

    companion object {
        fun startAction(context: Context, type: PlanCourseListTypeEnum) {
            var intent = Intent(context, PlanMoreCourseActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    var showType: PlanCourseListTypeEnum = PlanCourseListTypeEnum.平台推荐学习列表

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_plan_more_course)
        // If the extra is missing or holds another type, the safe cast and the elvis default fall
        // back to the platform recommended list.
        showType = intent.getSerializableExtra("type") as? PlanCourseListTypeEnum
                ?: PlanCourseListTypeEnum.平台推荐学习列表
        initHeader()
        // After recreation the fragment manager restores the earlier fragment itself, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fl_container, PlanCourseFragment.getInstance(showType)).commit()
        }

    }

    fun initHeader() {
        // Any type other than the three listed keeps the title from the layout.
        when (showType) {
            PlanCourseListTypeEnum.平台推荐学习列表 -> findViewById<TextView>(R.id.top_menu_title).text = "平台推荐学习"
            PlanCourseListTypeEnum.学校推荐学习列表 -> findViewById<TextView>(R.id.top_menu_title).text = "学校推荐学习"
            PlanCourseListTypeEnum.已完成学习列表 -> findViewById<TextView>(R.id.top_menu_title).text = "已完成学习"
            else -> {
            }
        }
        findViewById<ImageView>(R.id.top_menu_left).setOnClickListener { onBackPressed() }
    }

    fun setLearnedCount(count: Int) {
        var string = SpannableString("已完成学习($count)")
        var len = string.length
        // For count 12 the text is "已完成学习(12)" with length 9, so the span from index 5 colors
        // "(12)" #666666.
        string.setSpan(ForegroundColorSpan(Color.parseColor("#666666")), 5, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.top_menu_title).text = string
    }
}
