/*
 * Shows a bottom sheet dialog for entering or editing a child's name, age and sex, and hands the
 * result back through a callback. A caller builds it with getInstance, which stores the starting
 * values in the arguments. convertView binds the views and reads those arguments back into the
 * fields, then runs initView to fill the form and addListener to wire the buttons. childAge and
 * childSex are shared state: the age picker and the two sex buttons update them, and Submit reads
 * them together with the current name text before dismissing.
 */
package com.prirodex.xuetang.mainPage.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.BaseDlgFrag
import com.prirodex.xuetang.common.dialog.DialogFragmentViewHolder
import com.prirodex.xuetang.common.utils.StringUtil

/**
 *  添加或编辑被管理人的基本信息
 */
class AddOrEditChildDialogFragment : BaseDlgFrag() {

    private var btnCancel: TextView? = null

    private var btnSubmit: TextView? = null

    private var tvTitle: TextView? = null

    private var tvMale: TextView? = null

    private var tvFemale: TextView? = null

    private var etName: EditText? = null

    private var childName: String = ""

    internal var childAge: String = ""

    /**
     * Holds 1 for male and 2 for female; any other value, such as the 0 that getInt returns for a
     * missing key, highlights neither sex button. It stays null only when there are no arguments.
     */
    private var childSex: Int? = null

    /**
     * 0 selects the add title; any other value, such as 1, selects the edit title.
     */
    private var addOrEdit: Int? = 0

    internal var tvAge: TextView? = null

    /**
     * Receives name, age and sex when Submit is pressed; set it with setSureClickListener before
     * the dialog is shown.
     */
    private var sureClickListener: ((String, String, Int?) -> Unit)? = null

    companion object {
        /**
         * Both strings may be empty; the form then keeps the layout's default text for them.
         */
        fun getInstance(childName: String, childAge: String, childSex: Int, addOrEdit: Int): AddOrEditChildDialogFragment {
            val fragment = AddOrEditChildDialogFragment()
            val mBundle = Bundle()
            mBundle.putString("childName", childName)
            mBundle.putString("childAge", childAge)
            mBundle.putInt("childSex", childSex)
            mBundle.putInt("addOrEdit", addOrEdit)
            fragment.arguments = mBundle
            return fragment
        }
    }

    override fun convertView(holder: DialogFragmentViewHolder, baseDlgFrag: BaseDlgFrag) {
        btnCancel = (holder.getView(R.id.btnCancel) as TextView)
        tvTitle = (holder.getView(R.id.tvTitle) as TextView)
        btnSubmit = (holder.getView(R.id.btnSubmit) as TextView)
        tvAge = (holder.getView(R.id.tvAge) as TextView)
        tvMale = (holder.getView(R.id.tvMale) as TextView)
        tvFemale = (holder.getView(R.id.tvFemale) as TextView)
        etName = (holder.getView(R.id.etName) as EditText)
        setMAnimStyle(R.style.bottom_in_bottom_out)
        setShowBottom(true)
        // The arguments are read after the views are bound, so that initView can fill them; a
        // missing string falls back to empty.
        if (arguments != null) {
            childName = arguments!!.getString("childName") ?: ""
            childAge = arguments!!.getString("childAge") ?: ""
            childSex = arguments!!.getInt("childSex")
            addOrEdit = arguments!!.getInt("addOrEdit")
        }
        initView()
        addListener()
    }

    private fun initView() {
        if (addOrEdit != null && addOrEdit == 0) {
            tvTitle?.text = "添加孩子的基本信息"
        } else {
            tvTitle?.text = "编辑孩子的基本信息"
        }
        // Empty values leave the layout's default text in place.
        if (!StringUtil.isEmpty(childName)) etName?.setText(childName)
        if (!StringUtil.isEmpty(childAge)) tvAge?.setText(childAge)
        if (childSex != null) {
            when (childSex) {
                1 -> {
                    tvMale?.setTextColor(Color.parseColor("#ffffff"))
                    tvMale?.setBackgroundResource(R.drawable.shape_773085_c18)
                }
                2 -> {
                    tvFemale?.setTextColor(Color.parseColor("#ffffff"))
                    tvFemale?.setBackgroundResource(R.drawable.shape_773085_c18)
                }
            }
        }
    }

    private fun addListener() {
        btnSubmit?.setOnClickListener {
            // The name is read only at submit time, while age and sex already hold the choices
            // made in the picker and on the buttons.
            childName = etName?.text.toString()
            sureClickListener?.invoke(childName, childAge, childSex)
            this.dismiss()
        }
        btnCancel?.setOnClickListener { this.dismiss() }
        tvAge?.setOnClickListener {
            // Opens a nested age picker seeded with the current age; its result updates both the
            // field and the label, so a later Submit sends the new age.
            DialogSelectChildAgeFragment
                    .getInstance(childAge)
                    .setSureClickListener {
                        childAge = it
                        tvAge?.text = childAge
                    }
                    .show(childFragmentManager)
        }
        // Selecting one sex restyles both buttons, so exactly one of them appears highlighted.
        tvMale?.setOnClickListener {
            childSex = 1
            tvMale?.setTextColor(Color.parseColor("#ffffff"))
            tvMale?.setBackgroundResource(R.drawable.shape_773085_c18)
            tvFemale?.setTextColor(Color.parseColor("#252627"))
            tvFemale?.setBackgroundResource(R.drawable.shape_f5f5f5_c18)
        }
        tvFemale?.setOnClickListener {
            childSex = 2
            tvMale?.setTextColor(Color.parseColor("#252627"))
            tvMale?.setBackgroundResource(R.drawable.shape_f5f5f5_c18)
            tvFemale?.setTextColor(Color.parseColor("#ffffff"))
            tvFemale?.setBackgroundResource(R.drawable.shape_773085_c18)
        }
    }

    /**
     * Returns this, so the call can be chained after getInstance.
     */
    fun setSureClickListener(sureClickListener: (String, String, Int?) -> Unit): AddOrEditChildDialogFragment {
        this.sureClickListener = sureClickListener
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setUpLayoutId(): Int {
        return R.layout.fragment_consult_launch_add_child
    }

}
