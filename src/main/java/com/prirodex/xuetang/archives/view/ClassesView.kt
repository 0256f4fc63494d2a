package com.prirodex.xuetang.archives.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Row holding the class entries of an attended school in the archive.
 */
class ClassesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
