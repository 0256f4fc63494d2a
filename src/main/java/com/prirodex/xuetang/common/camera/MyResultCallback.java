/*
 * Receives the picture library's callback for chosen LocalMedia items: onResult gets the picked
 * list, and onCancel runs when the user cancels.
 */
package com.prirodex.xuetang.common.camera;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

public class MyResultCallback implements OnResultCallbackListener<LocalMedia> {



    @Override
    public void onResult(ArrayList<LocalMedia> result) {
    }

    @Override
    public void onCancel() {
        // 取消
    }

}
