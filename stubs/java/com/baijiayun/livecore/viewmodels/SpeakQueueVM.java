// Stand-in for Baijiayun live's speaker queue view model.
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livecore.models.imodels.IMediaModel;

import java.util.List;

import io.reactivex.Observable;

public interface SpeakQueueVM {

    Observable<List<IMediaModel>> getObservableOfActiveUsers();

    Observable<IMediaModel> getObservableOfMediaPublish();

    void requestActiveUsers();
}
