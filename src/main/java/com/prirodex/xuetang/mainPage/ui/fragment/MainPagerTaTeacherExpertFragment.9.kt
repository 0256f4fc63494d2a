package com.prirodex.xuetang.mainPage.ui.fragment

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.utils.FastClickUtil
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.mainPage.presenter.MainPagerPresenter
import com.prirodex.xuetang.statistics.bean.MainPageUserInfo
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment

class MainPagerTaTeacherExpertFragment : BaseKotlinFragment<MainPagerPresenter>() {

    private var mainPageUserInfo : MainPageUserInfo? = null
    private var userId = ""
    private var fanFollowClick = false
    /**
     * -1 means no follow state has been recorded yet. After the first setCareInitState call it
     * holds 0 or the first isCare value seen (1 or 2), and later refreshes do not change it.
     */
    private var initCareState = -1 //0未关注，1、2已关注
    /**
     * Set on the first setCareInitState call so that initCareState keeps the state from the first
     * load rather than the latest one.
     */
    private var firstSetCareState = false
    private var dfalGuaranteeOpen = false

    /**
     * 教师专家没有认证时隐藏以下字段
     */
    private fun teacherExpertNotAuthShowView(){
        // The unauthenticated layout requests fan, follow and consult counts. The authenticated
        // layout requests expert statistics instead.
        mPresenter?.getFansNumber(userId)
        mPresenter?.getCareNumber(userId)
        mPresenter?.getConsultNum(userId)
        // The unauthenticated layout shows the consult count in place of the student and visitor
        // counts, which are hidden here.
        getView().findViewById<LinearLayout>(R.id.llPager).visibility = View.GONE
        getView().findViewById<TextView>(R.id.tvFansNumNew).visibility = View.VISIBLE
        getView().findViewById<TextView>(R.id.tvFlower).visibility = View.VISIBLE
        getView().findViewById<TextView>(R.id.tvPlatformNum).visibility = View.GONE
        getView().findViewById<ImageView>(R.id.ivSafflower).visibility = View.GONE
        getView().findViewById<TextView>(R.id.tvLocationAuth).visibility = View.VISIBLE
        getView().findViewById<ImageView>(R.id.ivLocation).visibility = View.VISIBLE
        getView().findViewById<LinearLayout>(R.id.llFansFlower).visibility = View.VISIBLE
        getView().findViewById<TextView>(R.id.tvStudentsNum).visibility = View.GONE
        getView().findViewById<TextView>(R.id.tvStudentsTitle).visibility = View.GONE
        getView().findViewById<TextView>(R.id.tvVisitorNum).visibility = View.GONE
        getView().findViewById<TextView>(R.id.tvVisitorTitle).visibility = View.GONE
        getView().findViewById<TextView>(R.id.tvConsultNum).visibility = View.VISIBLE
        getView().findViewById<TextView>(R.id.tvConsultTitle).visibility = View.VISIBLE
        // Location is shown only when provinceName is non-empty, and it is hidden otherwise.
        if (!StringUtil.isEmpty(mainPageUserInfo?.provinceName)){
            getView().findViewById<TextView>(R.id.tvLocationAuth).visibility = View.VISIBLE
            getView().findViewById<ImageView>(R.id.ivLocation).visibility = View.VISIBLE
            val address = if (!StringUtil.isEmpty(mainPageUserInfo?.provinceName) && !StringUtil.isEmpty(mainPageUserInfo?.cityName)){
                getView().findViewById<TextView>(R.id.tvLocationAuth).visibility = View.VISIBLE
                getView().findViewById<ImageView>(R.id.ivLocation).visibility = View.VISIBLE
                // A name given as both province and city is shown once. For example, "X"/"X" gives
                // "X", while "X"/"Y" gives "XY".
                if (mainPageUserInfo?.provinceName == mainPageUserInfo?.cityName){
                    mainPageUserInfo?.provinceName ?: ""
                }else{
                    (mainPageUserInfo?.provinceName ?: "")  + (mainPageUserInfo?.cityName?: "")
                }
            }else if (StringUtil.isEmpty(mainPageUserInfo?.provinceName) && StringUtil.isEmpty(mainPageUserInfo?.cityName)){
                getView().findViewById<TextView>(R.id.tvLocationAuth).visibility = View.GONE
                getView().findViewById<ImageView>(R.id.ivLocation).visibility = View.GONE
                ""
            }else{
                // Reached when cityName is empty, so the text is provinceName alone.
                getView().findViewById<TextView>(R.id.tvLocationAuth).visibility = View.VISIBLE
                getView().findViewById<ImageView>(R.id.ivLocation).visibility = View.VISIBLE
                (mainPageUserInfo?.provinceName ?: "")  + (mainPageUserInfo?.cityName?: "")
            }
            getView().findViewById<TextView>(R.id.tvLocationAuth).text = address
        }else{
            getView().findViewById<TextView>(R.id.tvLocationAuth).visibility = View.GONE
            getView().findViewById<ImageView>(R.id.ivLocation).visibility = View.GONE
        }
        // Set true only by the unauthenticated layout. The authenticated layout clears it.
        fanFollowClick = true
        // These title views are relabelled by the authenticated layout, so the plain labels are
        // written back here.
        getView().findViewById<TextView>(R.id.tvFansTitle).text = "粉丝"
        getView().findViewById<TextView>(R.id.tvVisitorTitle).text = "访客"
        getView().findViewById<TextView>(R.id.tvFollowTitle).text = "关注"
    }

