package com.prirodex.xuetang.archives.view

import android.content.Context
import android.util.AttributeSet
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * 成绩科目的流式布局，由 ChildRecordSubjectAdapter 提供科目输入项
 */
class GradeFlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : TagFlowLayout(context, attrs, defStyle)
