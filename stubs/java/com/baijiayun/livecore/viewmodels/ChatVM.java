// Stand-in for Baijiayun live's chat view model.
package com.baijiayun.livecore.viewmodels;

import android.content.Context;

import com.baijiahulian.common.networkv2.BJProgressCallback;
import com.baijiayun.livecore.models.LPMessageRevoke;
import com.baijiayun.livecore.models.imodels.IMessageModel;

import java.util.List;

import io.reactivex.Observable;

public interface ChatVM {

    Observable<IMessageModel> getObservableOfReceiveMessage();

    Observable<List<IMessageModel>> getObservableOfNotifyDataChange();

    Observable<LPMessageRevoke> getObservableOfMsgRevoke();

    void sendMessage(String message);

    void sendImageMessage(String content, int width, int height);

    void uploadImageWithProgress(String path, Context context, BJProgressCallback callback);
}
