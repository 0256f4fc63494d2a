/*
 * Renders a mixed list of plan publish entries: time headers, live courses, scholarship video
 * courses and articles in five layouts. The init block maps each item type to a layout. convert
 * then sends each entity to one of three binders by its itemType, and each binder fills views from
 * the entity's content. Each binder also sets an item click listener that calls the callback
 * stored by registerItemCallBack. That callback is nullable, so taps before registration do
 * nothing. Held views are reused between rows, so the binders set visibility on each bind rather
 * than relying on layout defaults.
 */
package com.prirodex.xuetang.plan.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.TimeUtil
import com.prirodex.xuetang.main.bean.ArticleListData
import com.prirodex.xuetang.main.bean.LiveFeatureContent
import com.prirodex.xuetang.main.bean.VideoCourse
import com.prirodex.xuetang.plan.bean.PlanPublishMultiEntity
import com.prirodex.xuetang.publish.view.SingleLineTextView

class PlanPublishAdapter (mPublishDataList: MutableList<PlanPublishMultiEntity>):BaseMultiItemQuickAdapter<PlanPublishMultiEntity,BaseViewHolder> (mPublishDataList){
  init {
      // The entity's itemType picks which of these layouts is inflated for its row; the five
      // article types all bind through articleItemView.
      addItemType(PlanPublishMultiEntity.TYPE_TIME,R.layout.plan_publish_time_item)
      addItemType(PlanPublishMultiEntity.LIVE_COURSE,R.layout.plan_learn_other_course_item)
      addItemType(PlanPublishMultiEntity.SCHOLARSHIP_COURSE,R.layout.plan_publish_course_item)
      addItemType(PlanPublishMultiEntity.TYPE_NO_IMG, R.layout.item_article_two_title_no_img)
      addItemType(PlanPublishMultiEntity.TYPE_1_IMG_LEFT, R.layout.item_article_one_title_img)
      addItemType(PlanPublishMultiEntity.TYPE_1_IMG_RIGHT, R.layout.item_article_two_title_img)
      addItemType(PlanPublishMultiEntity.TYPE_3_IMG, R.layout.item_article_three_image)
      addItemType(PlanPublishMultiEntity.TYPE_BIG_IMG, R.layout.item_article_big_image)
  }

    override fun convert(helper: BaseViewHolder, itemData: PlanPublishMultiEntity?) {
       // Null entries are skipped and their row is left unbound.
       if(itemData == null) return
        when(itemData.itemType){
            PlanPublishMultiEntity.TYPE_TIME ->{
                helper.setText(R.id.item_time,itemData.time)
            }
            PlanPublishMultiEntity.LIVE_COURSE ->{
                liveCourseItemView(helper,itemData.content.liveCourse)
            }
            PlanPublishMultiEntity.SCHOLARSHIP_COURSE ->{
                scholarshipCourseItemView(helper,itemData.content.videoCourse)
            }
            else ->{
                // Every type not matched above lands here, so a type with no article branch gets
                // only the click listener.
                articleItemView(helper,itemData.itemType,itemData.content.aritcle)
            }
        }
    }

