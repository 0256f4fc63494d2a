/*
 * Shows a form for adding or editing one child training record, in award mode when the record's
 * businessType is 2 and in activity mode otherwise. initData reads the parcelable record, hands it
 * to the presenter as trainingContent, chooses the mode and fills the fields. Pickers and dialogs
 * write their results straight into trainingContent, while text fields are copied into it only
 * when save is tapped. Saving validates the fields, runs a sensitive-word check, then calls
 * postSchoolOutAward. When the presenter reports success through saveSuccess, the fragment posts
 * EventBus refresh events and finishes the host activity.
 */
package com.prirodex.xuetang.archives.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.bean.ImageBean
import com.prirodex.xuetang.archives.bean.PhotoGalleryContent
import com.prirodex.xuetang.archives.bean.TrainingContent
import com.prirodex.xuetang.archives.eventbus.RefreshArchivesEvent
import com.prirodex.xuetang.archives.presenter.AddOrEditChildRecordPresenter
import com.prirodex.xuetang.archives.ui.iview.AddChildRecordOtherViewInterface
import com.prirodex.xuetang.archives.utils.ImageAdapterNewManager
import com.prirodex.xuetang.archives.view.CustomOptionsPickerView
import com.prirodex.xuetang.archives.view.ScrollCloseDialog
import com.prirodex.xuetang.common.dialog.InputTextDialog
import com.prirodex.xuetang.common.utils.DateUtil
import com.prirodex.xuetang.common.utils.KeyboardUtils
import com.prirodex.xuetang.common.utils.OperationDialogUtil
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.SensitiveWordsCheckUtil
import com.prirodex.xuetang.common.utils.ToastUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.widget.TitleEditText
import com.prirodex.xuetang.databinding.FragmentTrainingAwardBinding
import com.prirodex.xuetang.main.adapter.SpacesItemDecoration
import com.prirodex.xuetang.user.dialog.PersonDateThreeDialog
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingFragment

import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * View side of AddOrEditChildRecordPresenter; the presenter holds the editable trainingContent and
 * the fetched award-range list that this fragment reads and writes.
 */
class ChildTrainingAwardFragment : BaseBindingFragment<AddOrEditChildRecordPresenter, FragmentTrainingAwardBinding>(), AddChildRecordOtherViewInterface {
    /**
     * True only when a record was passed with noData false; it sets the button text, the success
     * toast and which refresh event saveSuccess posts.
     */
    private var isEdit = false
    /**
     * Assigned in initData after the arguments check, so refreshPhotoGalleryContent must not run
     * before initData has completed.
     */
    private lateinit var mImagerManager: ImageAdapterNewManager
    var mRecord: TrainingContent? = null
    /**
     * Sentinel appended as the last award-range option; choosing it opens the custom-text dialog
     * instead of storing a range.
     */
    private val awardTag = "自定义+"
    /**
     * Starts true, goes false when the album is opened and back to true when every image upload
     * succeeds; isValidInput refuses to save while it is false.
     */
    private var isUpLoadImgFinish = true
    /**
     * Snapshot of the record's original fromTime in edit mode; saveSuccess compares the edited
     * time with it to decide which refresh event to post.
     */
    private var fromTime: String? = ""
    private var timeDialogTitle = ""
    private var mCurrentSelectedGrade = ""

    companion object {
        const val RECORD = "record"

        @JvmStatic
        fun newInstance(record: TrainingContent?): ChildTrainingAwardFragment {
            val fragment = ChildTrainingAwardFragment()
            val args = Bundle()
                args.putParcelable(RECORD, record)
            fragment.arguments = args
            return fragment
        }
    }

    override fun createPresenter(): AddOrEditChildRecordPresenter {
        return AddOrEditChildRecordPresenter(this)
    }


