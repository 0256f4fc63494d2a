/*
 * Runs the screen where a parent adds a child, storing nickname, sex, birthday, school,
 * stage/grade/class and relation into the presenter's childInfo. The commit button works only
 * while all three flags in canOpenCommitState (nickname, birthday, class) are true, and
 * updateCommitBt reapplies its style and listener after every flag change. A commit first
 * validates the nickname here, then runs a sensitive-word check, then asks the presenter about
 * duplicate names; checkChildName then triggers postChildInfo, and addChildSuccess picks the next
 * screen from the launch flags. A chosen school arrives as a SchoolBean event, and relation tags
 * live in a FlowLayout where each view's tag is meant to match its child index.
 */
package com.prirodex.xuetang.user.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.ui.ChildArchivesActivity2
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.SensitiveWordsCheckUtil
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.TimeUtil
import com.prirodex.xuetang.common.utils.ToastUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.WarningUtil
import com.prirodex.xuetang.common.view.CircleImageView
import com.prirodex.xuetang.common.widget.HorizontalSelectView
import com.prirodex.xuetang.common.widget.TitleEditText
import com.prirodex.xuetang.evaluating.bean.EvaSelectChildRefreshBean
import com.prirodex.xuetang.main.NewMainActivity
import com.prirodex.xuetang.mainPage.bean.ChildBean
import com.prirodex.xuetang.mainPage.bean.MainPagerRefreshBean
import com.prirodex.xuetang.mainPage.view.FlowLayout
import com.prirodex.xuetang.user.SelectGradeHelper
import com.prirodex.xuetang.user.bean.ChildInfoEntity
import com.prirodex.xuetang.user.bean.SchoolBean
import com.prirodex.xuetang.user.bean.StageInfoBean
import com.prirodex.xuetang.user.dialog.PersonDateThreeDialog
import com.prirodex.xuetang.user.eventbus.ChangeFragmentEvent
import com.prirodex.xuetang.user.presenter.AddChildPresenter
import com.prirodex.xuetang.user.ui.activity.AddChildInterfaceView
import com.prirodex.xuetang.user.ui.activity.SchoolListActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Serves as the view for AddChildPresenter and as the click target for both plain views and
 * TitleEditText items; the presenter comes from createPresenter and is always reached as the
 * nullable mPresenter.
 */
