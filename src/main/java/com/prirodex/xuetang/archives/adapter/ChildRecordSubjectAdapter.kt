/*
 * Gives the FlowLayout one freshly built view per subject: the name, an editable score and a
 * delete icon. Score edits are written straight back into the bean, so the data list itself holds
 * the entered scores. A tap on the delete icon removes the subject from data and lays out the flow
 * again.
 */
package com.prirodex.xuetang.archives.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import com.prirodex.xuetang.archives.bean.ChildSubjectBean
import com.prirodex.xuetang.databinding.AddChildRecordSubjectItemBinding
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

/**
 * 成绩记录的科目项：科目名 + 分数输入框；编辑状态下显示删除按钮，点击删除该科目
 */
class ChildRecordSubjectAdapter(val context: Context, val data: ArrayList<ChildSubjectBean>) :
    TagAdapter<ChildSubjectBean>(data) {

    /** 是否处于编辑（显示删除）状态 */
    var showStatus = false
        private set

    /**
     * This only sets the flag; the icons change the next time getView runs, such as after
     * notifyDataChanged.
     */
    fun showDeleteView(show: Boolean) {
        showStatus = show
    }

    override fun getView(parent: FlowLayout, position: Int, t: ChildSubjectBean): View {
        val binding = AddChildRecordSubjectItemBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.childRecordSubjectTv.text = t.name ?: ""
        binding.childRecordSubjectEt.setText(t.score ?: "")
        binding.childRecordSubjectEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                t.score = s?.toString() ?: ""
            }
        })
        binding.childRecordSubjectDeleteIv.visibility = if (showStatus) View.VISIBLE else View.GONE
        binding.childRecordSubjectDeleteIv.setOnClickListener {
            // remove matches by data-class equality, so it removes the first subject with the same
            // id, name and score.
            data.remove(t)
            notifyDataChanged()
        }
        return binding.root
    }
}
