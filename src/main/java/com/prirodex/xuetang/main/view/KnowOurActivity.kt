/*
 * Shows a screen with an image banner and an article list, both loaded over the network when the
 * activity starts. initData first registers LiveData observers and then starts both requests. Each
 * request callback writes its result into a LiveData, and the matching observer rebuilds either
 * the banner or the RecyclerView adapter. Tapping a banner item either opens its http link in a
 * web view with the user token appended, or dispatches on the item's jumpType to another screen.
 * Jump type 8 chains two more requests, getAssessInfo then getAssessRecord, whose observers decide
 * between a dialog and one of two evaluation screens.
 */
package com.prirodex.xuetang.main.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.bgabanner.BGABanner
import com.lzy.okgo.utils.OkLogger
import com.makeramen.roundedimageview.RoundedImageView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.PublicDialog
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.GlideUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.WarningUtil
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.discover.ArticleDetailActivity
import com.prirodex.xuetang.evaluating.activity.ParentCheckEvaIndexActivity
import com.prirodex.xuetang.evaluating.activity.ParentEvaEquityActivity
import com.prirodex.xuetang.evaluating.bean.ChildEvaEquityState
import com.prirodex.xuetang.evaluating.bean.ChildEvaEquityStateBean
import com.prirodex.xuetang.evaluating.bean.EvaDetail
import com.prirodex.xuetang.evaluating.bean.EvaDetailBean
import com.prirodex.xuetang.flower.ui.activity.FlowerMarketActivity
import com.prirodex.xuetang.flower.ui.activity.FlowerTaskActivity
import com.prirodex.xuetang.invite_user.ui.activity.InviteFriendRegisterActivity
import com.prirodex.xuetang.live.ui.manager.Jump2LiveCourseUtil
import com.prirodex.xuetang.main.NewMainActivity
import com.prirodex.xuetang.main.adapter.ArticleTopNewsAdapter
import com.prirodex.xuetang.main.bean.ArticleListBean
import com.prirodex.xuetang.main.bean.ArticleListData
import com.prirodex.xuetang.main.bean.RecommendBannerDataNew
import com.prirodex.xuetang.main.bean.RecommendBannerParentBeanNew
import com.prirodex.xuetang.main.bean.UserInfoNew
import com.prirodex.xuetang.main.util.NestedBgaBannerVP
import com.prirodex.xuetang.mainPage.ui.activity.UserMainPagerActivity
import com.prirodex.xuetang.scholarshipCard.activity.MineCardActivity
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleActivity
import com.prirodex.xuetang.videoClass.view.JumpCourseDetailUtils

/**
 * Layout comes from getLayoutId, and the base class calls initData, which does all setup; the
 * remaining methods are request helpers and the banner builder.
 */
class KnowOurActivity : BaseSimpleActivity() {


    companion object {
        fun startAct(context: Context) {
            context.startActivity(Intent(context, KnowOurActivity::class.java))
        }
    }

    /**
     * A new adapter replaces this one on every article list emission, so it only ever reflects the
     * latest list.
     */
    private var articleContentAdapter: ArticleTopNewsAdapter? = null
    /**
     * Backing list handed to the banner in initBanner; the banner observer clears and refills it
     * so the banner sees only the newest items.
     */
    private val recommendBannerData: ArrayList<RecommendBannerDataNew> = ArrayList()
    private val articleListLD: MutableLiveData<List<ArticleListData>> = MutableLiveData()
    private val recommendBannerDataListLD = MutableLiveData<ArrayList<RecommendBannerDataNew>>()
    /**
     * Holds the result of getAssessInfo and is null after a failure or a response without data;
     * its observer ignores null, so a failed lookup shows nothing.
     */
    val getAssessInfoLD = MutableLiveData<EvaDetail?>()
    /**
     * Holds the result of getAssessRecord; null (failure or no data) makes the observer open the
     * evaluation index screen.
     */
    val getAssessRecordLD = MutableLiveData<ChildEvaEquityState?>()

    override fun getLayoutId(): Int = R.layout.activity_know_our


    override fun initData(savedInstanceState: Bundle?) {
        // Goes straight to the superclass back handling.
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            super.onBackPressed()
        }

        findViewById<RecyclerView>(R.id.rv_icon).setLayoutManager(LinearLayoutManager(this))

        // Each emission builds a fresh adapter from the list and binds it to rv_icon, discarding
        // the previous adapter.
        articleListLD.observe(this) {
            articleContentAdapter =
                ArticleTopNewsAdapter(ArticleTopNewsAdapter.getTopNewsMultiEntityList(it, true))
            articleContentAdapter?.bindToRecyclerView(findViewById<RecyclerView>(R.id.rv_icon))
        }

