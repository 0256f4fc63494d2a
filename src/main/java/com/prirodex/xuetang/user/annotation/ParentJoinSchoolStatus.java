/*
 * Int codes for a parent's school-join result; the annotation itself is dropped after compiling.
 */
package com.prirodex.xuetang.user.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ParentJoinSchoolStatus {
    int TYPE_JION_SUC = 1;//加入学校成功
    int TYPE_JION_SUC_TEACHER=11;//家长和老师身份共存，提示进入老师模式
}
