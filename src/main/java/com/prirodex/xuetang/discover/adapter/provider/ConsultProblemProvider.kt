/*
 * Fills the question list of a matching result: up to five fixed text slots show the problemName
 * of the first five entries of problemList, with a divider before every slot after the first. Each
 * size check sets slot K+1 together with the divider in front of it, so a divider shows only when
 * the slot after it does. A list of three, for example, shows slots 1 to 3 with vProblem1 and
 * vProblem2, and hides vProblem3, vProblem4 and slots 4 and 5.
 */
package com.prirodex.xuetang.discover.adapter.provider

import android.content.Context
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.ListUtils
import com.prirodex.xuetang.discover.bean.ConsultProblemMatchingBean

class ConsultProblemProvider(private val mContext: Context) {

    /**
     * A null bean or an empty problemList returns before any view is touched. Otherwise all five
     * slots are registered for child clicks, even when fewer are shown.
     */
    fun convert(helper: BaseViewHolder, bean: ConsultProblemMatchingBean?) {
        val problemInfoList = bean?.problemList

        if (ListUtils.isEmpty(problemInfoList)) {
            return
        }

        helper.addOnClickListener(
            R.id.tvProblem1, R.id.tvProblem2, R.id.tvProblem3,
            R.id.tvProblem4, R.id.tvProblem5
        )

        val tvProblem1 = helper.getView<TextView>(R.id.tvProblem1)
        val vProblem1 = helper.getView<View>(R.id.vProblem1)

        val tvProblem2 = helper.getView<TextView>(R.id.tvProblem2)
        val vProblem2 = helper.getView<View>(R.id.vProblem2)

        val tvProblem3 = helper.getView<TextView>(R.id.tvProblem3)
        val vProblem3 = helper.getView<View>(R.id.vProblem3)

        val tvProblem4 = helper.getView<TextView>(R.id.tvProblem4)
        // This local variable binds vProblem4, the divider paired with the fifth slot.
        val vProblemLine4 = helper.getView<View>(R.id.vProblem4)

        val tvProblem5 = helper.getView<TextView>(R.id.tvProblem5)

        val size = problemInfoList?.size ?: 0

        // Slots are checked from the fifth down to the first; the order has no effect, since each
        // check touches only its own pair of views.
        if (size > 4) {
            tvProblem5.text = problemInfoList!![4].problemName ?: ""
            tvProblem5.visibility = View.VISIBLE

            vProblemLine4.visibility = View.VISIBLE
        } else {
            vProblemLine4.visibility = View.GONE

            tvProblem5.visibility = View.GONE
        }

        if (size > 3) {
            tvProblem4.text = problemInfoList!![3].problemName ?: ""
            tvProblem4.visibility = View.VISIBLE

            vProblem3.visibility = View.VISIBLE
        } else {
            vProblem3.visibility = View.GONE
            tvProblem4.visibility = View.GONE
        }

        if (size > 2) {
            tvProblem3.text = problemInfoList!![2].problemName ?: ""

            tvProblem3.visibility = View.VISIBLE
            vProblem2.visibility = View.VISIBLE
        } else {
            vProblem2.visibility = View.GONE
            tvProblem3.visibility = View.GONE
        }

        if (size > 1) {
            tvProblem2.text = problemInfoList!![1].problemName ?: ""

            tvProblem2.visibility = View.VISIBLE
            vProblem1.visibility = View.VISIBLE
        } else {
            vProblem1.visibility = View.GONE
            tvProblem2.visibility = View.GONE
        }

        // Slot 1 is set without a size check, relying on the early return above for entry 0. A
        // null problemName shows as empty text.
        tvProblem1.text = problemInfoList!![0].problemName ?: ""
        tvProblem1.visibility = View.VISIBLE
    }

}
