/*
 * Extends ResultData with a nullable CertificationInfoBean payload, null until assigned.
 */
package com.prirodex.xuetang.mainPage.bean

import com.prirodex.xuetang.common.bean.ResultData

class CertificationInfoParent: ResultData() {
    var data: CertificationInfoBean? = null
}
