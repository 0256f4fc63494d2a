/*
 * A bottom dialog with three scrolling wheels, whose callbacks treat the values as year, month and
 * day numbers. A caller chains the list setters, the position setters and then shows the dialog.
 * convertView looks up the views, wires one adapter and listener per wheel, and then scrolls each
 * wheel to its stored position. When a year or month change can alter how many days the month has,
 * the wheels report it through onChangeDayList. The confirm button passes the three selected
 * strings to onClickConfirm.
 */
package com.android.bjcr.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.BaseDlgFrag
import com.prirodex.xuetang.common.dialog.DialogFragmentViewHolder
import com.prirodex.xuetang.releaseDynamics.view.SelectCurrentPositionListener
import com.prirodex.xuetang.releaseDynamics.view.WheelRecyclerView
import com.prirodex.xuetang.releaseDynamics.view.WheelSingleBaseAdapter

/**
 * 三个滚轮的选择对话框
 */
class WheelDateDialogFrag : BaseDlgFrag() {
    /**
     * Each wheel has its own view, adapter, stored start position, backing list and last selected
     * string. These are kept in three parallel sets of fields.
     */
    private var firstWrv: WheelRecyclerView? = null
    private var firstAdapter: ThirdWheelAdapter? = null
    private var secondWrv: WheelRecyclerView? = null
    private var secondAdapter: ThirdWheelAdapter? = null
    private var thirdWrv: WheelRecyclerView? = null
    private var thirdAdapter: ThirdWheelAdapter? = null
    private var tvFirstTitle: TextView? = null
    private var tvSecondTitle: TextView? = null
    private var tvThirdTitle: TextView? = null
    private var firstSelectedPos = 0
    private var secondSelectedPos = 0
    private var thirdSelectedPos = 0
    /**
     * The adapters wrap these same list objects, so the list setters clear and refill them rather
     * than replacing them.
     */
    private val firstDatas: ArrayList<String> = ArrayList()
    private val secondDatas: ArrayList<String> = ArrayList()
    private val thirdDatas: ArrayList<String> = ArrayList()
    /**
     * These hold the last selected text of each wheel. They start empty, which the year and month
     * listeners read as no previous selection.
     */
    private var firstSelectedContent = ""
    private var secondSelectedContent = ""
    private var thirdSelectedContent = ""
    private var tvTitle: TextView? = null
    private var title = ""
    /**
     * These are the month numbers with 30 days. The month listener uses them to spot a change
     * between 30-day and 31-day months.
     */
    private val list30Days: Array<Int> = arrayOf(4,6,9,11)

    var onClickConfirmListener: OnClickConfirmListener? = null
    override fun setUpLayoutId(): Int = R.layout.dialog_frag_wheel_third

    /**
     * initView must run before initEvent and scrollSelectedPosition, because both of those use the
     * views it looks up.
     */
    override fun convertView(holder: DialogFragmentViewHolder, baseDialogFragment: BaseDlgFrag) {
        initView(holder)
        setTopTitle()
        initEvent(holder)
        scrollSelectedPosition()
        setMAnimStyle(R.style.bottom_in_bottom_out)
    }

    /**
     * A blank title leaves the layout's own title text unchanged.
     */
    private fun setTopTitle() {
        if (title.isNotEmpty()) {
            tvTitle?.text = title
        }
    }

    private fun initView(holder: DialogFragmentViewHolder) {
        tvFirstTitle = holder.getView(R.id.tv_first_title)
        tvSecondTitle = holder.getView(R.id.tv_second_title)
        tvThirdTitle = holder.getView(R.id.tv_third_title)
        firstWrv = holder.getView(R.id.wrv_content1)
        secondWrv = holder.getView(R.id.wrv_content2)
        thirdWrv = holder.getView(R.id.wrv_content3)
        tvTitle = holder.getView(R.id.tv_title)
    }

