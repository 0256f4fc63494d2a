/*
 * A form for adding or editing a school activity record for a child, with name, grade, activity
 * date, free text and a grid of images. initData reads the arguments built by newInstance. If
 * those hold an Active bean, it fills the form and switches to edit mode. Otherwise the form stays
 * empty for a new record. Tapping tvAdd validates the fields and waits for image uploads to
 * finish. It then runs a sensitive-word check and sends a parameter map to postSchoolInActive.
 * saveSuccess then posts EventBus refresh events and closes the host activity.
 */
package com.prirodex.xuetang.archives.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.prirodex.xuetang.archives.bean.Active
import com.prirodex.xuetang.archives.bean.ImageBean
import com.prirodex.xuetang.archives.bean.PhotoGalleryBean
import com.prirodex.xuetang.archives.bean.PhotoGalleryContent
import com.prirodex.xuetang.archives.eventbus.RefreshArchivesEvent
import com.prirodex.xuetang.archives.presenter.AddOrEditChildRecordPresenter
import com.prirodex.xuetang.archives.ui.iview.AddChildRecordOtherViewInterface
import com.prirodex.xuetang.archives.utils.ImageAdapterNewManager
import com.prirodex.xuetang.archives.view.ScrollCloseDialog
import com.prirodex.xuetang.common.utils.DateUtil
import com.prirodex.xuetang.common.utils.KeyboardUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.SensitiveWordsCheckUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.widget.TitleEditText
import com.prirodex.xuetang.databinding.FragmentChildRecordActiveBinding
import com.prirodex.xuetang.main.adapter.SpacesItemDecoration
import com.prirodex.xuetang.user.dialog.PersonDateThreeDialog
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 学校活动信息
 */
class ChildRecordActiveFragment : BaseBindingFragment<AddOrEditChildRecordPresenter, FragmentChildRecordActiveBinding>(), AddChildRecordOtherViewInterface, View.OnClickListener, ImageAdapterNewManager.ImageAdapterCallBack {

    // 孩子id
    private var mChildId: String? = null
    /**
     * Copied from the edited bean in initData; onClick does not put them into the request map.
     */
    private var mChildSchoolId: String? = null
    private var mChildSchRollId: String? = null
    /**
     * Set to true only when updateSchoolActiveView receives a non-null bean. It decides whether
     * onClick sends the id and which flag goes to postSchoolInActive.
     */
    var isEdit = false
    private var activeBean: Active? = null
    /**
     * The chosen activity date; 0 means no date has been picked, and onClick rejects it.
     * strOccurTimeOld keeps the date loaded from the bean, so saveSuccess can tell whether the
     * user changed it.
     */
    var strOccurTime: Long = 0
    var strOccurTimeOld: Long = 0
    /**
     * Built with a string template, so a missing "id" argument becomes the text "null" rather than
     * Kotlin null.
     */
    var id: String = ""

    /**
     * openAlbums sets this to false and uploadAllImageSuccess sets it back to true. While it is
     * false, onClick shows a toast and submits nothing.
     */
    private var isUploadImgFinish = true
    // 本地选择的图片
    private var mSelectedImageList: ArrayList<PhotoGalleryBean>? = null
    // 图片的适配器
    private var mImgManager: ImageAdapterNewManager? = null

    // 选择孩子年级
    internal var mCurrentSelectedGrade = ""


