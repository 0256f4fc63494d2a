/*
 * Shows a bottom-sliding dialog where the user picks what to publish, with their avatar, how many
 * days they have been a member, and a rotating banner of flower-reward cycle tasks. convertView
 * binds the views, registers two LiveData observers, then starts the cycle-task, profile and
 * join-days loads. Network callbacks only write into the LiveData fields, and the observers update
 * the views. getUserInfo fills myUserInfoBean, which the consultation, live and video click
 * handlers read to choose between opening a screen, a notice dialog or an authentication flow.
 * onResume refetches the profile and join days on every resume after the first.
 */
package com.prirodex.xuetang.publish.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.view.ScrollCloseNoTitleLayout
import com.prirodex.xuetang.certification.teacher.ChooseWayActivity
import com.prirodex.xuetang.chat.ui.activity.ConsultServiceSetActivity
import com.prirodex.xuetang.common.dialog.BaseDlgFrag
import com.prirodex.xuetang.common.dialog.DialogFragmentViewHolder
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.view.CircleImageView
import com.prirodex.xuetang.cycletask.bean.ConfigData
import com.prirodex.xuetang.cycletask.bean.HasCycleTaskParent
import com.prirodex.xuetang.discover.PublishArticleActivity
import com.prirodex.xuetang.discover.PublishMomentsActivity
import com.prirodex.xuetang.flower.ui.activity.FlowerTaskActivity
import com.prirodex.xuetang.invite_user.ui.views.HorseRaceLampLayout
import com.prirodex.xuetang.publish.bean.UserJoinDaysBean
import com.prirodex.xuetang.user.bean.MyUserInfoBean
import com.prirodex.xuetang.user.minepage.MinePageUtil

/**
 * Every view field is found through the holder in convertView, so each stays null until then and
 * all later uses go through safe calls.
 */
class PublishDialogFragment : BaseDlgFrag() {

    private var horseRaceLampLayout: HorseRaceLampLayout? = null
    private var scrollCloseLayout: ScrollCloseNoTitleLayout? = null
    private var publicTrendsLv: RelativeLayout? = null
    private var publicHeadlinesLv: RelativeLayout? = null
    private var publicLiveLv: RelativeLayout? = null
    private var publicConsultLv: RelativeLayout? = null
    private var publicVideoLv: RelativeLayout? = null
    private var userHeaderImv: CircleImageView? = null
    private var userAddDaysTv: TextView? = null
    /**
     * Written only by the getUserInfo callback, so it is null until the first refresh returns; the
     * consultation, live and video handlers return early while it is null.
     */
    private var myUserInfoBean: MyUserInfoBean? = null
    /**
     * Stays false through the first onResume so the loads convertView already started are not
     * repeated; it is set true there, and every later resume refetches.
     */
    private var isFirstLoadData = false
    /**
     * Carries the join-days response; a failed request posts null so the observer can toast
     * instead of updating the text.
     */
    private var userJoinDaysLD = MutableLiveData<UserJoinDaysBean>()
    /**
     * Holds the cycle-task configs; a null or empty list leaves the banner's visibility and
     * content untouched.
     */
    private val checkCycleTaskLD = MutableLiveData<ArrayList<ConfigData>>()

