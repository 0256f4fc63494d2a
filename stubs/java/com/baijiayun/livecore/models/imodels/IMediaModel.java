// Stand-in for Baijiayun live's IMediaModel: a member's audio/video stream.
package com.baijiayun.livecore.models.imodels;

public interface IMediaModel {

    String getMediaId();

    boolean isVideoOn();
}
