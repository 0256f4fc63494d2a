/*
 * Bottom-sheet style list dialog: the caller supplies the title, a BottomListAdapter and an item
 * callback, and convertView puts them into the inflated layout. Choosing a row calls the caller's
 * callback with the row position and then dismisses. The cancel button only dismisses.
 */
package com.prirodex.xuetang.common.dialog

import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.R

class BottomListDialogFragment : BaseDlgFrag() {
    /**
     * Default texts, shown unless changed before the view is created, since convertView reads them
     * only then.
     */
    private var title = "全部"
    private var bottomText = "取消"
    private var mAdapter : BottomListAdapter? = null
    private var clickCB : ((Int) -> Unit)? = null

    init {
        // Makes the base class pin the window to the bottom in initParam.
        showBottom = true
    }

    override fun setUpLayoutId(): Int {
        return R.layout.dialog_fragment_bottom_list
    }

    override fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag) {
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val bottomBtn = holder.getView<TextView>(R.id.btnCancel)
        val listView = holder.getView<RecyclerView>(R.id.listContainer)

        bottomBtn.text = bottomText
        tvTitle.text = title

        bottomBtn.setOnClickListener {
            dismiss()
        }

        listView.layoutManager = LinearLayoutManager(bottomBtn.context)
        // With no adapter set, no click callback is installed and the list has no adapter.
        mAdapter?.setItemClickCallback {
            clickCB?.invoke(it)
            // Dismisses after the caller's callback, and also when no callback was given.
            dismiss()
        }

        listView.adapter = mAdapter
    }

    fun setTitle(title : String) : BottomListDialogFragment{
        this.title = title
        return this
    }

    fun setRecyclerAdapter(mAdapter : BottomListAdapter) : BottomListDialogFragment{
        this.mAdapter = mAdapter
        return this
    }

    fun setOnItemClickCallback(clickCB : ((Int) -> Unit)?) : BottomListDialogFragment{
        this.clickCB = clickCB
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()


    }
}
