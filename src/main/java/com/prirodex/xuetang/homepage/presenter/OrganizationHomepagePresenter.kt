/*
 * Drives the organization homepage screen through three server calls: loading a user's profile
 * with stats, following or unfollowing a user, and changing the background image. Each call builds
 * a RequestParams chain. Its success callback reports to the view only when the parsed body is
 * non-null and a view is still attached. The background change runs in two stages, an image upload
 * whose resulting URL is then sent in a profile-update request, so the view shows the new image
 * only after both stages succeed.
 */
package com.prirodex.xuetang.homepage.presenter

import com.luck.picture.lib.entity.LocalMedia
import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter
import com.prirodex.xuetang.common.net.GlobalUrl
import com.prirodex.xuetang.common.net.request.IResponseView
import com.prirodex.xuetang.common.net.request.RequestMethod
import com.prirodex.xuetang.common.net.request.RequestParams
import com.prirodex.xuetang.common.network.load.upload.UploadFileCallBack
import com.prirodex.xuetang.common.network.load.upload.UploadManagerUtil
import com.prirodex.xuetang.common.utils.ToastUtil
import com.prirodex.xuetang.homepage.bean.UserInfoBean
import com.prirodex.xuetang.homepage.model.OrganizationHomepageModel
import com.prirodex.xuetang.homepage.ui.iview.ISchoolHomepageView

class OrganizationHomepagePresenter(mView: ISchoolHomepageView) : BasePresenter<ISchoolHomepageView,BaseModel>(mView) {

    override fun getModel(): BaseModel {
        return OrganizationHomepageModel()
    }

    /**
     * 关注
     */
    fun careUser(id :String,status : Int) {
        var params = RequestParams()
        params.setUrl(GlobalUrl.API_USER_CARE_OPERATION)
            .setMethod(RequestMethod.POST)
            .addParams("status",status)
            .addParams("user_id",id)
            .setOnResponse(object : IResponseView<Any>(){
                override fun onSuccess(data: Any?) {
                    super.onSuccess(data)
                    data?.let {
                        mView?.let {
                            // Only status 1 reports true to the view: 1 gives true, while 0 or any
                            // other value gives false. A null body sends no callback at all.
                            it.careUserSuccess(id,status == 1)
                        }
                    }
                }
            }).request()
    }

    /***
     * 上传并更新背景图
     */
    fun updatePerson(selectPhoto: ArrayList<LocalMedia>) {
        // The selected list goes to the upload helper; its onComplete hands back a single URL
        // string, which becomes background_img in the follow-up request.
        UploadManagerUtil.getInstance().startUploadImage(selectPhoto, object : UploadFileCallBack() {
            override fun onComplete(url: String) {
                var params = RequestParams()
                params.setUrl(GlobalUrl.API_USER_UPDATE_INFO)
                    .setMethod(RequestMethod.POST)
                    .addParams("background_img",url)
                    .setOnResponse(object : IResponseView<Any>(){
                        override fun onSuccess(result: Any?) {
                            super.onSuccess(result)
                            result?.let {
                                mView?.let {
                                    it.updateBackgroundImg(url)
                                }
                            }
                        }

                        // Only this request overrides onFailure, forwarding the server message to
                        // the view; the other calls leave failures to IResponseView's own
                        // handling.
                        override fun onFailure(code: Int, errorMsg: String) {
                            super.onFailure(code, errorMsg)
                            mView?.let {
                                it.onError(errorMsg)
                            }
                        }

                    }).request()
            }
            // An upload failure both informs the view and shows a toast, with the same fixed text.
            override fun onFaileds() {
                mView?.let {
                    it.onError("图片上传失败")
                }
                ToastUtil.showToast("图片上传失败")
            }
        })
    }

    /**
     * 获取个人中心数据
     */
    fun getSchoolHomePage(id :String?,isRefreshBg : Boolean = true) {
        // id may be null and is added as it is; isRefreshBg defaults to true and is passed back
        // unchanged along with the parsed UserInfoBean.
        var params = RequestParams()
        params.setUrl(GlobalUrl.API_USER_GET_WITH_STATS)
            .setMethod(RequestMethod.GET)
            .addParams("id",id)
            .setOnResponseClass(UserInfoBean::class.java)
            .setOnResponse(object : IResponseView<UserInfoBean>(){
                override fun onSuccess(result: UserInfoBean?) {
                    super.onSuccess(result)
                    result?.let {
                        mView?.let {
                            it.getUserInfoSuccess(result,isRefreshBg)
                        }
                    }
                }
            }).request()
    }
}
