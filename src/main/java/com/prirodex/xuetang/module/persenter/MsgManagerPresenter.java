/*
 * Fetches one page of the user's messages with OkGo, tagged with the caller's simple class name.
 * The view receives either the parsed MsgManagerEntity or an error text, together with the
 * requested page.
 */
package com.prirodex.xuetang.module.persenter;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.prirodex.xuetang.api.constant.Constant;
import com.prirodex.xuetang.module.base.JsonCallback;
import com.prirodex.xuetang.module.entity.MsgManagerEntity;
import com.prirodex.xuetang.module.view.MsgManagerView;

/**
 * Loads one page of the user's messages for a {@link MsgManagerView}; the view checks the status.
 */
public class MsgManagerPresenter {
    private final MsgManagerView view;
    private final String tag;

    public MsgManagerPresenter(MsgManagerView view, Class<?> tag) {
        this.view = view;
        this.tag = tag.getSimpleName();
    }

    /**
     * page is final so the callbacks can return it. When two pages are in flight, their replies
     * may arrive in either order, and the page argument tells them apart.
     */
    public void getData(final int page, int limit) {
        OkGo.<MsgManagerEntity>get(Constant.MESSAGE_LIST_URL)
                .tag(tag)
                .params("page", page)
                .params("limit", limit)
                .execute(new JsonCallback<MsgManagerEntity>() {
                    @Override
                    public void onSuccess(Response<MsgManagerEntity> response) {
                        view.showData(response.body(), page);
                    }

                    @Override
                    public void onError(Response<MsgManagerEntity> response) {
                        super.onError(response);
                        // The error text is the exception's message, or the HTTP code as text (for
                        // example "502") when no exception is attached.
                        view.loadError(response.getException() != null
                                ? response.getException().getMessage() : String.valueOf(response.code()), page);
                    }
                });
    }
}
