/*
 * Shows one category of the user's published content in a single fragment container and titles the
 * page as "name(count)". startAction puts the category and count into the intent, and initData
 * reads them back. createFragment then picks the fragment and sets mTitleText, and the title is
 * drawn only after that. A PublishDataRefreshBean delivered through EventBus on the main thread
 * later redraws the title with the new count.
 */
package com.prirodex.xuetang.publish.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.util.TypedValue
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.databinding.ActivityFamousTeacherSchoolBinding
import com.prirodex.xuetang.discover.MomentListFragment
import com.prirodex.xuetang.publish.bean.PublishDataRefreshBean
import com.prirodex.xuetang.publish.ui.fragment.MeArticleFragment
import com.prirodex.xuetang.publish.ui.fragment.MeLiveCourseFragment
import com.prirodex.xuetang.publish.ui.fragment.MeVideoFragment
import com.prirodex.xuetang.publish.view.FontBottomAlignmentSpan
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @description 发布数据二级页面（老师学校）的数据
 */
class MePublishDataDetailActivity : BaseBindingActivity<IBasePresenter, ActivityFamousTeacherSchoolBinding>() {

    /**
     * Overwritten in initData from the intent; the initial value is used only before that.
     */
    private var selType = SEL_VIDEOCOURSES //动态数据  视频课 直播课  头条
    /**
     * Kept as a string and shown as-is inside the brackets of the title.
     */
    private var pubCounts = "0" //发布内容数量
    /**
     * Set by createFragment to match the chosen fragment; updateTitlePublishCounts reads it to
     * build the title and to place the span.
     */
    private var mTitleText = "视频课" //标题内容

    companion object {
        const val SEL_TYPE = "sel_type"
        const val PUB_COUNTS = "counts"

        const val SEL_DYNAMICS: String = "dynamics" //动态数据
        const val SEL_VIDEOCOURSES: String = "videoCourses" //视频课
        const val SEL_LIVECOURSES: String = "liveCourses"
        const val SEL_ARTICLES: String = "articles" //头条

        fun startAction(context: Context, selType: String, pubCounts: String) {
            val intent = Intent(context, MePublishDataDetailActivity::class.java)
            intent.putExtra(SEL_TYPE, selType)
            intent.putExtra(PUB_COUNTS, pubCounts)
            context.startActivity(intent)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra becomes "", which matches no constant and so falls to the dynamics
        // branch of createFragment.
        selType = intent?.getStringExtra(SEL_TYPE) ?: ""
        pubCounts = intent?.getStringExtra(PUB_COUNTS) ?: "0"
        val beginTransaction = supportFragmentManager.beginTransaction()
        // createFragment is called here, before updateTitlePublishCounts on the title line, so
        // mTitleText already holds the chosen category name when the title is built.
        beginTransaction.add(R.id.teacher_school_container, createFragment())
        beginTransaction.commit()
        mBinding.header.topMenuTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        updateTitlePublishCounts(pubCounts)

        findViewById<ImageView>(R.id.top_menu_left).setOnClickListener {
            onBackPressed()
        }

    }

    private fun createFragment(): Fragment {
        val userId = UserInfoUtil.getUserId()
        return when (selType) {
            SEL_VIDEOCOURSES -> {
                mTitleText = "视频课"
                MeVideoFragment.getInstance(true, userId, "myPublish")
            }
            SEL_LIVECOURSES -> {
                mTitleText = "直播课"
                MeLiveCourseFragment.getInstance(true, userId, "mainPager", "liveCourses")
            }
            SEL_ARTICLES -> {
                mTitleText = "头条数据"
                MeArticleFragment.getInstance(true, userId, true, "myPublish")
            }
            else -> {//动态数据
                mTitleText = "动态数据"
                // The user id is converted to Long for this fragment, unlike the other three
                // branches, which pass it as is.
                val momentListFragment =
                    MomentListFragment.getPublishDataInstance(userId.toLong(), true, "dynamics")
                momentListFragment.setRecyclerViewPullable(true)
                momentListFragment
            }
        }
    }

    /**
     * 定义接收方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMainPageInfo(refreshBean: PublishDataRefreshBean) {
        // Only the count changes here; mTitleText keeps the name set by createFragment.
        updateTitlePublishCounts(refreshBean.publishCounts)
    }


    /**
     * 更新标题内容
     */
    private fun updateTitlePublishCounts(pubCounts: String = "0") {
        // For example, mTitleText "视频课" and pubCounts "12" give "视频课(12)".
        val teacherText = "$mTitleText($pubCounts)"
        val ss = SpannableString(teacherText)
        // Built with grey #666666 and 14sp converted to pixels for this activity's display.
        val span =  FontBottomAlignmentSpan(mContext,
            Color.parseColor("#666666"), ScreenUtils.sp2px(this, 14f).toFloat())
        // The span runs from mTitleText.length to the end, so in "视频课(12)" it covers only "(12)"
        // (indices 3 to 7) and leaves the name in the header's 17sp style.
        ss.setSpan(span, mTitleText.length, ss.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        mBinding.header.topMenuTitle.text = ss
    }
}