    private fun liveCourseItemView(holder:BaseViewHolder,liveCourse: LiveFeatureContent) {
        // Live courses share the layout plan_learn_other_course_item, so these four views are
        // hidden because this binder has nothing to put in them.
        holder.getView<RelativeLayout>(R.id.plan_learn_other_title_rl).visibility =View.GONE
        holder.getView<TextView>(R.id.learn_plan_other_number_tv).visibility = View.GONE
        holder.getView<LinearLayout>(R.id.learn_plan_other_lesson_type_ll).visibility = View.GONE
        holder.getView<TextView>(R.id.learn_plan_other_course_price_tv).visibility = View.GONE

        // The cover is loaded only when the view exists in the inflated layout.
        holder.getView<ImageView>(R.id.learn_plan_other_other_iv)?.run {
            GlideUtils.loadImage(context, liveCourse.coverImage, this)
        }
        // The title is written only when it is non-null.
        liveCourse.title?.apply {
            holder.setText(R.id.learn_plan_other_course_name_tv,this)
        }

        // The teacher label view is reused here as a fixed "online live" badge with its own
        // background.
        holder.getView<TextView>(R.id.learn_plan_scholarship_teacher_tv).apply {
            text = "线上直播"
            visibility = View.VISIBLE
            background = mContext.resources.getDrawable(R.drawable.shape_bd1a2d_c5025050)
        }
        // A null intro becomes an empty description.
        holder.setText(R.id.learn_plan_other_course_description_tv,liveCourse.intro?: "")


        // The duration view shows the speaker instead; it is hidden when teacherName is null or
        // empty.
        holder.getView<TextView>(R.id.learn_plan_other_course_duration_tv).apply {
            this.setTextColor(resources.getColor(R.color.color_333333))
            if(TextUtils.isEmpty(liveCourse.teacherName)) visibility = View.GONE
            else {
                visibility = View.VISIBLE
                text = "主讲人：${liveCourse.teacherName}"
            }
        }

        // Source falls back from darlingNickName to userDTO's nick_name, then to empty; for
        // example, darlingNickName "" with userDTO null shows "来源：".
        var source = liveCourse.darlingNickName
        if(TextUtils.isEmpty(source)){
            source = liveCourse.userDTO?.nick_name ?:""
        }
        holder.getView<TextView>(R.id.learn_plan_other_course_source_tv).apply {
            visibility =View.VISIBLE
            text = "来源：${source}"
        }
            // Taps forward the live course to the registered callback.
            holder.itemView.setOnClickListener { mCallBack?.publishLiveItemClick(liveCourse) }

    }

    private fun scholarshipCourseItemView(holder: BaseViewHolder,videoCourse:VideoCourse) {
        holder.getView<ImageView>(R.id.plan_publish_content_iv)?.run {
            GlideUtils.loadImage(context,videoCourse.picture,this)
        }
        holder.setText(R.id.plan_publish_name_tv,videoCourse.title)
        // With no teacherInfo the text is just the "主讲人：" prefix.
        holder.setText(R.id.plan_publish_description_tv,"主讲人：${videoCourse.teacherInfo?.name ?: ""}")
        holder.getView<LinearLayout>(R.id.plan_publish_duration_ll).visibility = View.VISIBLE
        holder.getView<TextView>(R.id.plan_publish_duration_tv).apply {
            setTextColor(mContext.resources.getColor(R.color.color_aaaaaa))
            // The source uses darlingNickName unless it is null or empty, in which case it uses
            // userInfo's nick_name.
            text = "来源：${if(!TextUtils.isEmpty(videoCourse.darlingNickName)) videoCourse.darlingNickName else videoCourse.userInfo?.nick_name}"
        }

        val scholarshipTv = holder.getView<TextView>(R.id.plan_publish_scholarship_tv2)
        val feeTv1 = holder.getView<TextView>(R.id.plan_publish_source_tv1)
        val feeTv2 = holder.getView<TextView>(R.id.plan_publish_source_tv3)
        val scholarsLl = holder.getView<LinearLayout>(R.id.plan_publish_name_ll)
        // Only isScholarship == 1 shows the reward row; the amount is the first incomeTypes
        // entry's income as a Double, so an income of 50 shows "50.0", and a missing list or entry
        // shows "0.0".
        if(videoCourse.isScholarship == 1){
            val scholarshipValue = videoCourse.incomeTypes?.getOrNull(0)?.income?.toDouble() ?: 0.0
            scholarsLl.visibility = View.VISIBLE
            feeTv1.visibility = View.VISIBLE
            scholarshipTv.visibility = View.VISIBLE
            feeTv2.visibility = View.VISIBLE
            scholarshipTv.text = "${scholarshipValue}"
            feeTv1.text = "学完可得"
            feeTv2.text = "元奖学金"
        } else {
            // Any other value hides the whole reward row, including the three texts set above.
            scholarsLl.visibility = View.GONE
        }

        // The teacher view is always hidden because the speaker is already shown in the
        // description line.
        holder.getView<TextView>(R.id.plan_publish_teacher_tv).visibility = View.GONE
        holder.getView<TextView>(R.id.plan_publish_lesson_tv).apply {
            // classNumber is shown as the course length in days, for example 7 gives "共7天".
            text = "共${videoCourse.classNumber}天"
        }

        val freeTypeTv = holder.getView<TextView>(R.id.plan_publish_type_tv)
        val priceTv1 = holder.getView<TextView>(R.id.plan_publish_origin_price_tv)
        val priceTv2 = holder.getView<TextView>(R.id.plan_publish_price_tv)

        // Free courses show a green badge instead of prices, and paid courses show a single price;
        // see isFreeCourse for the rule.
        if(isFreeCourse(videoCourse)){
            //免费
            priceTv1.visibility = View.GONE
            priceTv2.visibility = View.GONE
            freeTypeTv.visibility = View.VISIBLE
            freeTypeTv.text = "免费课程"
            freeTypeTv.setTextColor(mContext.resources.getColor(R.color.color_4cba97))
            freeTypeTv.background = mContext.resources.getDrawable(R.drawable.shape_1a4cba97_c2_5)
        } else {
            //收费
            freeTypeTv.visibility = View.GONE
            priceTv2.visibility = View.VISIBLE
            // A null or empty presentPrice falls back to originalPrice; for example, original "99"
            // with present "" shows "￥99".
            if(TextUtils.isEmpty(videoCourse.presentPrice)){
                priceTv2.text = "￥${videoCourse.originalPrice}"
            } else {
                priceTv2.text = "￥${videoCourse.presentPrice}"
            }
        }

        // The original-price view ends up hidden in both branches.
        holder.getView<TextView>(R.id.plan_publish_origin_price_tv).visibility = View.GONE
        holder.itemView.setOnClickListener { mCallBack?.publishVideoItemClick(videoCourse) }

    }

