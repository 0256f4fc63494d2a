/*
 * Mediates the edit-child screen: it loads a child's details and learning stages, submits edits,
 * and picks and uploads a new avatar, all through ChildInfoModel. The constructor registers the
 * presenter as the model's ChildInfoInterface callback, so model results arrive in the overridden
 * methods and are forwarded to the view. The view is held through a WeakReference, and each
 * forwarding method drops the result once the view has been collected or destroy has cleared the
 * reference. The name-check, family-member and failure-message callbacks have empty bodies, so
 * those results are ignored here.
 */
package com.prirodex.xuetang.user.presenter;

import android.app.Activity;
import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter;
import com.prirodex.xuetang.common.camera.MyResultCallback;
import com.prirodex.xuetang.common.picture.PictureSelectorUtil;
import com.prirodex.xuetang.common.picture.engine.ImageCropEngine;
import com.prirodex.xuetang.user.bean.ChildInfoEntity;
import com.prirodex.xuetang.user.bean.FamilyMemberBean;
import com.prirodex.xuetang.user.bean.StageInfoBean;
import com.prirodex.xuetang.user.model.ChildInfoModel;
import com.prirodex.xuetang.user.ui.activity.EditChildViewInterface;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class EditChildPresenter implements IBasePresenter, ChildInfoModel.ChildInfoInterface {

    private WeakReference<EditChildViewInterface> mView;
    private ChildInfoModel mModel;

    public EditChildPresenter(EditChildViewInterface view) {
        // A weak reference is used so that pending model callbacks do not keep the view alive.
        this.mView = new WeakReference<EditChildViewInterface>(view);
        mModel = new ChildInfoModel();
        // Registration happens before any request can be made, so every model result reaches this
        // presenter's callback methods.
        mModel.registerAddChildCallback(this);
    }

    public void getChildDetail(String childId) {
        mModel.getChildIfo(childId);
    }

    public void postEditChildInfo(ChildInfoEntity info) {
        if (info != null) {
            // A null entity sends nothing. The second argument, true, is passed through to
            // postChildInfo.
            mModel.postChildInfo(info, true);
        }
    }

    public void getLearnStage(String childId) {
        mModel.getLearnStageList(childId);
    }

    public void changeChildHeadImg(Context context) {
        // The Context must be an Activity, otherwise the cast throws ClassCastException. One
        // picture is selected with crop options from ImageCropEngine. Only a non-null, non-empty
        // result is uploaded, so cancelling the picker uploads nothing.
        PictureSelectorUtil.Companion.get((Activity) context).selectOnePic(true, ImageCropEngine.getCropOptions(false, 1, 1), new MyResultCallback() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result != null && result.size() > 0) {
                    mModel.uploadHeadImg(result);
                }
            }
        }, null);
    }

    @Override
    public void destroy() {
        // Clearing the reference turns every later forwarding callback into a no-op.
        mView.clear();
    }

    @Override
    public void showLoading() {
        // Each forwarding method reads the reference once into a local, so the null check and the
        // call use the same object.
        EditChildViewInterface view = mView.get();
        if (view != null) {
            view.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        EditChildViewInterface view = mView.get();
        if (view != null) {
            view.hideLoading();
        }
    }

    @Override
    public void showChildHead(String imgUrl) {
        EditChildViewInterface view = mView.get();
        if (view != null) {
            view.showChildHead(imgUrl);
        }
    }

    @Override
    public void updateLearnStage(List<StageInfoBean> data) {
        EditChildViewInterface view = mView.get();
        if (view != null) {
            view.updateLearnStage(data);
        }
    }

    @Override
    public void updateChildMember(List<FamilyMemberBean> familyMemberBean) {

    }

    @Override
    public void showChildInfo(ChildInfoEntity info) {
        EditChildViewInterface view = mView.get();
        if (view != null) {
            view.showChildInfoView(info);
        }
    }

    @Override
    public void checkChildName(int status) {
    }

    @Override
    public void checkChildNameFail(String message) {
    }

    @Override
    public void showFailedMsg(String msg) {
    }

    @Override
    public void addChildSuccess(ChildInfoEntity info) {
        EditChildViewInterface view = mView.get();
        if (view != null) {
            view.showUpdateSuccess();
        }
    }
}
