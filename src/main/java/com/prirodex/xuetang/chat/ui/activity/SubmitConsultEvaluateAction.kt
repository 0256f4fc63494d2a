/*
 * Deferred call that submits an evaluation. orderNo and isSatisfied are read from the activity at
 * invoke time, and the text is the shared Ref's current element.
 */
package com.prirodex.xuetang.chat.ui.activity

import kotlin.jvm.internal.Ref

internal class SubmitConsultEvaluateAction(

    private val activity: ConsultEvaluateActivity,
    private val flowerNum: Int,
    private val content: Ref.ObjectRef<String>
) : () -> Unit {

    override fun invoke() {
        activity.submitConsultEvaluate(
            activity.orderNo,
            activity.isSatisfied,
            flowerNum,
            content.element
        )
    }
}
