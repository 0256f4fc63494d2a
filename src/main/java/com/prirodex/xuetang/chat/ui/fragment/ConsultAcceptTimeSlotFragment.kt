/*
 * Bottom dialog that lets the user pick an hourly start and end time from two linked wheels and
 * passes both labels to a callback on confirm. Both wheels read the shared startTimeList. The
 * start wheel indexes it directly. The end wheel's adapter is offset to begin one hour after the
 * current start and is rebuilt each time the start changes. Presets are read when convertView
 * builds the wheels, and the callback is read when confirm is tapped.
 */
package com.prirodex.xuetang.chat.ui.fragment

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.contrarywind.adapter.WheelAdapter
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.BaseDlgFrag
import com.prirodex.xuetang.common.dialog.DialogFragmentViewHolder
import com.prirodex.xuetang.common.widget.wheel.WheelView

class ConsultAcceptTimeSlotFragment : BaseDlgFrag() {

    /**
     * Receives the chosen start and end labels when confirm is tapped; cancel closes without
     * calling it.
     */
    private var choiceTimeCallback: ((String, String) -> Unit)? = null
    /**
     * Index i holds hour i, so 24:00 at index 24 can only ever be reached as an end time.
     */
    internal var startTimeList = arrayListOf(
        "00:00", "01:00", "02:00", "03:00", "04:00", "05:00",
        "06:00", "07:00", "08:00", "09:00", "10:00", "11:00",
        "12:00", "13:00", "14:00", "15:00", "16:00", "17:00",
        "18:00", "19:00", "20:00", "21:00", "22:00", "23:00",
        "24:00"
    )
    /**
     * Preset start and end labels; empty means use the defaults computed in convertView.
     */
    private var firstResult = ""
    private var secondResult = ""

    init {
        setShowBottom(true)
    }

    override fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag) {
        holder.let {
            val wheelView1 = it.getView<WheelView>(R.id.wheelView1)
            val wheelView2 = it.getView<WheelView>(R.id.wheelView2)
            val tvCancel = it.getView<TextView>(R.id.tvCancel)
            val tvConfirm = it.getView<TextView>(R.id.tvConfirm)

            wheelView1.adapter = object : WheelAdapter<String> {
                override fun getItemsCount(): Int {
                    // Leaves out the last entry, 24:00, so the start wheel runs from 00:00 to
                    // 23:00 and at least one later end time always remains.
                    return startTimeList.size-1
                }

                override fun getItem(index: Int): String {
                    return startTimeList[index]
                }

                override fun indexOf(o: String?): Int {
                    return startTimeList.indexOf(o)
                }
            }

            // An empty start preset falls back to index 8 and an empty end preset to the hour after
            // the start. A string that is not in the list gives -1.
            val firstIndex = if (firstResult.isNullOrEmpty())
                8
            else
                startTimeList.indexOf(firstResult)
            // With both presets empty this gives firstIndex 8 (08:00) and secondIndex 9 (09:00).
            val secondIndex = if (secondResult.isNullOrEmpty())
                firstIndex + 1
            else
                startTimeList.indexOf(secondResult)
            wheelView1.isCyclic = false
            wheelView1.currentItem = firstIndex
            wheelView1.setDividerColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.dddddd
                )
            )
            wheelView1.setLineSpacingMultiplier(2f)
            wheelView1.textSize = requireContext().resources.getDimensionPixelSize(R.dimen.dp_17).toFloat()
            // The end wheel's first adapter below starts at offset firstIndex + 1, which matches
            // this index. Change both together.
            wheelView1.currentItem = firstIndex
            wheelView1.setTextColorCenter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_333333
                )
            )
            wheelView1.setTextColorOut(0xFF444444.toInt().plus(0x000001))

            // The second wheel only offers times after the selected start time
            wheelView1.setOnItemSelectedListener { selectedIndex ->
                wheelView2.setAdapter(object : WheelAdapter<String> {
                    override fun getItemsCount(): Int {
                        // For a start at index 10 this gives 25 - 10 - 1 = 14 items, indexes 11 to
                        // 24, which is 11:00 to 24:00.
                        return startTimeList.size - selectedIndex - 1
                    }

                    override fun getItem(index: Int): String {
                        return startTimeList[selectedIndex + index + 1]
                    }

                    override fun indexOf(o: String): Int {
                        return startTimeList.indexOf(o) - selectedIndex - 1
                    }
                })
                // Resets the end wheel to the first hour after the new start, because the old
                // position no longer maps to the same time.
                wheelView2.currentItem = 0
            }

            // Offset firstIndex + 1 mirrors the start wheel's initial index until the start wheel's
            // listener replaces this adapter.
            wheelView2.adapter = object : WheelAdapter<String> {
                override fun getItemsCount(): Int {
                    return startTimeList.size - (firstIndex + 1)
                }

                override fun getItem(index: Int): String {
                    return startTimeList[index + (firstIndex + 1)]
                }

                override fun indexOf(o: String): Int {
                    return startTimeList.indexOf(o) - (firstIndex + 1)
                }
            }
            // Converts the absolute end index into a position on this offset wheel; with the
            // defaults, 9 - 8 - 1 = 0 shows 09:00.
            wheelView2.currentItem = secondIndex - firstIndex - 1
            wheelView2.isCyclic = false
            wheelView2.setDividerColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.dddddd
                )
            )
            wheelView2.setLineSpacingMultiplier(2f)
            wheelView2.textSize = requireContext().resources.getDimensionPixelSize(R.dimen.dp_17).toFloat()
            wheelView2.setTextColorCenter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_333333
                )
            )
            wheelView2.setTextColorOut(0xFF444444.toInt().plus(0x000001))

            tvConfirm.setOnClickListener {
                val currentItemPosition1 = wheelView1.currentItem
                val currentItemPosition2 = wheelView2.currentItem
                // Undoes the end wheel's offset: a start at position 8 (08:00) and an end at
                // position 2 give index 8 + 2 + 1 = 11, which is 11:00.
                val currentItem2 = currentItemPosition1 + currentItemPosition2 + 1
                val result1 = startTimeList[currentItemPosition1]
                val result2 = startTimeList[currentItem2]
                choiceTimeCallback?.invoke(result1, result2)
                dismiss()
            }

            tvCancel.setOnClickListener { dismiss() }
        }
    }

    /**
     * Takes effect only if called before convertView runs, because the wheels read the fields
     * there. Labels are matched exactly against startTimeList.
     */
    fun setSelectedFirstSecond(firstResult: String, secondResult: String): ConsultAcceptTimeSlotFragment {
        this.firstResult = firstResult
        this.secondResult = secondResult
        return this
    }

    /**
     * Chainable; the callback is read at confirm time, so it can be set at any point before then.
     */
    fun setChoiceTimeCallback(choiceTimeCallback: ((String, String) -> Unit)?): ConsultAcceptTimeSlotFragment {
        this.choiceTimeCallback = choiceTimeCallback
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setUpLayoutId(): Int {
        return R.layout.fragment_consult_accept_time_slot
    }
}