    /**
     * The image manager must exist before the arguments are read, because the branches below hand
     * images to mImgManager.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initImgSelectView()
        initListener()
        arguments?.apply {
            id = "${getString("id")}"
            mChildId = getString("childId")
            activeBean = getParcelable(RECORD_ACTIVE)
            if (activeBean != null) {
                mChildSchRollId = activeBean?.childSchRollId
                mChildSchoolId = activeBean?.childSchoolId
                // The bean's id is overwritten with the id argument, which must parse as a Long
                // here or toLong throws.
                activeBean?.id = id.toLong()
                updateSchoolActiveView(activeBean)
            } else {
                mBinding.tvAdd.text = "完成添加"
            }
            // If the bean has an empty image list but a non-blank single image url, that url is
            // wrapped in a one-item list. Any other case, including a null bean or a null list,
            // takes the else branch and passes activeBean?.imagesList as it is.
            if (activeBean?.imagesList?.isEmpty() == true) {
                if (!activeBean?.image.isNullOrBlank()) {
                    val imgList = ArrayList<ImageBean>()
                    val im = ImageBean()
                    im.url=activeBean?.image
                    imgList.add(im)
                    mImgManager?.setImageBeanList(imgList)
                }
            } else {
                mImgManager?.setImageBeanList(activeBean?.imagesList)
            }
        }
    }

    /***
     * 初始化图片上传
     */
    private fun initImgSelectView() {
        mImgManager = ImageAdapterNewManager(requireActivity(), childFragmentManager, 9)
        mImgManager?.registerCallBack(this)
        mBinding.childActiveImgRv.adapter = mImgManager?.adapter
        // Four columns with 4 dp spacing between cells.
        mBinding.childActiveImgRv.layoutManager = GridLayoutManager(requireContext(), 4)
        mBinding.childActiveImgRv.addItemDecoration(SpacesItemDecoration(ScreenUtils.dip2px(mContext, 4f)))
    }

    override fun createPresenter(): AddOrEditChildRecordPresenter? {
        return AddOrEditChildRecordPresenter(this)
    }

    private fun initListener() {
        mBinding.childGrade.onItemClickListener(object : TitleEditText.ItemClickListener {
            override fun onItemClicked(view: View) {
                // Opens the grade picker in a ScrollCloseDialog. The pick updates both the field
                // text and mCurrentSelectedGrade.
                ScrollCloseDialog().setTitle("请选择年级", -1)
                        .setFragmentContent(ChoiceGradeFragment().apply {
                            setCurrentSelected(mCurrentSelectedGrade)
                            setSelectedCallback {
                                mCurrentSelectedGrade = it
                                mBinding.childGrade.setText(it)
                            }
                        }).show(childFragmentManager)
            }
        })
        mBinding.childRecordAwardTimeTet.onItemClickListener(object : TitleEditText.ItemClickListener {
            override fun onItemClicked(view: View) {
                KeyboardUtils.hideKeyboard(mContext, mBinding.childRecordAwardTimeTet)
                // The date dialog opens on the current strOccurTime. Its listener stores the
                // picked value and shows it formatted as year-month-day.
                val dialog = PersonDateThreeDialog(mContext!!, 1)
                        .setSelectTime(strOccurTime).setTitle("选择活动时间")
                        .setListener {
                            strOccurTime = it.toLong()
                            mBinding.childRecordAwardTimeTet.setText(DateUtil.longToDateYMD(strOccurTime))
                        }.setCanCyclic(false).init()
                dialog.setCanceledOnTouchOutside(true)
                dialog.show()
            }
        })
        mBinding.tvAdd.setOnClickListener(this)
        mBinding.etRecord.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Shows the current length against 50 after every edit.
                mBinding.tvInputNum.text = "${s.length}/50"
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
    }

    /**
     * Fills every field from the bean and sets the button text to the save label. It records the
     * loaded date in both strOccurTime and strOccurTimeOld.
     */
    private fun updateSchoolActiveView(activeBean: Active?) {
        if (activeBean != null) {
            isEdit = true
            mBinding.childRecordAwardNameTet.setText(activeBean.name)
            mBinding.childRecordAwardTimeTet.setText(DateUtil.longToDateYMD(activeBean.occurTime))
            mBinding.childGrade.setText(activeBean.className ?: "")
            mCurrentSelectedGrade = activeBean.className ?: ""
            strOccurTime = activeBean.occurTime
            strOccurTimeOld = activeBean.occurTime
            mBinding.etRecord.setText(activeBean.activeRecord)
            mBinding.tvAdd.text = "保存信息"
        }
    }

