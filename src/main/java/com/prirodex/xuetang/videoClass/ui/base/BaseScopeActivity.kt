/*
 * Activity base with a main-thread coroutine scope, cancelled in onDestroy after the parent
 * cleanup runs.
 */
package com.prirodex.xuetang.videoClass.ui.base

import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class BaseScopeActivity : BaseKotlinActivity<IBasePresenter>(),CoroutineScope by MainScope(){
    override fun onDestroy() {
        super.onDestroy()
        //关闭协程
        cancel()
    }
}
