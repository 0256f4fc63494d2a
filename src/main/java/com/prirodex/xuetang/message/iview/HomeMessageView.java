/*
 * Callbacks a message-center home screen implements to receive a list of local message entries and
 * a total count.
 */
package com.prirodex.xuetang.message.iview;

import com.prirodex.xuetang.common.base.viewbinging_base.BaseView;
import com.prirodex.xuetang.message.bean.HomeMessageLocalBean;

import java.util.ArrayList;

public interface HomeMessageView extends BaseView {
    void updateHomeMessageInfo(ArrayList<HomeMessageLocalBean> messageLocalList);

    void updateTotalCount(int count);
}
