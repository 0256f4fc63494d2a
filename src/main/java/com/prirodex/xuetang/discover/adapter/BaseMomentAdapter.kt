/*
 * Binds moment feed rows that forward other content: an article, a video, live or scholarship
 * course, or another moment that may itself carry an article or a course. convert first lets the
 * base adapter bind the row, then branches on the item type. Each branch checks the forwarded
 * object's delete, permission or status fields and either shows tv_error with a message or fills
 * the card through the update helpers and sets click targets to detail screens. The public update
 * methods take event objects, change the matching MomentMultiEntity in data in place and call
 * notifyItemChanged, so the next convert redraws that row; a delete event removes the row instead.
 * A single round-background span is created on first use and reused for the private tag in every
 * article title.
 */
package com.prirodex.xuetang.discover.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.Gson
import com.lzy.okgo.utils.OkLogger
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.TimeUtil
import com.prirodex.xuetang.discover.ArticleDetailActivity
import com.prirodex.xuetang.discover.MomentDetailActivity
import com.prirodex.xuetang.discover.bean.EBArticleStatus
import com.prirodex.xuetang.discover.bean.EBMomentArticleReadNum
import com.prirodex.xuetang.discover.bean.EBMomentStatus
import com.prirodex.xuetang.discover.bean.ForwardArticle
import com.prirodex.xuetang.discover.bean.MomentCommentData
import com.prirodex.xuetang.discover.bean.MomentInfoRsp
import com.prirodex.xuetang.discover.bean.MomentLayoutType
import com.prirodex.xuetang.discover.bean.MomentMultiEntity
import com.prirodex.xuetang.discover.util.MomentUtil
import com.prirodex.xuetang.main.bean.LiveFeatureContent
import com.prirodex.xuetang.main.bean.VideoCourse
import com.prirodex.xuetang.main.util.CoursePriceHelper
import com.prirodex.xuetang.main.util.LiveStatusHelper
import com.prirodex.xuetang.mainPage.view.TextViewRoundBgColorSpan
import com.prirodex.xuetang.publish.view.SingleLineTextView
import com.prirodex.xuetang.videoClass.view.CourseStringUtil
import com.prirodex.xuetang.videoClass.view.JumpCourseDetailUtils

/**
 * Open, so subclasses can override updateMomentArticleReadNum and updateMomentInfo; the other
 * helpers declared here are private.
 */
open class BaseMomentAdapter(dataList: List<MomentMultiEntity>) : BaseImageMomentAdapter(dataList) {


    companion object {
        const val TYPE_DEFAULT = 0
        const val TYPE_CHILD = 1
        const val TYPE_USER = 2
        const val TYPE_CHILDREN = 4
    }

    /**
     * Created lazily by setArticlePrivateType the first time a private title is drawn, then shared
     * by every row, so its colors, font size and spacing are fixed after that first call; mContext
     * must be set by then.
     */
    private var roundBgColorSpan: TextViewRoundBgColorSpan? = null

    /**
     * Maps each forwarded-content item type to its row layout. TYPE_SHARED_COURSE_VIDEO and
     * TYPE_SHARED_COURSE_SCHOLARSHIP use the same layout, so rows of either type expose the same
     * view ids.
     */
    init {

        addItemType(MomentLayoutType.TYPE_ARTICLE, R.layout.item_moment_article)//分享文章
        addItemType(MomentLayoutType.TYPE_COURSE_VIDEO, R.layout.item_moment_course_video)//分享视频课程
        addItemType(MomentLayoutType.TYPE_COURSE_LIVE, R.layout.item_moment_course_live)//分享直播课程
        addItemType(MomentLayoutType.TYPE_COURSE_SCHOLARSHIP, R.layout.item_moment_course_scholarship)//分享奖学金课程

        addItemType(MomentLayoutType.TYPE_SHARED_ARTICLE, R.layout.item_moment_share_article)//分享文章
        addItemType(MomentLayoutType.TYPE_SHARED_COURSE_VIDEO, R.layout.item_moment_share_scholarship)//分享动态视频课程
        addItemType(MomentLayoutType.TYPE_SHARED_COURSE_LIVE, R.layout.item_moment_share_course_live)//分享动态直播课程
        addItemType(MomentLayoutType.TYPE_SHARED_COURSE_SCHOLARSHIP, R.layout.item_moment_share_scholarship)//分享动态奖学金课程
        addItemType(MomentLayoutType.TYPE_SHARE_MOMENT, R.layout.item_moment_share_container)//动态
    }

