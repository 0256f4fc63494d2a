/*
 * Extends the Material TabLayout so a caller can mark one tab by font weight. setTextSize walks
 * every tab's view and changes only its TextView children. Nothing here reacts to selection
 * changes, so the caller must call it again each time the current tab changes.
 */
package com.prirodex.xuetang.publish.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView

import com.google.android.material.tabs.TabLayout

/**
 * 选中位置的tab文本加粗，其余tab文本恢复常规字体。
 */
class MyTabLayout(context: Context, attrs: AttributeSet?) : TabLayout(context, attrs) {
    /**
     * Despite the name, only the typeface changes. For example, with 3 tabs and position 1, tab 1
     * turns bold and tabs 0 and 2 get Typeface.DEFAULT; a position outside 0 until tabCount leaves
     * every tab regular.
     */
    fun setTextSize(mCurrentPosition: Int) {
        for (i in 0 until tabCount) {
            val tabAt = getTabAt(i)
            if (i == mCurrentPosition) {
                if (tabAt != null) {
                    if (tabAt.view != null) {
                        // Only direct children of the tab view are checked, so a TextView nested
                        // deeper in a custom tab layout keeps its font.
                        for (j in 0 until tabAt.view.childCount) {
                            if (tabAt.view.getChildAt(j) is TextView) {
                                val tabTextView = tabAt.view.getChildAt(j) as TextView
                                tabTextView.typeface = Typeface.DEFAULT_BOLD
                            }
                        }
                    }
                }
            } else {
                if (tabAt != null) {
                    if (tabAt.view != null) {
                        for (j in 0 until tabAt.view.childCount) {
                            if (tabAt.view.getChildAt(j) is TextView) {
                                val tabTextView = tabAt.view.getChildAt(j) as TextView
                                tabTextView.typeface = Typeface.DEFAULT
                            }
                        }
                    }
                }
            }
        }
    }
}
