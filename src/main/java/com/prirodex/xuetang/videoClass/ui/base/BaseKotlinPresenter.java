/*
 * Presenter base bound to a view that may be an activity or a fragment: the constructor resolves
 * the hosting AppCompatActivity, observes its lifecycle, and creates a Handler and a Gson. On
 * ON_DESTROY, destroy drops the view, model and activity. After that isContextRun returns false,
 * so subclasses check it before touching the view.
 */
package com.prirodex.xuetang.videoClass.ui.base;

import android.app.Activity;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel;
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter;

public abstract class BaseKotlinPresenter<V extends BaseKotlinView, M extends BaseModel> implements IBasePresenter, LifecycleEventObserver {
    protected M mModel;
    protected V mView;
    protected Gson gson;
    protected Handler mHandler;

    public AppCompatActivity mContext;

    public BaseKotlinPresenter(V mView) {
        this.mView = mView;
        // getModel runs from this super constructor, before subclass field initializers, so it
        // cannot use them.
        mModel = getModel();
        if(mView instanceof Activity) {
            mContext = (AppCompatActivity) mView;
        } else  if(mView instanceof DialogFragment) {
            mContext = (AppCompatActivity) ((DialogFragment) mView).getActivity();
        } else  if(mView instanceof Fragment) {
            mContext = (AppCompatActivity) ((Fragment) mView).getActivity();
        }
        if(mContext != null && mContext.getLifecycle() != null) {
            mContext.getLifecycle().addObserver(this);
        }
        // new Handler() binds to the calling thread's looper and throws on a thread without one.
        mHandler = new Handler();
        getGson();
    }

    public Gson getGson() {
        if(gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    public abstract M getModel();

    public V getView() {
        return mView;
    }

    @Override
    public void destroy() {
        if(mView != null) {
            mView = null;
        }
        if(mModel != null) {
            mModel = null;
        }
        if(mContext != null) {
            mContext = null;
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if(event == Lifecycle.Event.ON_DESTROY) {
            this.destroy();
        }
    }
    /**
     * 判断context是否正常
     */
    public boolean isContextRun() {
        if(mContext == null || mContext.isFinishing() || mContext.isDestroyed() || mView == null) {
            return false;
        }
        return true;
    }

}
