/*
 * Callable action that asks the fragment's presenter for the school's good-content list. It sends
 * license status "1" as 1 and any other or missing status as 0, and uses role 22 when none is set.
 */
package com.prirodex.xuetang.mainPage.ui.fragment

class SchoolMainPagerTaGoodContentAction(val schoolMainPagerTaFragment: SchoolMainPagerTaFragment) :
    () -> Unit {
    override fun invoke() {
        val bean = schoolMainPagerTaFragment.schoolMainPagerBean
        val licenseAuth = if (bean?.license_auth_status == "1") {
            1
        } else {
            0
        }
        schoolMainPagerTaFragment.mPresenter?.getGoodContentList(
            schoolMainPagerTaFragment.schoolId,
            bean?.schoolDefaultRole ?: 22,
            licenseAuth
        )
    }
}
