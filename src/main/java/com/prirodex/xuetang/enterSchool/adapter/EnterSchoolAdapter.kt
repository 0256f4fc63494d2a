/*
 * Shows a list that mixes group headers (EnterSchoolLeveOneBean), course rows (item type 1) and
 * consultant rows (item type 2). Headers expand and collapse their children. convert picks a
 * branch by item type. A child row finds its group through getParentPosition and dataList. When
 * isSelectable is true, tapping a child toggles its selected flag and moves the group's
 * selectNumber up or down, capped by totalNumber. The tap then rebinds the child and the header
 * and reports the new count to the callback set by registerCallback. isSelectable also switches
 * the header between a selected/total counter and a plain "已选" title.
 */
package com.prirodex.xuetang.enterSchool.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringFormatUtil
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.Utils
import com.prirodex.xuetang.common.view.CircleImageView
import com.prirodex.xuetang.enterSchool.bean.EnterSchoolConsultBean
import com.prirodex.xuetang.enterSchool.bean.EnterSchoolCourseBean
import com.prirodex.xuetang.enterSchool.bean.EnterSchoolLeveOneBean

/**
 * dataList is handed to the base adapter and is also indexed directly in the click handlers at the
 * position returned by getParentPosition, so that position has to match dataList's order.
 */
