/*
 * Empty model type whose behavior all comes from BaseModel.
 */
package com.prirodex.xuetang.user.model;

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel;

public class JoinSchoolApplyModel extends BaseModel {
}
