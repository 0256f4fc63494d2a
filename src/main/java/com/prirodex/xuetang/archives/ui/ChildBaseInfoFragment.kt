/*
 * Shows a child's archive profile (names, sex, blood type, body data, birthdays, school, identity,
 * residence and parents' contacts) as label values, and lets the user open an edit screen.
 * initView reads the ChildBean and edit flag from the arguments and fills every value with a grey
 * placeholder. It then registers the LiveData observer and sends a GET request whose result goes
 * into childArchivesDetailLD. The observer either shows a failure toast or overwrites each field
 * that has data with bold dark text. The editAccess flag decides whether empty fields show a
 * fill-in prompt with an arrow icon or plain not-filled text, and an EventBus edit event makes the
 * next onResume reload the data once.
 */
package com.prirodex.xuetang.archives.ui

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.MutableLiveData

import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.bean.ChildArchivesDetailBean
import com.prirodex.xuetang.archives.bean.ChildArchivesDetailParent
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.TimeUtil
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.mainPage.bean.ChildBean
import com.prirodex.xuetang.mainPage.bean.MainPagerRefreshBean
import com.prirodex.xuetang.user.ui.activity.EditChildActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleKotlinFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 孩子的基本信息
 */
class ChildBaseInfoFragment : BaseSimpleKotlinFragment() {
    /**
     * Read from the arguments in initDeliverParam. It is passed unchanged to the edit screen, and
     * its childId is used for the request.
     */
    private var childBean: ChildBean? = null
    /**
     * When false, click areas do nothing and empty fields show the not-filled text instead of the
     * fill-in prompt with an arrow.
     */
    private var editAccess = false
    /**
     * Set by refreshData and consumed by onResume, so several edit events before one resume cause
     * only one reload.
     */
    private var needRefresh = false
    /**
     * Empty string when the bean or its childId is missing; the request is still sent with that
     * empty id.
     */
    private var childId = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_child_base_info
    }

    /**
     * Carries the request result to the UI. A null value stands for either a failed request or a
     * response without data.
     */
    private val childArchivesDetailLD = MutableLiveData<ChildArchivesDetailBean>()

    companion object {
        private const val CHILD_BEAN = "CHILD_BEAN"
        private const val EDIT_ACCESS = "EDIT_ACCESS"

        // Stores the bean and flag in the arguments bundle, so the framework can restore them when
        // it recreates the fragment. initDeliverParam reads them back with the same keys.
        fun getInstance(childBean: ChildBean, editAccess: Boolean): ChildBaseInfoFragment {
            val fragment = ChildBaseInfoFragment()
            val bundle = Bundle()
            bundle.putParcelable(CHILD_BEAN, childBean)
            bundle.putBoolean(EDIT_ACCESS, editAccess)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Pairs with the unregister in onDestroy, so edit events are received for the whole life of
     * the fragment, even while it is not resumed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    /**
     * Order matters: initViewState reads the editAccess value set by initDeliverParam.
     * Placeholders are written before any result arrives, so fields the server leaves empty keep
     * their placeholder.
     */
    override fun initView() {
        initDeliverParam()
        initViewState()
        observeListener()
        loadDataForService()
    }

    private fun initDeliverParam() {
        childBean = arguments?.getParcelable(CHILD_BEAN)
        childId = childBean?.childId ?: ""
        editAccess = arguments?.getBoolean(EDIT_ACCESS) ?: false
    }

    private fun initViewState() {
        // Hands the scroll container to the base-class callback, if one was set.
        canScrollViewCallback?.invoke(requireView().findViewById<NestedScrollView>(R.id.nvsScrollView))
        // The divider and edit link are only revealed here; without edit access they keep the
        // visibility given by the layout.
        if (editAccess) {
            requireView().findViewById<View>(R.id.vDivider).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvEditChildInfo).visibility = View.VISIBLE
        }

        setNoDataViewState(requireView().findViewById(R.id.tvChildSmallNameContent))
        setNoDataViewState(requireView().findViewById(R.id.tvChildSexContent))
        // Blood type, hobby and residence use the variant without a compound drawable. When
        // editable, blood type and residence instead get the arrow inlined after the prompt text.
        setNoDataViewState2(requireView().findViewById(R.id.tvBloodTypeContent))
        if (editAccess) {
            setDrawableInTxt(mContext!!, requireView().findViewById(R.id.tvBloodTypeContent),
                    "立即完善", R.mipmap.go_in_next_pager_ccc_logo)
        }
        setNoDataViewState(requireView().findViewById(R.id.tvChildHeightContent))
        setNoDataViewState(requireView().findViewById(R.id.tvChildWeightContent))
        setNoDataViewState(requireView().findViewById(R.id.tvChildBirthdayContent))
        // The lunar birthday line stays hidden until setData2View finds a non-empty lunarBirthday.
        requireView().findViewById<TextView>(R.id.tvChildBirthdayContent2).visibility = View.GONE
        setNoDataViewState(requireView().findViewById(R.id.tvChildBirthTimeContent))
        setNoDataViewState2(requireView().findViewById(R.id.tvChildHobbyContent))
        setNoDataViewState(requireView().findViewById(R.id.tvChildRealNameContent))
        setNoDataViewState(requireView().findViewById(R.id.tvChildReadSchoolContent))
        setNoDataViewState(requireView().findViewById(R.id.tvChildGradeClassContent))
        setNoDataViewState(requireView().findViewById(R.id.tvChildIdentityContent))
        setNoDataViewState(requireView().findViewById(R.id.tvChildEducationContent))
        setNoDataViewState2(requireView().findViewById(R.id.tvChildResidenceContent))
        if (editAccess) {
            setDrawableInTxt(mContext!!, requireView().findViewById(R.id.tvChildResidenceContent),
                    "立即完善", R.mipmap.go_in_next_pager_ccc_logo)
        }
        setNoDataViewState(requireView().findViewById(R.id.tvChildPhotoContent))
        setNoDataViewState(requireView().findViewById(R.id.tvChildFatherWorkContent))
        setNoDataViewState(requireView().findViewById(R.id.tvChildFatherLinkContent))
        setNoDataViewState(requireView().findViewById(R.id.tvChildMotherWorkContent))
        setNoDataViewState(requireView().findViewById(R.id.tvChildMotherLinkContent))

        // Listeners are attached whatever the access level; jumpEditChild ignores the click when
        // editing is not allowed.
        requireView().findViewById<ConstraintLayout>(R.id.ctlClick1).setOnClickListener { view -> jumpEditChild(view.context) }
        requireView().findViewById<ConstraintLayout>(R.id.ctlClick2).setOnClickListener { view -> jumpEditChild(view.context) }
        requireView().findViewById<ConstraintLayout>(R.id.ctlClick3).setOnClickListener { view -> jumpEditChild(view.context) }
        requireView().findViewById<TextView>(R.id.tvEditChildInfo)?.setOnClickListener { view ->
            jumpEditChild(view.context)
        }
    }

    /**
     * Opens the edit screen with the ChildBean from the arguments, not with the fetched details;
     * without edit access a click does nothing.
     */
    private fun jumpEditChild(context: Context) {
        if (editAccess) {
            EditChildActivity.actionStart(context, childBean, 1)
        }
    }

    private fun observeListener() {
        // Observed with the view lifecycle as owner. A null value marks both a failed request and a
        // response without data, and either case shows the failure toast.
        childArchivesDetailLD.observe(viewLifecycleOwner) { childArchivesDetailBean ->
            if (null == childArchivesDetailBean) {
                ToastUtils.showShortFailed(mContext, "获取孩子信息失败")
            } else {
                setData2View(childArchivesDetailBean)
            }
        }
    }

    /**
     * Each field is written only when the server sent a non-empty value; otherwise the placeholder
     * from initViewState stays. Hobby, school and grade/class also switch to the inline-arrow
     * prompt when they are empty and editable.
     */
    private fun setData2View(childArchivesDetailBean: ChildArchivesDetailBean) {
        if (!childArchivesDetailBean.nickName.isNullOrEmpty()) {
            setDataViewState(requireView().findViewById(R.id.tvChildSmallNameContent), childArchivesDetailBean.nickName!!)
        }

        if (!childArchivesDetailBean.sex.isNullOrEmpty()) {
            // Only the codes "1" and "2" are mapped; any other sex value leaves the placeholder in
            // place.
            if (childArchivesDetailBean.sex == "1") {
                setDataViewState(requireView().findViewById(R.id.tvChildSexContent), "男")
            } else if (childArchivesDetailBean.sex == "2") {
                setDataViewState(requireView().findViewById(R.id.tvChildSexContent), "女")
            }
        }

        if (!childArchivesDetailBean.bloodType.isNullOrEmpty()) {
            // Adds the suffix only when it is missing. For example, "A" becomes "A型", while "AB型"
            // is shown unchanged.
            if (childArchivesDetailBean.bloodType!!.endsWith("型")) {
                setDataViewState(requireView().findViewById(R.id.tvBloodTypeContent), "${childArchivesDetailBean.bloodType}")
            } else {
                setDataViewState(requireView().findViewById(R.id.tvBloodTypeContent), childArchivesDetailBean.bloodType + "型")
            }
        }

        // Units are appended without checking the value, so a height of "120" shows as "120厘米".
        if (!childArchivesDetailBean.height.isNullOrEmpty()) {
            setDataViewState(requireView().findViewById(R.id.tvChildHeightContent), childArchivesDetailBean.height + "厘米")
        }

        if (!childArchivesDetailBean.weight.isNullOrEmpty()) {
            setDataViewState(requireView().findViewById(R.id.tvChildWeightContent), childArchivesDetailBean.weight + "公斤")
        }

        // Both null and 0 count as no birthday. Any other value is formatted by TimeUtil with the
        // pattern yyyy-MM-dd.
        if (null != childArchivesDetailBean.birthday && 0L != childArchivesDetailBean.birthday) {
            setDataViewState(requireView().findViewById(R.id.tvChildBirthdayContent), TimeUtil.formatDataWithMillons("yyyy-MM-dd", childArchivesDetailBean.birthday ?: 0).toString())
        }

        if (!childArchivesDetailBean.lunarBirthday.isNullOrEmpty()) {
            // The view is made visible before its text is set, because this line starts hidden.
            requireView().findViewById<TextView>(R.id.tvChildBirthdayContent2).visibility = View.VISIBLE
            setDataViewState(requireView().findViewById(R.id.tvChildBirthdayContent2), childArchivesDetailBean.lunarBirthday!!)
        }

        if (!childArchivesDetailBean.birthTime.isNullOrEmpty()) {
            setDataViewState(requireView().findViewById(R.id.tvChildBirthTimeContent), childArchivesDetailBean.birthTime!!)
        }

        if (!childArchivesDetailBean.hobby.isNullOrEmpty()) {
            setDataViewState(requireView().findViewById(R.id.tvChildHobbyContent), childArchivesDetailBean.hobby!!)
        } else if (editAccess) {
            // Clears any right-side compound drawable first, so no second arrow appears beside the
            // inlined one.
            requireView().findViewById<TextView>(R.id.tvChildHobbyContent).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            setDrawableInTxt(mContext!!, requireView().findViewById(R.id.tvChildHobbyContent),
                    "立即完善", R.mipmap.go_in_next_pager_ccc_logo)
        }

        if (!childArchivesDetailBean.name.isNullOrEmpty()) {
            setDataViewState(requireView().findViewById(R.id.tvChildRealNameContent), childArchivesDetailBean.name!!)
        }

        if (!childArchivesDetailBean.educationId.isNullOrEmpty()) {
            setDataViewState(requireView().findViewById(R.id.tvChildEducationContent), childArchivesDetailBean.educationId!!)
        }

        if (!childArchivesDetailBean.schoolName.isNullOrEmpty()) {
            setDataViewState(requireView().findViewById(R.id.tvChildReadSchoolContent), childArchivesDetailBean.schoolName!!)
        } else if (editAccess) {
            requireView().findViewById<TextView>(R.id.tvChildReadSchoolContent).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            setDrawableInTxt(mContext!!, requireView().findViewById(R.id.tvChildReadSchoolContent),
                    "立即完善", R.mipmap.go_in_next_pager_ccc_logo)
        }

        // Four cases, with learnStageName "小学", gradeName "3" and className "2". Grade and class
        // give "小学3年级2班级"; class only gives "小学2班级"; grade only gives "小学3年级". With neither, the
        // prompt is shown only when editable. A null learnStageName adds nothing.
        if (!childArchivesDetailBean.gradeName.isNullOrEmpty() && !childArchivesDetailBean.className.isNullOrEmpty()) {
            setDataViewState(requireView().findViewById(R.id.tvChildGradeClassContent),
                    "${childArchivesDetailBean.learnStageName ?: ""}" +
                            "${childArchivesDetailBean.gradeName}年级${childArchivesDetailBean.className}班级")
        } else if (childArchivesDetailBean.gradeName.isNullOrEmpty() && !childArchivesDetailBean.className.isNullOrEmpty()) {
            setDataViewState(requireView().findViewById(R.id.tvChildGradeClassContent),
                    "${childArchivesDetailBean.learnStageName ?: ""}" +
                            "${childArchivesDetailBean.className}班级")
        } else if (!childArchivesDetailBean.gradeName.isNullOrEmpty() && childArchivesDetailBean.className.isNullOrEmpty()) {
            setDataViewState(requireView().findViewById(R.id.tvChildGradeClassContent),
                    "${childArchivesDetailBean.learnStageName ?: ""}" +
                            "${childArchivesDetailBean.gradeName}年级"
            )
        } else if (editAccess) {
            // Same clearing step as for hobby, because setNoDataViewState put a right-side arrow
            // on this field earlier.
            requireView().findViewById<TextView>(R.id.tvChildGradeClassContent).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            setDrawableInTxt(mContext!!, requireView().findViewById(R.id.tvChildGradeClassContent),
                    "立即完善", R.mipmap.go_in_next_pager_ccc_logo)
        }

        if (!childArchivesDetailBean.identityCardNum.isNullOrEmpty()) {
            setDataViewState(requireView().findViewById(R.id.tvChildIdentityContent), childArchivesDetailBean.identityCardNum!!)
        }

        if (!childArchivesDetailBean.registeredResidence.isNullOrEmpty()) {
            setDataViewState(requireView().findViewById(R.id.tvChildResidenceContent), childArchivesDetailBean.registeredResidence!!)
        }

        if (!childArchivesDetailBean.phoneNumber.isNullOrEmpty()) {
            setDataViewState(requireView().findViewById(R.id.tvChildPhotoContent), childArchivesDetailBean.phoneNumber!!)
        }

        if (!childArchivesDetailBean.fatherName.isNullOrEmpty()) {
            setDataViewState(requireView().findViewById(R.id.tvChildFatherWorkContent), childArchivesDetailBean.fatherName!!)
        }

        if (!childArchivesDetailBean.fatherWork.isNullOrEmpty()) {
            setDataViewState(requireView().findViewById(R.id.tvChildWorkContent), childArchivesDetailBean.fatherWork!!)
        }

        if (!childArchivesDetailBean.fatherPhone.isNullOrEmpty()) {
            setDataViewState(requireView().findViewById(R.id.tvChildFatherLinkContent), childArchivesDetailBean.fatherPhone!!)
        }

        if (!childArchivesDetailBean.motherName.isNullOrEmpty()) {
            setDataViewState(requireView().findViewById(R.id.tvChildMotherWorkContent), childArchivesDetailBean.motherName!!)
        }

        if (!childArchivesDetailBean.motherWork.isNullOrEmpty()) {
            setDataViewState(requireView().findViewById(R.id.tvChildMotherContent), childArchivesDetailBean.motherWork!!)
        }

        if (!childArchivesDetailBean.motherPhone.isNullOrEmpty()) {
            setDataViewState(requireView().findViewById(R.id.tvChildMotherLinkContent), childArchivesDetailBean.motherPhone!!)
        }
    }

    /*
     * 在文本的末尾添加图片，并居中对齐
     * 图片占用两个字符的位置
     */
    private fun setDrawableInTxt(context: Context, textView: TextView, text: String, drawableId: Int) {
        val spannableString = SpannableString("lo") // 两个待图片替换的字符
        val drawable: Drawable? = context.resources.getDrawable(drawableId)
        drawable!!.setBounds(
                0, 0,
                drawable.intrinsicWidth, drawable.intrinsicHeight
        ) // 按图片实际尺寸设置边界
        val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_CENTER)
        // Both placeholder letters are covered, from index 0 up to 2, so only the image is drawn
        // in their place.
        spannableString.setSpan(imageSpan, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // Clearing first replaces any earlier content. The result is the given text followed by
        // the icon, in the TextView's current color and typeface.
        textView.text = ""
        textView.append(text)
        textView.append(spannableString)
    }

    /**
     * Called from initView, and again from onResume after an edit. Both callbacks write into
     * childArchivesDetailLD, so the observer handles every outcome.
     */
    private fun loadDataForService() {
        RequestParams()
                .setUrl(GlobalUrl.API_CHILD_GET_BY_ID_WITH_ARCHIVES)
                .setMethod(RequestMethod.GET)
                .addParams("id", childId)
                .setOnResponseClass(ChildArchivesDetailParent::class.java)
                .setOnResponse(object : IResponseView<ChildArchivesDetailParent>() {
                    override fun onSuccess(data: ChildArchivesDetailParent?) {
                        // A successful response without an inner data object also yields null, and
                        // so shows the failure toast.
                        childArchivesDetailLD.value = data?.data
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        // Every failure code maps to the same null, so the code and errorMsg do
                        // not reach the UI.
                        childArchivesDetailLD.value = null
                    }
                })
                .request()
    }

    /**
     * Placeholder style that puts the arrow as a right compound drawable when editable.
     * setDataViewState removes that arrow again once real data arrives.
     */
    private fun setNoDataViewState(textView: TextView) {
        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.color_aaaaaa))
        textView.typeface = Typeface.DEFAULT
        if (editAccess) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(textView.context, R.mipmap.go_in_next_pager_ccc_logo), null)
            textView.text = "立即完善"
        } else {
            textView.text = "暂未填写"
        }
    }

    /**
     * Reloads only after an edit event was received. The flag is cleared before loading, so later
     * resumes do not repeat the request.
     */
    override fun onResume() {
        super.onResume()
        if (needRefresh) {
            needRefresh = false
            loadDataForService()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Receives plain String events on the main thread. Only "editChildInfoUpdate" is acted on; any
     * other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(event: String) {
        if (event == "editChildInfoUpdate") {
            needRefresh = true
            // Posts a MainPagerRefreshBean(3) at once, while this fragment's own reload waits for
            // its next onResume.
            EventBus.getDefault().post(MainPagerRefreshBean(3))
        }
    }

    /**
     * Same grey, regular placeholder as setNoDataViewState, but it sets no drawable. Callers add
     * an inline arrow through setDrawableInTxt where needed.
     */
    private fun setNoDataViewState2(textView: TextView) {
        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.color_aaaaaa))
        textView.typeface = Typeface.DEFAULT
        textView.text = if (editAccess) "立即完善" else "暂未填写"
    }

    /**
     * Marks a field as filled: dark color, bold text and no compound drawable. Any inline arrow
     * also disappears, because the whole text is replaced.
     */
    private fun setDataViewState(textView: TextView, content: String) {
        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.color_333333))
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        textView.typeface = Typeface.DEFAULT_BOLD
        textView.text = content
    }
}
