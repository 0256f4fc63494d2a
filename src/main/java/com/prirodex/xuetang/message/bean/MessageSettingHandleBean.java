package com.prirodex.xuetang.message.bean;

import com.prirodex.xuetang.common.bean.ResultData;

/**
 * 全部已读/标记已读接口返回（只用到状态码与信息）
 */
public class MessageSettingHandleBean extends ResultData {
}
