/*
 * Collects a candidate's name, a parent phone number, one chosen admitted school and at least one
 * uploaded admission image, then submits them through AddOrEditRewardPresenter. initData sets up
 * the school list and image grid, asks the presenter for school names and wires the listeners; the
 * observer turns those names into unselected rows. Tapping a row selects only that row and stores
 * its name in selectFundSchool, while the image manager's callbacks switch isUploadImgFinish. The
 * bottom button runs verificationData, which either stops with errors or shows loading and sends a
 * parameter map. On success a refresh event is posted and the host activity finishes.
 */
package com.prirodex.xuetang.flower.ui.fragment

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.utils.ImageAdapterManager
import com.prirodex.xuetang.common.utils.KeyboardUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.databinding.FragmentCandidateRewardFundBinding
import com.prirodex.xuetang.flower.adapter.CandidateRewardFundSchoolAdapter
import com.prirodex.xuetang.flower.bean.CandidateRewardFundRefresh
import com.prirodex.xuetang.flower.bean.CandidateRewardFundSchool
import com.prirodex.xuetang.flower.presenter.AddOrEditRewardPresenter
import com.prirodex.xuetang.flower.view.AddOrEditRewardSubmitView
import com.prirodex.xuetang.main.adapter.SpacesItemDecoration
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingFragment
import org.greenrobot.eventbus.EventBus

class CandidateRewardFundFragment : BaseBindingFragment<AddOrEditRewardPresenter, FragmentCandidateRewardFundBinding>(), AddOrEditRewardSubmitView {