    /**
     * The base convert runs first for every row; only item types 12 through 20 are handled after
     * it, each branch returns when done, and other types keep what the base bound. Every branch
     * writes both states, hiding the content and showing tv_error or the reverse, because
     * RecyclerView reuses holders and a recycled row would otherwise keep the previous row's
     * visibility.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        super.convert(helper, item)
        if (item == null) {
            return
        }
        // The cast assumes every item in this adapter is a MomentMultiEntity; any other
        // MultiItemEntity throws ClassCastException here.
        var moment = item as MomentMultiEntity
        if (item.getItemType() == 12) {//文章类型(转发文章)
            var article = moment.moment.forwardArticle
            // A missing article, or one with is_delete 1 (the value updateArticleStatus writes on
            // a delete event), shows the error text instead of the card.
            if (article == null || article.is_delete == 1) {
                helper.getView<View>(R.id.layout_article)?.visibility = View.GONE
                helper.getView<View>(R.id.tv_error)?.visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_error)?.text = "转发的头条出走啦！去看看其他内容吧"
                return
            }

            //文章未授权
            if (article?.view_permission == false) {
                helper.getView<View>(R.id.layout_article).visibility = View.GONE
                helper.getView<View>(R.id.tv_error).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_error)?.text = "转发的头条出走啦！去看看其他内容吧"
                return
            }

            // An article with status 2 gets the same error as a deleted one; any other status
            // falls through to normal display.
            if (article.status == 2) {
                helper.getView<View>(R.id.layout_article).visibility = View.GONE
                helper.getView<View>(R.id.tv_error).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_error)?.text = "转发的头条出走啦！去看看其他内容吧"
                return
            }

            //文章正常
            helper.getView<ConstraintLayout>(R.id.layout_article).let {
                it.visibility = View.VISIBLE
                helper.getView<View>(R.id.tv_error).visibility = View.GONE
                // updateArticle sets its own click listener on the card, and the one set right
                // after replaces it, so a tap opens the article detail rather than the moment
                // detail.
                updateArticle(moment.moment.forwardArticle!!, it)
                it.setOnClickListener {
                    ArticleDetailActivity.startAct(mContext!!, article?.id)
                }
            }
            return
        }

        if (item.getItemType() == 13) {//视频课程
            // The !! makes forwardVideoCourse required for a type 13 row, and a null throws. Only
            // status 1 shows the card; every other status shows the course error text.
            var videoCourse = moment.moment.forwardVideoCourse!!
            if (videoCourse.status != 1) {
                helper.getView<View>(R.id.layout_course).visibility = View.GONE
                helper.getView<View>(R.id.tv_error).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_error)?.text = "抱歉，该课程已被下架或删除"
                return
            }

            helper.getView<LinearLayout>(R.id.layout_course).let {
                it.visibility = View.VISIBLE
                helper.getView<View>(R.id.tv_error).visibility = View.GONE
                updateVideoCourse(videoCourse, it, helper)
                it.setOnClickListener {
                    JumpCourseDetailUtils.jump2CourseDetail(mContext!!, videoCourse.id.toString())
                }
            }
            return
        }

        if (item.getItemType() == 14) {//直播课程
            var liveCourse = moment.moment.forwardLiveCourse
            // A missing live course, or an onlineStatus other than 2, shows the course error text.
            if (liveCourse == null || liveCourse.onlineStatus != 2) {
                helper.getView<View>(R.id.layout_course).visibility = View.GONE
                helper.getView<View>(R.id.tv_error).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_error)?.text = "抱歉，该课程已被下架或删除"
                return
            }
            helper.getView<ConstraintLayout>(R.id.layout_course).let {
                it.visibility = View.VISIBLE
                helper.getView<View>(R.id.tv_error).visibility = View.GONE
                updateLiveCourse(liveCourse, it)
            }
            return
        }

        if (item.getItemType() == 15) {// 奖学金课程
            // Reads the same forwardVideoCourse field as type 13 but checks it for null, and fills
            // the card through updateScholarshipCourse, which also sets the card's click to the
            // course detail.
            var scholarshipCourse = moment.moment.forwardVideoCourse
            if (scholarshipCourse == null || scholarshipCourse.status != 1) {
                helper.getView<View>(R.id.layout_course).visibility = View.GONE
                helper.getView<View>(R.id.tv_error).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_error).text = "抱歉，该课程已被下架或删除"
                return
            }

            helper.getView<LinearLayout>(R.id.layout_course).let {
                it.visibility = View.VISIBLE
                helper.getView<View>(R.id.tv_error).visibility = View.GONE
                updateScholarshipCourse(scholarshipCourse, it, helper)
            }
            return
        }

        if (item.getItemType() == 16) {// 动态
            // Deleted, non-viewable and status 2 forwarded moments each show an error text,
            // checked in that order. BaseViewHolder.setGone(id, true) makes a view visible and
            // false hides it.
            var dynamic = moment.moment.forwardDynamic!!
            if (dynamic == null || dynamic.is_delete == 1) {
                helper.setGone(R.id.ll_shared, false)
                helper.setGone(R.id.tv_error, true)
                helper.setText(R.id.tv_error, "转发的动态出走啦！去看看其他内容吧")
                return
            }
            if (dynamic.view_permission == false) {
                helper.setGone(R.id.ll_shared, false)
                helper.setGone(R.id.tv_error, true)
                helper.setText(R.id.tv_error, "转发的动态出走拉！去看看其他内容吧")
                return
            }
            if (dynamic.status == 2) {
                helper.setGone(R.id.ll_shared, false)
                helper.setGone(R.id.tv_error, true)
                helper.setText(R.id.tv_error, "转发的头条出走啦！去看看其他内容吧")
                return
            }
            helper.setGone(R.id.ll_shared, true)
            helper.setGone(R.id.tv_error, false)

            // darlingNickName is used when non-empty, otherwise nick_name; the other
            // forwarded-moment branches and the update helpers use the same rule.
            var nickname = if (TextUtils.isEmpty(moment.moment.forwardDynamic!!.darlingNickName)) moment.moment.forwardDynamic!!.nick_name else moment.moment.forwardDynamic!!.darlingNickName
            helper.setText(R.id.tv_author_name, "@$nickname")
            // The nested view is built fresh on every bind, and the frame is emptied before adding
            // it so a reused holder does not show two moments. For layout types
            // getSharedMomentView does not handle, it returns null and the frame is left as it is.
            var sharedMomentView = getSharedMomentView(dynamic)
            if (sharedMomentView != null) {
                helper.getView<FrameLayout>(R.id.fl_shared_moment).let {
                    it.removeAllViews()
                    it.addView(sharedMomentView)
                    it.setOnClickListener {
                        MomentDetailActivity.startAct(mContext!!, dynamic.id)//动态详情
                    }
                }
            }
            return
        }

        if (item.getItemType() == 17) {// 文章
            var dynamic = moment.moment.forwardDynamic
            // Type 17 is a forwarded moment that carries an article. Both error paths also hide
            // ll_share_content, and the normal path shows it again for reused holders.
            if (dynamic == null || dynamic.is_delete == 1) {
                helper.getView<View>(R.id.ll_shared)?.visibility = View.GONE
                helper.getView<View>(R.id.tv_error)?.visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_error)?.text = "抱歉，该头条已被作者删除"
                helper.getView<LinearLayout>(R.id.ll_share_content).visibility = View.GONE
                return
            }
            if (dynamic.view_permission == false) {
                helper.getView<View>(R.id.ll_shared)?.visibility = View.GONE
                helper.getView<View>(R.id.tv_error)?.visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_error)?.text = "转发的头条出走啦！去看看其他内容吧"
                helper.getView<LinearLayout>(R.id.ll_share_content).visibility = View.GONE
                return
            }
            // 正常的
            helper.getView<View>(R.id.ll_shared)?.visibility = View.VISIBLE
            helper.getView<View>(R.id.tv_error)?.visibility = View.GONE
            var article = moment.moment!!.forwardDynamic?.forwardArticle
            var nickname = if (TextUtils.isEmpty(moment.moment!!.forwardDynamic?.darlingNickName)) moment.moment!!.forwardDynamic?.nick_name else moment.moment!!.forwardDynamic?.darlingNickName
            helper.setText(R.id.tv_author_name, "@$nickname")

            // Renders the forwarded moment's text with its label tags and the adapter's keywords;
            // every call in this class passes 5 as the last argument.
            momentUtil?.setMomentContentWithTagsAndKeyword(dynamic.label, dynamic?.content, helper.getView(R.id.tv_author_content),
                    keywords, 5)

            var layout_article = helper.getView<ConstraintLayout>(R.id.layout_article)
            helper.getView<LinearLayout>(R.id.ll_share_content).visibility = View.VISIBLE
            // updateArticle returns without touching the card when the forwarded moment has no
            // article. Its own listener on layout_article is replaced a few lines below.
            updateArticle(article, layout_article)
            // Two click targets: the share block opens the forwarded moment's detail, while the
            // inner article card has its own listener and opens the article detail for taps on the
            // card itself.
            helper.getView<LinearLayout>(R.id.ll_share_content).setOnClickListener {
                MomentDetailActivity.startAct(mContext!!, dynamic.id)//动态详情
            }
            layout_article.setOnClickListener {
                ArticleDetailActivity.startAct(mContext!!, article?.id)//文章详情
            }
            return
        }

        if (item.getItemType() == 18) {// 动态视频课程
            // Both !! make the forwarded moment and its forwardVideoCourse required for type 18;
            // only status 1 shows the card.
            var dynamic = moment.moment.forwardDynamic!!
            var scholarshipCourse = dynamic.forwardVideoCourse!!
            if (scholarshipCourse.status != 1) {
                helper.getView<View>(R.id.ll_container).visibility = View.GONE
                helper.getView<View>(R.id.tv_error).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_error).text = "抱歉，该课程已被下架或删除"
                return
            }

            helper.getView<View>(R.id.ll_container).let {
                it.visibility = View.VISIBLE
                helper.getView<View>(R.id.tv_error).visibility = View.GONE
                // layout_course is a LinearLayout in this row's layout, while the type 19 branch
                // reads its own layout_course as a ConstraintLayout.
                var layout_course = helper.getView<LinearLayout>(R.id.layout_course)
                var nickname = if (TextUtils.isEmpty(moment.moment.forwardDynamic!!.darlingNickName)) moment.moment.forwardDynamic!!.nick_name else moment.moment.forwardDynamic!!.darlingNickName
                helper.setText(R.id.tv_author_name, "@$nickname")
                momentUtil?.setMomentContentWithTagsAndKeyword(moment.moment.forwardDynamic!!.label, moment.moment.forwardDynamic!!.content, helper.getView(R.id.tv_author_content),
                        keywords, 5)
                // The outer container opens the forwarded moment. The course card gets its own
                // listener after the let block, so taps on the card open the course detail
                // instead.
                helper.getView<View>(R.id.ll_container).setOnClickListener {
                    MomentDetailActivity.startAct(mContext!!, moment.moment.forwardDynamic!!.id)
                }
                updateVideoCourse(scholarshipCourse, layout_course, helper)
            }
            helper.getView<View>(R.id.layout_course).setOnClickListener {
                JumpCourseDetailUtils.jump2CourseDetail(mContext!!, scholarshipCourse.id.toString())
            }

            return
        }

        if (item.getItemType() == 19) {//动态直播课程
            var liveCourse = moment.moment.forwardDynamic
            // A missing forwarded moment gives a null course through ?., so it takes the same
            // error path as a missing course or an onlineStatus other than 2.
            var forwardLiveCourse = liveCourse?.forwardLiveCourse
            if (forwardLiveCourse == null || forwardLiveCourse.onlineStatus != 2) {
                helper.getView<View>(R.id.ll_container).visibility = View.GONE
                helper.getView<View>(R.id.tv_error).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_error)?.text = "抱歉，该课程已被下架或删除"
                return
            }
            helper.getView<View>(R.id.ll_container).let {
                it.visibility = View.VISIBLE
                helper.getView<View>(R.id.tv_error).visibility = View.GONE
                var layout_course = helper.getView<ConstraintLayout>(R.id.layout_course)
                var nickname = if (TextUtils.isEmpty(moment.moment?.forwardDynamic?.darlingNickName)) moment.moment?.forwardDynamic?.nick_name else moment.moment?.forwardDynamic?.darlingNickName
                helper.setText(R.id.tv_author_name, "@$nickname")
                momentUtil?.setMomentContentWithTagsAndKeyword(moment.moment.forwardDynamic!!.label, moment.moment.forwardDynamic!!.content, helper.getView(R.id.tv_author_content),
                        keywords, 5)
                helper.getView<View>(R.id.ll_container).setOnClickListener {
                    MomentDetailActivity.startAct(mContext!!, moment.moment.forwardDynamic!!.id)
                }
                updateLiveCourse(forwardLiveCourse, layout_course)
            }

            return
        }


        if (item.getItemType() == 20) {//动态奖学金课程
            // Requires the forwarded moment and its video course, asserted with !!; the same
            // status 1 rule as the other course branches picks card or error.
            var videoCourse = moment.moment.forwardDynamic!!.forwardVideoCourse!!
            if (videoCourse.status != 1) {
                helper.getView<View>(R.id.ll_container).visibility = View.GONE
                helper.getView<View>(R.id.tv_error).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_error)?.text = "抱歉，该课程已被下架或删除"
                return
            }

            helper.getView<View>(R.id.ll_container).let {
                it.visibility = View.VISIBLE
                helper.getView<View>(R.id.tv_error).visibility = View.GONE

                var layout_course = helper.getView<LinearLayout>(R.id.layout_course)
                var tvArticle = moment.moment.forwardDynamic!!.forwardArticle
                var nickname = if (TextUtils.isEmpty(moment.moment?.forwardDynamic?.darlingNickName)) moment.moment?.forwardDynamic?.nick_name else moment.moment?.forwardDynamic?.darlingNickName
                helper.setText(R.id.tv_author_name, "@$nickname")
                momentUtil?.setMomentContentWithTagsAndKeyword(moment.moment.forwardDynamic!!.label, moment.moment.forwardDynamic!!.content, helper.getView(R.id.tv_author_content),
                        keywords, 5)
                helper.getView<View>(R.id.ll_container).setOnClickListener {
                    MomentDetailActivity.startAct(mContext!!, moment.moment.forwardDynamic!!.id)
                }
                // updateScholarshipCourse fills the card, shows or hides tv_scholarship and points
                // the card's click at the course detail, so this branch only sets the outer
                // container's listener.
                updateScholarshipCourse(videoCourse, layout_course, helper)
            }


            return;
        }
    }

    /**
     * Chooses a nested layout from MomentLayoutType.getLayoutTypeByMoment. Text-only moments get
     * item_moment_shared_none with rendered content, the three picture types share the nine-grid
     * layout, video gets the video layout, and any other type returns null. Views are inflated
     * without a parent and added by the caller. The picture and video roots are cast to ViewGroup,
     * so those layouts must have a ViewGroup root.
     */
    private fun getSharedMomentView(sharedMoment: MomentInfoRsp): View? {
        var viewType = MomentLayoutType.getLayoutTypeByMoment(sharedMoment)
        if (viewType == MomentLayoutType.TYPE_NONE) {
            var view = View.inflate(mContext!!, R.layout.item_moment_shared_none, null)
            momentUtil?.setMomentContentWithTagsAndKeyword(sharedMoment.label, sharedMoment.content, view.findViewById(R.id.tv_content),
                    keywords, 5)
            return view
        } else if (viewType == MomentLayoutType.TYPE_PIC_1 || viewType == MomentLayoutType.TYPE_PIC_BIG || viewType == MomentLayoutType.TYPE_PIC_MULTI) {
            var view = View.inflate(mContext, R.layout.item_moment_shared_pic_9, null)
            var imageVideoBean = MomentUtil.convertMoment2ImageVideo(sharedMoment)
            val container = view as ViewGroup
            updateMomentPic9(imageVideoBean, container)
            return view
        } else if (viewType == MomentLayoutType.TYPE_VIDEO) {
            var view = View.inflate(mContext, R.layout.item_moment_shared_video, null)
            var imageVideoBean = MomentUtil.convertMoment2ImageVideo(sharedMoment)
            val container = view as ViewGroup
            updateMomentVideo(imageVideoBean, container)
            return view
        }
        return null
    }

