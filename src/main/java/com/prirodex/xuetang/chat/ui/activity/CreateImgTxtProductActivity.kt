/*
 * Shows a form for creating or editing an image-and-text consultation product and collects the
 * entries into one ImgTxtConsultParam. When a ConsultProductBean comes in the intent, its fields
 * fill both the form and the param, and an id on it later makes submission an update instead of a
 * create. The presenter's LiveData supply tip tags and duration choices, and report the create or
 * update result, which ends the screen on success. Switch listeners, picker dialogs and the
 * detail-editor result keep the param in step as the user edits. On submit, the text fields are
 * validated and copied into the param, then checked for sensitive words before being sent.
 */
package com.prirodex.xuetang.chat.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.view.ScrollCloseDialog
import com.prirodex.xuetang.chat.adapters.ConsultTipAdapter
import com.prirodex.xuetang.chat.bean.ChoiceConsultTimeBean
import com.prirodex.xuetang.chat.bean.ConsultProductBean
import com.prirodex.xuetang.chat.bean.CreateConsultServiceBean
import com.prirodex.xuetang.chat.bean.HotTagListBean
import com.prirodex.xuetang.chat.bean.ImgTxtConsultParam
import com.prirodex.xuetang.chat.presenter.CreateConsultProductPresenter
import com.prirodex.xuetang.chat.ui.fragment.ChoiceConsultTimeFragment
import com.prirodex.xuetang.chat.ui.fragment.ChoiceLabelFragment
import com.prirodex.xuetang.common.utils.DateUtil
import com.prirodex.xuetang.common.utils.KeyboardUtils
import com.prirodex.xuetang.common.utils.SensitiveWordsCheckUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.user.dialog.PersonDateThreeDialog
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import java.util.Calendar
import kotlinx.android.synthetic.main.activity_create_img_txt_product.*
import org.greenrobot.eventbus.EventBus

/**
 * Description 创建图文咨询 设置中心
 */
class CreateImgTxtProductActivity : BaseKotlinActivity<CreateConsultProductPresenter>() {

    companion object {
        /**
         * The bean is optional; passing null opens the screen in create mode because no id is
         * available later.
         */
        fun startAct(context: Context, consultProductBean: ConsultProductBean? = null) {
            val intent = Intent(context, CreateImgTxtProductActivity::class.java)
            intent.putExtra("consultProductBean", consultProductBean)
            context.startActivity(intent)
        }
    }

