/*
 * Drives a user's profile page. getUserInfo fetches the profile, and refreshUserInfoState turns
 * the role flags into a list of role codes for the view. It then chains into
 * getUserInfoGetWithStats, which sets the stats, the follow state and the default-role layout.
 * That last step also triggers getChildList for parent profiles. guanzhu and guanzhuCancel wrap
 * the follow calls in a loading view. setAppBarScroll maps app-bar offsets to a toolbar alpha and
 * expand/collapse callbacks, using mCurrentState to fire each callback only on a state change.
 */
package com.prirodex.xuetang.teacher.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.google.android.material.appbar.AppBarLayout;
import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.common.utils.UtilDpOrPx;
import com.prirodex.xuetang.teacher.model.UserInfoModel;
import com.prirodex.xuetang.teacher.view.UserInfoView;
import com.prirodex.xuetang.user.bean.MyChildListDangAnBean;
import com.prirodex.xuetang.user.bean.MyUserInfoBean;
import com.prirodex.xuetang.user.bean.UserWithStatsBean;

import java.util.ArrayList;
import java.util.List;

public class UserInfoPresenter extends BasePresenter<UserInfoView, UserInfoModel> {
    /**
     * Plain instance ints used as states for mCurrentState; they are compared only among
     * themselves.
     */
    int EXPANDED = 1;
    int COLLAPSED = 2;
    int INTERMEDIATE = 3;
    /**
     * Starting at INTERMEDIATE means the first offset of 0 still triggers appBarKai, because the
     * state differs from EXPANDED.
     */
    private int mCurrentState = INTERMEDIATE;

    public UserInfoPresenter(UserInfoView mView) {
        super(mView);
    }

    @Override
    public UserInfoModel getModel() {
        return new UserInfoModel();
    }

    @Override
    public void destroy() {

    }

    /**
     * 获取里面的详细信息
     */
    public void getUserInfo(String userId) {
        mModel.getUserInfo(mContext, userId, new IResponseView<MyUserInfoBean>() {
            @Override
            public void onSuccess(MyUserInfoBean response) {
                if (response == null) {
                    return;
                }
                refreshUserInfoState(response, userId);
            }
        });
    }

    /**
     * 认证状态为1表示有此身份
     * 获取允许打开的身份列表
     * 11 家长
     * 12 老师
     * 14 特级专家教师
     */
    public void refreshUserInfoState(MyUserInfoBean bean, String userId) {
        // A null user_role yields an empty list, so the view is told no role can be switched to;
        // the codes follow the mapping documented above.
        List<Integer> roleTypeDefaultList = new ArrayList<>();
        if (bean.getUser_role() != null && bean.getUser_role().getParent_auth_status() == 1) {
            roleTypeDefaultList.add(11);
        }
        if (bean.getUser_role() != null && bean.getUser_role().getTeacher_auth_status() == 1) {
            roleTypeDefaultList.add(12);
        }
        if (bean.getUser_role() != null && bean.getUser_role().getTeach_expert_auth_status() == 1) {
            roleTypeDefaultList.add(14);
        }
        mView.roleTypeSwitch(roleTypeDefaultList);
        // The stats request runs only after a non-null profile arrives, so it can use bean for the
        // default role and company fields.
        getUserInfoGetWithStats(userId, bean);
    }

    /**
     * 孩子列表
     */
    public void getChildList(String userId) {
        mModel.getChildList(mContext, userId, new IResponseView<List<MyChildListDangAnBean>>() {
            @Override
            public void onSuccess(List<MyChildListDangAnBean> response) {
                // The list goes to the view unchecked and may be null.
                mView.setChildList(response);
            }
        });
    }

