/*
 * Shows a dialog of relation tags in a flow layout where the user can pick one, add a new one from
 * a text field, or ask to unbind. The builder-style setters store the list, the selection and the
 * flags both in fields and in the arguments Bundle. convertView reads them back before binding
 * views, so a recreated dialog shows the same state. Clicking a tag moves the highlight between
 * views in viewList. Confirming reports the chosen name and index through CallBack, and adding a
 * name appends it, inserts its view, selects it and reports it.
 */
package com.prirodex.xuetang.mainPage.ui.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.BaseDlgFrag
import com.prirodex.xuetang.common.dialog.DialogFragmentViewHolder
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.ToastUtils
import com.prirodex.xuetang.mainPage.view.FlowLayout

class AddNewRelativeFragment() : BaseDlgFrag() {

    /**
     * The context is not kept; the dialog takes its own, so one the system recreates works.
     */
    constructor(mContext: Context) : this()

    /**
     * Resolved through requireContext on each read, so it throws while the fragment is detached,
     * and so do the derived sizes below.
     */
    private val mContext: Context
        get() = requireContext()
    /**
     * Relation names in display order; an index here is also the tag view's id and its slot in
     * viewList.
     */
    private val mDataList = ArrayList<String>()
    private var tvCancel: TextView? = null
    private var tvConfirm: TextView? = null
    private var nFlowLayout: FlowLayout? = null
    private var addRelativeEt: EditText? = null
    private var addRelativeTv: TextView? = null
    private var callback: CallBack? = null
    private var deleteRelativeTv: TextView? = null
    private var mNestedSV: NestedScrollView? = null
    /**
     * Index of the highlighted tag, or -1 when there is none. The setter also writes the value to
     * the arguments, so each click-driven change is kept for recreation.
     */
    var mSelectedPosition = -1
        set(value) { field = value; arguments = (arguments ?: Bundle()).apply { putInt("mSelectedPosition", value) } }
    /**
     * Tag views kept by position so the highlight can be swapped without searching the layout.
     */
    private val viewList = ArrayList<TextView>()
    private var isShowAddNewRelation = true
    private var isSuperManager: Boolean = false
    private var userTypeText = "解除亲友关系"
    private val mTopHeight get() = ScreenUtils.dip2px(mContext, 60f)
    private val mTextSize get() = mContext.resources.getDimension(R.dimen.sp_13)
    private val mSelectedColor = Color.parseColor("#ffffff")
    private val mNormalColor = Color.parseColor("#252627")
    private val mLastColor = Color.parseColor("#773085")
    private val mSelectBgColor = R.drawable.shape_773085_c18
    private val mNormalBgColor = R.drawable.shape_f5f5f5_c18
    private val tranlateBg = Color.parseColor("#00000000")
    override fun setUpLayoutId(): Int {
        return R.layout.fragment_add_new_relative
    }

