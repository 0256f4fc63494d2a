/*
 * Role-switch panel on the profile page. setData shows only the buttons for the role codes it is
 * given. Clicking a role button stores its code (11, 12 or 14) in checkStatus and posts it to the
 * server as the user's default role; on success the panel hides and the user info is refreshed.
 * Clicking the background notifies the optional listener set through setResultListensr and hides
 * the panel without sending a request.
 */
package com.prirodex.xuetang.teacher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.common.net.request.RequestMethod;
import com.prirodex.xuetang.common.net.request.RequestParams;
import com.prirodex.xuetang.common.utils.AllResponse;
import com.prirodex.xuetang.common.utils.ToastUtil;
import com.prirodex.xuetang.common.utils.UserInfoUtil;
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences;
import com.prirodex.xuetang.databinding.LayoutUserInfoSwitchRoleItemBinding;
import com.prirodex.xuetang.user.bean.UserWithStatsBean;

import java.util.List;

/**
 * 用户个人中心 切换身份布局
 */
public class UserInfoSwitchRoleLayout extends FrameLayout implements View.OnClickListener {

    private Context context;
    private LayoutUserInfoSwitchRoleItemBinding mBinding;
    /**
     * Optional listener; setGone calls onSuccess(null) on it.
     */
    AllResponse allResponse;
    /**
     * Last chosen role code; it is 0 until a role button is clicked and is not reset after a
     * request.
     */
    int checkStatus = 0;

    public static UserInfoSwitchRoleLayout getInstance(Context context) {
        return new UserInfoSwitchRoleLayout(context);
    }

    public UserInfoSwitchRoleLayout(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public UserInfoSwitchRoleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        // 将自定义的布局文件设置给控件
        mBinding = LayoutUserInfoSwitchRoleItemBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.btnSwitchParents.setOnClickListener(this);
        mBinding.btnSwitchTeachers.setOnClickListener(this);
        mBinding.btnSwitchExterps.setOnClickListener(this);
        mBinding.btnSwitchBg.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_switch_parents) {
            // These codes match the ones setData checks to decide which buttons to show.
            checkStatus = 11;
        } else if (view.getId() == R.id.btn_switch_teachers) {
            checkStatus = 12;
        } else if (view.getId() == R.id.btn_switch_exterps) {
            checkStatus = 14;
        } else if (view.getId() == R.id.btn_switch_bg) {
            setGone();
            return;
        }
        // This is still 0 only when a click comes from a view other than the role buttons before
        // any role was chosen, so the panel just hides.
        if (checkStatus == 0) {
            setGone();
            return;
        }
        // The panel is hidden only inside the success callback of setUserRoleDefault, so it stays
        // visible while the request runs.
        setUserRoleDefault(checkStatus, new IResponseView() {
            @Override
            public void onSuccess(Object object) {
                ToastUtil.showToast("切换身份成功");
                setVisibility(View.GONE);
            }
        });

    }

    private void setGone() {
        // The listener is optional, hence the null check.
        if (allResponse != null) {
            allResponse.onSuccess(null);
        }
        setVisibility(View.GONE);
    }

    public void setResultListensr(AllResponse allResponse) {
        this.allResponse = allResponse;
    }

    public void setData(List<Integer> roleTypes) {
        // Every button and divider is hidden first, so buttons from an earlier call do not stay
        // visible.
        mBinding.btnSwitchParents.setVisibility(View.GONE);
        mBinding.btnSwitchTeachers.setVisibility(View.GONE);
        mBinding.btnSwitchExterps.setVisibility(View.GONE);
        mBinding.line1.setVisibility(View.GONE);
        mBinding.line2.setVisibility(View.GONE);
        // roleTypes must be non-null, and unknown codes are ignored; for [11, 14] the parents
        // button with line1 and the exterps button are shown, while the teachers button and line2
        // stay hidden.
        for (Integer roleType : roleTypes) {
            if (roleType == 11) {
                mBinding.btnSwitchParents.setVisibility(View.VISIBLE);
                mBinding.line1.setVisibility(View.VISIBLE);
            }
            if (roleType == 12) {
                mBinding.btnSwitchTeachers.setVisibility(View.VISIBLE);
                mBinding.line2.setVisibility(View.VISIBLE);
            }
            if (roleType == 14) {
                mBinding.btnSwitchExterps.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Posts the current user id and the role code to /api/user/role/default; on success it shows a
     * toast, hides the panel and refreshes the cached user info with no callback.
     */
    private void setUserRoleDefault(int roleType, IResponseView iResponseView) {
        RequestParams.getInstance(context).setUrl("/api/user/role/default")
                .addParams("user_id", Preferences.getUserId())
                .addParams("role_type", roleType)
                .setMethod(RequestMethod.POST).setOnResponseClass(UserWithStatsBean.class)
                .setOnResponse(new IResponseView() {
                    @Override
                    public void onSuccess(Object object) {
                        ToastUtil.showToast("身份切换成功");
                        setVisibility(View.GONE);
                        UserInfoUtil.refreshGetUserInfo(context, null);
                    }
                }).request();
    }

}
