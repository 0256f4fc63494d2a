/*
 * Binds a list of ArticleBean2 items to a RecyclerView, picking one of four article layouts or one
 * of two empty-state layouts from each item's cover_image_type. getItemViewType maps that string
 * to an int, and onCreateViewHolder inflates the matching holder. onBindViewHolder first wires the
 * time, delete, edit and detail-click handling shared by all article rows, then passes each
 * concrete holder to its own setData2View overload. All rows share the tag span, the width limits
 * and the callbacks held in adapter fields. The span and widths are filled during the first
 * onCreateViewHolder call, so they are ready before any bind, and updateItemArticleReadNum can
 * later change read counts in place.
 */
package com.prirodex.xuetang.publish.adapter

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.TimeUtil
import com.prirodex.xuetang.discover.ArticleDetailActivity
import com.prirodex.xuetang.discover.PublishArticleActivity
import com.prirodex.xuetang.discover.bean.EBMomentArticleReadNum
import com.prirodex.xuetang.main.bean.ArticleBean2
import com.prirodex.xuetang.mainPage.view.TextViewRoundBgColorSpan
import com.prirodex.xuetang.publish.view.SingleLineTextView

import java.util.ArrayList
import java.util.Calendar

/**
 * The list is read by position and changed only through updateItemArticleReadNum. canEdit is
 * passed to setCanEdit on every article bind.
 */