    override fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag) {
        // A recreated dialog takes its relations, selection and settings back from the arguments.
        arguments?.let { args ->
            if (mDataList.isEmpty()) args.getStringArrayList("mDataList")?.let { mDataList.addAll(it) }
            // Each read falls back to the field's current value when the key is absent, so a
            // dialog built without setters keeps -1 and the defaults.
            mSelectedPosition = args.getInt("mSelectedPosition", mSelectedPosition)
            showBottom = args.getBoolean("showBottom", showBottom)
            isShowAddNewRelation = args.getBoolean("isShowAddNewRelation", isShowAddNewRelation)
            isSuperManager = args.getBoolean("isSuperManager", isSuperManager)
            userTypeText = args.getString("userTypeText", userTypeText)
        }
        tvCancel = holder.getView(R.id.tvCancel)
        tvConfirm = holder.getView(R.id.tvConfirm)
        nFlowLayout = holder.getView(R.id.nFlowLayout)
        addRelativeEt = holder.getView(R.id.addRelativeEt)
        addRelativeTv = holder.getView(R.id.addRelativeTv)
        deleteRelativeTv = holder.getView(R.id.deleteRelativeTv)
        mNestedSV = holder.getView(R.id.mNestedSV)
        tvCancel?.setOnClickListener {
            dismiss()
        }
        tvConfirm?.setOnClickListener {
            // -1 means nothing is picked, so the dialog closes without calling onSelect.
            if (mSelectedPosition == -1) {
                dismiss()
                return@setOnClickListener
            }
            callback?.onSelect(mDataList[mSelectedPosition], mSelectedPosition)
            dismiss()
        }
        addRelativeTv?.setOnClickListener {
            // The text is not trimmed, so " x" and "x" count as different names in the duplicate
            // check below.
            val relationName = addRelativeEt?.text.toString()
            if (relationName.isNotEmpty()) {
                // A duplicate is rejected with a toast and the field keeps its text; only a
                // successful add clears it.
                if (mDataList.contains(relationName)) {
                    ToastUtils.showShortSuccess(requireContext(), "不允许添加重复关系")
                } else {
                    addNewRelativeTag(relationName)
                    addRelativeEt?.setText("")
                }
            } else {
                ToastUtils.showShortSuccess(requireContext(), "请输入亲友关系")
            }
        }
        deleteRelativeTv?.setOnClickListener {
            callback?.unbindRelation()
        }
        // Tags are built last, after any restored selection is known, so the restored tag is drawn
        // highlighted.
        setView2FlowLayout()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the whole add row when adding is turned off.
        val visiable = if (isShowAddNewRelation) View.VISIBLE else View.GONE
        requireView().findViewById<LinearLayout>(R.id.add_new_relationship).visibility = visiable
        if (isSuperManager){
            deleteRelativeTv?.visibility = View.GONE
        }else {
            deleteRelativeTv?.visibility = View.GONE
            deleteRelativeTv?.text = userTypeText
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setShareDialogBottom(isBottom: Boolean): AddNewRelativeFragment {
        showBottom = isBottom
        // showBottom belongs to the base dialog; it is also stored here so convertView can restore
        // it.
        arguments = (arguments ?: Bundle()).apply { putBoolean("showBottom", isBottom) }
        return this
    }

    fun setDataList(mDataList: ArrayList<String>): AddNewRelativeFragment {
        this.mDataList.clear()
        this.mDataList.addAll(mDataList)
        // A copy goes into the Bundle, so later edits to the caller's list reach neither the field
        // nor the arguments.
        arguments = (arguments ?: Bundle()).apply { putStringArrayList("mDataList", ArrayList(mDataList)) }
        return this
    }

    fun setShowAddNewRelation(isShow: Boolean = true): AddNewRelativeFragment {
        this.isShowAddNewRelation = isShow
        arguments = (arguments ?: Bundle()).apply { putBoolean("isShowAddNewRelation", isShow) }
        return this
    }

    /**
     * 设置用户类型
     * @param userTypeText String
     * @return AddNewRelativeFragment
     */
    fun setUserTypeText(userTypeText: String): AddNewRelativeFragment {
        this.userTypeText = userTypeText
        arguments = (arguments ?: Bundle()).apply { putString("userTypeText", userTypeText) }
        return this
    }
    /**
     * 设置是否为超级管理员
     * @param superManager Boolean
     * @return AddNewRelativeFragment
     */
    fun setIsSuperManager(superManager: Boolean = false): AddNewRelativeFragment {
        isSuperManager = superManager
        arguments = (arguments ?: Bundle()).apply { putBoolean("isSuperManager", superManager) }
        return this
    }

    private fun selectedItemChangeView(position: Int) {
        // 避免了重复点击产生的刷新问题
        if (mSelectedPosition != position) {
            viewList[position].setTextColor(mSelectedColor)
            viewList[position].setBackgroundResource(mSelectBgColor)
            if (mSelectedPosition != -1) {
                viewList[mSelectedPosition].setTextColor(mNormalColor)
                viewList[mSelectedPosition].setBackgroundResource(mNormalBgColor)
            }
            mSelectedPosition = position
        }
    }

    private fun setView2FlowLayout() {
        // Clears the layout and adds one tag per name in list order, so tag i sits at child index
        // i.
        nFlowLayout?.removeAllViews()
        var pos = 0
        for (relName in mDataList) {
            val sonView = operateAddNewTag(pos, relName)
            viewList.add(sonView)
            nFlowLayout?.addView(sonView)
            pos++
        }
        nFlowLayout?.requestLayout()
    }

    private fun operateAddNewTag(index: Int, tagName: String): TextView {
        val tvSon = LayoutInflater.from(mContext).inflate(R.layout.item_textview_flowlayout, null) as TextView
        tvSon.text = tagName
        // The view id doubles as the list index that the click listener passes back.
        tvSon.id = index
        // A rebuilt tag matching the stored selection starts highlighted.
        if (index == mSelectedPosition) {
            tvSon.setTextColor(mSelectedColor)
            tvSon.setBackgroundResource(mSelectBgColor)
        } else {
            tvSon.setTextColor(mNormalColor)
            tvSon.setBackgroundResource(mNormalBgColor)
        }
        tvSon.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        tvSon.setOnClickListener {
            selectedItemChangeView(it.id)
        }
        return tvSon
    }

    fun addNewRelativeTag(newTag: String) {
        mDataList.add(newTag)
        // The new tag takes the last slot. With three names it gets index 3, which is also its id
        // and its child position in the layout.
        val addViewPos = mDataList.size - 1
        val sonView = operateAddNewTag(addViewPos, newTag)
        viewList.add(sonView)
        nFlowLayout?.addView(sonView, addViewPos)
        nFlowLayout?.requestLayout()
        // The new tag becomes the selection, so confirming right away returns it.
        selectedItemChangeView(addViewPos)
        // 标签到第四行时固定滚动区域的高度
        if (nFlowLayout != null && nFlowLayout!!.getRowCount() == 4) {
            val layoutParams = mNestedSV?.layoutParams
            if (layoutParams != null) {
                layoutParams.height = nFlowLayout!!.height
            }
            // Setting the params again makes the scroll view lay out with the fixed height.
            mNestedSV?.layoutParams = layoutParams
        }
        // Reported only after the list, the view and the selection are all updated.
        callback?.onAdd(newTag, addViewPos)
    }

    fun setCallback(callback: CallBack): AddNewRelativeFragment {
        // The callback is not stored in the arguments, so a recreated dialog reports nothing until
        // it is set again.
        this.callback = callback
        return this
    }

    private var deleteRelativeCallback: (() -> Unit)? = null

    fun setDeleteRelativeCallback(addRelativeCallback: (() -> Unit)?): AddNewRelativeFragment {
        this.deleteRelativeCallback = addRelativeCallback
        return this
    }

    /**
     * onSelect fires on confirm when a tag is selected, unbindRelation fires on a click of the
     * delete text, and onAdd fires after a tag is added.
     */
    interface CallBack {
        fun onSelect(name: String, position: Int)

        fun unbindRelation()

        fun onAdd(name: String, position: Int)

    }
}
