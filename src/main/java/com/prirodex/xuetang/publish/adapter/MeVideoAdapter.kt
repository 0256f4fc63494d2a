/*
 * Binds a list of HomeVideoCourseBean items to a RecyclerView, where each bean's isHasNoDataType
 * picks either a course row or one of two empty-state placeholders. onCreateViewHolder inflates
 * the layout for that type, and onBindViewHolder fills it: course rows get a cover, text, a price
 * label and click handlers, while placeholders get tips text and a publish button. The price shown
 * on each row comes from a chain of checks on realPrice, inSchoolFlag, presentPrice and
 * originalPrice. The setFreeCourseShow and setCostCourseShow helpers reset the label and money
 * views, so recycled rows keep no stale styling. Edit, delete and main-page publish callbacks are
 * stored by their setters and read only when a click happens, so they can be set before or after
 * binding.
 */
package com.prirodex.xuetang.publish.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.videoClass.bean.HomeVideoCourseBean
import com.prirodex.xuetang.videoClass.view.CourseStringUtil
import com.prirodex.xuetang.videoClass.view.JumpCourseDetailUtils
import com.prirodex.xuetang.videoClass.view.OrdinaryPriceTextView

import java.util.ArrayList

/**
 * 个人视频课
 */
class MeVideoAdapter (private val homeVideoCourseList: ArrayList<HomeVideoCourseBean>,val isCanEdit: Boolean = true,val isMainPage : Boolean = false,val organiseId :String= "") : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Called with the bound position and the course id, or "" when the id is null; set through
     * setEditCallback, and null means taps do nothing.
     */
    private var editCallback: ((Int, String) -> Unit)? = null
    private var deleteCallback: ((Int, String) -> Unit)? = null
    /**
     * When set, the main-page placeholder's publish button calls this instead of opening the
     * platform dialog.
     */
    private var mainPublishVideoCb:(() -> Unit)? = null



    /**
     * Mapping must match getItemViewType: 0 gives a course row, 2 gives the publish-data
     * placeholder, and every other value gives the main-page placeholder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_me_video, parent, false)
                MeVideoViewHolder(view)
            }
            2 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.publish_data_content_has_nodata_layout, parent, false)
                PublishDataNoDataVH(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.main_page_has_nodata_layout, parent, false)
                MainPageNoDataVH(view)
            }
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.run {
            // The bean is read for every holder type, so placeholder rows still need an entry in
            // the list; their scholarshipType picks the tips text.
            val detailBean = homeVideoCourseList[position]
            if(this is MeVideoViewHolder){
                GlideUtils.loadImage(itemView.context, detailBean.picture, rivCover)
                // Both views get the study count, but tvApproveDesc is hidden further down on
                // every bind.
                tvApproveDesc?.text = "${detailBean.studyNumber}人学习过"
                tvStudyNum?.text = "${detailBean.studyNumber}人学习过"
                tvCourseName?.text = detailBean.title
                tvCourseDesc?.text = detailBean.introduction
                tvCourseTeacher?.text = "主讲人：${detailBean.teacherInfo?.name ?: "--"}"
                // Uses darlingNickName when it is non-empty, otherwise the user's nick_name,
                // otherwise an empty string.
                tvSourceInfo?.text = "来源：${if (!TextUtils.isEmpty(detailBean.darlingNickName)) detailBean.darlingNickName else (detailBean.userInfo?.nick_name ?: "")}"

                // A small threshold stands in for an exact zero test on the double; for example,
                // 0.00005 counts as free, while 0.01 falls through to the in-school check.
                if (detailBean.realPrice < 0.0001) {
                    setFreeCourseShow(this, "免费课程")
                } else if (detailBean.inSchoolFlag == 1) {
                    setFreeCourseShow(this, "本校免费")
                    tvCourseMoney?.setTextColor(Color.parseColor("#CCCCCC"))
                    tvCourseMoney?.visibility = View.VISIBLE
                    // The dimension is in pixels, and it is applied only when it resolved above
                    // zero; otherwise the size left by the last bind stays.
                    val sp: Float = tvCourseMoney?.getContext()?.resources?.getDimension(R.dimen.sp_15) ?: 0f
                    if (sp > 0.001) tvCourseMoney?.setTextSize(TypedValue.COMPLEX_UNIT_PX, sp)
                    tvCourseMoney?.text = "￥" + CourseStringUtil.getIncomeAmount(detailBean.realPrice.toString() + "")
                }else {
                    // presentPrice only decides whether the row is free or paid; the amount shown
                    // is always taken from realPrice.
                    if (!detailBean.presentPrice.isNullOrEmpty()) {
                        // Text such as "0" or "0.00" parses to 0.0, so the row is shown as free.
                        if (detailBean.presentPrice!!.toDouble() == 0.0) {
                            setFreeCourseShow(this, "免费课程")
                        } else {
                            setCostCourseShow(this)
                            ordinaryPText?.visibility = View.GONE
                            tvCourseMoney?.text = "￥" + CourseStringUtil.getIncomeAmount(detailBean.realPrice.toString())
                        }
                    } else {
                        // Elvis binds tighter than ==, so a null originalPrice becomes 0.0 and the
                        // row is shown as free.
                        if (detailBean.originalPrice?.toDouble()?:0.0 == 0.0) {
                            setFreeCourseShow(this, "免费课程")
                        } else {
                            setCostCourseShow(this)
                            ordinaryPText?.visibility = View.GONE
                            tvCourseMoney?.text = "￥" + CourseStringUtil.getIncomeAmount(detailBean.realPrice.toString())
                        }
                    }
                }
                tvCourseTotalSpeak?.text = "共${detailBean.classNumber}节"
                // Opens the course detail for this id within organiseId; the row's id must be
                // non-null when it is tapped.
                itemView.setOnClickListener({
                    JumpCourseDetailUtils.jump2CourseDetailOrganise(it.context, detailBean.id!!,organiseId)
                })

                tvCourseDelete?.setOnClickListener {
                    // The position is the one captured at bind time, not one looked up when the
                    // view is clicked.
                    deleteCallback?.invoke(position,detailBean.id ?: "")
                }

                tvCourseEdit?.setOnClickListener {
                    editCallback?.invoke(position,detailBean.id ?: "")
                }

                // These views are hidden on every bind, so the edit and delete listeners above
                // only respond if this visibility is changed.
                tvCourseDelete?.visibility = View.GONE
                tvCourseEdit?.visibility = View.GONE
                tvApproveDesc?.visibility = View.GONE
                tvCourseDelete?.visibility = View.GONE
                vBottomBg?.visibility = View.GONE
            }else if(this is MainPageNoDataVH){
                tvPublishArticle.setOnClickListener {
                    // A registered callback takes priority; without one, a PublicDialog suggests
                    // publishing on the open platform.
                    if(mainPublishVideoCb != null){
                        mainPublishVideoCb?.invoke()
                    }else{
                        PublicDialog(it.context).isShowClose(false).setTitle(null).setContent("到开放平台发布，体验更佳\nhttps://platform.example").setButtonLeftName("取消").setButtonRightName("确定").setTitleColor(Color.parseColor("#333333"),Typeface.DEFAULT_BOLD).show()
                    }
                }
                // A scholarshipType of 1 selects the scholarship-course wording, and any other
                // value selects the video-course wording.
                if(detailBean.scholarshipType == 1){
                    tvTips.text = "尚未发布奖学金课，点击发布按钮，即可发布相关奖学金课啦~"
                }else{
                    tvTips.text = "尚未发布视频课，点击发布按钮，即可发布相关视频课啦~"
                }
            }else if(this is PublishDataNoDataVH){
                tvPublish.setOnClickListener {
                    PublicDialog(it.context).isShowClose(false).setTitle(null).setContent("到开放平台发布，体验更佳\nhttps://platform.example").setButtonLeftName("取消").setButtonRightName("确定").setTitleColor(Color.parseColor("#333333"),Typeface.DEFAULT_BOLD).show()
                }
                if(detailBean.scholarshipType == 1){
                    tvTips.text = "尚未发布奖学金课，点击发布按钮，即可发布相关奖学金课啦~"
                }else{
                    tvTips.text = "尚未发布视频课，点击发布按钮，即可发布相关视频课啦~"
                }
            }

        }
    }

    /**
     * Passing null clears the callback, so the button goes back to showing the dialog.
     */
    fun mainPublishVideoCB(mainPublishVideoCb:(() -> Unit)?){
        this.mainPublishVideoCb = mainPublishVideoCb
    }

    /**
     * 删除回调
     */
    fun setDeleteCallback(callback: ((Int, String) -> Unit)?) {
        deleteCallback = callback
    }

    /**
     * 编辑回调
     */
    fun setEditCallback(callback: ((Int, String) -> Unit)?) {
        editCallback = callback
    }

    /**
     * Restores the money view's original color and size captured in the holder, undoing the grey,
     * resized style the in-school branch may have left on a recycled row. The paid label itself
     * stays hidden.
     */
    private fun setCostCourseShow(holder: MeVideoViewHolder) {
        holder.tvCourseCostType?.text = "付费课程"
        holder.tvCourseCostType?.visibility = View.GONE
        holder.tvCourseCostType?.setBackgroundResource(R.drawable.shape_1affb426_c2_5)
        holder.tvCourseCostType?.setTextColor(Color.parseColor("#ff4000"))
        holder.moneyTextColors?.let { holder.tvCourseMoney?.setTextColor(it) }
        if (holder.moneyTextSize > 0f) holder.tvCourseMoney?.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.moneyTextSize)
        holder.tvCourseMoney?.visibility = View.VISIBLE
    }

    /**
     * Hides both price views and shows the given label in green; the in-school branch shows the
     * money view again afterwards.
     */
    private fun setFreeCourseShow(holder: MeVideoViewHolder, courseTypeString: String) {
        holder.tvCourseCostType?.text = courseTypeString
        holder.tvCourseCostType?.visibility = View.VISIBLE
        holder.tvCourseCostType?.setBackgroundResource(R.drawable.shape_1a4cba97_c2_5)
        holder.tvCourseCostType?.setTextColor(Color.parseColor("#4CBA97"))
        holder.tvCourseMoney?.visibility = View.GONE
        holder.ordinaryPText?.visibility = View.GONE
    }

    /**
     * Each bean's isHasNoDataType value drives which layout onCreateViewHolder inflates for it.
     */
    override fun getItemViewType(position: Int): Int {
        return homeVideoCourseList[position].isHasNoDataType
    }



    override fun getItemCount(): Int {
        return homeVideoCourseList.size
    }

    /**
     * Every view is nullable and looked up by id, so a view missing from the layout stays null,
     * and the binding skips it through safe calls.
     */
    inner class MeVideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rivCover: RoundedImageView? = null
        var tvCourseName: TextView? = null
        var tvCourseDesc: TextView? = null
        var tvCourseTeacher: TextView? = null
        var tvSourceInfo: TextView? = null
        var tvCourseCostType: TextView? = null
        var tvCourseTotalSpeak: TextView? = null
        var tvCourseMoney: TextView? = null
        var tvApproveState: TextView? = null // 审核状态
        var tvApproveDesc: TextView? = null // 审核时间、驳回原因
        var tvStudyNum: TextView? = null // 学习人数
        var tvCourseEdit: TextView? = null // 编辑
        var tvCourseDelete: TextView? = null // 删除
        var ordinaryPText: OrdinaryPriceTextView? = null
        var vDivider: View? = null
        var vBottomBg: View? = null

        init {
            rivCover = itemView.findViewById(R.id.rivCover)
            tvCourseName = itemView.findViewById(R.id.tvCourseName)
            tvCourseDesc = itemView.findViewById(R.id.tvCourseIntroduce)
            tvCourseTeacher = itemView.findViewById(R.id.tvCourseTeacher)
            tvSourceInfo = itemView.findViewById(R.id.tvSourceInfo)
            tvCourseCostType = itemView.findViewById(R.id.tvCourseType)
            tvCourseTotalSpeak = itemView.findViewById(R.id.tvCourseTotalSpeak)
            tvCourseMoney = itemView.findViewById(R.id.tvCourseMoney)
            tvApproveState = itemView.findViewById(R.id.tvApproveState)
            tvApproveDesc = itemView.findViewById(R.id.tvApproveDesc)
            tvStudyNum = itemView.findViewById(R.id.tvStudyNum)
            tvCourseEdit = itemView.findViewById(R.id.tvCourseEdit)
            tvCourseDelete = itemView.findViewById(R.id.tvCourseDelete)
            ordinaryPText = itemView.findViewById(R.id.ordinaryPText)
            vDivider = itemView.findViewById(R.id.v_divider)
            vBottomBg = itemView.findViewById(R.id.vBottomBg)
        }
        /**
         * Property initializers and init blocks run in declaration order, so these capture the
         * layout's default money style only because they come after the init block; above it,
         * tvCourseMoney would still be null and they would hold null and 0f.
         */
        val moneyTextColors = tvCourseMoney?.textColors
        val moneyTextSize: Float = tvCourseMoney?.textSize ?: 0f
    }

    /**
     * Placeholder for the publish-data page, whose publish button always opens the platform
     * dialog.
     */
    inner class PublishDataNoDataVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvPublish = itemView.findViewById<TextView>(R.id.tvPublish)
        val tvTips = itemView.findViewById<TextView>(R.id.tvTips)
    }

    /**
     * Placeholder for the main page, whose publish button first tries mainPublishVideoCb.
     */
    inner class MainPageNoDataVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvPublishArticle = itemView.findViewById<TextView>(R.id.tvPublishArticle)
        val tvTips = itemView.findViewById<TextView>(R.id.tvTips)
    }
}
