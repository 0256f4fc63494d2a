/*
 * Binds a two-level expandable list of a child's school history. Each group is a Roll, drawn as a
 * school header (view type 1) or a class card (view type 2), and each Roll's records become child
 * rows (grade, award or activity) chosen by the negated record item type. The list lives in
 * mRecordList and is replaced through updateData or updateDataWithNotify; every count, type and
 * bind call indexes into it by group and child position. The isManage flag, fixed at construction,
 * decides in each holder's init whether edit icons and click listeners exist. Clicks go to
 * mCallBack with the Roll or Record and group position the holder last bound, while class cards
 * call expandGroup or collapseGroup themselves and are restyled when their expansion state
 * changes.
 */
package com.prirodex.xuetang.archives.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.bean.Active
import com.prirodex.xuetang.archives.bean.Award
import com.prirodex.xuetang.archives.bean.LearnScore
import com.prirodex.xuetang.archives.bean.Record
import com.prirodex.xuetang.archives.bean.Roll
import com.prirodex.xuetang.archives.view.expandable.ExpandableAdapter
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.TimeUtil
import com.prirodex.xuetang.databinding.ChildSchoolRecordAwardItemBinding
import com.prirodex.xuetang.databinding.ChildSchoolRecordClazzItemBinding
import com.prirodex.xuetang.databinding.ChildSchoolRecordGradeItemBinding
import com.prirodex.xuetang.databinding.ChildSchoolRecordSchoolItemBinding
import com.prirodex.xuetang.databinding.ItemScoreBinding
import com.prirodex.xuetang.mainPage.view.TextViewRoundBgColorSpan

/**
 *Describe: 孩子在校记录适配器
 *
 */
