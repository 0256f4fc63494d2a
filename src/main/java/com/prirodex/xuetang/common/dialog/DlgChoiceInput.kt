/*
 * Shows a three-column grid of SchoolPositionSubjectBean items plus a text box for a custom entry,
 * and hands the chosen set back through a callback. Callers chain the setters before the view is
 * built, because convertView and setView read titles and data only then. Grid taps and typing both
 * change the shared mSelectedData and mInputData, then call checkButtonState to refresh the
 * confirm button. Confirm passes mSelectedData to the callback and dismisses; that is the caller's
 * own set whenever setSelectedItem was used.
 */
package com.prirodex.xuetang.common.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.utils.ScreenUtils
import com.prirodex.xuetang.common.utils.StringUtil
import com.prirodex.xuetang.user.bean.SchoolPositionSubjectBean

/**
 * 弹出职务、学科等选择框，支持自定义输入
 */
@SuppressLint("NotifyDataSetChanged")
class DlgChoiceInput() : BaseDlgFrag() {

    private var tvTitle: TextView? = null
    private var tvSecondTitle: TextView? = null
    private var tvThirdTitle: TextView? = null
    private var rvContent: RecyclerView? = null
    private var edtInput: EditText? = null
    private var tvInputNum: TextView? = null
    private var btnConfirm: AppCompatButton? = null
    private var mTitle: String = ""
    private var mSecondTitle: String = ""
    private var mThreeTitle: String = ""
    private var adapter: DlgChoiceInputAdapter? = null
    private var mDataList: ArrayList<SchoolPositionSubjectBean>? = null

    //已经选中的
    private var mSelectedData = HashSet<SchoolPositionSubjectBean>()

    /**
     * Holds the free-text entry: convertView gives it id "-1" and checkButtonState copies the
     * typed text into its name, so it can travel in the callback set alongside grid picks.
     */
    private var mInputData = SchoolPositionSubjectBean()
    private var mCallBack: kotlin.Function1<HashSet<SchoolPositionSubjectBean>?, Unit>? = null

    /**
     * Converts dp to px: 15dp for the dialog margin and 7dp for the gap between grid cells.
     * checkButtonState and the confirm colours read mContext. A dialog recreated through the
     * no-argument constructor gets mContext and mItemMargin in convertView.
     */
    constructor(context: Context) : this() {
        this.mContext = context
        setMMargin(ScreenUtils.dip2px(context, 15f))
        mItemMargin = ScreenUtils.dip2px(context, 7f)
    }