    /**
     * Fills an article card with the title, an optional private tag, the abstract, and one line
     * holding the author, publish time and formatted read count. A null article returns at once.
     * The click set at the end opens MomentDetailActivity with the article id, and both callers in
     * convert replace it afterwards.
     */
    private fun updateArticle(article: ForwardArticle?, layout_article: ViewGroup) {
        if (article == null) return
        layout_article.setPadding(0, 0, 0, 0)
        layout_article.findViewById<TextView>(R.id.tv_title).let {
            setArticlePrivateType(it, article.title ?: "", 1 == article.permissionTypePrivate)
        }
        layout_article.findViewById<TextView>(R.id.tv_abstract).text = article.abstract_content
        var name = if (TextUtils.isEmpty(article.darlingNickName)) article.nick_name else article.darlingNickName
        layout_article.findViewById<SingleLineTextView>(R.id.tv_from).setTheeText(name ?: "",
                TimeUtil.getArticleShowTime(article.online_at), StringUtil.readNumTransform(article.read_num))
        // tv_from's constraint is changed in place and written in both branches, so a reused card
        // never keeps the other case's anchor. Without a cover, tv_from sits 23dp below the top of
        // tv_abstract. With a cover, the abstract is hidden and tv_from is placed dp_75 below the
        // top of tv_title.
        var layoutParam = layout_article.findViewById<TextView>(R.id.tv_from).layoutParams as ConstraintLayout.LayoutParams
        if (TextUtils.isEmpty(article.cover_image)) {
            layout_article.findViewById<TextView>(R.id.tv_abstract).visibility = View.VISIBLE
            layout_article.findViewById<ImageView>(R.id.img_photo).visibility = View.GONE
            layoutParam.topToTop = R.id.tv_abstract
            layoutParam.topMargin = ScreenUtils.dip2px(mContext, 23.0f)
        } else {
            layout_article.findViewById<TextView>(R.id.tv_abstract).visibility = View.GONE
            layoutParam.topToTop = R.id.tv_title
            layoutParam.topMargin = mContext!!.resources.getDimension(R.dimen.dp_75).toInt()
            layout_article.findViewById<ImageView>(R.id.img_photo).let {
                it.visibility = View.VISIBLE
                // cover_image may hold several URLs separated by commas, and only the first is
                // loaded; for example "a.jpg,b.jpg" loads a.jpg.
                var coverImage = article.cover_image?.split(",")?.get(0)
                GlideUtils.loadImage(mContext, coverImage, it, R.drawable.image_loading_bigger_icon,
                        R.mipmap.default_article_big_icon, 0)
            }
        }
        layout_article.setOnClickListener {
            MomentDetailActivity.startAct(mContext!!, article.id)
        }

    }