    /**
     * Holds the product being edited, or null in create mode; its id decides between create and
     * update on submit.
     */
    private var consultProductBean: ConsultProductBean? = null
    /**
     * Request object that every listener writes into and that is passed to the presenter on
     * submit.
     */
    private val imgTxtConsultParam = ImgTxtConsultParam()
    /**
     * Backs the horizontal tip list; the adapter holds this same list, so it is changed in place
     * and then notified.
     */
    private val consultTipList = ArrayList<HotTagListBean>()
    /**
     * Duration options from the presenter, shared with the picker fragment so each option's
     * selected flag persists between openings.
     */
    private var choiceConsultTimeList: ArrayList<ChoiceConsultTimeBean> = ArrayList()
    private var choiceConsultTimeSelected: ChoiceConsultTimeBean? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_create_img_txt_product
    }

    override fun createPresenter(): CreateConsultProductPresenter {
        return CreateConsultProductPresenter(this)
    }

    /**
     * The click and switch listeners are registered before initViewValue fills the form, so any
     * switch state change made there also runs its listener.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initParam()
        initRecyclerView()
        loadExpertFlag()
        addObserveListener()
        addClickListener()
        consultProductBean?.let {
            initViewValue(it)
        }
    }

    private fun initParam() {
        intent?.let {
            consultProductBean = it.getParcelableExtra("consultProductBean")
        }
        // Lower bound for the date pickers, taken as today's date in the millisecond form DateUtil
        // produces from a day string.
        startFirstTime = DateUtil.getTimeYY_MM_DD(DateUtil.getLongToYYYY_MM_DD(Calendar.getInstance().timeInMillis))
        // Upper bound for both date pickers.
        endLastTime = DateUtil.getTimeYY_MM_DD("2201-01-01")
    }

    private fun initViewValue(consultProductBean: ConsultProductBean) {
        editContent.setText(consultProductBean.goodsContent)
        tvConsultDuration.text = consultProductBean.durationDescribe.toString()

        // A product counts as charitable only when isCharity is exactly 1; null becomes "0" and
        // any other value is passed on as its string.
        if (consultProductBean.isCharity == null || consultProductBean.isCharity != 1) {
            imgTxtConsultParam.isCharity = consultProductBean.isCharity?.toString() ?: "0"
            switchOffOn.isChecked = false
        } else {
            // A charitable product whose charity status is 2 loads with the switch off and no
            // dates, as if it were not charitable.
            if (consultProductBean.charityStatus == 2) { //2：已关闭
                switchOffOn.isChecked = false
                imgTxtConsultParam.isCharity = "0"
                startTime = 0
                endTime = 0
            } else {
                switchOffOn.isChecked = true
                imgTxtConsultParam.isCharity = consultProductBean.isCharity.toString()
                // Millisecond forms of the stored dates are kept so the pickers can open on them
                // and compare start with end.
                startTime = DateUtil.getTimeYY_MM_DD(consultProductBean.charityStartTime ?: "")
                endTime = DateUtil.getTimeYY_MM_DD(consultProductBean.charityEndDate ?: "")
                imgTxtConsultParam.charityStartTime = consultProductBean.charityStartTime
                imgTxtConsultParam.charityEndDate = consultProductBean.charityEndDate

                tvStartTime.text = consultProductBean.charityStartTime
                tvEndTime.text = consultProductBean.charityEndDate
            }
        }

        imgTxtConsultParam.detail = consultProductBean.detail
        imgTxtConsultParam.detailImage = consultProductBean.detailImage
        imgTxtConsultParam.targetUser = consultProductBean.targetUser

        // The detail row shows "已添加" when either the text or the images are present.
        if (imgTxtConsultParam.detailImage.isNullOrEmpty() && imgTxtConsultParam.detail.isNullOrEmpty()){
            tvConsultDetail.text = ""
        }else{
            tvConsultDetail.text = "已添加"
        }

        // Any non-zero purchaseLimit turns the switch on; the param keeps the raw number as a
        // string.
        switchPublicGood.isChecked = consultProductBean.purchaseLimit != 0
        imgTxtConsultParam.id = consultProductBean.id
        imgTxtConsultParam.purchaseLimit = consultProductBean.purchaseLimit.toString()
        imgTxtConsultParam.duration = consultProductBean.duration.toString()
        imgTxtConsultParam.durationDescribe = consultProductBean.durationDescribe.toString()
        ((consultProductBean.price ?: 0) / 100f).let {
            // The price arrives in cents and is shown in yuan, for example 2550 becomes 25.5.
            imgTxtConsultParam.price = it.toString()
            editPrice.setText(it.toString())
        }

        imgTxtConsultParam.goodsContent = consultProductBean.goodsContent
        imgTxtConsultParam.showHomePage = consultProductBean.showHomePage.toString()
    }

    private fun initRecyclerView() {
        rvConsultTips.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val adapter = ConsultTipAdapter(consultTipList)
        rvConsultTips.adapter = adapter
        // Tapping a tip appends its name to the content with a leading '#'.
        adapter.setConsultTipCallback {
            editContent.append("#" + consultTipList[it].flagName)
        }
    }

    /**
     * Both requests run at startup; their results arrive through the observers registered next.
     */
    private fun loadExpertFlag() {
        mPresenter.getExpertTips()
        mPresenter.getChoiceConsultTime()
    }

    private fun addObserveListener() {
        mPresenter.childSubjectLD.observe(this) {
            if (!it.isNullOrEmpty()) {
                // At most the first three tags are shown; a list of 5 adds items 0, 1 and 2.
                if (it.size > 3) {
                    for (index in 0 until 3) {
                        consultTipList.add(it[index])
                    }
                } else {
                    consultTipList.addAll(it)
                }
                rvConsultTips.adapter?.notifyDataSetChanged()
            }
        }
        // An empty or null result leaves the previous options in place.
        mPresenter.choiceConsultTimeLD.observe(this) {
            if (!it.isNullOrEmpty()) {
                choiceConsultTimeList.clear()
                choiceConsultTimeList.addAll(it)
            }
        }
        // Both result observers clear the double-submit flag before acting; on success they post
        // CreateConsultServiceBean(1) on EventBus and close the screen.
        mPresenter.imgTxtConsultLD.observe(this) {
            isCreatingConsult = false
            if (it) {
                ToastUtils.showShortSuccess(this, "设置成功")
                EventBus.getDefault().post(CreateConsultServiceBean(1))
                finish()
            } else {
                ToastUtils.showShortFailed(this, "设置失败")
            }
        }
        mPresenter.updateImgTxtConsultLD.observe(this) {
            isCreatingConsult = false
            if (it) {
                ToastUtils.showShortSuccess(this, "修改成功")
                EventBus.getDefault().post(CreateConsultServiceBean(1))
                finish()
            } else {
                ToastUtils.showShortFailed(this, "修改失败")
            }
        }
    }

    /**
     * Set when submit starts and cleared when validation, the word check or the presenter result
     * finishes, so taps in between are ignored.
     */
    private var isCreatingConsult = false //防止重复点击创建咨询
    private fun addClickListener() {
        editContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The counter turns grey at zero characters and dark once there is text.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    tvInputNum.text = "0"
                    tvInputNum.setTextColor(ContextCompat.getColor(this@CreateImgTxtProductActivity, R.color.color_aaaaaa))
                } else {
                    tvInputNum.text = s.length.toString()
                    tvInputNum.setTextColor(ContextCompat.getColor(this@CreateImgTxtProductActivity, R.color.color_333333))
                }
            }
        })
        editPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each setText below runs this watcher again on the new text, so the rules apply one
            // after another over several passes.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (it.isNullOrEmpty()) {
                        return
                    }
                    //第一位是 . 的情况
                    if (it.contains('.') && it.indexOf('.') == 0) {
                        // A leading dot gets a zero in front, for example ".5" becomes "0.5".
                        editPrice?.setText("0" + editPrice?.text)
                        editPrice?.setSelection(s.length + 1)
                    }
                    //统计输入的 . 的个数,有两个以上的小数点时截取删除最后一次输入
                    var dotNum = StringBuilder()
                    // A second dot drops the last character, for example "1.2." becomes "1.2".
                    for (char in s) {
                        if (char == '.') {
                            dotNum.append(char)
                        }
                    }
                    if (dotNum.length > 1) {
                        editPrice?.setText(s.subSequence(0, s.length - 1).toString())
                        editPrice?.setSelection(editPrice?.text?.length ?: 0)
                    }
                    //这里就可以判断有效小数位数
                    if (it.contains('.') && (it.indexOf('.') < it.length - 3)) {
                        // Keeps at most two decimal places: for "3.456" the dot is at 1, which is
                        // below 5 - 3, so the text is cut to "3.45".
                        editPrice?.setText(s.subSequence(0, it.indexOf('.') + 3).toString()) /* 截取2位小数*/
                        editPrice?.setSelection(editPrice?.text?.length ?: 0)//光标移到最后一个
                    }
                    //this is edittext string to float!
                    try {
                        // Values above 10000 are clamped, for example "10000.5" becomes "10000";
                        // text that does not parse as a float is left unchanged.
                        if (it.toString().toFloat() > 10000) { //最大一万
                            editPrice?.setText("10000")
                            editPrice?.setSelection(5)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                    // Two leading zeros reset the field, for example "00" becomes "0.0".
                    if (it.length > 1 && it[0] == '0' && it[1] == '0') {
                        editPrice?.setText("0.0")
                        editPrice?.setSelection(3)
                    }
                }
            }
        })

        // Submission order: guard against repeat taps, hide the keyboard, validate, run the
        // sensitive-word check on the content, then create or update.
        tvCreateConsultSet.setOnClickListener {
            if (isCreatingConsult) {
                return@setOnClickListener
            }
            isCreatingConsult = true
            //点击创建后隐藏键盘
            KeyboardUtils.hideKeyboard(this, editContent)
            // hasInvalidParam returns true when every check passes and it has copied the form into
            // the param; false means a toast was already shown.
            if (hasInvalidParam()) {
                //文字检测
                SensitiveWordsCheckUtil().checkSensitiveWordStatusListener(this, imgTxtConsultParam.goodsContent) {
                    if (it) {
                        // A missing or empty id on the loaded product means create; otherwise the
                        // same param, carrying that id, is sent as an update.
                        if (consultProductBean?.id.isNullOrEmpty()) {
                            mPresenter.createImgTxtConsultProduct(imgTxtConsultParam)
                        } else {
                            mPresenter.updateImgTxtConsultProduct(imgTxtConsultParam)
                        }
                    } else {
                        isCreatingConsult = false
                    }
                }
            } else {
                isCreatingConsult = false
            }
        }

        tvConsultDuration.setOnClickListener {
            val choiceConsultTimeFragment = ChoiceConsultTimeFragment(this)
            // Marks only the chosen option as selected and copies its label and num into the
            // param.
            choiceConsultTimeFragment.setSelectedCallback {
                choiceConsultTimeSelected = it
                choiceConsultTimeList.forEach { bean ->
                    bean.selected = bean.id == it.id
                }
                tvConsultDuration.text = it.descInfo
                imgTxtConsultParam.durationDescribe = it.descInfo
                imgTxtConsultParam.duration = it.num
            }
            // The shared list is handed over, so selection flags set in the callback are visible
            // the next time the picker opens.
            choiceConsultTimeFragment.setChoiceConsultTime(choiceConsultTimeList)
            choiceConsultTimeFragment.show(supportFragmentManager)
        }

        switchOffOn.setOnCheckedChangeListener { _, isChecked ->
            imgTxtConsultParam.isCharity = if (isChecked) "1" else "0"
            // Turning the charity switch off clears both dates, their strings and the param's
            // charity dates, and resets the lower bound to today.
            llTimeSetting.visibility = if (isChecked) View.VISIBLE else {
                startFirstTime = DateUtil.getTimeYY_MM_DD(DateUtil.getLongToYYYY_MM_DD(Calendar.getInstance().timeInMillis))
                tvStartTime.text = ""
                tvEndTime.text = ""
                startTimeStr = ""
                endTimeStr = ""
                endTime = 0L
                startTime = 0L
                imgTxtConsultParam.charityStartTime = startTimeStr
                imgTxtConsultParam.charityEndDate = endTimeStr
                View.GONE
            }
        }
        switchPublicGood.setOnCheckedChangeListener { _, isChecked ->
            imgTxtConsultParam.purchaseLimit = if (isChecked) "1" else "0"
        }

        //精确到日期
        llStartTime.setOnClickListener {
            // The flag stops a second dialog opening while one is shown; both the pick and cancel
            // callbacks clear it.
            if (isStartTime) return@setOnClickListener
            isStartTime = true
            // The picker opens on the stored start when one is set and not before today, else on
            // today.
            val dialog = PersonDateThreeDialog(
                mContext,
                PersonDateThreeDialog.SHOW_YEAR_MONTH_DAY
            ).setTitle("请选择开始时间")
                .setStartTime(startFirstTime)
                .setEndTime(endLastTime)
                .setCanCyclic(false)
                .setSelectTime(if (startTime == 0L || startTime < startFirstTime) startFirstTime else startTime)
                .setListener {
                    isStartTime = false
                    // A start later than an already set end is refused; endTime of 0 means no end
                    // yet, so any start is accepted.
                    if (endTime in 1..(it - 1)) {
                        ToastUtils.showShortFailed(this, "不能晚于结束日期")
                    } else {
                        startTime = it
                        startTimeStr = DateUtil.getLongToYYYY_MM_DD(it)
                        tvStartTime.text = startTimeStr
                    }
                }.setCancelListener {
                    isStartTime = false
                }
            dialog.init()
            dialog.show()
        }

        //精确到日期
        llEndTime.setOnClickListener {
            // An end date needs a start first, since the end picker's lower bound comes from it.
            if (startTime <= 0) {
                ToastUtils.showShortFailed(this, "请设置开始时间~")
                return@setOnClickListener
            }

            if (isEndTime) return@setOnClickListener
            isEndTime = true
            // The end picker's lower bound is the later of the chosen start and today.
            var initTime = startTime
            if (startTime <= startFirstTime) {
                initTime = startFirstTime
            }
            val dialog = PersonDateThreeDialog(
                mContext,
                PersonDateThreeDialog.SHOW_YEAR_MONTH_DAY
            ).setTitle("请选择结束时间")
                .setStartTime(initTime)
                .setEndTime(endLastTime)
                .setCanCyclic(false)
                .setSelectTime(if (endTime == 0L) initTime else endTime)
                .setListener {
                    isEndTime = false
                    endTime = it
                    endTimeStr = DateUtil.getLongToYYYY_MM_DD(it)
                    tvEndTime.text = endTimeStr
                    // Both charity dates are written into the param only here, after an end is
                    // picked.
                    imgTxtConsultParam.charityStartTime = startTimeStr
                    imgTxtConsultParam.charityEndDate = endTimeStr
                }.setCancelListener {
                    isEndTime = false
                }
            dialog.init()
            dialog.show()
        }

        tvMoreLabel.setOnClickListener {
            val scrollCloseDialog = ScrollCloseDialog()
            scrollCloseDialog.setTitle("选择标签", -1)
            scrollCloseDialog.setTitleDesc("无合适标签可在咨询内容中进行自定义输入")
            val choiceLabelFragment = ChoiceLabelFragment()
            scrollCloseDialog.setFragmentContent(choiceLabelFragment)
            scrollCloseDialog.show(supportFragmentManager)
            choiceLabelFragment.setChildSubjectCallback {
                editContent.append("#" + it.name)
            }
        }

        ivBack.setOnClickListener {
            finish()
        }

        // Opens the detail editor with the current text, images and target user, adding only
        // values that are not empty.
        llConsultDetail.setOnClickListener {
            val intent = Intent(it.context, EditConsultServiceDetailActivity::class.java)
            if (!imgTxtConsultParam.targetUser.isNullOrEmpty()){
                intent.putExtra("targetUser",imgTxtConsultParam.targetUser)
            }
            if (!imgTxtConsultParam.detail.isNullOrEmpty()){
                intent.putExtra("detail",imgTxtConsultParam.detail)
            }
            if (!imgTxtConsultParam.detailImage.isNullOrEmpty()){
                intent.putExtra("detailImage",imgTxtConsultParam.detailImage)
            }
            // goodsType 1 is passed with every opening of the detail editor.
            intent.putExtra("goodsType",1)
            intentActivityResultLauncher.launch(intent)
        }
    }

    /**
     * Registered while the activity is constructed, as the result API requires registration before
     * the activity starts.
     */
    private var intentActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val introduce = result.data?.getStringExtra("introduce")
                val serviceObject = result.data?.getStringExtra("serviceObject")
                val detailImage = result.data?.getStringExtra("detailImage")

                // The label shows "已添加" when either the introduction or the service object came
                // back; the images returned here do not affect it.
                if (introduce.isNullOrEmpty()){
                    if (!serviceObject.isNullOrEmpty()){
                        tvConsultDetail.text = "已添加"
                    }else{
                        tvConsultDetail.text = ""
                    }
                }else{
                    tvConsultDetail.text = "已添加"
                }


                // All three values are overwritten, including with null when the editor did not
                // return them.
                imgTxtConsultParam.detail = introduce
                imgTxtConsultParam.targetUser = serviceObject
                imgTxtConsultParam.detailImage = detailImage
            }
        }

    /**
     * Picked start and end dates in string form, as shown in the date rows and copied into the
     * param.
     */
    private var startTimeStr = ""
    private var endTimeStr = ""
    /**
     * Lower and upper bounds for the date pickers, set in initParam.
     */
    private var startFirstTime = 0L
    private var endLastTime = 0L
    /**
     * Guards against opening a second start or end date dialog.
     */
    private var isStartTime = false
    private var isEndTime = false
    /**
     * Picked dates in milliseconds; 0 means not set, which the end-date checks rely on.
     */
    private var startTime: Long = 0L
    private var endTime: Long = 0L
    /**
     * Enables the submit button only when content, price and duration are filled, and with the
     * charity switch on, both dates too.
     */
    private fun judgeBottomClickable() {
        //公益时间
        if (switchOffOn.isChecked) {
            //开关打开时需设置时间
            if (tvStartTime.text.isEmpty() || tvEndTime.text.isEmpty()) {
                setBottomNotEnable()
                return
            }
        }
        if (editContent.text.isEmpty() || editPrice.text.isEmpty() || tvConsultDuration.text.isEmpty()) {
            setBottomNotEnable()
        } else {
            setBottomEnable()
        }
    }

    /**
     * Turns the submit button off and shows its faded text and background.
     */
    private fun setBottomNotEnable() {
        tvCreateConsultSet.isEnabled = false
        tvCreateConsultSet.setTextColor(ContextCompat.getColor(this, R.color.white50))
        tvCreateConsultSet.setBackgroundResource(R.drawable.shape_6b67ee_a35cb1_alpha50_r25)
    }

    private fun setBottomEnable() {
        tvCreateConsultSet.isEnabled = true
        tvCreateConsultSet.setTextColor(ContextCompat.getColor(this, R.color.white))
        tvCreateConsultSet.setBackgroundResource(R.drawable.shape_6b67ee_a35cb1_r25)
    }


    /**
     * Checks run in order and stop at the first failure: content, price, duration, a zero price,
     * then charity dates when the switch is on.
     */
    private fun hasInvalidParam(): Boolean {
        return when {
            editContent.text.toString().isEmpty() -> {
                ToastUtils.showShortFailed(this, "请填写咨询内容")
                false
            }
            editPrice.text.toString().isEmpty() -> {
                ToastUtils.showShortFailed(this, "请填写价格")
                false
            }
            imgTxtConsultParam.duration.isNullOrEmpty() -> {
                ToastUtils.showShortFailed(this, "请选择时效")
                false
            }
            // Safe to parse here because the empty case was handled above; for example "0.0" is
            // refused as a zero price.
            editPrice.text.toString().toFloat() == 0f -> {
                ToastUtils.showShortFailed(this, "价格不能为0")
                false
            }
            // With charity on, the dates must be set before the form is copied into the param.
            switchOffOn.isChecked -> {
                if (tvStartTime.text.toString().isEmpty()) {
                    ToastUtils.showShortFailed(this, "请设置开始时间")
                    false
                } else if (tvEndTime.text.toString().isEmpty()) {
                    ToastUtils.showShortFailed(this, "请设置结束时间")
                    false
                } else {
                    imgTxtConsultParam.goodsContent = editContent.text.toString()
                    imgTxtConsultParam.price = editPrice.text.toString()
                    imgTxtConsultParam.charityStartTime = tvStartTime.text.toString()
                    imgTxtConsultParam.charityEndDate = tvEndTime.text.toString()
                    true
                }
            }
            else -> {
                // With charity off, the date rows are empty after the switch reset, so empty
                // strings are copied as the charity dates.
                imgTxtConsultParam.goodsContent = editContent.text.toString()
                imgTxtConsultParam.price = editPrice.text.toString()
                imgTxtConsultParam.charityStartTime = tvStartTime.text.toString()
                imgTxtConsultParam.charityEndDate = tvEndTime.text.toString()
                true
            }
        }
    }

}
