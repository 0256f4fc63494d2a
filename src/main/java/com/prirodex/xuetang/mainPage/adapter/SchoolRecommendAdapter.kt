/*
 * Shows a list of article entries in a RecyclerView, choosing one of four row layouts from each
 * article's cover_image_type. getItemViewType turns that type into a view type from 0 to 3.
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder picks the
 * setData2View overload by holder class to fill the title, the author/date/read-count line, the
 * abstract and the images. The adapter keeps the list it is given and reads it by position, and
 * updateMomentArticleReadNum changes an entry of that list in place before refreshing that one
 * row.
 */
package com.prirodex.xuetang.mainPage.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.lzy.okgo.utils.OkLogger
import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.discover.ArticleDetailActivity
import com.prirodex.xuetang.discover.bean.EBMomentArticleReadNum
import com.prirodex.xuetang.main.bean.ArticleListData
import com.prirodex.xuetang.publish.view.SingleLineTextView

import java.util.Calendar

/**
 * Positions in articleBeanList must match what the RecyclerView last saw, so the owner must follow
 * any change to the list with a notify call.
 */
class SchoolRecommendAdapter(private val articleBeanList: ArrayList<ArticleListData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The viewType comes from getItemViewType; 3 and any unexpected value both get the no-image
     * layout and holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder:RecyclerView.ViewHolder
        when(viewType){
            0->{
                val view= LayoutInflater.from(parent.context).inflate(
                        R.layout.adapter_one_right_image_school_recommend, parent, false)
                holder= OneRightImageArticleViewHolder(view)
            }
            1->{
                val view= LayoutInflater.from(parent.context).inflate(
                        R.layout.adapter_three_image_school_recommend, parent, false)
                holder= ThreeImageArticleViewHolder(view)
            }
            2->{
                val view= LayoutInflater.from(parent.context).inflate(
                        R.layout.adapter_one_big_image_school_recommend, parent, false)
                holder= OneBigImageArticleViewHolder(view)
            }
            3->{
                val view= LayoutInflater.from(parent.context).inflate(
                        R.layout.adapter_no_image_school_recommend, parent, false)
                holder= NoImageArticleViewHolder(view)
            }
            else->{
                val view= LayoutInflater.from(parent.context).inflate(
                        R.layout.adapter_no_image_school_recommend, parent, false)
                holder= NoImageArticleViewHolder(view)
            }
        }
        return holder
    }

    /**
     * The listener is set again on every bind, replacing the one from the earlier binding, so a
     * recycled row opens the article it now shows.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data=articleBeanList[position]
        holder.itemView.setOnClickListener { v -> ArticleDetailActivity.startAct(v.context,data.id) }
        // Each branch relies on the smart cast to pick the matching setData2View overload; a
        // holder of any other class would be left unfilled.
        when(holder){
            is OneRightImageArticleViewHolder->{
                setData2View(holder,data)
            }
            is ThreeImageArticleViewHolder->{
                setData2View(holder,data)
            }
            is OneBigImageArticleViewHolder->{
                setData2View(holder,data)
            }
            is NoImageArticleViewHolder->{
                setData2View(holder,data)
            }
        }
    }

    /**
     * The author shown is darlingNickName, or nick_name when that is null or empty. online_at
     * passes through StringUtil.timeLogicFit24 and then getFriendlyDate, and read_num is formatted
     * by StringUtil.readNumTransform, before setTheeText takes all three values.
     */
    private fun setData2View(holder: OneRightImageArticleViewHolder, articleBean: ArticleListData) {
        holder.tvTitle?.text=articleBean.title
        var darlingNickName=articleBean.darlingNickName
        if (TextUtils.isEmpty(darlingNickName)){
            darlingNickName=articleBean.nick_name
        }
        holder.tvSchool?.setTheeText(darlingNickName, getFriendlyDate(StringUtil.timeLogicFit24(articleBean.online_at)), StringUtil.readNumTransform(articleBean.read_num))
        holder.tvAbstract?.text=articleBean.abstract_content
        // Here cover_image is used whole as a single image URL.
        GlideUtils.loadImage(holder.itemView.context,articleBean.cover_image,holder.imgPhoto,R.drawable.image_loading_bigger_icon,R.mipmap.default_article_big_icon,0)
    }

    /**
     * Fills the same fields in the same way as the right-image overload; only the inflated layout
     * differs.
     */
    private fun setData2View(holder: OneBigImageArticleViewHolder, articleBean: ArticleListData) {
        holder.tvTitle?.text=articleBean.title
        var darlingNickName=articleBean.darlingNickName
        if (TextUtils.isEmpty(darlingNickName)){
            darlingNickName=articleBean.nick_name
        }
        holder.tvSchool?.setTheeText(darlingNickName, getFriendlyDate(StringUtil.timeLogicFit24(articleBean.online_at)), StringUtil.readNumTransform(articleBean.read_num))
        holder.tvAbstract?.text=articleBean.abstract_content
        GlideUtils.loadImage(holder.itemView.context,articleBean.cover_image,holder.imgPhoto,R.drawable.image_loading_bigger_icon,R.mipmap.default_article_big_icon,0)
    }

    /**
     * The three-image layout has no abstract view, so abstract_content is not shown for these
     * rows.
     */
    private fun setData2View(holder: ThreeImageArticleViewHolder, articleBean: ArticleListData) {
        holder.tvTitle?.text=articleBean.title
        var darlingNickName=articleBean.darlingNickName
        if (TextUtils.isEmpty(darlingNickName)){
            darlingNickName=articleBean.nick_name
        }
        holder.tvSchool?.setTheeText(darlingNickName, getFriendlyDate(StringUtil.timeLogicFit24(articleBean.online_at)), StringUtil.readNumTransform(articleBean.read_num))
        if (!TextUtils.isEmpty(articleBean.cover_image)){
            // cover_image is a comma-separated list of URLs, and only the first three are used.
            // For example, "a,b,c,d" loads a, b and c and ignores d. The emptiness check above
            // means the value is not null here.
            val list=articleBean.cover_image!!.split(",")
            // With fewer than three URLs, the three image views are loaded with an empty URL and
            // show the default image.
            if (list.size>=3) {
                GlideUtils.loadImage(holder.itemView.context, list[0], holder.imgPhoto1, R.drawable.image_loading_bigger_icon, R.mipmap.default_article_big_icon, 0)
                GlideUtils.loadImage(holder.itemView.context, list[1], holder.imgPhoto2, R.drawable.image_loading_bigger_icon, R.mipmap.default_article_big_icon, 0)
                GlideUtils.loadImage(holder.itemView.context, list[2], holder.imgPhoto3, R.drawable.image_loading_bigger_icon, R.mipmap.default_article_big_icon, 0)
            } else {
                resetThreeImages(holder)
            }
        } else {
            resetThreeImages(holder)
        }
    }

    /**
     * All three views are cleared because a recycled holder would otherwise keep the pictures of
     * the article it showed before.
     */
    private fun resetThreeImages(holder: ThreeImageArticleViewHolder) {
        GlideUtils.loadImage(holder.itemView.context, "", holder.imgPhoto1, R.drawable.image_loading_bigger_icon, R.mipmap.default_article_big_icon, 0)
        GlideUtils.loadImage(holder.itemView.context, "", holder.imgPhoto2, R.drawable.image_loading_bigger_icon, R.mipmap.default_article_big_icon, 0)
        GlideUtils.loadImage(holder.itemView.context, "", holder.imgPhoto3, R.drawable.image_loading_bigger_icon, R.mipmap.default_article_big_icon, 0)
    }

    /**
     * Loads no image at all; only the text views are filled.
     */
    private fun setData2View(holder: NoImageArticleViewHolder, articleBean: ArticleListData) {
        holder.tvTitle?.text=articleBean.title
        var darlingNickName=articleBean.darlingNickName
        if (TextUtils.isEmpty(darlingNickName)){
            darlingNickName=articleBean.nick_name
        }
        holder.tvSchool?.setTheeText(darlingNickName, getFriendlyDate(StringUtil.timeLogicFit24(articleBean.online_at)), StringUtil.readNumTransform(articleBean.read_num))
        holder.tvAbstract?.text=articleBean.abstract_content
    }

    override fun getItemCount(): Int =  articleBeanList.size

    /**
     * Maps cover_image_type to a view type: 1 gives 0 (one right image), 3 gives 1 (three images),
     * 4 or 5 give 2 (one big image), and any other value, such as 0 or 2, gives 3 (no image).
     */
    override fun getItemViewType(position: Int): Int {
        return when(articleBeanList[position].cover_image_type){
            1->{0}
            3->{1}
            4,5->{2}
            else->{3}
        }
    }

    /**获取友好日期 当前年-> mm-dd 否则 ；yyyy-mm-dd
     */
    private fun getFriendlyDate(date: String?): String =Calendar.getInstance().get(Calendar.YEAR).toString().let {
        // A null date yields an empty string.
        val dateStr = date ?: ""
        val split = date?.split("-")
        // The date is split on "-", and the year is dropped only when there are exactly three
        // parts and the first part equals the current year. With Y as the current year, "Y-05-06"
        // becomes "05-06" and "Y-05-06 12:30" becomes "05-06 12:30". A different year, or any
        // other shape, is returned unchanged.
        if (split != null && split.size == 3 && it == split[0])
            split[1] + "-" + split[2]
        else
            dateStr
    }

    /**
     * Each holder looks up its views once, when it is created. The fields are nullable, so if an
     * id is absent from a layout the field stays null and the ?. calls in setData2View skip it.
     */
    inner class OneRightImageArticleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView? =itemView.findViewById(R.id.tvTitle)
        var tvSchool:SingleLineTextView? = itemView.findViewById(R.id.tvSchool)
        var imgPhoto:RoundedImageView?=itemView.findViewById(R.id.imgPhoto)
        var tvAbstract:TextView?=itemView.findViewById(R.id.tvAbstract)
    }

    /**
     * Has the same view ids as the right-image holder, but is inflated from the big-image layout.
     */
    inner class OneBigImageArticleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView? =itemView.findViewById(R.id.tvTitle)
        var tvSchool:SingleLineTextView? = itemView.findViewById(R.id.tvSchool)
        var imgPhoto:RoundedImageView?=itemView.findViewById(R.id.imgPhoto)
        var tvAbstract:TextView?=itemView.findViewById(R.id.tvAbstract)
    }

    /**
     * Holds three image views and no abstract view.
     */
    inner class ThreeImageArticleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView? =itemView.findViewById(R.id.tvTitle)
        var tvSchool:SingleLineTextView? = itemView.findViewById(R.id.tvSchool)
        var imgPhoto1:RoundedImageView?=itemView.findViewById(R.id.imgPhoto1)
        var imgPhoto2:RoundedImageView?=itemView.findViewById(R.id.imgPhoto2)
        var imgPhoto3:RoundedImageView?=itemView.findViewById(R.id.imgPhoto3)
    }

    /**
     * Holds text views only, and is also used for unknown view types.
     */
    inner class NoImageArticleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView? =itemView.findViewById(R.id.tvTitle)
        var tvSchool:SingleLineTextView? = itemView.findViewById(R.id.tvSchool)
        var tvAbstract:TextView?=itemView.findViewById(R.id.tvAbstract)
    }

    /**
     * 更新列表文章阅读量
     */
    fun updateMomentArticleReadNum(momentStatus: EBMomentArticleReadNum) {
        // Logs the whole received event as JSON before filtering it.
        OkLogger.e("接收到"+Gson().toJson(momentStatus))
        // Only events of type 12 change anything; other types, an empty list or a zero count leave
        // the list untouched.
        if (articleBeanList != null && articleBeanList.size > 0 && momentStatus.type == 12) {
            val numberCount = momentStatus.articleReadNum
            if (numberCount != 0) {
                val articleId = momentStatus.articleId
                // The labeled run lets return@out leave forEachIndexed entirely after the first
                // match, whereas return@forEachIndexed would only skip to the next element. If ids
                // repeat, only the first matching article is updated.
                kotlin.run out@{
                    articleBeanList.forEachIndexed { index, articleListData ->
                        if (articleListData.id == articleId) {
                            // read_num is replaced with the received count, not added to it, and
                            // notifyItemChanged(index) then rebinds only that row.
                            articleListData.read_num = numberCount
                            notifyItemChanged(index)
                            return@out
                        }
                    }
                }
            }
        }
    }
}
