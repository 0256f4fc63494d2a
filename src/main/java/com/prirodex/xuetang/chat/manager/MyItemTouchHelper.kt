/*
 * Lets the user drag the consult product list into a new order in a RecyclerView. onMove swaps
 * entries in the shared LinkedList and tells the adapter, which keeps the data and the screen in
 * step. onSelectedChanged matches the start of a drag with its end and passes the start and final
 * positions to the optional move callback. Long-press drag and swipe are both off, so a drag has
 * to be started explicitly through the ItemTouchHelper. The last position can never be a drop
 * target.
 */
package com.prirodex.xuetang.chat.manager

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.chat.adapters.ImgTxtConsultServiceSetAdapter
import com.prirodex.xuetang.chat.bean.ConsultProductBean
import java.util.Collections
import java.util.LinkedList

class MyItemTouchHelper(private val consultProductList:LinkedList<ConsultProductBean>,private val imgTxtConsultServiceSetAdapter: ImgTxtConsultServiceSetAdapter): ItemTouchHelper.Callback(){


    /**
     * A value of -1 means no drag is in progress; otherwise this holds the position where the
     * current drag began.
     */
    private var selectedPosition = -1
    /**
     * Holds the latest target reached during the drag, which is later reported as the end
     * position.
     */
    private var selectedSecond = -1



    // 设置为false表示不使用长按启用拖动，那怕它已经开启
    override fun isLongPressDragEnabled(): Boolean {
        return false
    }



    // 设置上下左右都可以拖动，也不定义向哪个方向滑动删除（禁用）
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)
    }

    /**
     * 上下滑动时，将会回调这里
     *
     * @param recyclerView
     * @param viewHolder 滑动的这个Item
     * @param target 目的地的RecyclerView中的ViewHolder
     * @return  这个Item是否正在拖动和拖动到哪里了
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // Stops the parent view from taking over the touch events while the item is being dragged.
        recyclerView.parent.requestDisallowInterceptTouchEvent(true)

        // 当前位置
        val fromPosition = viewHolder.bindingAdapterPosition

        // 目标位置
        val targetPosition = target.bindingAdapterPosition

        // Refusing the last position keeps the final entry fixed; items can pass over it but never
        // land on it.
        if(targetPosition == (consultProductList.size-1)){
            return false
        }

        // Moving one item at a time keeps the order of the others. For example, moving from 1 to 3
        // swaps 1 with 2 and then 2 with 3, so the other items shift up to positions 1 and 2.
        if (fromPosition < targetPosition) {
            for (i in fromPosition until targetPosition) {
                Collections.swap(consultProductList, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo targetPosition + 1){
                Collections.swap(consultProductList, i, i - 1)
            }
        }
        // The adapter is told the same move that was made to the list, so the rows and the data
        // match.
        imgTxtConsultServiceSetAdapter.notifyItemMoved(fromPosition, targetPosition)
        selectedSecond = targetPosition
        return true
    }

    /**
     * 不会回调这里，因为没有启用滑动
     * @param viewHolder
     * @param direction
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    private var moveCallback: ((Int, Int) -> Unit)? = null

    /**
     * Passing null means the end of a drag is not reported.
     */
    fun setMoveCallback(moveCallback: ((Int, Int) -> Unit)?) {
        this.moveCallback = moveCallback
    }


    /**
     * Called when a drag starts and again when it ends. The first call records the start position;
     * the second reports (start, last target) and resets. If nothing moved, the target equals the
     * start position.
     */
    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        if (selectedPosition == -1) {
            // If there is no view holder, the start position falls back to 0.
            selectedPosition = viewHolder?.bindingAdapterPosition?: 0
            selectedSecond = selectedPosition
        }else{
            moveCallback?.invoke(selectedPosition,selectedSecond)
            selectedPosition = -1
        }

    }
}
