/*
 * Runs a form screen that creates a new phone consultation product or edits an existing one,
 * depending on whether a ConsultProductBean extra was passed. initData fills the form from that
 * extra, starts presenter requests, sets up the tag list, attaches the presenter observers and
 * wires every control, in that order. phoneAcceptPhoneTimeBean is the shared request object that
 * the prefill, the phone dialog, the time picker, the detail editor result and the final
 * validation all write into. On submit it passes validation and a sensitive-word check, then goes
 * to the presenter's create or update call, chosen by whether it carries an id. Success finishes
 * the screen.
 */
package com.prirodex.xuetang.chat.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.view.ScrollCloseDialog
import com.prirodex.xuetang.chat.adapters.ConsultTipAdapter
import com.prirodex.xuetang.chat.bean.AcceptPhoneTimeBean
import com.prirodex.xuetang.chat.bean.ConsultProductBean
import com.prirodex.xuetang.chat.bean.CreateConsultServiceBean
import com.prirodex.xuetang.chat.bean.HotTagListBean
import com.prirodex.xuetang.chat.bean.PhoneAcceptConsultTimeParam
import com.prirodex.xuetang.chat.bean.ScheduleTimeBean
import com.prirodex.xuetang.chat.presenter.CreateConsultProductPresenter
import com.prirodex.xuetang.chat.ui.fragment.ChoiceAcceptPhoneConsultFragment
import com.prirodex.xuetang.chat.ui.fragment.ChoiceLabelFragment
import com.prirodex.xuetang.common.dialog.InputTextDialog
import com.prirodex.xuetang.common.utils.KeyboardUtils
import com.prirodex.xuetang.common.utils.SensitiveWordsCheckUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import org.greenrobot.eventbus.EventBus

/**
 * Screen for a phone consultation product. The presenter comes from createPresenter and the layout
 * from getLayoutId.
 */
class CreatePhoneProductActivity : BaseKotlinActivity<CreateConsultProductPresenter>() {

    /**
     * Non-null only in edit mode, where it is read from the "consultProductBean" extra in
     * initParam.
     */
    private var consultProductBean: ConsultProductBean? = null
    /**
     * Backing list of the tag adapter, shared by reference with the adapter, so additions show
     * after notifyDataSetChanged.
     */
    private val consultTipList = ArrayList<HotTagListBean>() //专家热门标签
    /**
     * Blocks double submission. The submit click sets it to true. Failed validation, a failed
     * sensitive-word check, or either presenter result observer sets it back to false.
     */
    var isPhoneConsultCreating = false
    /**
     * Request body built up across the screen and passed unchanged to the presenter's create or
     * update call.
     */
    val phoneAcceptPhoneTimeBean = PhoneAcceptConsultTimeParam()

    /**
     * Entries shown by the time picker, first from the presenter's initScheduleDataList and later
     * replaced wholesale by the picker callback. Entries carry a selected flag plus start and end
     * times.
     */
    var acceptPhoneTimeList: ArrayList<AcceptPhoneTimeBean>? = null

    companion object {
        /**
         * Pass null, the default, to open the screen in create mode. The extra key must match the
         * one read in initParam.
         */
        fun startAct(
            context: Context,
            consultProductBean: ConsultProductBean? = null
        ) {
            val intent = Intent(context, CreatePhoneProductActivity::class.java)
            intent.putExtra("consultProductBean", consultProductBean)
            context.startActivity(intent)
        }
    }

