/*
 * Collects a child's grade and residence province, then opens the evaluation result screen with
 * them. The grade list comes straight back from the presenter, while the province list arrives
 * later through a LiveData watched in addObserveListener. Tapping a field opens a picker whose
 * callback stores the chosen index and its derived value (stage or province), and restyles the
 * commit button once both are set. Committing shows a loading dialog and posts a delayed message;
 * its handler dismisses the dialog and starts ParentEvaResultActivity with id, province and stage.
 * The showDialog flag lets a tap on the residence field made before the provinces arrive open the
 * picker when they do.
 */
package com.prirodex.xuetang.evaluating.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.view.CustomOptionsPickerView
import com.prirodex.xuetang.common.dialog.LoadingParentEvaDialog
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.widget.TitleEditText
import com.prirodex.xuetang.evaluating.bean.EvaIndexFinishRefreshBean
import com.prirodex.xuetang.evaluating.presenter.CheckEvaluationIndexPresenter
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

import kotlinx.android.synthetic.main.activity_parent_check_eva_index.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 家长点击成才礼包后，先完善信息
 */
class ParentCheckEvaIndexActivity: BaseKotlinActivity<CheckEvaluationIndexPresenter>(), TitleEditText.ItemClickListener {
    private var evaDialog: LoadingParentEvaDialog? = null
    private var showDialog = false

    private var attendGradeList = ArrayList<String>() //孩子的年级
    private var provinceList = ArrayList<String>() //户籍省份 被辅导孩子现在居住省份省市
    /**
     * A value of -1 means nothing has been picked yet. The commit click does nothing until both
     * positions are non-negative.
     */
    private var attendGradePosition: Int = -1
    private var residenceProvincePosition: Int = -1

    private var id: String = ""
    private var province = ""
    /**
     * Set from presenter.getStage for the picked grade. A null is sent to the result screen as an
     * empty string.
     */
    private var stage: String? = ""