    private var mImgManager: ImageAdapterManager? = null
    private var rewardFundSchoolAdapter: CandidateRewardFundSchoolAdapter? = null
    private var screenWidth = 0
    private var width = 0
    /**
     * Starts true so submitting is not blocked before any album was opened; openAlbums sets it
     * false and uploadAllImageSuccess sets it back to true.
     */
    private var isUploadImgFinish = true
    /**
     * An empty value means no school is chosen, and verificationData refuses to submit in that
     * case.
     */
    private var selectFundSchool = ""
    override fun createPresenter(): AddOrEditRewardPresenter {
        return AddOrEditRewardPresenter(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        screenWidth = ScreenUtils.getScreenWidth(requireContext())
        // Screen width minus 58dp, split into four with integer division; for example, on a 1080px
        // screen where 58dp converts to 174px, the result is (1080 - 174) / 4 = 226.
        width = (screenWidth - ScreenUtils.dip2px(requireContext(), 58F)) / 4
        requireView().findViewById<RecyclerView>(R.id.rvAdmittedSchool).layoutManager = LinearLayoutManager(requireContext())
        rewardFundSchoolAdapter = CandidateRewardFundSchoolAdapter()
        requireView().findViewById<RecyclerView>(R.id.rvAdmittedSchool).adapter = rewardFundSchoolAdapter
        mBinding.tetParentPhone.setEditTextInputType(InputType.TYPE_CLASS_PHONE)
        // The answer arrives through rewardFundSchoolLD, which addObserveListener observes later
        // in this method; LiveData hands its latest value to a new active observer, so a reply
        // that arrives first is not lost.
        mPresenter?.getCandidateRewardFundSchool()
        initImgSelectView()
        initListener()
        addObserveListener()


    }

    /**
     * Posts CandidateRewardFundRefresh on the default EventBus so subscribers can reload, then
     * closes the hosting activity.
     */
    override fun saveOrUpdateSuccess() {
        hideLoading()
        ToastUtils.showShortSuccess("提交成功")
        EventBus.getDefault().post(CandidateRewardFundRefresh())
        activity?.finish()
    }

    override fun saveOrUpdateFailed(errMsg: String) {
        hideLoading()
        ToastUtils.showShortFailed(requireContext(),errMsg)
    }

    private fun initImgSelectView() {
        mImgManager = ImageAdapterManager(requireActivity(), 1)
        mBinding.rvActiveImg.adapter = mImgManager?.adapter
        mBinding.rvActiveImg.layoutManager = GridLayoutManager(requireContext(), 4)
        mBinding.rvActiveImg.addItemDecoration(SpacesItemDecoration(ScreenUtils.dip2px(mContext, 4F)))

        mImgManager?.registerCallBack(object : ImageAdapterManager.ImageAdapterCallBack{
            override fun uploadAllImageSuccess() {
                isUploadImgFinish = true
            }

            override fun openAlbums() {
                isUploadImgFinish = false
            }
        })

    }

    private fun addObserveListener() {
        // Each emission replaces the whole adapter list, and every row starts unselected.
        mPresenter?.rewardFundSchoolLD?.observe(this){
            val dataList = arrayListOf<CandidateRewardFundSchool>()
            it.forEach {
                val bean = CandidateRewardFundSchool()
                bean.schoolName = it
                bean.selectState = 0
                dataList.add(bean)
            }
            rewardFundSchoolAdapter?.setNewData(dataList)
        }
    }

    private fun initListener() {
        mBinding.tvBottomBtn.setOnClickListener {
            verificationData()
        }

        // Single selection: the clicked index gets selectState 1 and every other row gets 0. For
        // example, tapping position 2 of three rows gives states 0, 0, 1 and stores that row's
        // schoolName. notifyDataSetChanged then redraws every row.
        rewardFundSchoolAdapter?.setOnItemClickListener { adapter, view, position ->
            adapter.data.forEachIndexed { index, any ->
                val bean = any as CandidateRewardFundSchool
                if (index == position) {
                    bean.selectState = 1
                    selectFundSchool = bean.schoolName.toString()
                } else {
                    bean.selectState = 0
                }
            }
            adapter.notifyDataSetChanged()
        }

    }

    /**
     * 打开输入法
     * */
    fun openSoftKeyBoard(){
        mBinding.tvBottomBtn.visibility = View.GONE
    }

    fun hideSoftKeyBoard(){
        mBinding.tvBottomBtn.visibility = View.VISIBLE
    }

    /**
     * The name and phone checks only clear canSubmit, so both fields can show their error styles
     * in one pass. The school, image and upload checks return at once with a toast, and canSubmit
     * is only tested after them.
     */
    private fun verificationData() {
        KeyboardUtils.hideKeyboard(mContext,mBinding.tetCandidateName)
        var canSubmit = true
        if (StringUtil.isEmpty(mBinding.tetCandidateName.editText.text.toString())){
            mBinding.tetCandidateName.setErrorItem("请输入考生姓名")
            canSubmit = false
        }else{
            mBinding.tetCandidateName.setDefaultStyle()
        }

        if (StringUtil.isEmpty(mBinding.tetParentPhone.editText.text.toString())){
            mBinding.tetParentPhone.setErrorItem("考生家长注册1911学堂好老师在线APP的手机号")
            canSubmit = false
        }else{
            // The phone format is only checked when the field is not empty.
            if (StringUtil.isPhone(mBinding.tetParentPhone.editText.text.toString())){
                mBinding.tetParentPhone.setDefaultStyle()
            }else{
                mBinding.tetParentPhone.setErrorItem("考生家长注册1911学堂好老师在线APP的手机号错误")
                canSubmit = false
            }
        }

        if (StringUtil.isEmpty(selectFundSchool)){
            ToastUtils.showShortFailed(requireContext(),"请选择考入院校")
            return
        }

        // isNullOrEmpty is also true when mImgManager is null, so that case gets the same toast.
        if (mImgManager?.imageBeanList.isNullOrEmpty()){
            ToastUtils.showShortFailed(requireContext(),"请上传录取通知书")
            return
        }

        if (!isUploadImgFinish){
            ToastUtils.showShortFailed(requireActivity(), "正在上传图片")
            return
        }

        if (!canSubmit){
            return
        }
        val paramsMap = HashMap<String, Any>()
        paramsMap["candidateName"] = mBinding.tetCandidateName.editText.text.toString()
        paramsMap["schoolName"] = selectFundSchool
        paramsMap["parentPhone"] = mBinding.tetParentPhone.editText.text.toString()

        // imageUrl is only added when the manager produced a non-empty JSON string.
        val imageListJson = mImgManager?.getImageBeanListToJson()
        if (!imageListJson.isNullOrEmpty()){
            paramsMap["imageUrl"] = imageListJson
        }

        // The loading state is cleared in saveOrUpdateSuccess and saveOrUpdateFailed.
        showLoading()
        mPresenter?.saveCandidateRewardFund(paramsMap)

    }

    companion object {

        @JvmStatic
        fun newInstance() =
            CandidateRewardFundFragment().apply {
                // Attaches an empty arguments bundle; nothing is read from it in this class.
                arguments = Bundle()
            }
    }


}
