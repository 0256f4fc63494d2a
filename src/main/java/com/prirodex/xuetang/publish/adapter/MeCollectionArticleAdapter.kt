/*
 * Shows a list of collected articles, each in one of four row layouts picked from the article's
 * cover image type. getItemViewType turns cover_image_type into a view type, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder passes the row to the setData2View overload
 * for that holder class. Each of these fills the title, the author/date/read-count line, and the
 * abstract and cover images where its layout has them. A tap opens the article detail page, and a
 * long press hands the position and id to the delete callback. updateItemArticleReadNum changes a
 * bean in the shared list in place and redraws only that row.
 */
package com.prirodex.xuetang.publish.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.discover.ArticleDetailActivity
import com.prirodex.xuetang.discover.bean.EBMomentArticleReadNum
import com.prirodex.xuetang.main.bean.ArticleBean2
import com.prirodex.xuetang.publish.view.SingleLineTextView
import java.util.Calendar

/**
 * The adapter keeps the list it is given and reads it by adapter position, so anyone changing that
 * list must notify the adapter.
 */
class MeCollectionArticleAdapter constructor(private val articleBeanList: ArrayList<ArticleBean2>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * While this is null, a long press runs nothing and returns false, so the press is not
     * consumed.
     */
    private var deleteCallback: ((position: Int, articleId: String) -> Unit)? = null

    /**
     * Passing null clears the callback, and long presses are then left unconsumed.
     */
    fun setDeleteCallback(callback: ((position: Int, articleId: String) -> Unit)?) {
        deleteCallback = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The branches match getItemViewType, which only returns 0 to 3, so the else branch is
        // just a fallback to the no-image layout.
        return when (viewType) {
            0 -> OneRightImageArticleViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_collection_one_right_image_article, parent, false))
            1 -> ThreeImageArticleViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_collection_three_image_article, parent, false))
            2 -> OneBigImageArticleViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_collection_one_big_image_article, parent, false))
            3 -> NoImageArticleViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_collection_no_image_article, parent, false))
            else -> NoImageArticleViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_collection_no_image_article, parent, false))
        }
    }

    /**
     * Each holder class has its own setData2View overload, so the is-checks pick which fields get
     * filled.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val articleBean = articleBeanList[position]
        if (holder is NoImageArticleViewHolder) {//无图无点赞无阅读评论
            setData2View(holder, articleBean)
        } else if (holder is ThreeImageArticleViewHolder) {//多图
            setData2View(holder, articleBean)
        } else if (holder is OneBigImageArticleViewHolder) {//一张大图
            setData2View(holder, articleBean)
        } else if (holder is OneRightImageArticleViewHolder) {//一张小图
            setData2View(holder, articleBean)
        }
        // The id is turned into a Long for the detail page, and a null id is passed on as null.
        holder.itemView.setOnClickListener {
            ArticleDetailActivity.startAct(it.context, articleBean.id?.toLong())
        }

        holder.itemView.setOnLongClickListener {
            // position is the adapter position at bind time, and id must be non-null here or the
            // long press throws.
            // The long press is consumed when a callback ran, so the click listener doesn't also
            // fire and open the detail page after the callback runs.
            deleteCallback?.invoke(position, articleBean.id!!) != null
        }

    }

    /**
     * Holder for the layout with only a title, an abstract and the author/date/read line.
     */
    inner class NoImageArticleViewHolder : RecyclerView.ViewHolder {

        var tvTitle: TextView? = null
        var tvAbstract: TextView? = null
        var tvSchool: SingleLineTextView? = null

        /**
         * Views are looked up once per holder and reused on every rebind. The fields are nullable,
         * so binding skips any view the layout lacks.
         */
        constructor(itemView: View) : super(itemView) {
            tvTitle = itemView.findViewById(R.id.tvTitle)
            tvAbstract = itemView.findViewById(R.id.tvAbstract)
            tvSchool = itemView.findViewById(R.id.tvSchool)
        }

    }

    /**
     * 3张小图viewHolder
     */
    inner class ThreeImageArticleViewHolder : RecyclerView.ViewHolder {

        var tvTitle: TextView? = null
        var tvSchool: SingleLineTextView? = null
        var imgPhoto1: RoundedImageView? = null //多图模式ImageView
        var imgPhoto2: RoundedImageView? = null //多图模式ImageView
        var imgPhoto3: RoundedImageView? = null //多图模式ImageView

        constructor(itemView: View) : super(itemView) {
            tvTitle = itemView.findViewById(R.id.tvTitle)
            tvSchool = itemView.findViewById(R.id.tvSchool)
            imgPhoto1 = itemView.findViewById<RoundedImageView>(R.id.imgPhoto1)
            imgPhoto2 = itemView.findViewById<RoundedImageView>(R.id.imgPhoto2)
            imgPhoto3 = itemView.findViewById<RoundedImageView>(R.id.imgPhoto3)
        }

    }

    /**
     * 一张大图viewHolder
     */
    inner class OneBigImageArticleViewHolder : RecyclerView.ViewHolder {

        var tvTitle: TextView? = null
        var tvSchool: SingleLineTextView? = null
        var imgPhoto: RoundedImageView? = null      //大图
        var tvAbstract: TextView? = null

        constructor(itemView: View) : super(itemView) {
            tvTitle = itemView.findViewById(R.id.tvTitle)
            tvSchool = itemView.findViewById(R.id.tvSchool)
            imgPhoto = itemView.findViewById<RoundedImageView>(R.id.imgPhoto)
            tvAbstract = itemView.findViewById<TextView>(R.id.tvAbstract)
        }

    }

    /**
     * 一张小图viewHolder
     */
    inner class OneRightImageArticleViewHolder : RecyclerView.ViewHolder {

        var tvTitle: TextView? = null
        var tvSchool: SingleLineTextView? = null
        var imgPhoto: RoundedImageView? = null      //小图
        var tvAbstract: TextView? = null

        constructor(itemView: View) : super(itemView) {
            tvTitle = itemView.findViewById(R.id.tvTitle)
            tvSchool = itemView.findViewById(R.id.tvSchool)
            imgPhoto = itemView.findViewById<RoundedImageView>(R.id.imgPhoto)
            tvAbstract = itemView.findViewById<TextView>(R.id.tvAbstract)
        }

    }

    /**
     * 填充数据
     */
    private fun setData2View(holder: OneRightImageArticleViewHolder, articleBean: ArticleBean2) {
        holder.tvTitle?.text = articleBean.title
        var authorName = if (!TextUtils.isEmpty(articleBean.darlingNickName)) articleBean.darlingNickName else articleBean.nick_name
        // The publish time goes through timeLogicFit24 and then getFriendlyDate, which drops the
        // year only for the current year. The read count is formatted by readNumTransform.
        holder.tvSchool?.setTheeText(authorName ?: "", getFriendlyDate(StringUtil.timeLogicFit24("" + articleBean.online_at)), StringUtil.readNumTransform(articleBean.read_num))
        holder.tvAbstract?.text = articleBean.abstract_content
        // The whole cover_image string is loaded as one image, with a loading placeholder and a
        // default picture for errors.
        GlideUtils.loadImage(holder.itemView.context, articleBean.cover_image, holder.imgPhoto, R.drawable.image_loading_bigger_icon, R.mipmap.default_article_big_icon, 0)
    }

    /**
     * 填充一张大图ViewHolder数据
     */
    private fun setData2View(holder: OneBigImageArticleViewHolder, articleBean: ArticleBean2) {
        holder.tvTitle?.text = articleBean.title
        var authorName = if (!TextUtils.isEmpty(articleBean.darlingNickName)) articleBean.darlingNickName else articleBean.nick_name
        holder.tvSchool?.setTheeText(authorName ?: "", getFriendlyDate(StringUtil.timeLogicFit24("" + articleBean.online_at)), StringUtil.readNumTransform(articleBean.read_num))
        holder.tvAbstract?.text = articleBean.abstract_content
        GlideUtils.loadImage(holder.itemView.context, articleBean.cover_image, holder.imgPhoto, R.drawable.image_loading_bigger_icon, R.mipmap.default_article_big_icon, 0)
    }

    /**
     * 填充3张小图ViewHolder数据
     */
    private fun setData2View(holder: ThreeImageArticleViewHolder, articleBean: ArticleBean2) {
        holder.tvTitle?.text = articleBean.title
        var authorName = if (!TextUtils.isEmpty(articleBean.darlingNickName)) articleBean.darlingNickName else articleBean.nick_name
        holder.tvSchool?.setTheeText(authorName ?: "", getFriendlyDate(StringUtil.timeLogicFit24("" + articleBean.online_at)), StringUtil.readNumTransform(articleBean.read_num))
        // Here cover_image is a comma-separated list. For "a,b,c,d", the images a, b and c fill
        // the three views and d is ignored. With fewer than three entries, or an empty string, no
        // image is loaded.
        if (!TextUtils.isEmpty(articleBean.cover_image)) {
            val coverList = articleBean.cover_image!!.split(",")
            if (coverList.size >= 3) {
                GlideUtils.loadImage(holder.itemView.context, coverList[0], holder.imgPhoto1, R.drawable.image_loading_bigger_icon, R.mipmap.default_article_big_icon, 0)
                GlideUtils.loadImage(holder.itemView.context, coverList[1], holder.imgPhoto2, R.drawable.image_loading_bigger_icon, R.mipmap.default_article_big_icon, 0)
                GlideUtils.loadImage(holder.itemView.context, coverList[2], holder.imgPhoto3, R.drawable.image_loading_bigger_icon, R.mipmap.default_article_big_icon, 0)
            }
        }

    }

    /**
     * 无图ViewHolder填充数据
     */
    private fun setData2View(holder: NoImageArticleViewHolder, articleBean: ArticleBean2) {
        holder.tvTitle?.text = articleBean.title
        var authorName = if (!TextUtils.isEmpty(articleBean.darlingNickName)) articleBean.darlingNickName else articleBean.nick_name
        holder.tvSchool?.setTheeText(authorName ?: "", getFriendlyDate(StringUtil.timeLogicFit24("" + articleBean.online_at)), StringUtil.readNumTransform(articleBean.read_num))
        holder.tvAbstract?.text = articleBean.abstract_content
    }

    override fun getItemCount(): Int {
        return articleBeanList.size
    }

    /**
     * Maps cover_image_type to a view type: "1" gives 0 (small right image), "3" gives 1 (three
     * images), "4" and "5" give 2 (big image), and anything else, including null, gives 3 (no
     * image).
     */
    override fun getItemViewType(position: Int): Int {
        var imgType = ""
        when (articleBeanList[position].cover_image_type) {
            "1" -> imgType = "1"//一张小图
            "3" -> imgType = "3"//多图
            "4" -> imgType = "4"//带图
            "5" -> imgType = "5"//带图
            else -> imgType = "6"//默认无图模式
        }


        return when (imgType) {
            "1" -> 0 //一张小图
            "3" -> 1 //多图
            "4" -> 2
            "5" -> 2 //带图
            else -> 3 //默认无图模式
        }
    }


    /**
     * 获取标准格式的时间
     */
    private fun getFriendlyDate(date: String?): String {
        var outTime = date ?: ""
        val dates = date?.split("-")
        if (dates?.size == 3) {
            val calendar: Calendar = Calendar.getInstance()
            val nowYear = calendar.get(Calendar.YEAR)
            if ("" + nowYear == dates[0]) {
                outTime = dates[1] + "-" + dates[2]
            }
        }
        return outTime
    }


    /**
     * Does a linear scan that compares each string id with the Long written as decimal text, and
     * returns the first match or null. For example, 42 matches "42" but not "042".
     */
    private fun getArticlePositionByArticleId(articleId: Long): Int? {
        var listSize = articleBeanList.size
        for (i in 0 until listSize) {
            if (articleBeanList[i].id == "" + articleId) {
                return i
            }
        }
        return null
    }

    /**
     * 更新阅读数量
     *
     * @param status
     */
    fun updateItemArticleReadNum(status: EBMomentArticleReadNum) {
        if (articleBeanList.size > 0) {
            if (status.type == EBMomentArticleReadNum.TYPE_ARTICLE_READ_NUM) {
                val articleId = status.articleId
                val newReadNum = status.articleReadNum
                val indexArticle = getArticlePositionByArticleId(articleId)
                if (indexArticle != null) {
                    // The bean is changed in place, and notifyItemChanged rebinds just that row,
                    // so the new count shows after going through readNumTransform.
                    articleBeanList[indexArticle].read_num = newReadNum
                    notifyItemChanged(indexArticle)
                }
            }
        }
    }
}