        // Only a record with isExpired == 1 leads to ParentEvaEquityActivity; a null record or any
        // other isExpired value opens ParentCheckEvaIndexActivity, both with empty string
        // arguments.
        getAssessRecordLD.observe(this) {
            if (it == null) {
                ParentCheckEvaIndexActivity.startAction(this, "")
            } else {
                if (it.isExpired == 1) {
                    ParentEvaEquityActivity.startAction(this, "", "")
                } else {
                    ParentCheckEvaIndexActivity.startAction(this, "")
                }
            }
        }

        // Second step of jump type 8: a status other than "1" shows a dialog with only a right
        // button, and status "1" goes on to fetch the record that drives getAssessRecordLD.
        getAssessInfoLD.observe(this){
            if (it != null) {
                if (it.status != "1") {
                    val dialog = PublicDialog(this@KnowOurActivity)
                    dialog.setTitle("页面走丢了，去看看其它家校共育内容吧~")
                        .setContent("")
                        .setButtonLeftName("")
                        .setButtonRightName("知道了").isShowClose(true).show()
                } else {
                    // 获取测评权益，然后做处理
                    getAssessRecord()
                }
            }
        }


        // The list is copied into recommendBannerData before initBanner runs, because initBanner
        // reads that field rather than the emitted value.
        recommendBannerDataListLD.observe(this) {
            recommendBannerData.clear()
            recommendBannerData.addAll(it)
            initBanner()
        }

