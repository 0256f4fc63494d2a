/*
 * Builds a dropdown menu of up to three text rows from the pop_child_archives layout, labels them
 * by type, and reports which row was tapped. The constructor inflates the view and wires the
 * clicks. The window gets its content and size only when showPop runs setPopWindow, and showPop
 * also registers the callback that each row reports to.
 */
package com.prirodex.xuetang.archives.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.ScreenUtils

import java.lang.ref.WeakReference

/*
   获得  popwindow
 */
class PopChildArchives(context: Context, type: Int) : PopupWindow() {
    /**
     * Held weakly so the popup does not keep the context alive; showPop reads it only to convert
     * the dp offsets to pixels.
     */
    private var weakReference: WeakReference<Context>? = null
    private var mPopWindow: View? = null
    /**
     * Set by showPop; until then a row click returns early and the popup stays open.
     */
    private var callbacks:((Int)->Unit)? = null

    //获得pop布局

    init {
        weakReference = WeakReference(context)
        val inflater = LayoutInflater.from(context)
        mPopWindow = inflater?.inflate(R.layout.pop_child_archives, null)
        val tvFirst = mPopWindow?.findViewById(R.id.tvFirst) as? TextView
        val tvSecond = mPopWindow?.findViewById(R.id.tvSecond) as? TextView
        val tvThird = mPopWindow?.findViewById(R.id.tvThird) as? TextView

        // Types 1, 3 and 4 hide the middle row and type 2 shows all three; any other type keeps
        // the layout's own texts.
        if (type==1){
            tvFirst?.text = "编辑孩子信息"
            tvSecond?.visibility = View.GONE
            tvThird?.text = "删除孩子档案"
        }else if (type==2){
            tvFirst?.text = "新增学籍信息"
            tvSecond?.text = "修改学校信息"
            tvThird?.text = "删除学校信息"
        }else if (type==3){
            tvFirst?.text = "编辑学籍信息"
            tvSecond?.visibility = View.GONE
            tvThird?.text = "删除学籍信息"
        }else if (type==4){
            tvFirst?.text = "编辑培训班信息"
            tvSecond?.visibility = View.GONE
            tvThird?.text = "删除培训班信息"
        }

        tvFirst?.setOnClickListener {
            if (callbacks==null)return@setOnClickListener
            // The rows report 1, 2 and 3 in tvFirst, tvSecond, tvThird order, then the popup
            // closes.
            callbacks!!.invoke(1)
            dismiss()
        }
        tvSecond?.setOnClickListener {
            if (callbacks==null)return@setOnClickListener
            callbacks!!.invoke(2)
            dismiss()

        }
        tvThird?.setOnClickListener {
            if (callbacks==null)return@setOnClickListener
            callbacks!!.invoke(3)
            dismiss()

        }
    }

    //设置pop初始化
    private fun setPopWindow() {
        contentView = mPopWindow
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Being focusable, touchable outside and having a background lets a back press or an
        // outside tap dismiss the popup.
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        isOutsideTouchable = true
    }

    //  显示pop
    fun showPop(anchor: View,callbacks: (Int) -> Unit){
        this.callbacks = callbacks
        setPopWindow()
        showAsDropDown(anchor, ScreenUtils.dip2px(weakReference?.get(), 6f),
                ScreenUtils.dip2px(weakReference?.get(), 4f));
    }

}
