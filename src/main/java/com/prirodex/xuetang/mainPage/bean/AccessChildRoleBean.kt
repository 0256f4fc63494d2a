package com.prirodex.xuetang.mainPage.bean

/**
 * 学生看家长身份权限接口 javaBean
 */
class AccessChildRoleBean(
    var access: Int = 0,                 //0:主角色，1:管理员，2:副管理员
    var isManager: Int = 0,              //是否为管理员或者副管理员 0:不是，1:是
    var addDynamic: Int = 0,             //是否可发表动态 0:否，1:是
    var shareDynamic: Int = 0,           //是否可转载动态 0:否，1:是
    var seeChildDoc: Int = 0,            //是否可查看孩子档案 0:否，1:是
    var seeChildHomePage: Int = 0,       //是否可查看孩子主页 0:否，1:是
    var showChild: Int = 0               //是否可显示孩子 0:否，1:是
)
