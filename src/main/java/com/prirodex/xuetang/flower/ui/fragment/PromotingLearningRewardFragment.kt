/*
 * Runs a form where the user picks a year and enters a study time, then submits both through the
 * presenter. initData requests the year list. The first list that arrives selects its first year
 * and loads that year's saved time. Later lists, requested when the year field is tapped, open a
 * picker instead. Submitting checks both fields, sends the year with the time multiplied by 60,
 * and then either posts a refresh event and closes the activity or shows the error.
 */
package com.prirodex.xuetang.flower.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.view.CustomOptionsPickerView
import com.prirodex.xuetang.common.utils.KeyboardUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.widget.TitleEditText
import com.prirodex.xuetang.databinding.FragmentPromotingLearningRewardBinding
import com.prirodex.xuetang.flower.bean.PromotingLearningRewardRefresh
import com.prirodex.xuetang.flower.presenter.AddOrEditRewardPresenter
import com.prirodex.xuetang.flower.view.AddOrEditRewardSubmitView
import com.prirodex.xuetang.videoClass.ui.base.BaseBindingFragment
import org.greenrobot.eventbus.EventBus

/**
 * 促进学习奖
 */
class PromotingLearningRewardFragment : BaseBindingFragment<AddOrEditRewardPresenter, FragmentPromotingLearningRewardBinding>(), AddOrEditRewardSubmitView {

    /**
     * Year without the "年" suffix, sent as the "year" parameter; it stays empty until a year list
     * arrives.
     */
    private var selectYear = ""

    /**
     * Tells the first year-list emission, which selects a year automatically, apart from later
     * ones, which open the picker; it is cleared after the first.
     */
    private var firstLoadingData = true

    companion object {
        @JvmStatic
        fun newInstance(): PromotingLearningRewardFragment {
            return PromotingLearningRewardFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun createPresenter(): AddOrEditRewardPresenter {
        return AddOrEditRewardPresenter(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.tetLearnTime.setEditTextInputTypeDecimal()
        // This first request is handled by the year observer while firstLoadingData is still true,
        // so it fills the field without showing a picker.
        mPresenter?.getLearningRewardYear()
        initListener()
        addObserveListener()
    }

    override fun saveOrUpdateSuccess() {
        // The loading shown in verificationData is hidden here and in saveOrUpdateFailed.
        hideLoading()
        ToastUtils.showShortSuccess("提交成功")
        // The refresh event is posted before finish so subscribers can reload the saved reward.
        EventBus.getDefault().post(PromotingLearningRewardRefresh())
        activity?.finish()
    }

    override fun saveOrUpdateFailed(errMsg: String) {
        hideLoading()
        ToastUtils.showShortFailed(requireContext(), errMsg)
    }

    /**
     * 首次加载时选中第一个年度，之后弹出年度选择器
     */
    private fun addObserveListener() {
        mPresenter?.learningRewardYearLD?.observe(this) { mYearList ->
            if (firstLoadingData) {
                selectYear = mYearList[0]
                mBinding.tetYear.setText("${selectYear}年")
                mPresenter?.getLearningRewardTime(selectYear)
                firstLoadingData = false
            } else {
                val options1Items = ArrayList<String>().apply {
                    mYearList.forEach {
                        add("${it}年")
                    }
                }
                val pvOptions = PickerOptions(1).apply {
                    context = mContext
                    dividerColor = ContextCompat.getColor(context, R.color.dddddd)
                    lineSpacingMultiplier = 2f
                    optionsSelectListener = OnOptionsSelectListener { options1, option2, options3, v ->
                        if (options1Items[options1].contains("年")) {
                            // Each picker item was built as year plus "年", so dropping the last
                            // character gives back the bare year kept in selectYear.
                            selectYear = options1Items[options1].substring(0, options1Items[options1].length - 1)
                            mBinding.tetYear.setText("${selectYear}年")
                            mPresenter?.getLearningRewardTime(selectYear)
                        }
                    }
                }
                CustomOptionsPickerView<String>(pvOptions).apply {
                    // The picker opens on the current year; indexOf returns -1 when it is not in
                    // the list, and position 0 is used instead.
                    val selectPosition = options1Items.indexOf("${selectYear}年")
                    setSelectOptions(if (selectPosition >= 0) selectPosition else 0)
                    setPicker(options1Items)
                    setTitleText("选择年度")
                    show()
                }
            }
        }
        mPresenter?.learningRewardTimeLD?.observe(this) {
            if (it != null) {
                mBinding.tetLearnTime.setText(it.toString())
                // The cursor is placed after the loaded value so that typing continues at its end.
                mBinding.tetLearnTime.editText.setSelection(it.toString().length)
            }
        }
        mPresenter?.learningRewardYearFailLD?.observe(this) {
            if (it != null) {
                ToastUtils.showShortFailed(requireContext(), it)
            }
        }
    }

    /**
     * 初始化监听
     */
    private fun initListener() {
        mBinding.tvBottomBtn.setOnClickListener {
            verificationData()
        }
        mBinding.tetYear.onItemClickListener(object : TitleEditText.ItemClickListener {
            override fun onItemClicked(view: View) {
                // firstLoadingData is already false by now, so the year list returned by this
                // request opens the picker.
                KeyboardUtils.hideKeyboard(mContext, mBinding.tetYear)
                mPresenter?.getLearningRewardYear()
            }
        })
        mBinding.tetLearnTime.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrBlank()) {
                    return
                }
                // Text that starts with a dot is replaced by "0." with the cursor after it. The
                // setText call runs this watcher again, but the new text starts with "0", so it
                // does not loop.
                if (s.subSequence(0, 1).toString() == ".") {
                    mBinding.tetLearnTime.editText.setText("0.")
                    mBinding.tetLearnTime.editText.setSelection(2)
                }
                if (s.length > 3) {
                    val length = s.length
                    // If the fourth character from the end is a dot, the text has three decimals,
                    // so the last character is dropped and "1.234" becomes "1.23". setText fires
                    // this watcher again, and the shorter text no longer matches, so it stops.
                    if (s.subSequence(length - 4, length - 3).toString() == ".") {
                        mBinding.tetLearnTime.editText.setText(s.subSequence(0, length - 1).toString())
                        mBinding.tetLearnTime.editText.setSelection(length - 1)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}

        })
    }

    /**
     * 校验数据
     */
    private fun verificationData() {
        KeyboardUtils.hideKeyboard(mContext, mBinding.tetLearnTime)
        var verification = true
        if (StringUtil.isEmpty(mBinding.tetYear.editText.text.toString())) {
            verification = false
            mBinding.tetYear.setErrorItem("请选择年度")
        } else {
            mBinding.tetYear.setDefaultStyle()
        }
        if (StringUtil.isEmpty(mBinding.tetLearnTime.editText.text.toString())) {
            verification = false
            mBinding.tetLearnTime.setErrorItem("请填写今年社区家长人家学习时长")
        } else {
            mBinding.tetLearnTime.setDefaultStyle()
        }

        // Both fields are checked before this return, so an empty year and an empty time are
        // marked at the same time.
        if (!verification) {
            return
        }

        val params: HashMap<String, Any> = HashMap()
        params["year"] = selectYear
        // The entered value is multiplied by 60 and cut toward zero by toLong. For example, "1.25"
        // gives 75 and "1.23" gives 73, because 73.8 is truncated.
        params["avgStudyTime"] = (mBinding.tetLearnTime.editText.text.toString().toDouble() * 60).toLong()
        showLoading()
        // The presenter replies through saveOrUpdateSuccess or saveOrUpdateFailed.
        mPresenter?.saveLearningReward(params)
    }

}
