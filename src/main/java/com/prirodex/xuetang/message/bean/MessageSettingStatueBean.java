package com.prirodex.xuetang.message.bean;

import com.prirodex.xuetang.common.bean.ResultData;

/**
 * 消息设置状态查询接口返回（只用到状态码与信息）
 */
public class MessageSettingStatueBean extends ResultData {
}
