package com.prirodex.xuetang.module.persenter;

import com.lzy.okgo.model.Response;
import com.prirodex.xuetang.module.base.JsonCallback;
import com.prirodex.xuetang.module.entity.MineEntity;
import com.prirodex.xuetang.module.view.MineView;
import com.prirodex.xuetang.utils.MineInfoApi;

/**
 * Loads the signed-in user's info for a {@link MineView}; the view checks the status.
 */
public class MinePresenter {
    private final MineView view;

    public MinePresenter(MineView view, Class<?> tag) {
        this.view = view;
    }

    /** The token goes out with every request through {@link JsonCallback}. */
    public void getData(String token) {
        view.showLoading();
        MineInfoApi.requestMineInfo(new JsonCallback<MineEntity>() {
            @Override
            public void onSuccess(Response<MineEntity> response) {
                view.hideLoading();
                view.showData(response.body());
            }

            @Override
            public void onError(Response<MineEntity> response) {
                super.onError(response);
                view.hideLoading();
                view.showErrorMessage();
            }
        });
    }
}