    override fun onClick(v: View) {
        // All three field checks run before any return, so every invalid field gets its error
        // style at once. The upload check comes before the flag check, so a pending upload only
        // shows its toast.
        if (v == mBinding.tvAdd) {// 添加活动
            // 活动名称
            KeyboardUtils.hideKeyboard(mContext, mBinding.childRecordAwardNameTet)
            @SuppressLint("StringFormatMatches")
            val name = mBinding.childRecordAwardNameTet.editText.text.toString()
            //   判断是否为空
            var flag = true
            if (name.isEmpty()) {
                mBinding.childRecordAwardNameTet.setErrorItem("请输入活动名称")
                flag = false
            } else {
                mBinding.childRecordAwardNameTet.setDefaultStyle()
            }
            // 年级
            val childGrade = mBinding.childGrade.editText.text.toString()
            if (childGrade.isEmpty()) {
                mBinding.childGrade.setErrorItem("请选择孩子就读年级")
                flag = false
            } else {
                mBinding.childGrade.setDefaultStyle()
            }
            // 活动时间
            if (strOccurTime == 0L) {
                mBinding.childRecordAwardTimeTet.setErrorItem("请选择活动时间")
                flag = false
            } else {
                mBinding.childRecordAwardTimeTet.setDefaultStyle()
            }
            if (!isUploadImgFinish) {
                ToastUtils.showShortFailed(requireActivity(), "正在上传图片")
                return
            }
            if (!flag) {
                return
            }
            // The name and the record text are joined with a comma and checked together. The block
            // below runs only for text with no sensitive words.
            SensitiveWordsCheckUtil().checkSensitiveWordListener(requireActivity(), name + "," + mBinding.etRecord.text) {
                //非敏感词
                activeBean?.name = name
                activeBean?.activeRecord = mBinding.etRecord.text.toString()
                activeBean?.occurTime = strOccurTime
                activeBean?.imagesList = mImgManager?.getImageBeanList()
                activeBean?.className = childGrade

                val paramsMap = HashMap<String, Any>()
                // Throws if the fragment was created without a childId.
                paramsMap["childId"] = mChildId!!
                paramsMap["recordType"] = 3
                paramsMap["name"] = name// 名称
                paramsMap["className"] = childGrade// 年级
                paramsMap["activeRecord"] = mBinding.etRecord.text.toString()//活动
                // Validation has already rejected 0, and this test also drops negative values. The
                // local variable shadows the field and holds the formatted date string.
                if (strOccurTime > 0) {
                    val strOccurTime = DateUtil.getLongToYYYY_MM_DD(strOccurTime)
                    paramsMap["strOccurTime"] = strOccurTime
                }
                val imgJsonStr = mImgManager?.getImageBeanListToJson()
                // imagesJson is sent only when the manager produces a non-empty JSON string.
                if (!imgJsonStr.isNullOrEmpty()) {
                    paramsMap["imagesJson"] = imgJsonStr
                }
                // Only edit mode adds the record id, and the boolean tells the presenter which
                // case it is.
                if (isEdit) {
                    paramsMap["id"] = this.id
                    mPresenter?.postSchoolInActive(paramsMap, true)

                } else {
                    mPresenter?.postSchoolInActive(paramsMap, false)
                }
            }
        }
    }

    override fun updateChildAwardRange(list: List<String>) {
    }

    /**
     * "refresh_school_list" is always posted first. In edit mode an unchanged date posts the
     * edited bean itself, and a changed date posts "refreshRecordList" instead. Adding always
     * posts "refreshRecordList". The host activity is finished in every case.
     */
    override fun saveSuccess() {
        EventBus.getDefault().post(RefreshArchivesEvent("refresh_school_list"))
        if (isEdit) {
            ToastUtils.showShortSuccess("修改成功")
            if (strOccurTimeOld != strOccurTime) {
                EventBus.getDefault().post("refreshRecordList")
            } else {
                EventBus.getDefault().post(activeBean)
            }
        } else {
            ToastUtils.showShortSuccess("添加成功")
            EventBus.getDefault().post("refreshRecordList")
        }
        activity?.finish()
    }


    override fun uploadAllImageSuccess() {
        isUploadImgFinish = true
    }

    override fun openAlbums() {
        isUploadImgFinish = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshPhotoGalleryContent(refreshBean: PhotoGalleryContent) {
        mImgManager?.setSelectedImageList(refreshBean.content)
    }

    companion object {
        private const val RECORD_ACTIVE = "record"

        @JvmStatic
        fun newInstance(childId: String?, itemString: Parcelable? = null, id: String? = "0"): ChildRecordActiveFragment {
            val childRecordActiveFragment = ChildRecordActiveFragment()
            val bundle = Bundle()
            bundle.putString("childId", childId)
            bundle.putParcelable(RECORD_ACTIVE, itemString)
            bundle.putString("id", id)
            childRecordActiveFragment.arguments = bundle
            return childRecordActiveFragment
        }
    }
}
