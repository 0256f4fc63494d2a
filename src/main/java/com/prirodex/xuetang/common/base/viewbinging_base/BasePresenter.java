/*
 * Holds a presenter's view, model and hosting BaseActivity, and drops all three in destroy. The
 * constructor stores the view, calls getModel, takes the activity from the view when it is an
 * Activity or Fragment, and prepares a Gson instance.
 */
package com.prirodex.xuetang.common.base.viewbinging_base;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

public abstract class BasePresenter<V extends BaseView, M extends BaseModel> implements IBasePresenter {


    public V mView;
    protected M mModel;
    public BaseActivity mContext;

    public BasePresenter(V view) {
        this.mView = view;
        // getModel runs inside this constructor, before subclass field initializers have run.
        mModel = getModel();
        if(view instanceof Activity){
            mContext = (BaseActivity)view;//把上下文也传入进来 --是基类（所有界面都继承这个）的时候可以减少各种强转和判断
        }else if(view instanceof Fragment){
            mContext = (BaseActivity)((Fragment) view).getActivity();
        }
        getGson();
    }

    protected Gson gson;
    public Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    public V getView() {
        return mView;
    }

    @Override
    public void destroy() {
        if (mView != null) {
            mView = null;
        }
        if (mModel != null) {
            mModel = null;
        }
        if (mContext != null) {
            mContext = null;
        }
    }

    public boolean isContextRun() {
        // Returns false after destroy or once the host is finishing or destroyed; check it before
        // touching the view from a callback.
        return !(mContext == null || mContext.isFinishing() || mContext.isDestroyed() || mView == null);
    }

    public abstract M getModel();
}
