/*
 * Lets the user pick one or more visibility scopes from a bottom sheet list and returns them
 * through a confirm listener. Callers pass the beans with setData_2 before the view is created.
 * The click handler keeps ids 1 and 4 exclusive from the other rows by toggling row buttons, and
 * the adapter's listeners write each choice into its bean. Commit reads the selection back from
 * those isSelect flags.
 */
package com.prirodex.xuetang.discover.dialog.selectScopeDialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RadioButton
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.SimpleClickListener
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.WarningUtil

class ActionSelectDialog : DialogFragment() {
    var recyclerView: CustomListerSelectView? = null
    /**
     * Read only in onCreateView; if still null there, the list gets no adapter and commit can only
     * show the warning.
     */
    var data: List<ScopeBean>? = null
    var mView:View? = null
    private var onItemConfirmListener: OnItemConfirmListener? = null

    fun setOnItemConfirmListener(listener: OnItemConfirmListener) {
        this.onItemConfirmListener = listener
    }

    /**
     * Runs on every start, after the window exists, so the transparent, bottom, full-width
     * placement is reapplied each time.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog!!.window
        window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        //获取屏幕尺寸
        val dm = DisplayMetrics()
        window.windowManager.defaultDisplay.getMetrics(dm)
        val layoutParams = window.attributes
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = layoutParams
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mView = inflater.inflate(R.layout.dialog_select_scope, container)
        // The cast throws if the view is missing or is not a CustomListerSelectView.
        recyclerView = mView?.findViewById<View>(R.id.recyclerView) as CustomListerSelectView
        recyclerView!!.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        data?.let {
            recyclerView?.adapter = ActionsAdapter(it)
        }

        recyclerView!!.addOnItemTouchListener(object : SimpleClickListener() {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                when (view.id) {
                    else -> {}
                }
            }

            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // Every isChecked change below fires the adapter's listener, which writes isSelect
                // back to the bean. Rows not attached as children are updated through their beans.
                val bean = adapter?.data?.get(position) as? ScopeBean
                if (bean != null && !bean.isSelect) {
                    var count: Int
                    // Choosing id 1 or 4 unchecks every row before checking this one.
                    if (bean.id==1||bean.id==4){
                        count = recyclerView!!.childCount
                        adapter.data?.forEach { (it as? ScopeBean)?.isSelect = false }
                        for (i in 0 until count) {
                            recyclerView?.getChildAt(i)?.findViewById<RadioButton>(R.id.rb_check)?.isChecked = false
                        }
                        // Checking the clicked row after the reset fires its listener, leaving
                        // this bean as the only selected one.
                        view?.findViewById<RadioButton>(R.id.rb_check)?.isChecked = true
                    }else{
                        // Another row is chosen: existing selections stay, and only rows with id 1
                        // or 4 are cleared.
                        count = adapter.data?.size ?: 0
                        for (i in 0 until count) {
                            val temp = adapter?.data?.get(i) as? ScopeBean
                            if (temp?.id==1||temp?.id==4){
                                temp?.isSelect = false
                                // Layout positions count header views while data indices do not,
                                // so with one header the bean at index 2 is at position 3; rows
                                // not laid out give null and are skipped.
                                recyclerView?.layoutManager?.findViewByPosition(i + adapter.headerLayoutCount)?.findViewById<RadioButton>(R.id.rb_check)?.isChecked = false
                            }
                        }
                        view?.findViewById<RadioButton>(R.id.rb_check)?.isChecked = true
                    }
                } else {
                    // Reached when the row is already selected or its item is not a ScopeBean;
                    // unchecking lets the row listener clear isSelect, so a second click
                    // deselects.
                    view?.findViewById<RadioButton>(R.id.rb_check)?.isChecked = false
                }
            }

            override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            }

            override fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                when (view.id) {
                    else -> {}
                }
            }
        })
        mView?.findViewById<View>(R.id.tv_cancel)?.setOnClickListener {
            dismiss()
            onItemConfirmListener?.cancel()
        }
        mView?.findViewById<View>(R.id.tv_commit)?.setOnClickListener {
            val adapter = recyclerView?.adapter as? ActionsAdapter
            val selectedItems = adapter?.selectedItems
            // An empty selection or a missing ActionsAdapter keeps the dialog open with a warning;
            // otherwise the listener gets the selected beans in list order, then the dialog
            // closes.
            if (selectedItems != null && selectedItems.size > 0) {
                onItemConfirmListener?.onConfirm(selectedItems)
                dismiss()
            } else {
                WarningUtil.showWarning("请先选择可见范围")
            }
        }
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    interface OnItemConfirmListener {
        fun onConfirm(selectedItems: List<ScopeBean>)
        fun cancel()
    }

    /**
     * Returns the dialog for chaining; calling it after the view exists changes nothing shown,
     * since data is read only while the view is created.
     */
    fun setData_2(actions: List<ScopeBean>): ActionSelectDialog {
        data = actions
        return this
    }
}
