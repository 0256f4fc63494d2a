/*
 * Turns search results into list rows, choosing a layout from each entity's itemType: articles in
 * five layouts, three kinds of video course, live courses in a two-column grid, users and
 * consulting experts. The convert method handles binding. When the keyword is not empty, it
 * highlights the keyword's first match in titles and names through setColorText. The keywords
 * field and the shared click-debounce fields lastClickTime and lastClickId carry state across
 * rows. Event methods write follow state and read counts back into the stored entities and then
 * refresh the affected rows. After updateKeywords clears the list, the caller has to supply new
 * data.
 */
package com.prirodex.xuetang.main.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.Gson
import com.lzy.okgo.utils.OkLogger
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.TimeUtil
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.WarningUtil
import com.prirodex.xuetang.discover.ArticleDetailActivity
import com.prirodex.xuetang.discover.bean.DiscoverUserInfo
import com.prirodex.xuetang.discover.bean.EBMomentArticleReadNum
import com.prirodex.xuetang.discover.bean.EBMomentStatus
import com.prirodex.xuetang.discover.util.DiscoverSearchUtil
import com.prirodex.xuetang.main.NewMainActivity
import com.prirodex.xuetang.main.bean.SearchMultiEntity
import com.prirodex.xuetang.main.bean.SearchUserInfoBean
import com.prirodex.xuetang.main.util.CoursePriceHelper
import com.prirodex.xuetang.main.util.LiveStatusHelper
import com.prirodex.xuetang.mainPage.ui.activity.UserMainPagerActivity
import com.prirodex.xuetang.publish.view.SingleLineTextView
import com.prirodex.xuetang.setting.util.Jump2Homepage
import com.prirodex.xuetang.videoClass.view.CourseStringUtil
import com.prirodex.xuetang.videoClass.view.JumpCourseDetailUtils

/**
 * The keyword is copied into keywords, and the result list goes to the multi-type base adapter.
 * For each row, the base adapter inflates the layout registered for the row's itemType and then
 * calls convert.
 */
class SearchAdapter(keyword: String, dataList: List<SearchMultiEntity>) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(dataList) {
    /**
     * Current search keyword. When it is null or empty, titles are shown as plain text. After
     * construction it changes only through updateKeywords.
     */
    var keywords: String? = null
    /**
     * View-type ids compared with SearchMultiEntity.itemType in convert. Only the ids given a
     * layout in init can be inflated by this adapter.
     */
    companion object {
        val ARTICAL = 1
        val LIVE = 2
        val VIDEO = 3
        val VIDEO_EXPERT = 31
        val SCHOLARSHIP = 4    // 奖学金
        val USER = 6
        val MOMENT = 7
        val CONSULT_EXPRET = 9
        val ARTICAL_NO_IMG = 10
        val ARTICAL_1_IMG_LEFT = 11
        val ARTICAL_1_IMG_RIGHT = 12
        val ARTICAL_3_IMG = 13
        val ARTICAL_BIG_IMG = 14
    }

    /**
     * VIDEO, VIDEO_EXPERT and SCHOLARSHIP all use item_article_video_course. They differ only in
     * which of its views convert fills, hides or overwrites.
     */
    init {
        addItemType(ARTICAL_NO_IMG, R.layout.item_article_two_title_no_img)
        addItemType(ARTICAL_1_IMG_LEFT, R.layout.item_article_one_title_img)
        addItemType(ARTICAL_1_IMG_RIGHT, R.layout.item_article_two_title_img)
        addItemType(ARTICAL_3_IMG, R.layout.item_article_three_image)
        addItemType(ARTICAL_BIG_IMG, R.layout.item_article_big_image)
        addItemType(VIDEO, R.layout.item_article_video_course)
        addItemType(VIDEO_EXPERT, R.layout.item_article_video_course)
        addItemType(CONSULT_EXPRET, R.layout.adapter_search_consult_expert)
        addItemType(LIVE, R.layout.item_all_video)
        addItemType(SCHOLARSHIP, R.layout.item_article_video_course)
        addItemType(USER, R.layout.item_search_userinfo)
        addItemType(MOMENT, R.layout.item_search_moment_container)
        keywords = keyword
    }


    /**
     * 更新搜索关键字
     */
    fun updateKeywords(keywords: String) {
        // Only a different keyword clears the rows; passing the same keyword again keeps them.
        // With Kotlin's nullable equals, a null current keyword counts as different from any given
        // string.
        if (!this.keywords.equals(keywords)) {
            this.keywords = keywords
            // Dropping the list means no row stays highlighted for the old keyword. The adapter is
            // empty until new results are set.
            setNewData(null)
        }
    }