    private fun initEvent(holder: DialogFragmentViewHolder) {
        firstWrv?.layoutManager = LinearLayoutManager(context)
        firstAdapter = ThirdWheelAdapter(firstDatas)
        firstWrv?.adapter = firstAdapter
        firstWrv?.setSelectedListener(object : SelectCurrentPositionListener {
            // With February selected, the day list is refreshed only when the year crosses the
            // divisible-by-4 line. For example, moving from 2023 to 2024 fires onChangeDayList,
            // but moving from 2024 to 2028 does not. The new year is passed before
            // firstSelectedContent is overwritten.
            override fun onSelectedItem(position: Int) {
                // 二月时，闰年与非闰年切换需要刷新天数
                if (firstSelectedContent.isNotEmpty() && secondSelectedContent.toInt() == 2 &&
                    ((firstSelectedContent.toInt() %4 == 0 && firstDatas[position].toInt() %4 != 0) ||
                        (firstSelectedContent.toInt() %4 != 0 && firstDatas[position].toInt() %4 == 0))
                )
                    onClickConfirmListener?.onChangeDayList(firstDatas[position], secondSelectedContent)
                firstSelectedContent = firstDatas[position]
            }

            // The item view must be a ViewGroup whose first child is a TextView. The centred item
            // is drawn in the highlight colour and the others in grey.
            override fun onScrollChangeView(view: View, selected: Boolean) {
                if (selected) {
                    ((view as ViewGroup).getChildAt(0) as TextView).setTextColor(ContextCompat.getColor(view.context,R.color.color_ff4000))
                }else{
                    ((view as ViewGroup).getChildAt(0) as TextView).setTextColor(ContextCompat.getColor(view.context,R.color.color_999999))
                }
            }
        })

        secondWrv?.layoutManager = LinearLayoutManager(context)
        secondAdapter = ThirdWheelAdapter(secondDatas)
        secondWrv?.adapter = secondAdapter
        secondWrv?.setSelectedListener(object : SelectCurrentPositionListener {
            // The first test fires when the month moves into or out of February, for example 2 to
            // 3. The else branch fires when the month moves between a 30-day and a 31-day month,
            // for example 3 to 4 (4 is in list30Days). A move from 1 to 3 fires neither, since
            // both months have 31 days.
            override fun onSelectedItem(position: Int) {
                // 月份切换导致天数变化时刷新天数
                if (secondSelectedContent.isNotEmpty() &&
                    (secondSelectedContent.toInt() == 2 && secondDatas[position].toInt() != 2 || (secondSelectedContent.toInt() != 2 && secondDatas[position].toInt() == 2))
                )
                    onClickConfirmListener?.onChangeDayList(firstSelectedContent, secondDatas[position])
                else if (secondSelectedContent.isNotEmpty() &&
                    ((list30Days.contains(secondSelectedContent.toInt()) &&
                            !list30Days.contains(secondDatas[position].toInt())) ||
                            (!list30Days.contains(secondSelectedContent.toInt()) &&
                                    list30Days.contains(secondDatas[position].toInt())))
                )
                    onClickConfirmListener?.onChangeDayList(firstSelectedContent, secondDatas[position])
                secondSelectedContent = secondDatas[position]
            }

            override fun onScrollChangeView(view: View, selected: Boolean) {
                if (selected) {
                    ((view as ViewGroup).getChildAt(0) as TextView).setTextColor(ContextCompat.getColor(view.context,R.color.color_ff4000))
                }else{
                    ((view as ViewGroup).getChildAt(0) as TextView).setTextColor(ContextCompat.getColor(view.context,R.color.color_999999))
                }
            }
        })

        thirdWrv?.layoutManager = LinearLayoutManager(context)
        thirdAdapter = ThirdWheelAdapter(thirdDatas)
        thirdWrv?.adapter = thirdAdapter
        thirdWrv?.setSelectedListener(object : SelectCurrentPositionListener {
            // The third wheel only records its value and never triggers a refresh.
            override fun onSelectedItem(position: Int) {
                thirdSelectedContent = thirdDatas[position]
            }

            override fun onScrollChangeView(view: View, selected: Boolean) {
                if (selected) {
                    ((view as ViewGroup).getChildAt(0) as TextView).setTextColor(ContextCompat.getColor(view.context,R.color.color_ff4000))
                }else{
                    ((view as ViewGroup).getChildAt(0) as TextView).setTextColor(ContextCompat.getColor(view.context,R.color.color_999999))
                }
            }
        })
        holder.getView<ImageView>(R.id.imgv_close).setOnClickListener {
            dismiss()
        }
        // The current strings are delivered before the dialog is dismissed. Any wheel the user
        // never touched reports the value set by its position setter, or an empty string.
        holder.getView<TextView>(R.id.tv_confirm).setOnClickListener {
            onClickConfirmListener?.onClickConfirm(firstSelectedContent, secondSelectedContent, thirdSelectedContent)
            dismiss()
        }
    }

