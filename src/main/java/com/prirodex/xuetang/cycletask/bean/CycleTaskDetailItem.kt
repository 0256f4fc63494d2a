/*
 * One detail row, where isFinished chooses the adapter's icon and text color.
 */
package com.prirodex.xuetang.cycletask.bean

class CycleTaskDetailItem constructor(
    var name:String? = "",
    var progress:String? = "",
    var isFinished:Boolean = false
)