    /**
     * Listeners are attached first but only read mPresenter and the record when clicked, so the
     * order is harmless. A missing arguments bundle returns before any field or image grid is set
     * up.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initListener()
        if (arguments == null) return
        mRecord = requireArguments().getParcelable(RECORD)
        mPresenter?.trainingContent = mRecord
        if (mRecord != null && !mRecord!!.noData) {
            isEdit = true
            mBinding.tvSave.text = "保存信息"
            fromTime = mRecord!!.fromTime
        } else {
            mBinding.tvSave.text = "完成添加"
        }
        // Award mode requires a non-null record with businessType 2; a null record or any other
        // type falls to activity mode.
        if (mRecord != null && mRecord!!.businessType == 2) {
            timeDialogTitle = "选择获奖时间"
            initViewAward()
        } else {
            timeDialogTitle = "选择活动时间"
            initViewActive()
        }
        mImagerManager = ImageAdapterNewManager(requireActivity(),childFragmentManager, 9 )
        mBinding.trainingImgRv.adapter = mImagerManager.adapter
        mBinding.trainingImgRv.addItemDecoration(SpacesItemDecoration(ScreenUtils.dip2px(mContext, 4f)))
        // Only a non-null, empty imagesList triggers the fallback; a null record or null list
        // takes the else branch and passes null to setImageBeanList.
        if (mRecord?.imagesList?.isEmpty() == true) {
            // Fall back to the single legacy image when the image list is empty
            if (!mRecord?.images.isNullOrEmpty()) {
                val imgBean = ImageBean()
                imgBean.url = mRecord?.images
                mImagerManager.setImageBeanList(arrayListOf(imgBean))
            }
        } else {
            mImagerManager.setImageBeanList(mRecord?.imagesList)
        }
        // Four-column grid for the image thumbnails.
        mBinding.trainingImgRv.layoutManager = GridLayoutManager(requireContext(),4)
        mImagerManager.registerCallBack(object : ImageAdapterNewManager.ImageAdapterCallBack {
            override fun uploadAllImageSuccess() {
                isUpLoadImgFinish = true
            }

            override fun openAlbums() {
                isUpLoadImgFinish = false
            }

        })
    }

    /**
     * The award name is kept in schoolName and the school in schoolNameReal. fromTime holds epoch
     * milliseconds as text; a non-numeric value makes toLong throw NumberFormatException, and 0 or
     * a negative value leaves the time field blank.
     */
    private fun initViewAward() {
        if (mRecord == null || mRecord!!.noData) return
        mBinding.trainingAwardName.setText(mRecord!!.schoolName ?: "")
        val time = if (mRecord!!.fromTime != null) mRecord!!.fromTime!!.toLong() else 0L
        if (time > 0) {
            mBinding.trainingAwardTime.setText(DateUtil.longToDateYMD(time))
        }
        mBinding.trainingAwardRange.setText(mRecord!!.awardRange ?: "")
        mBinding.tEtSchool.setText(mRecord!!.schoolNameReal ?: "")
        mBinding.childGrade.setText(mRecord!!.className ?: "")
        mCurrentSelectedGrade = mRecord?.className ?: ""
    }

    /**
     * Hides the range and school inputs, shows the description box and relabels the shared fields
     * for an activity. The grade is set before the early return, so a new record starts with an
     * empty grade.
     */
    private fun initViewActive() {
        mBinding.trainingDescriptionLL.visibility = View.VISIBLE
        mBinding.trainingAwardRange.visibility = View.GONE
        mBinding.tEtSchool.visibility = View.GONE
        editTextView(mBinding.trainingAwardName, "活动名称", "请输入活动名称")
        editTextView(mBinding.trainingAwardTime, "活动时间", "请选择活动时间")
        editTextView(mBinding.childGrade, "就读年级", "请选择孩子就读年级")
        mCurrentSelectedGrade = mRecord?.className ?: ""
        mBinding.trainingImgTitleTv.text = "添加照片"
        if (mRecord == null || mRecord!!.noData) return
        mBinding.trainingAwardName.setText(mRecord!!.schoolName ?: "")
        val time = if (mRecord!!.fromTime != null) mRecord!!.fromTime!!.toLong() else 0L
        if (time > 0) {
            mBinding.trainingAwardTime.setText(DateUtil.longToDateYMD(time))
        }
        mBinding.childGrade.setText(mRecord!!.className ?: "")

        // The description is filled only when non-empty, so the inner null check can never be
        // reached.
        if (!mRecord!!.activityRecord.isNullOrEmpty()) {
            mBinding.trainingDescriptionEt.setText(if (mRecord!!.activityRecord == null) "" else mRecord!!.activityRecord)
        }
    }

