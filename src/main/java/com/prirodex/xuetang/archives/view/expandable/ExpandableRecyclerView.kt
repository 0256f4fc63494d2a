package com.prirodex.xuetang.archives.view.expandable

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * The list that shows an [ExpandableAdapter]; the adapter does the grouping, so this adds nothing
 * to RecyclerView.
 */
class ExpandableRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle)
