/*
 * Receives the results of the three settings requests in MessageSettingModel: the current
 * settings, an update to one setting, and marking all messages as read.
 */
package com.prirodex.xuetang.message.iview;

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView;
import com.prirodex.xuetang.message.bean.MessageSettingHandleBean;
import com.prirodex.xuetang.message.bean.MessageSettingStatueBean;
import com.prirodex.xuetang.message.bean.MessageSettingUpdateBean;

public interface MessageSettingView extends BaseView {
    void getMessageSettingStatue(MessageSettingStatueBean bean);

    void setMessageSettingStatue(MessageSettingUpdateBean bean);

    void setAllRead(MessageSettingHandleBean bean);
}
