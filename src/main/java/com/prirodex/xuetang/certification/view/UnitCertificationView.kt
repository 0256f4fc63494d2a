/*
 * Declares a view contract that adds no members beyond BaseView.
 */
package com.prirodex.xuetang.certification.view

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView

interface UnitCertificationView : BaseView
