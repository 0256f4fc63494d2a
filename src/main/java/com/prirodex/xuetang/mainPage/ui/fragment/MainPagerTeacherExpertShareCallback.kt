/*
 * When share data arrives, stores it on the fragment. If the flower count is already known, it
 * builds the profile share card and passes the card's bitmap to
 * MainPagerTeacherExpertShareBitmapCallback. Otherwise it asks the presenter for the flower count
 * instead.
 */
package com.prirodex.xuetang.mainPage.ui.fragment

import com.prirodex.xuetang.common.bean.ShareNewBean
import com.prirodex.xuetang.common.net.request.IResponse
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.main.util.ShareMainUserInfoManager

class MainPagerTeacherExpertShareCallback(private val fragment: MainPagerTeacherExpertFragment) : IResponse<ShareNewBean> {

    override fun onSuccess(data: ShareNewBean?) {
        fragment.shareNewBean = data
        // The flower count is checked before the auth state, so even an authenticated user's card
        // waits for it.
        if (!StringUtil.isEmpty(fragment.userFlowerNum)) {
            val info = fragment.mainPageUserInfo ?: return
            val currentAuthState = info.userAuthenticationState?.let {
                it.teach_expert_auth_status == 1 || it.teacher_auth_status == 1 || it.teacher_school_auth_status == 1
            } ?: false

            val facadeUtil = ShareMainUserInfoManager()
            // Same inputs as the other share card except the second argument is false;
            // requireContext throws if the fragment is detached.
            facadeUtil.initShareViewData(fragment.requireContext(),
                    false,
                    fragment.shareNewBean?.share_url ?: "",
                    if (currentAuthState) fragment.helpPeopleNum else fragment.fansNum,
                    if (currentAuthState) fragment.praiseRate else fragment.consultNum,
                    info, fragment.currentIdentityId,
                    fragment.isConsultOpen,
                    if (currentAuthState) fragment.responseRate else fragment.userFlowerNum, currentAuthState)
            facadeUtil.loadImageCallback(MainPagerTeacherExpertShareBitmapCallback(fragment))

        } else {
            // The request is skipped when mPresenter is null.
            fragment.mPresenter?.getUserFlowerNum(fragment.userId)
        }
    }

    override fun onFailure(code: Int, errorMsg: String?) {

    }
}
