/*
 * Drives an add-or-edit form for one training-experience record of a child, backed by a
 * TrainingContent object that the presenter holds. initData reads the arguments. In edit mode it
 * fills the form from the record, then builds the status tags and the image grid. The listeners
 * write picked dates straight into the presenter's trainingContent. saveSchool copies the text
 * fields into that object, validates every field, then asks the presenter to post only after a
 * sensitive-words check passes. Shared state ties these steps together: the startYear/endYear
 * timestamps, selectState and the image-upload flag. saveSuccess then broadcasts EventBus refresh
 * events and closes the activity.
 */
package com.prirodex.xuetang.archives.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.bean.ImageBean
import com.prirodex.xuetang.archives.bean.PhotoGalleryContent
import com.prirodex.xuetang.archives.bean.Score
import com.prirodex.xuetang.archives.bean.TrainingContent
import com.prirodex.xuetang.archives.eventbus.RefreshArchivesEvent
import com.prirodex.xuetang.archives.presenter.AddOrEditChildRecordPresenter
import com.prirodex.xuetang.archives.ui.iview.AddChildRecordOtherViewInterface
import com.prirodex.xuetang.archives.utils.ImageAdapterNewManager
import com.prirodex.xuetang.archives.view.ScrollCloseDialog
import com.prirodex.xuetang.common.utils.DateUtil
import com.prirodex.xuetang.common.utils.KeyboardUtils
import com.prirodex.xuetang.common.utils.LogUtil
import com.prirodex.xuetang.common.utils.OperationDialogUtil
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.SensitiveWordsCheckUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.widget.TitleEditText
import com.prirodex.xuetang.databinding.FragmentTrainingAgencyBinding
import com.prirodex.xuetang.main.adapter.SpacesItemDecoration
import com.prirodex.xuetang.user.dialog.PersonDateThreeDialog
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingFragment
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * description: 培训经历
 */