    override fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag) {
        tvTitle = holder.getView(R.id.tv_title)
        tvSecondTitle = holder.getView(R.id.tv_second_title)
        tvThirdTitle = holder.getView(R.id.tv_three_title)
        rvContent = holder.getView(R.id.rv_content)
        edtInput = holder.getView(R.id.edt_input)
        tvInputNum = holder.getView(R.id.tv_input_num)
        btnConfirm = holder.getView(R.id.btn_confirm)
        holder.getView<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        if (mContext == null) mContext = requireContext()
        if (mItemMargin == 0) mItemMargin = ScreenUtils.dip2px(requireContext(), 7f)
        setView()
        setEvent()
        // Runs on every view build, after the listeners are attached; this is the same object
        // setSelectedItem may already have put into the selected set, so it changes in place.
        mInputData.id = "-1"
    }

    private fun setView() {
        // The column count of 3 here must match the (position + 1) % 3 margin rule in
        // onBindViewHolder.
        rvContent?.layoutManager = GridLayoutManager(requireContext(), 3)
        adapter = DlgChoiceInputAdapter()
        rvContent?.adapter = adapter

        // Each title replaces the layout's text only when one was set; otherwise the layout
        // default stays.
        if (mTitle.isNotBlank())
            tvTitle?.text = mTitle
        if (mSecondTitle.isNotEmpty())
            tvSecondTitle?.text = mSecondTitle
        if (mThreeTitle.isNotEmpty())
            tvThirdTitle?.text = mThreeTitle
        edtInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val str: String = edtInput!!.text.toString()
                // Text that fails the 0–10 length check or isName is replaced by cleanName(str,
                // 10); setText re-enters this watcher with the cleaned text.
                if (!StringUtil.getCheckLength(str, 0.0, 10.0) || !StringUtil.isName(str)) {
                    val strFilter: String = StringUtil.cleanName(str, 10)
                    edtInput!!.setText(strFilter)
                    // Keeps the caret at the end after the replacement.
                    edtInput!!.setSelection(strFilter.length)
                }
                tvInputNum?.let {
                    it.text = "${edtInput?.text?.length}/12"
                }
                checkButtonState()
            }

        })
    }

    /**
     * Enables confirm when any entry is selected or the box has text, and sets the text colour to
     * match. As a side effect it copies the box text into mInputData.name. Both the watcher and
     * grid taps call it.
     */
    private fun checkButtonState() {
        var booleanEnable = true

        if (mSelectedData.size > 0) {
            booleanEnable = true
        } else {
            booleanEnable = edtInput?.text.toString().isNotEmpty()
        }
        btnConfirm?.isEnabled = booleanEnable
        if (booleanEnable) {
            btnConfirm?.setTextColor(mContext!!.resources.getColor(R.color.white));
        } else {
            btnConfirm?.setTextColor(mContext!!.resources.getColor(R.color.color_666666));
        }
        mInputData.name = edtInput?.text.toString()
    }

    private fun setEvent() {
        btnConfirm?.setOnClickListener {
            // Blocks confirm when at most one entry is selected and the typed name is empty, e.g.
            // a set holding only mInputData with a blank box; mInputData plus one grid item (size
            // 2) goes through.
            if (mSelectedData.size <= 1 && (mInputData.name.isNullOrEmpty()))
                return@setOnClickListener
            // The callback gets mSelectedData itself, not a copy, so the caller sees the same set
            // the grid edited.
            mCallBack?.invoke(mSelectedData)
            dismiss()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    inner class DlgChoiceInputAdapter : RecyclerView.Adapter<DlgChoiceInputAdapter.DlgChoiceInputViewHolder>() {

        /**
         * Shared across binds; it only holds each cell's layout params while its end margin is
         * set.
         */
        private var llparam: LinearLayout.LayoutParams? = null

        inner class DlgChoiceInputViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var tvContent: TextView? = null

            init {
                tvContent = itemView.findViewById(R.id.tv_content)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DlgChoiceInputViewHolder {
            val inflate = LayoutInflater.from(parent.context).inflate(R.layout.adapter_dlg_choice_input, parent, false)
            return DlgChoiceInputViewHolder(inflate)
        }

        override fun onBindViewHolder(holder: DlgChoiceInputViewHolder, position: Int) {

            val data = mDataList?.get(position)
            holder.tvContent?.text = data?.name

            // Membership goes through the bean's equals and hashCode, as HashSet requires.
            if (data != null && mSelectedData.contains(data)) {
                updateViewState(true, holder.tvContent!!)
            } else {
                updateViewState(false, holder.tvContent!!)
            }

            // A tap toggles the bean in mSelectedData and repaints only this cell before
            // re-checking the button.
            holder.tvContent?.setOnClickListener {

                if (data != null && mSelectedData.contains(data)) {
                    mSelectedData.remove(data)
                    updateViewState(false, holder.tvContent!!)
                } else {
                    mSelectedData.add(data!!)
                    updateViewState(true, holder.tvContent!!)
                }
                checkButtonState()
            }

            // The cast requires tv_content to sit in a LinearLayout. Positions 2, 5, 8 and so on
            // are the last column and get no end margin; e.g. position 5 gives (5 + 1) % 3 == 0,
            // while position 4 keeps the 7dp gap.
            llparam = holder.tvContent?.layoutParams as LinearLayout.LayoutParams
            if ((position + 1) % 3 == 0) {
                llparam?.marginEnd = 0
            } else {
                llparam?.marginEnd = mItemMargin
            }
        }

        /**
         * context is the dialog fragment's own context property, so the !! needs the fragment to
         * be attached.
         */
        private fun updateViewState(isSelected: Boolean, tvContent: TextView) {
            if (isSelected) {
                tvContent.setBackgroundResource(R.drawable.shape_773085_c20)
                tvContent.setTextColor(context!!.resources.getColor(R.color.white));
            } else {
                tvContent.setBackgroundResource(R.drawable.shape_f5f5f5_c20)
                tvContent.setTextColor(context!!.resources.getColor(R.color.color_999999));
            }
        }

        override fun getItemCount(): Int {
            // Throws if setDataList was not called before the list is laid out.
            return mDataList!!.size
        }

    }

    /**
     * The title setters only store values; setView applies them, so they must be called before the
     * view is built.
     */
    fun setTitle(title: String): DlgChoiceInput {
        this.mTitle = title
        return this
    }

    fun setSecondTitle(title: String): DlgChoiceInput {
        this.mSecondTitle = title
        return this
    }

    fun setThirdTitle(title: String): DlgChoiceInput {
        this.mThreeTitle = title
        return this
    }

    /**
     * Keeps the caller's set by reference and inserts mInputData into it, so that set grows by one
     * entry even before the user types.
     */
    fun setSelectedItem(selectedData: HashSet<SchoolPositionSubjectBean>): DlgChoiceInput {//选中的项目
        this.mSelectedData = selectedData
        selectedData.add(mInputData)
        return this
    }

    fun setDataList(dataList: ArrayList<SchoolPositionSubjectBean>): DlgChoiceInput {//数据
        this.mDataList = dataList
        return this
    }

    fun setCallBack(callBack: Function1<HashSet<SchoolPositionSubjectBean>?, Unit>): DlgChoiceInput {//确认回调
        this.mCallBack = callBack
        return this
    }

    override fun setUpLayoutId(): Int {
        return R.layout.dialog_choice_input
    }


    /**
     * Zero means not yet computed; convertView fills it in when the context constructor was
     * skipped.
     */
    private var mItemMargin: Int = 0
    private var mContext: Context? = null
}