class MeArticleAdapter(private val articleBeanList: ArrayList<ArticleBean2>, val canEdit: Boolean = true) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Title width limit in pixels for full-width titles: the screen width minus 34dp, set once in
     * onCreateViewHolder.
     */
    private var maxTextWidth = 0
    /**
     * Title width limit in pixels for the layout with an image on the right: the screen width
     * minus 158dp.
     */
    private var minTextWidth = 0
    /**
     * A single span instance shared by every private title. It draws the two-character tag
     * appended by setPrivateType.
     */
    private var roundBgColorSpan: TextViewRoundBgColorSpan? = null
    /**
     * Width in pixels kept free for the private tag when deciding whether a private title must be
     * cut.
     */
    private var tipsTextWidth = 0
    /**
     * Optional handler for the publish button of the -9 empty state. When it is null, that button
     * opens PublishArticleActivity instead.
     */
    private var mainPublishArticleCb: (() -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Runs only on the first holder creation, because the span and widths need a Context and
        // the adapter first gets one here; setPrivateType reads them on every bind. On a 1080px
        // screen at density 3, minTextWidth is 1080 - 474 = 606, maxTextWidth is 1080 - 102 = 978
        // and tipsTextWidth is 180.
        if (roundBgColorSpan == null) {
            roundBgColorSpan = TextViewRoundBgColorSpan(parent.context, Color.parseColor("#ECEEFE"), Color.parseColor("#4A5CF7"), ScreenUtils.dip2px(parent.context, 3F))
            roundBgColorSpan?.setTextFontSize(parent.context.resources.getDimension(R.dimen.sp_11))
            roundBgColorSpan?.setTextSpace(ScreenUtils.dip2px(parent.context, 4F))
            roundBgColorSpan?.setInnerSpaceWidth(ScreenUtils.dip2px(parent.context, 4F))
            val screenWidth = ScreenUtils.getScreenWidth(parent.context)
            minTextWidth = screenWidth - ScreenUtils.dip2px(parent.context, 158F)
            maxTextWidth = screenWidth - ScreenUtils.dip2px(parent.context, 34F)
            tipsTextWidth = ScreenUtils.dip2px(parent.context, 60F)
        }
        val holder: RecyclerView.ViewHolder
        // View types come from getItemViewType: 0 is right image, 1 is three images, 2 is big
        // image, 3 is no image, and -9 and -10 are empty states. Any other value falls back to the
        // no-image layout.
        when (viewType) {
            3 -> {
                return NoImageArticleViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_no_image_article, parent, false))
            }
            -9 -> {
                return MainPageNoDataVH(LayoutInflater.from(parent.context).inflate(R.layout.main_page_has_nodata_layout, parent, false))
            }
            -10 -> {
                return PublishDataNoDataVH(LayoutInflater.from(parent.context).inflate(R.layout.publish_data_content_has_nodata_layout, parent, false))
            }
            1 -> {
                return ThreeImageArticleViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_three_image_article, parent, false))
            }
            2 -> {
                return OneBigImageArticleViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_one_big_image_article, parent, false))
            }
            0 -> {
                return OneRightImageArticleViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_one_right_image_article, parent, false))
            }
            else -> {
                holder = NoImageArticleViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_no_image_article, parent, false))
            }
        }

        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Empty-state rows are real list entries as well, so a bean is fetched for every position,
        // including -9 and -10 rows.
        val bean = articleBeanList[position]
        // Wiring shared by the four article holders. The listeners capture this bind's position
        // and bean, and a null id reaches the callbacks as an empty string. The time text passes
        // online_at to TimeUtil as a Long, using 0 when it is null.
        if (holder is BaseMeArticleViewHolder) {
            holder.tvArticleTime?.text = "发布于" + TimeUtil.formatDataWithMillons("yyyy-MM-dd HH:mm:ss", bean.online_at?.toLong() ?: 0L)
            holder.tvDelete?.setOnClickListener {
                deleteCallback?.invoke(position, bean.id ?: "")
            }
            holder.tvEdit?.setOnClickListener {
                editCallback?.invoke(position, bean.id ?: "")
            }
            // Tapping anywhere on the row opens the article detail, passing the id as a Long, or
            // null when the id is null.
            holder.itemView.setOnClickListener { v ->
                ArticleDetailActivity.startAct(v.context, bean.id?.toLong())
            }
        }
        // Kotlin picks the setData2View overload from the smart-cast holder type, so each branch
        // calls a different method.
        if (holder is NoImageArticleViewHolder) {
            setData2View(holder, bean)
        } else if (holder is ThreeImageArticleViewHolder) {
            setData2View(holder, bean)
        } else if (holder is OneBigImageArticleViewHolder) {
            setData2View(holder, bean)
        } else if (holder is OneRightImageArticleViewHolder) {
            setData2View(holder, bean)
        } else if (holder is MainPageNoDataVH) {
            // The cast to Activity requires the RecyclerView's context to be an Activity. 999 is
            // the request code used for the publish screen's result.
            holder.tvPublishArticle.setOnClickListener { v ->
                if (mainPublishArticleCb != null) {
                    mainPublishArticleCb?.invoke()
                } else {
                    PublishArticleActivity.startActForResult(v.context as Activity,999)
                }
            }
            holder.tvTips.text = "尚未发布头条或资讯，点击发布按钮，即可发布相关头条或资讯啦~"
        } else if (holder is PublishDataNoDataVH) {
            // Unlike the -9 state, this button ignores mainPublishArticleCb and opens the publish
            // screen directly.
            holder.tvPublish.setOnClickListener { v ->
                PublishArticleActivity.startActForResult(v.context as Activity,999)
            }
            holder.tvTips.text = "尚未发布头条或资讯，点击发布按钮，即可发布相关头条或资讯啦~"
        }
    }

    /**
     * 设置发布页面 资讯及头条 主页面 没有数据时点击"发布"按钮回调
     */
    fun mainPublishArticleCB(cb:(()->Unit)?) {
        this.mainPublishArticleCb = cb
    }

    inner class MainPageNoDataVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvPublishArticle: TextView = itemView.findViewById(R.id.tvPublishArticle)
        val tvTips: TextView = itemView.findViewById(R.id.tvTips)
    }

    inner class PublishDataNoDataVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvPublish: TextView = itemView.findViewById(R.id.tvPublish)
        val tvTips: TextView = itemView.findViewById(R.id.tvTips)
    }

    open inner class BaseMeArticleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvArticleTime: TextView? = itemView.findViewById(R.id.tvArticleTime)
        var tvDelete: TextView? = itemView.findViewById(R.id.tvDelete)
        var tvEdit: TextView? = itemView.findViewById(R.id.tvEdit)
        var vDivider: View? = itemView.findViewById(R.id.vDivider)
        var flParent: FrameLayout? = itemView.findViewById(R.id.flParent)
    }

    /**
     * Titles here use maxTextWidth. The byline prefers darlingNickName over nick_name when it is
     * non-empty, then adds the date shortened by getFriendlyDate and the formatted read count.
     */
    private fun setData2View(holder: NoImageArticleViewHolder, articleBean: ArticleBean2) {
        holder.tvTitle!!.let {
            setPrivateType(it, articleBean.title
                    ?: "", maxTextWidth, articleBean.permissionTypePrivate == "1")
        }
        val nick= if(!TextUtils.isEmpty(articleBean.darlingNickName)) articleBean.darlingNickName else articleBean.nick_name
        holder.tvSchool?.setTheeText(nick
                ?: "", getFriendlyDate(StringUtil.timeLogicFit24(articleBean.online_at
                ?: "0")), StringUtil.readNumTransform(articleBean.read_num))
        holder.tvAbstract?.text = articleBean.abstract_content
        setCanEdit(holder, canEdit)
    }

    /**
     * Uses the same title and byline steps as the no-image overload, plus one cover image loaded
     * from cover_image with the loading and default drawables.
     */
    private fun setData2View(holder: OneBigImageArticleViewHolder, articleBean: ArticleBean2) {
        holder.tvTitle!!.let {
            setPrivateType(it, articleBean.title
                    ?: "", maxTextWidth, articleBean.permissionTypePrivate == "1")
        }
        val nick= if(!TextUtils.isEmpty(articleBean.darlingNickName)) articleBean.darlingNickName else articleBean.nick_name
        holder.tvSchool?.setTheeText(nick
                ?: "", getFriendlyDate(StringUtil.timeLogicFit24(articleBean.online_at
                ?: "0")), StringUtil.readNumTransform(articleBean.read_num))
        holder.tvAbstract?.text = articleBean.abstract_content
        GlideUtils.loadImage(holder.itemView.context, articleBean.cover_image, holder.imgPhoto, R.drawable.image_loading_bigger_icon, R.mipmap.default_article_big_icon, 0)
        setCanEdit(holder, canEdit)
    }

    /**
     * 图片url为空时显示占位图，否则以Bitmap加载
     */
    private fun calculateImageShow(imageView: RoundedImageView, imageUrl: String?) {
        if (imageUrl.isNullOrEmpty()) {
            imageView.setImageResource(R.drawable.image_loading_bigger_icon)
        } else {
            Glide.with(imageView.context).asBitmap().load(imageUrl).into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                    imageView.setImageResource(R.drawable.image_loading_bigger_icon)
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val width = resource.width
                    val height = resource.height
                }
            })
        }
    }

    /**
     * cover_image holds comma-separated URLs. The first three fill the three image views and any
     * extra URLs are ignored. With fewer than three URLs no image is loaded. This layout has no
     * abstract.
     */
    private fun setData2View(holder: ThreeImageArticleViewHolder, articleBean: ArticleBean2) {
        holder.tvTitle!!.let {
            setPrivateType(it, articleBean.title
                    ?: "", maxTextWidth, articleBean.permissionTypePrivate == "1")
        }
        val nick= if(!TextUtils.isEmpty(articleBean.darlingNickName)) articleBean.darlingNickName else articleBean.nick_name
        holder.tvSchool?.setTheeText(nick
                ?: "", getFriendlyDate(StringUtil.timeLogicFit24(articleBean.online_at
                ?: "0")), StringUtil.readNumTransform(articleBean.read_num))
        if (!TextUtils.isEmpty(articleBean.cover_image)) {
            val split = articleBean.cover_image!!.split(",")
            if (split.size >= 3) {
                GlideUtils.loadImage(holder.itemView.context, split[0], holder.imgPhoto1, R.drawable.image_loading_bigger_icon, R.mipmap.default_article_big_icon, 0)
                GlideUtils.loadImage(holder.itemView.context, split[1], holder.imgPhoto2, R.drawable.image_loading_bigger_icon, R.mipmap.default_article_big_icon, 0)
                GlideUtils.loadImage(holder.itemView.context, split[2], holder.imgPhoto3, R.drawable.image_loading_bigger_icon, R.mipmap.default_article_big_icon, 0)
            }
        }
        setCanEdit(holder, canEdit)
    }

    /**
     * This is the only overload that passes minTextWidth, because the image on the right narrows
     * the title area.
     */
    private fun setData2View(holder: OneRightImageArticleViewHolder, articleBean: ArticleBean2) {
        holder.tvTitle!!.let {
            setPrivateType(it, articleBean.title
                    ?: "", minTextWidth, articleBean.permissionTypePrivate == "1")
        }
        val nick= if(!TextUtils.isEmpty(articleBean.darlingNickName)) articleBean.darlingNickName else articleBean.nick_name
        holder.tvSchool?.setTheeText(nick
                ?: "", getFriendlyDate(StringUtil.timeLogicFit24(articleBean.online_at
                ?: "0")), StringUtil.readNumTransform(articleBean.read_num))
        holder.tvAbstract?.text = articleBean.abstract_content
        GlideUtils.loadImage(holder.itemView.context, articleBean.cover_image, holder.imgPhoto, R.drawable.image_loading_bigger_icon, R.mipmap.default_article_big_icon, 0)
        setCanEdit(holder, canEdit)
    }

    inner class OneRightImageArticleViewHolder(itemView: View) : BaseMeArticleViewHolder(itemView) {
        var imgPhoto: RoundedImageView? = itemView.findViewById(R.id.imgPhoto)
        var tvTitle: TextView? = itemView.findViewById(R.id.tvTitle)
        var tvAbstract: TextView? = itemView.findViewById(R.id.tvAbstract)
        var tvSchool: SingleLineTextView? = itemView.findViewById(R.id.tvSchool)
    }

    inner class OneBigImageArticleViewHolder(itemView: View) : BaseMeArticleViewHolder(itemView) {
        var tvTitle: TextView? = itemView.findViewById(R.id.tvTitle)
        var tvSchool: SingleLineTextView? = itemView.findViewById(R.id.tvSchool)
        var imgPhoto: RoundedImageView? = itemView.findViewById(R.id.imgPhoto)
        var tvAbstract: TextView? = itemView.findViewById(R.id.tvAbstract)
    }

    inner class ThreeImageArticleViewHolder(itemView: View) : BaseMeArticleViewHolder(itemView) {
        var tvTitle: TextView? = itemView.findViewById(R.id.tvTitle)
        var tvSchool: SingleLineTextView? = itemView.findViewById(R.id.tvSchool)
        var imgPhoto1: RoundedImageView? = itemView.findViewById(R.id.imgPhoto1)
        var imgPhoto2: RoundedImageView? = itemView.findViewById(R.id.imgPhoto2)
        var imgPhoto3: RoundedImageView? = itemView.findViewById(R.id.imgPhoto3)
    }

    inner class NoImageArticleViewHolder(itemView: View) : BaseMeArticleViewHolder(itemView) {
        var tvTitle: TextView? = itemView.findViewById(R.id.tvTitle)
        var tvAbstract: TextView? = itemView.findViewById(R.id.tvAbstract)
        var tvSchool: SingleLineTextView? = itemView.findViewById(R.id.tvSchool)
    }

    /**
     * The delete and edit callbacks receive the bound position and the article id. While a
     * callback is null, tapping its button does nothing.
     */
    private var deleteCallback: ((Int, String) -> Unit)? = null

    private var editCallback: ((Int, String) -> Unit)? = null

    fun setDeleteCallback(callback: ((Int, String) -> Unit)?) {
        deleteCallback = callback
    }

    fun setEditCallback(callback: ((Int, String) -> Unit)?) {
        editCallback = callback
    }

    override fun getItemCount(): Int {
        return articleBeanList.size
    }

    /**
     * Maps the string cover_image_type to the view type used by onCreateViewHolder. "1" is right
     * image, "3" is three images, and "4" and "5" are big image. "-9" and "-10" pass through as
     * empty states, and anything else, including null, gives the no-image layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (articleBeanList[position].cover_image_type) {
            "1" -> 0
            "3" -> 1
            "4", "5" -> 2
            "-9" -> {
                -9
            }
            "-10" -> {
                -10
            }
            else -> 3
        }
    }

    /**
     * 当年的日期省略年份，只显示月-日
     */
    private fun getFriendlyDate(date: String?): String {
        // Splits on '-'. When there are exactly three parts and the first equals the current year
        // as text, it returns only the last two parts joined by '-'. Any other shape or year is
        // returned unchanged, and null becomes an empty string.
        val split = date?.split("-")
        return if (split != null && split.size == 3 && "" + Calendar.getInstance().get(Calendar.YEAR) == split[0]) {
            split[1] + "-" + split[2]
        } else {
            date ?: ""
        }
    }

    /**
     * Hides the time, delete, edit and divider views on every article bind.
     */
    private fun setCanEdit(holder: BaseMeArticleViewHolder, canEdit: Boolean) {
        holder.tvArticleTime?.visibility = View.GONE
        holder.tvDelete?.visibility = View.GONE
        holder.tvEdit?.visibility = View.GONE
        holder.vDivider?.visibility = View.GONE
    }

    /**
     * For a private article, the title is measured in pixels and compared with two lines of width
     * minus the tag space. With maxTextWidth 978 and tipsTextWidth 180 the budget is 1776. A
     * 74-character title measuring 2220px is cut to 59 characters by calculateTextLength and gets
     * "...", then the tag text is appended.
     */
    private fun setPrivateType(textView: TextView, title: String, maxTextWidth: Int, isPrivate: Boolean) {
        if (isPrivate) {
            var firstStr = title
            val bounds = Rect()
            textView.paint.getTextBounds(firstStr, 0, firstStr.length, bounds)
            val width = bounds.right - bounds.left
            if (width > maxTextWidth * 2 - tipsTextWidth) {//文字超出两行可用宽度
                firstStr = calculateTextLength(maxTextWidth * 2 - tipsTextWidth, firstStr, bounds.right - bounds.left)
                firstStr += "..."
            }
            // The span covers exactly the two appended tag characters, from firstStr.length to
            // firstStr.length + 2.
            val str = firstStr + "私密"
            val span = SpannableString(str)
            span.setSpan(roundBgColorSpan, firstStr.length, firstStr.length + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            textView.text = span

        } else {
            // Public titles are shown as plain text with no cut, and the TextView handles
            // wrapping.
            textView.text = title
        }
    }

    /**
     * @param firstWidthTemp 根据比例，取前面一段字符串
     * @param firstStr 原字符串
     * @param firstWidth 转化为PX的字符串总宽度
     */
    private fun calculateTextLength(firstWidthTemp: Int, firstStr: String, firstWidth: Int): String {
        // Keeps a prefix proportional to the share of width allowed, which assumes characters are
        // roughly even in width: 74 * 1776 / 2220 = 59.2, truncated to 59. The caller only calls
        // this when firstWidth exceeds firstWidthTemp, so the length stays below the string
        // length.
        var length = (firstStr.length * firstWidthTemp / (firstWidth * 1.00f)).toInt()
        return firstStr.substring(0, length)
    }

    /**
     * 更新头条的阅读量
     */
    fun updateItemArticleReadNum(status: EBMomentArticleReadNum) {
        // Only events of TYPE_ARTICLE_READ_NUM are handled. The list is scanned in order with ids
        // compared as strings, and only the first matching row is updated and redrawn.
        if ((articleBeanList.size > 0) && (status.type == EBMomentArticleReadNum.TYPE_ARTICLE_READ_NUM)) {
            val articleId = status.articleId
            val size = articleBeanList.size
            for (i in 0 until size) {
                val bean = articleBeanList[i]
                if (bean.id == articleId.toString()) {
                    bean.read_num = status.articleReadNum
                    notifyItemChanged(i)
                    break
                }
            }
        }
    }
}
