/*
 * Shows the detail page of a challenge course whose id arrives in the launching intent. initData
 * reads the id, sets up the header and back button, subscribes to the presenter's detail LiveData
 * and then asks the presenter to load the course. Each delivered bean is kept in videoCourseBean
 * and rendered by setData2View: the title with a status badge, the price, teacher, dates,
 * scholarship amounts and lecture counts. setData2View then wires the catalog and introduction
 * tabs and fills the catalog list. Coming back from the player with RESULT_OK triggers a reload
 * through the same LiveData path.
 */
package com.prirodex.xuetang.videoClass.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.MyApplication
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.OperationDialogUtil
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.TimeUtil
import com.prirodex.xuetang.common.webview.JSHandler
import com.prirodex.xuetang.mainPage.view.TextViewRoundBgColorSpan
import com.prirodex.xuetang.videoClass.adapter.CourseContentsAdapter
import com.prirodex.xuetang.videoClass.bean.CourseCatalogsBean
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseBean
import com.prirodex.xuetang.videoClass.presenter.ChallengeCourseDetailPresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import com.prirodex.xuetang.videoClass.view.CourseStringUtil
import com.prirodex.xuetang.videoClass.view.RichTextUtil
import com.prirodex.xuetang.videoClass.view.TipPopUtil
import kotlinx.android.synthetic.main.activity_challenge_course_detail.*

/**
 *
 * 描述：挑战之路课程详情
 */
class ChallengeCourseDetailActivity : BaseKotlinActivity<ChallengeCourseDetailPresenter>() {
    // Latest course detail from the LiveData observer; null until the first successful load. The
    // tab handlers and the catalog builder read this field rather than a parameter.
    private var videoCourseBean: HomeVideoCourseBean? = null
    // Course id used for the first load, every reload, the operation dialog registration and the
    // catalog adapter.
    private var courseId: String = ""

    companion object {
        /**
         * Puts the course id under COURSE_ID, the same key initData reads back.
         */
        fun startAction(context: Context, courseId: String) {
            val intent = Intent(context, ChallengeCourseDetailActivity::class.java)
            intent.putExtra(COURSE_ID, courseId)
            context.startActivity(intent)
        }

        private const val COURSE_ID = "COURSE_ID" //课程ID
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_challenge_course_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra falls back to "0", so the presenter is still called with a non-null id.
        // The observer is attached before the request is issued.
        courseId = intent.getStringExtra(COURSE_ID) ?: "0"
        // 注册运营弹窗监听
        OperationDialogUtil().registerOperationDialogListener(this, 9, courseId)
        // 初始化头部View
        initTopView()
        // 事件监听
        addEventListener()
        // 注册数据监听
        initLiveDataObserve()
        //从网络获取数据
        mPresenter?.getMyCourseDetailInfo(courseId)
    }

    //网络请求状态返回
    private fun initLiveDataObserve() {
        //我的课程详情数据返回
        mPresenter?.homeVideoDetailLiveData?.observe(this, Observer { homeVideoCourseBean ->
            if (homeVideoCourseBean != null) {
                // Stored before rendering because initWebIntroduce and initCourseCatalogsView read
                // the field, not the argument.
                this.videoCourseBean = homeVideoCourseBean
                setData2View(homeVideoCourseBean)
            } else {
                // A null value only shows a toast, so views filled by an earlier load keep their
                // contents.
                Toast.makeText(this@ChallengeCourseDetailActivity, "获取数据失败", Toast.LENGTH_SHORT)
                    .show()
            }
        })
    }

    // 初始化头部View
    @SuppressLint("SetTextI18n")
    private fun initTopView() {
        val tv_top_menu_title: TextView = findViewById(R.id.top_menu_title)
        tv_top_menu_title.text = "课程详情"
        screenWidthValue = ScreenUtils.getScreenWidth(this)
    }

