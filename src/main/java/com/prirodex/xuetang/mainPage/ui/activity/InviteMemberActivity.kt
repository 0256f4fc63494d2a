/*
 * Lets the user invite others to follow them, either by WeChat share or by QR code. The inviteType
 * extra is read first in initData and picks the texts, the QR hint and the share type sent to the
 * server. Each button fetches share data over HTTP, then opens the WeChat dialog or the QR screen.
 */
package com.prirodex.xuetang.mainPage.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.bean.ShareNewBean
import com.prirodex.xuetang.common.dialog.WxShareSelectDialog
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.common.utils.WarningUtil
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleActivity

import kotlinx.android.synthetic.main.activity_add_member2.*

class InviteMemberActivity : BaseSimpleActivity() {

    // Replaced in receiveDeliverData; a missing extra gives TYPE_TRAINEE, not this initial value.
    private var inviteType = TYPE_FAMYLY
    private var qrHint: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_add_member2
    }

    // Order matters: inviteType must be read before initViewData uses it and before any click can
    // fire.
    override fun initData(savedInstanceState: Bundle?) {
        receiveDeliverData()
        initViewData()
        setViewClickListener()
    }

    private fun setViewClickListener() {
        ivBack.setOnClickListener {
            finish()
        }
        vClickWX.setOnClickListener {
            requestShareInfo(vClickWX)
        }
        vClickQR.setOnClickListener {
            requestShareInfo(vClickQR)
        }
    }

    private fun initViewData() {
        // An unknown type string matches no branch, so no text is changed and qrHint stays null.
        when (inviteType) {
            TYPE_FAMYLY -> {
                tvTitle.text = "邀请亲友关注"
                tvDescTips.text = "邀请亲友关注您的主页，亲友还可查看孩子的成长动态，一起见证孩子的成长哦~"
                qrHint = "扫描二维码,快来关注Ta吧~"
            }
            TYPE_TEACHER -> {
                tvTitle.text = "邀请老师关注"
                tvDescTips.text = "您可以邀请孩子的老师加入亲友组。成为亲友后可以为老师设置查看孩子档案的权限，一起见证孩子成长~"
                qrHint = "扫描二维码,快来关注Ta吧~"
            }
            TYPE_TRAINEE -> {
                tvTitle.text = "邀请学员关注"
                tvDescTips.text = "邀请学员关注您的主页，学员可查看您的直播和系列课程哦~"
                qrHint = "扫描二维码,快来关注Ta吧~"
            }
        }
    }

    private fun receiveDeliverData() {
        val inviteType = intent.getStringExtra("inviteType")
        this.inviteType = inviteType ?: TYPE_TRAINEE
    }

    /**
     * 用户请求分享
     * @param v 表示微信点击还是二维码点击
     */
    private fun requestShareInfo(v: View) {
        showLoading()
        // Any view other than vClickWX is treated as a QR request.
        val isWX = v == vClickWX
        // Share type sent to the server: trainee gives 14 for WeChat or 15 for QR, family 16 or
        // 17, teacher 18 or 19. An unknown type falls back to 14.
        val type = when (inviteType) {
            TYPE_TRAINEE -> {
                if (isWX) 14 else 15
            }
            TYPE_FAMYLY -> {
                if (isWX) 16 else 17
            }
            TYPE_TEACHER -> {
                if (isWX) 18 else 19
            }
            else -> {
                14
            }
        }

        getShareInfo(type, object : IResponseView<ShareNewBean>() {
            override fun onSuccess(data: ShareNewBean?) {
                hideLoading()
                // A successful response without a body is reported as a failure to fetch share
                // info.
                if (data != null) {
                    if (isWX) {
                        gotoWx(data)
                    } else {
                        gotoQr(data)
                    }
                } else {
                    WarningUtil.showWarning(mContext, "分享信息获取失败！")
                }
            }

            override fun onFailure(code: Int, errorMsg: String) {
                // Loading is hidden in both callbacks, so the spinner clears whichever way the
                // request ends.
                super.onFailure(code, errorMsg)
                hideLoading()
                WarningUtil.showWarning(mContext, errorMsg)
            }
        })
    }

    //用户点击微信分享
    fun gotoWx(sb: ShareNewBean) {
        WxShareSelectDialog(this@InviteMemberActivity)
                .setType(9, "")
                .setShareTitle(sb.title)
                .setShareDesc(sb.sub_title)
                .setIcon(sb.icon)
                .setShareUrl(sb.share_url)
                .init()
                .show()
    }

    private fun gotoQr(sb: ShareNewBean) {
        // Passes the current user's head image and the hint chosen in initViewData.
        QrInviteMemberActivity.startAction(mContext, sb, UserInfoUtil.getUserInfo().head_img, qrHint)
    }

    /** 获取分享信息（http） */
    fun getShareInfo(type: Int, iResponse: IResponseView<ShareNewBean>) {
        // GET request with the share type and the current user's id. The response is parsed as
        // ShareNewBean and handed to iResponse.
        RequestParams.getInstance(mContext)
                .setUrl(GlobalUrl.API_GET_SHARE_INFO_GET)
                .setMethod(RequestMethod.GET)
                .addParams("type", type)
                .addParams("id", UserInfoUtil.getUserInfo().id)
                .setOnResponseClass(ShareNewBean::class.java)
                .setOnResponse(iResponse)
                .request()
    }

    companion object {
        fun startAction(context: Context, identityType: String) {
            var intent = Intent(context, InviteMemberActivity::class.java)
            // identityType should be one of the TYPE_ constants below; any other value gets the
            // fallback handling in initViewData and requestShareInfo.
            intent.putExtra("inviteType", identityType)
            context.startActivity(intent)
        }

        const val TYPE_TRAINEE = "trainee"   //邀请学员关注
        const val TYPE_FAMYLY = "family"   //邀请家人关注
        const val TYPE_TEACHER = "teacher"   //邀请老师关注
    }
}
