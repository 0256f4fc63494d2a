// Stand-in for Baijiayun live's LiveRoom: an entered room. The stand-in LiveSDK never enters one.
package com.baijiayun.livecore.context;

import com.baijiayun.livecore.models.LPKVModel;
import com.baijiayun.livecore.models.LPRoomForbidChatResult;
import com.baijiayun.livecore.viewmodels.ChatVM;
import com.baijiayun.livecore.viewmodels.SpeakQueueVM;
import com.baijiayun.livecore.wrapper.LPPlayer;

import io.reactivex.Observable;

public interface LiveRoom {

    interface OnLiveRoomListener {
        void onError(LPError error);
    }

    Observable<Integer> getObservableOfClassStart();

    Observable<Integer> getObservableOfClassEnd();

    Observable<LPRoomForbidChatResult> getObservableOfForbidAllChatStatus();

    Observable<LPKVModel> getObservableOfBroadcast();

    void sendBroadcast(String key, Object value, boolean cache);

    void setOnLiveRoomListener(OnLiveRoomListener listener);

    ChatVM getChatVM();

    SpeakQueueVM getSpeakQueueVM();

    LPPlayer getPlayer();

    void quitRoom();
}
