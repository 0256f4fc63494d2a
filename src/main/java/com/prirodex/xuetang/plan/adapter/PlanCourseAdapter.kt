/*
 * Binds a mixed list of plan entries into swipe-to-delete RecyclerView rows: five article layouts,
 * recorded courses, live courses and two scholarship-course variants. Each entry's itemType picks
 * the layout registered in init and the branch of convert that fills it. Every row shares a
 * SwipeMenuLayout whose delete button reports to onSwipeDelBtnClickListener. Across binds the
 * adapter keeps an optional search keyword, which is highlighted in titles, the retail parameters
 * forwarded when a course is opened, and the swipe flag. updateMomentArticleReadNum patches one
 * article's read count in place and refreshes only that row.
 */
package com.prirodex.xuetang.plan.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.MyApplication
import com.prirodex.xuetang.common.constant.Constant
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.TimeUtil
import com.prirodex.xuetang.common.utils.Utils
import com.prirodex.xuetang.discover.ArticleDetailActivity
import com.prirodex.xuetang.discover.bean.EBMomentArticleReadNum
import com.prirodex.xuetang.live.view.logoWidthHeight
import com.prirodex.xuetang.main.bean.VideoCourse
import com.prirodex.xuetang.main.util.CoursePriceHelper
import com.prirodex.xuetang.main.util.LiveStatusHelper
import com.prirodex.xuetang.plan.bean.PlanCourseMultiEntity
import com.prirodex.xuetang.publish.view.SingleLineTextView
import com.prirodex.xuetang.videoClass.view.CourseStringUtil
import com.prirodex.xuetang.videoClass.view.JumpCourseDetailUtils

/**
 * Every element handed in or later added must be a PlanCourseMultiEntity, because convert and
 * updateMomentArticleReadNum cast each item to that type and would throw on anything else.
 */