class ChildSchoolRecordAdapter(val mContext: Context, val isManage: Boolean) :
    ExpandableAdapter<ExpandableAdapter.ViewHolder>() {
    /**
     * Screen width in pixels, the base for defaultImageWidth and clazzTitleMaxWidth.
     */
    private val screenWidth = ScreenUtils.getScreenWidth(mContext)
    /**
     * Horizontal padding of the "去完善" pill on a school header that still needs its details filled
     * in.
     */
    private val paddingPerfect = ScreenUtils.dip2px(mContext, 8f)
    /**
     * Image width handed to AdapterUtil.loadImageView for award and activity rows, about 24% of
     * the screen: on a 1080-pixel-wide screen that is 1080 × 0.2413… ≈ 260.6 px.
     */
    private val defaultImageWidth = (screenWidth * 0.24133333333333334).toFloat()
    private var mRecordList: ArrayList<Roll>? = null
    /**
     * Six card backgrounds picked by Roll.position in clazzItemView, so a class Roll's position
     * has to lie in 0..5; a 6 or a negative value throws when indexed.
     */
    private val recordContentBg: MutableList<Int> = mutableListOf(
        R.drawable.shape_f9f3f3_c2_5, R.drawable.shape_fcf4f8_c2_5,
        R.drawable.shape_faf2fa_c2_5, R.drawable.shape_f6f7fe_c2_5,
        R.drawable.shape_ebf6f6_c2_5, R.drawable.shape_f2f8f4_c2_5
    )
    /**
     * Side padding of the pill-style right text on class cards, the same 8 dp as paddingPerfect.
     */
    private val padding8: Int = ScreenUtils.dip2px(mContext, 8f)
    private val clazzTitleMaxWidth: Float = screenWidth * 0.44f
    /**
     * Receiver of every edit and add action. Holders read it only when clicked, so a callback set
     * later through registerCallBack still reaches listeners created earlier; while it is null,
     * clicks do nothing.
     */
    var mCallBack: ChildSchoolRecordCallBack? = null
    /**
     * Type 1 from getGroupItemViewType yields a school header holder; any other value yields a
     * class card holder.
     */
    override fun onCreateGroupViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == 1) {
            val binding: ChildSchoolRecordSchoolItemBinding =
                ChildSchoolRecordSchoolItemBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            ChildRecordSchoolVH(binding)
        } else {
            val binding: ChildSchoolRecordClazzItemBinding =
                ChildSchoolRecordClazzItemBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            ChildRecordClazzVH(binding)
        }
    }

    /**
     * Child types come from getChildItemViewType as negated item types: -1 builds a grade row, -2
     * an award row, and any other value an activity row, which reuses the award layout.
     */
    override fun onCreateChildViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            -1 -> {
                val binding: ChildSchoolRecordGradeItemBinding =
                    ChildSchoolRecordGradeItemBinding.inflate(
                        LayoutInflater.from(viewGroup.context),
                        viewGroup,
                        false
                    )
                ChildRecordGradeVH(binding)
            }
            -2 -> {
                val binding: ChildSchoolRecordAwardItemBinding =
                    ChildSchoolRecordAwardItemBinding.inflate(
                        LayoutInflater.from(viewGroup.context),
                        viewGroup,
                        false
                    )
                ChildRecordAwardVH(binding)
            }
            else -> {
                val binding: ChildSchoolRecordAwardItemBinding =
                    ChildSchoolRecordAwardItemBinding.inflate(
                        LayoutInflater.from(viewGroup.context),
                        viewGroup,
                        false
                    )
                ChildRecordActiveVH(binding)
            }
        }
    }

    override fun onBindChildViewHolder(
        holder: ViewHolder,
        groupPosition: Int,
        childPosition: Int,
        payloads: List<Any>
    ) {
        val roll = mRecordList?.get(groupPosition)
        val record = roll?.records?.get(childPosition)
        // A row draws the closing bottom background only if it is the last record of its Roll and
        // that Roll is flagged isLast. For example, a Roll with 3 records and isLast true gives
        // isBottom only for childPosition 2; a missing Roll gives false.
        val isBottom =
            (roll?.records?.size?.minus(1) == childPosition) && (roll?.isLast
                ?: false)
        // Each branch stores the record and group position on the holder before binding, because
        // the listeners created in the holder's init read them at click time. The record must
        // carry the payload for its type: an award row with a null award, a grade row with a null
        // learnScore or an activity row with a null active throws at the !!.
        when (holder) {
            is ChildRecordAwardVH -> {
                holder.record = record
                holder.mGroupPosition = groupPosition
                awardItemView(holder.binding, record?.award!!, isBottom)
            }
            is ChildRecordGradeVH -> {
                holder.record = record
                holder.mGroupPosition = groupPosition
                gradeItemView(holder.binding, record?.learnScore!!, isBottom)
            }
            is ChildRecordActiveVH -> {
                holder.record = record
                holder.mGroupPosition = groupPosition
                activeItemView(holder.binding, record?.active!!, isBottom)
            }
        }
    }

    /**
     * School headers keep only the Roll. Class cards also keep the group position and get a fresh
     * right-text listener on each bind, since that listener captures the position it toggles.
     */
    override fun onBindGroupViewHolder(
        holder: ViewHolder,
        groupPosition: Int,
        expand: Boolean,
        payloads: List<Any>
    ) {
        val roll = mRecordList?.get(groupPosition)
        when (holder) {
            is ChildRecordSchoolVH -> {
                holder.mSchoolRecord = roll
                schoolItemView(holder.binding, roll)
            }
            is ChildRecordClazzVH -> {
                holder.mClazzRecord = roll
                holder.mGroupPosition = groupPosition
                clazzItemView(holder, holder.binding, roll, groupPosition)
                holder.registerClazzRightListener(groupPosition)
            }
        }
    }

    /**
     * Only class cards with filled-in info (needAdd false) and at least one record show the expand
     * label, so only those are restyled; school headers and empty or placeholder cards are left as
     * they are.
     */
    override fun onGroupViewHolderExpandChange(
        holder: ViewHolder,
        groupPosition: Int,
        animDuration: Long,
        expand: Boolean
    ) {
        when (holder) {
            is ChildRecordClazzVH -> {
                val roll = mRecordList?.get(groupPosition)
                if (roll?.needAdd == false && roll.records?.size ?: 0 > 0) {
                    expandChangeView(holder.binding, expand, roll.isLast)
                }
            }
        }
    }

    override fun getGroupCount(): Int {
        return mRecordList?.size ?: 0
    }

    /**
     * Number of records in the Roll; a null list or a missing Roll gives 0 children.
     */
    override fun getChildCount(groupPosition: Int): Int {
        val roll = mRecordList?.get(groupPosition)
        return roll?.records?.size ?: 0
    }

    /**
     * Mapping example: itemType 1 gives -1 and a grade row, 2 gives -2 and an award row, and 3
     * gives -3, which onCreateChildViewHolder treats as an activity row. A missing record or item
     * type throws.
     */
    override fun getChildItemViewType(groupPosition: Int, childPosition: Int): Int {
        val roll = mRecordList?.get(groupPosition)
        val record = roll?.records?.get(childPosition)
        // child view types are the negated record item types
        return -record?.itemType!!
    }

    /**
     * A Roll marked isSchoolItem is a school header (1); every other Roll, including one with a
     * null flag, is a class card (2).
     */
    override fun getGroupItemViewType(groupPosition: Int): Int {
        return if (mRecordList?.get(groupPosition)?.isSchoolItem == true) {
            1
        } else {
            2
        }
    }

    fun updateDataWithNotify(recordList: ArrayList<Roll>) {
        mRecordList = recordList
        notifyDataSetChanged()
    }

    /**
     * Swaps in the list without notifying the view. The caller must issue its own notify call
     * before the view reads counts or binds again, or the counts and positions disagree with what
     * is on screen.
     */
    fun updateData(recordList: ArrayList<Roll>) {
        mRecordList = recordList
    }

    /**
     * Sets the top background, then applies one of two styles: a placeholder with a dashed card, a
     * default avatar and an action pill, or the school's own name, image and enrolment span with
     * an edit icon. Each branch resets colors, background, padding and compound drawables, so a
     * recycled header does not keep the other branch's look.
     */
    private fun schoolItemView(
        binding: ChildSchoolRecordSchoolItemBinding,
        record: Roll?
    ) {
        if (null == record) {
            return
        }
        binding.childRecordSchoolFl.background =
            mContext.resources.getDrawable(R.drawable.ic_child_schoolrecord_top_bg)
        if (record.needAdd) {
            binding.childRecordSchoolCl.background =
                mContext.resources.getDrawable(R.drawable.shape_bf_f5_dash_cc_c2_5)
            binding.childRecordSchoolIv.setImageDrawable(mContext.resources.getDrawable(R.drawable.icon_school_default_avatar))
            binding.childRecordSchoolTitleTv.text = "孩子学校信息待完善"
            binding.childRecordSchoolTimeTv.setTextColor(mContext.resources.getColor(R.color.color_aaaaaa))
            binding.childRecordSchoolTitleTv.setTextColor(mContext.resources.getColor(R.color.color_666666))
            binding.childRecordSchoolTimeTv.text = "20XX年X月入学 - 20XX年X月毕业"
            binding.childRecordSchoolCompleteTv.background =
                mContext.resources.getDrawable(R.drawable.shape_773085_c25)
            binding.childRecordSchoolCompleteTv.setPadding(paddingPerfect, 0, paddingPerfect, 0)
            binding.childRecordSchoolCompleteTv.text = "去完善"
            binding.childRecordSchoolCompleteTv.setCompoundDrawables(null, null, null, null)
        } else {
            // Here fromTime and toTime are plain years. A fromTime of 2018 and a toTime of 2024
            // read "2018年9月入学 - 2024年7月毕业"; a toTime of 0 or below makes the end read "至今".
            val fromTimeStr = "${record.fromTime}年9月"
            val toTimeStr =
                if (record.toTime > 0) "${record.toTime}年7月毕业" else "至今"
            binding.childRecordSchoolCl.background =
                mContext.resources.getDrawable(R.drawable.shape_f3f7eb_c2_5)
            GlideUtils.loadImageWithError(
                mContext,
                record.schoolImage,
                binding.childRecordSchoolIv,
                R.drawable.ic_default_head_portrait_school
            )
            binding.childRecordSchoolTimeTv.setTextColor(mContext.resources.getColor(R.color.color_333333))
            binding.childRecordSchoolTitleTv.setTextColor(mContext.resources.getColor(R.color.color_333333))
            binding.childRecordSchoolTitleTv.text = record.schoolName
            binding.childRecordSchoolTimeTv.text =
                String.format("%s入学 - %s", fromTimeStr, toTimeStr)
            val drawable = mContext.resources.getDrawable(R.drawable.ic_child_school_record_edit)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            binding.childRecordSchoolCompleteTv.setCompoundDrawables(drawable, null, null, null)
            binding.childRecordSchoolCompleteTv.setBackgroundColor(mContext.resources.getColor(R.color.transparent))
            // The new padding follows the current left padding: with 24 px on the left it becomes
            // 24, 24, 8, 24, leaving a third of that on the right beside the icon-only text.
            val padding = binding.childRecordSchoolCompleteTv.paddingLeft
            binding.childRecordSchoolCompleteTv.setPadding(
                padding,
                padding,
                padding / 3,
                padding
            )
            binding.childRecordSchoolCompleteTv.text = ""
        }
    }

    /**
     * Draws a class card in one of three states: a placeholder when needAdd; a filled card without
     * records, showing an add button in manage mode; or a filled card with records, showing an
     * expand or collapse label through expandChangeView. The add text and position text start
     * hidden on every bind, so recycled cards begin from the same state.
     */
    private fun clazzItemView(
        holder: ChildRecordClazzVH,
        binding: ChildSchoolRecordClazzItemBinding,
        recordClazz: Roll? = null,
        groupPosition: Int
    ) {
        if (null == recordClazz) {
            return
        }
        // The bottom background is set first from isLast; the branch for cards with records later
        // overrides it through expandChangeView, based on the expansion state.
        isBottomView(binding.childRecordClazzFl, recordClazz.isLast)
        // Default card background from the six-color list; the placeholder branch overwrites it.
        binding.childRecordClazzCl.background =
            mContext.resources.getDrawable(recordContentBg[recordClazz.position])
        binding.childRecordClazzAddTv.visibility = View.GONE
        binding.childRecordClazzPositionTv.visibility = View.GONE
        if (recordClazz.needAdd) {
            binding.childRecordClazzCl.background =
                mContext.resources.getDrawable(R.mipmap.ic_child_school_record_item_bg)
            val layoutParams =
                binding.childRecordClazzTitleTv.layoutParams as LinearLayout.LayoutParams
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.childRecordClazzTitleTv.layoutParams = layoutParams
            binding.childRecordClazzTitleTv.setTextColor(mContext.resources.getColor(R.color.color_666666))
            binding.childRecordClazzTitleTv.text = "孩子年级班级信息待完善"
            binding.childRecordClazzTimeTv.setTextColor(mContext.resources.getColor(R.color.color_aaaaaa))
            binding.childRecordClazzTimeTv.text = "20XX年X月-20XX年X月"
            // Outside manage mode the placeholder offers no action, so the right text is hidden
            // instead of styled.
            if (isManage) {
                binding.childRecordClazzRightTv.text = "去完善"
                binding.childRecordClazzRightTv.setTextColor(mContext.resources.getColor(R.color.white))
                binding.childRecordClazzRightTv.background =
                    mContext.resources.getDrawable(R.drawable.shape_773085_c25)
                binding.childRecordClazzRightTv.setPadding(padding8, 0, padding8, 0)
                binding.childRecordClazzRightTv.setCompoundDrawables(null, null, null, null)
            } else {
                binding.childRecordClazzRightTv.visibility = View.GONE
            }
        } else {
            // Unlike the school header, class times are formatted by TimeUtil with dateFormatY,
            // and only a toTime of exactly 0 reads "至今".
            val fromTime = TimeUtil.getStringByFormat(
                recordClazz.fromTime,
                TimeUtil.dateFormatY
            )
            val toTime = if (recordClazz.toTime != 0L) {
                TimeUtil.getStringByFormat(
                    recordClazz.toTime,
                    TimeUtil.dateFormatY
                )
            } else {
                "至今"
            }
            binding.childRecordClazzTimeTv.setTextColor(mContext.resources.getColor(R.color.color_666666))
            binding.childRecordClazzTimeTv.text = String.format("%s - %s", fromTime, toTime)
            // Grade and class names are joined with no separator: "三年级" and "2班" give "三年级2班".
            val title = recordClazz.gradeName + recordClazz.className
            binding.childRecordClazzTitleTv.setTextColor(mContext.resources.getColor(R.color.color_333333))
            // When a tap on the right text has set isExpanding, this bind leaves the title text as
            // it is and clears the flag, so the next ordinary bind rebuilds the spanned title.
            if (!holder.isExpanding) {
                insertDrawable(binding.childRecordClazzTitleTv, title, recordClazz.duties)
            } else {
                holder.isExpanding = false
            }
            if (recordClazz.duties.isNullOrEmpty()) {
                binding.childRecordClazzPositionTv.visibility = View.GONE
            } else {
                binding.childRecordClazzPositionTv.visibility = View.GONE
                binding.childRecordClazzPositionTv.text = recordClazz.duties
            }
            // A null or empty record list means there is nothing to expand. Manage mode offers an
            // add button; otherwise the right text is hidden.
            if (recordClazz.records.isNullOrEmpty()) {
                if (isManage) {
                    binding.childRecordClazzRightTv.text = "添加学习记录"
                    binding.childRecordClazzRightTv.background =
                        mContext.resources.getDrawable(R.drawable.shape_773085_c25)
                    binding.childRecordClazzRightTv.setTextColor(mContext.resources.getColor(R.color.white))
                    binding.childRecordClazzRightTv.setCompoundDrawables(null, null, null, null)
                    binding.childRecordClazzRightTv.setPadding(padding8, 0, padding8, 0)
                } else {
                    binding.childRecordClazzRightTv.visibility = View.GONE
                }
            } else {
                // With records, the right text becomes a plain label with no pill background or
                // padding. Its text and icon come from expandChangeView, using the group's current
                // expansion state.
                binding.childRecordClazzRightTv.background =
                    mContext.resources.getDrawable(R.color.transparent)
                binding.childRecordClazzRightTv.visibility = View.VISIBLE
                binding.childRecordClazzAddTv.visibility = View.VISIBLE
                binding.childRecordClazzRightTv.setTextColor(mContext.resources.getColor(R.color.color_666666))
                binding.childRecordClazzRightTv.textSize = 12f
                binding.childRecordClazzRightTv.setPadding(0, 0, 0, 0)
                expandChangeView(binding, isExpand(groupPosition), recordClazz.isLast)
            }
        }
    }

    /**
     * In manage mode the title is "<text> 级 <tile>", and the ImageSpan replaces the single
     * character at text.length + 1 with the edit icon. For example, a text of "三年级2班" has length
     * 5, so index 6 is swapped for the icon. The round-background span covers the last tile.length
     * characters: with a tile of "班长" that is the final 2. A null tile is treated as empty and
     * then gets no round-background span.
     */
    private fun insertDrawable(textView: TextView, text: String, tile: String?) {
        // A null duty becomes empty, so the title then ends in a trailing space, such as "三年级2班 级
        // " in manage mode.
        val duty = tile.orEmpty()
        val title = if (isManage) {
            "$text 级 $duty"
        } else {
            "$text  $duty"
        }
        textView.text = title
        // The plain title is shown at once. The spanned version is built in a runnable posted to
        // the view and replaces the text when that runnable runs.
        textView.post {
            val span = TextViewRoundBgColorSpan(
                mContext, Color.parseColor("#1a4a5cf7"), Color.parseColor("#4A5CF7"),
                ScreenUtils.dip2px(mContext, 3f)
            )
            span.setTextFontSize(mContext.resources.getDimension(R.dimen.sp_11))
            span.setTextSpace(ScreenUtils.dip2px(mContext, 4f))
            span.setInnerSpaceWidth(ScreenUtils.dip2px(mContext, 4f))
            // The spans are set on a fresh copy of the exact title string, so the index arithmetic
            // below lines up with it.
            val spannable = SpannableString(title)
            val drawable = mContext.resources.getDrawable(R.mipmap.ic_child_record_edit)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            // The 1 passed to ImageSpan is ALIGN_BASELINE. Outside manage mode those indices would
            // fall on the two spaces, so no icon is placed.
            if (isManage) {
                spannable.setSpan(
                    ImageSpan(drawable, 1),
                    text.length + 1,
                    text.length + 2,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            if (duty.isNotEmpty()) {
                spannable.setSpan(
                    span, title.length - duty.length, title.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            textView.text = spannable
        }
    }

    /**
     * Sets a class card's bottom background, add-text visibility, label and arrow for the given
     * expansion state.
     */
    private fun expandChangeView(
        binding: ChildSchoolRecordClazzItemBinding,
        expand: Boolean,
        isBottom: Boolean = false
    ) {
        // An expanded card never draws the closing bottom background, since its records follow
        // below it. A collapsed card uses isBottom, which callers pass as the Roll's isLast.
        isBottomView(binding.childRecordClazzFl, if (expand) false else isBottom)
        // The add text shows only when the card is expanded and in manage mode; a collapsed card
        // always hides it.
        val drawable = if (expand) {
            if (!isManage) {
                binding.childRecordClazzAddTv.visibility = View.GONE
            } else {
                binding.childRecordClazzAddTv.visibility = View.VISIBLE
            }
            binding.childRecordClazzRightTv.text = "收起"
            mContext.resources.getDrawable(R.drawable.ic_child_school_record_expand)
        } else {
            binding.childRecordClazzAddTv.visibility = View.GONE
            binding.childRecordClazzRightTv.text = "展开"
            mContext.resources.getDrawable(R.drawable.ic_child_school_record_collapse)
        }
        // setCompoundDrawables draws the drawable within its own bounds, so they are set to the
        // intrinsic size first; with empty bounds the icon would not show.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        binding.childRecordClazzRightTv.setCompoundDrawables(drawable, null, null, null)
        binding.childRecordClazzRightTv.background = mContext.resources.getDrawable(R.color.transparent)
    }

    /**
     * Fills a grade row with the score set's name and one inflated item per subject score.
     */
    private fun gradeItemView(
        binding: ChildSchoolRecordGradeItemBinding,
        learnScore: LearnScore,
        isBottom: Boolean
    ) {
        isBottomView(binding.childRecordGradeFl, isBottom)
        binding.schoolRecordGradeTitleTv.text = "考试成绩"
        binding.schoolRecordGradeTypeTv.text = learnScore.name
        // Clearing first keeps a recycled row from piling up the previous record's score items.
        binding.schoolRecordGradeFl.removeAllViews()
        // Entries whose score is null or empty get no item.
        learnScore.scoreInfos?.forEach {
            if (!it.score.isNullOrEmpty()) {
                val scoreBinding: ItemScoreBinding = ItemScoreBinding.inflate(
                    LayoutInflater.from(binding.root.context), binding.schoolRecordGradeFl, false
                )
                scoreBinding.tvName.text = it.name
                scoreBinding.tvScore.text = it.score
                binding.schoolRecordGradeFl.addView(scoreBinding.root)
            }
        }
        // Visibility depends only on whether scoreInfos is empty, so a list whose scores are all
        // blank leaves the container visible with no children.
        if (learnScore.scoreInfos.isNullOrEmpty()) {
            binding.schoolRecordGradeFl.visibility = View.GONE
        } else {
            binding.schoolRecordGradeFl.visibility = View.VISIBLE
        }
    }

    /**
     * Fills the layout shared by award and activity rows for an award: date, scope, name and
     * images.
     */
    private fun awardItemView(
        binding: ChildSchoolRecordAwardItemBinding,
        award: Award,
        isBottom: Boolean
    ) {
        isBottomView(binding.childRecordAwardFl, isBottom)
        binding.schoolRecordAwardTitleTv.text = "获得奖项"
        binding.schoolRecordAwardTimeTv.text =
            TimeUtil.getStringByFormat(award.occurTime, TimeUtil.dateFormatY)
        binding.schoolRecordAwardTypeTv.text = award.awardScope
        binding.schoolRecordAwardNameTv.text = award.name
        // The description line is used only by activities and is hidden here.
        binding.schoolRecordAwardDescriptionTv.visibility = View.GONE
        AdapterUtil.loadImageView(
            mContext,
            binding.schoolRecordAwardRv,
            defaultImageWidth,
            award.imagesList,
            award.image,
            award.monetId
        )
    }

    /**
     * Fills the same layout for an activity: the scope line is hidden, and the description shows
     * only when activeRecord has text.
     */
    private fun activeItemView(
        binding: ChildSchoolRecordAwardItemBinding,
        active: Active,
        isBottom: Boolean
    ) {
        isBottomView(binding.childRecordAwardFl, isBottom)
        binding.schoolRecordAwardTitleTv.text = "活动记录"
        binding.schoolRecordAwardTimeTv.text =
            TimeUtil.getStringByFormat(active.occurTime, TimeUtil.dateFormatY)
        binding.schoolRecordAwardTypeTv.visibility = View.GONE
        if (active.activeRecord.isNullOrEmpty()) {
            binding.schoolRecordAwardDescriptionTv.visibility = View.GONE
        } else {
            binding.schoolRecordAwardDescriptionTv.visibility = View.VISIBLE
            binding.schoolRecordAwardDescriptionTv.text = active.activeRecord
        }
        binding.schoolRecordAwardNameTv.text = active.name
        AdapterUtil.loadImageView(
            mContext,
            binding.schoolRecordAwardRv,
            defaultImageWidth,
            active.imagesList,
            active.image,
            active.monetId
        )
    }

    /**
     * Uses the closing bottom background when isBottom is true and the middle background
     * otherwise; group and child binds both route through here.
     */
    private fun isBottomView(view: View, isBottom: Boolean) {
        if (isBottom) {
            view.background = mContext.resources.getDrawable(R.drawable.ic_child_schoolrecord_down_bg)
        } else {
            view.background = mContext.resources.getDrawable(R.drawable.ic_child_schoolrecord_middle_bg)
        }
    }

    /**
     * Holds one callback at a time; a later call replaces the earlier one.
     */
    fun registerCallBack(callBack: ChildSchoolRecordCallBack) {
        mCallBack = callBack
    }

    /**
     * School header holder. In manage mode its action text reports edits with the Roll bound last;
     * otherwise the action text is hidden for the holder's whole life.
     */
    inner class ChildRecordSchoolVH(
        val binding: ChildSchoolRecordSchoolItemBinding
    ) : ViewHolder(binding.root) {
        var isEditable = false
        var mSchoolRecord: Roll? = null

        /**
         * The listener is attached once at creation and reads mSchoolRecord at click time, so it
         * reports the Roll from the latest bind, which may be null.
         */
        init {
            if (isManage) {
                binding.childRecordSchoolCompleteTv.setOnClickListener {
                    mCallBack?.editSchoolInfo(isEditable, mSchoolRecord)
                }
            } else {
                binding.childRecordSchoolCompleteTv.visibility = View.GONE
            }
        }
    }

    /**
     * Class card holder. Its fields are written by onBindGroupViewHolder and read by the listeners
     * at click time.
     */
    inner class ChildRecordClazzVH(
        val binding: ChildSchoolRecordClazzItemBinding
    ) : ViewHolder(binding.root) {
        var mGroupPosition = 0
        var mClazzRecord: Roll? = null
        /**
         * Set when the right text toggles expansion and cleared by the next clazzItemView, which
         * then skips rebuilding the title.
         */
        var isExpanding = false

        /**
         * In manage mode the add text adds a record to the bound Roll and the title opens class
         * editing; outside manage mode neither reacts to clicks.
         */
        init {
            if (isManage) {
                binding.childRecordClazzAddTv.setOnClickListener {
                    if (null != mClazzRecord) {
                        mCallBack?.addSchoolRecord(mClazzRecord!!, mGroupPosition)
                    }
                }
                binding.childRecordClazzTitleTv.setOnClickListener {
                    mCallBack?.editClazzInfo(mClazzRecord)
                }
            }
        }

        /**
         * Called on every bind and replaces the previous listener. The captured groupPosition is
         * the group that gets toggled, while the callbacks use mGroupPosition.
         */
        fun registerClazzRightListener(groupPosition: Int) {
            binding.childRecordClazzRightTv.setOnClickListener {
                // Decision order: a placeholder card in manage mode opens class editing; otherwise
                // an empty card in manage mode adds a record; every other case toggles expansion.
                if (mClazzRecord?.needAdd == true && isManage) {
                    mCallBack?.editClazzInfo(mClazzRecord)
                } else {
                    // A missing Roll or a null record list counts as zero records.
                    if (mClazzRecord?.records?.size ?: 0 == 0 && isManage) {
                        if (null != mClazzRecord) {
                            mCallBack?.addSchoolRecord(mClazzRecord!!, mGroupPosition)
                        }
                    } else {
                        // The flag is set before the toggle, so a rebind that follows keeps the
                        // current title instead of rebuilding it.
                        isExpanding = true
                        if (isExpand(groupPosition)) {
                            collapseGroup(groupPosition, true)
                        } else {
                            expandGroup(groupPosition, true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Award row holder. In manage mode its content area opens award editing with the record and
     * group position bound last, and the title gets an edit icon scaled down.
     */
    inner class ChildRecordAwardVH(
        val binding: ChildSchoolRecordAwardItemBinding
    ) : ViewHolder(binding.root) {
        var mGroupPosition = 0
        var record: Record? = null

        init {
            if (isManage) {
                binding.schoolRecordAwardLl.setOnClickListener {
                    mCallBack?.editSchoolAwardRecord(record, mGroupPosition)
                }
                // The icon is drawn at 4/5 of its intrinsic size: a 30×30 px icon becomes 24×24
                // px.
                val drawable = mContext.resources.getDrawable(R.drawable.ic_child_school_record_edit)
                drawable.setBounds(
                    0, 0, drawable.intrinsicWidth * 4 / 5,
                    drawable.intrinsicHeight * 4 / 5
                )
                binding.schoolRecordAwardTitleTv.setCompoundDrawables(null, null, drawable, null)
            } else {
                binding.schoolRecordAwardTitleTv.setCompoundDrawables(null, null, null, null)
            }
        }
    }

    /**
     * Grade row holder. In manage mode the whole row, not an inner area, opens grade editing.
     */
    inner class ChildRecordGradeVH(
        val binding: ChildSchoolRecordGradeItemBinding
    ) : ViewHolder(binding.root) {
        var mGroupPosition = 0
        var record: Record? = null

        init {
            if (isManage) {
                binding.root.setOnClickListener {
                    mCallBack?.editSchoolGradeRecord(record, mGroupPosition)
                }
                val drawable = mContext.resources.getDrawable(R.drawable.ic_child_school_record_edit)
                drawable.setBounds(
                    0, 0, drawable.intrinsicWidth * 4 / 5,
                    drawable.intrinsicHeight * 4 / 5
                )
                binding.schoolRecordGradeTitleTv.setCompoundDrawables(null, null, drawable, null)
            } else {
                binding.schoolRecordGradeTitleTv.setCompoundDrawables(null, null, null, null)
            }
        }
    }

    /**
     * Activity row holder on the award layout; it differs from the award holder only in calling
     * editSchoolActiveRecord.
     */
    inner class ChildRecordActiveVH(
        val binding: ChildSchoolRecordAwardItemBinding
    ) : ViewHolder(binding.root) {
        var mGroupPosition = 0
        var record: Record? = null

        init {
            if (isManage) {
                binding.schoolRecordAwardLl.setOnClickListener {
                    mCallBack?.editSchoolActiveRecord(record, mGroupPosition)
                }
                val drawable = mContext.resources.getDrawable(R.drawable.ic_child_school_record_edit)
                drawable.setBounds(
                    0, 0, drawable.intrinsicWidth * 4 / 5,
                    drawable.intrinsicHeight * 4 / 5
                )
                binding.schoolRecordAwardTitleTv.setCompoundDrawables(null, null, drawable, null)
            } else {
                binding.schoolRecordAwardTitleTv.setCompoundDrawables(null, null, null, null)
            }
        }
    }
}
