package com.prirodex.xuetang.mainPage.ui.fragment

// Remembers which org's messages are being cleared and asks the presenter to clear them
internal class ClearMsgOrgCallback(private val fragment: MainPagerParentFragment) : (String, Int) -> Unit {

    /**
     * The org id and position are stored before the request is sent. If mPresenter is null, they
     * are stored but no request is made.
     */
    override fun invoke(orgId: String, position: Int) {
        fragment.clearMsgOrgId = orgId
        fragment.clearMsgOrgPosition = position
        fragment.mPresenter?.clearChildReadSchool(fragment.userId, orgId)
    }
}