open class PlanCourseAdapter(dataList: List<PlanCourseMultiEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(dataList) {

    /**
     * Both retail values stay empty strings until setRetailParam runs. The click lambdas read
     * these properties when the tap happens, not when the row is bound, so a later setRetailParam
     * affects rows that are already on screen.
     */
    private var retailLogId: String = ""
    private var retailRoleType: String = ""
    /**
     * Read on every bind and applied with setSwipeEnable, so changing it only affects rows bound
     * afterwards unless the list is refreshed.
     */
    var enableSwipeDel: Boolean = false
    /**
     * Called with the row's entity when its delete button is tapped; this adapter only closes the
     * menu, so removing the row is left to the listener.
     */
    var onSwipeDelBtnClickListener: OnSwipeDelBtnClickListener? = null

    companion object {
        /**
         * 文章
         */
        val ARTICAL = 1

        /**
         * 直播课
         */
        val LIVE = 2

        /**
         * 录播课
         */
        val VIDEO = 3

        /**
         * 助学金课
         */
        val SCHOLARSHIP = 4
        /**
         * Scholarship course the user is currently learning; it has its own layout with dates and
         * an earned amount.
         */
        val SCHOLARSHIP_LEARNING = 5

        /**
         * 四类文章
         */
        val ARTICAL_NO_IMG = 10
        /**
         * The article constants 10 to 14 pick among five article layouts; ARTICAL (1) has no
         * layout registered in init.
         */
        val ARTICAL_1_IMG_LEFT = 11
        val ARTICAL_1_IMG_RIGHT = 12
        val ARTICAL_3_IMG = 13
        val ARTICAL_BIG_IMG = 14

    }

    /**
     * Each type maps to a layout that must contain R.id.sml and R.id.tvDelBtn, because convert
     * looks both up for every row before branching. SCHOLARSHIP reuses the recorded-course layout
     * but is bound by its own branch.
     */
    init {
        // 四类文章
        addItemType(ARTICAL_NO_IMG, R.layout.item_article_two_title_no_img_delete)
        addItemType(ARTICAL_1_IMG_LEFT, R.layout.item_article_one_title_img_delete)
        addItemType(ARTICAL_1_IMG_RIGHT, R.layout.item_article_two_title_img_delete)
        addItemType(ARTICAL_3_IMG, R.layout.item_article_three_image_delete)
        addItemType(ARTICAL_BIG_IMG, R.layout.item_article_big_image_delete)

        // 视频课
        addItemType(VIDEO, R.layout.item_article_video_course_delete)

        // 直播课
        addItemType(LIVE, R.layout.item_live_video_course_delete)

        // 助学金课
        addItemType(SCHOLARSHIP, R.layout.item_article_video_course_delete)

        // 助学金课学习
        addItemType (SCHOLARSHIP_LEARNING, R.layout.item_scholarship_course_delete)
    }

    /**
     * Null or empty means titles are shown plain; any other value is highlighted in titles through
     * setColorText.
     */
    var keywords:String?=null
    fun updateKeywords(keywords:String){
       // Only a changed keyword resets the list. A null current value compares unequal to any new
       // string, so the first call always resets. setNewData(null) drops the current rows so none
       // stay highlighted with the old keyword; new results have to be supplied after this.
       if(!this.keywords.equals(keywords)){
           this.keywords = keywords
           //刷新
           setNewData(null)
       }
    }

    fun setRetailParam(retailLogId: String, retailRoleType: String) {
        this.retailLogId = retailLogId
        this.retailRoleType = retailRoleType
    }



    /**
     * Colors only the first occurrence of keyword inside txt, using color_773085.
     */
    private fun setColorFirstText(tv: TextView, txt: String, keyword:String) {
        val style = SpannableStringBuilder(txt)
        var start = 0
        // The length of the text before the first match is the match's start index. For txt "Learn
        // Kotlin fast" and keyword "Kotlin", split gives ["Learn ", " fast"], so the span covers
        // 6..12. If the keyword is absent, split returns the whole text, the start equals
        // txt.length, setSpan throws, and the catch leaves the text uncolored.
        val index = txt.split(keyword)[0].length
        try {
            start = index
            style.setSpan(
                tv.resources?.getColor(R.color.color_773085)?.let { ForegroundColorSpan(it) },
                start,
                start + keyword.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
        }
        // Runs even when the span failed, so the view always gets the title text.
        tv.text = style
    }


    /**
     * Delegates straight to the first-occurrence version, so repeated matches stay uncolored.
     */
    private fun setColorText(tv: TextView, txt: String, keyword:String) {
        setColorFirstText(tv,txt,keyword)
    }



    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        if (item == null) return
        // The adapter is declared over MultiItemEntity, so each item is cast back to the concrete
        // entity before its fields are read.
        val planCourseMultiEntity: PlanCourseMultiEntity = item as PlanCourseMultiEntity

        // The swipe setup comes before the type switch, so every row type gets the same delete
        // behaviour whatever its branch does later, including the branches that return early.
        val swipeMenuLayout = helper.getView<SwipeMenuLayout>(R.id.sml)
        swipeMenuLayout.setSwipeEnable(enableSwipeDel)
        helper.getView<TextView>(R.id.tvDelBtn).setOnClickListener {

            onSwipeDelBtnClickListener?.onDelBtnClick(planCourseMultiEntity)
            // Closing the menu right after the callback stops a recycled holder from reappearing
            // half-swiped.
            swipeMenuLayout.quickClose()
        }

        // Computed for every row but used only by the article branches. A missing online_at is
        // passed as 0L.
        val online_at = planCourseMultiEntity.planCourse?.articleDTO?.online_at

        val articleShowTime = TimeUtil.getArticleShowTime(online_at?:0L)

        // Each branch fills only the views of the layout registered for that type. None of them
        // reset views that the branch leaves untouched.
        when (planCourseMultiEntity.itemType) {
            ARTICAL_NO_IMG -> {
                // Sets left and right padding to dp_17 while keeping the layout's top and bottom,
                // so calling it on every bind gives the same result.
                updateArticleViewPadding(helper.itemView)
                // Plain text when there is no keyword. Otherwise the title is highlighted, with a
                // null title passed as "" so the span logic never sees null.
                if(TextUtils.isEmpty(keywords)) helper.setText(R.id.tv_title, planCourseMultiEntity.planCourse?.articleDTO?.title)
                else setColorText(helper.getView(R.id.tv_title),planCourseMultiEntity.planCourse?.articleDTO?.title?:"",keywords!!)

                helper.setText(R.id.tv_abstract, planCourseMultiEntity.planCourse?.articleDTO?.abstract_content)

                // The darling nickname wins when non-empty; otherwise the article's nick_name is
                // shown.
                var nick_name = planCourseMultiEntity.planCourse?.articleDTO?.darlingNickName
                if (TextUtils.isEmpty(nick_name)) {
                    nick_name = planCourseMultiEntity.planCourse?.articleDTO?.nick_name
                }
                helper.setText(R.id.tv_school, nick_name)
                helper.setText(R.id.tv_date, articleShowTime)
                // read_num!! makes binding throw when articleDTO or its read_num is null, so
                // article rows need a read count.
                helper.setText(R.id.tv_num, StringUtil.readNumTransform(planCourseMultiEntity.planCourse?.articleDTO?.read_num!!))

                // The listener goes on the swipe layout's first child, the content area, so taps
                // there open the article while the delete button keeps its own listener.
                swipeMenuLayout.getChildAt(0).setOnClickListener {
                    ArticleDetailActivity.startAct(
                        mContext,
                        planCourseMultiEntity.planCourse?.articleDTO?.id
                    )
                }
            }
            ARTICAL_1_IMG_LEFT -> {
                updateArticleViewPadding(helper.itemView)
                if(TextUtils.isEmpty(keywords)) {
                    helper.setText(R.id.tv_title, planCourseMultiEntity.planCourse?.articleDTO?.title)
                }else setColorText(helper.getView(R.id.tv_title),planCourseMultiEntity.planCourse?.articleDTO?.title?:"",keywords!!)

                helper.setText(R.id.tv_abstract, planCourseMultiEntity.planCourse?.articleDTO?.abstract_content)

                var nick_name = planCourseMultiEntity.planCourse?.articleDTO?.darlingNickName
                if (TextUtils.isEmpty(nick_name)) {
                    nick_name = planCourseMultiEntity.planCourse?.articleDTO?.nick_name
                }
                val singleLineTextView: SingleLineTextView = helper.getView(R.id.txt_author_time_num)
                singleLineTextView.setTheeText(
                    nick_name ?: "", articleShowTime,
                    StringUtil.readNumTransform(
                        planCourseMultiEntity.planCourse?.articleDTO?.read_num!!
                    ))

                // The let block only reads cover_image, giving null when articleDTO is absent;
                // GlideUtils then gets the loading and fallback drawables plus a trailing 0.
                GlideUtils.loadImage(this.mContext,planCourseMultiEntity.planCourse?.articleDTO?.let{
                    it.cover_image
                },helper.getView<ImageView>(R.id.img_photo),R.drawable.image_loading_bigger_icon,R.mipmap.default_article_big_icon,0)
                swipeMenuLayout.getChildAt(0).setOnClickListener {
                    ArticleDetailActivity.startAct(
                        mContext,
                        planCourseMultiEntity.planCourse?.articleDTO?.id
                    )
                }
            }
            ARTICAL_1_IMG_RIGHT -> {
                updateArticleViewPadding(helper.itemView)

                if(TextUtils.isEmpty(keywords)) {
                    helper.setText(R.id.tv_title, planCourseMultiEntity.planCourse?.articleDTO?.title)
                }else setColorText(helper.getView(R.id.tv_title),planCourseMultiEntity.planCourse?.articleDTO?.title?:"",keywords!!)

                helper.setText(R.id.tv_abstract, planCourseMultiEntity.planCourse?.articleDTO?.abstract_content)
                var nick_name = planCourseMultiEntity.planCourse?.articleDTO?.darlingNickName
                if (TextUtils.isEmpty(nick_name)) {
                    nick_name = planCourseMultiEntity.planCourse?.articleDTO?.nick_name
                }
                val singleLineTextView: SingleLineTextView = helper.getView(R.id.txt_author_time_num)
                singleLineTextView.setTheeText(
                    nick_name ?: "", articleShowTime,
                    StringUtil.readNumTransform(planCourseMultiEntity.planCourse?.articleDTO?.read_num!!)
                )

                GlideUtils.loadImage(this.mContext,planCourseMultiEntity.planCourse?.articleDTO?.let{
                    it.cover_image
                },helper.getView<ImageView>(R.id.img_photo),R.drawable.image_loading_bigger_icon,R.mipmap.default_article_big_icon,0)
                swipeMenuLayout.getChildAt(0).setOnClickListener {
                    ArticleDetailActivity.startAct(
                        mContext,
                        planCourseMultiEntity.planCourse?.articleDTO?.id
                    )
                }
            }
            ARTICAL_3_IMG -> {
                updateArticleViewPadding(helper.itemView)
                if(TextUtils.isEmpty(keywords)) {
                    helper.setText(R.id.tv_title, planCourseMultiEntity.planCourse?.articleDTO?.title)
                }else setColorText(helper.getView(R.id.tv_title),planCourseMultiEntity.planCourse?.articleDTO?.title?:"",keywords!!)

                var nick_name = planCourseMultiEntity.planCourse?.articleDTO?.darlingNickName
                if (TextUtils.isEmpty(nick_name)) {
                    nick_name = planCourseMultiEntity.planCourse?.articleDTO?.nick_name
                }
                helper.setText( R.id.tv_school, nick_name)
                helper.setText( R.id.tv_date, articleShowTime)
                helper.setText( R.id.tv_num, StringUtil.readNumTransform(planCourseMultiEntity.planCourse?.articleDTO?.read_num!!))

                // For this layout cover_image holds comma-separated URLs.
                val coverImage =
                    planCourseMultiEntity.planCourse?.articleDTO?.cover_image
                // The three image views are loaded only when there are at least three URLs, in
                // order. With "a,b" nothing is loaded into img_photo1..3; with "a,b,c,d" the
                // fourth URL is ignored.
                if (!TextUtils.isEmpty(coverImage)) {
                    val images = coverImage?.split(",")?.toTypedArray()!!
                    if (images.size >= 3) {
                        GlideUtils.loadImage(this.mContext,images[0],helper.getView<ImageView>(R.id.img_photo1),R.drawable.image_loading_bigger_icon,R.mipmap.default_article_big_icon,0)
                        GlideUtils.loadImage(this.mContext,images[1],helper.getView<ImageView>(R.id.img_photo2),R.drawable.image_loading_bigger_icon,R.mipmap.default_article_big_icon,0)
                        GlideUtils.loadImage(this.mContext,images[2],helper.getView<ImageView>(R.id.img_photo3),R.drawable.image_loading_bigger_icon,R.mipmap.default_article_big_icon,0)
                    }
                }
                swipeMenuLayout.getChildAt(0).setOnClickListener {
                    ArticleDetailActivity.startAct(
                        mContext,
                        planCourseMultiEntity.planCourse?.articleDTO?.id
                    )
                }
            }
            ARTICAL_BIG_IMG -> {
                updateArticleViewPadding(helper.itemView)
                if(TextUtils.isEmpty(keywords)) {
                    helper.setText(R.id.tv_title, planCourseMultiEntity.planCourse?.articleDTO?.title)
                }else setColorText(helper.getView(R.id.tv_title),planCourseMultiEntity.planCourse?.articleDTO?.title?:"",keywords!!)

                helper.setText(R.id.tv_abstract, planCourseMultiEntity.planCourse?.articleDTO?.abstract_content)
                var nick_name = planCourseMultiEntity.planCourse?.articleDTO?.darlingNickName
                if (TextUtils.isEmpty(nick_name)) {
                    nick_name = planCourseMultiEntity.planCourse?.articleDTO?.nick_name
                }
                helper.setText( R.id.tv_school, nick_name)
                helper.setText( R.id.tv_date, articleShowTime)
                helper.setText( R.id.tv_num, StringUtil.readNumTransform(planCourseMultiEntity.planCourse?.articleDTO?.read_num!!))

                GlideUtils.loadImage(this.mContext,planCourseMultiEntity.planCourse?.articleDTO?.cover_image,helper.getView<ImageView>(R.id.img_photo),R.drawable.image_loading_bigger_icon,R.mipmap.default_article_big_icon,0)
                swipeMenuLayout.getChildAt(0).setOnClickListener {
                    ArticleDetailActivity.startAct(mContext,planCourseMultiEntity.planCourse?.articleDTO?.id)
                }

            }
            // Scholarship course before enrolment, bound into the recorded-course layout.
            SCHOLARSHIP -> {
                // Adds 4dp top and bottom padding only once per item view, as tagged inside
                // updateVideoCoursePadding.
                updateVideoCoursePadding(helper.itemView)
                if(TextUtils.isEmpty(keywords)) helper.setText(R.id.tv_title, planCourseMultiEntity.planCourse?.videoCourse?.title)
                else setColorText(helper.getView(R.id.tv_title),planCourseMultiEntity.planCourse?.videoCourse?.title?:"",keywords!!)

                GlideUtils.loadImage(this.mContext,planCourseMultiEntity.planCourse?.videoCourse?.picture,helper.getView<ImageView>(R.id.iv_img))
                helper.setText(R.id.tv_study_num, planCourseMultiEntity.planCourse?.videoCourse?.studyNumber.toString() + "人学习过")

                //助学金
                val incomeTypes = planCourseMultiEntity.planCourse?.videoCourse?.incomeTypes
                // In this adapter's holder helpers, setGone(id, true) shows a view and setGone(id,
                // false) hides it.
                if(incomeTypes!=null && planCourseMultiEntity.planCourse?.videoCourse?.incomeTypes?.size!!>0){
                    // "学完可得" is 4 characters and "奖学金" the last 3, so the span from 4 to length-3
                    // colors the amount plus "元". With income "12.5" the text has 12 characters
                    // and the span 4..9 covers "12.5元".
                    var spanText = "学完可得"+CourseStringUtil.getIncomeAmount(planCourseMultiEntity.planCourse?.videoCourse?.incomeTypes?.get(0)?.income)+"元奖学金"
                    val style = SpannableString(spanText)
                    style.setSpan(
                        ForegroundColorSpan(Color.parseColor("#ff4000")),
                        4,
                        spanText.length-3,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    ) //说明start是从0开始
                    // This row is shown only when incomeTypes is non-empty, and only the first
                    // entry's income is used. Otherwise it is hidden.
                    helper.setGone(R.id.tv_scholarship,true)
                    helper.setText(R.id.tv_scholarship, style)
                } else {
                    helper.setGone(R.id.tv_scholarship,false)
                }
                val title = planCourseMultiEntity.planCourse?.videoCourse?.teacherInfo?.title
                // A non-blank teacher title is appended as "name·title"; otherwise only the name,
                // or "" when it is missing.
                if(title.isNullOrBlank()){
                    helper.setText(R.id.tv_desc,planCourseMultiEntity.planCourse?.videoCourse?.teacherInfo?.name ?: "")

                }else{
                    helper.setText(R.id.tv_desc,(planCourseMultiEntity.planCourse?.videoCourse?.teacherInfo?.name ?: "")+"·"+title)
                }


                // The shared layout's lecturer line is hidden for scholarship rows; the teacher
                // appears in tv_desc instead.
                helper.setGone(R.id.tv_lecturer, false)

                // Source name prefers darlingNickName and falls back to the publishing user's
                // nick_name.
                val darlingNickName = planCourseMultiEntity.planCourse?.videoCourse?.darlingNickName
                val nick_name = if (TextUtils.isEmpty(darlingNickName)){
                    planCourseMultiEntity.planCourse?.videoCourse?.userInfo?.nick_name
                }else{
                    planCourseMultiEntity.planCourse?.videoCourse?.darlingNickName
                }

                helper.setText(R.id.tv_nickname, "来源："+nick_name)
                helper.setText(R.id.tv_classnum, planCourseMultiEntity.planCourse?.videoCourse?.day.toString() + "日课")

                // videoCourse!! makes this branch throw when the plan entry has no video course.
                CoursePriceHelper.isFreeCourse(planCourseMultiEntity.planCourse?.videoCourse!!,helper)

                swipeMenuLayout.getChildAt(0).setOnClickListener {
                    // Prefixing "" turns the id into a string. This branch forwards the retail
                    // parameters, unlike SCHOLARSHIP_LEARNING.
                    JumpCourseDetailUtils.jump2CourseDetail(mContext,""+planCourseMultiEntity.planCourse?.videoCourse?.id!!,retailLogId,retailRoleType)
                }
            }
            SCHOLARSHIP_LEARNING -> {
                //助学金课学习中
                updateVideoCoursePadding(helper.itemView)

                // Returns from convert when there is no course. The swipe and delete setup above
                // has already been applied by then.
                val knowledge: VideoCourse = planCourseMultiEntity.planCourse?.videoCourse?:return
                GlideUtils.loadImage(this.mContext,knowledge.picture,helper.getView<ImageView>(R.id.iv_img))

                if(TextUtils.isEmpty(keywords)) helper.setText(R.id.tv_title, knowledge.title)
                else setColorText(helper.getView(R.id.tv_title), knowledge.title?:"",keywords!!)

                // The nickname line is written only when teacherInfo exists. A non-empty title
                // yields "name·title".
                knowledge.teacherInfo?.let{
                    val name =  it.name
                    val title = it.title
                    helper.setText(R.id.tv_nickname,if(!title.isNullOrEmpty())name+"·"+title else name)
                }

                // Both status helpers take the whole item view and find their own children in it.
                LiveStatusHelper.updateScholarshipType(helper.itemView,knowledge)
                LiveStatusHelper.updateContentType(helper.itemView,planCourseMultiEntity.planCourse)

                //免费试看
                helper.setGone(R.id.tv_costtype,false)
                //可得奖学金
                var amount = knowledge.mycourseInfo?.income
                // A zero amount written with a decimal point collapses to "0". "0.00" becomes "0",
                // "12.50" stays as is, and a non-numeric value keeps its text because the
                // exception is swallowed.
                try {
                    if(!amount.isNullOrEmpty() && amount.contains("."))  {
                        if(amount!!.toFloat()==0f)  amount="0"
                    }
                }catch (e:Exception){
                }

                // An empty or null amount hides the scholarship line entirely.
                if(!TextUtils.isEmpty(amount)){
                val text = "可获得奖学金￥"+amount
                val style = SpannableString(text)
                // "可获得奖学金" is 6 characters, so the red span from 6 to the end covers "￥" and the
                // amount. For "可获得奖学金￥30" that is indices 6..9.
                style.setSpan(
                    ForegroundColorSpan(Color.RED),
                    6,
                    text.length,
                    0
                )
                helper.setText(R.id.tv_scholarship,style)
                helper.setGone(R.id.tv_scholarship,true)
                }else{
                    helper.setGone(R.id.tv_scholarship,false)
                }

                // The range is built from startDate and endDate strings via toLong. A non-numeric
                // date makes binding throw.
                helper.setText(R.id.tv_classnum, "共"+knowledge.day+"天")
                helper.setText(R.id.tv_learntime, "${knowledge.mycourseInfo?.startDate?.let { TimeUtil.getStringByFormat(it.toLong(),TimeUtil.dateFormat5) }}-" +
                        "${knowledge.mycourseInfo?.endDate?.let { TimeUtil.getStringByFormat(it.toLong(),TimeUtil.dateFormat5) }}")

                swipeMenuLayout.getChildAt(0).setOnClickListener {
                    // Opens the course without the retail parameters.
                    JumpCourseDetailUtils.jump2CourseDetail(mContext,""+knowledge.id!!)
                }
            }
            VIDEO -> {
                // Returns before any course fields are bound when the entry has no video course.
                val videoCourse = planCourseMultiEntity.planCourse?.videoCourse ?: return

                if(TextUtils.isEmpty(keywords)) helper.setText(R.id.tv_title, videoCourse.title)
                else setColorText(helper.getView(R.id.tv_title), videoCourse?.title?:"",keywords!!)

                // A missing teacher name is shown as "--".
                helper.setText(R.id.tv_lecturer, "主讲人：" + (videoCourse.teacherInfo?.name ?: "--"))
                helper.setText(R.id.tv_desc, videoCourse.introduction)
                val nick_name = if (TextUtils.isEmpty(videoCourse.darlingNickName))
                    videoCourse.userInfo?.nick_name else videoCourse.darlingNickName
                helper.setText(R.id.tv_nickname, "来源："+nick_name)

                GlideUtils.loadImage(this.mContext,videoCourse.picture,helper.getView<ImageView>(R.id.iv_img))

                // Receives the holder itself, so price views are set outside this adapter.
                // classNumber then fills the lesson count.
                CoursePriceHelper.isFreeCourse(videoCourse,helper)
                helper.setText(R.id.tv_classnum, "共"+videoCourse.classNumber+"节")

                //跳转详情
                swipeMenuLayout.getChildAt(0).setOnClickListener {
                    JumpCourseDetailUtils.jump2CourseDetail(mContext,""+videoCourse.id!!,retailLogId,retailRoleType)
                }

                // Called last, after the title, price and click target are set.
                LiveStatusHelper.updateContentType(helper.itemView,planCourseMultiEntity.planCourse)
            }
            // Everything is bound inside let, so an entry without liveCourse leaves this row's
            // content views unset. Live titles are never keyword-highlighted.
            LIVE -> {
                planCourseMultiEntity.planCourse?.liveCourse?.let { bean ->
                    helper.setText(R.id.tv_title, bean.title)
                    helper.setText(R.id.tv_desc, bean.intro)

                    // An empty darling nickname falls back to the user's nick_name, or "" when
                    // there is no user.
                    val nickName: String? = if(TextUtils.isEmpty(bean.darlingNickName)){
                        bean.userDTO?.nick_name ?: ""
                    }else{
                        bean.darlingNickName
                    }
                    helper.setText(R.id.tv_nickname, nickName)

                    //开始结束时间
                    helper.setText(R.id.tv_startime, StringUtil.getLiveTime(bean.startTimeStamp))

                    //主讲人
                    val teacherName = bean.teacherName
                    // The lecturer line is visible only when teacherName is non-empty, prefixed
                    // with "主讲人：".
                    if (TextUtils.isEmpty(teacherName)) {
                        helper.setGone(R.id.tv_lecturer, false)
                    } else {
                        helper.setGone(R.id.tv_lecturer, true)
                        helper.setText(R.id.tv_lecturer,"主讲人："+teacherName)
                    }

                    //编辑状态
                    helper.addOnClickListener(R.id.tv_edit,R.id.tv_delete)
                    // Edit and delete children are registered for the adapter's child-click
                    // callback, while their container cl_bottm_edit stays hidden here.
                    helper.setGone(R.id.cl_bottm_edit,false)

                    //人数
                    helper.setText(R.id.tv_learn_count, "${bean.totalUserPv}人学习过")

                    //封面图
                    GlideUtils.loadImage(this.mContext,bean.coverImage,helper.getView<ImageView>(R.id.iv_img))

                    //直播状态
                    val click = LiveStatusHelper.updateLiveStatus(helper.itemView, bean, retailLogId, retailRoleType)
                    // The content tap action comes from updateLiveStatus, which receives the
                    // retail parameters.
                    swipeMenuLayout.getChildAt(0).setOnClickListener(click)

                    //分润收益价格设置
                    var price = bean.price
                    val discountPrice = bean.discountPrice
                    // A non-null discount of 0 or more replaces the list price. Price 99.0 with
                    // discount 0.0 becomes 0.0, so the row shows tv_free instead of a price.
                    if (discountPrice != null && discountPrice >= 0) price = discountPrice
                    //收益
                    if (price == 0.0) {
                        helper.setGone(R.id.tv_price, false)
                        helper.setGone(R.id.tv_free, true)
                    } else {
                        helper.setGone(R.id.tv_price, true)
                        helper.setGone(R.id.tv_free, false)
                        // The price is turned to text once here and reused by both pay-type
                        // branches.
                        val priceStr = price.toString()
                        // logoWidthHeight is a shared top-level variable, filled lazily with 16dp
                        // the first time any live row shows a price.
                        if (logoWidthHeight == 0) {
                            logoWidthHeight = ScreenUtils.dip2px(MyApplication.appContext, 16f)
                        }

                        // Pay type 1 shows "￥" plus the price at 18sp. Any other type shows a
                        // converted amount next to an icon.
                        if ((Constant.currentPayType) == 1) {
                            val style = "￥$priceStr"
                            val builder = SpannableStringBuilder(style)
                            builder.setSpan(
                                AbsoluteSizeSpan(
                                    ScreenUtils.sp2px(
                                        MyApplication.appContext,
                                        18f
                                    )
                                ),
                                0,
                                style.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            helper.setText(R.id.tv_price, builder)
                        } else {
                            // The price is multiplied by currentPayRatio and formatted after the
                            // literal "red ". For price 9.9 and ratio 10 the product 99.0 is
                            // passed to Utils.formatInteger.
                            val style = "red " + Utils.formatInteger(priceStr.toFloat() * Constant.currentPayRatio)
                            val builder = SpannableStringBuilder(style)
                            builder.setSpan(
                                AbsoluteSizeSpan(
                                    ScreenUtils.sp2px(
                                        MyApplication.appContext,
                                        18f
                                    )
                                ),
                                0,
                                style.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )

                            val builder1 = SpannableStringBuilder()
                            // The sized text is copied into a fresh builder so the icon span can
                            // be laid over its first characters.
                            builder1.append(builder)

                            val drawable: Drawable? =
                                MyApplication.appContext.getDrawable(R.mipmap.reward_red_flower_logo)
                            // The icon is squared to logoWidthHeight, which is already non-zero at
                            // this point.
                            drawable?.setBounds(0, 0, logoWidthHeight, logoWidthHeight)

                            // The ImageSpan covers indices 0..3, the placeholder "red", so the
                            // icon replaces that word while the following space stays as a gap
                            // before the amount. A null drawable leaves a null span object.
                            builder1.setSpan(
                                if (drawable == null) null else ImageSpan(
                                    drawable,
                                    DynamicDrawableSpan.ALIGN_BASELINE
                                ),
                                0,
                                3,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            helper.setText(R.id.tv_price, builder1)
                        }

                    }

                }

            }
        }

    }

    /**
     * Walks backwards from currentPosition while the previous item is LIVE and returns where that
     * run starts. Types [ARTICLE, LIVE, LIVE, LIVE] from position 3 return 1; position 0 returns
     * 0. The current position's own type is not checked, and recursion depth equals the run
     * length.
     */
    private fun getFirstGridviewPostion(currentPosition: Int): Int {
        if (currentPosition == 0) {
            return currentPosition
        } else {
            val preP = currentPosition - 1
            return if (getItemViewType(preP) == LIVE) {
                getFirstGridviewPostion(preP)
            } else {
                preP + 1
            }
        }
    }

    /**
     * Only horizontal padding changes, so repeated binds of a recycled view do not accumulate.
     */
    private fun updateArticleViewPadding(itemView: View) {
        val paddingBottom = itemView.paddingBottom
        val paddingTop = itemView.paddingTop
        itemView.setPadding(
            itemView.context.resources.getDimension(R.dimen.dp_17).toInt(),
            paddingTop,
            itemView.context.resources.getDimension(R.dimen.dp_17).toInt(),
            paddingBottom
        )

    }

    /**
     * Tagging the view with "true" under tag_key makes the 4dp increments happen once per view;
     * without it every rebind of a recycled holder would add another 8dp.
     */
    private fun updateVideoCoursePadding(itemView: View) {
        //如果已经设置过padding，则不设置。用Object标记
        if(itemView.getTag(R.id.tag_key)!="true"){
            // The padding is relative to the current values, which is why the one-time tag is
            // needed.
            itemView.setPadding(
                itemView.paddingLeft,
                itemView.paddingTop+ ScreenUtils.dip2px(mContext,4f),
                itemView.paddingRight,
                itemView.paddingBottom+ ScreenUtils.dip2px(mContext,4f)
            )
            itemView.setTag(R.id.tag_key,"true")
        }


    }




    /**
     * Implemented by the screen that owns the list; it receives the entity whose delete button was
     * tapped.
     */
    interface OnSwipeDelBtnClickListener{
        fun onDelBtnClick(syncBean: PlanCourseMultiEntity)
    }


    /**
     * 更新文章阅读量
     */
    open fun updateMomentArticleReadNum(momentStatus: EBMomentArticleReadNum) {
        // Does nothing on an empty list, for event types other than 12, or for a read count of 0.
        if (data != null && data.size > 0) {
            if(momentStatus.type!=12){
                return
            }
            val readNum = momentStatus.articleReadNum
            if(readNum==0) return
            val articleId = momentStatus.articleId
            val size = data.size
            var articleStatus: PlanCourseMultiEntity?
            kotlin.run {
                // kotlin.run is inline, so the return inside the loop exits this whole method
                // after the first match.
                for (posisiton in 0 until size) {
                    articleStatus = data[posisiton] as PlanCourseMultiEntity
                    if(articleStatus?.planCourse?.articleDTO!=null){
                        // Entries without an article are skipped. Only the first entry with a
                        // matching id is updated, even if the same article appears twice.
                        if (articleStatus!!.planCourse?.articleDTO?.id == articleId) {
                            articleStatus!!.planCourse?.articleDTO?.read_num=readNum
                            notifyItemChanged(posisiton)
                            // notifyItemChanged rebinds just this position, so convert shows the
                            // new read_num through readNumTransform.
                            return
                        }
                    }
                }
            }
        }
    }


}
