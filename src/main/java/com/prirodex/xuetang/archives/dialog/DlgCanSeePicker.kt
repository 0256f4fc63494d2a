/*
 * Shows a full-width dialog pinned to the bottom of the screen, with four visibility choices as
 * checkbox rows and the first one preselected. setData clears and rebuilds the rows and wires the
 * top bar's cancel and submit buttons, so it must run after setContentView. Each checkbox writes
 * its state back to its CanSeeItem. Submit dismisses the dialog, gathers the checked items and
 * passes them, with their titles joined, to the callback.
 */
package com.prirodex.xuetang.archives.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.databinding.ItemDialogCanSeeBinding

class DlgCanSeePicker(private val mContext: Context, private val callback: Callback?) :
    Dialog(mContext, R.style.ActionDialog) {

    private val data = ArrayList<CanSeeItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_can_see_picker)
        val window = window
        val params = window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM
        // Changes to the attributes take effect once they are assigned back to the window.
        window.attributes = params
        setCanceledOnTouchOutside(true)
        // Preselected, so submitting without touching a row returns this item.
        data.add(CanSeeItem("老师","孩子学校的老师可见", 3).apply { isSelect = true })
        data.add(CanSeeItem("私密","仅自己可见", 4))
        data.add(CanSeeItem("粉丝", "关注我的粉丝可见", 2))
        data.add(CanSeeItem("公开", "平台所有用户可见", 1))
        setData(data)
    }

    fun setData(data: ArrayList<CanSeeItem>) {
        // Clearing first stops repeated calls from stacking duplicate rows.
        findViewById<LinearLayout>(R.id.ll_content).removeAllViews()
        val topBarView = findViewById<View>(R.id.can_see_top_bar)

        topBarView?.let {
            it.findViewById<TextView>(R.id.tvTitle).text = "谁可以看"
            it.findViewById<TextView>(R.id.btnCancel).setOnClickListener {
                dismiss()
            }
            it.findViewById<TextView>(R.id.btnSubmit).setOnClickListener {
                dismiss()
                val selectedData = ArrayList<CanSeeItem>()
                data.forEach {
                    if (it.isSelect) {
                        selectedData.add(it)
                    }
                }
                // Separators go only between titles, so one pick yields just its title and no pick
                // yields an empty string.
                val content = StringBuilder()
                selectedData.forEachIndexed { index, d ->
                    content.append(d.title)
                    if (index != selectedData.size - 1) {
                        content.append("，")
                    }
                }
                callback?.onSelectedDate(selectedData, content.toString())
            }
        }

        data.forEachIndexed { index, it ->
            val itemView = layoutInflater.inflate(R.layout.item_dialog_can_see, null, false)
            val binding = ItemDialogCanSeeBinding.bind(itemView)
            itemView.setOnClickListener {
                // Clicking a row that is already checked toggles it off, but the loop below sets
                // it back on, so a click never clears the choice.
                binding.cbSelect.isChecked = !binding.cbSelect.isChecked
                // Only the clicked row stays checked
                for (i in 0 until findViewById<LinearLayout>(R.id.ll_content).childCount) {
                    val otherItemSelect = findViewById<LinearLayout>(R.id.ll_content).getChildAt(
                        i
                    ).findViewById<CheckBox>(R.id.cb_select)
                    // index matches the child position because the container was cleared and rows
                    // are added in data order.
                    otherItemSelect.isChecked = i == index
                }
            }
            binding.tvTitle.text = it.title
            binding.tvDes.text = it.des
            binding.cbSelect.isChecked = it.isSelect
            // Keeps isSelect in step with the box, including changes made by the row-click loop,
            // and submit reads these flags.
            binding.cbSelect.setOnCheckedChangeListener { _, b ->
                it.isSelect = b
            }
            findViewById<LinearLayout>(R.id.ll_content).addView(itemView)
        }
    }

    class CanSeeItem(
        val title: String, val des: String, code: Int
    ) {
        var isSelect = false
    }

    interface Callback {
        fun onSelectedDate(selectedList: List<CanSeeItem>, content: String)
    }

}
