/*
 * Supplies a base for fragments that pair a presenter with a view binding and report visibility
 * changes. onCreateView walks up the class chain to the first parameterized superclass and
 * inflates its second type argument with inflate(LayoutInflater, ViewGroup, boolean).
 * onActivityCreated then creates the presenter and calls initData, initPrepare and setListener in
 * that order. onResume, onPause and setUserVisibleHint update one-shot flags that decide when the
 * first-visible, visible and invisible callbacks run. EventBus registration follows isBindEventBus
 * in both onCreate and onDestroy, and a lazily created LoadingDialog shows loading.
 */
package com.prirodex.xuetang.common.base.viewbinging_base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.common.dialog.LoadingDialog;
import com.prirodex.xuetang.common.utils.LogUtil;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment<P extends IBasePresenter, W extends ViewBinding> extends Fragment implements BaseView, View.OnClickListener {

    protected final String TAG = this.getClass().getSimpleName();

    /**
     * Set in onAttach, and taken from getActivity when still null during view-state restore or
     * when the dialog is first needed.
     */
    public Context mContext = null;

    protected P mPresenter;

    protected W mBinding; //ViewBinding

    /**
     * 网络状态
     */
    public boolean hasNetwork = true;

    /**
     * These three fields are not assigned in this class; a subclass must set them before calling
     * startLoading or stopLoading.
     */
    private AnimationDrawable animationDrawable;
    private ImageView loadImage;
    private View loadRoot;

    public boolean loadAllData;

    /**
     * Each one-shot flag starts true and is cleared the first time its event happens, so the first
     * resume, the first visible hint and the first hidden hint each take their own path.
     */
    private boolean isFirstResume = true;
    private boolean isFirstVisible = true;
    private boolean isFirstInvisible = true;
    /**
     * Set by the first initPrepare call; the next call fires onFirstUserVisible.
     */
    private boolean isPrepared;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A subclass that returns false must return it consistently, because onDestroy checks
        // isBindEventBus again before unregistering.
        if (isBindEventBus())
            EventBus.getDefault().register(this);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        // Fills in context and presenter only when they are still null.
        if (mContext == null)
            mContext = getActivity();
        if (mPresenter == null)
            mPresenter = createPresenter();
        super.onViewStateRestored(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Removes every child fragment currently held by the child manager in one transaction
        // before a new view is built.
        FragmentManager childFragmentManager = getChildFragmentManager();
        if (childFragmentManager.getFragments() != null) {
            if (childFragmentManager.getFragments().size() > 0) {
                FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
                for (int index = 0; index < childFragmentManager.getFragments().size(); index++) {
                    fragmentTransaction.remove(childFragmentManager.getFragments().get(index));
                }
                fragmentTransaction.commit();
            }
        }
        Class<?> cls = getClass();
        Type type = cls.getGenericSuperclass();
        // For HomeFragment extends BaseFragment<HomePresenter, FragmentHomeBinding>, the first
        // step already matches and index 1 gives FragmentHomeBinding; a non-generic subclass in
        // between is skipped.
        while(type != null) {
            // 判断此type类型是否是参数化类型(是否被泛型修饰)
            if ( !(type instanceof ParameterizedType) ) {
                cls = cls.getSuperclass();
                type = cls.getGenericSuperclass();
                continue;
            }
            try {
                Class binding = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
                // Passing container with attachToParent false gives the root layout params from
                // the parent without adding it; the fragment manager attaches the returned root.
                Method method = binding.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                mBinding = (W) method.invoke(null, getLayoutInflater(), container, false);
            } catch (Exception e) {
                // A failure only prints the trace and leaves mBinding null for the return below.
                e.printStackTrace();
            }
            // The loop stops at the first parameterized type whether or not inflation worked.
            break;
        }
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is created once the view exists, and initData runs before this call to
        // initPrepare.
        mPresenter = createPresenter();
        addLoading();
        initData(savedInstanceState);
        initPrepare();
        setListener();
    }

    private void addLoading() {

    }

    protected void startLoading() {
        // Needs loadRoot and loadImage to be set and loadImage's drawable to be an
        // AnimationDrawable; otherwise this throws.
        loadRoot.setVisibility(View.VISIBLE);
        if (animationDrawable == null) {
            animationDrawable = (AnimationDrawable) loadImage.getDrawable();
        }
        animationDrawable.start();
    }

    protected void stopLoading() {
        loadRoot.setVisibility(View.GONE);
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
    }

    @Override
    public Activity provideActivity() {
        return getActivity();
    }

    /**
     * 监听多个View的点击事件

     */

    protected void getOnClicksViewList(View... views) {
        if (views == null)
            return;

        if (views.length == 0)
            return;

        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * 初始化数据
     *
     * @param savedInstanceState
     */
    protected abstract void initData(Bundle savedInstanceState);

    @Override
    public void onDestroy() {
        // The dialog is dismissed before the framework's onDestroy; the presenter and EventBus
        // registration are released after it.
        closeLoadingView();
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.destroy();
            mPresenter = null;
        }
        if (isBindEventBus())
            EventBus.getDefault().unregister(this);
    }

    /**
     * 在 onActivityCreated 中 initData 之后调用，用于设置点击监听
     */

    public void setListener() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.LogD("BaseFragment", " onResume isFirstResume = " + isFirstResume);
        // The first resume calls only onFragmentFirstResume; from the second resume on,
        // onUserVisible runs only while the visible hint is true.
        if (isFirstResume) {
            isFirstResume = false;
            onFragmentFirstResume();
            return;
        }

        LogUtil.LogD("BaseFragment", " onResume getUserVisibleHint = " + getUserVisibleHint());
        if (getUserVisibleHint()) {
            onUserVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint()) {
            onUserInvisible();
        }
    }

    /**
     * 当Fragment对用户的可见性发生了改变的时候就会回调此方法
     *
     * @param isVisibleToUser true：用户能看见当前Fragment；false：用户不能看见当前Fragment
     */

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtil.LogD("BaseFragment", " setUserVisibleHint");
        // If the first true hint arrives before onActivityCreated, it sets isPrepared and the
        // later initPrepare there fires onFirstUserVisible. If it arrives after, onActivityCreated
        // has set the flag and this call fires it.
        if (isVisibleToUser) {
            if (isFirstVisible) {
                isFirstVisible = false;
                initPrepare();
            } else {
                onUserVisible();
            }

        } else {
            // The first false hint goes to the private no-op onFirstUserInvisible instead of
            // onUserInvisible.
            if (isFirstInvisible) {
                isFirstInvisible = false;
                onFirstUserInvisible();
            } else {
                onUserInvisible();
            }
        }
    }

    /**
     * synchronized guards the check-and-set of isPrepared. onFirstUserVisible runs on every call
     * after the first, because nothing resets the flag.
     */
    private synchronized void initPrepare() {
        if (isPrepared) {
            onFirstUserVisible();
        } else {
            isPrepared = true;
        }
    }



    /**
     * 第一次 Fragment 对用户可见的时候会被调用
     */
    protected void onFirstUserVisible() {
        LogUtil.LogD("BaseFragment", " onFirstUserVisible");

    }

    /**
     * 不是第一次 Fragment 对用户可见的时候会被调用
     */
    protected void onUserVisible() {
        LogUtil.LogD("BaseFragment", " onUserVisible");

    }

    /**
     * 第一次 Fragment 对用户不可见的时候被调用
     */
    private void onFirstUserInvisible() {

    }

    /**
     * 不是第一次 Fragment 对用户不可见的时候被调用
     */
    protected void onUserInvisible() {
    }

    /**
     * 第一次在 onResume 中的逻辑执行中会被调用
     * 只会被执行一次
     */
    protected void onFragmentFirstResume() {

    }


    public LoadingDialog mLoadingDialog;

    protected void getLoadingDialog() {
        // Falls back to the host activity when onAttach has not set mContext.
        if (mLoadingDialog == null) {
            if (mContext == null) {
                mContext = getActivity();
            }
            mLoadingDialog = new LoadingDialog(mContext);
        }
        mLoadingDialog.show();
    }

    /**
     * The dialog reference is kept after dismissal, so the next getLoadingDialog reuses the same
     * instance.
     */
    protected void closeLoadingView() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            // Dismisses only while the dialog's own window is attached; otherwise the
            // dialog is left as it is.
            if (mLoadingDialog.getWindow() != null && mLoadingDialog.getWindow().getDecorView().isAttachedToWindow()) {
                mLoadingDialog.dismiss();
            }
        }
    }

    @Override
    public void showLoading(int requestCode) {
        getLoadingDialog();
    }

    @Override
    public void hideLoading(int event) {
        closeLoadingView();
    }

    /**
     * 以下为添加可继承的方法
     */
    /**
     * @param packageContext activity所在包名Context
     * @param cls            跳转类
     */
    public static void actionStart(Context packageContext, Class<?> cls) {
        // Starts cls with an explicit Intent that carries no extras.
        packageContext.startActivity(new Intent(packageContext, cls));
    }

    public void actionStart(Class<?> cls) {
        // Does nothing before onAttach has set mContext.
        if (mContext == null) {
            return;
        }
        mContext.startActivity(new Intent(mContext, cls));
    }

    //创建presenter
    protected P createPresenter() {
        return null;
    }

    //是否注册eventbus
    protected boolean isBindEventBus() {
        return true;
    }

    //EventBus 整数事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(Integer position) {
    }
}
