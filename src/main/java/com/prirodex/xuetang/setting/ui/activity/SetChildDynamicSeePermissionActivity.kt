/*
 * Shows and changes, through a single switch, whether the user's child homepage is public.
 * initData loads the current setting with getMySelf and sets the switch from seeChildHomepage.
 * Every later user toggle posts the new state to API_MODIFY_RT_AND_FD_ROLE. The firstLoad field is
 * raised around each change the code itself makes to the switch, so those programmatic changes
 * send no request.
 */
package com.prirodex.xuetang.setting.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.Switch
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.common.bean.ResultData
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.common.utils.UserInfoUtil
import com.prirodex.xuetang.mainPage.bean.MyContentList
import com.prirodex.xuetang.videoClass.ui.base.BaseKotlinActivity

class SetChildDynamicSeePermissionActivity:BaseKotlinActivity<IBasePresenter>() {

    // Set while the switch is being initialised from the server, so no update request is sent
    private var firstLoad = false

    override fun initData(savedInstanceState: Bundle?) {
        showLoading()
        getMySelf()
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.ivBackIcon).setOnClickListener { onBackPressed() }

        // Checked means not public, so the request inverts isChecked. Checking the switch sends
        // isOpen 0 and the success toast reports non-public; unchecking sends isOpen 1.
        findViewById<Switch>(R.id.swSee).setOnCheckedChangeListener { buttonView, isChecked ->
            if (firstLoad){
                return@setOnCheckedChangeListener
            }

            showLoading()
            // The response is parsed as ResultData but not inspected, so any success callback
            // counts as saved. Each request also carries operType 4 and the current user id.
            RequestParams()
                .setUrl(GlobalUrl.API_MODIFY_RT_AND_FD_ROLE)
                .setMethod(RequestMethod.POST)
                .setOnResponseClass(ResultData::class.java)
                .setOnResponse(object : IResponseView<ResultData?>() {
                    override fun onSuccess(data: ResultData?) {

                        hideLoading()
                        ToastUtils.showShortSuccess(this@SetChildDynamicSeePermissionActivity, if (isChecked)  "已设为非公开" else "已设为公开")
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        hideLoading()
                        ToastUtils.showShortFailed(this@SetChildDynamicSeePermissionActivity, "设置失败")
                        firstLoad = true
                        // The switch is flipped back to its previous state. Because firstLoad is
                        // set around the flip, this listener returns early instead of sending a
                        // second request for the revert.
                        buttonView.isChecked = !isChecked
                        firstLoad = false
                    }
                })
                .addParams("isOpen", (if (!isChecked) 1 else 0))
                .addParams("operType", 4)
                .addParams("userId", UserInfoUtil.getUserId())
                .request()
        }
    }


    /**
     * GET of the user's own record. The switch is only set on success; on failure it keeps its
     * layout default, and later toggles still send requests.
     */
    private fun getMySelf(){
        RequestParams()
            .setUrl(GlobalUrl.API_DARLING_GETMYSELF)
            .setMethod(RequestMethod.GET)
            .setOnResponseClass(MyContentList::class.java)
            .setOnResponse(object :IResponseView<MyContentList>(){
                override fun onSuccess(data: MyContentList?) {
                    hideLoading()
                    // Example: seeChildHomepage 1 gives an unchecked switch, while 0, a null field
                    // or null data give a checked one.
                    firstLoad = true

                    // The switch is checked when the homepage is not public
                    findViewById<Switch>(R.id.swSee).isChecked = !(data != null && data.seeChildHomepage != null && data.seeChildHomepage == 1)
                    firstLoad = false
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    hideLoading()
                    ToastUtils.showShortFailed(this@SetChildDynamicSeePermissionActivity, "请求失败")
                }

            })
            .request()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_set_child_dynamic_see
    }

    companion object{
        /**
         * Starts the screen with no extras; its state is fetched from the server in initData.
         */
        fun startAction(context: Context){
            context.startActivity(Intent(context, SetChildDynamicSeePermissionActivity::class.java))
        }
    }

}