    companion object {
        fun startAction(context: Context, id: String?) {
            val intent = Intent(context, ParentCheckEvaIndexActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    override fun isNeedBarTextDark(): Boolean {
        return false
    }

    override fun isNeedTransparentBar(): Boolean {
        return true
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty id rather than null.
        id = intent?.getStringExtra("id") ?: ""
        val statusBarHeight = ScreenUtils.getStatusBarHeight(mContext)
        val lp = vStatusBarSpace.layoutParams
        lp.height = statusBarHeight
        vStatusBarSpace.layoutParams = lp

        // The province observer hides this loading view when the LiveData emits, even if the value
        // is null.
        showLoading()
        attendGradeList = mPresenter.getChildAttendGrade()
        mPresenter.getResidenceProvince()
        // LiveData hands its latest value to a new observer once the observer is active, so
        // registering after the request still receives the provinces.
        addObserveListener()
    }

    override fun initListener() {
        ivBack.setOnClickListener { onBackPressed() }
        tetChildGrade.onItemClickListener(this)
        tetChildResidence.onItemClickListener(this)
        tvCommit.setOnClickListener {
            if (attendGradePosition == -1 || residenceProvincePosition == -1) {
                return@setOnClickListener
            } else {
                if (evaDialog == null) evaDialog = LoadingParentEvaDialog(this)
                evaDialog?.show()
                // The message's what value is not read by the handler. Only the 2000 ms delay
                // matters before navigation.
                handler.sendEmptyMessageDelayed(0, 2000)
            }
        }
    }

    private fun addObserveListener() {
        mPresenter?.residenceProvinceLD?.observe(this, Observer {
            hideLoading()
            if (it == null) return@Observer
            provinceList = it
            // The flag is consumed here and cleared, so the picker opens only once per pending
            // tap.
            if (showDialog) {
                showDialog = false
                checkProvinceListToDialog()
            }
        })
    }

    @SuppressLint("HandlerLeak")
    private var handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Skips dismissing the dialog and navigating when the activity is already finishing.
            if (isFinishing) return

            if (evaDialog != null && evaDialog?.isShowing == true) {
                evaDialog?.dismiss()
                evaDialog = null
            }
            ParentEvaResultActivity.startAction(this@ParentCheckEvaIndexActivity, id, province, stage ?: "")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        evaDialog?.let {
            if (it.isShowing) it.dismiss()
            evaDialog = null
        }
        // Drops a pending delayed message, so the result screen is not started after this activity
        // is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onItemClicked(v: View) {
        // Dispatches on the id of the tapped TitleEditText. Ids other than the two fields are
        // ignored.
        when(v?.id) {
            R.id.tetChildGrade -> {
                if (ListUtils.isEmpty(attendGradeList)) {
                    showDialog = true
                    mPresenter?.getChildAttendGrade()
                } else {
                    checkGradeListToDialog()
                }
            }
            R.id.tetChildResidence -> {
                if (ListUtils.isEmpty(provinceList)) {
                    showDialog = true
                    mPresenter?.getResidenceProvince()
                } else {
                    checkProvinceListToDialog()
                }
            }
        }
    }

    /**
     * 选择被辅导孩子的年级1
     */
    private fun checkGradeListToDialog() {
        if (attendGradeList.size != 0) {
            // Preselects the earlier choice, or the first item when nothing is chosen. Type 1
            // marks the grade picker.
            showDialog(attendGradeList, if (attendGradePosition == -1) 0 else attendGradePosition, 1, "选择年级")
        }
    }

    /**
     * 选择户籍所在省份省市
     */
    private fun checkProvinceListToDialog() {
        if (provinceList.size == 0) return

        showDialog(provinceList, if (residenceProvincePosition == -1) 0 else residenceProvincePosition, 2, "选择户籍省份")
    }

    private fun showDialog(dateList: List<String>, selPosition: Int, type: Int, title: String) {
        val pickerOptions = PickerOptions(1)
        pickerOptions.context = mContext
        pickerOptions.dividerColor = ContextCompat.getColor(pickerOptions.context, R.color.dddddd)
        pickerOptions.lineSpacingMultiplier = 2f
        // Only the first index is used, and it indexes dateList. For example, picking index 2 of
        // the grade list stores 2 and shows dateList[2].
        pickerOptions.optionsSelectListener = OnOptionsSelectListener { options1, _, _, _ ->
            val result = dateList[options1]
            // Type 1 updates the grade. Any other type, 2 as used here, updates the province.
            when (type) {
                1 -> {
                    attendGradePosition = options1
                    stage = mPresenter?.getStage(result)
                    tetChildGrade.setText(result)
                }
                else -> {
                    residenceProvincePosition = options1
                    province = result
                    tetChildResidence.setText(result)
                }
            }
            // For example, grade at 0 and province at 3 are both non-negative, so the button is
            // restyled. Positions never return to -1, so the style is never reverted.
            if (attendGradePosition != -1 && residenceProvincePosition != -1) {
                tvCommit.setTextColor(Color.parseColor("#ffffff"))
                tvCommit.setBackgroundResource(R.drawable.shape_6b67ee_a35cb1_r25)
            }
        }
        val pvOptions = CustomOptionsPickerView<String>(pickerOptions)
        pvOptions.setSelectOptions(selPosition)
        pvOptions.setPicker(dateList)
        pvOptions.setTitleText(title)
        pvOptions.show()
    }

    /**
     * An EvaIndexFinishRefreshBean closes this screen through onBackPressed, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvaGiftBagCourseList(refreshBean: EvaIndexFinishRefreshBean) {
        onBackPressed()
    }

    override fun getLayoutId(): Int = R.layout.activity_parent_check_eva_index

    /**
     * The presenter is built with this activity as its argument.
     */
    override fun createPresenter(): CheckEvaluationIndexPresenter = CheckEvaluationIndexPresenter(this)
}