    /**
     * Prices are compared as strings. A null originalPrice counts as "0" and makes the course
     * free. presentPrice "0" makes it free only if it was actually set. For example, original "99"
     * with present null is not free, original "99" with present "0" is free, and "0.00" does not
     * match.
     */
    private fun isFreeCourse(courseData: VideoCourse): Boolean {
        val originalPrice = courseData.originalPrice ?: "0"
        val presentPrice = courseData.presentPrice ?: "0"
        if(originalPrice =="0" || (presentPrice == "0" && !TextUtils.isEmpty(courseData.presentPrice))) return true
        return false
    }

    /**
     * Each article type binds its own set of view ids in its layout; the source always prefers
     * darlingNickName and falls back to nick_name when it is null or empty.
     */
    private fun articleItemView(holder: BaseViewHolder, itemType: Int, article: ArticleListData) {
        when(itemType){
            PlanPublishMultiEntity.TYPE_NO_IMG -> {
                holder.setText(R.id.tv_title, article.title)
                holder.setText(R.id.tv_abstract, article.abstract_content)
                var source: String? = article.darlingNickName
                if (TextUtils.isEmpty(source)) {
                    source = article.nick_name
                }
                holder.setText(R.id.tv_school, source)
                // online_at is turned into a string before StringUtil formats it as the date text.
                holder.setText(R.id.tv_date, StringUtil.timeLogicFit24("" + article.online_at))
                holder.setText(R.id.tv_num, StringUtil.readNumTransform(article.read_num))
            }
            PlanPublishMultiEntity.TYPE_1_IMG_LEFT -> {
                holder.setText(R.id.tv_title, article.title)
                var source: String? = article.darlingNickName
                if (TextUtils.isEmpty(source)) {
                    source = article.nick_name
                }
                // This layout packs source, display time and read count into one
                // SingleLineTextView instead of separate text views.
                holder.getView<SingleLineTextView>(R.id.sltv_dsn).setTheeText(source ?: "", TimeUtil.getArticleShowTime(article.online_at), StringUtil.readNumTransform(article.read_num))
                GlideUtils.loadImage(mContext, article.cover_image, holder.getView<ImageView>(R.id.img_photo), R.drawable.image_loading_bigger_icon, R.mipmap.default_article_big_icon, 0)
            }
            PlanPublishMultiEntity.TYPE_1_IMG_RIGHT -> {
                holder.setText(R.id.tv_title, article.title)
                var source: String? = article.darlingNickName
                if (TextUtils.isEmpty(source)) {
                    source = article.nick_name
                }
                holder.setText(R.id.tv_abstract, article.abstract_content)
                holder.getView<SingleLineTextView>(R.id.sltv_dsn).setTheeText(source ?: "", TimeUtil.getArticleShowTime(article.online_at), StringUtil.readNumTransform(article.read_num))
                GlideUtils.loadImage(mContext, article.cover_image, holder.getView<ImageView>(R.id.img_photo), R.drawable.image_loading_bigger_icon, R.mipmap.default_article_big_icon, 0)
            }
            PlanPublishMultiEntity.TYPE_3_IMG -> {
                holder.setText(R.id.tv_title, article.title)
                var source: String? = article.darlingNickName
                if (TextUtils.isEmpty(source)) {
                    source = article.nick_name
                }
                holder.setText(R.id.tv_school, source)
                holder.setText(R.id.tv_date, StringUtil.timeLogicFit24("" + article.online_at))
                holder.setText(R.id.tv_num, StringUtil.readNumTransform(article.read_num))
                // cover_image holds comma-separated URLs for this type; the three images load only
                // when the split gives at least three parts, and any parts after the third are
                // ignored.
                if (!TextUtils.isEmpty(article.cover_image)) {
                    val images = article.cover_image!!.split(",")
                    if (images.size >= 3) {
                        GlideUtils.loadImage(mContext, images[0], holder.getView<ImageView>(R.id.img_photo1), R.drawable.image_loading_bigger_icon, R.mipmap.default_article_big_icon, 0)
                        GlideUtils.loadImage(mContext, images[1], holder.getView<ImageView>(R.id.img_photo2), R.drawable.image_loading_bigger_icon, R.mipmap.default_article_big_icon, 0)
                        GlideUtils.loadImage(mContext, images[2], holder.getView<ImageView>(R.id.img_photo3), R.drawable.image_loading_bigger_icon, R.mipmap.default_article_big_icon, 0)
                    }
                }
            }
            PlanPublishMultiEntity.TYPE_BIG_IMG -> {
                holder.setText(R.id.tv_title, article.title)
                holder.setText(R.id.tv_abstract, article.abstract_content)
                var source: String? = article.darlingNickName
                if (TextUtils.isEmpty(source)) {
                    source = article.nick_name
                }
                holder.setText(R.id.tv_school, source)
                holder.setText(R.id.tv_date, StringUtil.timeLogicFit24("" + article.online_at))
                holder.setText(R.id.tv_num, StringUtil.readNumTransform(article.read_num))
                GlideUtils.loadImage(mContext, article.cover_image, holder.getView<ImageView>(R.id.img_photo), R.drawable.image_loading_bigger_icon, R.mipmap.default_article_big_icon, 0)
            }
        }

        // Every article row, whatever its type, forwards taps to the callback.
        holder.itemView.setOnClickListener {mCallBack?.publishArticleItemClick(article) }
    }


    /**
     * The host implements this to receive taps on live, article and video rows; time headers have
     * no click handler.
     */
    interface PublishItemInterface{
        fun publishLiveItemClick(liveBean:LiveFeatureContent)
        fun publishArticleItemClick(articleBean:ArticleListData)
        fun publishVideoItemClick(videoBean:VideoCourse)
    }

    /**
     * Stays null until registerItemCallBack is called, and the click lambdas read it at tap time,
     * so a later registration still takes effect.
     */
    private var mCallBack:PublishItemInterface? = null

    /**
     * A later call replaces the previous callback, so only one receiver is held at a time.
     */
    fun registerItemCallBack(callBack:PublishItemInterface){
        mCallBack = callBack
    }

}
