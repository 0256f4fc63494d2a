package com.prirodex.xuetang.user.bean

//关注学校和机构刷新事件
class FollowSchAndOrgRefreshBean(val careStatus: Int)