    /**
     * Styles only the first occurrence of the keyword, matched case-sensitively, in the colour
     * color_773085 and in bold.
     */
    private fun setColorFirstText(tv: TextView, txt: String, keyword: String) {
        val stringBuilder = SpannableStringBuilder(txt)
        // The start is the length of the text before the first split piece. Example: txt "Kotlin
        // intro" with keyword "intro" gives a first piece "Kotlin ", so start is 7 and the span
        // covers 7 to 12. If the keyword is absent, the first piece is the whole text, so start
        // equals its length and the span end runs past the text.
        val start = txt.split(keyword)[0].length
        // A span whose end passes the text makes setSpan throw. The catch swallows that, so the
        // title still appears, just without styling.
        try {
            stringBuilder.setSpan(tv.resources?.getColor(R.color.color_773085)?.let { ForegroundColorSpan(it) }, start, start + keyword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            stringBuilder.setSpan(StyleSpan(Typeface.BOLD), start, start + keyword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (e: Exception) {

        }

        // This runs after the try, so the text is set whether or not styling succeeded.
        tv.text = stringBuilder
    }
    /**
     * Every highlighting call in convert goes through here, and it forwards its arguments
     * unchanged to setColorFirstText.
     */
    private fun setColorText(tv: TextView, txt: String, keyword: String) {
        setColorFirstText(tv, txt, keyword)
    }

    /**
     * Runs for every bind, including recycled holders. A view that a branch does not set keeps
     * whatever an earlier binding left in it. That is why some branches first hide a view and only
     * show it when data exists.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        // Null items bind nothing.
        if (item == null) {
            return
        }
        // Every item must be a SearchMultiEntity; any other MultiItemEntity throws
        // ClassCastException here.
        val entity = item as SearchMultiEntity

        when {
            // Article without a picture: title, abstract, author, date and read count, each in its
            // own text view.
            entity.itemType == ARTICAL_NO_IMG -> {

                helper.itemView.let {
                    // Forces 17dp side padding while keeping top and bottom. Repeating it on a
                    // recycled view gives the same result.
                    updateArticleViewPadding(it)
                }

                // A null title becomes an empty string before highlighting. An empty keyword shows
                // the title unstyled.
                if (TextUtils.isEmpty(keywords)) {
                    helper.setText(R.id.tv_title, entity.searchResultContent?.detail?.articleInfo?.title)
                } else {
                    setColorText(helper.getView(R.id.tv_title), entity.searchResultContent?.detail?.articleInfo?.title
                            ?: "", keywords!!)
                }

                helper.setText(R.id.tv_abstract, entity.searchResultContent?.detail?.articleInfo?.abstract_content)

                // The author shown is darlingNickName, falling back to nick_name when that is null
                // or empty. Every article branch uses the same rule.
                var darlingNickName = entity.searchResultContent?.detail?.articleInfo?.darlingNickName
                if (TextUtils.isEmpty(darlingNickName)) {
                    darlingNickName = entity.searchResultContent?.detail?.articleInfo?.nick_name
                }

                helper.setText(R.id.tv_school, darlingNickName)
                helper.setText(R.id.tv_date, StringUtil.timeLogicFit24("" + entity.searchResultContent?.detail?.articleInfo?.online_at))

                // read_num must be non-null, because the !! throws on null. readNumTransform turns
                // the number into display text.
                helper.setText(R.id.tv_num, StringUtil.readNumTransform(entity.searchResultContent?.detail?.articleInfo?.read_num!!))

                // The article id is read from the entity when the click happens, not when the row
                // is bound.
                helper.itemView.setOnClickListener {
                    ArticleDetailActivity.startAct(mContext, entity.searchResultContent?.detail?.articleInfo?.id)
                }
            }
            // Left-image article: name, show time and read count go into a single
            // SingleLineTextView through setTheeText. A missing online_at is passed as 0.
            entity.itemType == ARTICAL_1_IMG_LEFT -> {

                helper.itemView.let {
                    updateArticleViewPadding(it)
                }
                if (TextUtils.isEmpty(keywords)) {
                    helper.setText(R.id.tv_title, entity.searchResultContent?.detail?.articleInfo?.title)
                } else {
                    setColorText(helper.getView(R.id.tv_title), entity.searchResultContent?.detail?.articleInfo?.title
                            ?: "", keywords!!)
                }
                helper.setText(R.id.tv_abstract, entity.searchResultContent?.detail?.articleInfo?.abstract_content)

                var darlingNickName = entity.searchResultContent?.detail?.articleInfo?.darlingNickName
                if (TextUtils.isEmpty(darlingNickName)) {
                    darlingNickName = entity.searchResultContent?.detail?.articleInfo?.nick_name
                }

                helper.getView<SingleLineTextView>(R.id.tv_author_info)
                        .setTheeText(darlingNickName.orEmpty()
                                , TimeUtil.getArticleShowTime(entity.searchResultContent?.detail?.articleInfo?.online_at
                                ?: 0), StringUtil.readNumTransform(entity.searchResultContent?.detail?.articleInfo?.read_num!!))


                // cover_image is loaded as one URL. The loading drawable shows while it loads, and
                // default_article_big_icon shows if it fails.
                GlideUtils.loadImage(mContext, entity.searchResultContent?.detail?.articleInfo?.cover_image,
                        helper.getView(R.id.img_photo), R.drawable.image_loading_bigger_icon, R.mipmap.default_article_big_icon, 0)

                helper.itemView.setOnClickListener {
                    ArticleDetailActivity.startAct(mContext, entity.searchResultContent?.detail?.articleInfo?.id)
                }
            }
            // Binds exactly as the left-image branch does; only the registered layout differs.
            entity.itemType == ARTICAL_1_IMG_RIGHT -> {

                helper.itemView.let {
                    updateArticleViewPadding(it)
                }

                if (TextUtils.isEmpty(keywords)) {
                    helper.setText(R.id.tv_title, entity.searchResultContent?.detail?.articleInfo?.title)
                } else {
                    setColorText(helper.getView(R.id.tv_title), entity.searchResultContent?.detail?.articleInfo?.title
                            ?: "", keywords!!)
                }
                helper.setText(R.id.tv_abstract, entity.searchResultContent?.detail?.articleInfo?.abstract_content)

                var darlingNickName = entity.searchResultContent?.detail?.articleInfo?.darlingNickName
                if (TextUtils.isEmpty(darlingNickName)) {
                    darlingNickName = entity.searchResultContent?.detail?.articleInfo?.nick_name
                }


                helper.getView<SingleLineTextView>(R.id.tv_author_info)
                        .setTheeText(darlingNickName.orEmpty()
                                , TimeUtil.getArticleShowTime(entity.searchResultContent?.detail?.articleInfo?.online_at
                                ?: 0), StringUtil.readNumTransform(entity.searchResultContent?.detail?.articleInfo?.read_num!!))


                GlideUtils.loadImage(mContext, entity.searchResultContent?.detail?.articleInfo?.cover_image,
                        helper.getView(R.id.img_photo), R.drawable.image_loading_bigger_icon, R.mipmap.default_article_big_icon, 0)

                helper.itemView.setOnClickListener {
                    ArticleDetailActivity.startAct(mContext, entity.searchResultContent?.detail?.articleInfo?.id)
                }
            }
            // Three-image article: there is no abstract, and the pictures come from a
            // comma-separated cover_image.
            entity.itemType == ARTICAL_3_IMG -> {

                helper.itemView.let {
                    updateArticleViewPadding(it)
                }

                if (TextUtils.isEmpty(keywords)) {
                    helper.setText(R.id.tv_title, entity.searchResultContent?.detail?.articleInfo?.title)
                } else {
                    setColorText(helper.getView(R.id.tv_title), entity.searchResultContent?.detail?.articleInfo?.title
                            ?: "", keywords!!)
                }

                var darlingNickName = entity.searchResultContent?.detail?.articleInfo?.darlingNickName
                if (TextUtils.isEmpty(darlingNickName)) {
                    darlingNickName = entity.searchResultContent?.detail?.articleInfo?.nick_name
                }

                helper.setText(R.id.tv_school, darlingNickName)
                helper.setText(R.id.tv_date, StringUtil.timeLogicFit24("" + entity.searchResultContent?.detail?.articleInfo?.online_at))

                helper.setText(R.id.tv_num, StringUtil.readNumTransform(entity.searchResultContent?.detail?.articleInfo?.read_num!!))

                var coverImageStr = entity.searchResultContent?.detail?.articleInfo?.cover_image

                // Images load only when the list holds at least three entries; any entries after
                // the third are ignored. Example: "a.jpg,b.jpg" splits into two, so none of the
                // three image views is loaded in this bind.
                if (!TextUtils.isEmpty(coverImageStr)) {
                    val images = coverImageStr!!.split(",")
                    if (images.size >= 3) {
                        GlideUtils.loadImage(mContext, images[0],
                                helper.getView(R.id.img_photo1), R.drawable.image_loading_bigger_icon, R.mipmap.default_article_big_icon, 0)
                        GlideUtils.loadImage(mContext, images[1],
                                helper.getView(R.id.img_photo2), R.drawable.image_loading_bigger_icon, R.mipmap.default_article_big_icon, 0)
                        GlideUtils.loadImage(mContext, images[2],
                                helper.getView(R.id.img_photo3), R.drawable.image_loading_bigger_icon, R.mipmap.default_article_big_icon, 0)
                    }
                }

                helper.itemView.setOnClickListener {
                    ArticleDetailActivity.startAct(mContext, entity.searchResultContent?.detail?.articleInfo?.id)
                }
            }
            // Big-image article: the same text fields as the no-image layout, plus one cover
            // loaded from cover_image.
            entity.itemType == ARTICAL_BIG_IMG -> {

                helper.itemView.let {
                    updateArticleViewPadding(it)
                }

                if (TextUtils.isEmpty(keywords)) {
                    helper.setText(R.id.tv_title, entity.searchResultContent?.detail?.articleInfo?.title)
                } else {
                    setColorText(helper.getView(R.id.tv_title), entity.searchResultContent?.detail?.articleInfo?.title
                            ?: "", keywords!!)
                }
                helper.setText(R.id.tv_abstract, entity.searchResultContent?.detail?.articleInfo?.abstract_content)

                var darlingNickName = entity.searchResultContent?.detail?.articleInfo?.darlingNickName
                if (TextUtils.isEmpty(darlingNickName)) {
                    darlingNickName = entity.searchResultContent?.detail?.articleInfo?.nick_name
                }

                helper.setText(R.id.tv_school, darlingNickName)
                helper.setText(R.id.tv_date, StringUtil.timeLogicFit24("" + entity.searchResultContent?.detail?.articleInfo?.online_at))

                helper.setText(R.id.tv_num, StringUtil.readNumTransform(entity.searchResultContent?.detail?.articleInfo?.read_num!!))

                GlideUtils.loadImage(mContext, entity.searchResultContent?.detail?.articleInfo?.cover_image,
                        helper.getView(R.id.img_photo), R.drawable.image_loading_bigger_icon, R.mipmap.default_article_big_icon, 0)

                helper.itemView.setOnClickListener {
                    ArticleDetailActivity.startAct(mContext, entity.searchResultContent?.detail?.articleInfo?.id)
                }
            }
            // Scholarship course: title, cover, study count, scholarship line, teacher, source,
            // day count and price.
            entity.itemType == SCHOLARSHIP -> {
                helper.itemView.let {
                    // Adds 4dp top and bottom padding once per view; the tag check in
                    // updateVideoCoursePadding prevents it growing on rebinds.
                    updateVideoCoursePadding(it)
                }

                val vci = entity.searchResultContent?.detail?.videoCourseInfo

                if (TextUtils.isEmpty(keywords)) {
                    helper.setText(R.id.tv_title, vci?.title)
                } else {
                    setColorText(helper.getView(R.id.tv_title), vci?.title
                            ?: "", keywords!!)
                }

                GlideUtils.loadImage(mContext, vci?.picture, helper.getView(R.id.iv_img))
                helper.setText(R.id.tv_study_num, "${vci?.studyNumber}人学习过")

                // 奖学金信息
                helper.setGone(R.id.tv_scholarship, false)
                // tv_scholarship was hidden just above, so a recycled row does not keep an old
                // scholarship line. It is shown only when incomeTypes has an entry, and only the
                // first entry's income is used.
                vci?.incomeTypes?.let {

                    if (it.size > 0)
                    {
                        val str = "学完可得${CourseStringUtil.getIncomeAmount(it[0]?.income)}元奖学金"
                        val mAuthorSpannable = SpannableString(str)
                        // The fixed text before and after the amount is four characters each, so
                        // the span from 4 to length-4 covers exactly the amount. Example: amount
                        // "12.5" gives a 12-character string and a span of 4 to 8.
                        mAuthorSpannable.setSpan(ForegroundColorSpan(Color.parseColor("#ff4000")), 4, str.length - 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        helper.setGone(R.id.tv_scholarship, true)
                        helper.setText(R.id.tv_scholarship, mAuthorSpannable)
                    }
                }


                // Shows "name·title", or just the name when the title is null or blank. In that
                // case a null name shows as empty.
                if (vci?.teacherInfo?.title.isNullOrBlank()) {
                    helper.setText(R.id.tv_desc, vci?.teacherInfo?.name ?: "")
                } else {
                    helper.setText(R.id.tv_desc, "${vci?.teacherInfo?.name}·${vci?.teacherInfo?.title}")
                }


                // Scholarship rows never show the lecturer line.
                helper.setGone(R.id.tv_lecturer, false)

                // The source line prefixes darlingNickName, or the owner's nick_name when
                // darlingNickName is empty.
                vci?.darlingNickName.apply {
                    if (!TextUtils.isEmpty(vci?.darlingNickName)) {
                        helper.setText(R.id.tv_nickname, "来源：" + vci?.darlingNickName)
                    } else {
                        helper.setText(R.id.tv_nickname, "来源：" + vci?.userInfo?.nick_name)
                    }
                }

                helper.setText(R.id.tv_classnum, "${vci?.day}日课")
                // vci must be non-null from here, since the !! throws otherwise. The smart cast
                // lets the click lambda below use vci directly.
                CoursePriceHelper.isFreeCourse(vci!!, helper)
                helper.itemView.setOnClickListener {
                    // The course id must be non-null at click time; it is passed on as a string.
                    JumpCourseDetailUtils.jump2CourseDetail(mContext, "${vci.id!!}")
                }

            }
            // Plain video course: the lecturer falls back to "--", the description is the
            // introduction, the nickname has no prefix, and the class count is shown as a total.
            entity.itemType == VIDEO -> {
                helper.itemView.let {
                    updateVideoCoursePadding(it)
                }

                val vci = entity.searchResultContent?.detail?.videoCourseInfo

                if (TextUtils.isEmpty(keywords)) {
                    helper.setText(R.id.tv_title, vci?.title)
                } else {
                    setColorText(helper.getView(R.id.tv_title), vci?.title
                            ?: "", keywords!!)
                }
                helper.setText(R.id.tv_study_num, "${vci?.studyNumber}人学习过")
                helper.setText(R.id.tv_lecturer, "主讲人：" + (vci?.teacherInfo?.name ?: "--"))
                helper.setText(R.id.tv_desc, vci?.introduction)

                vci?.darlingNickName.apply {
                    if (!TextUtils.isEmpty(vci?.darlingNickName)) {
                        helper.setText(R.id.tv_nickname, vci?.darlingNickName)
                    } else {
                        helper.setText(R.id.tv_nickname, vci?.userInfo?.nick_name)
                    }
                }

                GlideUtils.loadImage(mContext, vci?.picture, helper.getView(R.id.iv_img))
                CoursePriceHelper.isFreeCourse(vci!!, helper)
                helper.setText(R.id.tv_classnum, "共${vci.classNumber}节")

                helper.itemView.setOnClickListener {
                    JumpCourseDetailUtils.jump2CourseDetail(mContext, "${vci.id!!}")
                }

            }
            // Expert course: this branch neither changes the padding nor highlights the title.
            // Several of its views are reused below for other content.
            entity.itemType == VIDEO_EXPERT -> {
                val vci = entity.searchResultContent?.detail?.videoCourseInfo

                helper.setText(R.id.tv_title, vci?.title)

                helper.setText(R.id.tv_study_num, "${vci?.studyNumber}人学习过")

                // The lecturer comes from teacherName, then from teacherInfo.name, then falls back
                // to an empty string. vci must be non-null here.
                var lectuer = vci!!.teacherName
                if (TextUtils.isEmpty(lectuer)) {
                    lectuer = vci?.teacherInfo?.name ?: ""

                    helper.setGone(R.id.tv_lecturer, false)
                }

                // Visibility follows the lecturer found above, but the line is hidden again at the
                // end of this branch.
                if (TextUtils.isEmpty(lectuer)) {
                    helper.setGone(R.id.tv_lecturer, false)
                } else {
                    helper.setGone(R.id.tv_lecturer, true)
                    helper.setText(R.id.tv_lecturer, "主讲人：$lectuer")
                }

                helper.setText(R.id.tv_desc, vci?.introduction)

                var nickname = vci?.darlingNickName
                if (TextUtils.isEmpty(nickname)) {
                    nickname = vci?.userInfo?.nick_name ?: ""
                }
                helper.setText(R.id.tv_nickname, nickname)
                GlideUtils.loadImage(mContext, vci?.picture, helper.getView(R.id.iv_img))

                // vci is already non-null here, so no further !! is needed.
                CoursePriceHelper.isFreeCourse(vci, helper)

                helper.itemView.setOnClickListener {
                    JumpCourseDetailUtils.jump2CourseDetail(mContext, "${vci.id!!}")
                }



                helper.setText(R.id.tv_classnum, "共${vci.classNumber}节")


                // Shows the expert block that the other video-course types leave as they find it.
                helper.setGone(R.id.ll_expert, true)

                // Names longer than three characters are cut to their first two plus "..".
                // Example: "abcd" becomes "ab.."; "abc" stays as it is.
                if (lectuer != null && lectuer.length > 3) {
                    lectuer = lectuer.substring(0, 2) + ".."
                }

                // The shortened lecturer name goes into the live-status badge, which is hidden
                // when the name is empty.
                if (TextUtils.isEmpty(lectuer)) {
                    helper.setGone(R.id.tv_live_status, false)
                } else {
                    helper.setGone(R.id.tv_live_status, true)
                    helper.setText(R.id.tv_live_status, lectuer)
                }

                // These calls run last and decide what the row shows. The lecturer and study-count
                // lines end hidden, and tv_nickname, set earlier to the source name, now shows the
                // study count.
                helper.setGone(R.id.tv_lecturer, false)
                helper.setText(R.id.tv_nickname, "${vci.studyNumber}人学习过")
                helper.setGone(R.id.tv_study_num, false)
            }
            // Live courses are laid out as a two-column grid. Each row's side padding depends on
            // where it sits within the run of consecutive LIVE rows.
            entity.itemType == LIVE -> {//直播
                // Start of the current run of LIVE rows, so the column count restarts after any
                // row of another type.
                val tmpPostion = getFirstGridviewPostion(helper.position)

                // Defaults before the column choice: dp_17 on the sides, 15dp on top, nothing at
                // the bottom.
                var lrpadding = mContext.resources.getDimensionPixelSize(R.dimen.dp_17)
                var up = ScreenUtils.dip2px(mContext, 15f)
                var bot = ScreenUtils.dip2px(mContext, 0f)

                // Rows of the run alternate between the two grid columns.
                val num = 2

                val account: Int
                // Rows whose offset from the start of the run is a multiple of num get the full
                // side padding on the left and 4dp on the right; the others swap the two. With a
                // run starting at 0, position 4 gets dp_17 left and 4dp right, while position 5
                // gets 4dp left and dp_17 right.
                if ((helper.position - tmpPostion) % num == 0) {
                    account = ScreenUtils.dip2px(mContext, 4f)
                } else {
                    val divider = ScreenUtils.dip2px(mContext, 4f)
                    account = lrpadding
                    lrpadding = divider
                }

                // The final padding is lrpadding on the left and account on the right, as chosen
                // above.
                helper.itemView.setPadding(lrpadding, up, account, bot)


                val liveCourseInfo = entity.searchResultContent?.detail?.liveCourseInfo

                //主播
                var hostName = liveCourseInfo?.darlingNickName
                // The host shown is darlingNickName, falling back to the userDTO nick_name when
                // that is empty.
                if (TextUtils.isEmpty(hostName)) {
                    hostName = liveCourseInfo?.userDTO?.nick_name
                }
                helper.setText(R.id.tv_school, hostName)

                //图片
                val imgView = helper.getView<ImageView>(R.id.riv_video_icon)
                GlideUtils.loadImage(mContext, liveCourseInfo?.coverImage, imgView)

                //状态
                helper.itemView.setOnClickListener(LiveStatusHelper.updateLiveStatus(helper.itemView, liveCourseInfo))

                //主播
                LiveStatusHelper.updateTeacher(helper.getView(R.id.ll_author), liveCourseInfo?.teacherName, liveCourseInfo?.startTimeStamp)

                //标题
                if (TextUtils.isEmpty(keywords)) {
                    // Plain title when there is no keyword; otherwise highlighted, with a null
                    // title treated as empty.
                    helper.setText(R.id.tv_title, liveCourseInfo?.title)
                } else {
                    setColorText(helper.getView(R.id.tv_title), liveCourseInfo?.title
                            ?: "", keywords!!)
                }

                // liveCourseInfo must be non-null here, because the !! throws otherwise. It also
                // smart-casts the value for the price lines. The id is passed as a string.
                helper.itemView.setOnClickListener(LiveStatusHelper.getLiveCourseItemClickListener("${liveCourseInfo!!.id}"))

                //价格
                var price = liveCourseInfo.price

                // A discount price is used when it is non-null and not negative. Example: price
                // 99.0 with discount 0.0 gives 0.0; with discount -1.0 the price stays 99.0.
                if (liveCourseInfo.discountPrice != null) {
                    if (liveCourseInfo.discountPrice!! >= 0) {
                        price = liveCourseInfo.discountPrice!!
                    }
                }

                // An exact 0.0 shows the free label and hides the price. Any other value appears
                // as plain number text, e.g. "99.0".
                if (price == 0.0) {
                    helper.setGone(R.id.tv_free, true)
                    helper.setGone(R.id.tv_price, false)
                } else {
                    helper.setGone(R.id.tv_free, false)
                    helper.setGone(R.id.tv_price, true)
                    helper.setText(R.id.tv_price, "" + price)
                }
            }
            // User result. The search bean is converted to DiscoverUserInfo so the
            // DiscoverSearchUtil helpers can draw follow and verification state. A row with null
            // userInfo binds no views.
            entity.itemType == USER -> {
                val oldInfo = entity.searchResultContent?.detail?.userInfo
                if (oldInfo != null) {
                    val discoverUserInfo = getDiscoverUserInfoBySearchResultUserInfo(oldInfo)
                    // The name shown is darlingNickName, falling back to nickName when it is
                    // empty.
                    val nickName = if (!TextUtils.isEmpty(discoverUserInfo.darlingNickName)) {
                        discoverUserInfo.darlingNickName
                    } else {
                        discoverUserInfo.nickName
                    }

                    if (TextUtils.isEmpty(keywords)) {
                        helper.setText(R.id.tv_name, nickName)
                    } else {
                        setColorText(helper.getView(R.id.tv_name), nickName
                                ?: "", keywords!!)
                    }
                    GlideUtils.loadImage(mContext, discoverUserInfo.headImg, helper.getView(R.id.riv_icon))
                    val followStatus = helper.getView<TextView>(R.id.tv_focus)
                    // The follow button reflects is_care as it was when the row was bound.
                    DiscoverSearchUtil.updateCareStatusNew(followStatus, discoverUserInfo)

                    //设置认证图标
                    DiscoverSearchUtil.updateAuthStatus(helper.getView(R.id.iv_auth_icon)
                            , helper.getView(R.id.iv_auth_big)
                            , helper.getView(R.id.tv_describe)
                            , discoverUserInfo)
                    // Debounce: a click counts only if it comes from a different view id than the
                    // last accepted one, or more than 1000ms later. The fields are shared by all
                    // rows and by the item click below.
                    helper.getView<TextView>(R.id.tv_focus).setOnClickListener { v ->
                        if (lastClickId != v.id || System.currentTimeMillis() - lastClickTime > 1000) {
                            lastClickTime = System.currentTimeMillis()
                            lastClickId = v.id
                            // This is rebuilt at click time from oldInfo. updateFocusStatus writes
                            // into oldInfo's is_care, so the latest follow state is passed rather
                            // than the one from binding.
                            val discoverUserInfo = getDiscoverUserInfoBySearchResultUserInfo(oldInfo)
                            DiscoverSearchUtil.onFocusButtonClicked(discoverUserInfo, v, "有爱心")
                        }
                    }

                    // Opening a homepage needs both roleType and roleTypeDefault to be at least 1.
                    helper.itemView.setOnClickListener { v ->
                        var roleType = discoverUserInfo.roleType
                        var roleTypeDefault = oldInfo.role_type_default
                        //角色信息可能为空，或者角色信息无效，需要显示警告
                        if (roleType < 1 || roleTypeDefault < 1) {
                            // The fallback only replaces roleTypeDefault, using the first
                            // user_role_info entry, and rereads roleType from the same field.
                            // Example: roleType 2, default 0 and a first entry with role_type 3
                            // open the homepage with 2 and 3. A roleType of 0 still leads to the
                            // warning.
                            if (discoverUserInfo.user_role_info != null && !oldInfo.user_role_info.isNullOrEmpty()) {
                                //兜底逻辑
                                roleType = discoverUserInfo.roleType
                                roleTypeDefault = oldInfo.user_role_info!![0].role_type
                            }
                        }
                        if (roleType >= 1 && roleTypeDefault >= 1) {
                            // Uses the same debounce as the follow button. The warning branch has
                            // no debounce.
                            if (lastClickId != v.id || System.currentTimeMillis() - lastClickTime > 1000) {
                                lastClickTime = System.currentTimeMillis()
                                lastClickId = v.id
                                // The user id and both roles are passed as strings.
                                Jump2Homepage.toHomepage(mContext, discoverUserInfo.id.toString() + "", roleType.toString() + "", roleTypeDefault.toString() + "")
                            }
                        } else {
                            WarningUtil.showWarning("用户信息异常")
                        }

                    }
                }
            }

            // Consulting expert: avatar, name, up to two tags, an optional goods block, and click
            // targets leading to the profile or consult page.
            entity.itemType == CONSULT_EXPRET -> {
                val data = entity.searchResultContent?.detail?.consultGoodsInfo
                // The avatar load runs even when data is null, in which case it receives a null
                // URL.
                GlideUtils.loadImage(mContext, data?.headImg, helper.getView(R.id.riv_icon))
                if (data != null) {
                    //只展示两个标签
                    val txvTag1 = helper.getView<TextView>(R.id.tv_tag1)
                    val txvTag2 = helper.getView<TextView>(R.id.tv_tag2)
                    val v_line = helper.getView<View>(R.id.vLine)
                    val llGood = helper.getView<LinearLayout>(R.id.llGood)
                    val llAskQuestion = helper.getView<LinearLayout>(R.id.ll_ask_question)
                    val txvType = helper.getView<TextView>(R.id.tv_type)
                    val txvGood = helper.getView<TextView>(R.id.tv_good)
                    helper.setText(R.id.tv_name, if (data.nickName == null) "" else data.nickName)

                    val tags = data.tags
                    // With one tag only the first tag view shows; with none, both are hidden.
                    if (!ListUtils.isEmpty(tags)) {
                        txvTag1.visibility = View.VISIBLE
                        if (tags.size == 1) {
                            txvTag1.text = tags[0].flagName
                            txvTag2.visibility = View.GONE
                        } else {
                            txvTag2.visibility = View.VISIBLE
                            val tagVal1 = tags[0].flagName
                            val tagVal2 = tags[1].flagName
                            var sameKeyword = ""
                            // Finds the last tag that contains the keyword or is contained in it,
                            // and puts it first. Example: tags "sleep", "diet", "stress" with
                            // keyword "stress relief" show "stress" then "sleep". A match on the
                            // first tag keeps the original order. A null or empty keyword is
                            // contained in every named tag, so the last named tag wins.
                            for (bean in tags) {
                                if (keywords?.contains(bean.flagName ?: "") == true || bean.flagName?.contains(keywords ?: "") == true) {
                                    sameKeyword = bean.flagName ?: ""
                                }
                            }
                            if (!StringUtil.isEmpty(sameKeyword)) {
                                if (sameKeyword == tagVal1) {
                                    txvTag1.text = sameKeyword
                                    txvTag2.text = tagVal2 ?: ""
                                } else {
                                    txvTag1.text = sameKeyword
                                    txvTag2.text = tagVal1 ?: ""

                                }

                            } else {
                                txvTag1.text = tagVal1 ?: ""
                                txvTag2.text = tagVal2 ?: ""
                            }

                        }
                    } else {
                        txvTag1.visibility = View.GONE
                        txvTag2.visibility = View.GONE
                    }

                    //设置商品信息 如没有则隐藏
                    if (!StringUtil.isEmpty(data.goodsId)) {
                        v_line.visibility = View.VISIBLE
                        llGood.visibility = View.VISIBLE
                        //设置商品详情
                        val consultContent = data.goodsContent
                        val consultContentVal = if (consultContent == null) "" else consultContent
                        // Highlights the keyword inside the goods text; keywords must be non-null
                        // here.
                        setColorText(txvGood, consultContentVal, keywords!!)

                        // goodsType 1 and 2 each get their own label and colours, and 3 and 4
                        // share one. Any other value leaves txvType as it was.
                        when (data.goodsType) {
                            1 -> {
                                txvType.text = "图文"
                                txvType.setTextColor(Color.parseColor("#f57020"))
                                txvType.setBackgroundResource(R.drawable.shape_f57020_alph10_c3)
                            }
                            2 -> {
                                txvType.text = "电话"
                                txvType.setTextColor(Color.parseColor("#838eeb"))
                                txvType.setBackgroundResource(R.drawable.shape_838eeb_alph10_c3)
                            }
                            3, 4 -> {
                                txvType.text = "线下"
                                txvType.setTextColor(Color.parseColor("#a669b2"))
                                txvType.setBackgroundResource(R.drawable.shape_a669b2_alph10_c3)
                            }
                        }
                        //设置头像点击
                        helper.getView<View>(R.id.riv_icon).setOnClickListener {

                            // Profile click rule, repeated on the avatar, the follow text, the ask
                            // area and the no-goods item. The current user's own id switches the
                            // main activity to tab 2; any other id opens the consult page with
                            // data.userId, or an empty string when that is null.
                            if (UserInfoUtil.getUserId().equals(data.userId)) {
                                NewMainActivity.StartAndSwitchTab(helper.itemView.context, 2)
                            } else {
                                UserMainPagerActivity.startActionConsult(helper.itemView.context, data.userId
                                        ?: "", true, "0", "14")
                            }
                        }

                        //设置文字按钮点击
                        helper.getView<View>(R.id.tv_focus).setOnClickListener {
                            if (UserInfoUtil.getUserId().equals(data.userId)) {
                                NewMainActivity.StartAndSwitchTab(helper.itemView.context, 2)
                            } else {
                                UserMainPagerActivity.startActionConsult(helper.itemView.context, data.userId
                                        ?: "", true, "0", "14")
                            }
                        }

                        // Same profile rule. The goods block below first sends a GET to the
                        // can-buy URL with goodId. It then hands the ResultData response to
                        // SearchGoodsRequestResponse, along with the expert data, the holder and
                        // this adapter.
                        llAskQuestion.setOnClickListener {
                            if (UserInfoUtil.getUserId().equals(data.userId)) {
                                NewMainActivity.StartAndSwitchTab(helper.itemView.context, 2)
                            } else {
                                UserMainPagerActivity.startActionConsult(helper.itemView.context, data.userId
                                        ?: "", true, "0", "14")
                            }
                        }

                        //跳转商品详情
                        llGood.setOnClickListener { view ->
                            //请求能否购买
                            RequestParams().setUrl(GlobalUrl.API_GET_CONSULT_INFO_CAN_BUY_STATUS)
                                    .addParams("goodId", data.goodsId)
                                    .setMethod(RequestMethod.GET)
                                    .setOnResponseClass(ResultData::class.java)
                                    .setOnResponse(SearchGoodsRequestResponse(data, helper, this))
                                    .request()
                        }

                    } else {
                        // Without goods, the divider and goods block are hidden and the whole row
                        // follows the profile rule.
                        v_line.visibility = View.GONE
                        llGood.visibility = View.GONE
                        helper.itemView.setOnClickListener {
                            if (UserInfoUtil.getUserId().equals(data.userId)) {
                                NewMainActivity.StartAndSwitchTab(helper.itemView.context, 2)
                            } else {
                                UserMainPagerActivity.startActionConsult(helper.itemView.context, data.userId
                                        ?: "", true, "0", "14")
                            }
                        }
                    }

                }


            }
        }
    }

    /**
     * Copies the search fields by position into a new DiscoverUserInfo. Fields with no search
     * counterpart get fixed 0, null or empty-string values.
     */
    private fun getDiscoverUserInfoBySearchResultUserInfo(oldInfo: SearchUserInfoBean): DiscoverUserInfo {
        val discoverUserInfo = DiscoverUserInfo(oldInfo.area_name,
                oldInfo.city_name,
                oldInfo.full_name,
                oldInfo.head_img,
                oldInfo.id,
                oldInfo.is_care,
                0,
                oldInfo.nick_name,
                null,
                0,
                oldInfo.province_name,
                oldInfo.role_type,
                oldInfo.role_type_default,
                "",
                oldInfo.user_role,
                oldInfo.user_role_info,
                oldInfo.all_role)
        return discoverUserInfo
    }

    /**
     * Handles only type-0 events. It writes focusStatus into is_care for every row whose user id
     * matches, since there is no break. It also redraws the follow button on rows currently bound.
     */
    fun updateFocusStatus(momentStatus: EBMomentStatus) {
        OkLogger.e("接收到" + Gson().toJson(momentStatus))
        // A null or empty data list means there is nothing to update.
        if (data == null || data.size <= 0) return
        if (momentStatus.type != 0) return
        for (i in 0 until data.size) {
            val userId = momentStatus.userId
            val entity = data[i] as SearchMultiEntity
            if (entity.searchResultContent?.detail?.userInfo?.id == userId) {
                entity.searchResultContent?.detail?.userInfo?.is_care = momentStatus.focusStatus
                // Off-screen rows give no view, so the safe cast yields null. Those rows pick up
                // the new is_care on their next bind.
                val userFocusSatus = getViewByPosition(i, R.id.tv_focus) as? TextView
                DiscoverSearchUtil.updateCareStatus(userFocusSatus, momentStatus.focusStatus, userId, "有爱心")
            }
        }
    }

    /**
     * Handles only type-12 events with a nonzero count. It stores the count in the first matching
     * article and rebinds that row, so the article branch formats the new read_num.
     */
    fun updateMomentArticleReadNum(momentStatus: EBMomentArticleReadNum) {
        OkLogger.e("接收到" + Gson().toJson(momentStatus))
        if (data == null || data.size <= 0) return
        if (momentStatus.type != 12) return
        if (momentStatus.articleReadNum == 0) return
        val articleId = momentStatus.articleId
        for (i in 0 until data.size) {
            val entity = data[i] as SearchMultiEntity
            if (entity.searchResultContent?.detail?.articleInfo?.id == articleId) {
                entity.searchResultContent?.detail?.articleInfo?.read_num = momentStatus.articleReadNum
                // Rebinding reruns convert for this row only. The loop stops at the first match,
                // so any later duplicate of the same article keeps its old count.
                notifyItemChanged(i)
                break
            }
        }
    }

    /**
     * Walks back recursively over consecutive LIVE view types and returns the first position of
     * the run. Example: types USER, ARTICAL_NO_IMG, then LIVE at positions 2 to 5; position 5
     * returns 2, and since 5-2 is odd the row takes the right column. Recursion depth grows with
     * the run length.
     */
    private fun getFirstGridviewPostion(currentPosition: Int): Int {
        if (currentPosition == 0) {
            return currentPosition
        } else {
            val lastPostion = currentPosition - 1
            if (getItemViewType(lastPostion) == LIVE) {
                return getFirstGridviewPostion(lastPostion)
            } else {
                return lastPostion + 1
            }
        }
    }

    /**
     * 防止重复点击
     */
    var lastClickTime: Long = System.currentTimeMillis()
    /**
     * Shared by the follow buttons and item clicks of every user row. lastClickTime starts at
     * construction time.
     */
    var lastClickId: Int = 0

    /**
     *  设置文章view的padding
     */
    private fun updateArticleViewPadding(view: View) {
        // Keeps the top and bottom padding and forces 17dp on both sides.
        val paddingBottom = view.paddingBottom
        val paddingTop = view.paddingTop
        view.setPadding(ScreenUtils.dip2px(mContext, 17f), paddingTop, ScreenUtils.dip2px(mContext, 17f), paddingBottom)
    }

    /**
     *  设置视频课程view的padding
     */
    private fun updateVideoCoursePadding(view: View) {

        // The tag marks a view already padded. Without it, each rebind of a recycled view would
        // add another 4dp to the top and bottom. A view with no tag yields null, which differs
        // from "true", so it gets padded once.
        if (view.getTag(R.id.tag_key) != "true") {
            view.setPadding(view.paddingLeft, view.paddingTop + ScreenUtils.dip2px(mContext, 4f),
                    view.paddingRight, view.paddingBottom + ScreenUtils.dip2px(mContext, 4f))
            view.setTag(R.id.tag_key, "true")
        }
    }
}
