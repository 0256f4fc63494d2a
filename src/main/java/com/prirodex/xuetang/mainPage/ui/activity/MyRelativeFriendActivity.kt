/*
 * Shows two fragment pages under a tab strip, with a bottom invite bar on the first page only. At
 * start, initData builds the pages and requests a share link. When the link arrives,
 * generateShareBitmap asks a poster view for bitmaps, which reach bitmapList through the
 * main-thread handler and also set generateImageFlag. The invite button checks these states in
 * order: show the share dialog if bitmaps exist, fetch the link again if it is empty, rebuild the
 * poster if the flag is set but no bitmaps arrived, and otherwise ask the user to try again.
 */
package com.prirodex.xuetang.mainPage.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.common.bean.ShareNewBean
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.invite_user.ui.fragments.InviteShareDialogFrg
import com.prirodex.xuetang.invite_user.ui.views.GetShareInvitePosterView
import com.prirodex.xuetang.main.bean.TabEntity
import com.prirodex.xuetang.mainPage.ui.fragment.FriendAndTeacherFragment
import com.prirodex.xuetang.mainPage.ui.fragment.FriendAndTeacherShareFragment
import com.prirodex.xuetang.publish.adapter.MePublishDataPagerAdapter
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

import kotlinx.android.synthetic.main.activity_my_relative_friend.*

class MyRelativeFriendActivity:BaseKotlinActivity<IBasePresenter>() {
    private var titles: List<String> = ArrayList()
    private var fragments: MutableList<Fragment> = ArrayList()
    private var pagerAdapter: MePublishDataPagerAdapter? = null

    // Empty until getShareInfo succeeds with a non-null share_url. While it is empty, the invite
    // button requests the link again.
    private var shareUrl = ""
    // The handler only appends to this list and nothing here clears it, so each poster generation
    // adds more bitmaps.
    private var bitmapList = ArrayList<Bitmap>()
    // Set to true whenever the poster view reports a result, whatever that result contains.
    private var generateImageFlag = false

    // Collects the poster bitmaps produced by GetShareInvitePosterView on the main thread
    private var handler = Handler(Looper.getMainLooper()
    ) { msg ->
        val list = msg.obj as ArrayList<Bitmap>
        // addAll keeps any bitmaps already collected. Returning false lets the Handler's own
        // handleMessage run as well.
        bitmapList.addAll(list)
        return@Handler false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_relative_friend
    }

    override fun initListener() {

        ivBack.setOnClickListener {
            finish()
        }
        tvInviteRelativeFriend.setOnClickListener {
            // For example: the link arrived and the poster produced one bitmap, so the dialog
            // opens. Or the link request failed and shareUrl is "", so the link is requested
            // again. Or the link exists, the flag is true and the list is empty, so the poster is
            // rebuilt. Or the link exists but the flag is still false, so the toast appears.
            if (generateImageFlag && bitmapList.size > 0) {
                InviteShareDialogFrg(this)
                    .setBitmapList(bitmapList)
                    .show(supportFragmentManager)
            } else if (shareUrl.isNullOrEmpty()) {
                getShareUrl()
            } else if (generateImageFlag && bitmapList.size == 0) {
                generateShareBitmap()
            } else {
                ToastUtils.showShortFailed(this, "请稍后再试")
            }

        }

        tlTabTitle.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                vp.currentItem = position
                // Both tab taps and swipes call showBottomLayout, so the bottom bar always follows
                // the current page.
                showBottomLayout(position)
            }

            override fun onTabReselect(position: Int) {

            }
        })

        vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                tlTabTitle.currentTab = position
                showBottomLayout(position)
            }
        })
    }


    // Only page 0 shows flBottom. Any other index uses GONE, so the hidden bar takes up no space.
    private fun showBottomLayout(position: Int){
        if (position==0){
            flBottom.visibility=View.VISIBLE
        }else{
            flBottom.visibility=View.GONE
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        titles = mutableListOf("亲友及老师", "分享过档案的亲友及老师")
        fragments.add(FriendAndTeacherFragment.newInstance())
        fragments.add(FriendAndTeacherShareFragment.newInstance())

        val tabEntities = ArrayList<CustomTabEntity>()
        for (title in titles) {
            tabEntities.add(TabEntity(title, 0, 0))
        }
        tlTabTitle.setTabData(tabEntities)

        pagerAdapter = MePublishDataPagerAdapter(supportFragmentManager, fragments, titles)
        vp.adapter = pagerAdapter
        vp.offscreenPageLimit = titles.size
        tlTabTitle.currentTab = 0

        //获取分享链接
        getShareUrl()
    }

    private fun getShareUrl(){
        // Only onSuccess is overridden, so shareUrl changes only when a response succeeds.
        getShareInfo(object : IResponseView<ShareNewBean>() {
            override fun onSuccess(data: ShareNewBean?) {
                // A null bean or a null share_url gives "", which skips bitmap generation.
                shareUrl = data?.share_url ?: ""
                if (shareUrl.isNotEmpty()) {
                    generateShareBitmap()
                }
            }
        })
    }




    private fun generateShareBitmap() {
        // Each call builds a new poster view. Its callback passes the bitmap list through the
        // handler instead of writing bitmapList directly, then sets the flag.
        val view = GetShareInvitePosterView(this)
        view.initViewDataOneBitmap(shareUrl)
        view.resultCallback = {
            val message = handler.obtainMessage()
            message.obj = it
            handler.sendMessage(message)
            generateImageFlag = true
        }
    }

    companion object {
        fun startAction(context: Context) {
            context.startActivity(Intent(context, MyRelativeFriendActivity::class.java))
        }
    }

    private fun getShareInfo(iResponse: IResponseView<ShareNewBean>){
        // Sends a GET to the share-info endpoint with the fixed type value and the current user
        // id. The reply is parsed as ShareNewBean and passed to iResponse.
        RequestParams.getInstance(mContext)
            .setUrl(GlobalUrl.API_GET_SHARE_INFO_GET)
            .setMethod(RequestMethod.GET)
            .addParams("type",16)
            .addParams("id",UserInfoUtil.getUserId())
            .setOnResponseClass(ShareNewBean::class.java)
            .setOnResponse(iResponse )
            .request()
    }
}
