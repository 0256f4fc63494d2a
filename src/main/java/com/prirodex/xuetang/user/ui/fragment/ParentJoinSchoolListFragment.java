/*
 * Shows a paged list of the schools or units the user has joined or applied to, with an adapter
 * and launch targets chosen by the type argument (1 or 11) and the jumpType flag. initData reads
 * the arguments, builds the adapter and click handlers, and hands paging to a RefreshWrapper whose
 * loadData callback asks the presenter for a page. The presenter answers through the
 * ParentJoinSchoolListView methods, which pass results to the wrapper or switch to the empty view.
 * A posted "joinSuccess" event and the exit confirmation also go through the presenter, using the
 * shared currentPage, type and jumpType.
 */
package com.prirodex.xuetang.user.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.certification.teacher.TeacherJoinSchoolActivity;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseFragment;
import com.prirodex.xuetang.common.dialog.PublicDialog;
import com.prirodex.xuetang.common.utils.ListUtils;
import com.prirodex.xuetang.common.utils.RefreshWrapper;
import com.prirodex.xuetang.databinding.FragmentParentJoinedSchoolListBinding;
import com.prirodex.xuetang.mainPage.ui.activity.ParentJoinOrganiseActivity;
import com.prirodex.xuetang.setting.util.Jump2Homepage;
import com.prirodex.xuetang.user.adapter.ParentJionSchoolSucAdapter;
import com.prirodex.xuetang.user.adapter.TeacherJionSchoolListAdapter;
import com.prirodex.xuetang.user.bean.ParentJoinedSchoolBean;
import com.prirodex.xuetang.user.presenter.ParentJoinSchoolListPresenter;
import com.prirodex.xuetang.user.ui.activity.ParentJoinSchoolActivity;
import com.prirodex.xuetang.videoClass.view.ListStringPopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ParentJoinSchoolListFragment extends BaseFragment<ParentJoinSchoolListPresenter, FragmentParentJoinedSchoolListBinding> implements ParentJoinSchoolListView {
    /**
     * A value of 1 selects the unit wording and the organisation-style launch targets. Anything
     * else, including the default 0 when the argument is absent, selects the school wording.
     */
    int jumpType = 0;
    /**
     * Passed on to the join screens only when jumpType is 1. initData turns a missing value into
     * an empty string.
     */
    String locationInfo;

    /**
     * 当前页码
     */
    private int currentPage;

    //类型 1为家长，11为老师
    private int type;

    /**
     * Runs the refresh and load-more paging on mBinding.srl. It is built in initData, so the view
     * callbacks depend on initData having run first.
     */
    private RefreshWrapper refreshWrapper;
    /**
     * Holds ParentJionSchoolSucAdapter for type 1 or TeacherJionSchoolListAdapter for type 11, and
     * stays null for any other type.
     */
    private BaseQuickAdapter adapter;

    /**
     * Collects rows across pages. A refresh clears it, a load-more appends to it, and the whole
     * list is then handed to the adapter.
     */
    private List allData = new ArrayList();
    /**
     * Holds the last mode reported by the wrapper. noData reads it to tell a load-more that ran
     * out of pages from a list that is empty outright.
     */
    private boolean isLoadMore;

    /**
     * Keys missing from the bundle read back as 0 for jumpType and null for locationInfo, so this
     * overload gives school mode.
     */
    public static ParentJoinSchoolListFragment getInstance(int type) {
        ParentJoinSchoolListFragment fragment = new ParentJoinSchoolListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    public static ParentJoinSchoolListFragment getInstance(int type, int jumpType) {
        ParentJoinSchoolListFragment fragment = new ParentJoinSchoolListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("jumpType", jumpType);
        fragment.setArguments(args);
        return fragment;
    }

    public static ParentJoinSchoolListFragment getInstance(int type, int jumpType, String locationInfo) {
        ParentJoinSchoolListFragment fragment = new ParentJoinSchoolListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("jumpType", jumpType);
        args.putString("locationInfo", locationInfo);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ParentJoinSchoolListPresenter createPresenter() {
        // The presenter receives this fragment as its ParentJoinSchoolListView.
        return new ParentJoinSchoolListPresenter(this);
    }

    @Override
    protected void initData(Bundle bundle) {
        // The getInstance overloads always set arguments. Without them type stays 0, which matches
        // neither branch below.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            jumpType = getArguments().getInt("jumpType");
            locationInfo = getArguments().getString("locationInfo");
        }
        // After this line locationInfo is never null, so TextUtils.isEmpty alone decides which
        // ParentJoinOrganiseActivity overload runs.
        if (locationInfo == null) {
            locationInfo = "";
        }
        if (type == 1) {
            mBinding.tvBottomBtn.setVisibility(View.VISIBLE);
            // The boolean passes the jumpType mode on to the adapter.
            adapter = new ParentJionSchoolSucAdapter(jumpType == 1);
            adapter.setOnItemChildClickListener((adapter, view, position) -> {
                ParentJoinedSchoolBean item = (ParentJoinedSchoolBean) adapter.getItem(position);
                if (view.getId() == R.id.tvGoSchool) {
                    if (jumpType == 1) {
                        // The two modes differ only in the first number passed to toHomepage. The
                        // school user id is sent as a string.
                        Jump2Homepage.Companion.toHomepage(getActivity(), 23,
                                item.getSchool_user_id() + "");
                    } else {
                        Jump2Homepage.Companion.toHomepage(getActivity(), 21,
                                item.getSchool_user_id() + "");
                    }
                } else if (view.getId() == R.id.ivActionMore) {
                    ListStringPopupWindow window = new ListStringPopupWindow(mContext);
                    ArrayList<String> list = new ArrayList<>();
                    // Status "1" offers only an exit entry, and "2" offers only a resubmit entry.
                    // Any other status builds the popup but never shows it, so the tap does
                    // nothing. Each callback ignores the chosen index because its list holds
                    // exactly one entry.
                    if (item.getStatus().equals("1")) {
                        if (jumpType == 1) {
                            list.add("退出单位");
                        } else {
                            list.add("退出学校");
                        }
                        window.setDataList(list);
                        window.showPop(view, integer -> {
                            // Exiting still needs confirmation, because exitSchool opens a dialog
                            // before it calls the presenter.
                            exitSchool(item.getId() + "");
                            return null;
                        });
                    } else if (item.getStatus().equals("2")) {
                        list.add("重新提交申请");
                        window.setDataList(list);
                        window.showPop(view, integer -> {
                            if (jumpType == 1) {
                                //加入单位
                                if (locationInfo != null && !TextUtils.isEmpty(locationInfo)) {
                                    // Resubmitting reopens the application with the existing
                                    // record id and 1, instead of the 0, 0 used for a fresh
                                    // application below.
                                    ParentJoinOrganiseActivity.startActivity(mContext,
                                            item.getId(), 1, true, locationInfo);
                                } else {
                                    ParentJoinOrganiseActivity.startActivity(mContext,
                                            item.getId(), 1, true);
                                }
                            } else {//加入学校
                                ParentJoinSchoolActivity.startActivity(mContext, item.getId(), 1);
                            }

                            return null;
                        });
                    }
                }
            });
            // In jumpType 1 mode the empty-state text is also replaced here. In school mode the
            // layout's text stays until noData sets it.
            if (jumpType == 1) {
                mBinding.parentJoinSchoolNoDataTv.setText("您还未加入到单位中点击下方申请按钮可向单位发起申请");
                mBinding.tvAddSchool.setText("家长身份申请加入单位");
                mBinding.tvBottomBtn.setText("家长身份申请加入单位");
            } else {
                mBinding.tvAddSchool.setText("家长身份申请加入学校");
                mBinding.tvBottomBtn.setText("家长身份申请加入学校");
            }
            // The header link and the bottom button start the same fresh application, with id 0.
            mBinding.tvAddSchool.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (jumpType == 1) {
                        if (locationInfo != null && !TextUtils.isEmpty(locationInfo)) {
                            ParentJoinOrganiseActivity.startActivity(mContext, 0, 0, true, locationInfo);
                        } else {
                            ParentJoinOrganiseActivity.startActivity(mContext, 0, 0, true);
                        }
                    } else {
                        ParentJoinSchoolActivity.startActivity(mContext, 0, 0);
                    }
                }
            });
            mBinding.tvBottomBtn.setOnClickListener(v -> {
                if (jumpType == 1) {
                    if (locationInfo != null && !TextUtils.isEmpty(locationInfo)) {
                        ParentJoinOrganiseActivity.startActivity(mContext, 0, 0, true, locationInfo);
                    } else {
                        ParentJoinOrganiseActivity.startActivity(mContext, 0, 0, true);
                    }
                } else {
                    ParentJoinSchoolActivity.startActivity(mContext, 0, 0);
                }
            });
        } else if (type == 11) {
            // Teacher lists show the bottom button only in jumpType 1 mode, while the parent
            // branch always shows it.
            if (jumpType != 1) {
                mBinding.tvBottomBtn.setVisibility(View.GONE);
            }
            adapter = new TeacherJionSchoolListAdapter(jumpType == 1);
            adapter.setOnItemChildClickListener((adapter, view, position) -> {
                ParentJoinedSchoolBean item = (ParentJoinedSchoolBean) adapter.getItem(position);
                if (view.getId() == R.id.tvGoSchool) {
                    // Same homepage rule as the parent branch, with the number picked once.
                    int targetType = jumpType == 1 ? 23 : 21;
                    Jump2Homepage.Companion.toHomepage(getActivity(), targetType,
                            item.getSchool_user_id() + "");
                } else if (view.getId() == R.id.ivActionMore) {
                    ListStringPopupWindow window = new ListStringPopupWindow(mContext);
                    ArrayList<String> list = new ArrayList<>();
                    if (item.getStatus().equals("1")) {
                        if (jumpType == 1) {
                            list.add("退出单位");
                        } else {
                            list.add("退出学校");
                        }
                        window.setDataList(list);
                        // Exiting goes through the same confirmation dialog as in the parent
                        // branch.
                        window.showPop(view, integer -> {
                            exitSchool(item.getId() + "");
                            return null;
                        });
                    } else if (item.getStatus().equals("2")) {
                        list.add("重新提交申请");
                        window.setDataList(list);
                        window.showPop(view, integer -> {
                            if (jumpType == 1) {

                                // TYPE_REPEAT with the record id resubmits. School mode passes
                                // false and an empty location instead of locationInfo.
                                TeacherJoinSchoolActivity.Companion.startActivity(mContext,
                                        item.getId(),
                                        TeacherJoinSchoolActivity.Companion.getTYPE_REPEAT(),
                                        true,
                                        locationInfo);
                            } else {
                                TeacherJoinSchoolActivity.Companion.startActivity(mContext,
                                        item.getId(), TeacherJoinSchoolActivity.Companion.getTYPE_REPEAT(),
                                        false,
                                        "");
                            }

                            return null;
                        });
                    }
                }
            });
            if (jumpType == 1) {
                mBinding.parentJoinSchoolNoDataTv.setText("您还未加入到单位中点击下方申请按钮可向单位发起申请");
                mBinding.tvAddSchool.setText("教师身份申请加入单位");
                mBinding.tvBottomBtn.setText("教师身份申请加入单位");
            } else {
                mBinding.tvAddSchool.setText("教师身份申请加入学校");
                mBinding.tvBottomBtn.setText("教师身份申请加入学校");
            }
            mBinding.tvAddSchool.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (jumpType == 1) {
                        // TYPE_NORMAL with id 0 starts a new application.
                        TeacherJoinSchoolActivity.Companion.startActivity(mContext,
                                0,
                                TeacherJoinSchoolActivity.Companion.getTYPE_NORMAL(),
                                true,
                                locationInfo);
                    } else {
                        TeacherJoinSchoolActivity.Companion.startActivity(mContext,
                                0,
                                TeacherJoinSchoolActivity.Companion.getTYPE_NORMAL(),
                                false,
                                "");
                    }
                }
            });
            mBinding.tvBottomBtn.setOnClickListener(v -> {
                if (jumpType == 1) {
                    TeacherJoinSchoolActivity.Companion.startActivity(mContext,
                            0,
                            TeacherJoinSchoolActivity.Companion.getTYPE_NORMAL(),
                            true,
                            locationInfo);
                } else {
                    TeacherJoinSchoolActivity.Companion.startActivity(mContext,
                            0,
                            TeacherJoinSchoolActivity.Companion.getTYPE_NORMAL(),
                            false,
                            "");
                }
            });
        }
        // If type was neither 1 nor 11, adapter is null here and the list has nothing to show.
        mBinding.parentJoinSchoolListRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.parentJoinSchoolListRv.setAdapter(adapter);
        refreshWrapper = new RefreshWrapper(mBinding.srl, new RefreshWrapper.CallBack() {
            @Override
            public void onDataRefresh(boolean isLoadMore1, List list) {

                // A refresh (isLoadMore1 false) replaces allData, and a load-more appends to it.
                // For example, 10 rows on page 1 followed by 5 on page 2 leaves 15 rows. A null or
                // empty list skips setNewData.
                isLoadMore = isLoadMore1;
                if (!isLoadMore1) {
                    allData.clear();
                }
                if (!ListUtils.isEmpty(list)) {
                    allData.addAll(list);
                    adapter.setNewData(allData);
                }
            }

            @Override
            public void loadData(int currentPageNo) {
                // Stored so that exitSchool passes the latest page number to the presenter.
                currentPage = currentPageNo;
                // The boolean tells the presenter which mode to load.
                mPresenter.loadData(type, currentPage, (jumpType == 1));
            }
        });

        // Called last, so the adapter and the callback are in place before the first load is
        // requested.
        refreshWrapper.autoRefresh(true);
    }

    /**
     * Any posted string other than "joinSuccess" is ignored. The reload goes straight to the
     * presenter at page 1 and bypasses RefreshWrapper, so isLoadMore is reset here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        if (event.equals("joinSuccess")) {
            currentPage = 1;
            isLoadMore = false;
            mPresenter.loadData(type, currentPage, (jumpType == 1));
        }
    }


    @Override
    public void showJoinedSchoolData(List<ParentJoinedSchoolBean> parentJoinedSchoolBeans, int currentPageNo) {
        // A non-empty result hides the empty view in case an earlier empty result showed it.
        mBinding.parentJoinSchoolListRv.setVisibility(View.VISIBLE);
        mBinding.parentJoinSchoolNoDataLl.setVisibility(View.GONE);
        refreshWrapper.receiveData(parentJoinedSchoolBeans, currentPageNo);

    }

    @Override
    public void showTeacherJoinedSchoolData(List<ParentJoinedSchoolBean> teacherJoinedSchoolBeans, int currentPageNo) {
        // Handled the same way as showJoinedSchoolData.
        mBinding.parentJoinSchoolListRv.setVisibility(View.VISIBLE);
        mBinding.parentJoinSchoolNoDataLl.setVisibility(View.GONE);
        refreshWrapper.receiveData(teacherJoinedSchoolBeans, currentPageNo);

    }

    @Override
    public void noData(int flag, int currentPageNo) {
        // During a load-more, an empty page only stops the indicator and keeps the rows: page 1
        // ends the refresh indicator, and any later page ends load-more. Otherwise the list is
        // empty outright and the empty view replaces it.
        if (isLoadMore) {
            if (currentPageNo == 1) {
                mBinding.srl.finishRefresh();
            } else {
                mBinding.srl.finishLoadMore();
            }
        } else {
            mBinding.parentJoinSchoolListRv.setVisibility(View.GONE);
            mBinding.parentJoinSchoolNoDataLl.setVisibility(View.VISIBLE);
            String msg_str = "";
            if (jumpType == 1) {
                msg_str = "您还未加入到单位中点击下方申请按钮可向单位发起申请";
            } else {
                msg_str = "您还未加入到学校中点击下方申请按钮可向学校发起入校申请";
            }
            // Flags 1 and 11 get the same text, and any other flag leaves the current text in
            // place.
            if (flag == 1) {
                mBinding.parentJoinSchoolNoDataTv.setText(msg_str);
            } else if (flag == 11) {
                mBinding.parentJoinSchoolNoDataTv.setText(msg_str);
            }
            // The empty page is reported to the wrapper as null, through the same call the data
            // path uses.
            refreshWrapper.receiveData(null, currentPageNo);
        }
    }

    /**
     * Asks for confirmation with wording that depends on the mode. Only the right-hand button
     * calls the presenter, passing the record id, the current page, type and the mode.
     */
    final void exitSchool(String id) {
        String msg = "";
        if (jumpType == 1) {
            msg = "是否决定退出该单位？";
        } else {
            msg = "是否决定退出该学校？";
        }

        PublicDialog.getInstance(getContext())
                .setTitle(msg)
                .setButtonLeftName("取消")
                .setButtonRightName("确定")
                .setRightListener(() -> {
                    mPresenter.exitSchool(id, currentPage, type, jumpType == 1);
                })
                .show();
    }
}