    override fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag) {
        scrollCloseLayout = holder.getView(R.id.scrollCloseLayout)
        publicTrendsLv = holder.getView(R.id.publicTrendsLv)
        publicHeadlinesLv = holder.getView(R.id.publicHeadlinesLv)
        publicLiveLv = holder.getView(R.id.publicLiveLv)
        publicConsultLv = holder.getView(R.id.publicConsultLv)
        publicVideoLv = holder.getView(R.id.publicVideoLv)
        userHeaderImv = holder.getView(R.id.userHeaderImv)
        userAddDaysTv = holder.getView(R.id.userAddDaysTv)
        horseRaceLampLayout = holder.getView(R.id.horseRaceLamp_layout)

        scrollCloseLayout?.closeDialogCallback { dismiss() }
        // The animation style and bottom placement are set on the base dialog while the content is
        // being bound.
        mAnimStyle = R.style.bottom_in_bottom_out
        setShowBottom(true)

        // Observed with the fragment as lifecycle owner, so values are delivered only while it is
        // started and the observer goes away on destroy.
        userJoinDaysLD.observe(this, Observer { bean ->
            if (bean == null) {
                ToastUtils.showShortFailed(context, "获取用户加入天数失败")
                return@Observer
            }
            // The template interpolates bean.data?.days, so a response with no data shows the word
            // null in the sentence.
            userAddDaysTv?.text = "您已加入示例课堂在线APP${bean.data?.days}天"
        })

        checkCycleTaskLD.observe(this, Observer {
            if (it.isNullOrEmpty()) {
                return@Observer
            }
            horseRaceLampLayout?.visibility = View.VISIBLE
            // Two item views are inflated from the same layout and handed to the banner with a
            // binder that fills a given view from it[index], so the index must stay within the
            // config list.
            val horseRaceLayout = LayoutInflater.from(context)
                .inflate(R.layout.cycle_task_horse_race_layout, null, false)
            val horseRaceLayout2 = LayoutInflater.from(context)
                .inflate(R.layout.cycle_task_horse_race_layout, null, false)
            horseRaceLampLayout?.addLayoutView(horseRaceLayout, horseRaceLayout2) { view, index ->
                val tvPosterContent = view.findViewById<TextView>(R.id.tvPosterContent)
                val ivPosterLogo = view.findViewById<ImageView>(R.id.ivPosterLogo)
                val tvPosterTitle = view.findViewById<TextView>(R.id.tvPosterTitle)
                // flowersGive gets a leading plus sign, so 5 shows as +5.
                tvPosterContent.text = "+${it[index].flowersGive}"
                tvPosterContent.requestLayout()
                // taskType is compared as a string; "1" to "7" each set a title and a matching
                // logo, and any other value leaves the inflated defaults in place.
                when (it[index].taskType) {
                    "1" -> {
                        tvPosterTitle.text = "发布头条领小红花"
                        ivPosterLogo.setImageResource(R.mipmap.finished_article_get_flower_logo)
                    }
                    "2" -> {
                        tvPosterTitle.text = "发布动态领小红花"
                        ivPosterLogo.setImageResource(R.mipmap.finished_dynamic_get_flower_logo)
                    }
                    "3" -> {
                        tvPosterTitle.text = "发布视频课领小红花"
                        ivPosterLogo.setImageResource(R.mipmap.finished_video_course_get_flower_logo)
                    }
                    "4" -> {
                        tvPosterTitle.text = "发布直播课领小红花"
                        ivPosterLogo.setImageResource(R.mipmap.finished_live_course_get_flower_logo)
                    }
                    "5" -> {
                        tvPosterTitle.text = "完成图文咨询领小红花"
                        ivPosterLogo.setImageResource(R.mipmap.finished_imgtxt_consult_get_flower_logo)
                    }
                    "6" -> {
                        tvPosterTitle.text = "完成电话咨询领小红花"
                        ivPosterLogo.setImageResource(R.mipmap.finished_phone_consult_get_flower_logo)
                    }
                    "7" -> {
                        tvPosterTitle.text = "完成线下咨询领小红花"
                        ivPosterLogo.setImageResource(R.mipmap.finished_offline_consult_get_flower_logo)
                    }
                }
            }
            // The banner is told how many configs exist, the same list the binder indexes.
            horseRaceLampLayout?.startAnimation(it.size)
            // Inside this listener it is the clicked view, not the config list, so the context
            // comes from the view.
            horseRaceLampLayout?.setOnClickListener {
                FlowerTaskActivity.startAction(it.context)
            }
        })
        // Observers are registered before these requests start, so no result can be posted before
        // something is listening.
        checkCycleTaskState()
        getUserInfo()
        loadDataUserJoinDays()
        addListener()
    }

    /**
     * The banner animation is cancelled before the base class tears the fragment down.
     */
    override fun onDestroy() {
        horseRaceLampLayout?.cancelAnimation()
        super.onDestroy()
    }

    /**
     * 检查周期任务状态
     */
    private fun checkCycleTaskState() {
        // The current user id is sent; onSuccess posts data?.data, so a missing body reaches the
        // observer as null and is ignored there.
        RequestParams().setUrl(GlobalUrl.IS_HAS_PUBLISH_DYNAMIC_ARTICLE)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(HasCycleTaskParent::class.java)
            .addParams("userId", UserInfoUtil.getUserId())
            .setOnResponse(object :
                IResponseView<HasCycleTaskParent>() {
                override fun onSuccess(data: HasCycleTaskParent?) {
                    checkCycleTaskLD.value = data?.data
                }
            })
            .request()
    }

    private fun addListener() {

        //发布动态
        publicTrendsLv?.setOnClickListener {
            // Both publish editors are started for a result with request code 999.
            PublishMomentsActivity.startActForResult(requireContext() as Activity, 999)
        }
        //发布头条
        publicHeadlinesLv?.setOnClickListener {
            PublishArticleActivity.startActForResult(requireContext() as Activity, 999)
        }
        //创建咨询
        publicConsultLv?.setOnClickListener {
            // Does nothing until the profile is loaded. If any one of the three auth statuses
            // equals 1, consultation settings open and this dialog closes; otherwise
            // ChooseWayActivity opens and the dialog stays.
            val userRole = myUserInfoBean?.user_role ?: return@setOnClickListener
            if (userRole.teach_expert_auth_status == 1
                || userRole.teacher_auth_status == 1
                || userRole.teacher_school_auth_status == 1
            ) {
                ConsultServiceSetActivity.startAct(it.context)
                dismiss()
            } else {
                showIdentityAuthentication()
            }
        }
        //发布直播
        publicLiveLv?.setOnClickListener {
            userIdentityJump("发布直播视频需要资质认证成为认证的单位用户哦~")
        }
        //发布视频课
        publicVideoLv?.setOnClickListener {
            userIdentityJump("发布视频课需要资质认证成为认证的单位用户哦~")
        }
    }

    override fun onResume() {
        super.onResume()
        // convertView has already loaded both, so the first resume only flips the flag; returning
        // from an editor or auth screen later reloads the days and role-dependent views.
        if (isFirstLoadData) {
            loadDataUserJoinDays() //获取用户加入天数
            getUserInfo()
        } else {
            isFirstLoadData = true
        }
    }

    /**
     * 获取用户加入天数
     */
    private fun loadDataUserJoinDays() {
        // Success posts the bean unchanged and failure posts null, which the observer turns into a
        // toast.
        RequestParams().setUrl(GlobalUrl.API_GET_USER_JOIN_DAYS)
            .setOnResponse(object : IResponseView<UserJoinDaysBean>() {
                override fun onSuccess(result: UserJoinDaysBean?) {
                    userJoinDaysLD.value = result
                }

                override fun onFailure(code: Int, msg: String?) {
                    userJoinDaysLD.value = null
                }
            })
            .setOnResponseClass(UserJoinDaysBean::class.java)
            .setMethod(RequestMethod.GET)
            .request()
    }

    /**
     * 获取用户信息
     */
    private fun getUserInfo() {
        // The callback does not get the profile as a parameter; it rereads it from UserInfoUtil
        // each time.
        UserInfoUtil.refreshGetUserInfo(context) {
            var defaultHeaderImg = R.drawable.default_avatar
            myUserInfoBean = UserInfoUtil.getUserInfo()
            myUserInfoBean?.apply {
                // role_type_default picks the fallback avatar and the consultation entry's
                // visibility: 12–14 show it with default_avatar, 22–25 hide it with the org
                // avatar, 21 hides it with the school avatar, and any other value keeps
                // default_avatar and leaves visibility unchanged.
                when (this.role_type_default) {
                    12, 13, 14 -> {
                        publicConsultLv?.visibility = View.VISIBLE
                    }
                    22, 23, 24, 25 -> {
                        defaultHeaderImg = R.drawable.icon_org_default_avatar
                        publicConsultLv?.visibility = View.GONE
                    }
                    21 -> {
                        defaultHeaderImg = R.drawable.icon_school_default_avatar
                        publicConsultLv?.visibility = View.GONE
                    }
                }
            }

            val headUrl = myUserInfoBean?.head_img
            if (!TextUtils.isEmpty(headUrl)) {
                // The role-based default is passed as both fallback images; the load is skipped
                // when the fragment has no context.
                if (context != null) {
                    GlideUtils.loadImage(context, headUrl, userHeaderImv, defaultHeaderImg, defaultHeaderImg, 0)
                }
            } else {
                userHeaderImv?.setImageResource(defaultHeaderImg)
            }
        }
    }

    override fun setUpLayoutId(): Int {
        return R.layout.fragment_public_dialog_type
    }

    /**
     * 根据用户身份跳转
     */
    private fun userIdentityJump(authStr: String) {
        // Returns silently until the profile is loaded. For 12–14 the three auth statuses decide
        // between the notice dialog and ChooseWayActivity; for 21–25 only license_auth_status
        // counts, so type 22 with status 0 shows the authStr dialog; other types do nothing.
        val type = myUserInfoBean?.role_type_default ?: return
        when (type) {
            12, 13, 14 ->
                myUserInfoBean?.let {
                    val userRole = it.user_role
                    if (userRole.teach_expert_auth_status == 1
                        || userRole.teacher_auth_status == 1
                        || userRole.teacher_school_auth_status == 1
                    ) {
                        showDialog()
                    } else {
                        showIdentityAuthentication()
                    }
                }
            in 21..25 -> {
                if (myUserInfoBean!!.user_role.license_auth_status == 1) {
                    showDialog()
                } else {
                    showAuthDialog(authStr)
                }
            }
        }
    }

    /**
     * Fixed notice pointing to the open platform; no button listeners are attached here.
     */
    private fun showDialog() {
        PublicDialog(requireContext())
            .isShowClose(false)
            .setTitle(null)
            .setContent("到开放平台发布，体验更佳\nhttps://open-platform.example")
            .setButtonLeftName("取消")
            .setButtonRightName("确定")
            .setTitleColor(Color.parseColor("#333333"), Typeface.DEFAULT_BOLD)
            .show()
    }

    /**
     * The right button calls checkQualificationStatus with 3 and the current context.
     */
    private fun showAuthDialog(authStr: String) {
        PublicDialog(requireContext())
            .isShowClose(false)
            .setTitle(null)
            .setContent(authStr)
            .setButtonLeftName("再看看")
            .setButtonRightName("去认证")
            .setRightListener { MinePageUtil.checkQualificationStatus(3, requireContext()) }
            .setTitleColor(Color.parseColor("#333333"), Typeface.DEFAULT_BOLD)
            .show()
    }

    /**
     * Opens ChooseWayActivity without dismissing this dialog, so it is still there on return.
     */
    private fun showIdentityAuthentication() {
        startActivity(Intent(requireContext(), ChooseWayActivity::class.java))
    }

    /**
     * Only delegates to the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
