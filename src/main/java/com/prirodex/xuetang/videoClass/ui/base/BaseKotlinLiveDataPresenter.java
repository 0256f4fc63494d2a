/*
 * Presenter base tied to an activity's lifecycle: the constructor fetches the model, stores the
 * activity and observes its lifecycle. ON_DESTROY triggers destroy, which drops the model and the
 * activity. isContextRun lets subclasses check that the activity is still alive before using it.
 */
package com.prirodex.xuetang.videoClass.ui.base;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel;
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter;

public abstract class BaseKotlinLiveDataPresenter<M extends BaseModel> implements IBasePresenter, LifecycleEventObserver {
    protected M mModel;
    protected Gson gson;

    public AppCompatActivity mContext;

    public BaseKotlinLiveDataPresenter(AppCompatActivity context) {
        // getModel runs before mContext is assigned, and before any subclass field initializers,
        // so it must not rely on either.
        mModel = getModel();
        mContext = context;
        context.getLifecycle().addObserver(this);
        getGson();
    }

    public Gson getGson() {
        if(gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    public abstract M getModel();

    @Override
    public void destroy() {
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
        // Returns false after destroy, as well as while the activity is finishing or destroyed.
        if(mContext == null || mContext.isFinishing() || mContext.isDestroyed()) {
            return false;
        }
        return true;
    }
}
