/*
 * Deferred action that asks the activity's presenter to create the picture-consult order.
 */
package com.prirodex.xuetang.mainPage.ui.activity

import kotlin.jvm.internal.Ref

internal class ConsultPictureLaunchActivityInitListenerOrderCallback(private val activity: ConsultPictureLaunchActivity,
                                                                     private val problemStr: String?,
                                                                     private val childrenInfo: Ref.ObjectRef<String>) : () -> Unit {
    override fun invoke() {
        // childrenInfo is read only when this runs, so later writes to it are used. A null goods
        // id or problem text becomes an empty string.
        activity.mPresenter.createConsultPictureOrder(activity.consultGoodId
                ?: "", problemStr ?: "", childrenInfo.element)
    }
}
