package com.prirodex.xuetang.mainPage.ui.fragment

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions2.RxPermissions
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.camera.MyResultCallback
import com.prirodex.xuetang.common.picture.PictureSelectorUtil
import com.prirodex.xuetang.common.picture.engine.ImageCropEngine
import com.prirodex.xuetang.common.topsnackbar.AnimationUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences
import com.prirodex.xuetang.discover.bean.EBArticleStatus
import com.prirodex.xuetang.discover.bean.EBMomentArticleReadNum
import com.prirodex.xuetang.goodContent.GoodContentListActivity
import com.prirodex.xuetang.main.adapter.ArticleTopNewsAdapter
import com.prirodex.xuetang.mainPage.bean.SchoolMainPagerBean
import com.prirodex.xuetang.mainPage.presenter.SchoolMainPagerPresenter
import com.prirodex.xuetang.mainPage.view.MyLinearLayoutScroll
import com.prirodex.xuetang.plan.adapter.PlanCourseAdapter
import com.prirodex.xuetang.plan.task.GoodContentListTypeEnum
import com.prirodex.xuetang.publish.bean.PublishDialogDismiss
import com.prirodex.xuetang.publish.ui.fragment.PublishDialogFragment
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinFragment
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SchoolMainPagerFragment : BaseKotlinFragment<SchoolMainPagerPresenter>() {
    private var schoolId: String = ""
    private var showBack: Boolean = false
    private var identityType: Int = -1
    private var schoolMainPagerBean: SchoolMainPagerBean? = null
    private var mFragmentList = ArrayList<Fragment>()
    private var mediator: TabLayoutMediator? = null
    private var locationArticle: Boolean = false

    private var permissions: RxPermissions? = null
    private var publishDlg: PublishDialogFragment? = null
    private var initCareState: Int = -1


    private fun setCurrentRv(position: Int) {
        val mCurRecyclerView = (mFragmentList[position] as BaseKotlinFragment<*>).currentRecyclerView
        // The child's list may not exist yet. In that case the callback binds it to the scroll
        // parent once it is created. Otherwise it is bound now and any earlier callback is cleared
        // so it cannot bind again.
        if (mCurRecyclerView == null) {
            (mFragmentList[position] as BaseKotlinFragment<*>).setCurrentRvCallBack {
                requireView().findViewById<MyLinearLayoutScroll>(R.id.llTopParent).setBottomRecyclerView(it)
            }
        } else {
            requireView().findViewById<MyLinearLayoutScroll>(R.id.llTopParent).setBottomRecyclerView(mCurRecyclerView)
            (mFragmentList[position] as BaseKotlinFragment<*>).setRecyclerViewCallback(null)
        }
    }

    private fun getRecommendData() {
        mPresenter?.requestWeekCourse()
        mPresenter?.requestTopNewsList()
    }

    /*
    获取权限
     */
    fun checkPermission() {
        // Both camera and storage must be granted before the avatar picker opens. A null result
        // does nothing.
        permissions?.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)?.subscribe(object : Consumer<Boolean> {
            override fun accept(t: Boolean?) {
                t?.let {
                    if (t) {
                        initBottom()
                    } else {
                        ToastUtils.showShortFailed(mContext, "权限获取失败,请到设置应用管理开启相机权限")
                    }
                }
            }

        })
    }

    private fun changeTopBgImage() {
        PictureSelectorUtil.get(this).selectOnePic(true, ImageCropEngine.getCropOptions(false, 17, 10), object : MyResultCallback() {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                // A cancelled or empty pick sends nothing to the presenter.
                if (!result.isNullOrEmpty()) {
                    mPresenter?.run {
                        updatePerson(result)
                    }
                }
            }

        }, null)
    }

    private fun initBottom() {
        PictureSelectorUtil.get(this)
                .selectOnePic(true, ImageCropEngine.getCropOptions(false, 1, 1), object : MyResultCallback() {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        if (!result.isNullOrEmpty()) {
                            mPresenter?.run {
                                updatePersonHeader(result)
                            }
                        }
                    }
                }, null)
    }

    private fun platformRecommendClick() {
        requireView().findViewById<ConstraintLayout>(R.id.ctlPlatform).setOnClickListener {
            // Role defaults to 0 and licence status to -1 when the bean or field is absent. The
            // status string is parsed as an Int.
            GoodContentListActivity.startAction(it.context, GoodContentListTypeEnum.PlatformRecommendList, schoolId, schoolMainPagerBean?.schoolDefaultRole
                    ?: 0, (schoolMainPagerBean?.license_auth_status ?: "-1").toInt())
        }
    }

    private fun mineSyncGoodThing() {
        requireView().findViewById<ConstraintLayout>(R.id.ctlSchool).setOnClickListener {
            // identityType 0 opens the school sync list. Any other value, including the default
            // -1, opens the unit sync list.
            val type = if (identityType == 0) GoodContentListTypeEnum.SchoolSyncList else GoodContentListTypeEnum.UnitSyncList
            GoodContentListActivity.startAction(it.context, type, schoolId, schoolMainPagerBean?.schoolDefaultRole
                    ?: 0, (schoolMainPagerBean?.license_auth_status ?: "-1").toInt())
        }
    }

    private var isResumeRefresh: Boolean = false
    private var isDoTaskRequest:Boolean = false
    private var isDoTaskFinished:Boolean = false

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // The first resume after creation only arms isResumeRefresh, so the data is not fetched
        // twice on entry. Later resumes refresh counts and profile only when this page belongs to
        // the signed-in user.
        if (schoolId == Preferences.getUserId() && isResumeRefresh) {
            // A pending task request is cleared together with its finished flag on every refresh.
            if (isDoTaskRequest == true){
                isDoTaskRequest = false
                isDoTaskFinished = false
            }
            mPresenter?.getUserAggregateInfo2(schoolId)
            mPresenter?.getCareNumber(schoolId)
            mPresenter?.getFansNumber(schoolId)
            mPresenter?.getUserAccessNum(schoolId)
            // Set by refreshMainPageInfo when an article status event arrives, and consumed here
            // once, so the dynamic list is reloaded on the next resume only.
            if (locationArticle == true){
                locationArticle = false
                //刷新动态数据
                mPresenter?.getUserNewIssueCourse(schoolId)
            }
        } else {
            isResumeRefresh = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMainPageInfo(ebMomentStatus: EBArticleStatus) {
        locationArticle = true
    }
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (requireView().findViewById<TextView>(R.id.tvGiveFlowerNum) != null) {
            val view = requireView().findViewById<TextView>(R.id.tvGiveFlowerNum)
            // The shake animation runs only while the badge is shown and the fragment becomes
            // visible to the user.
            if (view.visibility == View.VISIBLE && isVisibleToUser) {
                AnimationUtils.translateXViewAnimation(requireView().findViewById(R.id.tvGiveFlowerNum), 6f, 1000L, 10)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dialogDismisss(refreshBean: PublishDialogDismiss) {
        // Allowing state loss lets the dialog close even after the host has saved its state, which
        // plain dismiss() would reject.
        publishDlg?.dismissAllowingStateLoss()
        publishDlg = null
    }

    fun getNeedRefreshPosition(): Int {
        // Returns -1 when the follow state still equals initCareState, meaning no refresh is
        // needed. Otherwise it returns the current isCared() value, or 0 when the bean is not
        // loaded.
        if (schoolMainPagerBean != null && initCareState == schoolMainPagerBean?.isCared()) {
            return -1
        }
        return schoolMainPagerBean?.isCared() ?: 0
    }

    override fun onDetach() {
        super.onDetach()
        // Releases the tab-to-pager link when the fragment leaves its host.
        mediator?.detach()
    }

    /**
     * desc:  创建Present
     */
    override fun createPresenter(): SchoolMainPagerPresenter? {
        // Returns no presenter unless the context is a live AppCompatActivity, which is why every
        // presenter call here goes through mPresenter?.
        if(mContext == null || mContext !is AppCompatActivity || (mContext as AppCompatActivity).isDestroyed){
            return null
        }
        return SchoolMainPagerPresenter(mContext as AppCompatActivity)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateMomentArticleReadNum(readNumBean: EBMomentArticleReadNum) {
        if (requireView().findViewById<RecyclerView>(R.id.rvTopNews) != null) {
            if (requireView().findViewById<RecyclerView>(R.id.rvTopNews).visibility == View.VISIBLE) {
                // The update is posted so it runs after pending layout passes. Only a linear
                // layout manager with an attached adapter gets the new read count.
                requireView().findViewById<RecyclerView>(R.id.rvTopNews)?.post {
                    if (requireView().findViewById<RecyclerView>(R.id.rvTopNews)?.layoutManager != null && requireView().findViewById<RecyclerView>(R.id.rvTopNews)?.layoutManager is LinearLayoutManager) {
                        requireView().findViewById<RecyclerView>(R.id.rvTopNews)?.adapter?.let { adapter ->
                            (adapter as ArticleTopNewsAdapter).updateItemArticleReadNum(readNumBean)
                        }
                    }
                }
            }
        }
        if (requireView().findViewById<RecyclerView>(R.id.rvNewRecommend) != null) {
            if (requireView().findViewById<RecyclerView>(R.id.rvNewRecommend).visibility == View.VISIBLE) {
                requireView().findViewById<RecyclerView>(R.id.rvNewRecommend)?.post {
                    if (requireView().findViewById<RecyclerView>(R.id.rvNewRecommend)?.layoutManager != null && requireView().findViewById<RecyclerView>(R.id.rvNewRecommend)?.layoutManager is LinearLayoutManager) {
                        requireView().findViewById<RecyclerView>(R.id.rvNewRecommend)?.adapter?.let { adapter ->
                            (adapter as PlanCourseAdapter).updateMomentArticleReadNum(readNumBean)
                        }
                    }
                }
            }
        }
    }

    /**
     * desc:  引入xml布局
     */
    override val layout: Int
        get() = R.layout.fragment_school_main_pager

    companion object {
        /**
         * The argument keys here must match the ones read back when the fragment restores its
         * state.
         */
        fun getInstance(schoolId: String, showBack: Boolean = false, identityType: Int): SchoolMainPagerFragment {
            val mainPageFragment = SchoolMainPagerFragment()
            val bundle = Bundle()
            bundle.putString("SCHOOL_ID", schoolId)
            bundle.putBoolean("SHOW_BACK", showBack)
            bundle.putInt("IDENTITY_TYPE", identityType)
            mainPageFragment.arguments = bundle
            return mainPageFragment
        }
    }

}
