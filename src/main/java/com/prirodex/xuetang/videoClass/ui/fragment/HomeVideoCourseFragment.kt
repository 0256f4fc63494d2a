/*
 * Builds a fixed home video course page from view stubs, with no data loading. initView inflates
 * expert course rows and their headers, quality course blocks and organised course blocks, then
 * makes every one of them visible. Each inflated view is kept in a nullable field so that a
 * repeated initView reuses it instead of inflating its stub again.
 */
package com.prirodex.xuetang.videoClass.ui.fragment

import android.view.View

import com.prirodex.xuetang.R
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleKotlinFragment
import kotlinx.android.synthetic.main.fragment_home_video_course.*

class HomeVideoCourseFragment : BaseSimpleKotlinFragment() {

    companion object {
        fun getInstance(): HomeVideoCourseFragment {
            return HomeVideoCourseFragment()
        }
    }

    private var vExpertCourse1: View? = null
    private var vExpertCourse2: View? = null
    private var vExpertCourse3: View? = null
    private var vExpertCourse4: View? = null

    private var vExpertCourseHeader1: View? = null
    private var vExpertCourseHeader2: View? = null

    private var vQualityCourse1: View? = null
    private var vQualityCourse2: View? = null

    private var vOrganiseCourse1: View? = null
    private var vOrganiseCourse2: View? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_video_course
    }

    override fun initView() {
        initViewStub()
    }

    private fun initViewStub() {
        // The Elvis operator keeps a view that is already inflated, because a ViewStub removes
        // itself from the hierarchy on inflate and cannot be inflated a second time.
        vExpertCourse1 = vExpertCourse1 ?: include_expert1.inflate()
        vExpertCourse2 = vExpertCourse2 ?: include_expert2.inflate()
        vExpertCourse3 = vExpertCourse3 ?: include_expert3.inflate()
        vExpertCourse4 = vExpertCourse4 ?: include_expert4.inflate()

        vExpertCourseHeader1 = vExpertCourseHeader1 ?: include_expert_header.inflate()
        vExpertCourseHeader2 = vExpertCourseHeader2 ?: include_expert_header2.inflate()

        vQualityCourse1 = vQualityCourse1 ?: include_quality1.inflate()
        vQualityCourse2 = vQualityCourse2 ?: include_quality2.inflate()

        vOrganiseCourse1 = vOrganiseCourse1 ?: include_organise1.inflate()
        vOrganiseCourse2 = vOrganiseCourse2 ?: include_organise2.inflate()

        // Visibility is set on every call, so views reused from an earlier call are shown again
        // even if they were hidden in between.
        vExpertCourse1?.visibility = View.VISIBLE
        vExpertCourse2?.visibility = View.VISIBLE
        vExpertCourse3?.visibility = View.VISIBLE
        vExpertCourse4?.visibility = View.VISIBLE

        vExpertCourseHeader1?.visibility = View.VISIBLE
        vExpertCourseHeader2?.visibility = View.VISIBLE

        vQualityCourse1?.visibility = View.VISIBLE
        vQualityCourse2?.visibility = View.VISIBLE

        vOrganiseCourse1?.visibility = View.VISIBLE
        vOrganiseCourse2?.visibility = View.VISIBLE
    }
}