    /**
     * The scrolls are posted so that they run after the wheels have been laid out. Without the
     * post, the scroll could run against a wheel with no measured items.
     */
    private fun scrollSelectedPosition() {
        firstWrv?.post { firstWrv?.scrollToSelectedItem(firstSelectedPos) }
        secondWrv?.post { secondWrv?.scrollToSelectedItem(secondSelectedPos) }
        thirdWrv?.post { thirdWrv?.scrollToSelectedItem(thirdSelectedPos) }
    }

    interface OnClickConfirmListener {
        fun onClickConfirm(firstData: String, secondData: String, thirdData: String)
        fun onChangeDayList(firstData: String, secondData: String)
    }

    /**
     * This is the chainable title setter. It is applied in convertView, so it must be called
     * before the dialog is shown.
     */
    fun setTopTitle(topTitle: String): WheelDateDialogFrag {
        title = topTitle
        return this
    }

    /**
     * This override exists only to return WheelDateDialogFrag, so that the call can sit in the
     * same builder chain.
     */
    override fun setShowBottom(showBottom: Boolean): WheelDateDialogFrag {
        super.setShowBottom(showBottom)
        return this
    }

    /**
     * 设置第一个list的选中位置
     */
    fun setFirstSelectedPosition(firstSelectedPos: Int) : WheelDateDialogFrag {
        this.firstSelectedPos = firstSelectedPos
        firstSelectedContent = firstDatas[firstSelectedPos]
        return this
    }

    /**
     * 设置第二个list的选中位置
     */
    fun setSecondSelectedPosition(secondSelectedPos: Int) : WheelDateDialogFrag {
        this.secondSelectedPos = secondSelectedPos
        secondSelectedContent = secondDatas[secondSelectedPos]
        return this
    }

    /**
     * 设置第三个list的选中位置
     */
    fun setThirdSelectedPosition(thirdSelectedPos: Int) : WheelDateDialogFrag {
        this.thirdSelectedPos = thirdSelectedPos
        thirdSelectedContent = thirdDatas[thirdSelectedPos]
        return this
    }

    /**
     * 设置第一个list
     */
    fun setFirstDatas(firstDatas: ArrayList<String>) : WheelDateDialogFrag {
        this.firstDatas.clear()
        this.firstDatas.addAll(firstDatas)
        return this
    }

    /**
     * 设置第二个list
     */
    fun setSecondDatas(secondDatas: ArrayList<String>) : WheelDateDialogFrag {
        this.secondDatas.clear()
        this.secondDatas.addAll(secondDatas)
        return this
    }

    /**
     * 设置第三个list
     */
    fun setThirdDatas(thirdDatas: ArrayList<String>) : WheelDateDialogFrag {
        this.thirdDatas.clear()
        this.thirdDatas.addAll(thirdDatas)
        return this
    }

    /**
     * This refreshes the day wheel while it is showing. It refills the shared list and attaches a
     * new adapter so the wheel redraws. The setThirdDatas variant only fills the list, for use
     * before the views exist.
     */
    fun setThirdDatasNotify(thirdDatas: ArrayList<String>) {
        this.thirdDatas.clear()
        this.thirdDatas.addAll(thirdDatas)
        thirdAdapter = ThirdWheelAdapter(this.thirdDatas)
        thirdWrv?.adapter = thirdAdapter
    }


    /**
     * One adapter type serves all three wheels. It shows each string in the tv_content view of
     * item_wheel_third_dialog.
     */
    class ThirdWheelAdapter(datas: ArrayList<String>) :
        WheelSingleBaseAdapter<ThirdWheelAdapter.ContentWheelViewHolder>(datas) {
        override fun getViewHolder(itemView: View): ContentWheelViewHolder {
            return ContentWheelViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: ContentWheelViewHolder, position: Int) {
            holder.tv_content?.text = datas[position]
        }

        override fun getLayout(): Int = R.layout.item_wheel_third_dialog

        class ContentWheelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var tv_content: TextView? = itemView.findViewById(R.id.tv_content)
        }
    }

    /**
     * This adds nothing to the base class and only delegates to it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
