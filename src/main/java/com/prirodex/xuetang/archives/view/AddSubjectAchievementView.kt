/*
 * Form block for entering a variable list of subject and score rows. It inflates a layout with add
 * and delete buttons and a content container, and keeps its own list of row views matched to the
 * container's children. Rows are added at the end and deleted from the end, up to 15. setData
 * fills rows from a JSON array of SubjectBean, and getSubject reads every row back.
 */
package com.prirodex.xuetang.archives.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.prirodex.xuetang.R
import com.prirodex.xuetang.archives.bean.SubjectBean
import com.prirodex.xuetang.common.utils.ToastUtil
import com.prirodex.xuetang.databinding.BtnAddSubBinding
import com.prirodex.xuetang.databinding.ItemAddSubjectBinding

class AddSubjectAchievementView : LinearLayout {
    private lateinit var btnBinding: BtnAddSubBinding
    /**
     * Row views in the order they were added. This list must match llContent's children one to
     * one, because delete removes the last of each and getSubject reads only this list.
     */
    private val subList = ArrayList<LinearLayout>()

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Only the one- and two-argument constructors call this. It inflates the button layout into
     * this view and adds one starting row.
     */
    private fun initView() {
        val btnView = View.inflate(context, R.layout.btn_add_sub, this)
        btnView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        btnBinding = BtnAddSubBinding.bind(btnView)
        getItemView()
        btnBinding.llAdd.setOnClickListener {
            // The cap is checked before adding, so the 15th row can still be added and a 16th is
            // refused with a toast.
            if (subList.size == 15) {
                ToastUtil.showToast("最多15个学科")
                return@setOnClickListener
            }
            getItemView()
            updateBtn()

        }

        // The last row is removed only when both the container and the list still hold one.
        // updateBtn then hides delete once a single row remains.
        btnBinding.llDelete.setOnClickListener {
            if (btnBinding.llContent.childCount > 0 && subList.size > 0) {
                btnBinding.llContent.removeViewAt(btnBinding.llContent.childCount - 1)
                subList.removeAt(subList.size - 1)
            }
            updateBtn()
        }

    }

    /**
     * The row is inflated without a parent so that addView below attaches it. The root is cast to
     * LinearLayout because getSubject reads its first two children.
     */
    private fun getItemView(): LinearLayout {
        val inflater = LayoutInflater.from(context)
        val itemView =
            inflater.inflate(R.layout.item_add_subject, null, false) as LinearLayout

        subList.add(itemView)
        btnBinding.llContent.addView(itemView)
        return itemView
    }

    private fun updateBtn() {
        // Delete is shown only when there are two or more rows, so the button cannot remove the
        // last one.
        btnBinding.llDelete.visibility = if (subList.size > 1) View.VISIBLE else View.GONE
    }

    /**
     * Existing rows are reused by index and missing ones are appended. Rows past the end of the
     * JSON list are kept as they are. For example, with 1 row and 3 subjects, row 0 is refilled
     * and two new rows are created.
     */
    fun setData(dataJson: String) {
        val subjectList =
            Gson().fromJson<List<SubjectBean>>(
                dataJson,
                object : TypeToken<List<SubjectBean>>() {}.type
            )
        subjectList.forEachIndexed { index, subjectBean ->
            val itemView = if (index < subList.size) {
                subList[index]
            } else {
                getItemView()
            }
            val itemBinding = ItemAddSubjectBinding.bind(itemView)
            itemBinding.aivSubTitle.setSelect(subjectBean.subject)
            itemBinding.aivSubValue.setSelect(subjectBean.score)
        }
        updateBtn()
    }

    /**
     * Children 0 and 1 of each row are taken as the subject and score fields. The first row with
     * an empty subject or score shows a toast and returns an empty list, so an empty result
     * signals failed validation.
     */
    fun getSubject(): ArrayList<SubjectBean> {
        val result = ArrayList<SubjectBean>()

        subList.forEach {
            val subItem = it.getChildAt(0) as ArchivesEditItemView
            val title = subItem.getSelect()

            val valueItem = it.getChildAt(1) as ArchivesEditItemView
            val value = valueItem.getSelect()

            if (title.isNullOrEmpty()) {
                ToastUtil.showToast("学科不可以为空")
                result.clear()
                return result
            } else if (value.isNullOrEmpty()) {
                ToastUtil.showToast("成绩不可以为空")
                result.clear()
                return result
            } else {
                // SubjectBean is built with the score first and the subject second.
                result.add(SubjectBean(value, title))
            }
        }
        return result
    }


}
