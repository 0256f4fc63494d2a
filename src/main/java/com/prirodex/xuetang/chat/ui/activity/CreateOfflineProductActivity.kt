/*
 * Lets a user create a new offline consultation product or edit an existing one through a single
 * form, then sends it through CreateConsultProductPresenter. initData wires the screen in a fixed
 * order: it reads the optional ConsultProductBean from the intent, attaches view listeners, sets
 * up the tag list, observes the presenter's LiveData, loads tags and durations, and prefills the
 * form when a bean was passed. Pickers and dialogs write each choice both into its view and into
 * the shared consultOfflineParam, and hasInvalidParam copies the free-text fields in only after
 * every check passes. Submitting runs a sensitive-word check and then calls create or update,
 * depending on whether the param carries an id. The presenter's result LiveData clears
 * isCreatingConsult, and on success it posts CreateConsultServiceBean(3) and finishes.
 */
package com.prirodex.xuetang.chat.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.view.ScrollCloseDialog
import com.prirodex.xuetang.chat.adapters.ConsultTipAdapter
import com.prirodex.xuetang.chat.bean.ChoiceConsultTimeBean
import com.prirodex.xuetang.chat.bean.ConsultOfflineParam
import com.prirodex.xuetang.chat.bean.ConsultProductBean
import com.prirodex.xuetang.chat.bean.CreateConsultServiceBean
import com.prirodex.xuetang.chat.bean.HotTagListBean
import com.prirodex.xuetang.chat.presenter.CreateConsultProductPresenter
import com.prirodex.xuetang.chat.ui.fragment.ChoiceConsultTimeFragment
import com.prirodex.xuetang.chat.ui.fragment.ChoiceLabelFragment
import com.prirodex.xuetang.common.base.viewbinging_base.BaseDialog
import com.prirodex.xuetang.common.bean.RegionNew
import com.prirodex.xuetang.common.dialog.DlgLocationPicker
import com.prirodex.xuetang.common.dialog.DlgRegionSelectedNew
import com.prirodex.xuetang.common.dialog.InputTextDialog
import com.prirodex.xuetang.common.utils.DateUtil
import com.prirodex.xuetang.common.utils.KeyboardUtils
import com.prirodex.xuetang.common.utils.SensitiveWordsCheckUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.user.dialog.PersonDateFiveDialog
import com.prirodex.xuetang.user.dialog.PersonDateThreeDialog
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

/**
 * Keeps each time choice twice: as millisecond fields used for picker ranges and ordering checks,
 * and as formatted strings inside consultOfflineParam, which is what gets uploaded.
 */
class CreateOfflineProductActivity : BaseKotlinActivity<CreateConsultProductPresenter>() {

    fun getConsultProductBean(): ConsultProductBean? = consultProductBean

    /**
     * Only replaces the field; it does not run setUpdateOfflineConsult again, so the views keep
     * whatever was prefilled in initData.
     */
    fun setConsultProductBean(consultProductBean: ConsultProductBean?) {
        this.consultProductBean = consultProductBean
    }
    //收费项目
    private var consultProductBean : ConsultProductBean? = null
    //选中时间
    var choiceConsultTimeSelected : ChoiceConsultTimeBean? =null
    //时间集合
    val choiceConsultTimeList = ArrayList<ChoiceConsultTimeBean>()
    //上传的数据参数
    val consultOfflineParam = ConsultOfflineParam()
    //标签
    private val consultTipList = ArrayList<HotTagListBean>()
    //标签是否可点击（已有报名时不可点）
    private var isTipClick = true
    /**
     * Millisecond timestamps behind the four time pickers, where 0 means nothing has been picked
     * yet. The end pickers use the matching start value as their lower bound, and hasInvalidParam
     * compares them at submit time.
     */
    private var actStartTime  = 0L
    private var actEndTime  = 0L
    private var signUpStartTime = 0L
    private var signUpEndTime  = 0L
    /**
     * Upper bound passed to every date picker on this screen, parsed once by DateUtil from a fixed
     * date string.
     */
    private var choiceDateEndTime = DateUtil.getTimeYY_MM_DD("2100-01-01")
    private var dlgCitySelected: DlgRegionSelectedNew? = null
    /**
     * The last region picked in DlgLocationPicker, kept so the picker can preselect it when
     * reopened. Edit mode fills only the codes in consultOfflineParam, not these fields, so the
     * first opening after a prefill has no preselection.
     */
    private var provinceLocation:RegionNew? = null
    private var cityLocation:RegionNew? = null
    /**
     * Becomes true once an activity start time exists, either picked or loaded in edit mode, and
     * is never reset to false. The start picker's cancel listener checks it before clearing
     * actStartTime.
     */
    private var isSelectedActStartTime = false
    /**
     * Guards against double submission. The submit click sets it before the asynchronous
     * sensitive-word check, and it is cleared when that check fails or when either result LiveData
     * fires.
     */
    internal var isCreatingConsult = false
    /**
     * 可否创建报名
     */
    private var isCreateConsultActive = true
    override fun getLayoutId(): Int = R.layout.activity_create_offline_product

