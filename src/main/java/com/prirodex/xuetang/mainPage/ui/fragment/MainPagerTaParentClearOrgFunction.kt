/*
 * Function object that records which organisation and list position to clear on the fragment, then
 * calls the presenter's clearChildReadSchool with the fragment's userId.
 */
package com.prirodex.xuetang.mainPage.ui.fragment

import com.prirodex.xuetang.mainPage.presenter.MainPagerPresenter

internal class MainPagerTaParentClearOrgFunction(private val fragment: MainPagerTaParentFragment) : (String, Int) -> Unit {
    override fun invoke(orgId: String, position: Int) {
        // Both fields are set even when mPresenter is null and the request is skipped.
        fragment.clearMsgOrgId = orgId
        fragment.clearMsgOrgPosition = position
        fragment.mPresenter?.clearChildReadSchool(fragment.userId, orgId)
    }
}
