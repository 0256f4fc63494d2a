/*
 * Base fragment that builds its ViewBinding by reflection, owns an optional presenter and a
 * loading dialog made on first use, and listens on the default EventBus. onCreateView clears child
 * fragments, then calls the static inflate method of the binding class named in the subclass
 * declaration. onActivityCreated swaps in a fresh presenter and then calls initData, so subclasses
 * can use both mBinding and mPresenter there. onDestroy dismisses the dialog, destroys the
 * presenter and unregisters from the bus joined in onCreate.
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
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter
import com.prirodex.xuetang.common.dialog.LoadingDialog
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * W must be a concrete generated binding class in the subclass declaration, e.g.
 * BaseBindingFragment<SomePresenter, FragmentFooBinding>, because onCreateView reads it back as a
 * Class.
 */
abstract class BaseBindingFragment<P : IBasePresenter, W : ViewBinding> : Fragment(), BaseKotlinView {

    lateinit var mBinding: W
        protected set

    /**
     * Set in onAttach; the activity is used as a fallback while it is still null.
     */
    var mContext: Context? = null
        protected set

    var mLoadingDialog: LoadingDialog? = null

    protected var mPresenter: P? = null
        protected set


    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Undone in onDestroy; event below supplies the @Subscribe method EventBus needs to
        // register.
        EventBus.getDefault().register(this)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        if (mContext == null) {
            mContext = activity
        }
        // Keeps a presenter that onActivityCreated already made instead of creating a second one.
        if (mPresenter == null) {
            mPresenter = createPresenter()
        }
        super.onViewStateRestored(savedInstanceState)
    }

    @Nullable
    override fun onCreateView(inflater: LayoutInflater, @Nullable container: ViewGroup?, @Nullable savedInstanceState: Bundle?): View? {

        //1.移除视图
        val manager = childFragmentManager
        // Child fragments from an earlier view are dropped before the new view is built; commit is
        // queued, not immediate.
        if (manager.fragments != null && manager.fragments.size > 0) {
            val transaction = manager.beginTransaction()
            for (fragment in manager.fragments) {
                transaction.remove(fragment)
            }
            transaction.commit()
        }

        // 有条件的反射 viewbinding实例
        //这个反射获取是方法 获取泛型 比较特别
        //利用类检测是不是参数化的类型 这个类型一点中点 就是传入的类型 如果是传递的T则是T的类型  如果传递的是一个固定类型
        //那就是直接指定的class
        var clazz: Class<*> = javaClass
        // Stops at the nearest parameterized superclass and takes its second type argument, e.g.
        // for Foo : BaseBindingFragment<P1, FooBinding> that is FooBinding, so an intermediate
        // generic class must keep the binding in that position.
        while (clazz.genericSuperclass != null) {
            if (clazz.genericSuperclass is ParameterizedType) {
                try {
                    val inflateObject = (clazz.genericSuperclass as ParameterizedType).actualTypeArguments[1]

                    val inflateMethod = (inflateObject as Class<*>).getDeclaredMethod(
                            "inflate",
                            LayoutInflater::class.java,
                            ViewGroup::class.java,
                            Boolean::class.java
                    )

                    // Null receiver because inflate is static; false leaves attaching the root to
                    // the fragment manager.
                    mBinding = inflateMethod.invoke(null, layoutInflater, container, false) as W

                } catch (e: Exception) {
                    e.printStackTrace()
                    // A reflection failure is only printed and leaves mBinding unassigned.
                    break
                }

                break
            }
            clazz = clazz.superclass!!
        }
        return if (mBinding != null) mBinding.getRoot() else null
    }


    @CallSuper
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // An earlier presenter is destroyed first, so a recreated view never shares it.
        mPresenter?.destroy()
        mPresenter = createPresenter()
        initData(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released here rather than in onDestroyView, so dialog and presenter outlive view
        // recreation.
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


    /**
     * Builds the dialog once and reuses it; mContext!! throws if neither mContext nor activity is
     * set.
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


    open fun getCurrentRecyclerView(): RecyclerView? {
        return null
    }

    /**
     * Stored by setCurrentRvCallBack; this class never invokes it.
     */
    open var recyclerViewCallback: ((rv: RecyclerView) -> Unit)? = null

    //设置当前界面的recyclerview
    fun setCurrentRvCallBack(recyclerViewCallback: ((rv: RecyclerView) -> Unit)?) {
        this.recyclerViewCallback = recyclerViewCallback
    }

    private fun isBindEventBus(): Boolean{
        return true
    }

    /**
     * Receives Int events on the main thread; the empty body lets subclasses override only if
     * needed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun event(action: Int?) {

    }


    abstract fun initData(savedStatus: Bundle?)
}