    /**
     * Order matters here. initParam must run before setUpdateOfflineConsult, which overwrites its
     * defaults. addViewClickListener must also run first, because the prefill sets switchOffOn
     * checked, and only the listener shows llMoreOfflineConsult and sets isMore for that change.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initParam()
        addViewClickListener()
        initRecyclerView()
        addObserveListener()
        loadExpertFlag()
        setUpdateOfflineConsult()
    }

    private fun initParam() {
        // Returns null when the screen was opened for creation, which leaves every later let block
        // skipped.
        consultProductBean = intent?.getParcelableExtra("consultProductBean")
        // Default phone comes from the logged-in user's info. Edit mode replaces it with the
        // product's phone, and either value is shown in tvConsultDuration at the end of
        // setUpdateOfflineConsult.
        consultOfflineParam.expertPhone = UserInfoUtil.getUserInfo().user_phone
        // "0" is the single-consultation mode; the switch listener and the edit prefill set "1"
        // for the multi-person activity mode.
        consultOfflineParam.isMore = "0"
    }
    /**
     * 处理修改资料部分的逻辑，编辑
     */
    private fun setUpdateOfflineConsult() {
        // Edit mode: copies the product into consultOfflineParam and the views, so that
        // hasInvalidParam and the update call see the stored values even for fields the user never
        // touches.
        consultProductBean?.let {
            consultOfflineParam.id = it.id
            consultOfflineParam.goodsContent = it.goodsContent
            // The bean's price is divided by 100 for display and upload, so 12345 becomes 123.45.
            // A null price gives 0.0, which hasInvalidParam rejects unless the user enters another
            // price.
            val price = (it.price ?: 0) / 100f
            consultOfflineParam.price = price.toString()
            consultOfflineParam.provinceCode = it.provinceCode
            consultOfflineParam.cityCode = it.cityCode
            consultOfflineParam.duration = it.duration.toString()
            consultOfflineParam.durationDescribe = it.durationDescribe
            consultOfflineParam.expertPhone = it.expertPhone
            consultOfflineParam.detail = it.detail
            consultOfflineParam.detailImage = it.detailImage
            consultOfflineParam.targetUser = it.targetUser
            // The detail row shows a marker only when text or images were saved; otherwise it is
            // blank.
            if (consultOfflineParam.detail.isNullOrEmpty()
                && consultOfflineParam.detailImage.isNullOrEmpty()){
                findViewById<TextView>(R.id.tvConsultDetail).text = ""
            }else{
                findViewById<TextView>(R.id.tvConsultDetail).text = "已添加"
            }
            // A positive maxNum marks a product created in activity mode. The switch is locked on
            // so the mode cannot change, and all activity fields are restored.
            if ((it.maxNum ?: 0) > 0) {
                isCreateConsultActive = false
                consultOfflineParam.isMore = "1"
                findViewById<Switch>(R.id.switchOffOn).isEnabled = false
                consultOfflineParam.actStartTime = it.actStartTime
                consultOfflineParam.actEndTime = it.actEndTime
                consultOfflineParam.enrollStartTime = it.enrollStartTime
                consultOfflineParam.enrollEndTime = it.enrollEndTime
                consultOfflineParam.actAddress = it.actAddress
                consultOfflineParam.maxNum = it.maxNum.toString()

                // Setting isChecked here fires the checked listener from addViewClickListener,
                // which makes llMoreOfflineConsult visible and sets isMore to "1" again.
                findViewById<Switch>(R.id.switchOffOn).isChecked = true
                findViewById<TextView>(R.id.tvActiveStartTime).text = it.actStartTime
                findViewById<TextView>(R.id.tvActiveEndTime).text = it.actEndTime
                findViewById<TextView>(R.id.tvSignUpStartTime).text = it.enrollStartTime
                findViewById<TextView>(R.id.tvSignUpEndTime).text = it.enrollEndTime
                findViewById<EditText>(R.id.editActiveAddress).setText(it.actAddress)
                findViewById<EditText>(R.id.editMaxUser).setText(it.maxNum.toString())

                // Parses the stored strings back to milliseconds so the end pickers get a lower
                // bound and the ordering and day checks in hasInvalidParam work without
                // re-picking. isSelectedActStartTime is set so cancelling the start picker keeps
                // this value.
                actStartTime = DateUtil.getTimeYY_MM_DD_HH_MM(it.actStartTime)
                isSelectedActStartTime = true
                actEndTime = DateUtil.getTimeYY_MM_DD_HH_MM(it.actEndTime)
                signUpStartTime = DateUtil.getTimeYY_MM_DD_HH_MM(it.enrollStartTime)
                signUpEndTime = DateUtil.getTimeYY_MM_DD_HH_MM(it.enrollEndTime)
                //单独处理已经报名的订单
                if (it.enrollStatus == 1){
                    findViewById<TextView>(R.id.tvMoreLabel).isEnabled = false
                    findViewById<EditText>(R.id.editContent).isEnabled = false
                    findViewById<EditText>(R.id.editPrice).isEnabled = false
                    findViewById<LinearLayout>(R.id.llChoiceOfflineAddress).isEnabled = false
                    findViewById<TextView>(R.id.tvOfflineTime).isEnabled = false
                    findViewById<LinearLayout>(R.id.llSetAcceptPhone).isEnabled = false
                    findViewById<TextView>(R.id.tvSignUpStartTime).isEnabled = false
                    findViewById<TextView>(R.id.tvSignUpEndTime).isEnabled = false
                    findViewById<EditText>(R.id.editMaxUser).isEnabled = false
                    isTipClick = false
                }

                // In activity mode vClickView is shown, and a tap on it only shows a toast.
                findViewById<View>(R.id.vClickView).visibility = View.VISIBLE
                findViewById<View>(R.id.vClickView).setOnClickListener {
                    ToastUtils.showShortFailed(mContext,"活动开始不可修改")
                }

            } else {
                // Single-mode products hide the whole more-setting section, so the switch cannot
                // be reached while editing them.
                findViewById<View>(R.id.vClickView).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llMoreSetting).visibility = View.GONE
                findViewById<View>(R.id.vMoreServiceSetting).visibility = View.GONE
            }
            findViewById<EditText>(R.id.editContent).setText(it.goodsContent)
            findViewById<EditText>(R.id.editPrice).setText(price.toString())
            // Shows the saved province and city names joined by the same separator that the
            // location picker uses.
            findViewById<TextView>(R.id.tvOfflineAddress).text = "${it.provinceName}・${it.cityName}"
            findViewById<TextView>(R.id.tvOfflineTime).text = it.durationDescribe.toString()
        } ?: findViewById<View>(R.id.vClickView).setVisibility(View.GONE)
        // Runs in both modes, so the phone row shows either the user's own phone or the product's
        // saved phone.
        findViewById<TextView>(R.id.tvConsultDuration).text = consultOfflineParam.expertPhone

    }

    private fun addViewClickListener() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            onBackPressed()
        }

        // Opens a tag chooser inside ScrollCloseDialog; every chosen tag is appended to the
        // content as "#" plus its name, so picking the same tag twice adds it twice.
        findViewById<TextView>(R.id.tvMoreLabel).setOnClickListener {
            val scrollCloseDialog = ScrollCloseDialog()
            scrollCloseDialog.setTitle("选择标签",-1)
            scrollCloseDialog.setTitleDesc("无合适标签可在咨询内容中进行自定义输入")
            val choiceLabelFragment = ChoiceLabelFragment()
            scrollCloseDialog.setFragmentContent(choiceLabelFragment)
            scrollCloseDialog.show(supportFragmentManager)
            choiceLabelFragment.setChildSubjectCallback {
                findViewById<EditText>(R.id.editContent).append("#" + it.name)
            }
        }
        //输入信息监听
        findViewById<EditText>(R.id.editContent).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Live character counter: "0" in a grey colour when empty, otherwise the length in a
            // darker colour.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tvInputNum).text = "0"
                    findViewById<TextView>(R.id.tvInputNum).setTextColor(
                        ContextCompat.getColor(
                            this@CreateOfflineProductActivity,
                            R.color.color_aaaaaa
                        )
                    )
                } else {
                    findViewById<TextView>(R.id.tvInputNum).text = s.length.toString()
                    findViewById<TextView>(R.id.tvInputNum).setTextColor(
                        ContextCompat.getColor(
                            this@CreateOfflineProductActivity,
                            R.color.color_333333
                        )
                    )
                }
            }
        })

        findViewById<EditText>(R.id.editPrice).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each setText below runs this watcher again on the new text, so every rule is checked
            // again after any rewrite. For example, ".5" becomes "0.5", "1.2." becomes "1.2",
            // "12.345" becomes "12.34", "20000" becomes "10000", and a leading "00" becomes "0.0".
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) {
                    // A price that starts with '.' gets a '0' in front, and the cursor is moved to
                    // the end of the longer text.
                    if (s.contains('.') && s.indexOf('.') == 0) {
                        findViewById<EditText>(R.id.editPrice)?.setText('0'.toString() + findViewById<EditText>(R.id.editPrice)?.text)
                        findViewById<EditText>(R.id.editPrice)?.setSelection(
                            s.length + 1
                        )
                    }
                    // 过滤掉不止一个‘.’的情况
                    val stringBuilder = StringBuilder()
                    // Counts the '.' characters. When there are two or more, the last character is
                    // dropped, and that rewrite triggers this watcher again.
                    for (i in 0 until s.length) {
                        val c = s[i]
                        if (c == '.') {
                            stringBuilder.append(c)
                        }
                    }
                    if (stringBuilder.length > 1) {
                        findViewById<EditText>(R.id.editPrice)?.setText(
                            s.subSequence(
                                0,
                                s.length - 1
                            ).toString()
                        )
                        findViewById<EditText>(R.id.editPrice)?.setSelection(
                            findViewById<EditText>(R.id.editPrice)?.text?.length ?: 0
                        )
                    }
                    // 小数点后只保留两位
                    try {
                        // The text is cut to two digits after the '.'.
                        if (s.contains('.') && s.indexOf('.') < s.length - 3) {
                            findViewById<EditText>(R.id.editPrice)?.setText(
                                s.subSequence(
                                    0,
                                    s.indexOf('.') + 3
                                ).toString()
                            )
                            findViewById<EditText>(R.id.editPrice)?.setSelection(s.indexOf('.') + 3)
                        }
                        // Any value above 10000 is replaced by "10000". A text that cannot be
                        // parsed as a float throws here, and the catch logs it instead of letting
                        // the watcher crash.
                        if (s.toString().toFloat() > 10000.toFloat()) {
                            findViewById<EditText>(R.id.editPrice)?.setText("10000")
                            findViewById<EditText>(R.id.editPrice)?.setSelection(5)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // A price starting with "00" is reset to "0.0"; hasInvalidParam later rejects
                    // it because it parses to 0.
                    if (s.length > 1 && s[0] == '0' && s[1] == '0') {
                        findViewById<EditText>(R.id.editPrice)?.setText("0.0")
                        findViewById<EditText>(R.id.editPrice)?.setSelection(3)
                    }
                }
            }
        })

        // hasInvalidParam returns true only when every check passes, and it also copies the text
        // fields into consultOfflineParam. Validation toasts still appear while a request is in
        // flight, because the busy flag is checked after validation.
        findViewById<TextView>(R.id.tvCreateOffline).setOnClickListener {
            if (hasInvalidParam()) {
                if (isCreatingConsult) return@setOnClickListener
                KeyboardUtils.hideKeyboard(this,findViewById<EditText>(R.id.editContent))
                isCreatingConsult = true
                // The check uses the goodsContent just copied in by hasInvalidParam. On a failed
                // check the flag is cleared here so the user can submit again; on success it stays
                // set until a result LiveData fires.
                SensitiveWordsCheckUtil().checkSensitiveWordStatusListener(this,consultOfflineParam.goodsContent){
                    if(it){
                        //传递咨询内容
                        if (consultOfflineParam.id.isNullOrEmpty()){
                            mPresenter.createOfflineConsultProduct(consultOfflineParam)
                        }else{
                            mPresenter.updateOfflineConsultProduct(consultOfflineParam)
                        }
                    }else{
                        isCreatingConsult = false
                    }
                }
            }
        }
        //咨询服务，点击地址，查询用
        findViewById<LinearLayout>(R.id.llChoiceOfflineAddress).setOnClickListener {
            // Stores both the names shown in the view and the codes sent to the server. Choosing
            // no city shows a toast and leaves the previous selection unchanged.
            val dlgRegionSelectedNew = DlgLocationPicker(this) { provinceTemp, cityTemp ->
                if (cityTemp == null) {
                    ToastUtils.showShortFailed(mContext,"请选择城市")
                    return@DlgLocationPicker
                }
                findViewById<TextView>(R.id.tvOfflineAddress).text =
                    provinceTemp.name + "・" + cityTemp.name

                provinceLocation = provinceTemp
                cityLocation = cityTemp

                consultOfflineParam.provinceCode = provinceTemp.code
                consultOfflineParam.cityCode = cityTemp.code
            }
            // Local copies let both values be smart-cast to non-null; preselection happens only
            // when both were picked earlier on this screen.
            val provinceTemp = provinceLocation
            val cityTemp = cityLocation
            if (provinceTemp != null && cityTemp != null) {
                dlgRegionSelectedNew.setProvinceCity(
                    provinceTemp.code,
                    cityTemp.code
                )
            }
            dlgRegionSelectedNew.show()
        }
        //设置手机号
        findViewById<LinearLayout>(R.id.llSetAcceptPhone).setOnClickListener {
            // Confirming stores exactly what was typed, even an empty string, which
            // hasInvalidParam then rejects at submit time.
            val inputTextDialog = InputTextDialog(this)
            inputTextDialog.setDlgParam(
                InputTextDialog.DlgParamBuilder()
                    .setTitle("具体接受咨询的手机号码")
                    .setInputType(7)
                    .setCancelable(true)
                    .setHintStr("输入接受咨询的新手机号码")
                    .setCloseBtnType(2)
                    .setLeftClick("取消") {
                        inputTextDialog.dismiss()
                    }.setRightClick("确定") {
                        consultOfflineParam.expertPhone = inputTextDialog.inputStr
                        findViewById<TextView>(R.id.tvConsultDuration).text = inputTextDialog.inputStr
                        inputTextDialog.dismiss()
                    }.build()
            )
            inputTextDialog.show()
        }
        //点击选择时间
        findViewById<TextView>(R.id.tvOfflineTime).setOnClickListener {
            // The fragment receives the shared choiceConsultTimeList, so the selected flags set in
            // this callback are still marked the next time it opens.
            val choiceConsultTimeFragment = ChoiceConsultTimeFragment(this)
            choiceConsultTimeFragment.setSelectedCallback {
                choiceConsultTimeSelected = it
                choiceConsultTimeList.forEach { consultTime ->
                    consultTime.selected = consultTime.id == it.id
                }
                findViewById<TextView>(R.id.tvOfflineTime).text = it.descInfo
                consultOfflineParam.durationDescribe = it.descInfo
                // duration takes the entry's third value, for example "90" for the second default
                // entry, and hasInvalidParam requires it in single mode.
                consultOfflineParam.duration = it.num
            }
            choiceConsultTimeFragment.setChoiceConsultTitle("线下沟通时长")
            choiceConsultTimeFragment.setChoiceConsultTime(choiceConsultTimeList)
            choiceConsultTimeFragment.show(supportFragmentManager)
        }
        // The switch alone decides which fields hasInvalidParam requires: the activity fields when
        // checked, the duration when not.
        findViewById<Switch>(R.id.switchOffOn).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                findViewById<LinearLayout>(R.id.llMoreOfflineConsult).visibility = View.VISIBLE
                consultOfflineParam.isMore = "1"
            } else {
                findViewById<LinearLayout>(R.id.llMoreOfflineConsult).visibility = View.GONE
                consultOfflineParam.isMore = "0"
            }
        }
        //活动开始日期
        findViewById<TextView>(R.id.tvActiveStartTime).setOnClickListener {
            // The earliest allowed start is midnight at the start of tomorrow. Tomorrow's date is
            // formatted as yyyy-MM-dd and parsed back with 00:00:00, which drops the current time
            // of day.
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_MONTH,1)
            val time = calendar.timeInMillis
            val yyyyMMdd = DateUtil.longToDateYYYYMMDD(time)
            val fromDateTime = DateUtil.getTimeStampByString("$yyyyMMdd 00:00:00","yyyy-MM-dd HH:mm:ss")
            // Opens on the previous choice if there is one, otherwise on that earliest start.
            val selectTime  = if(actStartTime ==0L){
            fromDateTime
            }else{
                actStartTime
            }
            val dialog: BaseDialog<*> = PersonDateFiveDialog(mContext!!, 4)
                .setTitle("请选择活动开始日期")
                .setTitleDesc("活动开始前48小时内不可退款")
                .setCanCyclic(false)
                .setStartTime(fromDateTime)
                .setEndTime(choiceDateEndTime)
                .setSelectTime(selectTime)
                .setListener {
                    isSelectedActStartTime = true
                    actStartTime = it
                    val timeSelected = DateUtil.longToDateYYYYMMDDHHMM(it)
                    findViewById<TextView>(R.id.tvActiveStartTime).text = timeSelected
                    consultOfflineParam.actStartTime = timeSelected
                }
                .setCancelListener {
                    if (!isSelectedActStartTime){
                        actStartTime = 0L
                    }
                }
                .init()
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
        }
        //活动结束日期
        findViewById<TextView>(R.id.tvActiveEndTime).setOnClickListener {
            // The end picker needs a start to use as its lower bound, so it refuses to open until
            // one exists.
            if (actStartTime <= 0){
                ToastUtils.showShortFailed(this,"请先选择活动开始日期")
                return@setOnClickListener
            }
            val dialog: BaseDialog<*> = PersonDateFiveDialog(mContext!!, 4)
                .setTitle("请选择活动结束日期")
                .setTitleDesc("活动开始前48小时内不可退款")
                .setStartTime(actStartTime)
                .setEndTime(choiceDateEndTime)
                .setCanCyclic(false)
                .setSelectTime(actEndTime)
                .setListener {
                    // actEndTime takes the picked value only after the check, so after a rejection
                    // it, the text and consultOfflineParam.actEndTime keep the last accepted one.
                    if(it <= actStartTime){
                        ToastUtils.showShortFailed(mContext,"活动结束时间不能选择早于开始时间")
                        return@setListener
                    }
                    actEndTime = it
                    val timeSelected = DateUtil.longToDateYYYYMMDDHHMM(it)
                    findViewById<TextView>(R.id.tvActiveEndTime).text = timeSelected
                    consultOfflineParam.actEndTime = timeSelected
                }
                .init()
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
        }
        //报名开始日期
        findViewById<TextView>(R.id.tvSignUpStartTime).setOnClickListener {
            // The first tap sets signUpStartTime to now even if the dialog is then cancelled. From
            // then on the end picker can open and uses that moment as its lower bound.
            if (signUpStartTime == 0L){
                signUpStartTime = Calendar.getInstance().timeInMillis
            }
            val fromDateTime = Calendar.getInstance().timeInMillis
            val selectTime  = if(signUpStartTime ==0L){
                fromDateTime
            }else{
                signUpStartTime
            }
            // The picker's earliest time is now. No comparison with the activity dates happens
            // here; the day rule is checked in hasInvalidParam.
            val dialog: BaseDialog<*> = PersonDateThreeDialog(mContext!!, 4)
                .setTitle("请选择报名开始日期")
                .setCanCyclic(false)
                .setStartTime(fromDateTime)
                .setEndTime(choiceDateEndTime)
                .setSelectTime(selectTime)
                .setListener {
                    signUpStartTime = it
                    val timeSelected = DateUtil.longToDateYYYYMMDDHHMM(it)
                    findViewById<TextView>(R.id.tvSignUpStartTime).text = timeSelected
                    consultOfflineParam.enrollStartTime = timeSelected
                }

                .init()
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
        }
        //报名结束日期
        findViewById<TextView>(R.id.tvSignUpEndTime).setOnClickListener {
            // Blocks the end picker until signUpStartTime is non-zero, which any earlier tap on
            // the start field ensures.
            if (signUpStartTime <= 0){
                ToastUtils.showShortFailed(this,"请先选择报名结束日期")
                return@setOnClickListener
            }
            val dialog: BaseDialog<*> = PersonDateThreeDialog(mContext!!, 4)
                .setTitle("请选择报名结束日期")
                .setCanCyclic(false)
                .setStartTime(signUpStartTime)
                .setEndTime(choiceDateEndTime)
                .setSelectTime(signUpEndTime)
                .setListener {
                    // signUpEndTime is stored only after the check, so after a rejection it, the
                    // text and enrollEndTime keep the last accepted one.
                    if(signUpStartTime >= it){
                        ToastUtils.showShortFailed(mContext,"报名结束时间不能选择早于开始时间")
                        return@setListener
                    }
                    signUpEndTime = it
                    val timeSelected = DateUtil.longToDateYYYYMMDDHHMM(it)
                    findViewById<TextView>(R.id.tvSignUpEndTime).text = timeSelected
                    consultOfflineParam.enrollEndTime = timeSelected
                }
                .init()
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
        }

        // Only the exact text "0" is replaced by "1". The setText call triggers this watcher
        // again, and "1" passes unchanged; other text such as "00" is left as it is.
        findViewById<EditText>(R.id.editMaxUser).addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString() == "0"){
                    findViewById<EditText>(R.id.editMaxUser).setText("1")
                }
            }

        })

        // Opens the detail editor with whatever detail values already exist, skipping empty ones,
        // and tags it with goodsType 3. The result comes back through
        // intentActivityResultLauncher.
        findViewById<LinearLayout>(R.id.llConsultDetail).setOnClickListener {
            val intent = Intent(it.context, EditConsultServiceDetailActivity::class.java)
            if (!consultOfflineParam.targetUser.isNullOrEmpty()){
                intent.putExtra("targetUser",consultOfflineParam.targetUser)
            }
            if (!consultOfflineParam.detail.isNullOrEmpty()){
                intent.putExtra("detail",consultOfflineParam.detail)
            }
            if (!consultOfflineParam.detailImage.isNullOrEmpty()){
                intent.putExtra("detailImage",consultOfflineParam.detailImage)
            }
            intent.putExtra("goodsType",3)
            intentActivityResultLauncher.launch(intent)
        }
    }

    /**
     * Horizontal row of suggested tags backed by consultTipList, which addObserveListener fills. A
     * tap appends "#" plus the tag's flagName, unless the enrolled-product lock has turned
     * isTipClick off.
     */
    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.rvConsultTips)
            .layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rvConsultTips).adapter =
            ConsultTipAdapter(consultTipList).apply {
                setConsultTipCallback {
                    if(!isTipClick) return@setConsultTipCallback
                    findViewById<EditText>(R.id.editContent).append("#" +consultTipList[it].flagName)
                }
            }
    }

    /**
     * 加载专家擅长的标签
     */
    private fun loadExpertFlag() {
        //标签，进入当前界面，默认请求热门标签
        mPresenter.getExpertTips()
        // Built-in durations used until choiceConsultTimeLD delivers a non-empty list. Each entry
        // holds an id matched when marking the selection, the label shown, and the value stored as
        // duration.
        choiceConsultTimeList.add(ChoiceConsultTimeBean("1", "1小时", "60"))
        choiceConsultTimeList.add(ChoiceConsultTimeBean("2", "1.5小时", "90"))
        choiceConsultTimeList.add(ChoiceConsultTimeBean("3", "2小时", "120"))
        choiceConsultTimeList.add(ChoiceConsultTimeBean("4", "2.5小时", "150"))
        choiceConsultTimeList.add(ChoiceConsultTimeBean("5", "3小时", "180"))
        choiceConsultTimeList.add(ChoiceConsultTimeBean("6", "3.5小时", "210"))
        choiceConsultTimeList.add(ChoiceConsultTimeBean("7", "4小时", "240"))
    }

    private fun addObserveListener() {
        //获取标签，最多取前三个
        mPresenter.childSubjectLD.observe(this) {
            if (!it.isNullOrEmpty()) {
                if (it.size > 3) {
                    for (i in 0..2) {
                        consultTipList.add(it[i])
                    }
                } else {
                    consultTipList.addAll(it)
                }
                findViewById<RecyclerView>(R.id.rvConsultTips).adapter?.notifyDataSetChanged()
            }
        }
        //创建线下沟通返回
        mPresenter.offlineConsultLD.observe(this){
            // The flag is cleared on both outcomes, so a failed request can be retried without
            // leaving the screen.
            isCreatingConsult = false
            if (it){
                ToastUtils.showShortSuccess(this, "设置成功")
                // Posts the event before finishing so that whatever subscribes to
                // CreateConsultServiceBean can react; the 3 matches the goodsType this screen
                // passes to the detail editor.
                EventBus.getDefault().post(CreateConsultServiceBean(3))
                finish()
            }else{
                ToastUtils.showShortFailed(this, "设置失败")
            }
        }
        //修改线下沟通返回
        mPresenter.updateOfflineConsultLD.observe(this){
            isCreatingConsult = false
            if (it){
                ToastUtils.showShortSuccess(this, "修改成功")
                EventBus.getDefault().post(CreateConsultServiceBean(3))
                finish()
            }else{
                ToastUtils.showShortFailed(this, "修改失败")
            }
        }
        //时间
        mPresenter.choiceConsultTimeLD.observe(this) {
            if (!it.isNullOrEmpty()) {
                choiceConsultTimeList.clear()
                choiceConsultTimeList.addAll(it)
            }
        }
    }


    /**
     * 跟监听联动，判断底部按钮是否是可以点击的
     */
    private fun judgeBottomClickable() {
        // Requires the same fields as hasInvalidParam, but without toasts and without the
        // time-order, zero-price or day checks.
        val bottomClickable: Boolean =
            if (findViewById<Switch>(R.id.switchOffOn).isChecked) {
                !consultOfflineParam.actStartTime.isNullOrEmpty()
                        && !consultOfflineParam.actEndTime.isNullOrEmpty()
                        && findViewById<EditText>(R.id.editActiveAddress).text.toString().isNotEmpty()
                        && !consultOfflineParam.enrollStartTime.isNullOrEmpty()
                        && !consultOfflineParam.enrollEndTime.isNullOrEmpty()
                        && findViewById<EditText>(R.id.editMaxUser).text.toString().isNotEmpty()
            } else {
                !consultOfflineParam.duration.isNullOrEmpty()
            }

        val bottomEnable = findViewById<EditText>(R.id.editContent).text.toString()
            .isNotEmpty()
                && findViewById<EditText>(R.id.editPrice).text.toString()
            .isNotEmpty()
                && !consultOfflineParam.cityCode.isNullOrEmpty()
                && !consultOfflineParam.expertPhone.isNullOrEmpty()
                && bottomClickable

        if (bottomEnable) {
            setBottomEnable()
        } else {
            setBottomNotEnable()
        }
    }

    /**
     * 底部按钮不可点击
     */
    private fun setBottomNotEnable() {
        findViewById<TextView>(R.id.tvCreateOffline).isEnabled = false
        findViewById<TextView>(R.id.tvCreateOffline).setTextColor(
            ContextCompat.getColor(this, R.color.white50)
        )
        findViewById<TextView>(R.id.tvCreateOffline).setBackgroundResource(R.drawable.shape_773085_c20_alpha50)

    }

    /**
     * 底部按钮可点击
     */
    private fun setBottomEnable() {
        findViewById<TextView>(R.id.tvCreateOffline).isEnabled = true
        findViewById<TextView>(R.id.tvCreateOffline).setTextColor(
            ContextCompat.getColor(this, R.color.white)
        )
        findViewById<TextView>(R.id.tvCreateOffline).setBackgroundResource(R.drawable.shape_773085_c20)
    }

    /**
     * 判断参数是否完备
     */
    fun hasInvalidParam(): Boolean {

        if (findViewById<EditText>(R.id.editContent).text.toString().isEmpty()) {
            ToastUtils.showShortFailed(this, "请填写咨询内容")
            return false
        }

        if (findViewById<EditText>(R.id.editPrice).text.toString().isEmpty()) {
            ToastUtils.showShortFailed(this, "请填写价格")
            return false
        }

        // Parses the text left by the price watcher; "0", "0.0" and "0.00" all fail here.
        if (findViewById<EditText>(R.id.editPrice).text.toString().toFloat() == 0f) {
            ToastUtils.showShortFailed(this, "价格不能为0")
            return false
        }

        if (consultOfflineParam.cityCode.isNullOrEmpty()) {
            ToastUtils.showShortFailed(this, "请选择地区")
            return false
        }
        if (consultOfflineParam.expertPhone.isNullOrEmpty()) {
            ToastUtils.showShortFailed(this, "请选择咨询地区")
            return false
        }
        if (findViewById<Switch>(R.id.switchOffOn).isChecked){
            if (consultOfflineParam.actStartTime.isNullOrEmpty()){
                ToastUtils.showShortFailed(this,"请选择开始日期")
                return false
            }
            if (consultOfflineParam.actEndTime.isNullOrEmpty()){
                ToastUtils.showShortFailed(this,"请选择结束日期")
                return false
            }
            // Compares the millisecond fields, which in edit mode come from the parsed stored
            // strings rather than from the pickers.
            if (actEndTime <= actStartTime){
                ToastUtils.showShortFailed(this,"活动结束时间不能选择早于开始时间")
                return false
            }
            if(findViewById<EditText>(R.id.editActiveAddress).text.toString().isEmpty()){
                ToastUtils.showShortFailed(this,"请输入活动地点")
                return false
            }
            if(consultOfflineParam.enrollStartTime.isNullOrEmpty()){
                ToastUtils.showShortFailed(this,"请选择报名开始日期")
                return false
            }
            if(consultOfflineParam.enrollEndTime.isNullOrEmpty()){
                ToastUtils.showShortFailed(this,"请选择报名结束日期")
                return false
            }
            val content = findViewById<EditText>(R.id.editMaxUser).text.toString()
            // Zero is rejected here as well as by the maxUser watcher, which only catches the
            // exact text "0".
            if(content.isEmpty() || content.toInt() == 0){
                ToastUtils.showShortFailed(this,"请选择报名最高人数")
                return false
            }

            //判断活动开始日期是否至少比报名截止日期晚一天
            val longToYYYY_MM_DD = DateUtil.getLongToYYYY_MM_DD(signUpEndTime)
            val longToYYYY_MM_DD1 = DateUtil.getLongToYYYY_MM_DD(actStartTime)
            val timeStampByString = DateUtil.getTimeStampByString(longToYYYY_MM_DD, "yyyy-MM-dd")
            val timeStampByString1 = DateUtil.getTimeStampByString(longToYYYY_MM_DD1, "yyyy-MM-dd")
            if (timeStampByString1 <= timeStampByString){
                ToastUtils.showShortFailed(this,"活动开始日期至少要早于报名截止日期一天")
                return false
            }

        }else{
            if (consultOfflineParam.duration.isNullOrEmpty()) {
                ToastUtils.showShortFailed(this, "请输入时长")
                return false
            }
        }

        // Content and price are copied from the views only here, so any edit made after the last
        // submit attempt is picked up at the next one.
        consultOfflineParam.goodsContent = findViewById<EditText>(R.id.editContent).text.toString()
        consultOfflineParam.price = findViewById<EditText>(R.id.editPrice).text.toString()

        if (findViewById<Switch>(R.id.switchOffOn).isChecked){
            consultOfflineParam.actAddress = findViewById<EditText>(R.id.editActiveAddress).text.toString()
            consultOfflineParam.maxNum = findViewById<EditText>(R.id.editMaxUser).text.toString()
        }
        return true
    }

    /**
     * Registered in a property initializer, so it happens while the activity is being constructed,
     * before it is started, which registerForActivityResult requires.
     */
    private val intentActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            //这里判断返回码是否为RESULT_OK 并接收返回的数据，进行处理
            if(result.resultCode == RESULT_OK) {
                val introduce = result.data?.getStringExtra("introduce")
                val serviceObject = result.data?.getStringExtra("serviceObject")
                val detailImage = result.data?.getStringExtra("detailImage")
                // The row shows the added marker when either the introduction or the service
                // object is non-empty; returned images alone leave it blank here.
                if (introduce.isNullOrEmpty()){
                    if (serviceObject.isNullOrEmpty()){
                        findViewById<TextView>(R.id.tvConsultDetail).text = ""
                    }else{
                        findViewById<TextView>(R.id.tvConsultDetail).text = "已添加"
                    }
                }else{
                    findViewById<TextView>(R.id.tvConsultDetail).text = "已添加"
                }
                // All three values are overwritten, including with null for any extra the editor
                // did not return.
                consultOfflineParam.detail = introduce
                consultOfflineParam.targetUser = serviceObject
                consultOfflineParam.detailImage = detailImage

            }
        }
    /**
     * Leaves at once without a prompt, so anything entered and not yet submitted is lost.
     */
    override fun onBackPressed() {
        finish()
    }

    companion object{
        /**
         * 打开当前activity
         * @param context Context,
         * @param consultProductBean ConsultProductBean收费项目
         */
        fun startAct(context: Context, consultProductBean: ConsultProductBean? = null){
            // Passing no bean opens the screen in create mode. The cast makes the call resolve to
            // putExtra's Parcelable overload.
            val intent = Intent(context, CreateOfflineProductActivity::class.java)
            intent.putExtra("consultProductBean",consultProductBean as Parcelable?)
            context.startActivity(intent)
        }
    }

    /**
     * 判断点击区域是不是view的位置区域
     */
    private fun isTouchPointInView(
        view: View,
        x: Int,
        y: Int
    ): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = left + view.measuredWidth
        val bottom = top + view.measuredHeight
        return y in top..bottom && x in left..right
    }

    /**
     * The presenter gets this activity as its view; its LiveData fields are the ones observed in
     * addObserveListener.
     */
    override fun createPresenter(): CreateConsultProductPresenter = CreateConsultProductPresenter(this)

}
