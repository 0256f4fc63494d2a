/*
 * Light fragment base with no presenter or EventBus: it inflates getLayoutId(), calls initView
 * once the view exists, runs onFragmentFirstResume on the first onResume only, and carries a
 * main-thread coroutine scope that onDestroy cancels.
 */
package com.prirodex.xuetang.videoClass.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Nullable
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class BaseSimpleKotlinFragment : Fragment(),CoroutineScope by MainScope(){

    var mContext: Context? = null

    private var isFirstResume : Boolean = true



    override fun onAttach(context: Context) {
        super.onAttach(context)

        this.mContext = context
    }

    override fun onResume() {
        super.onResume()
        if (isFirstResume) {
            isFirstResume = false
            onFragmentFirstResume()
        }
    }

    open fun onFragmentFirstResume(){

    }

    @Nullable
    override fun onCreateView(inflater: LayoutInflater, @Nullable container: ViewGroup?, @Nullable savedInstanceState: Bundle?): View? {
        // No parent is passed, so layout params on the XML root are ignored.
        return inflater.inflate(getLayoutId(),null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has returned, so views from getLayoutId() exist.
        initView()
    }

    open fun getCanScrollView(): View? {
        return null
    }

    open var canScrollViewCallback: ((v: View) -> Unit)? = null

    open fun setCurrentRvCallBack(recyclerViewCallback: ((v: View) -> Unit)?) {
        this.canScrollViewCallback = recyclerViewCallback
    }

    /**
     * Stored for subclasses; nothing here calls it or canScrollViewCallback.
     */
    open var closeCallback: (() -> Unit)? = null

    open fun setCloseCallBack(closeCallback: (() -> Unit)){
        this.closeCallback = closeCallback
    }

    protected abstract fun initView()
    protected abstract fun getLayoutId(): Int

    override fun onDestroy() {
        super.onDestroy()

        // Ends coroutines started in this scope; a cancelled MainScope cannot launch again.
        cancel()
    }

}