    /**
     * Sets the field's title label and the hint on its inner EditText.
     */
    private fun editTextView(editText: TitleEditText, title: String, hint: String) {
        editText.setTitleText(title)
        editText.editText.hint = hint
    }

    private fun initListener() {
        mBinding.trainingAwardRange.onItemClickListener(object: TitleEditText.ItemClickListener {
            override fun onItemClicked(v: View) {
                KeyboardUtils.hideKeyboard(mContext, mBinding.trainingAwardRange)
                // Requests the award-range options from the presenter; updateChildAwardRange below
                // builds the picker from such a list.
                mPresenter?.getAwardRangeList(2)
            }

        })
        mBinding.childGrade.onItemClickListener(object : TitleEditText.ItemClickListener {
            override fun onItemClicked(v: View) {
                // The chooser opens with the current grade preselected; its callback updates both
                // the stored grade and the field text, and the field text is what saveSchool
                // copies into className.
                ScrollCloseDialog()
                    .setTitle("请选择年级", -1)
                    .setFragmentContent(ChoiceGradeFragment().apply {
                        setCurrentSelected(this@ChildTrainingAwardFragment.mCurrentSelectedGrade)
                        setSelectedCallback {
                            this@ChildTrainingAwardFragment.mCurrentSelectedGrade = it
                            this@ChildTrainingAwardFragment.mBinding.childGrade.setText(it)
                        }
                    })
                    .show(childFragmentManager)
            }
        })
        mBinding.trainingAwardTime.onItemClickListener(object : TitleEditText.ItemClickListener {
            override fun onItemClicked(v: View) {
                KeyboardUtils.hideKeyboard(mContext, mBinding.trainingAwardTime)
                // Month is Calendar.MONTH plus one because Calendar months are zero-based; the
                // parts are joined without zero padding before being parsed as yyyy-MM-dd.
                val instance = Calendar.getInstance()
                val tz = System.currentTimeMillis()
                instance.time = Date(tz)
                val year = instance[Calendar.YEAR]
                val month = instance[Calendar.MONTH] + 1
                val day = instance[Calendar.DAY_OF_MONTH]
                // Because && binds tighter than ||, startTime is 0 when the record is a noData
                // placeholder or the presenter has no fromTime, otherwise it is the stored
                // milliseconds. Zero makes the dialog open on today's date.
                val startTime = if (mRecord != null && mRecord!!.noData || mPresenter?.trainingContent?.fromTime == null) 0L else mPresenter!!.trainingContent!!.fromTime!!.toLong()
                val selectLongNow = if (startTime == 0L) DateUtil.getTimeStampByString("$year-$month-$day", "yyyy-MM-dd") else startTime
                PersonDateThreeDialog(mContext!!, 1)
                        .setTitle(timeDialogTitle)
                        .setCanCyclic(false)
                    .setSelectTime(selectLongNow)
                    .setListener{
                            // The picked milliseconds are stored as text in
                            // trainingContent.fromTime, which isValidInput checks and saveSuccess
                            // compares.
                            mPresenter?.trainingContent?.fromTime = it.toString()
                            mBinding.trainingAwardTime.setText(DateUtil.longToDateYMD(it))
                    }.init().apply {
                        setCanceledOnTouchOutside(true)
                    }.show()
            }

        })
        mBinding.trainingDescriptionEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The counter reads length/50; the toast fires on every change once the length
                // reaches 50, and the count itself is not limited here.
                mBinding.trainingDescriptionLengthTv.text = (s?.length ?:0).toString()  +"/" + "50"
                if (s!!.length >= 50) {
                    ToastUtil.showToast("最多输入50字")
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        mBinding.tvSave.setOnClickListener{
            saveSchool()
        }
    }

    /**
     * Picker positions below the original list size map by index to the presenter's
     * mAwardRangeList, so the two lists must stay in the same order. With three ranges, positions
     * 0 to 2 are ranges and position 3 is the custom tag, which is checked before any lookup.
     */
    override fun updateChildAwardRange(list: List<String>) {
        val awardList = list.toMutableList()
        awardList.add(awardTag)
        val build = PickerOptions(1).apply {
            context = mContext
            dividerColor = ContextCompat.getColor(context, R.color.dddddd)
            lineSpacingMultiplier = 2.0f
            optionsSelectListener = OnOptionsSelectListener { options1, options2, options3, v ->
                // 返回的分别是三个级别的选中位置
                if (awardTag == awardList[options1]) {
                    showInputDialog()
                } else {
                    mPresenter?.trainingContent?.awardRangeId =
                        mPresenter?.mAwardRangeList?.get(options1)?.id?.toInt() ?: -1
                    mPresenter?.trainingContent?.awardRange = awardList[options1]
                    mBinding.trainingAwardRange.setText(awardList[options1])
                }
            }
        }
        val pvOptions = CustomOptionsPickerView<String>(build)
        // When awardRange is null the comparison is against the Int 0, which never equals a
        // String, so startIndex is -1 and the picker starts at position 0.
        val startIndex = awardList.indexOfFirst {
            it == mPresenter?.trainingContent?.awardRange ?: 0
        }
        pvOptions.setSelectOptions(if (startIndex >=0 ) startIndex else 0)
        pvOptions.setPicker(awardList)
        pvOptions.setTitleText("选择获奖范围")
        pvOptions.show()
    }

    /**
     * Custom text is stored with awardRangeId -1. Empty input is accepted here; save validation
     * then reports the range as missing.
     */
    private fun showInputDialog() {
        var dialog = InputTextDialog(mContext);
            dialog.setDlgParam(InputTextDialog.DlgParamBuilder()
                    .setTitle("自定义奖项范围")
                    .setInputType(3)
                    .setCancelable(false)
                    .setHintStr("添加奖项范围")
                    .setCloseBtnType(2)
                    .setLeftClick("取消"){dialog.dismiss()}
                    .setRightClick("确定"){
                        val str = dialog.getInputStr();
                        mPresenter?.trainingContent?.awardRangeId = -1
                        mPresenter?.trainingContent?.awardRange = str
                        mBinding.trainingAwardRange.setText(str)
                        dialog.dismiss()
                    }
                    .build())
            dialog.show()
    }
    /**
     * Always posts refresh_out_learning_list first. In edit mode a changed time posts
     * refreshRecordList, and an unchanged time posts the edited content object itself. In add mode
     * the toast, the refresh post and finish only happen inside the OperationDialogUtil callback,
     * with mContext cast to Activity.
     */
    override fun saveSuccess() {
        EventBus.getDefault().post(
                RefreshArchivesEvent(
                        "refresh_out_learning_list"))
        if (isEdit) {
             ToastUtils.showShortSuccess("修改成功")
            if (mPresenter?.trainingContent?.fromTime != fromTime) {
                EventBus.getDefault().post("refreshRecordList")
            } else {
                EventBus.getDefault().post(mPresenter?.trainingContent)
            }
            activity?.finish()
        } else {
            mContext?.let {
                OperationDialogUtil().registerCycleTaskDialogListener(it as Activity, 9) {
                    ToastUtils.showShortSuccess("添加成功")
                    EventBus.getDefault().post(
                        "refreshRecordList")
                    activity?.finish()
                }
            }
        }
    }

    /**
     * Every field is copied whatever the mode, so hidden inputs such as the school in activity
     * mode still send their text, and schoolId is always cleared. If trainingContent is null
     * nothing is copied, and validation then fails on every required field.
     */
    private fun saveSchool() {
        KeyboardUtils.hideKeyboard(mContext, mBinding.tvSave)
        mPresenter?.apply {
            trainingContent?.apply {
                schoolNameReal = mBinding.tEtSchool.editText.text.toString()
                schoolId =""
                schoolName  = mBinding.trainingAwardName.editText.text.toString()
                className = mBinding.childGrade.editText.text.toString()
                activityRecord =  mBinding.trainingDescriptionEt.text.toString()
                mPresenter?.trainingContent?.imagesJson = mImagerManager.getImageBeanListToJson()
                mPresenter?.trainingContent?.imagesList = mImagerManager.getImageBeanList()

            }
        }
        // Award mode checks name and school, activity mode checks name and description, joined
        // with a comma; the post happens only inside the check's callback.
        if (isValidInput(mPresenter?.trainingContent)) {
            //检测敏感词
            val checkContent: String =
                if (mRecord != null && mRecord?.businessType == 2) mPresenter?.trainingContent?.schoolName + ',' + mPresenter?.trainingContent?.schoolNameReal else mPresenter?.trainingContent?.schoolName + ',' + mPresenter?.trainingContent?.activityRecord
            SensitiveWordsCheckUtil().checkSensitiveWordListener(requireActivity() as Activity, checkContent) {
                mPresenter?.postSchoolOutAward(isEdit)
            }
        }
    }

    /**
     * Checks every field instead of stopping at the first failure, so all missing fields are
     * marked at once and any valid field has its error style cleared. The award range is required
     * only in award mode, and a pending image upload blocks saving with a toast.
     */
    private fun isValidInput(bean: TrainingContent?): Boolean {
        var isValid = true
        var toastMsg = ""
        if (bean?.schoolName.isNullOrEmpty()) {
            toastMsg = if (mRecord != null && mRecord?.businessType == 2) "请输入孩子获奖或证书名称" else "请输入活动名称"
            mBinding.trainingAwardName.setErrorItem(toastMsg)
            isValid = false
        } else {
            mBinding.trainingAwardName.setDefaultStyle()
        }
        if (mRecord != null && mRecord?.businessType == 2) {
            if (bean?.awardRange.isNullOrEmpty()) {
                mBinding.trainingAwardRange.setErrorItem("请选择获奖范围")
                isValid = false
            } else {
                mBinding.trainingAwardRange.setDefaultStyle()
            }
        } else {
            mBinding.trainingAwardRange.setDefaultStyle()
        }
        if (bean?.fromTime.isNullOrEmpty()) {
            toastMsg = if (mRecord != null && mRecord?.businessType == 2) "请选择获奖时间" else "请选择活动时间"
            mBinding.trainingAwardTime.setErrorItem(toastMsg)
            isValid = false
        } else {
            mBinding.trainingAwardTime.setDefaultStyle()
        }
        if (bean?.className.isNullOrEmpty()) {
            toastMsg =
                if (mRecord != null && mRecord?.businessType == 2) "请选择孩子获奖时就读年级" else "请选择孩子就读年级"
            mBinding.childGrade.setErrorItem(toastMsg)
            isValid = false
        } else {
            mBinding.childGrade.setDefaultStyle()
        }
        //其他的可以录入可以不录入
        if (!isUpLoadImgFinish) {
            ToastUtils.showShortFailed(requireActivity(),"正在上传图片")
            isValid = false
        }
        return isValid
    }

    /**
     * Delivered on the main thread; it replaces the grid's selected images with the event's
     * content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshPhotoGalleryContent(refreshBean: PhotoGalleryContent) {
        mImagerManager.setSelectedImageList(refreshBean.content)
    }
}