    /**
     * 主页信息
     */
    public void getUserInfoGetWithStats(String userId, MyUserInfoBean bean) {
        mModel.getUserInfoGetWithStats(mContext, userId, new IResponseView<UserWithStatsBean>() {
            @Override
            public void onSuccess(UserWithStatsBean response) {
                if (response == null) {
                    return;
                }
                // Any missing level aborts the whole update, including the follow state and the
                // role layout, not just the stats.
                if (response.getExtData() == null) {
                    return;
                }
                if (response.getExtData().getStatsData() == null) {
                    return;
                }
                mView.setStatsNum(response.getExtData().getStatsData(), bean);
                if (response.getIs_care() == 0) {
                    mView.setIsGuanZhu(false);
                } else {
                    mView.setIsGuanZhu(true);
                }

                // The default role chooses the layout and the unit text. Parents also load their
                // children and show company and position. Teachers show full_name, else the school
                // name from the teacher role info, else blanks. Experts show blanks. Any other
                // value falls back to the personal layout with company and position.
                if (bean.getRole_type_default() == 11) {
                    mView.roleTypeDefaultParents();
                    getChildList(userId);
                    mView.setTypeAllDanWei(bean.getCompany_name(),bean.getPosition());
                } else if (bean.getRole_type_default() == 12) {
                    mView.roleTypeDefaultTeacher();
                    if (!TextUtils.isEmpty(bean.getFull_name())){
                        mView.setTypeAllDanWei(bean.getFull_name(), "");
                    }else if (response.getExtData()!=null&&response.getExtData().getUserTeacherRoleInfo()!=null) {
                        mView.setTypeAllDanWei(response.getExtData().getUserTeacherRoleInfo().getSchool_name(), "");
                    }else {
                        mView.setTypeAllDanWei("","");
                    }
                } else if (bean.getRole_type_default() == 14) {
                    mView.roleTypeDefaultExterps();
                    mView.setTypeAllDanWei("", "");
                } else {
                    mView.roleTypeDefaultPerson();
                    mView.setTypeAllDanWei(bean.getCompany_name(),bean.getPosition());
                }
            }
        });
    }

    /**
     * 关注
     */
    public void guanzhu(String userId) {
        // The loading view is closed in both onSuccess and onFailure, so it does not stay up after
        // a failed request.
        mContext.getLoadingDialog();
        mModel.guanzhu(mContext, userId, new IResponseView<Object>() {
            @Override
            public void onSuccess(Object response) {
                mContext.closeLoadingView();
                mView.setIsGuanZhu(true);
            }

            @Override
            public void onFailure(int errorCode, String text) {
                // super is called first so the base failure handling still runs before the loading
                // view closes.
                super.onFailure(errorCode, text);
                mContext.closeLoadingView();
            }
        });
    }

    /**
     * 取消关注
     */
    public void guanzhuCancel(String userId) {
        mContext.getLoadingDialog();
        mModel.guanzhuCancel(mContext, userId, new IResponseView<Object>() {
            @Override
            public void onSuccess(Object response) {
                mContext.closeLoadingView();
                mView.setIsGuanZhu(false);
            }

            @Override
            public void onFailure(int errorCode, String text) {
                super.onFailure(errorCode, text);
                mContext.closeLoadingView();
            }
        });
    }

    public void setAppBarScroll(AppBarLayout appBarLayout) {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                try {
                    Log.e("appBarLayout", "偏移量" + verticalOffset);
                    // verticalOffset is zero or negative while the bar collapses, so its absolute
                    // value is how far it has scrolled.
                    int positives = Math.abs(verticalOffset);
                    //全部展开的时候
                    if (positives <= 0) {
                        mView.appBarSet(0);
                    } else if (positives > 0 && positives <= UtilDpOrPx.dp2px(mContext, 300.0F)) {
                        float toolBarAlpha = positives / (float) UtilDpOrPx.dp2px(mContext, 300.0F);
                        mView.appBarSet(toolBarAlpha);
                    } else {
                        mView.appBarSet(1f);
                    }

                    // The state checks run separately from the alpha. Offset 0 is expanded, and an
                    // offset at least the total scroll range is collapsed. Anything between is
                    // intermediate and also calls appBarKai, so moving from collapsed back into
                    // the middle reopens the bar.
                    if (verticalOffset == 0) {
                        if (mCurrentState != EXPANDED) {
                            mView.appBarKai();
                        }
                        mCurrentState = EXPANDED;
                    } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                        if (mCurrentState != COLLAPSED) {
                            mView.appBarGuan();
                        }
                        mCurrentState = COLLAPSED;
                    } else {
                        if (mCurrentState != INTERMEDIATE) {
                            mView.appBarKai();
                        }
                        mCurrentState = INTERMEDIATE;
                    }
                } catch (Exception e) {
                }

            }
        });
    }
}