class ChildRecordTrainFragment :
        BaseBindingFragment<AddOrEditChildRecordPresenter, FragmentTrainingAgencyBinding>(),
        AddChildRecordOtherViewInterface {
    /**
     * The two status labels are used both as tag text and as state values; selectState is compared
     * to the clicked tag's text, so these strings must match the subjectName values in list.
     */
    private val option1 = "培训中"
    private val option2 = "培训已结束"
    /**
     * Here 0 is also what saveSchool treats as "no end date chosen" when the status is option2, so
     * 0 is only valid while training is ongoing.
     */
    private var endYear: Long = 0 //结束年月  0 表示至今

    /**
     * Empty for a new record; initView copies the record's id here and saveSchool writes it back
     * into trainingContent.id.
     */
    private var id: String = ""
    /**
     * Timestamp in the form used by DateUtil.longToDateYMD and the date dialog; 0 means not picked
     * yet, so the dialog opens on today.
     */
    private var startYear: Long = 0 //开始年月
    private var selectState = option1
    /**
     * The edited record's original start time, kept so saveSuccess can tell whether the user
     * changed it.
     */
    private var fromTime: String? = ""
    override fun createPresenter(): AddOrEditChildRecordPresenter = AddOrEditChildRecordPresenter(this)
    /**
     * Created only inside initData's non-null-arguments branch; both newInstance factories always
     * set arguments, which that branch relies on.
     */
    private lateinit var mImagerManager: ImageAdapterNewManager

    private var mChildId: String? = null
    /**
     * A null record, or one whose noData is true, puts the form in add mode.
     */
    var mRecord: TrainingContent? = null
    var isEdit = false
    /**
     * Goes false when the album opens and true once all images upload; saveSchool blocks
     * submission while it is false.
     */
    private var isUpLoadImgFinish = true

    /**
     * Tag data for the status FlowLayout: index 0 is option1 and index 1 is option2, and
     * initFlowLayout preselects by these indices.
     */
    val list = mutableListOf(
            Score(name = "1", subjectName = "培训中"),
            Score(name = "2", subjectName = "培训已结束")
    )

    /**
     * Handed to the grade picker so it opens on the current choice, and updated from its callback.
     */
    internal var mCurrentSelectedGrade: String = ""

    /**
     * Intentionally empty; this form has no award range to show.
     */
    override fun updateChildAwardRange(list: List<String>) {

    }

    /**
     * Listeners are attached before the arguments are read; initView must run before
     * initFlowLayout because it sets selectState, which decides the preselected tag.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initListener()
        val bundle = arguments
        if (bundle != null) {
            mChildId = bundle.getString("childId")
            val itemString = bundle.getString("itemString")
            mRecord = bundle.getParcelable(RECORD)
            mPresenter?.childId = mChildId ?: ""
            mPresenter?.trainingContent = mRecord
            // Equivalent to noData == true; both null and noData records show the add button text
            // and an end date of "至今".
            if (mRecord == null || mRecord?.noData != null && mRecord?.noData == true) {
                mBinding.tvSave.text = "完成添加"
                mBinding.aivDateEnd.setText("至今")
            } else {
                fromTime = mRecord?.fromTime
                mBinding.tvSave.text = "保存信息"
                LogUtil.LogI("lq", "编辑信息 itemString == $itemString")
                initView()
                isEdit = true
            }
            // Runs in both modes; in add mode selectState keeps its default option1, so the first
            // tag starts selected.
            initFlowLayout()

            mImagerManager = ImageAdapterNewManager(requireActivity(), childFragmentManager, 9)
            mBinding.trainingImgRv.adapter = mImagerManager.adapter
            mBinding.trainingImgRv.addItemDecoration(SpacesItemDecoration(ScreenUtils.dip2px(mContext, 4f)))
            // A record with an empty imagesList but a non-empty images string is shown as a
            // single-image list. Otherwise imagesList is passed as is, including null when there
            // is no record.
            if (mRecord?.imagesList?.isEmpty() == true) {
                if (!mRecord?.images.isNullOrEmpty()) {
                    val imageBean = ImageBean()
                    imageBean.url = mRecord?.images
                    mImagerManager.setImageBeanList(arrayListOf(imageBean))
                }
            } else {
                mImagerManager.setImageBeanList(mRecord?.imagesList)
            }
            mBinding.trainingImgRv.layoutManager = GridLayoutManager(requireContext(), 4)
            // These two callbacks are the only writers of isUpLoadImgFinish after its initial
            // true.
            mImagerManager.registerCallBack(object : ImageAdapterNewManager.ImageAdapterCallBack {
                override fun uploadAllImageSuccess() {
                    isUpLoadImgFinish = true
                }

                override fun openAlbums() {
                    isUpLoadImgFinish = false
                }
            })

        }
    }

    /**
     * Fills the form from mRecord. A studyType of 1 maps to option1 and any other value, null
     * included, maps to option2.
     */
    private fun initView() {
        id = mRecord?.id ?: ""
        selectState = if (mRecord?.studyType == 1) option1 else option2
        mBinding.trainingName.setText(mRecord?.schoolName ?: "")
        mBinding.trainingDescriptionEt.setText(mRecord?.trainingContent ?: "")
        // fromTime and toTime are stored as numeric strings; null gives 0, but a non-numeric
        // string makes toLong throw NumberFormatException.
        startYear = mRecord?.fromTime?.toLong() ?: 0
        endYear = mRecord?.toTime?.toLong() ?: 0
        mBinding.aivDateStart.setText(DateUtil.longToDateYMD(startYear))
        if (endYear == 0L) {
            mBinding.aivDateEnd.setText("至今")
        } else {
            mBinding.aivDateEnd.setText(DateUtil.longToDateYMD(endYear))
        }
        mBinding.childGrade.setText(mRecord?.className ?: "")
        mCurrentSelectedGrade = mRecord?.className ?: ""
    }

    @SuppressLint("SetTextI18n")
    private fun initListener() {
        // Opens a ChoiceGradeFragment inside a ScrollCloseDialog; the picked grade updates both
        // the field and mCurrentSelectedGrade.
        mBinding.childGrade.onItemClickListener(object : TitleEditText.ItemClickListener {
            override fun onItemClicked(view: View) {
                val scrollCloseDialog = ScrollCloseDialog().setTitle("请选择年级", -1)
                val sLandRecordFragment = ChoiceGradeFragment()
                sLandRecordFragment.setCurrentSelected(mCurrentSelectedGrade)
                sLandRecordFragment.setSelectedCallback { grade ->
                    mCurrentSelectedGrade = grade
                    mBinding.childGrade.setText(grade)
                }
                scrollCloseDialog.setFragmentContent(sLandRecordFragment).show(childFragmentManager)
            }
        })
        // Start-date picker: it opens on startYear, or today if that is 0, and the earliest
        // selectable date is December 1 of the current year minus 50. No upper bound is set here.
        mBinding.aivDateStart.onItemClickListener(object : TitleEditText.ItemClickListener {
            override fun onItemClicked(view: View) {
                val cl = Calendar.getInstance() //取得当前日期。
                cl.time = Date(System.currentTimeMillis())
                val year = cl[Calendar.YEAR]
                // Calendar.MONTH is zero-based, so January reads 0 and becomes 1 before building
                // the "year-month-day" string.
                val month = cl[Calendar.MONTH] + 1
                val day = cl[Calendar.DATE]
                var selectTime = startYear
                if (selectTime == 0L) {
                    selectTime = DateUtil.getTimeStampByString("$year-$month-$day", "yyyy-MM-dd")
                }
                PersonDateThreeDialog(mContext!!, 1)
                        .setTitle("选择开始时间")
                        .setCanCyclic(false)
                        .setSelectTime(selectTime)
                        .setStartTime(DateUtil.getTimeStampByString((year - 50).toString() + "-12-1", "yyyy-MM-dd"))
                        .setListener { text ->
                            startYear = text
                            // Storing into the presenter's object is what lets saveSchool's
                            // fromTime check pass; with no trainingContent the safe call stores
                            // nothing.
                            mPresenter?.trainingContent?.fromTime = startYear.toString()
                            mBinding.aivDateStart.setText(DateUtil.longToDateYMD(text))
                        }
                        .init()
                        .also {
                            it.setCanceledOnTouchOutside(true)
                            it.show()
                        }
            }
        })
        // End-date picker whose range depends on the status. While in training, it runs from today
        // to December 1 of year+50. Once ended, it runs from December 1 of year-50 to today, so an
        // ended training cannot end in the future.
        mBinding.aivDateEnd.onItemClickListener(object : TitleEditText.ItemClickListener {
            override fun onItemClicked(view: View) {
                val cl = Calendar.getInstance() //取得当前日期。
                cl.time = Date(System.currentTimeMillis())
                val year = cl[Calendar.YEAR]
                val month = cl[Calendar.MONTH] + 1
                val day = cl[Calendar.DATE]
                var startTime = "$year-$month-$day"
                var endTime = "${year + 50}-12-1"
                if (selectState == option2) {
                    startTime = "${year - 50}-12-1"
                    endTime = "$year-$month-$day"
                }
                var selectTime = endYear
                if (selectTime == 0L) {
                    selectTime = DateUtil.getTimeStampByString("$year-$month-$day", "yyyy-MM-dd")
                }
                PersonDateThreeDialog(mContext!!, 1)
                        .setTitle("选择结束时间")
                        .setCanCyclic(false)
                        .setSelectTime(selectTime)
                        .setStartTime(DateUtil.getTimeStampByString(startTime, "yyyy-MM-dd"))
                        .setEndTime(DateUtil.getTimeStampByString(endTime, "yyyy-MM-dd"))
                        .setListener { text ->
                            endYear = text
                            // toTime is kept as the timestamp's decimal string, the same form
                            // initView parses back with toLong.
                            mPresenter?.trainingContent?.toTime = endYear.toString()
                            mBinding.aivDateEnd.setText(DateUtil.longToDateYMD(text))
                        }
                        .init()
                        .also {
                            it.setCanceledOnTouchOutside(true)
                            it.show()
                        }
            }
        })
        mBinding.tvSave.setOnClickListener {
            saveSchool()
        }
        // Keeps the "n/50" counter in sync and toasts once the length reaches 50. Any non-empty
        // text hides the empty-description error tip.
        mBinding.trainingDescriptionEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mBinding.trainingDescriptionLengthTv.text = "${s?.length ?: 0}/50"
                if (s!!.length >= 50) {
                    ToastUtils.showShortFailed(requireActivity(), "最多输入50字")
                }
            }

            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    mBinding.tvErrorTip.visibility = View.GONE
                }
            }
        })
        // Focus styling: a focused field gets the highlight background, and an unfocused non-empty
        // field gets the normal one. An unfocused empty field keeps the error background only
        // while the error tip is visible.
        mBinding.trainingDescriptionEt.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                mBinding.llContent.setBackgroundResource(R.drawable.shape_bf8f3f9_s1p2_c3)
            } else {
                val length = mBinding.trainingDescriptionEt.text
                if (length.isNotEmpty()) {
                    mBinding.llContent.setBackgroundResource(R.drawable.shape_title_edit_text_bkg)
                } else {
                    if (mBinding.tvErrorTip.visibility == View.VISIBLE)
                        mBinding.llContent.setBackgroundResource(R.drawable.shape_bffd9d9_s1991b1b_c3)
                }
            }
        }
    }

    /**
     * A RefreshArchivesEvent is always posted first. In edit mode, a changed start time (compared
     * with fromTime from initData) posts the "refreshRecordList" string; otherwise the edited
     * trainingContent object itself is posted. In add mode, the toast, refresh post and finish all
     * wait for the OperationDialogUtil callback, and mContext must be an Activity for the cast.
     */
    override fun saveSuccess() {
        EventBus.getDefault().post(RefreshArchivesEvent("refresh_out_learning_list"))
        if (isEdit) {
            ToastUtils.showShortSuccess("修改成功")
            if (mPresenter?.trainingContent?.fromTime != fromTime)
                EventBus.getDefault().post("refreshRecordList")
            else
                EventBus.getDefault().post(mPresenter?.trainingContent)
            activity?.finish()
        } else {
            mContext?.let {
                OperationDialogUtil().registerCycleTaskDialogListener(it as Activity, 9) {
                    ToastUtils.showShortSuccess("添加成功")

                    EventBus.getDefault().post("refreshRecordList")
                    activity?.finish()
                }
            }
        }
    }

    /**
     * Copies the form into trainingContent and checks every field without stopping early, so all
     * errors are marked at once. A reversed date range returns immediately with a dialog.
     */
    private fun saveSchool() {
        KeyboardUtils.hideKeyboard(mContext, mBinding.tvSave)
        mPresenter?.trainingContent?.apply {
            this.schoolName = mBinding.trainingName.editText.text.toString()
            this.trainingContent = mBinding.trainingDescriptionEt.text.toString()
            this.className = mBinding.childGrade.editText.text.toString()
            // Same 1/2 mapping that initView reads back.
            this.studyType = if (selectState == option1) 1 else 2 //1 培训中，2 已结束
            // The qualified this is needed; inside apply a bare id would refer to
            // trainingContent's own id.
            this.id = this@ChildRecordTrainFragment.id
        }

        var isSubmit = true
        if (mPresenter?.trainingContent?.schoolName.isNullOrEmpty()) {
            mBinding.trainingName.setErrorItem("请输入培训机构名称")
            isSubmit = false
        } else
            mBinding.trainingName.setDefaultStyle()


        if (mPresenter?.trainingContent?.trainingContent.isNullOrEmpty()) {
            mBinding.llContent.setBackgroundResource(R.drawable.shape_bffd9d9_s1991b1b_c3)
            mBinding.tvErrorTip.visibility = View.VISIBLE
            mBinding.tvErrorTip.setTextColor(resources.getColor(R.color.color_ff4000))
            isSubmit = false
        } else {
            mBinding.llContent.setBackgroundResource(R.drawable.shape_title_edit_text_bkg)
            mBinding.tvErrorTip.visibility = View.GONE
        }

        // 当前选择的年级
        if (mPresenter?.trainingContent?.className.isNullOrEmpty()) {
            mBinding.childGrade.setErrorItem("请选择孩子就读年级")
            isSubmit = false
        } else
            mBinding.childGrade.setDefaultStyle()

        //  开始结束时间校验
        if (mPresenter?.trainingContent?.fromTime.isNullOrEmpty()) {
            mBinding.aivDateStart.setErrorItem("请选择开始时间")
            isSubmit = false
        } else
            mBinding.aivDateStart.setDefaultStyle()

        // An ended training must have an end date, while ongoing training may keep 0. Both
        // branches reject end < start; for example, start 200 and end 100 shows the dialog and
        // returns. Equal values pass because the check is strict.
        if (selectState == option2) {
            if (endYear == 0L) {
                mBinding.aivDateEnd.setErrorItem("请选择结束时间")
                isSubmit = false
            } else
                mBinding.aivDateEnd.setDefaultStyle()
            if (endYear != 0L && endYear < startYear) {
                ToastUtils.showDialog(mContext, "开始时间应小于结束时间")
                return
            }
        } else if (endYear != 0L && endYear < startYear) {
            ToastUtils.showDialog(mContext, "开始时间应小于结束时间")
            return
        }

        // Only a toast here; the upload flag blocks submission through the combination below.
        if (!isUpLoadImgFinish) {
            ToastUtils.showShortFailed(requireActivity(), "正在上传图片")
        }
        isSubmit = isUpLoadImgFinish && isSubmit

        // Image data is written into trainingContent even when validation fails and the method
        // returns next.
        mPresenter?.trainingContent?.imagesJson = mImagerManager.getImageBeanListToJson()
        mPresenter?.trainingContent?.imagesList = mImagerManager.getImageBeanList()
        if (!isSubmit) {
            return
        }

        val sensitiveWordsCheckUtil = SensitiveWordsCheckUtil()
        // Name and description are checked as one comma-joined string; the presenter posts only
        // from this callback, with isEdit choosing add or update.
        sensitiveWordsCheckUtil.checkSensitiveWordListener(requireActivity(), "${mPresenter?.trainingContent?.schoolName},${mPresenter?.trainingContent?.trainingContent}") {
            mPresenter?.postSchoolOutAward(isEdit)
        }
    }

    /**
     * Builds the two status tags: the selected tag's text turns white and an unselected tag's text
     * turns color_252627. One tag is preselected from selectState.
     */
    @SuppressLint("SetTextI18n")
    private fun initFlowLayout() {
        val adapter = object : TagAdapter<Score>(list) {
            override fun getView(parent: FlowLayout?, position: Int, bean: Score): View {
                val view = layoutInflater.inflate(R.layout.item_option, null)
                view.findViewById<TextView>(R.id.option).text = bean.subjectName
                return view
            }

            override fun onSelected(position: Int, view: View?) {
                super.onSelected(position, view)
                val option = view?.findViewById<TextView>(R.id.option)
                option?.setTextColor(resources.getColor(R.color.white))
            }

            override fun unSelected(position: Int, view: View?) {
                super.unSelected(position, view)
                val option = view?.findViewById<TextView>(R.id.option)
                option?.setTextColor(resources.getColor(R.color.color_252627))
            }

        }
        mBinding.mFlowLayout.adapter = adapter
        LogUtil.i("lq", "selectState == $selectState")
        if (selectState == option2) {
            adapter.setSelectedList(1)
        } else {
            adapter.setSelectedList(0)
        }

        // selectState takes the clicked tag's text. If the click deselected the only selected tag,
        // it is reselected, so exactly one status stays chosen.
        mBinding.mFlowLayout.setOnTagClickListener { view, position, _ ->
            val option = view?.findViewById<TextView>(R.id.option)
            selectState = option?.text.toString()
            if (mBinding.mFlowLayout.selectedList.size == 0) {
                LogUtil.i("lq", "不能取消")
                adapter.setSelectedList(position)
            }
            // Switching to in training resets the end to "至今" and clears toTime. Switching to
            // ended blanks the end field and sets endYear to 0, so saveSchool demands a fresh end
            // date.
            if (option?.text.toString() == option1) {           // 培训中
                endYear = 0
                mPresenter?.trainingContent?.toTime = null
                mBinding.aivDateEnd.setText("至今")
            } else {
                endYear = 0
                mBinding.aivDateEnd.editText.text = null
            }
            return@setOnTagClickListener true
        }
    }

    /**
     * Delivered on the main thread; hands the gallery content to the image manager, which must
     * already exist from initData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshPhotoGalleryContent(refreshBean: PhotoGalleryContent) {
        mImagerManager.setSelectedImageList(refreshBean.content)
    }

    /**
     * Both factories always set arguments, so initData's body runs. The first leaves RECORD unset,
     * giving add mode. The second leaves childId unset, so the presenter's childId becomes "".
     */
    companion object {
        /**
         * Bundle key shared by newInstance(record) and initData.
         */
        const val RECORD = "record"

        /**
         * @param childId  孩子id
         * @param itemString 编辑的bean
         */
        @JvmStatic
        fun newInstance(childId: String?, itemString: String? = null): ChildRecordTrainFragment {
            val fragment = ChildRecordTrainFragment()
            val bundle = Bundle()
            bundle.putString("childId", childId)
            bundle.putString("itemString", itemString)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun newInstance(record: TrainingContent?): ChildRecordTrainFragment {
            val fragment = ChildRecordTrainFragment()
            val bundle = Bundle()
            bundle.putParcelable(RECORD, record)
            fragment.arguments = bundle
            return fragment
        }
    }
}
