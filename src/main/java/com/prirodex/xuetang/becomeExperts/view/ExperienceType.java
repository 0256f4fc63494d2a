/*
 * Restricts the layout's type to TYPE_ZHIYE, TYPE_JIAOYU or TYPE_XIANGMU; SOURCE retention means
 * the check happens only at compile time.
 */
package com.prirodex.xuetang.becomeExperts.view;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({ExperienceType.TYPE_ZHIYE, ExperienceType.TYPE_JIAOYU, ExperienceType.TYPE_XIANGMU})
@Retention(RetentionPolicy.SOURCE)
@interface ExperienceType {
    int TYPE_ZHIYE = 0;
    int TYPE_JIAOYU = 1;
    int TYPE_XIANGMU = 2;
}
