/*
 * Opens the profile-editing screen that matches the cached user's role codes. A role_type of 2
 * branches on org_role_type, and any other role_type branches on role_type_default.
 */
package com.prirodex.xuetang.setting.util;

import android.content.Context;

import com.prirodex.xuetang.common.utils.UserInfoUtil;
import com.prirodex.xuetang.setting.ui.activity.EditOrgInfo2Activity;
import com.prirodex.xuetang.setting.ui.activity.EditSchoolInfoActivity;
import com.prirodex.xuetang.setting.ui.activity.EditTeacherInfoActivity;
import com.prirodex.xuetang.setting.ui.activity.EditUserInfoActivity;

public class EditInfoJumpUtil {
    public static void go2EditInfoPage(Context context) {
          if (UserInfoUtil.getUserInfo().getRole_type() == 2) {//机构
                        // Code 21 opens the school editor; any other org code, including 0, opens
                        // the general organisation editor.
                        if (UserInfoUtil.getUserInfo().getOrg_role_type() == 21) {//学校
                            EditSchoolInfoActivity.startActivity(context);
                        } else {//不是学校
                            EditOrgInfo2Activity.startActivity(context);
                        }
            } else {//个人

             int role_type_default = UserInfoUtil.getUserInfo().getRole_type_default();
            // Codes 10, 14 and 11 all open the same user editor, and 12 opens the teacher editor;
            // any other value matches no branch, so the call opens nothing.
            if (role_type_default == 10) {
                EditUserInfoActivity.startActivity(context);
            } else if (role_type_default == 14) {
                EditUserInfoActivity.startActivity(context);
            } else if (role_type_default == 11) {
                EditUserInfoActivity.startActivity(context);
            } else if (role_type_default == 12) {//教师
                EditTeacherInfoActivity.startActivity(context);
            }



            }
    }
}