    // Request code from CoursePlayerVideoActivity; results with any other code are only passed to
    // super.
    private val REQ_OPEN_SHIFT_MYCLASS = CoursePlayerVideoActivity.START_FOR_RESULT
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (REQ_OPEN_SHIFT_MYCLASS == requestCode && resultCode == Activity.RESULT_OK) {
            // Reloading re-runs setData2View through the observer, which rebuilds the header
            // texts, the tab listeners and the catalog adapter.
            mPresenter?.getMyCourseDetailInfo(courseId)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private var tipPopUtil1: TipPopUtil? = null  //学习中、未学完弹框
    private var tipPopUtil2: TipPopUtil? = null // 待学习


    //***************************************tab标签相关***********************************************
    private fun initTabViewPager2(detailBean: HomeVideoCourseBean) {
        // Listeners are set again on every load, and each call replaces the previous one. The
        // catalog tab shows the list, hides both web views and bolds the catalog label.
        llCatalog.setOnClickListener {
            vIntroduce.visibility = View.INVISIBLE
            vCatalogs.visibility = View.VISIBLE

            rvCourseList.visibility = View.VISIBLE
            wbIntroduce.visibility = View.GONE
            needMeasureWV.visibility = View.GONE
            tvIntroduce.setTypeface(Typeface.DEFAULT)
            tvCatalogs.setTypeface(Typeface.DEFAULT_BOLD)

        }
        // The introduction tab hides the list, shows the web views and bolds its own label.
        llIntroduce.setOnClickListener {
            vIntroduce.visibility = View.VISIBLE
            vCatalogs.visibility = View.INVISIBLE

            rvCourseList.visibility = View.GONE
            wbIntroduce.run {
                visibility = View.VISIBLE
            }
            needMeasureWV.run {
                visibility = View.VISIBLE
            }
            //初始化简介数据
            initWebIntroduce()
            tvIntroduce.setTypeface(Typeface.DEFAULT_BOLD)
            tvCatalogs.setTypeface(Typeface.DEFAULT)
        }

        //初始化目录数据
        initCourseCatalogsView()
    }

    //初始化课程简介数据
    private fun initWebIntroduce() {
        // The course content may be null; it is passed through RichTextUtil.getNewData before
        // being loaded into the web view.
        JSHandler.loadRichText2(wbIntroduce, RichTextUtil.getNewData(videoCourseBean?.content))
    }

    //初始化课程详情目录
    private fun initCourseCatalogsView() {
        //目录集合
        val list = ArrayList<CourseCatalogsBean>()
        //今日目录
        videoCourseBean?.let {
            // Today's catalog, when present, becomes the first row and is tagged -1. Chapter
            // header rows are tagged 0 and lesson rows 1, so the adapter can tell the rows apart.
            it.todayCatalog?.run {
                itemType = -1
                list.add(this)
            }
        }
        //章节目录
        videoCourseBean?.catalogs?.let {
            for (bean in it) {
                //默认目录不加标题行
                if (!("1" == bean.defaultCatalog && "默认目录" == bean.title)) {
                    val titleBean = CourseCatalogsBean()
                    titleBean.title = bean.title
                    titleBean.itemType = 0
                    list.add(titleBean)
                }
                bean.children?.let {
                    childList ->
                    for (childBean in childList) {
                        // Tags the child beans in place instead of copying them.
                        childBean.itemType = 1
                        list.add(childBean)
                    }
                }
            }

            //给RecyclerView设置参数
            rvCourseList.layoutManager = LinearLayoutManager(mContext)
            // The adapter is only set when catalogs is non-null, so a today row without catalogs
            // is never attached. A missing studyStatus is passed as "-1".
            rvCourseList.adapter = CourseContentsAdapter(
                list,
                courseId,
                videoCourseBean?.mycourseInfo?.studyStatus ?: "-1"
            )

        }
    }

    private var screenWidthValue: Int = 0

    @SuppressLint("SetTextI18n")
    // 给布局UI赋值
    private fun setData2View(homeVideoCourseBean: HomeVideoCourseBean) {
        //课程状态，0：未学习，1：学习中，2：已完成，3：已过期
        var text1 = "学习中 "
        var solidColorInt = Color.parseColor("#1a4cba97")
        var textColorInt = Color.parseColor("#4cba97")

        // A status outside "0" to "3", or a null one, keeps the "学习中" defaults set above.
        when (homeVideoCourseBean.mycourseInfo?.studyStatus) {
            "0" -> {
                text1 = "未学习 "
                solidColorInt = Color.parseColor("#FFF7E9")
                textColorInt = Color.parseColor("#ff4000")
            }
            "1" -> {
                text1 = "学习中 "
                solidColorInt = Color.parseColor("#1a4cba97")
                textColorInt = Color.parseColor("#4cba97")
            }
            "2" -> {
                text1 = "已学完 "
                solidColorInt = Color.parseColor("#cccccc")
                textColorInt = Color.parseColor("#ffffff")
            }
            "3" -> {
                text1 = "已过期 "
                solidColorInt = Color.parseColor("#f5f5f5")
                textColorInt = Color.parseColor("#aaaaaa")
            }
        }
        // The badge span runs from the end of the title to the end of the text. For example, title
        // "数学" gives "数学学习中 " (length 6), so indices 2 to 6 are drawn as a rounded badge that
        // includes the trailing space.
        val text = homeVideoCourseBean.title + text1
        val stringSpan2 = SpannableString(text)
        stringSpan2.setSpan(
            TextViewRoundBgColorSpan(
                mContext, solidColorInt,
                textColorInt,
                ScreenUtils.dip2px(mContext, 2.5f)
            ).apply {
                innerSpaceWidth = ScreenUtils.dip2px(mContext, 2f)
                textSpace = ScreenUtils.dip2px(mContext, 3f)
            },
            homeVideoCourseBean.title!!.length,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvCourseTile.text = stringSpan2

        //显示原价和现价
        val realPrice = if (homeVideoCourseBean.presentPrice.isNullOrEmpty()) {
            "￥" + StringUtil.removeInvalid(homeVideoCourseBean.originalPrice ?: "0")
        } else {
            "￥" + StringUtil.removeInvalid(homeVideoCourseBean.presentPrice ?: "0")
        }
        // presentPrice is used when it is non-empty, otherwise originalPrice, otherwise "0";
        // removeInvalid formats the number after the "￥".
        val stringSpan11 = SpannableString(realPrice)
        val absoluteSizeSpan = AbsoluteSizeSpan(
            ScreenUtils.sp2px(
                MyApplication.appContext,
                13f
            )
        )
        // Covers only index 0, so just the "￥" sign is drawn at 13sp.
        stringSpan11.setSpan(absoluteSizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        tvCourseMoney.text = stringSpan11


        //老师信息
        GlideUtils.loadImage(
            this,
            homeVideoCourseBean.teacherInfo?.headImage,
            ivHeaderIcon,
            R.drawable.default_avatar,
            R.drawable.default_avatar,
            0
        )
        tvName.text =
            "${homeVideoCourseBean.teacherInfo?.name}" + "·" + "${homeVideoCourseBean.teacherInfo?.title}"
        //学习周期
        tvStudyCycle.text = "学习周期: " + homeVideoCourseBean.day + "天"


        // startDate and endDate are strings parsed with toLong; a missing value is formatted as
        // 0L.
        tvStudyDate.text = "（" + TimeUtil.getStringByFormat(
            homeVideoCourseBean.mycourseInfo?.startDate?.toLong() ?: 0L,
            "yyyy.MM.dd"
        ) + " - " + TimeUtil.getStringByFormat(
            homeVideoCourseBean.mycourseInfo?.endDate?.toLong() ?: 0L,
            "yyyy.MM.dd"
        ) + "）"

        // "学完可得" has 4 chars, and length - 3 drops "奖学金", so the span covers the amount plus "元".
        // For example, "学完可得12.5元奖学金" (length 12) colors indices 4 to 9, which is "12.5元".
        val incomeText = SpannableString(
            "学完可得" + CourseStringUtil.getIncomeAmount(homeVideoCourseBean.mycourseInfo?.income) + "元奖学金"
        )
        incomeText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_773085)),
            4, incomeText.length - 3,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvGetScholar.text = incomeText    //学完可得奖学金
        // Hidden with INVISIBLE, so it still takes up its layout space.
        tvStudyPlan.visibility = View.INVISIBLE    // 学习安排
        tvAlreadyScholar.text =
            CourseStringUtil.getIncomeAmount(homeVideoCourseBean.mycourseInfo?.myScholarInfo?.finishNum) + "元"  // 已获得奖学金
        tvWaitScholar.text =
            CourseStringUtil.getIncomeAmount(homeVideoCourseBean.mycourseInfo?.myScholarInfo?.unStartNum) + "元" // 合计待获得奖学金


        tvCashOut.text =
            "已获得奖学金可在" + TimeUtil.getStringByFormat(
                homeVideoCourseBean.mycourseInfo?.cashOutDay?.toLong() ?: 0L,
                "yyyy.MM.dd"
            ) + "后提现"

        // 本课程总讲数
        tvTotalSpeak.text = "本课程: 共" + homeVideoCourseBean.classNumber + "讲"
        // A missing statistics block counts as 0 finished lectures.
        val videoFinishedCount = (homeVideoCourseBean.mycourseInfo?.statistics?.finishNum ?: 0)
        tvFinishedCourse.text = "已完成: " + videoFinishedCount + "讲"
        // Unfinished count = classNumber parsed as Int (0 if null) minus the finished count. For
        // example, 20 lectures with 7 finished gives 13.
        val videoNoFinishedCount =
            (homeVideoCourseBean.classNumber?.toInt()
                ?: 0) - (videoFinishedCount)
        val noFinishedStr = "未完成: $videoNoFinishedCount" + "讲" //未完成的讲数
        val stringSpan3 = SpannableString(noFinishedStr)
        // Starts at index 4, right after "未完成:". In "未完成: 13讲" (length 8), indices 4 to 8 cover "
        // 13讲".
        stringSpan3.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.color_333333
                )
            ),
            4, noFinishedStr.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Bolds the same range that the color span covers.
        stringSpan3.setSpan(
            StyleSpan(Typeface.BOLD),
            4, noFinishedStr.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        tvNoStudyCourse.text = stringSpan3

        // Runs last, after videoCourseBean has been stored, because the catalog builder reads that
        // field.
        initTabViewPager2(homeVideoCourseBean)
    }

    @SuppressLint("SetTextI18n")
    private fun addEventListener() {
        // The header's left button closes the page.
        top_menu_left.setOnClickListener {
            finish()
        }
    }

    // The presenter receives this activity; its homeVideoDetailLiveData feeds initLiveDataObserve.
    override fun createPresenter(): ChallengeCourseDetailPresenter? {
        return ChallengeCourseDetailPresenter(this)
    }
}
