/*
 * Lets the user choose a default role from the roles present in a supplied map and saves that
 * choice on the server. setDate must provide the map before initData runs; initData then shows one
 * row per recognised key (11, 12 or 14), pre-checks the row matching the stored user's default
 * role and makes the three check boxes act as a single choice held in checkStatus. Pressing OK
 * posts the chosen role type through setUserRoleDefault; on success the dialog closes, shows a
 * toast, refreshes the user info and reports the role to the OnDialogBtnClickListener. The dialog
 * is laid out full-width at the bottom with a bottom animation.
 */
package com.prirodex.xuetang.user.dialog;

import android.content.Context;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseDialog;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.common.net.request.RequestMethod;
import com.prirodex.xuetang.common.net.request.RequestParams;
import com.prirodex.xuetang.common.utils.ToastUtil;
import com.prirodex.xuetang.common.utils.ToastUtils;
import com.prirodex.xuetang.common.utils.UserInfoUtil;
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences;
import com.prirodex.xuetang.databinding.DialogCheckIdentityBinding;
import com.prirodex.xuetang.user.bean.UserWithStatsBean;

import java.util.Map;

/**
 * 切换身份
 */
public class CheckIdentitysDialog extends BaseDialog<DialogCheckIdentityBinding> {

    /**
     * Its keys decide which rows are shown; initData reads only the keys, not the paired values.
     */
    Map<Integer, Pair<Integer, String>> map;
    private OnDialogBtnClickListener onDialogBtnClickListener;
    /**
     * Holds the chosen role key (11, 12 or 14), or 0 while nothing is chosen; this value is sent
     * as role_type and passed to the listener.
     */
    private int checkStatus = 0;

    public static CheckIdentitysDialog getInstance(Context context) {
        return new CheckIdentitysDialog(context);
    }

    public CheckIdentitysDialog(Context context) {
        super(context);
    }

    @Override
    protected void initData() {
        // Without a map there is nothing to show, so the dialog closes itself at once.
        if (map == null) {
            dismiss();
            return;
        }
        checkStatus = 0;
        // Every row and separator is hidden first so that only the keys in the current map decide
        // what becomes visible.
        mBinding.llCheckParent.setVisibility(View.GONE);
        mBinding.llCheckTeacher.setVisibility(View.GONE);
        mBinding.llCheckExpert.setVisibility(View.GONE);

        mBinding.lineOne.setVisibility(View.GONE);
        mBinding.lineTwo.setVisibility(View.GONE);

        // Keys other than 11, 12 and 14 are ignored; for example a map with keys 11 and 14 shows
        // the first and third rows and only lineOne.
        for (Integer key : map.keySet()){
            if(key == 11){
                mBinding.llCheckParent.setVisibility(View.VISIBLE);
                mBinding.lineOne.setVisibility(View.VISIBLE);
            }
            if(key == 12){
                mBinding.llCheckTeacher.setVisibility(View.VISIBLE);
                mBinding.lineTwo.setVisibility(View.VISIBLE);
            }

            if(key == 14){
                mBinding.llCheckExpert.setVisibility(View.VISIBLE);
            }
        }

        // Boxes are cleared, then one is pre-checked from getRole_type_default, setting
        // checkStatus directly rather than through the listeners; a default outside 11, 12 and 14
        // leaves every box clear and checkStatus at 0.
        checkStatus = 0;
        mBinding.cbCheckParent.setChecked(false);
        mBinding.cbCheckTeacher.setChecked(false);
        mBinding.cbCheckExpert.setChecked(false);
        if(UserInfoUtil.getUserInfo().getRole_type_default() == 11){
            checkStatus = 11;
            mBinding.cbCheckParent.setChecked(true);
        }else if(UserInfoUtil.getUserInfo().getRole_type_default() == 12){
            checkStatus = 12;
            mBinding.cbCheckTeacher.setChecked(true);
        }else if(UserInfoUtil.getUserInfo().getRole_type_default() == 14){
            checkStatus = 14;
            mBinding.cbCheckExpert.setChecked(true);
        }

        mBinding.cbCheckParent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // setChecked only calls a listener when the state changes, so the two
                // setChecked(false) calls reach the other listeners with false and they return
                // without touching checkStatus.
                if (isChecked) {
                    checkStatus = 11;
                    mBinding.cbCheckParent.setChecked(true);
                    mBinding.cbCheckTeacher.setChecked(false);
                    mBinding.cbCheckExpert.setChecked(false);
                }
            }
        });
        mBinding.cbCheckTeacher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    checkStatus = 12;
                    mBinding.cbCheckTeacher.setChecked(true);
                    mBinding.cbCheckParent.setChecked(false);
                    mBinding.cbCheckExpert.setChecked(false);
                }
            }
        });

        mBinding.cbCheckExpert.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    checkStatus = 14;
                    mBinding.cbCheckExpert.setChecked(true);
                    mBinding.cbCheckTeacher.setChecked(false);
                    mBinding.cbCheckParent.setChecked(false);
                }
            }
        });

        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mBinding.tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 0 means no role was pre-checked or picked, so nothing is sent to the server.
                if (checkStatus == 0) {
                    ToastUtils.showShort("请选择展示身份");
                    return;
                }
                // The dialog closes, refreshes user info and notifies the listener only from
                // onSuccess.
                setUserRoleDefault(checkStatus, new IResponseView() {
                    @Override
                    public void onSuccess(Object obj) {
                        CheckIdentitysDialog.this.dismiss();
                        ToastUtil.showToast("设置成功");
                        UserInfoUtil.refreshGetUserInfo(mContext, null);
                        if (onDialogBtnClickListener != null) {
                            onDialogBtnClickListener.checkIdentity(checkStatus);
                        }
                    }
                });
            }
        });
    }

    /**
     * 设置默认身份
     */
    private void setUserRoleDefault(int roleType, IResponseView iResponseView) {
        // Posts user_id from Preferences and role_type to /api/user/role/default, parsing the
        // reply as UserWithStatsBean and handing the outcome to iResponseView.
        RequestParams.getInstance(mContext)
                .setUrl("/api/user/role/default")
                .addParams("user_id", Preferences.getUserId())
                .addParams("role_type", roleType)
                .setMethod(RequestMethod.POST)
                .setOnResponseClass(UserWithStatsBean.class)
                .setOnResponse(iResponseView)
                .request();
    }

    /**
     * Returns this so it can be chained with setOnDialogBtnClickListener; it must be called before
     * the dialog initializes, or initData dismisses it.
     */
    public CheckIdentitysDialog setDate(Map<Integer, Pair<Integer, String>> map) {
        this.map = map;
        return this;
    }

    public CheckIdentitysDialog setOnDialogBtnClickListener(OnDialogBtnClickListener onDialogBtnClickListener) {
        this.onDialogBtnClickListener = onDialogBtnClickListener;
        return this;
    }

    /**
     * dialog 是否需要全屏显示
     * 不需要全屏 返回0 to 1 之间的宽度占比
     */
    @Override
    public float isNeedWidthWindow() {
        // 1f asks for the full window width.
        return 1f;
    }

    @Override
    public int setDialogPosition() {
        return Gravity.BOTTOM;
    }

    /**
     * dialog 进入退出动画
     */
    @Override
    public int setEnterExitAnim() {
        return R.style.BottomAnim;
    }

    public interface OnDialogBtnClickListener {
        void checkIdentity(int checkStatus);
    }
}