    private fun teacherExpertAuthShowView(){
        mPresenter?.getConsultExpertSet(userId)
        mPresenter?.getConsultNum(userId)
        // The guarantee state is requested only while dfalGuaranteeOpen is false.
        if (!dfalGuaranteeOpen){
            mPresenter?.getConsultGuaranteeState(userId)
        }
        mPresenter?.getFansNumber(userId)
        mPresenter?.getWorkYears(userId)
        mPresenter?.findExpertStatistics(userId)
        getView().findViewById<TextView>(R.id.tvFansNumNew).visibility = View.VISIBLE
        getView().findViewById<TextView>(R.id.tvFlower).visibility = View.VISIBLE
        getView().findViewById<TextView>(R.id.tvPlatformNum).visibility = View.GONE
        getView().findViewById<ImageView>(R.id.ivSafflower).visibility = View.GONE
        getView().findViewById<TextView>(R.id.tvLocationAuth).visibility = View.VISIBLE
        getView().findViewById<ImageView>(R.id.ivLocation).visibility = View.VISIBLE
        getView().findViewById<LinearLayout>(R.id.llFansFlower).visibility = View.VISIBLE
        getView().findViewById<TextView>(R.id.tvVisitorNum).visibility = View.VISIBLE
        getView().findViewById<TextView>(R.id.tvVisitorTitle).visibility = View.VISIBLE
        getView().findViewById<TextView>(R.id.tvStudentsNum).visibility = View.VISIBLE
        getView().findViewById<TextView>(R.id.tvStudentsTitle).visibility = View.VISIBLE
        getView().findViewById<TextView>(R.id.tvConsultNum).visibility = View.GONE
        getView().findViewById<TextView>(R.id.tvConsultTitle).visibility = View.GONE
        if (!StringUtil.isEmpty(mainPageUserInfo?.provinceName)){
            getView().findViewById<TextView>(R.id.tvLocationAuth).visibility = View.VISIBLE
            getView().findViewById<ImageView>(R.id.ivLocation).visibility = View.VISIBLE
            val address = if (!StringUtil.isEmpty(mainPageUserInfo?.provinceName) && !StringUtil.isEmpty(mainPageUserInfo?.cityName)){
                getView().findViewById<TextView>(R.id.tvLocationAuth).visibility = View.VISIBLE
                getView().findViewById<ImageView>(R.id.ivLocation).visibility = View.VISIBLE
                if (mainPageUserInfo?.provinceName == mainPageUserInfo?.cityName){
                    mainPageUserInfo?.provinceName ?: ""
                }else{
                    (mainPageUserInfo?.provinceName ?: "")  + (mainPageUserInfo?.cityName?: "")
                }
            }else if (StringUtil.isEmpty(mainPageUserInfo?.provinceName) && StringUtil.isEmpty(mainPageUserInfo?.cityName)){
                getView().findViewById<TextView>(R.id.tvLocationAuth).visibility = View.GONE
                getView().findViewById<ImageView>(R.id.ivLocation).visibility = View.GONE
                ""
            }else{
                getView().findViewById<TextView>(R.id.tvLocationAuth).visibility = View.VISIBLE
                getView().findViewById<ImageView>(R.id.ivLocation).visibility = View.VISIBLE
                (mainPageUserInfo?.provinceName ?: "")  + (mainPageUserInfo?.cityName?: "")
            }
            getView().findViewById<TextView>(R.id.tvLocationAuth).text = address
        }else{
            getView().findViewById<TextView>(R.id.tvLocationAuth).visibility = View.GONE
            getView().findViewById<ImageView>(R.id.ivLocation).visibility = View.GONE
        }
        fanFollowClick = false
        // The authenticated layout reuses the fans, visitor, follow and student slots for work
        // years, people helped, positive rating and reply rate.
        getView().findViewById<TextView>(R.id.tvFansTitle).text = "从业年限"
        getView().findViewById<TextView>(R.id.tvVisitorTitle).text = "帮助人数"
        getView().findViewById<TextView>(R.id.tvFollowTitle).text = "好评率"
        getView().findViewById<TextView>(R.id.tvStudentsTitle).text = "回复率"
    }

