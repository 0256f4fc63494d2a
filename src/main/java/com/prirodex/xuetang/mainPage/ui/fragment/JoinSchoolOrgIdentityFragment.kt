/*
 * Shared base for both join-identity fragments, supplying the layout whose view ids they look up.
 */
package com.prirodex.xuetang.mainPage.ui.fragment

import com.prirodex.xuetang.R
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleKotlinFragment

abstract class JoinSchoolOrgIdentityFragment : BaseSimpleKotlinFragment() {

    override fun getLayoutId() = R.layout.fragment_join_school_org_identity
}
