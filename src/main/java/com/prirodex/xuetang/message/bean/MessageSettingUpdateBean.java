package com.prirodex.xuetang.message.bean;

import com.prirodex.xuetang.common.bean.ResultData;

/**
 * 消息设置更新接口返回（只用到状态码与信息）
 */
public class MessageSettingUpdateBean extends ResultData {
}
