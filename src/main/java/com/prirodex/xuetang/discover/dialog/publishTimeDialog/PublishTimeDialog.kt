/*
 * Shows a bottom-anchored date and time picker and reports the chosen time only when it is not in
 * the past. The companion show method stores the callback and then adds the fragment. onCreateView
 * styles the window, inflates the layout and starts the wheel picker at the current minute. Submit
 * parses the first and last space-separated tokens of the picker's time text as yyyy-MM-dd HH:mm,
 * then either warns or dismisses and passes the unparsed text on.
 */
package com.prirodex.xuetang.discover.dialog.publishTimeDialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.DateUtil
import com.prirodex.xuetang.common.utils.WarningUtil
import java.util.Calendar

class PublishTimeDialog : DialogFragment(), View.OnClickListener {
    var wheelWeekMainDate: WheelWeekMain? = null
    var selectTime: Long = System.currentTimeMillis()
    var startTime: Long = System.currentTimeMillis()
    var endTime: Long = 0
    var title = "请选择时间"
    /**
     * Null until set through show; a null callback means an accepted time only closes the dialog.
     */
    var callback: TimeSelectCallback? = null


    private fun setCallBack(callback: TimeSelectCallback) {
        this.callback = callback
    }

    companion object {
        fun show(activity: AppCompatActivity, callback: TimeSelectCallback) {
            val dialog = PublishTimeDialog()
            dialog.setCallBack(callback)
            dialog.show(activity.supportFragmentManager, null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Requested here because window features must be set before the dialog's content is added.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog?.window
        window?.let {
            it.decorView.setPadding(0, 0, 0, 0)
            val attributes = it.attributes
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            // Full width, content height and bottom gravity place the dialog as a sheet along the
            // lower screen edge; a ColorDrawable with no color is transparent, so only the
            // layout's own background shows.
            attributes.gravity = Gravity.BOTTOM
            attributes.windowAnimations = R.style.DialogAnimation
            it.attributes = attributes
            it.setBackgroundDrawable(ColorDrawable())
        }
        val view = inflater.inflate(R.layout.dialog_publish_time, null)
        view.findViewById<TextView>(R.id.btnCancle).setOnClickListener {
            dialog?.dismiss()
        }
        view.findViewById<TextView>(R.id.btnSubmit).setOnClickListener(this)
        wheelWeekMainDate = WheelWeekMain(view, true)
        val calendar = Calendar.getInstance()
        calendar.let {
            try {
                it.timeInMillis = System.currentTimeMillis()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val year = calendar[Calendar.YEAR]
        // Calendar months are zero-based, so January is passed to the picker as 0.
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]
        val h = calendar[Calendar.HOUR_OF_DAY]
        val m = calendar[Calendar.MINUTE]

        wheelWeekMainDate!!.initDateTimePicker(year, month, day, h, m)
        return view
    }

    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
                R.id.btnSubmit -> {
                    val time = wheelWeekMainDate!!.time.toString()
                    // yyyy-MM-dd HH:mm
                    val timeArray = time.split(" ")
                    // Joins the first and last tokens and drops any in between; text with no space
                    // gives the same token twice, as "A" becoming "A A".
                    val times = timeArray[0] + " " + timeArray[timeArray.size - 1]
                    val timeStampByString =
                        DateUtil.getTimeStampByString(times, "yyyy-MM-dd HH:mm")
                    // An earlier time keeps the dialog open with a warning; picking the current
                    // minute parses with zero seconds, so it is almost always slightly before now
                    // and is rejected too.
                    if (timeStampByString < System.currentTimeMillis()) {
                        context?.run{
                            WarningUtil.showWarning(this, "定时发布时间不能小于当前时间")
                        }
                    } else {
                        dismiss()
                        // Dismisses first, then gives the callback the full picker text, not the
                        // joined string that was checked.
                        callback?.onTimeSelected(time)
                    }
                }
                R.id.btnCancle -> {
                    dismiss()
                }
                else -> {
                }
            }
        }


    }
}