    /**
     * A null course returns at once. Otherwise it sets the title and the author name
     * (darlingNickName, else userDTO's nick_name, which can be null), loads the cover, and passes
     * the status area to LiveStatusHelper.updateBigContentType.
     */
    private fun updateLiveCourse(course: LiveFeatureContent?, layout_course: ViewGroup) {
        if (course == null) return
        layout_course.findViewById<TextView>(R.id.tv_title).text = course.title

        var nickName = if (TextUtils.isEmpty(course.darlingNickName)) course.userDTO?.nick_name else course.darlingNickName
        layout_course.findViewById<TextView>(R.id.tv_school).text = nickName
        GlideUtils.loadImage(mContext, course.coverImage, layout_course.findViewById(R.id.riv_video_icon),
                R.drawable.image_loading_smaller_icon, R.mipmap.default_article_small_icon, 0)
        LiveStatusHelper.updateBigContentType(layout_course, course, true)
    }

    /**
     * Fills the common video course card. Video rows call it directly, and updateScholarshipCourse
     * calls it as its first step. A null course returns without changes. The nickname view is
     * hidden when both names are empty and shown again otherwise, because holders are reused. A
     * null teacher or teacher name shows "--" as the lecturer. Price display is passed to
     * CoursePriceHelper.isFreeCourse along with the holder.
     */
    private fun updateVideoCourse(course: VideoCourse?, layout_course: ViewGroup, helper: BaseViewHolder) {
        if (course == null) return
        layout_course.findViewById<TextView>(R.id.tv_title).text = course.title
        layout_course.findViewById<TextView>(R.id.tv_study_num).text = course.studyNumber.toString() + "人学习过"
        layout_course.findViewById<TextView>(R.id.tv_lecturer).text = "主讲人：" + (course.teacherInfo?.name ?: "--")
        layout_course.findViewById<TextView>(R.id.tv_desc).text = course.introduction
        var nickName = if (TextUtils.isEmpty(course.darlingNickName)) course.userInfo?.nick_name else course.darlingNickName
        if (TextUtils.isEmpty(nickName)) {
            layout_course.findViewById<TextView>(R.id.tv_nickname).visibility = View.GONE
        } else {
            layout_course.findViewById<TextView>(R.id.tv_nickname).text = nickName
            layout_course.findViewById<TextView>(R.id.tv_nickname).visibility = View.VISIBLE
        }
        GlideUtils.loadImage(mContext, course.picture, layout_course.findViewById(R.id.iv_img),
                R.drawable.image_loading_smaller_icon, R.mipmap.default_article_small_icon, 0)
        CoursePriceHelper.isFreeCourse(course, helper)
        // classNumber is joined between two fixed characters; for example 12 gives 共12节.
        layout_course.findViewById<TextView>(R.id.tv_classnum).text = "共" + course.classNumber + "节"
    }

