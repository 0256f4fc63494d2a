/*
 * Sends text to the server's sensitive-word check and reports through a callback whether to block
 * it. Any failed response blocks the text and shows the server's message as a toast.
 * WordResultListener lets a caller receive that same flag through result instead of onIntercept.
 */
package com.prirodex.xuetang.common.utils;

import com.prirodex.xuetang.common.net.GlobalUrl;
import com.prirodex.xuetang.common.net.request.IResponse;
import com.prirodex.xuetang.common.net.request.RequestMethod;
import com.prirodex.xuetang.common.net.request.RequestParams;

public class SensitiveWordUtils {
    public static void getSensitiveWord(String content, CallBackData callBackData) {
        new RequestParams()
                .setUrl(GlobalUrl.API_CHECKED_SENSITIVE_WORD)
                .setMethod(RequestMethod.POST)
                .addParams("content", content)
                .setOnResponseClass(Object.class)
                .setOnResponse(new IResponse<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        // Any successful response counts as clean, whatever its body contains.
                        callBackData.onIntercept(false);
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        // The failure message is shown to the user before the caller is told to
                        // block.
                        ToastUtil.showToast(errorMsg);
                        callBackData.onIntercept(true);
                    }
                }).request();
    }

    /** The same check for callers that get the result as isSensitive. */
    public interface WordResultListener extends CallBackData {
        void result(boolean isSensitive);

        @Override
        default void onIntercept(boolean intercepted) {
            // The interception flag is passed straight through, so true means the text is
            // sensitive.
            result(intercepted);
        }
    }

    public interface CallBackData {
        /**
         * True when the content should be blocked.
         */
        void onIntercept(boolean imtercepted);
    }
}
