/*
 * Adds or edits a child's award or certificate record. When a parcelled Award arrives in the
 * arguments, the fragment pre-fills the grade, scope, time, school and image fields and switches
 * to edit mode. The user picks a grade from ChoiceGradeFragment, a scope from a list that the
 * presenter fetches and delivers to updateChildAwardRange, and a time from PersonDateThreeDialog.
 * Images are managed by ImageAdapterNewManager. On submit, onClick validates the fields, runs a
 * sensitive-word check, copies the values onto the Award and sends a parameter map to
 * postSchoolInAward. saveSuccess then posts EventBus events and finishes the host activity.
 */
package com.prirodex.xuetang.archives.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.bean.Award
import com.prirodex.xuetang.archives.bean.ImageBean
import com.prirodex.xuetang.archives.bean.PhotoGalleryContent
import com.prirodex.xuetang.archives.eventbus.RefreshArchivesEvent
import com.prirodex.xuetang.archives.presenter.AddOrEditChildRecordPresenter
import com.prirodex.xuetang.archives.ui.iview.AddChildRecordOtherViewInterface
import com.prirodex.xuetang.archives.utils.ImageAdapterNewManager
import com.prirodex.xuetang.archives.view.CustomOptionsPickerView
import com.prirodex.xuetang.archives.view.ScrollCloseDialog
import com.prirodex.xuetang.common.base.viewbinging_base.BaseDialog
import com.prirodex.xuetang.common.dialog.InputTextDialog
import com.prirodex.xuetang.common.utils.DateUtil
import com.prirodex.xuetang.common.utils.KeyboardUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.SensitiveWordsCheckUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.widget.TitleEditText
import com.prirodex.xuetang.databinding.FragmentChildRecordAwardBinding
import com.prirodex.xuetang.main.adapter.SpacesItemDecoration
import com.prirodex.xuetang.user.dialog.PersonDateThreeDialog
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChildRecordAwardFragment : BaseBindingFragment<AddOrEditChildRecordPresenter, FragmentChildRecordAwardBinding>(),
    AddChildRecordOtherViewInterface, View.OnClickListener, TitleEditText.ItemClickListener {
    /**
     * The record being edited, or null in add mode; in add mode every awardNew?.apply block on
     * submit is skipped.
     */
    private var awardNew: Award? = null
    private var imagesList: List<ImageBean>? = null
    private var mChildId: String? = null

    /**
     * True only when a record was passed in; it decides whether "id" is sent, and which toast and
     * event saveSuccess posts.
     */
    var isEdit = false
    private lateinit var mImagerManager: ImageAdapterNewManager

    private var mChildSchRollId: String? = null
    private var mChildSchoolId: String? = null

    /**
     * Selected award time as a long; 0 means nothing has been chosen yet, which fails validation
     * on submit.
     */
    var strOccurTime: Long = 0
    /**
     * Time loaded with the record, compared in saveSuccess against strOccurTime to choose which
     * refresh event to post.
     */
    var strOccurTimeOld: Long = 0

    /**
     * An empty string means no scope is chosen; showInputDialog sets awardScopeId to "-1" for a
     * typed custom scope.
     */
    var awardScope: String = ""
    var awardScopeId: String? = ""
    var id: String = "" //记录Id，编辑时随参数提交

    //是否图片上传完成
    private var isUploadImgFinish = true

    private var schoolName = ""
    private var schoolId = ""

    /**
     * Grade text passed to ChoiceGradeFragment as the current selection and overwritten by its
     * callback.
     */
    private var mCurrentSelectedGrade = ""

    //选项列表末尾的自定义入口
    private val awardTag = "自定义+"

    override fun createPresenter(): AddOrEditChildRecordPresenter {
        return AddOrEditChildRecordPresenter(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        arguments?.apply {
            mChildId = getString("childId")
            id = getString("id").toString()
            awardNew = getParcelable(SCHOOL_RECORD)
            if (awardNew != null) {
                // The record's id is replaced by the separate "id" argument, so that argument must
                // parse as a Long whenever a record is passed.
                awardNew!!.id = id.toLong()
                mChildSchRollId = awardNew!!.childSchRollId
                mChildSchoolId = awardNew!!.childSchoolId
                isEdit = true
                mBinding.childRecordAwardNameTet.setText(awardNew!!.name.toString())
                mBinding.childRecordAwardRangeTet.setText(awardNew!!.awardScope.toString())
                mBinding.childGrade.setText(awardNew!!.className ?: "")
                mCurrentSelectedGrade = awardNew!!.className?: ""
                mBinding.tEtSchool.setText(awardNew!!.schoolName ?: "")
                awardScope = awardNew!!.awardScope.toString()
                awardScopeId = awardNew!!.awardScopeId
                mBinding.childRecordAwardTimeTet.setText(DateUtil.longToDateYMD(awardNew?.occurTime!!))
                strOccurTime = awardNew?.occurTime!!
                strOccurTimeOld = awardNew?.occurTime!!
                // Example: with an empty imagesList and image "a.jpg", the result is one ImageBean
                // with url "a.jpg"; when both are empty it is null and the grid starts empty.
                imagesList = if (awardNew != null && awardNew!!.imagesList.isNullOrEmpty()) {
                    if (!awardNew!!.image.isNullOrEmpty()) arrayListOf(ImageBean().apply {
                        url = awardNew!!.image
                    }) else null
                } else awardNew!!.imagesList
                mBinding.tvAdd.text = "保存信息"
            } else {
                mBinding.tvAdd.text = "完成添加"
            }
        }
        //初始化上传图片控件
        mImagerManager = ImageAdapterNewManager(requireActivity(), childFragmentManager, 9)
        mBinding.childLearnRecordAddRv.adapter = mImagerManager.adapter
        mBinding.childLearnRecordAddRv.addItemDecoration(
            SpacesItemDecoration(
                ScreenUtils.dip2px(
                    mContext, 4f
                )
            )
        )
        mBinding.childLearnRecordAddRv.layoutManager = GridLayoutManager(requireContext(), 4)

        imagesList?.apply {
            mImagerManager.setImageBeanList(this)
        }
        // isUploadImgFinish stays false from the moment albums open until every upload succeeds,
        // and submit is refused in between.
        mImagerManager.registerCallBack(object : ImageAdapterNewManager.ImageAdapterCallBack {
            override fun uploadAllImageSuccess() {
                //上传图片完成
                isUploadImgFinish = true
            }

            override fun openAlbums() {
                isUploadImgFinish = false
            }
        })

        initListener()
    }

    private fun initListener() {
        mBinding.childGrade.onItemClickListener(this)
        mBinding.childRecordAwardRangeTet.onItemClickListener(this)
        mBinding.childRecordAwardTimeTet.onItemClickListener(this)
        mBinding.tvAdd.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (v == mBinding.tvAdd) {
            // Despite its name, this flag stays true only when every check passes; each failing
            // check marks its field and clears the flag, so all errors show together before the
            // return.
            var isShowError = true
            KeyboardUtils.hideKeyboard(mContext, mBinding.tvAdd)

            //验证获奖项目名称
            val tetName = mBinding.childRecordAwardNameTet.editText.text.toString()
            // The name and grade errors are only set here, never reset, whereas scope and time
            // fall back to the default style when they are valid.
            if (tetName.isEmpty()) {
                isShowError = false
                mBinding.childRecordAwardNameTet.setErrorItem("请输入孩子获奖或证书名称")
            }

            //验证获奖年级
            val tetGrade = mBinding.childGrade.editText.text.toString()
            if (tetGrade.isEmpty()) {
                isShowError = false
                mBinding.childGrade.setErrorItem("请选择孩子获奖时就读年级")
            }
            //验证获奖范围,获奖范围不能为空
            if (awardScope!!.isEmpty()) {
                isShowError = false
                mBinding.childRecordAwardRangeTet.setErrorItem("请选择获奖范围")
            } else {
                mBinding.childRecordAwardRangeTet.setDefaultStyle()
            }
            //验证获奖时间不能为空
            if (strOccurTime == 0L) {
                isShowError = false
                mBinding.childRecordAwardTimeTet.setErrorItem("请选择获奖时间")
            } else {
                mBinding.childRecordAwardTimeTet.setDefaultStyle()
            }
            // Blocks saving while images from the album are still uploading.
            if (!isUploadImgFinish) {
                isShowError = false
                ToastUtils.showShortFailed(requireActivity(), "正在上传图片")
            }
            if (!isShowError) return
            // The name and the school text are joined with a comma for the check, and the save
            // steps run inside the callback passed to the checker.
            SensitiveWordsCheckUtil().checkSensitiveWordListener(
                requireActivity(),
                "$tetName,${mBinding.tEtSchool.editText.text}"
            ) {
                // Only in edit mode, the in-memory Award is updated so that saveSuccess can post
                // it unchanged-time as an event.
                awardNew?.apply {
                    this.name = tetName
                }
                awardNew?.apply {
                    this.awardScope = this@ChildRecordAwardFragment.awardScope
                }
                awardNew?.apply {
                    // Takes the id of the last list entry named like the scope, then the current
                    // awardScopeId, then "". Example: a custom scope "Town" not in the list keeps
                    // "-1".
                    this.awardScopeId = mPresenter?.mAwardRangeList?.lastOrNull {
                        it.name == this@ChildRecordAwardFragment.awardScope
                    }?.id ?: this@ChildRecordAwardFragment.awardScopeId ?: ""
                }
                awardNew?.apply {
                    this.occurTime = strOccurTime
                }
                awardNew?.apply {
                    this.imagesList = mImagerManager.getImageBeanList()
                }
                awardNew?.apply {
                    this.className = tetGrade
                }
                awardNew?.apply {
                    this.schoolName = mBinding.tEtSchool.editText.text.toString()
                }
                awardNew?.apply {
                    this.childSchoolId = mChildSchoolId!!
                }

                // Request map for postSchoolInAward; isEdit tells the presenter whether this is an
                // update.
                val params = HashMap<String, Any>()
                //重要参数
                params["childId"] = mChildId!!
                params["recordType"] = 2
                params["name"] = tetName
                params["className"] = tetGrade
                params["schoolNameNew"] = mBinding.tEtSchool.editText.text.toString()
                params["awardScope"] = awardScope!!
                params["awardScopeId"] = awardScopeId ?: ""
                // Replaces the default awardScopeId with the id of a list entry whose name
                // matches; with duplicate names the last match wins, as lastOrNull does above.
                for (bean in mPresenter?.mAwardRangeList!!) {
                    if (bean.name == awardScope) {
                        params["awardScopeId"] = bean.id!!
                    }
                }
                // Only the date part is sent, formatted by DateUtil from the chosen long.
                val strOccurDate = DateUtil.getLongToYYYY_MM_DD(
                    strOccurTime
                )

                params["strOccurTime"] = strOccurDate
                val jsonImageBean = mImagerManager.getImageBeanListToJson()

                // imagesJson is left out entirely when the manager reports no images.
                if (!jsonImageBean.isNullOrEmpty()) {
                    params["imagesJson"] = jsonImageBean
                }

                // The record id goes only with edits; adds send none.
                if (isEdit) {
                    params["id"] = id
                }

                mPresenter?.postSchoolInAward(params, isEdit)
            }
        }
    }

    /**
     * Builds a single-column picker from the received names plus the custom entry at the end. The
     * preselected index is the current awardScope; an unknown or empty scope, such as a typed
     * custom one, starts at index 0.
     */
    override fun updateChildAwardRange(list2: List<String>) {
        // 初始化选项pickerview
        val list = mutableListOf<String>()
        list.addAll(list2)
        list.add(awardTag)

        //1 为选项类型的选择器
        val optionsPickerOptions: PickerOptions = PickerOptions(1)
        optionsPickerOptions.context = mContext
        optionsPickerOptions.dividerColor =
            ContextCompat.getColor(optionsPickerOptions.context, R.color.dddddd)
        //设置两横线之间的间隔占比
        optionsPickerOptions.lineSpacingMultiplier = 2f

        optionsPickerOptions.optionsSelectListener =
            OnOptionsSelectListener { options1, option2, option3, v ->
                //返回的分别是三个级别的选中位置
                val tx = list[options1]
                if (awardTag == tx) {
                    showInputDialog()
                } else {
                    awardScope = tx
                    mBinding.childRecordAwardRangeTet.setText(tx)
                }
            }
        val customOptionsPickerView = CustomOptionsPickerView<String>(optionsPickerOptions)
        val selectOptions: Int = list.indexOf(awardScope)

        customOptionsPickerView.setSelectOptions(if (selectOptions < 0) 0 else selectOptions)

        customOptionsPickerView.setPicker(list)
        customOptionsPickerView.setTitleText("选择获奖范围")
        customOptionsPickerView.show()
    }

    /**
     * Always posts RefreshArchivesEvent first. An edit with an unchanged time posts the updated
     * Award itself, while a changed time or a new record posts the string "refreshRecordList". The
     * host activity is finished afterwards.
     */
    override fun saveSuccess() {
        EventBus.getDefault().post(RefreshArchivesEvent("refresh_school_list"))
        if (isEdit) {
            ToastUtils.showShortSuccess("修改成功")
            if (strOccurTimeOld != strOccurTime) {
                EventBus.getDefault().post("refreshRecordList")
            } else {
                EventBus.getDefault().post(awardNew)
            }
        } else {
            ToastUtils.showShortSuccess("添加成功")
            EventBus.getDefault().post("refreshRecordList")
        }
        activity?.finish()
    }

    /**
     * Confirming stores the typed text as awardScope with awardScopeId "-1". Empty input is not
     * rejected here; submit validation catches an empty scope.
     */
    private fun showInputDialog() {
        val dialog = InputTextDialog(mContext)
        val pb = InputTextDialog.DlgParamBuilder()
            .setTitle("自定义奖项范围")
            .setInputType(3)
            .setCancelable(false)
            .setHintStr("添加奖项范围")
            .setCloseBtnType(2)
            .setLeftClick("取消") {
                dialog.dismiss()
            }.setRightClick("确定") {
                // The "-1" is kept on submit unless the typed name matches an entry in the
                // presenter's award range list.
                awardScopeId = "-1"
                awardScope = dialog.getInputStr()
                mBinding.childRecordAwardRangeTet.setText(awardScope!!)
                dialog.dismiss()
            }
            .build()
        pb.apply {
            dialog.setDlgParam(this)
        }
        dialog.show()
    }

    /**
     * Dispatches taps on the three picker fields. Tapping the scope field requests the list from
     * the presenter on every tap, and the answer arrives in updateChildAwardRange. The time dialog
     * opens preset to strOccurTime, which is 0 before any choice.
     */
    override fun onItemClicked(v: View) {
        if (v == mBinding.childGrade) {
            val fragment = ChoiceGradeFragment().apply {
                setCurrentSelected(mCurrentSelectedGrade)
                setSelectedCallback {layoutStr ->
                    mCurrentSelectedGrade = layoutStr
                    mBinding.childGrade.setText(layoutStr)
                }
            }
            // The grade chooser is hosted in a ScrollCloseDialog on the child fragment manager.
            ScrollCloseDialog().setTitle("请选择年级", -1).setFragmentContent(fragment).show(childFragmentManager)

        } else if (v == mBinding.childRecordAwardRangeTet) {
            KeyboardUtils.hideKeyboard(mContext, v)
            mPresenter?.getAwardRangeList(1)
        } else if (v == mBinding.childRecordAwardTimeTet) {
            KeyboardUtils.hideKeyboard(mContext, v)
            val dialog: BaseDialog<*> = PersonDateThreeDialog(mContext!!, 1)
                .setTitle("选择获奖时间")
                .setCanCyclic(false)
                .setSelectTime(strOccurTime)
                .setListener { time ->
                    strOccurTime = time
                    mBinding.childRecordAwardTimeTet.setText(DateUtil.longToDateYMD(time))
                }
                .init()
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
        }
    }

    /**
     * Main-thread EventBus handler that replaces the grid's selected images with the content of a
     * PhotoGalleryContent event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshPhotoGalleryContent(refreshBean: PhotoGalleryContent) {
        mImagerManager.setSelectedImageList(refreshBean.content)
    }

    /**
     * newInstance stores its values under the keys that initData reads; a non-null itemString is
     * read back as an Award and turns on edit mode.
     */
    companion object {
        const val SCHOOL_RECORD = "record"

        /**
         * @param id 记录id，添加时为0
         */
        @JvmStatic
        fun newInstance(childId:String?, itemString: Parcelable? = null, id: String = "0") =
            ChildRecordAwardFragment().apply {
                arguments = Bundle().apply {
                    putString("childId", childId)
                    putString("id", id)
                    putParcelable(SCHOOL_RECORD, itemString)
                }
            }
    }
}