    /**
     * initParam runs first so the form holds edit values before anything else. The presenter
     * requests start before addObserveListener attaches the observers.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initParam()
        loadExpertFlag()
        initRecyclerView()
        addObserveListener()
        addClickListener()
    }

    /**
     * Description:页面入参相关初始化
     */
    private fun initParam() {
        // With no extra this stays null, and the screen keeps create-mode defaults: the user's own
        // phone and no schedule.
        consultProductBean = intent?.getParcelableExtra("consultProductBean")
        // Default accept phone is the logged-in user's phone. In edit mode the expertPhone below
        // overwrites it.
        phoneAcceptPhoneTimeBean.acceptPhone = UserInfoUtil.getUserInfo().user_phone
        findViewById<TextView>(R.id.tvConsultDuration).text =
            phoneAcceptPhoneTimeBean.acceptPhone.toString()
        // Must run before the schedule merge below, which marks stored entries onto this list.
        acceptPhoneTimeList = mPresenter.initScheduleDataList()
        if (null != consultProductBean) {
            // The stored price is in hundredths. For example, 2550 becomes 2550 / 100f = 25.5,
            // shown as "25.5". A missing price gives 0, shown as "0.0".
            val nPrice = consultProductBean?.price ?: 0
            phoneAcceptPhoneTimeBean.acceptPhone = consultProductBean?.expertPhone
            phoneAcceptPhoneTimeBean.callPhoneTime = consultProductBean?.duration.toString()
            phoneAcceptPhoneTimeBean.id = consultProductBean?.id
            phoneAcceptPhoneTimeBean.goodsContent = consultProductBean?.goodsContent
            phoneAcceptPhoneTimeBean.consultPrice = (nPrice / 100f).toString()
            phoneAcceptPhoneTimeBean.detail = consultProductBean?.detail
            phoneAcceptPhoneTimeBean.detailImage = consultProductBean?.detailImage
            phoneAcceptPhoneTimeBean.targetUser = consultProductBean?.targetUser
            // The detail label reads "已添加" when either text detail or a detail image is present.
            // It is blank only when both are empty.
            if (phoneAcceptPhoneTimeBean.detail.isNullOrEmpty()) {
                if (phoneAcceptPhoneTimeBean.detailImage.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tvConsultDetail).text = ""
                } else {
                    findViewById<TextView>(R.id.tvConsultDetail).text = "已添加"
                }
            } else {
                findViewById<TextView>(R.id.tvConsultDetail).text = "已添加"
            }
            // scheduleTime is a JSON array string of ScheduleTimeBean. The literal text "null"
            // counts the same as no schedule.
            val scheduleTimeStr = consultProductBean?.scheduleTime
            if (!scheduleTimeStr.isNullOrEmpty() //不为空串且不为"null"
                && scheduleTimeStr != "null"
            ) {
                // Removing every backslash turns escaped JSON such as [{\"value\":...}] into text
                // Gson can parse. A backslash that belongs inside a value would be removed too.
                val jsonStr = scheduleTimeStr.replace("\\", "")
                if (jsonStr.isNotEmpty() && jsonStr != "null") {
                    //初始具体时间
                    val scheduleList = Gson().fromJson<ArrayList<ScheduleTimeBean>>(
                        jsonStr,
                        object : TypeToken<ArrayList<ScheduleTimeBean>>() {}.type
                    )
                    // Stored entries are matched to picker entries by value. A match copies the
                    // start and end times and marks the entry selected. Picker entries with no
                    // match keep their initial state.
                    for (item in scheduleList) {
                        acceptPhoneTimeList?.let { list ->
                            for (serverItem in list) {
                                if (item.value == serverItem.value) {
                                    serverItem.startTime = item.startTime
                                    serverItem.endTime = item.endTime
                                    serverItem.selected = true
                                }
                            }
                        }

                    }
                }
                // Built from the merged picker list, not from the parsed JSON, so only entries
                // with both a start and an end time are kept. This list is what hasInvalidParam
                // checks.
                phoneAcceptPhoneTimeBean.scheduleTime = ArrayList()
                acceptPhoneTimeList!!.let { list ->
                    for (item in list)
                        if (!item.startTime.isNullOrEmpty() && !item.endTime.isNullOrEmpty()) {
                            val serverAcceptTime = ScheduleTimeBean(
                                item.name, item.value,
                                item.startTime, item.endTime
                            )
                            phoneAcceptPhoneTimeBean.scheduleTime!!.add(serverAcceptTime)
                        }
                }
                findViewById<TextView>(R.id.tvAcceptConsultTime).text = "已设置，去修改"
            } else {
                findViewById<TextView>(R.id.tvAcceptConsultTime).text = ""
            }
            // The TextWatchers are added later in addClickListener, so these prefilled values do
            // not pass through the counter or the price rules.
            findViewById<EditText>(R.id.editContent).setText(consultProductBean?.goodsContent)
            findViewById<EditText>(R.id.editPrice).setText((nPrice / 100f).toString())
            findViewById<TextView>(R.id.tvConsultDuration).text =
                consultProductBean?.expertPhone
            // Duration is shown as a whole number of minutes taken directly from the bean.
            findViewById<TextView>(R.id.tvPhoneTime).text =
                "每次咨询通话时长: ${consultProductBean?.duration}分钟"
        }
    }

    /**
     * Description:加载专家标签
     */
    private fun loadExpertFlag() {
        // Only starts the two presenter requests. Nothing here handles their results.
        mPresenter.getExpertTips()
        mPresenter.getChoiceConsultTime()
    }


    /**
     * Description:专家热门标签初始化
     */
    private fun initRecyclerView() {
        // Horizontal single-row list of at most three hot tags, as filled by the childSubjectLD
        // observer.
        findViewById<RecyclerView>(R.id.rvConsultTips).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rvConsultTips).adapter =
            ConsultTipAdapter(consultTipList).apply {
                // The callback passes a position in consultTipList. The tag's flagName is appended
                // to the content field with a leading '#', so tag "abc" adds "#abc".
                setConsultTipCallback {
                    findViewById<EditText>(R.id.editContent).append("#${consultTipList[it].flagName}")
                }
            }
    }


    /**
     * Description:添加观察者监听
     */
    private fun addObserveListener() {
        // Keeps at most three tags: a list of 5 adds indices 0, 1 and 2, and a list of 2 adds
        // both. Each emission appends to the list rather than replacing it. An empty or null
        // result leaves the list unchanged.
        mPresenter.childSubjectLD.observe(this, {
            if (!it.isNullOrEmpty()) {
                if (it.size > 3) {
                    for (index in 0..2) {
                        consultTipList.add(it[index])
                    }
                } else {
                    consultTipList.addAll(it)
                }
                findViewById<RecyclerView>(R.id.rvConsultTips).adapter?.notifyDataSetChanged()
            }
        })

        // Create result. It always clears the submit guard. On success it posts
        // CreateConsultServiceBean(2) on the default EventBus before finishing, so subscribers can
        // react. On failure the screen stays open for another try.
        mPresenter.phoneConsultLD.observe(this, {
            isPhoneConsultCreating = false
            if (it) {
                ToastUtils.showShortSuccess(this, "设置成功")
                EventBus.getDefault().post(CreateConsultServiceBean(2))
                finish()
            } else {
                ToastUtils.showShortFailed(this, "设置失败")
            }
        })

        // Update result, handled the same way as creation but with the "modified" toasts.
        mPresenter.updatePhoneConsultLD.observe(this, {
            isPhoneConsultCreating = false
            if (it) {
                ToastUtils.showShortSuccess(this, "修改成功")
                EventBus.getDefault().post(CreateConsultServiceBean(2))
                finish()
            } else {
                ToastUtils.showShortFailed(this, "修改失败")
            }
        })
    }


    /**
     * Description:添加点击事件监听
     */
    private fun addClickListener() {
        // Back closes the screen without saving anything.
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }
        //选择标签
        findViewById<TextView>(R.id.tvMoreLabel).setOnClickListener {
            // Bottom dialog that hosts ChoiceLabelFragment. Picked labels are appended to the
            // content text rather than stored separately.
            val choiceFlagDialog = ScrollCloseDialog().apply {
                setTitle("选择标签", -1)
                setTitleDesc("无合适标签可在咨询内容中进行自定义输入")
            }
            // 自定义视图
            val contentFragment = ChoiceLabelFragment()
            choiceFlagDialog.setFragmentContent(contentFragment)
            choiceFlagDialog.show(this.supportFragmentManager)
            // The callback is attached after show. Each pick appends "#name", so several picks add
            // several tags.
            contentFragment.setChildSubjectCallback {
                findViewById<EditText>(R.id.editContent).append("#${it.name}")
            }
        }

        //输入文字统计
        findViewById<EditText>(R.id.editContent).addTextChangedListener(object : TextWatcher {
            // Live character counter for the content field. It shows "0" in grey when empty, and
            // otherwise the length in the darker colour.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tvInputNum).text = "0"
                    findViewById<TextView>(R.id.tvInputNum).setTextColor(
                        ContextCompat.getColor(
                            this@CreatePhoneProductActivity,
                            R.color.color_aaaaaa
                        )
                    )
                } else {
                    findViewById<TextView>(R.id.tvInputNum).text = s.length.toString()
                    findViewById<TextView>(R.id.tvInputNum).setTextColor(
                        ContextCompat.getColor(
                            this@CreatePhoneProductActivity,
                            R.color.color_333333
                        )
                    )
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        //输入小数点限制
        findViewById<EditText>(R.id.editPrice).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Price rules run in order on text captured on entry. Each setText here fires this
            // watcher again, so a corrected value is checked once more against every rule.
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) {
                    val str = s.toString()
                    // A leading dot gets a zero in front, for example ".5" becomes "0.5". The
                    // cursor goes to index 2 + 1 = 3, the end of the new text.
                    if (str.contains('.') && str.indexOf('.') == 0) {
                        findViewById<EditText>(R.id.editPrice)?.setText("0${findViewById<EditText>(R.id.editPrice)?.text}")
                        findViewById<EditText>(R.id.editPrice)?.setSelection(s.length + 1)
                    }
                    // Counts dots so a second one can be removed. This rule only drops the last
                    // character, for example "1.2." becomes "1.2", so it assumes the extra dot was
                    // typed at the end.
                    var pointCount = 0 //小数点的个数
                    for (c in str) {
                        if (c == '.') {
                            pointCount += 1
                        }
                    }
                    if (pointCount > 1) {
                        findViewById<EditText>(R.id.editPrice)?.setText(
                            s.subSequence(
                                0,
                                s.length - 1
                            ).toString()
                        )
                        findViewById<EditText>(R.id.editPrice)?.setSelection(findViewById<EditText>(R.id.editPrice)?.text?.length ?: 0)
                    }
                    // At most two digits are kept after the dot, e.g. "12.345" (dot at 2, length 6)
                    // is cut to "12.34".
                    if (str.contains('.') && str.indexOf('.') < s.length - 3) {
                        findViewById<EditText>(R.id.editPrice)?.setText(
                            s.subSequence(
                                0,
                                str.indexOf('.') + 3
                            ).toString()
                        )
                        findViewById<EditText>(R.id.editPrice)?.setSelection(findViewById<EditText>(R.id.editPrice)?.text?.length ?: 0)
                    }
                    // Values above 10000 are clamped, for example "12000" becomes "10000" with the
                    // cursor at 5, the end. Text that does not parse as a float is caught and only
                    // logged.
                    try {
                        if (s.toString().toFloat() > 10000) {
                            findViewById<EditText>(R.id.editPrice)?.setText("10000")
                            findViewById<EditText>(R.id.editPrice)?.setSelection(5)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Two leading zeros are replaced by "0.0", for example "00" becomes "0.0" with
                    // the cursor at 3, the end.
                    if (s.length > 1
                        && s[0] == '0'
                        && s[1] == '0'
                    ) {
                        findViewById<EditText>(R.id.editPrice)?.setText("0.0")
                        findViewById<EditText>(R.id.editPrice)?.setSelection(3)
                    }
                }
            }
        })
        // Opens the time picker on the current list. Its callback replaces acceptPhoneTimeList and
        // rebuilds the schedule sent to the server.
        findViewById<LinearLayout>(R.id.llAcceptConsultTime).setOnClickListener {
            val selectTime = ChoiceAcceptPhoneConsultFragment()
                .setSelectedAcceptPhoneTime(acceptPhoneTimeList)
                .setAcceptPhoneTimeCallback {
                    acceptPhoneTimeList = it
                    // An empty result, or one with no selected entry, clears both the label and
                    // the request schedule, which later fails the schedule check in
                    // hasInvalidParam.
                    if (it.isEmpty()) {
                        findViewById<TextView>(R.id.tvAcceptConsultTime).text = ""
                        phoneAcceptPhoneTimeBean.scheduleTime?.clear()
                    } else {
                        var isSelected = false
                        for (item in it) {
                            if (item.selected) {
                                isSelected = true
                            }
                        }
                        if (!isSelected) {
                            findViewById<TextView>(R.id.tvAcceptConsultTime).text = ""
                            phoneAcceptPhoneTimeBean.scheduleTime?.clear()
                            return@setAcceptPhoneTimeCallback
                        }
                        findViewById<TextView>(R.id.tvAcceptConsultTime).text = "已设置，去修改"
                        // In create mode the schedule list does not exist yet, so it is created
                        // here. In edit mode it is cleared and rebuilt.
                        if (phoneAcceptPhoneTimeBean.scheduleTime == null) {
                            phoneAcceptPhoneTimeBean.scheduleTime = ArrayList()
                        } else {
                            phoneAcceptPhoneTimeBean.scheduleTime?.clear()
                        }
                        // Every entry with both a start and an end time is added, whether or not
                        // its selected flag is set.
                        for (item in it) {
                            if (!item.startTime.isNullOrEmpty() && !item.endTime.isNullOrEmpty()) {
                                val serverAcceptTime = ScheduleTimeBean(
                                    item.name, item.value,
                                    item.startTime, item.endTime
                                )
                                phoneAcceptPhoneTimeBean.scheduleTime!!.add(serverAcceptTime)
                            }
                        }
                    }
                }
            selectTime.show(supportFragmentManager)
        }

        // Lets the user type a different accept phone. Confirm writes the raw input into the
        // request and the tvConsultDuration text. An empty value is only rejected later, by
        // hasInvalidParam.
        findViewById<LinearLayout>(R.id.llSetAcceptPhone).setOnClickListener {
            val editPhone = InputTextDialog(this)
            editPhone.setDlgParam(
                InputTextDialog.DlgParamBuilder()
                    .setTitle("具体接受咨询的手机号码")
                    .setInputType(7)
                    .setCancelable(true)
                    .setHintStr("输入接受咨询的新手机号码")
                    .setCloseBtnType(2)
                    .setLeftClick("取消") {
                        editPhone.dismiss()
                    }.setRightClick("确定") {
                        phoneAcceptPhoneTimeBean.acceptPhone = editPhone.getInputStr()
                        findViewById<TextView>(R.id.tvConsultDuration).text =
                            editPhone.getInputStr()
                        editPhone.dismiss()
                    }.build()
            )
            editPhone.show()
        }

        // Submit flow. The guard stops a second tap while a request is pending. hasInvalidParam
        // returns true when every check passes, and it also copies content and price into the
        // request. That copy is why it must run before the sensitive-word check reads
        // goodsContent.
        findViewById<TextView>(R.id.tvCreatePhone).setOnClickListener {
            if (isPhoneConsultCreating) return@setOnClickListener
            KeyboardUtils.hideKeyboard(this, findViewById<EditText>(R.id.editContent))
            isPhoneConsultCreating = true
            if (hasInvalidParam()) {
                SensitiveWordsCheckUtil().checkSensitiveWordStatusListener(
                    this, phoneAcceptPhoneTimeBean.goodsContent
                ) { isValid ->
                    if (isValid) {
                        // No id means create mode. In edit mode the id comes from the product bean
                        // in initParam.
                        if (phoneAcceptPhoneTimeBean.id.isNullOrEmpty()) {
                            mPresenter.createPhoneConsultProduct(phoneAcceptPhoneTimeBean)
                        } else {
                            mPresenter.updatePhoneConsultProduct(phoneAcceptPhoneTimeBean)
                        }
                    } else {
                        isPhoneConsultCreating = false
                    }
                }
            } else {
                isPhoneConsultCreating = false
            }
        }

        // Opens the detail editor with the current detail values. Only non-empty values are sent
        // as extras, and goodsType is 2. The result comes back through
        // intentActivityResultLauncher.
        findViewById<LinearLayout>(R.id.llConsultDetail).setOnClickListener {
            val intent = Intent(it.context, EditConsultServiceDetailActivity::class.java)
            if (!phoneAcceptPhoneTimeBean.targetUser.isNullOrEmpty()) {
                intent.putExtra("targetUser", phoneAcceptPhoneTimeBean.targetUser)
            }
            if (!phoneAcceptPhoneTimeBean.detail.isNullOrEmpty()) {
                intent.putExtra("detail", phoneAcceptPhoneTimeBean.detail)
            }
            if (!phoneAcceptPhoneTimeBean.detailImage.isNullOrEmpty()) {
                intent.putExtra("detailImage", phoneAcceptPhoneTimeBean.detailImage)
            }
            intent.putExtra("goodsType", 2)
            intentActivityResultLauncher.launch(intent)
        }
    }

    /**
     * Registered in a field initializer so it exists before the activity starts, as the Activity
     * Result API requires.
     */
    private val intentActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Only an OK result is applied. Cancelling keeps the previous detail values.
            if (it.resultCode == Activity.RESULT_OK) {
                val introduce = it.data?.getStringExtra("introduce")
                val serviceObject = it.data?.getStringExtra("serviceObject")
                val detailImage = it.data?.getStringExtra("detailImage")
                // The label here depends on introduce or serviceObject. initParam instead uses
                // detail or detailImage.
                if (introduce.isNullOrEmpty()) {
                    if (serviceObject.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.tvConsultDetail).text = ""
                    } else {
                        findViewById<TextView>(R.id.tvConsultDetail).text = "已添加"
                    }
                } else {
                    findViewById<TextView>(R.id.tvConsultDetail).text = "已添加"
                }
                // All three fields are overwritten. A missing extra sets its field to null.
                this.phoneAcceptPhoneTimeBean.detail = introduce
                this.phoneAcceptPhoneTimeBean.targetUser = serviceObject
                this.phoneAcceptPhoneTimeBean.detailImage = detailImage
            }
        }


    /**
     * Description:根据输入情况设置底部创建按钮是否可点击
     */
    private fun judgeBottomClickable() {
        // Enabled only when content, price, the picker list and the accept phone are all
        // non-empty. It checks that the picker list exists, not that an entry is selected.
        val introduce = findViewById<EditText>(R.id.editContent).text.toString()
        val price = findViewById<EditText>(R.id.editPrice).text.toString()
        if (introduce.isNotEmpty()
            && price.isNotEmpty()
            && !acceptPhoneTimeList.isNullOrEmpty() &&
            !phoneAcceptPhoneTimeBean.acceptPhone.isNullOrEmpty()
        ) {
            setBottomEnable()
        } else {
            setBottomNotEnable()
        }
    }


    /**
     * Description:设置底部创建按钮变为不可点击状态
     */
    private fun setBottomNotEnable() {
        // Disabled look: the button cannot be clicked, and it gets half-white text and the
        // 50%-alpha background.
        findViewById<TextView>(R.id.tvCreatePhone).isEnabled = false
        findViewById<TextView>(R.id.tvCreatePhone).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.white50
            )
        )
        findViewById<TextView>(R.id.tvCreatePhone).setBackgroundResource(
            R.drawable.shape_6b67ee_a35cb1_alpha50_r25
        )
    }

    /**
     * Description:设置底部创建按钮变为可点击状态
     */
    private fun setBottomEnable() {
        // Enabled look: the button can be clicked, with white text and the full-opacity
        // background.
        findViewById<TextView>(R.id.tvCreatePhone).isEnabled = true
        findViewById<TextView>(R.id.tvCreatePhone).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        )
        findViewById<TextView>(R.id.tvCreatePhone).setBackgroundResource(
            R.drawable.shape_6b67ee_a35cb1_r25
        )
    }

    /**
     * Description:判断是否合法
     */
    private fun hasInvalidParam(): Boolean {
        // Checks run in order, and the first failure shows its toast and returns false. True means
        // every check passed.
        val introduce = findViewById<EditText>(R.id.editContent).text.toString()
        if (introduce.isEmpty()) {
            ToastUtils.showShortFailed(this, "请填写咨询内容")
            return false
        }
        val price = findViewById<EditText>(R.id.editPrice).text.toString()
        if (price.isEmpty()) {
            ToastUtils.showShortFailed(this, "请填写价格")
            return false
        }
        // Rejects zero values such as "0" or "0.0". The price watcher has already turned a bare
        // "." into "0.", which also parses to 0.
        if (findViewById<EditText>(R.id.editPrice).text.toString().toFloat() == 0f) {
            ToastUtils.showShortFailed(this, "价格不能为0")
            return false
        }
        // The schedule list is filled only by initParam or the time picker callback, so a picker
        // result with no selection is rejected here.
        if (phoneAcceptPhoneTimeBean.scheduleTime.isNullOrEmpty()){
            ToastUtils.showShortFailed(this, "请选择时效")
            return false
        }
        if (phoneAcceptPhoneTimeBean.acceptPhone.isNullOrEmpty()){
            ToastUtils.showShortFailed(this, "请输入接受电话")
            return false
        }
        // The price is stored exactly as typed, in yuan with at most two decimals, unlike the
        // hundredths value read in initParam.
        phoneAcceptPhoneTimeBean.goodsContent =
            findViewById<EditText>(R.id.editContent).text.toString()
        phoneAcceptPhoneTimeBean.consultPrice =
            findViewById<EditText>(R.id.editPrice).text.toString()
        return true
    }


    /**
     * The presenter is built with this activity, and its calls and LiveData are used throughout
     * the screen.
     */
    override fun createPresenter(): CreateConsultProductPresenter? {
        return CreateConsultProductPresenter(this)
    }

    /**
     * Layout that holds every view id looked up in this class.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_create_phone_product
    }
}
