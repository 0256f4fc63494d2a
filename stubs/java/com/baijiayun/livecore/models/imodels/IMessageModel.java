// Stand-in for Baijiayun live's IMessageModel: a chat message of the room.
package com.baijiayun.livecore.models.imodels;

import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.models.LPUserModel;

public interface IMessageModel {

    String getId();

    LPUserModel getFrom();

    LPConstants.MessageType getMessageType();

    String getContent();

    String getUrl();

    int getImageWidth();

    int getImageHeight();
}
