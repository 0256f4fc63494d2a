/*
 * A price-picker dialog that shows three prices and lets the user choose one. The caller must call
 * setPriceDataList with at least three entries, and may call setSelectedPos and
 * setSelectedCallback, before the dialog builds its views. convertView then binds the rows, fills
 * the price labels and wires the click listeners, and initCurrentSelected highlights the starting
 * row. The row listeners, the confirm button and initCurrentSelected all share currentSelectedPos,
 * and confirm hands that index to the callback.
 */
package com.prirodex.xuetang.chat.ui.fragment

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.dialog.BaseDlgFrag
import com.prirodex.xuetang.common.dialog.DialogFragmentViewHolder
import com.prirodex.xuetang.common.utils.StringUtil

class SelectPriceDialog : BaseDlgFrag() {

    /**
     * Called only from the confirm button, with the chosen index from 0 to 2; cancel dismisses
     * without calling it.
     */
    private var selectedCallback: ((Int) -> Unit)? = null

    /**
     * Index of the highlighted row; its value before convertView runs becomes the initial
     * selection.
     */
    private var currentSelectedPos = 0

    /**
     * Raw integer prices that are divided by 100 for display; only the first three entries are
     * read.
     */
    private var priceList: ArrayList<Int>? = null

    private var llFirst1: LinearLayout? = null
    private var llFirst2: LinearLayout? = null
    private var llFirst3: LinearLayout? = null

    private var ivPrice1: ImageView? = null
    private var ivPrice2: ImageView? = null
    private var ivPrice3: ImageView? = null

    private var tvPrice1: TextView? = null
    private var tvPrice2: TextView? = null
    private var tvPrice3: TextView? = null


    override fun convertView(
        holder: DialogFragmentViewHolder,
        baseDlgFrag: BaseDlgFrag
    ) {

        holder.getView<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }

        holder.getView<TextView>(R.id.tvConfirm).setOnClickListener {
            // Passes the row index, not the price, so the caller looks up priceList itself.
            selectedCallback?.invoke(currentSelectedPos)
            dismiss()
        }

        llFirst1 = holder.getView(R.id.llFirst1)
        llFirst2 = holder.getView(R.id.llFirst2)
        llFirst3 = holder.getView(R.id.llFirst3)

        tvPrice1 = holder.getView(R.id.tvPrice1)
        tvPrice2 = holder.getView(R.id.tvPrice2)
        tvPrice3 = holder.getView(R.id.tvPrice3)

        // Throws if setPriceDataList was never called (because of !!) or if the list has fewer
        // than three items; for example, 1990 becomes 19.9f before formatting.
        val price1 = (priceList?.get(0))!! / 100f
        val price2 = (priceList?.get(1))!! / 100f
        val price3 = (priceList?.get(2))!! / 100f
        tvPrice1?.text = StringUtil.getOrdinaryIntFloatPrice(price1.toString()) + "元"
        tvPrice2?.text = StringUtil.getOrdinaryIntFloatPrice(price2.toString()) + "元"
        tvPrice3?.text = StringUtil.getOrdinaryIntFloatPrice(price3.toString()) + "元"

        ivPrice1 = holder.getView(R.id.ivPrice1)
        ivPrice2 = holder.getView(R.id.ivPrice2)
        ivPrice3 = holder.getView(R.id.ivPrice3)

        llFirst1?.setOnClickListener {
            // A tap on the row that is already selected returns early and skips redrawing.
            if (0 == currentSelectedPos) return@setOnClickListener
            currentSelectedPos = 0
            resetViewState()

            setViewSelected(tvPrice1, ivPrice1)
        }

        llFirst2?.setOnClickListener {
            if (1 == currentSelectedPos) return@setOnClickListener
            currentSelectedPos = 1
            resetViewState()

            setViewSelected(tvPrice2, ivPrice2)
        }

        llFirst3?.setOnClickListener {
            if (2 == currentSelectedPos) return@setOnClickListener
            currentSelectedPos = 2
            resetViewState()

            setViewSelected(tvPrice3, ivPrice3)
        }

        // Must run after the text and image views are assigned; otherwise the null-safe calls
        // would silently highlight nothing.
        initCurrentSelected(currentSelectedPos)
    }

    fun setSelectedPos(selectedPos: Int) {
        currentSelectedPos = selectedPos
    }

    fun setPriceDataList(priceList: ArrayList<Int>) {
        this.priceList = priceList
    }

    /**
     * 初始化当前默认选择的价格
     * 从 0-2
     */
    private fun initCurrentSelected(curSelectedPos: Int) {
        var curTvPrice: TextView? = null
        var curIvPrice: ImageView? = null

        // A position outside 0 to 2 leaves both views null, so every row shows as unselected while
        // currentSelectedPos keeps that value.
        when (curSelectedPos) {
            0 -> {
                curTvPrice = tvPrice1
                curIvPrice = ivPrice1
            }
            1 -> {
                curTvPrice = tvPrice2
                curIvPrice = ivPrice2
            }
            2 -> {
                curTvPrice = tvPrice3
                curIvPrice = ivPrice3
            }
        }

        currentSelectedPos = curSelectedPos
        // Clearing all rows before styling the chosen one keeps exactly one row highlighted.
        resetViewState()

        setViewSelected(curTvPrice, curIvPrice)
    }

    /**
     * 每次点击之后重置显示状态
     */
    private fun resetViewState() {
        // requireContext throws if the fragment is detached, so this runs only from convertView
        // and the click listeners while it is shown.
        tvPrice1?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_333333
            )
        )
        tvPrice2?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_333333
            )
        )
        tvPrice3?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_333333
            )
        )

        ivPrice1?.setImageResource(R.drawable.icon_check_agreement_unselect)
        ivPrice2?.setImageResource(R.drawable.icon_check_agreement_unselect)
        ivPrice3?.setImageResource(R.drawable.icon_check_agreement_unselect)
    }

    /**
     * 设置当前选择之后的view显示状态
     *
     * @param curSelectedTV 当前选中的文本
     * @param curSelectedIV 当前选中的选择图片
     */
    private fun setViewSelected(curSelectedTV: TextView?, curSelectedIV: ImageView?) {
        curSelectedTV?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_773085
            )
        )
        // Uses the same checkbox icon pair that resetViewState uses for unselected rows.
        curSelectedIV?.setImageResource(R.drawable.icon_check_agreement_selected)
    }

    fun setSelectedCallback(selectedCallback: ((Int) -> Unit)?) {
        this.selectedCallback = selectedCallback
    }

    override fun setUpLayoutId() = R.layout.dialog_select_price

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
