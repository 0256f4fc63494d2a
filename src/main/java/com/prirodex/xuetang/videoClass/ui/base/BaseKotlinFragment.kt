/*
 * Base fragment for pages built from a layout resource: it inflates getLayout(), holds an optional
 * presenter and a loading dialog made on first use, and listens on the default EventBus.
 * onCreateView clears child fragments before inflating, and onActivityCreated replaces the
 * presenter with a fresh createPresenter() result before calling initData. onResume calls
 * onFragmentFirstResume only once per instance. onDestroy dismisses the dialog, destroys the
 * presenter and unregisters from the bus.
 */
package com.prirodex.xuetang.videoClass.ui.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.Nullable
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.common.dialog.LoadingDialog
import com.prirodex.xuetang.common.utils.LogUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseKotlinFragment<P : IBasePresenter>() : Fragment(), BaseKotlinView {

    var mContext: Context? = null
        protected set

    var mPresenter: P? = null
        protected set

    /**
     * Per instance, so a newly created fragment starts at true again.
     */
    private var isFirstVisible = true

    var mLoadingDialog: LoadingDialog? = null

    abstract fun getLayout(): Int
    abstract fun initData(savedStatus: Bundle?)

    open fun getCurrentRecyclerView(): RecyclerView? {
        return null
    }

    open fun getCurrentScrollView(): NestedScrollView? {
        return null
    }

    /**
     * Takes a View, so the same slot fits a RecyclerView or a NestedScrollView; nothing in this
     * class invokes it.
     */
    open var recyclerViewCallback: ((v: View) -> Unit)? = null

    //设置当前界面的recyclerview
    fun setCurrentRvCallBack(recyclerViewCallback: ((v: View) -> Unit)?) {
        this.recyclerViewCallback = recyclerViewCallback
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy; event supplies the @Subscribe method that
        // registration requires.
        EventBus.getDefault().register(this)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        if (mContext == null) {
            mContext = activity
        }
        // Keeps the presenter onActivityCreated already made.
        if (mPresenter == null) {
            mPresenter = createPresenter()
        }
        super.onViewStateRestored(savedInstanceState)
    }

    @Nullable
    override fun onCreateView(inflater: LayoutInflater, @Nullable container: ViewGroup?, @Nullable savedInstanceState: Bundle?): View? {

        //1.移除视图
        val manager = childFragmentManager
        // All child fragments are removed in one transaction whose commit runs later, not at once.
        if (manager.fragments != null && manager.fragments.size > 0) {
            val transaction = manager.beginTransaction()
            for (fragment in manager.fragments) {
                transaction.remove(fragment)
            }
            transaction.commit()
        }
        // Inflated without a parent, so layout params on the XML root are ignored; the fragment
        // manager attaches the returned view.
        return inflater.inflate(getLayout(), null, false)
    }


    @CallSuper
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Destroys any earlier presenter so initData always runs with a new one.
        mPresenter?.destroy()
        mPresenter = createPresenter()
        initData(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released in onDestroy, so dialog and presenter outlive view recreation.
        if (mLoadingDialog != null) {
            mLoadingDialog!!.dismiss()
            mLoadingDialog = null
        }
        if (mPresenter != null) {
            mPresenter!!.destroy()
        }
        mPresenter = null
        if (isBindEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }

    protected open fun createPresenter(): P? {
        return null
    }


    private fun isBindEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun event(action: Int?) {

    }

    /**
     * Creates the dialog on first call and shows it on each call; throws if neither mContext nor
     * activity is set.
     */
    protected open fun getLoadingDialog() {
        if (mLoadingDialog == null) {
            if (mContext == null) {
                mContext = activity
            }
            mLoadingDialog = LoadingDialog(mContext!!)
        }
        mLoadingDialog!!.show()
    }

    protected open fun closeLoadingView() {
        // The isShowing check makes calls after the first do nothing.
        if (mLoadingDialog != null && mLoadingDialog!!.isShowing) {
            mLoadingDialog!!.dismiss()
        }
    }

    override fun showLoading() {
        getLoadingDialog()
    }

    override fun hideLoading() {
        closeLoadingView()
    }

    override fun provideActivity(): Activity {
        return requireActivity()
    }

    override fun onResume() {
        super.onResume()
        LogUtil.LogD("BaseKotlinFragment", "onResume ---->")

        // Example: returning from another screen runs onResume again, but the flag is already
        // false, so onFragmentFirstResume is skipped.
        if (isFirstVisible) {
            isFirstVisible = false
            onFragmentFirstResume()
        }
    }

    open fun onFragmentFirstResume(){
        LogUtil.LogD("BaseKotlinFragment", "onFragmentFirstResume ---->")
    }

    // Called when the hosting page hides; a page that plays media pauses it here.
    open fun pausePlay() {
    }


}
