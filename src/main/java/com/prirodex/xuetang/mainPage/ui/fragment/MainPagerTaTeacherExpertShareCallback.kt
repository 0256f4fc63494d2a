/*
 * When share data arrives, stores it on the fragment and builds the profile share card through
 * ShareMainUserInfoManager. The card's bitmap is then handed to
 * MainPagerTaTeacherExpertShareBitmapCallback.
 */
package com.prirodex.xuetang.mainPage.ui.fragment

import com.prirodex.xuetang.common.bean.ShareNewBean
import com.prirodex.xuetang.common.net.request.IResponse
import com.prirodex.xuetang.main.util.ShareMainUserInfoManager

class MainPagerTaTeacherExpertShareCallback(private val fragment: MainPagerTaTeacherExpertFragment) : IResponse<ShareNewBean> {

    override fun onSuccess(data: ShareNewBean?) {
        fragment.shareNewBean = data
        // shareNewBean is saved before this check, even when no profile is loaded.
        val info = fragment.mainPageUserInfo ?: return

        // True when any of the three teacher auth statuses equals 1; a null auth state gives
        // false.
        val currentAuthState = info.userAuthenticationState?.let {
            it.teach_expert_auth_status == 1 || it.teacher_auth_status == 1 || it.teacher_school_auth_status == 1
        } ?: false

        val facadeUtil = ShareMainUserInfoManager()
        // A null context returns here. Authenticated users share helpPeopleNum, praiseRate and
        // responseRate; others share fansNum, consultNum and userFlowerNum.
        facadeUtil.initShareViewData(fragment.context ?: return,
                true,
                fragment.shareNewBean?.share_url ?: "",
                if (currentAuthState) fragment.helpPeopleNum else fragment.fansNum,
                if (currentAuthState) fragment.praiseRate else fragment.consultNum,
                info, fragment.currentIdentityId,
                fragment.isConsultOpen,
                if (currentAuthState) fragment.responseRate else fragment.userFlowerNum, currentAuthState)
        facadeUtil.loadImageCallback(MainPagerTaTeacherExpertShareBitmapCallback(fragment))
    }

    override fun onFailure(code: Int, errorMsg: String?) {

    }
}
