/*
 * Mutable event object. Its type field, one of the TYPE_ constants, names the fragment change
 * wanted, and the sender fills the other public fields as that change needs.
 */
package com.prirodex.xuetang.user.eventbus;

import com.prirodex.xuetang.mainPage.bean.ChildBean;

public class ChangeFragmentEvent {

    public static final String TYPE_MAIN_PAGE = "type_main_page";//个人主页
    public static final String TYPE_CHILD_LIST = "type_child_list";//孩子列表页面
    public static final String TYPE_CHILD_ARCHIVE = "type_child_archive";//孩子档案页面
    public static final String TYPE_EXIT_SCHOOL = "type_exit_school";
    public static final String TYPE_ADD_CHILD = "type_add_child";//添加孩子
    public static final String TYPE_DELETE_CHILD = "type_delete_child";//删除孩子
    public static final String TYPE_UN_AUTH_EDU_EXPORT = "type_un_auth_edu_export";//未认证教育人员进行身份选择

    public boolean showAddChildBackBtn;//显示添加孩子页的返回键，默认false，当从孩子档案页面的“添加孩子”按钮点击出去后，需要记录

    public String type;
    public int roleType;
    public boolean isSuperAdmin;//是否超级管理员
    public ChildBean childBean;
    public String delChildId;

    @Override
    public String toString() {
        // Prints only type and roleType, leaving out the flags, the child and the deleted id.
        return "ChangeFragmentEvent{" +
                "type='" + type + '\'' +
                ", roleType=" + roleType +
                '}';
    }
}
