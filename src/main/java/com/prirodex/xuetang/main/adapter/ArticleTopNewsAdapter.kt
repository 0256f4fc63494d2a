/*
 * Wraps article data in typed list items, binds each item to one of six row layouts, and keeps the
 * rows in step with article status events. getTopNewsMultiEntityList picks each item's type from
 * cover_image_type, and the init block maps each type to a layout. convert fills the chosen
 * layout: every article row gets its title from setPrivateType, plus author, time, read count and
 * cover images, and a tap on an article row opens ArticleDetailActivity with the article id. The
 * update methods find an article by id in data, change its model, and then redraw the title in
 * place, remove the row, or rebind it.
 */
package com.prirodex.xuetang.main.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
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
import com.prirodex.xuetang.discover.bean.EBArticleStatus
import com.prirodex.xuetang.discover.bean.EBMomentArticleReadNum
import com.prirodex.xuetang.main.bean.ArticleListData
import com.prirodex.xuetang.main.bean.TopNewsMultiEntity
import com.prirodex.xuetang.mainPage.view.TextViewRoundBgColorSpan
import com.prirodex.xuetang.publish.view.SingleLineTextView

/**
 *文章的Top
 */
class ArticleTopNewsAdapter(dataList: List<TopNewsMultiEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(dataList) {
    /**
     * TYPE_TITLE_TIPS is -6, the same value as the cover_image_type that marks a tips row, while
     * the other item types run from 0 to 4.
     */
    companion object {
        val TYPE_TITLE_TIPS = -6
        /**
         * Builds one TopNewsMultiEntity per article, in input order. cover_image_type 1 becomes
         * TYPE_1_IMG_LEFT when isTopNews is true and TYPE_1_IMG_RIGHT otherwise. 4 or 5 becomes
         * TYPE_BIG_IMG, and any unlisted value, such as 2, falls back to TYPE_NO_IMG. An empty
         * input gives an empty list.
         */
        fun getTopNewsMultiEntityList(data: List<ArticleListData>, isTopNews: Boolean): ArrayList<TopNewsMultiEntity> {
            val entityList = ArrayList<TopNewsMultiEntity>()
            data.forEach {
                val multiEntity = TopNewsMultiEntity(it)
                when (it.cover_image_type) {
                    TYPE_TITLE_TIPS -> {
                        multiEntity.itemType = TYPE_TITLE_TIPS
                    }
                    0 -> {
                        multiEntity.itemType = TYPE_NO_IMG
                    }
                    1 -> {
                        if (isTopNews) {
                            multiEntity.itemType = TYPE_1_IMG_LEFT
                        } else {
                            multiEntity.itemType = TYPE_1_IMG_RIGHT
                        }
                    }
                    3 -> {
                        multiEntity.itemType = TYPE_3_IMG
                    }
                    4, 5 -> {
                        multiEntity.itemType = TYPE_BIG_IMG
                    }
                    else -> {
                        multiEntity.itemType = TYPE_NO_IMG
                    }
                }
                entityList.add(multiEntity)
            }
            return entityList
        }

        val TYPE_NO_IMG = 0
        val TYPE_1_IMG_LEFT = 1
        val TYPE_1_IMG_RIGHT = 2
        val TYPE_3_IMG = 3
        val TYPE_BIG_IMG = 4

    }

    /**
     * This is the shared span for the title tag. It stays null until setPrivateType first runs.
     */
    private var roundBgColorSpan: TextViewRoundBgColorSpan? = null

    /**
     * Registers the layout that is inflated for each item type. The view ids that convert looks
     * up, such as tv_title and img_photo, must exist in the matching layout.
     */
    init {
        addItemType(TYPE_NO_IMG, R.layout.item_article_two_title_no_img)
        addItemType(TYPE_1_IMG_LEFT, R.layout.item_top_article)
        addItemType(TYPE_1_IMG_RIGHT, R.layout.item_article_two_title_img)
        addItemType(TYPE_3_IMG, R.layout.item_article_three_image)
        addItemType(TYPE_BIG_IMG, R.layout.item_article_big_image)
        addItemType(TYPE_TITLE_TIPS, R.layout.item_type_title_tips)
    }

    /**
     * Null items are skipped. Every other item is cast to TopNewsMultiEntity, so data may only
     * hold that class.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        if (item == null) {
            return
        }
        val entity = item as TopNewsMultiEntity
        // A tap anywhere on the row opens the article detail. Tips rows replace this listener
        // further down.
        helper.itemView.setOnClickListener {
            ArticleDetailActivity.startAct(mContext, entity.articleListData?.id)
        }
        // A missing online_at is passed as 0L, so the time text is whatever
        // TimeUtil.getArticleShowTime returns for 0.
        val showTime = TimeUtil.getArticleShowTime(entity.articleListData?.online_at ?: 0L)
        when (entity.itemType) {
            TYPE_NO_IMG -> {
                setPrivateType(
                    helper.getView<TextView>(R.id.tv_title), entity.articleListData?.title ?: "",
                    entity.articleListData?.permissionTypePrivate == 1
                )
                helper.setText(R.id.tv_abstract, entity.articleListData?.abstract_content)
                // The author text prefers darlingNickName and falls back to nick_name when it is
                // null or empty. For example, darlingNickName "" with nick_name "A" shows "A". The
                // other article branches repeat this rule.
                var darlingNickName = entity.articleListData?.darlingNickName
                if (TextUtils.isEmpty(darlingNickName)) {
                    darlingNickName = entity.articleListData?.nick_name
                }
                helper.setText(R.id.tv_school, darlingNickName)
                helper.setText(R.id.tv_date, showTime)
                helper.setText(R.id.tv_num, StringUtil.readNumTransform(entity.articleListData?.read_num!!))
            }
            TYPE_1_IMG_RIGHT -> {
                setPrivateType(
                    helper.getView<TextView>(R.id.tv_title), entity.articleListData?.title ?: "",
                    entity.articleListData?.permissionTypePrivate == 1
                )
                var darlingNickName = entity.articleListData?.darlingNickName
                if (TextUtils.isEmpty(darlingNickName)) {
                    darlingNickName = entity.articleListData?.nick_name
                }
                // This layout shows author, time and read count in one SingleLineTextView instead
                // of three separate TextViews.
                val singleLineTextView = helper.getView<SingleLineTextView>(R.id.tv_school_day_num)
                singleLineTextView.setTheeText(
                    darlingNickName ?: "", showTime,
                    StringUtil.readNumTransform(entity.articleListData?.read_num!!)
                )
                GlideUtils.loadImage(
                    mContext, entity.articleListData?.cover_image, helper.getView(R.id.img_photo),
                    R.drawable.image_loading_bigger_icon, R.mipmap.default_article_big_icon, 0
                )
            }
            // This type is only produced when isTopNews is true. Its binding matches
            // TYPE_1_IMG_RIGHT and differs only in the layout registered for it.
            TYPE_1_IMG_LEFT -> {
                setPrivateType(
                    helper.getView<TextView>(R.id.tv_title), entity.articleListData?.title ?: "",
                    entity.articleListData?.permissionTypePrivate == 1
                )
                var darlingNickName = entity.articleListData?.darlingNickName
                if (TextUtils.isEmpty(darlingNickName)) {
                    darlingNickName = entity.articleListData?.nick_name
                }
                val singleLineTextView = helper.getView<SingleLineTextView>(R.id.tv_school_day_num)
                singleLineTextView.setTheeText(
                    darlingNickName ?: "", showTime,
                    StringUtil.readNumTransform(entity.articleListData?.read_num!!)
                )
                GlideUtils.loadImage(
                    mContext,
                    entity.articleListData?.cover_image,
                    helper.getView(R.id.img_photo),
                    R.drawable.image_loading_bigger_icon,
                    R.mipmap.default_article_big_icon,
                    0
                )
            }
            TYPE_3_IMG -> {
                setPrivateType(
                    helper.getView<TextView>(R.id.tv_title), entity.articleListData?.title ?: "",
                    entity.articleListData?.permissionTypePrivate == 1
                )
                var darlingNickName = entity.articleListData?.darlingNickName
                if (TextUtils.isEmpty(darlingNickName)) {
                    darlingNickName = entity.articleListData?.nick_name
                }
                helper.setText(R.id.tv_school, darlingNickName)
                helper.setText(R.id.tv_date, showTime)
                helper.setText(R.id.tv_num, StringUtil.readNumTransform(entity.articleListData?.read_num!!))

                // For this type, cover_image holds comma-separated URLs. Images are loaded only
                // when there are at least three parts: "a,b,c,d" loads a, b and c, while "a,b"
                // loads none.
                val imgArray = entity.articleListData?.cover_image
                if (!TextUtils.isEmpty(imgArray)) {
                    val split = imgArray!!.split(",")
                    if (split.size >= 3) {
                        GlideUtils.loadImage(
                            mContext,
                            split[0],
                            helper.getView(R.id.img_photo1),
                            R.drawable.image_loading_bigger_icon,
                            R.mipmap.default_article_big_icon,
                            0
                        )
                        GlideUtils.loadImage(
                            mContext,
                            split[1],
                            helper.getView(R.id.img_photo2),
                            R.drawable.image_loading_bigger_icon,
                            R.mipmap.default_article_big_icon,
                            0
                        )
                        GlideUtils.loadImage(
                            mContext, split[2], helper.getView(R.id.img_photo3),
                            R.drawable.image_loading_bigger_icon, R.mipmap.default_article_big_icon, 0
                        )
                    }
                }
            }
            TYPE_BIG_IMG -> {
                setPrivateType(
                    helper.getView<TextView>(R.id.tv_title), entity.articleListData?.title ?: "",
                    entity.articleListData?.permissionTypePrivate == 1
                )
                // Like the no-image row, the big-image row also shows the abstract text.
                helper.setText(R.id.tv_abstract, entity.articleListData?.abstract_content)
                var darlingNickName = entity.articleListData?.darlingNickName
                if (TextUtils.isEmpty(darlingNickName)) {
                    darlingNickName = entity.articleListData?.nick_name
                }
                helper.setText(R.id.tv_school, darlingNickName)
                helper.setText(R.id.tv_date, showTime)
                helper.setText(R.id.tv_num, StringUtil.readNumTransform(entity.articleListData?.read_num!!))
                GlideUtils.loadImage(
                    mContext, entity.articleListData?.cover_image, helper.getView(R.id.img_photo),
                    R.drawable.image_loading_bigger_icon, R.mipmap.default_article_big_icon, 0
                )
            }
            TYPE_TITLE_TIPS -> {
                // The empty listener overrides the one set above, so tapping a tips row does not
                // open ArticleDetailActivity. No other view is bound for tips rows.
                helper.itemView.setOnClickListener {  }
            }
        }
    }

    /**
     * Sets the row title. When isPrivate is true, it appends two fixed characters and covers
     * exactly those two with the round background span, from title.length to title.length + 2. For
     * a title "Abc", the span covers indices 3 to 5. A null textView leaves nothing drawn, though
     * the span is still built.
     */
    private fun setPrivateType(textView: TextView?, title: String, isPrivate: Boolean) {
        // A single TextViewRoundBgColorSpan is built on first use and then shared by every row's title. It
        // needs mContext, so it is created here rather than when the field is declared.
        if (roundBgColorSpan == null) {
            roundBgColorSpan = TextViewRoundBgColorSpan(
                mContext, Color.parseColor("#ECEEFE"), Color.parseColor("#4A5CF7"),
                ScreenUtils.dip2px(mContext, 3f)
            )
            // Text size, spacing and inner width are set once on the shared instance, so any
            // change here affects every titled row.
            roundBgColorSpan?.setTextFontSize(mContext.resources.getDimension(R.dimen.sp_11))
            roundBgColorSpan?.setTextSpace(ScreenUtils.dip2px(mContext, 4f))
            roundBgColorSpan?.setInnerSpaceWidth(ScreenUtils.dip2px(mContext, 4f))
        }
        if (isPrivate) {
            val spannableString = SpannableString("$title\u79c1\u5bc6")
            spannableString.setSpan(
                roundBgColorSpan,
                title.length,
                title.length + 2,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            textView?.text = spannableString
        } else {
            // A plain string replaces the text, so a recycled view loses any span left from a
            // previous private title.
            textView?.setText(title)
        }
    }

    /**
     * Removes only the first row whose article id matches and notifies that one position. Items
     * without articleListData never match, and an unknown id changes nothing.
     */
    fun removeItemById(articleId: Long) {
        var itemPosition: Int? = null
        for (i in 0 until data.size) {
            val multiItemEntity = data[i] as TopNewsMultiEntity
            val articleListData = multiItemEntity.articleListData
            if (articleListData != null && articleListData.id == articleId) {
                itemPosition = i
                break
            }
        }
        if (itemPosition != null) {
            data.removeAt(itemPosition)
            notifyItemRemoved(itemPosition)
        }
    }

    /**
     * Returns the index in data of the first article with this id, or null when there is none. The
     * update methods below use this index both for data and for the notify calls.
     */
    fun getArticlePostionByArticleId(articleId: Long): Int? {
        var postion: Int? = null
        for (i in 0 until data.size) {
            val multiItemEntity = data[i] as TopNewsMultiEntity
            val articleListData = multiItemEntity.articleListData
            if (articleListData != null && articleListData.id == articleId) {
                postion = i
                break
            }
        }
        return postion
    }

    /**
     * Handles one status event. Type 1 changes the private flag, type 6 removes the article, and
     * type 7 sets its read count. Other types, and an empty list, are ignored once the event has
     * been logged as JSON.
     */
    fun updateArticleStatus(status: EBArticleStatus) {
        var json = Gson().toJson(status)
        OkLogger.e("接收到" + json)
        if (data != null && data.size > 0) {
            when (status.type) {
                1 -> {
                    val articleId = status.articleId
                    val isPrivate = status.isPrivate == 1
                    // 找到该数据所在位置
                    val postionByArticleId = getArticlePostionByArticleId(articleId)
                    if (postionByArticleId != null) {
                        // 更新当前所在位置的私密状态
                        val multiItemEntity = data[postionByArticleId] as TopNewsMultiEntity
                        // The model is updated first, so any later rebind of this row shows the
                        // new private state.
                        multiItemEntity.articleListData?.permissionTypePrivate = status.isPrivate
                        // 刷新当前位置的标题
                        val viewByPosition = getViewByPosition(
                            postionByArticleId,
                            R.id.tv_title
                        )
                        val textView = (viewByPosition as? TextView)
                        val dataBean = data[postionByArticleId] as TopNewsMultiEntity
                        setPrivateType(textView, dataBean.articleListData?.title ?: "", isPrivate)
                    }
                }
                6 -> {
                    val articleId = status.articleId
                    removeItemById(articleId)
                }
                7 -> {
                    val articleId = status.articleId
                    val articleReadNum = status.articleReadNum
                    val postionByArticleId = getArticlePostionByArticleId(articleId)
                    if (postionByArticleId != null) {
                        val multiItemEntity = data[postionByArticleId] as TopNewsMultiEntity
                        multiItemEntity.articleListData?.read_num = articleReadNum
                        // A read count change rebinds the whole row, so convert formats the new
                        // number through StringUtil.readNumTransform.
                        notifyItemChanged(postionByArticleId)
                    }
                }
            }
        }
    }

    /**
     * Performs the same read count update as type 7 above, but driven by a different event class
     * whose only handled type is 12.
     */
    fun updateItemArticleReadNum(status: EBMomentArticleReadNum) {
        var json = Gson().toJson(status)
        OkLogger.e("接收到" + json)
        if (data != null && data.size > 0) {
            when (status.type) {
                12 -> {
                    val articleId = status.articleId
                    val articleReadNum = status.articleReadNum
                    val postionByArticleId = getArticlePostionByArticleId(articleId)
                    if (postionByArticleId != null) {
                        val multiItemEntity = data[postionByArticleId] as TopNewsMultiEntity
                        multiItemEntity.articleListData?.read_num = articleReadNum
                        notifyItemChanged(postionByArticleId)
                    }
                }
            }
        }
    }
}
