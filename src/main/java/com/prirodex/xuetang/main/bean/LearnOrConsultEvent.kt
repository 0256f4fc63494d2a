/*
 * Holds an integer type; the companion defines TAB constants valued one to four.
 */
package com.prirodex.xuetang.main.bean

class LearnOrConsultEvent(val type: Int) {

    companion object {
        const val TAB_LEARN = 1
        const val TAB_CONSULT = 2
        const val TAB_MINE_CONSULT = 3
        const val TAB_INTELLIGENCE_CONSULT = 4
    }
}