    /**
     * This first fills the ordinary video course fields, then adds the scholarship line. Only the
     * first income type is used. With a null or empty list, tv_scholarship is hidden and the click
     * listener still opens this course.
     */
    private fun updateScholarshipCourse(course: VideoCourse?, layout_course: LinearLayout, helper: BaseViewHolder) {
        if (course == null) return
        updateVideoCourse(course, layout_course, helper)
        var incomeTypes = course.incomeTypes
        if (incomeTypes != null && incomeTypes.size > 0) {
            // The amount sits between two fixed 4-character parts, so the span from 4 to length
            // minus 4 colors only the amount. For an amount string 12.5, value has 12 characters
            // and characters 4 up to 8 are colored.
            val value = "学完可得" + CourseStringUtil.getIncomeAmount(incomeTypes[0]?.income) + "元奖学金"
            val sp = SpannableString(value)
            sp.setSpan(ForegroundColorSpan(Color.parseColor("#ff4000")), 4, value.length - 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            helper.setGone(R.id.tv_scholarship, true)
            helper.setText(R.id.tv_scholarship, sp)
            layout_course.setOnClickListener {
                JumpCourseDetailUtils.jump2CourseDetail(mContext!!, course.id.toString())
            }
        } else {
            helper.setGone(R.id.tv_scholarship, false)
            layout_course.setOnClickListener {
                JumpCourseDetailUtils.jump2CourseDetail(mContext!!, course.id.toString())
            }
        }
    }

    /**
     * Removes only the first row whose moment id matches and notifies that index in data. With no
     * match, nothing changes.
     */
    private fun removeItemById(momentId: Long) {
        var position: Int? = null
        for (i in 0 until data.size) {
            if ((data[i] as MomentMultiEntity).moment.id == momentId) {
                position = i
                break
            }
        }
        position?.let {
            data.removeAt(it)
            notifyItemRemoved(it)
        }
    }

    /**
     * A private title gets the two characters 私密 appended, drawn with the shared round-background
     * span. For example, a title of length 6 carries the span on characters 6 to 8. A non-private
     * title is set as plain text, which replaces any span a reused view still shows.
     */
    private fun setArticlePrivateType(textView: TextView?, title: String, isPrivate: Boolean) {
        // Built once on the first call; every later private title reuses this same instance.
        if (roundBgColorSpan == null) {
            roundBgColorSpan = TextViewRoundBgColorSpan(mContext, Color.parseColor("#ECEEFE"), Color.parseColor("#4A5CF7"),
                    ScreenUtils.dip2px(mContext, 3.0f))
            roundBgColorSpan!!.setTextFontSize(mContext!!.resources.getDimension(R.dimen.sp_11))
            roundBgColorSpan!!.setTextSpace(ScreenUtils.dip2px(mContext, 4.0f))
            roundBgColorSpan!!.setInnerSpaceWidth(ScreenUtils.dip2px(mContext, 4.0f))
        }
        if (isPrivate) {
            val builder = SpannableString(title + "私密")
            builder.setSpan(roundBgColorSpan, title.length, title.length + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            textView?.text = builder
        } else {
            textView?.setText(title)
        }
    }

    /**
     * Handles article events for rows that forward the article directly or through a forwarded
     * moment, checking the direct article first in each row. There is no early return, so every
     * matching row is updated and redrawn. Private events copy isPrivate into
     * permissionTypePrivate, which updateArticle compares with 1. Delete events set is_delete to
     * 1, which the type 12 branch of convert turns into the error text.
     */
    fun updateArticleStatus(status: EBArticleStatus) {
        if (data != null && data.size > 0) {
            if (status.type == EBArticleStatus.TYPE_PRIVATE_STATUS) {
                //文章修改
                var articleId = status.articleId
                data.forEachIndexed { index, it ->
                    val moment = (it as MomentMultiEntity).moment
                    if (moment.forwardArticle?.id == articleId) {
                        (data[index] as MomentMultiEntity).moment.forwardArticle!!.permissionTypePrivate = status.isPrivate
                        notifyItemChanged(index)
                    } else if (moment.forwardDynamic?.forwardArticle?.id == articleId) {
                        (data[index] as MomentMultiEntity).moment.forwardDynamic!!.forwardArticle!!.permissionTypePrivate = status.isPrivate
                        notifyItemChanged(index)
                    }
                }
            } else if (status.type == EBArticleStatus.TYPE_DELETE) {
                //文章删除
                var articleId = status.articleId
                data.forEachIndexed { index, it ->
                    val moment = (it as MomentMultiEntity).moment
                    if (moment.forwardArticle?.id == articleId) {
                        (data[index] as MomentMultiEntity).moment.forwardArticle!!.is_delete = 1
                        notifyItemChanged(index)
                    } else if (moment.forwardDynamic?.forwardArticle?.id == articleId) {
                        (data[index] as MomentMultiEntity).moment.forwardDynamic!!.forwardArticle!!.is_delete = 1
                        notifyItemChanged(index)
                    }
                }
            }
        }
    }

    open fun updateMomentArticleReadNum(momentStatus: EBMomentArticleReadNum) {
        // Logs the received event as JSON through OkLogger before handling it.
        OkLogger.e("接收到${Gson().toJson(momentStatus)}")
        if (!data.isNullOrEmpty()) {
            if (momentStatus.type == EBMomentArticleReadNum.TYPE_ARTICLE_READ_NUM) {
                var readNum = momentStatus.articleReadNum
                if (readNum == 0) return
                var articleId = momentStatus.articleId
                // A read count of 0 is ignored before this loop. forEachIndexed is inline, so each
                // return inside it leaves the whole function, and only the first matching row is
                // updated. Within one row, the direct forwarded article is checked before the one
                // inside a forwarded moment.
                data.forEachIndexed { index, it ->
                    val moment = (it as MomentMultiEntity).moment
                    moment.forwardArticle?.apply {
                        if (id == articleId) {
                            (data[index] as MomentMultiEntity).moment.forwardArticle!!.let {
                                it.read_num = readNum
                                notifyItemChanged(index)
                                return
                            }
                        }
                    }

                    moment.forwardDynamic?.forwardArticle?.apply {
                        if (id == articleId) {
                            (data[index] as MomentMultiEntity).moment.forwardDynamic!!.forwardArticle!!.let {
                                it.read_num = readNum
                                notifyItemChanged(index)
                                return
                            }
                        }
                    }
                }
                return
            }

            // Moment read events overwrite read_num on the first row whose moment id matches, and
            // stop there.
            if (momentStatus.type == EBMomentArticleReadNum.TYPE_MOMENT_READ_NUM) {
                var readNum = momentStatus.momentReadNum
                if (readNum == 0) return
                var momentId = momentStatus.momentId
                data.forEachIndexed { index, it ->
                    val moment = (it as MomentMultiEntity).moment; if (moment.id == momentId) {
                        (data[index] as MomentMultiEntity).moment.read_num = readNum
                        notifyItemChanged(index)
                        return
                    }
                }
                return
            }
        }
    }

    /**
     * Replaces the comment list of the first row whose moment id equals businessId and redraws
     * only that row. Later rows with the same id are left unchanged because the return exits the
     * function.
     */
    fun updateCommentData(commentData: MomentCommentData) {
        data.forEachIndexed { index, moment ->
            if ((moment as MomentMultiEntity).moment.id == commentData.businessId) {
                (data[index] as MomentMultiEntity).moment.remarkList = commentData.dynamicRemarkList
                notifyItemChanged(index)
                return
            }
        }
    }

    /**
     * Dispatches moment events by type. Focus updates every row by that user, and thumb-up updates
     * every row with the moment id. Collect, share, permission and comment stop at the first
     * matching row, because the return inside the inline lambda exits the function. Delete removes
     * the row through removeItemById. Count events with countPlus 0 return without changes.
     */
    open fun updateMomentInfo(momentStatus: EBMomentStatus) {
        OkLogger.e("接收到" + Gson().toJson(momentStatus))
        if (!data.isNullOrEmpty()) {
            if (momentStatus.type == EBMomentStatus.TYPE_FOCUS) {
                //关注
                for (i in data.indices) {
                    // Matches on the author's user_id rather than the moment id, so every row by
                    // that user gets the new care_status.
                    val moment = data[i] as MomentMultiEntity
                    if (momentStatus.userId == moment.moment.user_id) {
                        (data[i] as MomentMultiEntity).moment.care_status = momentStatus.focusStatus
                        notifyItemChanged(i)
                    }
                }
            } else if (momentStatus.type == EBMomentStatus.TYPE_THUMB_UP) {
                //点赞
                var zanNum = momentStatus.countPlus
                if (zanNum == 0) return
                var momentId = momentStatus.momentId;
                data.forEachIndexed { index, moment ->
                    if ((moment as MomentMultiEntity).moment.id == momentId) {
                        (data[index] as MomentMultiEntity).moment.let {
                            // giveFlowersNum is set to countPlus rather than increased by it, so
                            // the event's value becomes the shown count. The liker list is
                            // replaced only when the event carries one.
                            it.giveFlowersNum = momentStatus.countPlus;
                            if (momentStatus.userLikeList != null) {
                                (data[index] as MomentMultiEntity).moment.giveFlowersUser = momentStatus.userLikeList
                            }
                        }
                        notifyItemChanged(index)
                    }
                }
            } else if (momentStatus.type == EBMomentStatus.TYPE_COLLECT) {
                //收藏
                var collectionNum = momentStatus.countPlus
                if (collectionNum == 0) return
                var momentId = momentStatus.momentId;
                data.forEachIndexed { index, moment ->
                    if ((moment as MomentMultiEntity).moment.id == momentId) {
                        (data[index] as MomentMultiEntity).moment.let {
                            // countPlus is added, so a negative value lowers the count, and
                            // has_collect follows its sign. For example, -1 takes 10 to 9 and
                            // clears has_collect, while +1 takes 10 to 11 and sets it.
                            it.collection_num += momentStatus.countPlus
                            it.has_collect = collectionNum > 0
                        }
                        notifyItemChanged(index)
                        return
                    }
                }
            } else if (momentStatus.type == EBMomentStatus.TYPE_SHARE) {
                //分享
                var shareNum = momentStatus.countPlus
                if (shareNum == 0) return
                var momentId = momentStatus.momentId;
                data.forEachIndexed { index, moment ->
                    if ((moment as MomentMultiEntity).moment.id == momentId) {
                        (data[index] as MomentMultiEntity).moment.let { it.share_num += momentStatus.countPlus }
                        notifyItemChanged(index)
                        return
                    }
                }
            } else if (momentStatus.type == EBMomentStatus.TYPE_PRIVATE_STATUS) {
                //权限
                var permissionType = if (momentStatus.countPlus == 1) {
                    "4"
                } else {
                    "1"
                }
                // permission_type receives the string chosen just above: "4" when countPlus is 1,
                // and "1" for any other value.
                var momentId = momentStatus.momentId;
                data.forEachIndexed { index, moment ->
                    if ((moment as MomentMultiEntity).moment.id == momentId) {
                        (data[index] as MomentMultiEntity).moment.let { it.permission_type = permissionType }
                        notifyItemChanged(index)
                        return
                    }
                }
            } else if (momentStatus.type == EBMomentStatus.TYPE_COMMENT) {
                //评论
                var commentNum = momentStatus.countPlus
                if (commentNum == 0) return
                var momentId = momentStatus.momentId;
                data.forEachIndexed { index, moment ->
                    if ((moment as MomentMultiEntity).moment.id == momentId) {
                        (data[index] as MomentMultiEntity).moment.let { it.comment_num += momentStatus.countPlus }
                        notifyItemChanged(index)
                        return
                    }
                }
            } else if (momentStatus.type == EBMomentStatus.TYPE_DELETE) {
                //删除动态
                removeItemById(momentStatus.momentId)
            }
        }
    }
}
