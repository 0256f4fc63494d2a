package com.prirodex.xuetang.releaseDynamics.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical wheel showing three rows; the middle row is the selection. WheelBaseAdapter pads a
 * blank row at each end, so adapter position p is in the middle when row p - 1 is at the top.
 * Scrolling snaps to a row and reports it through the SelectCurrentPositionListener.
 */
class WheelRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    private val itemHeight = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, ITEM_HEIGHT_DP, resources.displayMetrics
    ).toInt()
    private var listener: SelectCurrentPositionListener? = null
    private var selectedPosition = -1

    init {
        LinearSnapHelper().attachToRecyclerView(this)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateChildren()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) {
                    val position = centerPosition()
                    if (position != NO_POSITION && position != selectedPosition) {
                        selectedPosition = position
                        listener?.onSelectedItem(position)
                    }
                    updateChildren()
                }
            }
        })
    }

    fun getItemHeight(): Int = itemHeight

    fun setSelectedListener(listener: SelectCurrentPositionListener) {
        this.listener = listener
    }

    /**
     * Scrolls so that the data row at index position of the unpadded list (adapter position
     * position + 1) sits in the middle, and reports it.
     */
    fun scrollToSelectedItem(position: Int) {
        val layoutManager = layoutManager as? LinearLayoutManager ?: return
        layoutManager.scrollToPositionWithOffset(position, 0)
        selectedPosition = position + 1
        post {
            updateChildren()
            listener?.onSelectedItem(selectedPosition)
        }
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(itemHeight * VISIBLE_ROWS, MeasureSpec.EXACTLY))
    }

    private fun centerPosition(): Int {
        val center = findChildViewUnder(width / 2f, height / 2f) ?: return NO_POSITION
        return getChildAdapterPosition(center)
    }

    private fun updateChildren() {
        val listener = listener ?: return
        val center = height / 2
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            listener.onScrollChangeView(child, child.top <= center && child.bottom > center)
        }
    }

    companion object {
        private const val ITEM_HEIGHT_DP = 40f
        private const val VISIBLE_ROWS = 3
    }
}
