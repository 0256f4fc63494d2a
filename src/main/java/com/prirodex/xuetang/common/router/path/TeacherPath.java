package com.prirodex.xuetang.common.router.path;

/**
 * 描述：老师相关操作
 */

public class TeacherPath {

    /**
     * 老师管理首页
     */
    public static final String PATH_TEACHER_MANAGE = "teacher/manage";
}