class EnterSchoolAdapter(val mContext: Context, val dataList: List<MultiItemEntity>)
    : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(dataList) {
    /**
     * These dp resources are resolved once to pixels and truncated to Int. They are reused for
     * header padding, the header's top margin and the bottom margin of the last child row.
     */
    private val dimen5: Int = mContext.resources.getDimension(R.dimen.dp_5).toInt()
    private val dimen9: Int = mContext.resources.getDimension(R.dimen.dp_9).toInt()
    private val dimen17: Int = mContext.resources.getDimension(R.dimen.dp_17).toInt()
    private val dimen20: Int = mContext.resources.getDimension(R.dimen.dp_20).toInt()
    /**
     * Read only at bind time, so flipping it shows up only on rows that are bound again
     * afterwards.
     */
    var isSelectable: Boolean = false
    /**
     * Stays null until registerCallback is called; the safe calls then skip reporting counts.
     */
    private var mCallback: EnterSchoolAdapterCallback? = null

    /**
     * Width of each of the three contact buttons on a consultant row: screen width minus 74dp,
     * split in three. For example, on a 1080px screen where 74dp converts to 222px, each button is
     * (1080 - 222) / 3 = 286px.
     */
    private var bottomConsultWidth = 0

    /**
     * Gap placed to the left of a contact button when another visible button precedes it.
     */
    private var marginLeftValue = 0

    init {
        // Both fields are still 0 when the object is built, so this branch runs once for each
        // adapter instance.
        if (bottomConsultWidth == 0) {
            bottomConsultWidth = ((ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 74f)) / 3f).toInt()
            marginLeftValue = ScreenUtils.dip2px(mContext, 5f)
        }
        // The item type ids 0, 1 and 2 must equal the itemType values the beans report, or the
        // base adapter cannot pick a layout.
        addItemType(0, R.layout.enter_school_item_level_one)
        addItemType(1, R.layout.enter_school_item_level_two)
        addItemType(2, R.layout.adapter_consult_choice_course)
    }

    /**
     * A null item leaves the row as it was.
     */
    override fun convert(helper: BaseViewHolder, bean: MultiItemEntity?) {
        if (bean == null) return
        if (bean.itemType == 2) {
            // The cast is unchecked, so item type 2 must only come from EnterSchoolConsultBean,
            // otherwise this throws ClassCastException.
            val mEnterSchoolConsultBean = bean as EnterSchoolConsultBean
            val headImgIv = helper.getView<CircleImageView>(R.id.headImgIv)
            val commentLevelTv = helper.getView<TextView>(R.id.tvCompanyPosition)
            val appraiseRateTv = helper.getView<TextView>(R.id.tvAppraiseRate)
            val appraiseRateNumTv = helper.getView<TextView>(R.id.tvAppraiseRateNum)
            val llHelpPeople = helper.getView<LinearLayout>(R.id.llHelpPeople)
            val tvHelpPeople = helper.getView<TextView>(R.id.tvHelpPeople )
            val tvHelpPeopleNum = helper.getView<TextView>(R.id.tvHelpPeopleNum)
            val tvHelpPeopleNumType = helper.getView<TextView>(R.id.tvHelpPeopleNumType)
            val provinceCityTv = helper.getView<TextView>(R.id.tvProvinceCity)
            val pictureTextLl = helper.getView<FrameLayout>(R.id.llPictureText)
            val pictureTextTv = helper.getView<TextView>(R.id.tvPicture)
            val phoneLl = helper.getView<FrameLayout>(R.id.llPhone)
            val phoneTv = helper.getView<TextView>(R.id.tvPhone)
            val offlineLl = helper.getView<FrameLayout>(R.id.llOffline)
            val offlineTv = helper.getView<TextView>(R.id.tvOffline)
            val vDivider4 = helper.getView<View>(R.id.vDivider4)
            //头像
            GlideUtils.loadImage(mContext, mEnterSchoolConsultBean.headImg, headImgIv,
                    R.drawable.default_avatar)
            //昵称，超过10个字截断
            if (!mEnterSchoolConsultBean.nickName.isNullOrEmpty() && mEnterSchoolConsultBean.nickName.orEmpty().length > 10) {
                // Names longer than 10 characters keep their first 10 and get "..." appended; a
                // 12-character name shows 10 characters plus "...". Null or empty names show an
                // empty string.
                helper.setText(R.id.nickNameTv, "${mEnterSchoolConsultBean.nickName?.subSequence(0, 10)}...")
            } else {
                helper.setText(R.id.nickNameTv, mEnterSchoolConsultBean.nickName.orEmpty())
            }
            // The description view is hidden when empty and made visible again otherwise, because
            // a recycled row may have been hidden by an earlier bind.
            if (StringUtil.isEmpty(mEnterSchoolConsultBean.describeInfo)) {
                helper.getView<TextView>(R.id.describeInfoTv).visibility = View.GONE
            } else {
                helper.getView<TextView>(R.id.describeInfoTv).visibility = View.VISIBLE
                helper.setText(R.id.describeInfoTv, mEnterSchoolConsultBean.describeInfo.orEmpty())
            }
            //设置宽度 74
            (pictureTextLl.layoutParams as LinearLayout.LayoutParams).width = bottomConsultWidth
            (phoneLl.layoutParams as LinearLayout.LayoutParams).width = bottomConsultWidth
            (offlineLl.layoutParams as LinearLayout.LayoutParams).width = bottomConsultWidth
            // The font is loaded from the app's assets on every bind. Typeface.createFromAsset
            // throws if that asset is not present.
            val typefaceBold = Typeface.createFromAsset(mContext.assets, "DIN Alternate Bold.ttf")

            appraiseRateNumTv.typeface = typefaceBold
            tvHelpPeopleNum.typeface = typefaceBold
            //省 市  不同显示、相同显示一个、都没有隐藏
            val provinceAndCityName: String
            // The location has three cases. If both names are present and differ, they are joined
            // with no separator. If they are equal, the name is shown once. If only one is
            // present, that one is shown, since the elvis operator turns only null into "". The
            // divider vDivider4 is shown or hidden together with the label.
            if (!StringUtil.isEmpty(mEnterSchoolConsultBean.provinceName) && !StringUtil.isEmpty(mEnterSchoolConsultBean.cityName)) {
                provinceCityTv.visibility = View.VISIBLE
                vDivider4.visibility = View.VISIBLE
                provinceAndCityName = if (mEnterSchoolConsultBean.provinceName != mEnterSchoolConsultBean.cityName) {
                    "${mEnterSchoolConsultBean.provinceName
                            ?: ""}${mEnterSchoolConsultBean.cityName ?: ""}"
                } else {
                    mEnterSchoolConsultBean.provinceName.orEmpty()
                }
            } else if (!StringUtil.isEmpty(mEnterSchoolConsultBean.provinceName) || !StringUtil.isEmpty(mEnterSchoolConsultBean.cityName)) {
                provinceAndCityName = "${mEnterSchoolConsultBean.provinceName ?: ""}${mEnterSchoolConsultBean.cityName
                        ?: ""}"
                provinceCityTv.visibility = View.VISIBLE
                vDivider4.visibility = View.VISIBLE
            } else {
                provinceAndCityName = ""
                provinceCityTv.visibility = View.GONE
                vDivider4.visibility = View.GONE
            }
            provinceCityTv.text = provinceAndCityName
            //好评率
            if ("-1" == (mEnterSchoolConsultBean.appraiseRate)) {
                val spanString = SpannableString("好评率 暂无数据")
                spanString.setSpan(ForegroundColorSpan(Color.parseColor("#ee5151")), 3, 8, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                appraiseRateTv.text = spanString
                appraiseRateNumTv.text = ""
            } else {
                appraiseRateTv.text = "好评率"
                if ("1" == (mEnterSchoolConsultBean.appraiseRate)) {
                    // Exactly "1" is shown as "100%" directly.
                    appraiseRateNumTv.text = "100%"
                } else {
                    // Any other value is parsed as a fraction and multiplied by 100, so "0.5"
                    // passes 50.0 to formatOneDecimalFloat before "%" is appended. A null rate
                    // counts as 1.0. A non-numeric string makes toFloat throw
                    // NumberFormatException.
                    appraiseRateNumTv.text = "${Utils
                            .formatOneDecimalFloat((mEnterSchoolConsultBean.appraiseRate?.toFloat()
                                    ?: 1.0f) * 100)}%"
                }
            }
            // A null buyNum shows "0".
            tvHelpPeopleNum.text = mEnterSchoolConsultBean.buyNum
                    ?: "0"
            tvHelpPeople.text = "帮助过"
            tvHelpPeopleNumType.text = "位家长"

            //默认全部隐藏
            pictureTextLl.visibility = View.GONE
            // All three contact buttons start hidden; each is shown only when its own flag equals
            // the string "1".
            phoneLl.visibility = View.GONE
            offlineLl.visibility = View.GONE
            if ("1" == (mEnterSchoolConsultBean.isOpen)) {
                pictureTextLl.visibility = View.VISIBLE
            } else {
                pictureTextLl.visibility = View.GONE
            }
            (phoneLl.layoutParams as LinearLayout.LayoutParams).leftMargin = marginLeftValue
            (offlineLl.layoutParams as LinearLayout.LayoutParams).leftMargin = marginLeftValue
            // Both margins were set back to the 5dp gap just above, because a recycled row keeps
            // the margins from its previous bind. The phone button drops its gap to 0 when it is
            // the first visible button, so the row starts flush.
            if ("1" == (mEnterSchoolConsultBean.isPhoneOpen)) {
                if (pictureTextLl.visibility == View.VISIBLE) {
                    (phoneLl.layoutParams as LinearLayout.LayoutParams).leftMargin = marginLeftValue
                } else {
                    (phoneLl.layoutParams as LinearLayout.LayoutParams).leftMargin = 0
                }
                phoneLl.visibility = View.VISIBLE
            } else {
                phoneLl.visibility = View.GONE
            }

            if ("1" == (mEnterSchoolConsultBean.isOfflineOpen)) {

                // The offline button keeps the gap only if the picture-text or phone button is
                // visible before it.
                if (pictureTextLl.visibility == View.VISIBLE || phoneLl.visibility == View.VISIBLE) {
                    (offlineLl.layoutParams as LinearLayout.LayoutParams).leftMargin = marginLeftValue
                } else {
                    (offlineLl.layoutParams as LinearLayout.LayoutParams).leftMargin = 0
                }
                offlineLl.visibility = View.VISIBLE
            } else {
                offlineLl.visibility = View.GONE
            }

            //公司 | 职务，只有一个时单独显示，都没有隐藏
            if (!StringUtil.isEmpty(mEnterSchoolConsultBean.orgName) && !StringUtil.isEmpty(mEnterSchoolConsultBean.position)) {
                // Company and position are joined with " | ", and StringFormatUtil colours the bar
                // grey. When only one is present it is shown alone; when neither is present the
                // view is hidden.
                val s1 = String.format("%s | %s", mEnterSchoolConsultBean.orgName, mEnterSchoolConsultBean.position)
                val s2 = StringFormatUtil(s1)
                s2.fillColor("|", Color.parseColor("#AAAAAA"))
                helper.getView<TextView>(R.id.tvCompanyPosition).text = s2.result
                helper.getView<TextView>(R.id.tvCompanyPosition).visibility = View.VISIBLE
            } else if (!StringUtil.isEmpty(mEnterSchoolConsultBean.orgName)) {
                helper.getView<TextView>(R.id.tvCompanyPosition).text = mEnterSchoolConsultBean.orgName
                helper.getView<TextView>(R.id.tvCompanyPosition).visibility = View.VISIBLE
            } else if (!StringUtil.isEmpty(mEnterSchoolConsultBean.position)) {
                helper.getView<TextView>(R.id.tvCompanyPosition).text = mEnterSchoolConsultBean.position
                helper.getView<TextView>(R.id.tvCompanyPosition).visibility = View.VISIBLE
            } else {
                helper.getView<TextView>(R.id.tvCompanyPosition).visibility = View.GONE
            }


            //设置标签
            val llTags = helper.getView<LinearLayout>(R.id.llTags)
            // Old tag views are removed before new ones are inflated, because a recycled row would
            // otherwise pile up tags from earlier binds. Each tag's flagName fills one inflated
            // layout_company_position_tag.
            if (ListUtils.isEmpty(mEnterSchoolConsultBean.tags)) {
                llTags.visibility = View.GONE
            } else {
                llTags.visibility = View.VISIBLE
                llTags.removeAllViews()
                for (tagBean in mEnterSchoolConsultBean.tags.orEmpty()) {
                    val view = LayoutInflater.from(mContext).inflate(R.layout.layout_company_position_tag, llTags, false) as View
                    val tvTag = view.findViewById<TextView>(R.id.tvTag)
                    tvTag.text = tagBean.flagName.orEmpty()
                    llTags.addView(view)
                }
            }


            // The plain background is set first on every bind; a selected row then overwrites it
            // with the outlined shape below. Without this reset, a recycled row would keep a stale
            // outline.
            helper.itemView.setBackgroundResource(R.drawable.shape_f5f5f5_c2_5)
            val layoutParams = helper.itemView.layoutParams as RecyclerView.LayoutParams
            // Only the row flagged lastOne gets the 20dp bottom margin. Assigning layoutParams
            // back makes the view lay itself out again.
            if (mEnterSchoolConsultBean.lastOne) {
                layoutParams.bottomMargin = dimen20
            } else {
                layoutParams.bottomMargin = 0
            }
            helper.itemView.layoutParams = layoutParams

            val selectIv = helper.getView<ImageView>(R.id.selectIv)
            if (isSelectable) {
                val id: Int
                if (mEnterSchoolConsultBean.isSelected()) {
                    id = R.drawable.ic_enter_school_select
                    helper.itemView.setBackgroundResource(R.drawable.shape_f5f5f5_s1_773085_c2_5)
                } else {
                    id = R.drawable.ic_enter_school_default
                }
                selectIv.visibility = View.VISIBLE
                selectIv.setImageResource(id)

                helper.itemView.setOnClickListener {
                    // The group row is looked up when the tap happens, so it reflects the list as
                    // it is at that moment rather than at bind time.
                    val parentPosition = getParentPosition(bean)
                    val objTemp = dataList[parentPosition]
                    val isLevelOne = objTemp is EnterSchoolLeveOneBean
                    if (isLevelOne) {
                        val levelOneBean = objTemp as EnterSchoolLeveOneBean
                        // A tap is refused only when the group is full and this row is not yet
                        // selected, so deselecting always works. With totalNumber 3 and
                        // selectNumber 3, tapping an unselected row shows the toast and changes
                        // nothing. Tapping a selected row goes on and lowers the count to 2.
                        if (levelOneBean.selectNumber >= levelOneBean.totalNumber && !mEnterSchoolConsultBean.isSelected()) {
                            ToastUtils.showShortFailed(mContext, levelOneBean.name + "已达最大值")
                            return@setOnClickListener
                        }
                    }
                    // The flag is toggled before the row is rebound, so the rebind draws the new
                    // icon and background.
                    mEnterSchoolConsultBean.setSelected(!mEnterSchoolConsultBean.isSelected())
                    notifyItemChanged(helper.bindingAdapterPosition)
                    var selectNum = 0
                    if (isLevelOne) {
                        val levelOneBean = objTemp as EnterSchoolLeveOneBean
                        if (mEnterSchoolConsultBean.isSelected()) {
                            // The counter follows each toggle one step at a time. Selecting takes
                            // 1/3 to 2/3, and deselecting takes it back to 1/3. The value after
                            // the change is what gets reported.
                            levelOneBean.selectNumber = levelOneBean.selectNumber + 1
                            selectNum = levelOneBean.selectNumber
                        } else {
                            levelOneBean.selectNumber = levelOneBean.selectNumber - 1
                            selectNum = levelOneBean.selectNumber
                        }
                        // A null businessType is reported as 0.
                        mCallback?.changeCourseCount(mEnterSchoolConsultBean.businessType
                                ?: 0, selectNum, levelOneBean.totalNumber)
                        // The header is rebound so its "已选n/m" counter shows the new count.
                        notifyItemChanged(parentPosition)
                    }
                }
            } else {
                selectIv.visibility = View.GONE
            }
        } else if (bean.itemType == 1 && bean is EnterSchoolCourseBean) {
            // This branch needs both item type 1 and EnterSchoolCourseBean. Any other bean with
            // type 1 falls through to the header check.
            val mTitleTv = helper.getView<TextView>(R.id.enter_school_leve_two_title_tv)
            val mEnterSchoolCourseBean = bean
            mTitleTv.text = mEnterSchoolCourseBean.title
            val mDescriptionTv = helper.getView<TextView>(R.id.enter_school_leve_two_description_tv)
            val teacherTv = helper.getView<TextView>(R.id.enter_school_leve_two_teacher_tv)
            // Both views are made visible before the switch, because teacherInfoView only hides
            // and never shows again, and a recycled row may have been hidden before.
            teacherTv.visibility = View.VISIBLE
            mDescriptionTv.visibility = View.VISIBLE
            // businessType 1 takes its description from introduction and the video teacher fields.
            // Type 2 uses abstractContent, teacherName and teacherIntro. Any other type hides both
            // views.
            when (mEnterSchoolCourseBean.businessType) {
                1 -> {
                    if (TextUtils.isEmpty(mEnterSchoolCourseBean.introduction)) {
                        mDescriptionTv.visibility = View.GONE
                    } else {
                        mDescriptionTv.visibility = View.VISIBLE
                        mDescriptionTv.text = mEnterSchoolCourseBean.introduction
                    }
                    teacherInfoView(teacherTv, mEnterSchoolCourseBean.videoTeacherName, mEnterSchoolCourseBean.videoTeacherTitle)
                }
                2 -> {
                    if (TextUtils.isEmpty(mEnterSchoolCourseBean.abstractContent)) {
                        mDescriptionTv.visibility = View.GONE
                    } else {
                        mDescriptionTv.visibility = View.VISIBLE
                        mDescriptionTv.text = mEnterSchoolCourseBean.abstractContent
                    }
                    teacherInfoView(teacherTv, mEnterSchoolCourseBean.teacherName, mEnterSchoolCourseBean.teacherIntro)
                }
                else -> {
                    mDescriptionTv.visibility = View.GONE
                    teacherTv.visibility = View.GONE
                }
            }

            // Same background reset and last-row margin as for consultant rows, for the same
            // recycling reason.
            helper.itemView.setBackgroundResource(R.drawable.shape_f5f5f5_c2_5)
            val layoutParams = helper.itemView.layoutParams as RecyclerView.LayoutParams
            if (mEnterSchoolCourseBean.lastOne) {
                layoutParams.bottomMargin = dimen20
            } else {
                layoutParams.bottomMargin = 0
            }
            helper.itemView.layoutParams = layoutParams
            val selectIv = helper.getView<ImageView>(R.id.enter_school_leve_two_select_iv)

            if (isSelectable) {
                val id: Int
                if (mEnterSchoolCourseBean.isSelected()) {
                    id = R.drawable.ic_enter_school_select
                    helper.itemView.setBackgroundResource(R.drawable.shape_f5f5f5_s1_773085_c2_5)
                } else {
                    id = R.drawable.ic_enter_school_default
                }
                selectIv.visibility = View.VISIBLE
                selectIv.setImageResource(id)

                // This follows the same cap, toggle, count and rebind steps as the consultant row,
                // but passes businessType through without a null fallback.
                helper.itemView.setOnClickListener {
                    val parentPosition = getParentPosition(bean)
                    val objTemp = dataList[parentPosition]
                    val isLevelOne = objTemp is EnterSchoolLeveOneBean
                    if (isLevelOne) {
                        val levelOneBean = objTemp as EnterSchoolLeveOneBean
                        if (levelOneBean.selectNumber >= levelOneBean.totalNumber && !mEnterSchoolCourseBean.isSelected()) {
                            ToastUtils.showShortFailed(mContext, levelOneBean.name + "已达最大值")
                            return@setOnClickListener
                        }
                    }
                    mEnterSchoolCourseBean.setSelected(!mEnterSchoolCourseBean.isSelected())
                    notifyItemChanged(helper.bindingAdapterPosition)
                    var selectNum = 0
                    if (isLevelOne) {
                        val levelOneBean = objTemp as EnterSchoolLeveOneBean
                        if (mEnterSchoolCourseBean.isSelected()) {
                            levelOneBean.selectNumber = levelOneBean.selectNumber + 1
                            selectNum = levelOneBean.selectNumber
                        } else {
                            levelOneBean.selectNumber = levelOneBean.selectNumber - 1
                            selectNum = levelOneBean.selectNumber
                        }
                        mCallback?.changeCourseCount(mEnterSchoolCourseBean.businessType, selectNum, levelOneBean.totalNumber)
                        notifyItemChanged(parentPosition)
                    }
                }
            } else {
                selectIv.visibility = View.GONE
            }
        } else if (bean is EnterSchoolLeveOneBean) {
            val mNumTv = helper.getView<TextView>(R.id.enter_school_leve_one_num_tv)
            val title: String?
            if (isSelectable) {
                mNumTv.visibility = View.VISIBLE
                val enterSchoolLeveBean = bean
                // The digit count of selectNumber sets how many characters the coloured span
                // covers.
                val length = enterSchoolLeveBean.selectNumber.toString().length
                // The header text reads "（已选" plus selected and total counts, with "场" for
                // businessType 3 and "门" otherwise. With 2 of 5, the text is "（已选2/5门 ）". The span
                // from index 3 to 4 colours only the "2".
                val spanString = SpannableString("（已选" + enterSchoolLeveBean.selectNumber + "/" + enterSchoolLeveBean.totalNumber + (if (enterSchoolLeveBean.businessType == 3) "场" else "门") + " ）")
                spanString.setSpan(ForegroundColorSpan(mContext.resources.getColor(R.color.color_773085)), 3, 3 + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                mNumTv.text = spanString
                title = enterSchoolLeveBean.name
            } else {
                mNumTv.visibility = View.GONE
                val selectedTitle = bean.name
                // When selection is off, the counter is hidden and the title itself carries the
                // "已选" prefix.
                title = "已选$selectedTitle"
            }
            val mTitleTv = helper.getView<TextView>(R.id.enter_school_leve_one_title_tv)
            mTitleTv.text = title
            val mExpendTv = helper.getView<TextView>(R.id.enter_school_leve_one_expend_tv)
            val mRl = helper.getView<RelativeLayout>(R.id.enter_school_leve_one_parent)
            val parentPosition = getParentPosition(bean)
            val layoutParams = mRl.layoutParams as FrameLayout.LayoutParams
            val mEnterSchoolLeveBean = bean
            // Expanded headers show "-收起". They use a 5dp bottom padding when they have children,
            // so the first child sits close, and 20dp when they have none. Collapsed headers show
            // "+展开" with 20dp.
            if (mEnterSchoolLeveBean.isExpanded) {
                mExpendTv.text = "-收起"
                if (mEnterSchoolLeveBean.subItems?.size ?: 0 != 0) {
                    mRl.setPadding(dimen17, dimen20, dimen17, dimen5)
                } else {
                    mRl.setPadding(dimen17, dimen20, dimen17, dimen20)
                }
            } else {
                mExpendTv.text = "+展开"
                mRl.setPadding(dimen17, dimen20, dimen17, dimen20)
            }
            // When getParentPosition returns 0, the header drops its 20dp top padding and its top
            // margin, overriding the padding set just above. Every other header gets a 9dp top
            // margin.
            if (parentPosition == 0) {
                if (mEnterSchoolLeveBean.isExpanded) {
                    if (mEnterSchoolLeveBean.subItems?.size ?: 0 != 0) {
                        mRl.setPadding(dimen17, 0, dimen17, dimen5)
                    } else {
                        mRl.setPadding(dimen17, 0, dimen17, dimen20)
                    }
                } else {
                    mRl.setPadding(dimen17, 0, dimen17, dimen20)
                }
                layoutParams.topMargin = 0
            } else {
                layoutParams.topMargin = dimen9
            }
            mRl.layoutParams = layoutParams

            // The position is read when the tap happens, not at bind time, because expanding or
            // collapsing rows above shifts this header's index.
            helper.itemView.setOnClickListener {
                val position = helper.bindingAdapterPosition
                if (mEnterSchoolLeveBean.isExpanded) {
                    collapse(position)
                } else {
                    expand(position)
                }
            }
        }
    }

    /**
     * The view is hidden only when both values are empty. Otherwise it relies on the caller having
     * made it visible. When both are present, the text is "name | intro", and the grey span runs
     * from the end of the name for three characters. A 2-character name gives a span from 2 to 5,
     * covering " | ".
     */
    private fun teacherInfoView(view: TextView, teacherName: String?, teacherIntroduction: String?) {
        if (TextUtils.isEmpty(teacherName) && TextUtils.isEmpty(teacherIntroduction)) {
            view.visibility = View.GONE
        } else if (TextUtils.isEmpty(teacherName)) {
            view.text = teacherIntroduction
        } else if (TextUtils.isEmpty(teacherIntroduction)) {
            view.text = teacherName
        } else {
            val text = "$teacherName | $teacherIntroduction"
            val start = teacherName?.length ?: 0
            val end = start + 3
            val spannableString = SpannableString(text)
            val textColor = ForegroundColorSpan(mContext.resources.getColor(R.color.color_aaaaaa))
            spannableString.setSpan(textColor, teacherName?.length ?: 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            view.text = spannableString
        }
    }

    /**
     * Only one callback is held; a later call replaces the earlier one.
     */
    fun registerCallback(callback: EnterSchoolAdapterCallback) {
        this.mCallback = callback
    }

    /**
     * type is the row's businessType (0 for a consultant row with none), selectCount is the
     * group's count after the toggle, and totalCount is the group's cap.
     */
    interface EnterSchoolAdapterCallback {
        fun changeCourseCount(type: Int, selectCount: Int, totalCount: Int)
    }
}
