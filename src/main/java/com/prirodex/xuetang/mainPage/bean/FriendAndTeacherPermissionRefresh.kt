package com.prirodex.xuetang.mainPage.bean

/**
刷新好友和老师权限状态的事件类
 */
class FriendAndTeacherPermissionRefresh
