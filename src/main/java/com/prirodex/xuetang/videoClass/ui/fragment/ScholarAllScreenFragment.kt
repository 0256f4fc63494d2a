/*
 * Filter panel for the full course list, made of toggleable option buttons plus a high and low
 * price range. Values passed to setSelectedDays before the view exists are replayed in initView.
 * initView wires the buttons from three row layouts and tvTwoYear into mTextViewList, each one
 * indexed by its tag. onClick toggles that index in mSelectCourseDays and restyles the button. The
 * reset button clears every selection and both prices, and the confirm button hands the high
 * price, low price and selected indices to the callback from setScreenCallback.
 */
package com.prirodex.xuetang.videoClass.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.prirodex.xuetang.R
import com.prirodex.xuetang.videoClass.ui.base.BaseSimpleKotlinFragment
import com.prirodex.xuetang.videoClass.view.PriceTextWatcher
import kotlinx.android.synthetic.main.fragment_scholar_all_sreen.*
import java.util.LinkedList

/**
 * 全部课程筛选
 */
class ScholarAllScreenFragment : BaseSimpleKotlinFragment(), View.OnClickListener {

    /**
     * 记录页面上的TextView
     */
    private val mTextViewList = arrayOfNulls<TextView>(13)
    /**
     * Holds the tag indices of the selected buttons in the order they were picked. The same list
     * object is handed to the callback, so later clicks change what the receiver holds.
     */
    private val mSelectCourseDays = LinkedList<Int>()
    /**
     * Prices restored into the edit texts when the view is built; empty means the field is left
     * blank.
     */
    private var heightPrice = ""
    private var lowPrice = ""

    override fun getLayoutId(): Int = R.layout.fragment_scholar_all_sreen

    override fun initView() {

        canScrollViewCallback?.invoke(mScrollView)
        edtHeightPrice.addTextChangedListener(PriceTextWatcher(edtHeightPrice))

        edtLowPrice.addTextChangedListener(PriceTextWatcher(edtLowPrice))

        if (heightPrice.isNotEmpty())
            edtHeightPrice.setText(heightPrice)

        if (lowPrice.isNotEmpty())
            edtLowPrice.setText(lowPrice)

        // Indices run across the three rows in order: row 1 takes 0 until count0, row 2 starts at
        // count0, and row 3 starts at count0 plus row 2's size. For example, rows of 4, 4 and 4
        // give 0–3, 4–7 and 8–11, leaving 12 for tvTwoYear. The rows may hold at most 12 children
        // in total, and every child must be a TextView.
        val count0 = llCycleParent1.childCount

        for (i in 0 until count0) {
            val childAt = llCycleParent1.getChildAt(i)
            childAt.setOnClickListener(this)
            mTextViewList[i] = childAt as TextView
            mTextViewList[i]?.tag = i
            // Re-applies a selection restored by setSelectedDays.
            if (mSelectCourseDays.contains(i))
                setSelectedCourseDay(mTextViewList[i]!!)
        }

        val accumulateValue0 = count0 + llCycleParent2.childCount

        for (i in 0 until llCycleParent2.childCount) {
            val childAt = llCycleParent2.getChildAt(i)
            childAt.setOnClickListener(this)
            val index = count0 + i
            mTextViewList[index] = childAt as TextView
            mTextViewList[index]?.tag = index
            if (mSelectCourseDays.contains(index))
                setSelectedCourseDay(mTextViewList[index]!!)
        }

        for (i in 0 until llCycleParent3.childCount) {
            val childAt = llCycleParent3.getChildAt(i)
            childAt.setOnClickListener(this)
            val index = i + accumulateValue0
            mTextViewList[index] = childAt as TextView
            mTextViewList[index]?.tag = index
            if (mSelectCourseDays.contains(index))
                setSelectedCourseDay(mTextViewList[index]!!)
        }

        tvTwoYear.setOnClickListener(this)
        tvTwoYear.tag = 12
        mTextViewList[12] = tvTwoYear
        if (mSelectCourseDays.contains(12))
            setSelectedCourseDay(tvTwoYear)


        // Restores the unselected look on the selected buttons before the list is cleared, because
        // that list is what identifies them.
        tvResetChoice.setOnClickListener { view ->
            mSelectCourseDays.forEach {
                mTextViewList[it]?.setTextColor(ContextCompat.getColor(
                    view.context,
                    R.color.color_666666
                ))
                mTextViewList[it]?.setBackgroundResource(R.drawable.shape_f5f5f5_c20)
            }
            mSelectCourseDays.clear()

            edtLowPrice.setText("")
            edtHeightPrice.setText("")
        }

        // Sends the raw edit text contents, high price first, so either value may be empty.
        tvScreenChoice.setOnClickListener {
            screenCallBack?.invoke(
                edtHeightPrice.text.toString(),
                edtLowPrice.text.toString(),
                mSelectCourseDays
            )
        }
    }

    private var screenCallBack: ((String, String, LinkedList<Int>?) -> Unit)? = null

    fun setScreenCallback(screenCallback: ((String, String, LinkedList<Int>?) -> Unit)?) {
        this.screenCallBack = screenCallback
    }

    /**
     * Merges the given indices into the current selection instead of replacing it, and overwrites
     * a price only when the new one is non-empty. Call this before the view is created, since only
     * initView applies these values to the buttons and fields.
     */
    fun setSelectedDays(heightPrice: String?, lowPrice: String, mSelectCourseDays: LinkedList<Int>?) {
        if (!mSelectCourseDays.isNullOrEmpty())
            this.mSelectCourseDays.addAll(mSelectCourseDays)

        if (!heightPrice.isNullOrEmpty())
            this.heightPrice = heightPrice

        if (lowPrice.isNotEmpty())
            this.lowPrice = lowPrice
    }

    private fun setSelectedCourseDay(textView: TextView) {
        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.white))
        textView.setBackgroundResource(R.drawable.shape_773085_c20)
    }

    override fun onClick(v: View?) {
        if (v is TextView) {
            // The tag set in initView is the button's index, shared by mTextViewList and
            // mSelectCourseDays.
            val index = v.tag as Int
            if (mSelectCourseDays.contains(index)) {//取消选中
                v.setTextColor(ContextCompat.getColor(v.context, R.color.color_666666))
                v.setBackgroundResource(R.drawable.shape_f5f5f5_c20)
                // On a MutableList<Int>, Kotlin's remove takes the element, so this drops the
                // value index and not the item at that position.
                mSelectCourseDays.remove(index)
            } else {//选择
                mSelectCourseDays.add(index)
                v.setTextColor(ContextCompat.getColor(v.context, R.color.white))
                v.setBackgroundResource(R.drawable.shape_773085_c20)
            }
        }
    }

}