        // The two requests are independent and update separate views, so their completion order
        // does not matter.
        getBannerList()
        getArticleNewsList()

    }

    /**
     * Fetches the article list with businessType 100; a null response body results in null being
     * posted to articleListLD.
     */
    fun getArticleNewsList() {
        RequestParams()
            .setUrl("/api/article/articleSettingList")
            .addParams("businessType", 100)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(ArticleListBean::class.java)
            .setOnResponse(object : IResponseView<ArticleListBean>() {
                override fun onSuccess(data: ArticleListBean?) {
                    articleListLD.value = data?.data
                }
            })
            .request()
    }

    /**
     * Only a non-null response with a non-empty data list reaches the LiveData, so an empty or
     * failed response leaves the current banner unchanged; failures are only logged.
     */
    fun getBannerList() {
        getBannerList(object : IResponseView<RecommendBannerParentBeanNew>() {
            override fun onSuccess(bannerParentBean: RecommendBannerParentBeanNew?) {
                if (bannerParentBean != null && !bannerParentBean.data.isNullOrEmpty()) {
                    recommendBannerDataListLD.value = bannerParentBean.data!!
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                OkLogger.d("获取banner数据异常：$errorMsg")
            }
        })
    }

    /**
     * Builds the banner request with a fixed type and the current user's role_type_default as
     * roleType; the caller supplies the callback, so other screens can reuse the same request.
     */
    fun getBannerList(iResponseView: IResponseView<RecommendBannerParentBeanNew>) {
        RequestParams()
            .setUrl("/api/rollImage/homePageList")
            .addParams("type", "OFFICIAL_1911")
            .addParams("roleType", UserInfoUtil.getUserInfo().role_type_default)
            .setMethod(RequestMethod.GET)
            .setOnResponse(iResponseView)
            .setOnResponseClass(RecommendBannerParentBeanNew::class.java)
            .request()
    }

    /**
     * Runs on every banner list emission, setting a new adapter and then the data; setData must
     * come after setAdapter so items are filled through this adapter.
     */
    private fun initBanner() {
        val topBgaBanner: NestedBgaBannerVP =
            findViewById<NestedBgaBannerVP>(R.id.bgaBanner)
        topBgaBanner.setAdapter(object :
            BGABanner.Adapter<RoundedImageView?, RecommendBannerDataNew?> {
            override fun fillBannerItem(
                banner: BGABanner,
                itemView: RoundedImageView?,
                model: RecommendBannerDataNew?,
                position: Int,
            ) {
                // Rounds each banner image before loading it; a null itemView skips both the
                // rounding and the click handler.
                itemView?.cornerRadius = 6f
                GlideUtils.loadImage(this@KnowOurActivity, model?.newImage, itemView)

                itemView?.setOnClickListener(View.OnClickListener { view: View? ->
                    var targetId = ""
                    val link = model?.link
                    // An http link takes priority over jumpType. The token goes on as a query
                    // parameter: a link that already contains "?" gets "&token=" plus the token,
                    // and any other link gets "?token=" plus the token.
                    if (!TextUtils.isEmpty(link) && link!!.startsWith("http")) {
                        WebViewActivity.startMe(
                            mContext,
                            link + (if (link.contains('?')) "&" else "?") + "token=" + Preferences.getUserTokenKey(),
                            ""
                        )
                    } else if (model != null) {
                        // Dispatches on jumpType; values outside 1 to 16 fall through to the empty
                        // else branch and nothing happens.
                        when (model.jumpType) {
                            1 -> {
                                // A missing jumpValue becomes "0", which is then converted to a
                                // Long article id.
                                val jumpValue = model.jumpValue ?: "0"
                                ArticleDetailActivity.startAct(mContext, jumpValue.toLong())
                            }
                            2 -> {
                                val jumpValue = model.jumpValue ?: ""
                                JumpCourseDetailUtils.jump2CourseDetail(mContext, jumpValue)
                            }
                            // Runs only when mContext is an Activity; the callback warns the user
                            // only for states -1 and -2, and other states show nothing here.
                            3 -> if (mContext is Activity) {
                                val jumpValue = model.jumpValue ?: ""
                                Jump2LiveCourseUtil.jumpToLiveCourse(
                                    mContext as Activity,
                                    jumpValue,
                                    { state ->
                                        if (state == -2 || state == -1) {
                                            WarningUtil.showWarning(
                                                mContext,
                                                "直播课状态异常，请稍候再试"
                                            )
                                        }
                                    }
                                )
                            }
                            4 -> {
                                val jumpValue = model.jumpValue ?: ""
                                JumpCourseDetailUtils.jump2CourseDetail(mContext, jumpValue)
                            }
                            5 -> {
                                MineCardActivity.startAction(this@KnowOurActivity)
                            }
                            6 -> {
                                FlowerMarketActivity.startAction(this@KnowOurActivity)
                            }
                            7 ->{
                                FlowerTaskActivity.startAction(this@KnowOurActivity)
                            }
                            // Only users whose role_type_default is 10 or 11 start the assess
                            // lookup with jumpValue as its id; everyone else gets an explanatory
                            // dialog.
                            8 -> {
                                val roleTypeDefault =
                                    UserInfoUtil.getUserInfo().role_type_default
                                if (roleTypeDefault == 10 || roleTypeDefault == 11) {
                                    targetId = model.jumpValue ?: ""
                                    // 获取家校共育 id 的详情，判断是否有家校共育内容
                                    getAssessInfo(targetId)

                                } else {
                                    val dialog = PublicDialog(this@KnowOurActivity)
                                    dialog.setTitle("抱歉，该活动只有家长用户才可参加哦")
                                        .setContent(
                                            "如果您的账号拥有家长角色，可进行如下操作：点击【主页】按钮，然后点击左上角的切换身份，切换到家长身份后再点击活动页面"
                                        )
                                        .setButtonLeftName("")
                                        .setButtonRightName("知道了").isShowClose(true).show()
                                }
                            }
                            // Opens the banner user's main page, with the fourth argument chosen
                            // by that user's roleTypeDefault: 21 gives "1", 22 and 24 give "2", 23
                            // gives "3" and 25 gives "4". Roles 11 and 14 go through
                            // startActionByDialog with "0", and any other role does nothing.
                            9 -> {
                                val userInfo: UserInfoNew = model.userInfo
                                // TODO 跳转到个人主页没有切换主页中的角色
                                when (userInfo.roleTypeDefault) {
                                    11, 14 -> {
                                        UserMainPagerActivity.startActionByDialog(
                                            this@KnowOurActivity,
                                            userInfo.id ?: "",
                                            true,
                                            "0",
                                            userInfo.roleTypeDefault.toString()
                                        )
                                    }
                                    21 -> {
                                        UserMainPagerActivity.startAction(
                                            this@KnowOurActivity,
                                            userInfo.id ?: targetId,
                                            "1",
                                            userInfo.roleTypeDefault.toString()
                                        )
                                    }
                                    22, 24 -> {
                                        UserMainPagerActivity.startAction(
                                            this@KnowOurActivity,
                                            userInfo.id ?: targetId,
                                            "2",
                                            userInfo.roleTypeDefault.toString()
                                        )
                                    }
                                    23 -> {
                                        UserMainPagerActivity.startAction(
                                            this@KnowOurActivity,
                                            userInfo.id ?: targetId,
                                            "3",
                                            userInfo.roleTypeDefault.toString()
                                        )
                                    }
                                    25 -> {
                                        UserMainPagerActivity.startAction(
                                            this@KnowOurActivity,
                                            userInfo.id ?: targetId,
                                            "4",
                                            userInfo.roleTypeDefault.toString()
                                        )
                                    }
                                }
                            }
                            10 -> {
                                InviteFriendRegisterActivity.startAct(this@KnowOurActivity)
                            }
                            11 -> {
                                NewMainActivity.StartNewTask(this@KnowOurActivity, 0)
                            }
                            // Passes 1 to StartNewTask only when the current user's role_type is
                            // 1; otherwise the tap is ignored.
                            12 -> {
                                if (UserInfoUtil.getUserInfo().role_type == 1) {
                                    NewMainActivity.StartNewTask(this@KnowOurActivity, 1)
                                }
                            }
                            // Requires role_type 1 and a role_type_default of 10 or 11. Type 14
                            // below covers the opposite default roles, and both pass 2. For
                            // example, a user with role_type 1 and default 12 gets nothing from
                            // type 13 but is sent on by type 14.
                            13 -> {
                                if (UserInfoUtil.getUserInfo().role_type == 1) {
                                    if (UserInfoUtil.getUserInfo().role_type_default == 10 || UserInfoUtil.getUserInfo().role_type_default == 11) {
                                        NewMainActivity.StartNewTask(
                                            this@KnowOurActivity,
                                            2
                                        )
                                    }
                                }
                            }
                            // Unlike type 13, this branch does not check role_type, only
                            // role_type_default.
                            14 -> {
                                //非家长
                                if (UserInfoUtil.getUserInfo().role_type_default != 10 && UserInfoUtil.getUserInfo().role_type_default != 11) {
                                    NewMainActivity.StartNewTask(this@KnowOurActivity, 2)
                                }
                            }
                            15 -> {
                                NewMainActivity.StartNewTask(this@KnowOurActivity, 4)
                            }
                            // Appends the token the same way as the http link case, but without
                            // requiring an http prefix. An absent jumpValue therefore yields just
                            // "?token=" followed by the token.
                            16 -> {
                                val jumpValue = model.jumpValue ?: ""
                                WebViewActivity.startMe(
                                    mContext,
                                    jumpValue + (if (jumpValue.contains('?')) "&" else "?") + "token=" + Preferences.getUserTokenKey(),
                                    ""
                                )
                            }
                            else -> {
                            }
                        }
                    }
                })
            }
        })

        // Fills the banner from the shared list using the banner_img item layout, with null in
        // place of per-item tip texts.
        topBgaBanner.setData(R.layout.banner_img, recommendBannerData, null)
    }


    /**
     * 获取家校共育信息
     */
    fun getAssessInfo(id: String) {
        // A failure posts null, which the getAssessInfoLD observer skips, so a failed lookup ends
        // silently.
        getAssessInfo(id, object : IResponseView<EvaDetailBean?>() {
            override fun onFailure(code: Int, errorMsg: String?) {
                getAssessInfoLD.value = null
            }

            override fun onSuccess(data: EvaDetailBean?) {
                // A success whose body or data is null also posts null and likewise shows nothing.
                getAssessInfoLD.value = data?.data
            }
        })
    }

    /**
     * Sends the id as a GET parameter; the caller supplies the callback, which lets the
     * single-argument overload route the result into getAssessInfoLD.
     */
    fun getAssessInfo(id: String, iResponseView: IResponseView<EvaDetailBean?>) {
        RequestParams()
            .setUrl(GlobalUrl.API_ASSESS_GET_ASSESS_INFO)
            .setMethod(RequestMethod.GET)
            .addParams("id", id)
            .setOnResponseClass(EvaDetailBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }

    /**
     * 获取测评详情 判断是否有权益
     */
    fun getAssessRecord() {
        // A failure and a successful response with null data both post null, and both lead to the
        // evaluation index screen.
        getAssessRecord(object : IResponseView<ChildEvaEquityStateBean?>() {
            override fun onSuccess(data: ChildEvaEquityStateBean?) {
                getAssessRecordLD.value = data?.data
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                getAssessRecordLD.value = null
            }
        })
    }

    /**
     * Sends no parameters and leaves result handling to the supplied callback; the single-argument
     * overload is the one that feeds getAssessRecordLD.
     */
    fun getAssessRecord(iResponseView: IResponseView<ChildEvaEquityStateBean?>) {
        RequestParams()
            .setUrl(GlobalUrl.API_ASSESS_GET_ASSESS_RECORD)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(ChildEvaEquityStateBean::class.java)
            .setOnResponse(iResponseView)
            .request()
    }
}