class AddChildFragment : BaseKotlinFragment<AddChildPresenter>(),
    TitleEditText.ItemClickListener, AddChildInterfaceView, View.OnClickListener {
    private var isEditRemark = false

    // 初始化添加孩子成功的类型：从不同入口进来的要处理不同
    private var showBackBtn = true
    /**
     * Read from the IS_PC argument; when true, a successful add posts EvaSelectChildRefreshBean
     * and goes back instead of opening the child archive.
     */
    private var isPc: Boolean = false

    // 添加孩子资料设置的三个项目完成情况的标准，顺序为 姓名，生日，年级，三个都为true才能点击提交
    private val canOpenCommitState = arrayOf(false, false, false)
    // 选择框文字内容距控件的上下左右Padding
    private var textPaddingTop = 0
    private var textPaddingLeft = 0
    // 当前被选中的Tag标签下标
    private var selectedRelativePosition = -1

    /**
     * When true (and not PC), a successful add posts a ChangeFragmentEvent rather than starting
     * ChildArchivesActivity2.
     */
    private var isInContainerFragment: Boolean = false
    // 获取到的家庭成员关系列表
    private var familyMembers = arrayListOf<String>()

    /**
     * Text color of the selected relation tag and the selected sex button; mNormalColor is the
     * unselected counterpart.
     */
    @ColorInt
    private val mSelectedColor = Color.parseColor("#ffffff")

    @ColorInt
    private val mNormalColor = Color.parseColor("#252627")

    @ColorInt
    private val mLastColor = Color.parseColor("#773085")

    /**
     * These hold drawable resource ids, used as setBackgroundResource arguments for selected and
     * unselected tags.
     */
    private val mSelectBgColor = R.drawable.shape_773085_c18
    private val mNormalBgColor = R.drawable.shape_f5f5f5_c18

    override fun getLayout(): Int {
        return R.layout.fragment_add_child
    }

    /**
     * requireArguments throws if no arguments were set, so the fragment must be built through
     * newInstance, which always stores all three flags.
     */
    override fun initData(savedInstanceState: Bundle?) {
        showBackBtn =
            requireArguments().getBoolean(showBackBtnKey, true)
        isInContainerFragment =
            requireArguments().getBoolean(isInContainerFragmentKey, false)
        isPc = requireArguments().getBoolean(IS_PC, false)
        // Under NewMainActivity the title bar is pushed below the status bar; the cast assumes the
        // title bar sits in a LinearLayout.
        if (requireActivity() is NewMainActivity) {
            (requireView().findViewById<View>(R.id.title_bar).layoutParams as LinearLayout.LayoutParams).topMargin =
                ScreenUtils.getStatusBarHeight(mContext)
        }
        requireView().findViewById<ImageView>(R.id.top_menu_left).visibility =
            if (showBackBtn) View.VISIBLE else View.GONE
        // The relation list comes back asynchronously through showChildMember, which builds the
        // tags.
        mPresenter?.getFamilyMember()
        textPaddingTop = ScreenUtils.dip2px(requireActivity(), 7.5f)
        textPaddingLeft = ScreenUtils.dip2px(requireActivity(), 5f)
        requireView().findViewById<TextView>(R.id.top_menu_title).setText("添加我的孩子")
        // Input is capped at 10 characters; the text listener below marks anything under 2
        // characters as an error.
        requireView().findViewById<TitleEditText>(R.id.add_child_nickname_tet).editText.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(10))
        initListener()
    }

    override fun createPresenter(): AddChildPresenter {
        return AddChildPresenter(this@AddChildFragment)
    }

    fun initListener() {

        requireView().findViewById<ImageView>(R.id.top_menu_left).setOnClickListener(this)
        requireView().findViewById<CircleImageView>(R.id.add_child_head_civ).setOnClickListener(this)
        requireView().findViewById<TitleEditText>(R.id.add_child_birthday_tet)
            .onItemClickListener(this)
        requireView().findViewById<TitleEditText>(R.id.add_child_school_name_tet)
            .onItemClickListener(this)
        requireView().findViewById<TitleEditText>(R.id.add_child_grade_name_tet)
            .onItemClickListener(this)
        // Picks in this selector and taps on FlowLayout tags both report through the same
        // setFamilyMemberPosition call.
        requireView().findViewById<HorizontalSelectView>(R.id.add_child_family_member_hsv)
            .setOnItemClickListener(
                object : HorizontalSelectView.HorizontalItemClickInterface {
                    override fun onItemClick(
                        compoundButton: CompoundButton, content: String, position: Int
                    ) {
                        mPresenter?.setFamilyMemberPosition(position)
                    }

                })
        // Sex is written as 1 for male and 2 for female; each click restyles both buttons so
        // exactly one looks selected. Sex is not one of the three commit flags, so it never gates
        // the button.
        requireView().findViewById<TextView>(R.id.tvMale).setOnClickListener {
            mPresenter?.childInfo?.sex = 1
            requireView().findViewById<TextView>(R.id.tvMale)
                .setBackgroundResource(R.drawable.shape_773085_c18);
            requireView().findViewById<TextView>(R.id.tvMale).setTextColor(mSelectedColor);
            requireView().findViewById<TextView>(R.id.tvFemale)
                .setBackgroundResource(R.drawable.shape_f5f5f5_c18);
            requireView().findViewById<TextView>(R.id.tvFemale).setTextColor(mNormalColor);
        }
        requireView().findViewById<TextView>(R.id.tvFemale).setOnClickListener {
            mPresenter?.childInfo?.sex = 2
            requireView().findViewById<TextView>(R.id.tvFemale)
                .setBackgroundResource(R.drawable.shape_773085_c18);
            requireView().findViewById<TextView>(R.id.tvFemale).setTextColor(mSelectedColor);
            requireView().findViewById<TextView>(R.id.tvMale)
                .setBackgroundResource(R.drawable.shape_f5f5f5_c18);
            requireView().findViewById<TextView>(R.id.tvMale).setTextColor(mNormalColor);
        }
        requireView().findViewById<TitleEditText>(R.id.add_child_nickname_tet)
            .setTextChangeListener(object : TitleEditText.TextChangeListener {
                override fun onTextChange(content: String, isRight: Boolean) {
                    if (content != null) {
                        if (content.length < 2) {
                            requireView().findViewById<TitleEditText>(R.id.add_child_nickname_tet)
                                .setErrorItem("孩子小名不能少于两个字")
                        }
                    }
                    // The nickname flag follows TitleEditText's own isRight verdict; the length
                    // check above only shows an error message and does not change the flag.
                    canOpenCommitState[0] = isRight
                    updateCommitBt()
                }

            })

    }

    /**
     * Builds a fresh day-level picker on every call, preset to the stored birthday with -1 or null
     * mapped to 0L. Picking a date sets flag 1, stores the time in childInfo and shows it
     * formatted with TimeUtil.dateFormatYMDofChinese; nothing here clears flag 1 again.
     */
    fun initDataDialog() {
        showYearMonthDayDialog =
            PersonDateThreeDialog(requireContext(), PersonDateThreeDialog.SHOW_YEAR_MONTH_DAY).setTitle("请选择孩子的生日")
                .setCanCyclic(false).setSelectTime(
                    if ((mPresenter?.childInfo?.birthday == -1L)) 0L else mPresenter?.childInfo?.birthday
                        ?: 0L
                ).setListener { time: Long ->
                    canOpenCommitState[1] = true
                    // The button check reads only the flags, so refreshing it before storing the
                    // birthday gives the same result.
                    updateCommitBt()
                    mPresenter?.childInfo?.birthday = time
                    requireView().findViewById<TitleEditText>(R.id.add_child_birthday_tet)
                        .editText.setText(
                            TimeUtil.getStringByFormat(
                                time, TimeUtil.dateFormatYMDofChinese
                            )
                        )
                }

        showYearMonthDayDialog?.init()?.show();

    }

    /**
     * Holds the most recently built picker; each open replaces it.
     */
    private var showYearMonthDayDialog: PersonDateThreeDialog? = null


    /**
     * Only this method attaches the fragment as the commit button's listener, so onClick's commit
     * branch is reachable only while all flags are true.
     */
    private fun registerCommit() {
        requireView().findViewById<Button>(R.id.add_child_commit_bt)
            .setBackgroundResource(R.drawable.shape_btn_p1_p2_c2_5);
        requireView().findViewById<Button>(R.id.add_child_commit_bt)
            .setTextColor(this.getResources().getColor(R.color.white));
        requireView().findViewById<Button>(R.id.add_child_commit_bt).setOnClickListener(this);
    }

    /**
     * Removing the listener makes taps on the dimmed button do nothing, not just look disabled.
     */
    private fun unRegisterCommit() {
        requireView().findViewById<Button>(R.id.add_child_commit_bt)
            .setBackgroundResource(R.drawable.gradient_7f339f_773085_alpha_50);
        requireView().findViewById<Button>(R.id.add_child_commit_bt)
            .setTextColor(this.getResources().getColor(R.color.white50));
        requireView().findViewById<Button>(R.id.add_child_commit_bt).setOnClickListener(null);
    }

    /**
     * 更新提交按钮的状态
     */
    private fun updateCommitBt() {
        // Called after every flag change, so the button's look and listener always match
        // canOpenCommitState.
        if (checkCanOpenCommitState()) {
            registerCommit()
        } else {
            unRegisterCommit()
        }
    }

    /**
     * 根据是否都选择了来判断提交按钮是否开放
     *
     * @return 都选择了为true，否则为false
     */
    private fun checkCanOpenCommitState(): Boolean {
        // Example: flags [true, true, false] return false at index 2, so the button stays disabled
        // until a class is confirmed.
        for (can in canOpenCommitState) {
            if (!can) {
                return false
            }
        }
        return true
    }

    /**
     * Views are matched by identity against fresh findViewById lookups; a view matching no branch
     * is ignored.
     */
    override fun onClick(v: View?) {
        when (v) {
            requireView().findViewById<ImageView>(R.id.top_menu_left) -> {
                //返回
                requireActivity().finish()
            }
            // Picking the head image is left to the presenter; the chosen URL comes back through
            // showChildHead.
            requireView().findViewById<CircleImageView>(R.id.add_child_head_civ) -> mPresenter?.showChildHeadImg()
            //提交
            requireView().findViewById<Button>(R.id.add_child_commit_bt) -> {
                // The nickname is copied from the field only at submit time, so childInfo.nickName
                // holds the submitted text only after this line.
                mPresenter?.childInfo?.nickName =
                    requireView().findViewById<TitleEditText>(R.id.add_child_nickname_tet)
                        .editText.text.toString()

                // Each failed check shows feedback and returns, so the later checks and the
                // network calls run only when every earlier check passes.
                if ((mPresenter?.childInfo?.birthday == 0L)) {
                    ToastUtils.showShortFailed(requireContext(), "请选择孩子出生日期")
                    requireView().findViewById<TitleEditText>(R.id.add_child_birthday_tet)
                        .setErrorItem("请选择孩子出生日期")
                    return
                }
                if (StringUtil.isEmpty(mPresenter?.childInfo?.nickName)) {
                    ToastUtils.showShortFailed(requireContext(), "请输入孩子的小名或昵称")
                    requireView().findViewById<TitleEditText>(R.id.add_child_nickname_tet)
                        .setErrorItem("请输入孩子的小名或昵称")
                    return
                }
                // Falls back to an empty string so the contains and emoji checks below work on a
                // non-null value.
                val nickName = mPresenter?.childInfo?.nickName ?: ""
                //内容 昵称不能包含1911或一九一一
                if (nickName.contains("1911") || nickName.contains(
                        "一九一一"
                    )
                ) {
                    PublicDialog(requireContext())
                        .setTitle("该昵称已被使用，换个其他昵称吧")
                        .setContent("")
                        .setButtonLeftName("")
                        .setButtonRightName("知道了").isShowClose(true).show()
                    return
                }
                //内容 昵称不能有表情符号
                if (StringUtil.containsEmoji(nickName)) {
                    PublicDialog(requireContext())
                        .setTitle("昵称中不能有表情符号哦，换其他昵称试试吧~")
                        .setContent("")
                        .setButtonLeftName("")
                        .setButtonRightName("知道了").isShowClose(true).show()
                    return
                }

                //判断班级是否为空
                if (StringUtil.isEmpty(mPresenter?.childInfo?.className)) {
                    // Unlike the checks above this branch does not return, so the flow still goes
                    // on to the sensitive-word check.
                    ToastUtils.showShortFailed(requireContext(), "请选择孩子就得学校和年纪")
                }

                // The lambda carries the rest of the flow: the duplicate-name request runs only
                // when SensitiveWordsCheckUtil calls it, and its answer lands in checkChildName or
                // checkChildNameFail.
                SensitiveWordsCheckUtil().checkSensitiveWordListener(
                    requireActivity(),
                    mPresenter?.childInfo?.nickName
                ) {

                    mPresenter?.addCheckChildName(mPresenter?.childInfo?.nickName ?: "")

                }


            }
        }
    }

    /**
     * Birthday taps clear the field's error style before the picker opens; school taps open the
     * school list; grade taps need a school first.
     */
    override fun onItemClicked(view: View) {
        when (view) {
            requireView().findViewById<TitleEditText>(R.id.add_child_birthday_tet) -> {
                requireView().findViewById<TitleEditText>(R.id.add_child_birthday_tet)
                    .setDefaultStyle()
                initDataDialog()
            }
            requireView().findViewById<TitleEditText>(R.id.add_child_school_name_tet) -> {
                // Passes the current school name, true, and a code of 1 or 6 chosen by
                // showBackBtn; SchoolBean events are handled by updateSchoolInfo.
                SchoolListActivity.startAction(
                    requireContext(),
                    mPresenter?.childInfo?.schoolName,
                    true,
                    if (showBackBtn) {
                        1
                    } else {
                        6
                    }
                )
            }
            //选择年级
            requireView().findViewById<TitleEditText>(R.id.add_child_grade_name_tet) -> {

                //判断是否选择学校
                if ((mPresenter?.childInfo?.schoolName.isNullOrEmpty())) {
                    WarningUtil.showWarning(requireContext(), "请选择孩子的就读学校")
                    return
                }
                // The stage list for this school id comes back through updateLearnStage, which
                // opens the selection dialog.
                mPresenter?.getLearnStageList(mPresenter?.childInfo?.schoolId ?: "")
            }

            else -> {

            }
        }
    }

    /**
     * 添加孩子到家庭成功回调
     */
    override fun addChildSuccess(childInfo: ChildInfoEntity) {
        // 通知主页刷新
        EventBus.getDefault().post(MainPagerRefreshBean(3))
        // 跳转到孩子档案界面
        var childBean =
            ChildBean()
        // The ChildBean copies id, family, name and head image from the server's entity, with
        // parentType fixed to "1".
        childBean.childId = childInfo.id
        childBean.familyId = childInfo.familyId
        childBean.parentType = "1"
        childBean.childName = childInfo.nickName
        childBean.childHeadImg = childInfo.headImage

        // Three routes: PC posts a refresh event and goes back; a container fragment gets a
        // ChangeFragmentEvent of type "type_child_archive" with isSuperAdmin set; otherwise
        // ChildArchivesActivity2 is started.
        if (isPc) {
            org.greenrobot.eventbus.EventBus.getDefault()
                .post(EvaSelectChildRefreshBean())
            requireActivity().onBackPressed()
        } else {
            if (!isInContainerFragment) {
                ChildArchivesActivity2.startAction(
                    requireContext(),
                    childBean,
                    UserInfoUtil.getUserId(),
                    true
                )
            } else {
                val event =
                    ChangeFragmentEvent()
                event.childBean = childBean
                event.type =
                    "type_child_archive"
                event.isSuperAdmin = true
                org.greenrobot.eventbus.EventBus.getDefault().post(event)
            }
            // Outside the PC route the hosting activity is finished unless it is NewMainActivity,
            // which stays open.
            if (requireActivity() is NewMainActivity) {

            } else {
                requireActivity().finish()
            }
        }
    }

    override fun showChildHead(imageUrl: String?) {
        GlideUtils.loadImage(mContext, imageUrl, requireView().findViewById<CircleImageView>(R.id.add_child_head_civ))
    }

    /**
     * 展示与孩子的关系标签，默认选中第一个
     */
    override fun showChildMember(familys: ArrayList<String>) {
        // Rebuilds all tags from scratch, so each view's tag equals its child index. Example:
        // three relations give tags 0, 1, 2 with tag 0 highlighted. An empty list adds nothing,
        // and the highlight call finds no child and does nothing.
        familyMembers = familys
        requireView().findViewById<FlowLayout>(R.id.mFlowLayout).removeAllViews()
        var index = 0
        for (item in familys) {
            requireView().findViewById<FlowLayout>(R.id.mFlowLayout)
                .addView(operateAddNewTag(index++, item))
        }
        // Tags were styled from the old selection while being built; setting 0 and restyling from
        // -1 leaves only the first tag highlighted.
        selectedRelativePosition = 0
        changeSelectedItemView(-1, selectedRelativePosition)
    }

    /**
     * 创建一个新的新增的tag标签
     *
     * @param itemCount 子View的索引值
     * @param tagName   要添加的标签名
     */
    private fun operateAddNewTag(
        itemCount: Int,
        tagName: String?
    ): TextView {
        // Inflating with a null root drops the XML layout params, so MarginLayoutParams are set
        // explicitly below for the FlowLayout.
        var textView = LayoutInflater.from(mContext).inflate(
            R.layout.item_textview_flowlayout, null
        ) as TextView
        textView.text = tagName
        textView.tag = itemCount
        if ((itemCount == selectedRelativePosition)) {
            textView.setTextColor(mSelectedColor)
            textView.setBackgroundResource(mSelectBgColor)
        } else {
            textView.setTextColor(mNormalColor)
            textView.setBackgroundResource(mNormalBgColor)
        }
        val marginLayoutParams =
            ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT
            )
        textView.layoutParams = marginLayoutParams

        // A tap swaps the highlight from the old index to this tag's index and reports it; tapping
        // the selected tag again restyles it to normal and then selected, so it stays highlighted.
        textView.setOnClickListener {
            val previousPosition = selectedRelativePosition
            selectedRelativePosition = it.tag as Int
            changeSelectedItemView(previousPosition, selectedRelativePosition)
            mPresenter?.setFamilyMemberPosition(it.tag as Int)
        }
        return textView
    }

    /**
     * 添加新的关系标签
     *
     * @param addPosition 添加标签到关系父容器的位置
     * @param content     添加的关系文字
     */
    private fun addNewTag2FlowLayout(
        addPosition: Int,
        content: String?
    ) {

        // The new view is inserted at addPosition, so the child now there is moved up one and its
        // tag is bumped to addPosition + 1; no later child is re-tagged.
        requireView().findViewById<FlowLayout>(R.id.mFlowLayout).getChildAt(addPosition).tag =
            addPosition + 1
        var frameLayout = LayoutInflater.from(mContext).inflate(
            R.layout.layout_new_add_relative, null
        ) as FrameLayout

        var textView = frameLayout.getChildAt(0) as TextView
        textView.text = content
        textView.tag = addPosition
        // Unlike plain tags, a tap on the already selected tag returns early without restyling or
        // reporting.
        textView.setOnClickListener {
            val selectedTag = it.tag as Int
            if (selectedRelativePosition == selectedTag) {
                return@setOnClickListener
            }
            changeSelectedItemView(selectedRelativePosition, selectedTag)
            selectedRelativePosition = selectedTag
            mPresenter?.setFamilyMemberPosition(it.tag as Int)
        }
        var imageView = frameLayout.getChildAt(1) as ImageView
        imageView.tag = addPosition
        // Removes the child at the tag index, then decrements the text and delete tags of every
        // FrameLayout after it so they match their new index. Example: deleting at 3 moves a
        // FrameLayout from 4 to 3 and sets both its tags to 3; plain TextView children keep their
        // tags.
        imageView.setOnClickListener {
            val removePosition = it.tag as Int
            val flowLayout = requireView().findViewById<FlowLayout>(R.id.mFlowLayout)
            flowLayout.removeViewAt(removePosition)
            var i = removePosition
            while (i < flowLayout.childCount) {
                val child = flowLayout.getChildAt(i)
                if (child is FrameLayout) {
                    // 后面标签的下标前移一位，文字与删除按钮保持一致
                    val newTag = (child.getChildAt(0).tag as Int) - 1
                    child.getChildAt(0).tag = newTag
                    child.getChildAt(1).tag = newTag
                }
                i++
            }
            // When the deleted tag was selected, the selection falls back to index 0 and the
            // presenter is told.
            if ((selectedRelativePosition == removePosition)) {
                selectedRelativePosition = 0
                mPresenter?.setFamilyMemberPosition(selectedRelativePosition)
                changeSelectedItemView(-1, selectedRelativePosition)
            }
        }
        val marginLayoutParams =
            ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT
            )
        frameLayout.layoutParams = marginLayoutParams
        // After inserting, the new tag becomes the selection, is highlighted and is reported to
        // the presenter.
        requireView().findViewById<FlowLayout>(R.id.mFlowLayout)
            .addView(frameLayout, addPosition)
        changeSelectedItemView(selectedRelativePosition, addPosition)
        mPresenter?.setFamilyMemberPosition(addPosition)
        selectedRelativePosition = addPosition
    }

    /**
     * 选择另一个item时，样式的变化
     */
    private fun changeSelectedItemView(previousSelectPosition: Int, currentSelectPosition: Int) {
        // Negative positions are skipped, and an index with no child gives null, which matches
        // neither branch, so nothing changes. For a FrameLayout wrapper only its first child, the
        // text view, is restyled.
        if (previousSelectPosition >= 0) {
            var childAt = requireView().findViewById<FlowLayout>(R.id.mFlowLayout).getChildAt(previousSelectPosition)
            if (childAt is TextView) {
                childAt.setTextColor(mNormalColor)
                childAt.setBackgroundResource(mNormalBgColor)
            } else if (childAt is FrameLayout) {
                val selTv = childAt.getChildAt(0) as TextView
                selTv.setTextColor(mNormalColor)
                selTv.setBackgroundResource(mNormalBgColor)
            }
        }
        if (currentSelectPosition >= 0) {
            var childAt = requireView().findViewById<FlowLayout>(R.id.mFlowLayout).getChildAt(currentSelectPosition)
            if (childAt is TextView) {
                childAt.setTextColor(mSelectedColor)
                childAt.setBackgroundResource(mSelectBgColor)
            } else if (childAt is FrameLayout) {
                val selTv = childAt.getChildAt(0) as TextView
                selTv.setTextColor(mSelectedColor)
                selTv.setBackgroundResource(mSelectBgColor)

            }
        }

    }

    /**
     * 更新选择框内数据
     * @param data 学制选项
     */
    override fun updateLearnStage(data: List<StageInfoBean>) {
        // Stage, grade and class choices are written into childInfo by the presenter's
        // SelectGradeHelper; on confirm this fragment only reads them back.
        mPresenter?.mSelectGradeHelper?.showLearnStageDialog(
            data,object : SelectGradeHelper.OnConfirmBtnClickListener {
                override fun onConfirmBtnClick() {

            //判断班级是否为空
            var isNull = TextUtils.isEmpty(mPresenter?.childInfo?.className)
            // Only a non-empty className counts: the field then shows learnStageName, gradeName
            // and className joined with no separator, and flag 2 opens.
            if (!isNull) {
                var gradeName = "" + mPresenter?.childInfo?.learnStageName + mPresenter?.childInfo?.gradeName + mPresenter?.childInfo?.className
                requireView().findViewById<TitleEditText>(R.id.add_child_grade_name_tet)
                    .editText.setText(gradeName)
                canOpenCommitState[2] = true
                updateCommitBt()
            }

        }
            }
        )

    }

    /**
     * 请求失败时提示错误信息
     */
    override fun showFailedMsg(errorMsg: String) {
        // Shows the message only; no flag or field is changed.
        ToastUtil.showToast(errorMsg)
    }

    /**
     * isRepeat 1 means a child with this name already exists and asks the user before posting; any
     * other value posts straight away.
     */
    override fun checkChildName(isRepeat: Int) {
        if (isRepeat == 1) {
            //重名
            PublicDialog(requireContext())
                .setTitle("重名孩子提醒")
                .setContent("您已经添加过该孩子，可直接去孩子主页完善孩子成长动态和档案哦。仍要继续添加？")
                .setButtonLeftName("取消")
                .setButtonRightName("继续添加")
                .setRightListener{
                    mPresenter?.postChildInfo()
                }
                .isShowClose(true)
                .show()
        } else {
            //可以添加
            mPresenter?.postChildInfo()
        }
    }

    /**
     * Failure only shows a toast; the button stays enabled so the user can submit again.
     */
    override fun checkChildNameFail(errorMsg: String) {
        ToastUtils.showShortFailed(requireContext(), errorMsg)
    }

    /**
     * Handles SchoolBean events. A different school id wipes stage, grade and class (-1 for the
     * numeric ones), empties the grade field and closes flag 2; the same school keeps the earlier
     * grade choice.
     */
    @Subscribe
    fun updateSchoolInfo(school: SchoolBean) {
        if (school.schoolId != mPresenter?.childInfo?.schoolId) {
            mPresenter?.childInfo?.learnStage = ""
            mPresenter?.childInfo?.learnStageName = ""
            mPresenter?.childInfo?.grade = -1
            mPresenter?.childInfo?.gradeName = ""
            mPresenter?.childInfo?.classId = -1
            mPresenter?.childInfo?.className = ""
            requireView().findViewById<TitleEditText>(R.id.add_child_grade_name_tet).setText("")
            canOpenCommitState[2] = false
            updateCommitBt()
        }
        mPresenter?.childInfo?.schoolName = school.schoolName
        mPresenter?.childInfo?.schoolId = school.schoolId

        // The school field is made non-focusable so it is filled only through the list, then shows
        // the chosen name.
        requireView().findViewById<TitleEditText>(R.id.add_child_school_name_tet).editText
            .isFocusable = false
        requireView().findViewById<TitleEditText>(R.id.add_child_school_name_tet).editText
            .setText(school.schoolName,TextView.BufferType.NORMAL)
    }

    /**
     * These keys are what initData reads back, so newInstance is the way to create the fragment
     * with all flags set.
     */
    companion object {
        const val showBackBtnKey = "showBackBtnKey"
        const val isInContainerFragmentKey = "isInContainerFragmentKey"
        const val IS_PC = "isPC"
        @JvmStatic
        fun newInstance(showBackBtn: Boolean, isInContainerFragment: Boolean, isPC:Boolean): AddChildFragment {
            val args = Bundle()
            args.putBoolean(showBackBtnKey, showBackBtn)
            args.putBoolean(isInContainerFragmentKey, isInContainerFragment)
            args.putBoolean(IS_PC, isPC)
            val fragment = AddChildFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