    /**
     * Records the first follow state, updates the follow button, and installs the click handlers.
     * isCare values 1 and 2 both count as followed, and any other value counts as not followed.
     */
    private fun setCareInitState(mainPageUserInfo : MainPageUserInfo){
        when (mainPageUserInfo.isCare){
            1,2 -> {
                if (!firstSetCareState){
                    firstSetCareState = true
                    initCareState = mainPageUserInfo.isCare
                }
                setCareState(true)
            }else -> {
                if (!firstSetCareState){
                    firstSetCareState = true
                    initCareState = 0
                }
                setCareState(false)
            }
        }
        // setOnClickListener replaces any earlier handler, so calling this again does not stack
        // handlers. The handler reads the field this.mainPageUserInfo at click time, not the
        // parameter passed here.
        getView().findViewById<FrameLayout>(R.id.flFollow).setOnClickListener {
            // Drops a tap that FastClickUtil reports as too soon after the previous one, so
            // repeated taps do not send duplicate follow requests.
            if (FastClickUtil.isFastClick()){
                return@setOnClickListener
            }
            // Unfollowing needs confirmation in a dialog, and cancelCareOperate runs only on the
            // right-hand button. Following is sent at once.
            if ((this.mainPageUserInfo?.isCare == 1) || (this.mainPageUserInfo?.isCare == 2)){
                mContext?.let { it1 ->
                    PublicDialog(it1).setTitle("取消关注")
                            .setContent("您将不再关注此用户，确定取消吗？")
                            .setButtonLeftName("取消")
                            .setButtonRightName("确定")
                            .setRightListener {
                                mPresenter?.cancelCareOperate(userId)
                            }
                            .show()
                }
            }else{
                mPresenter?.addCareOperate(userId)
            }
        }
        // This is a second entry point with the same follow and unfollow rules as flFollow.
        getView().findViewById<ImageView>(R.id.ivAddFollow).setOnClickListener {
            if (FastClickUtil.isFastClick()){
                return@setOnClickListener
            }
            if ((this.mainPageUserInfo?.isCare == 1) || (this.mainPageUserInfo?.isCare == 2)){
                context?.let { it1 ->
                    activity?.runOnUiThread {
                        PublicDialog(it1).setTitle("取消关注")
                                .setContent("您将不再关注此用户，确定取消吗？")
                                .setButtonLeftName("取消")
                                .setButtonRightName("确定")
                                .setRightListener {
                                    mPresenter?.cancelCareOperate(userId)
                                }
                                .show()
                    }
                }
            }else{
                mPresenter?.addCareOperate(userId)
            }
        }
    }

}
