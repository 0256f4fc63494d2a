/*
 * Shows the scholarship screen: balances, today's earned total, task texts and a daily sign-in
 * grid, plus a popup after a successful sign-in. When logged in, getGainToken and
 * loadSignUserInfoData send two independent GET requests. Each callback stores its DataBean, fills
 * its views and sets its own finish flag, and chechLoadFinish ends the pull-to-refresh only once
 * both flags are true. Tapping today's grid cell posts a sign-in, reloads the sign info and shows
 * the popup over a dimmed activity window. initView, reached through lazyFetchData, creates
 * mAdapter and the popup that later paths such as loadData's logged-out branch and doSignUser use.
 */
package com.prirodex.xuetang.module.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.api.constant.Constant;
import com.prirodex.xuetang.module.base.BaseFragment;
import com.prirodex.xuetang.module.base.JsonCallback;
import com.prirodex.xuetang.module.entity.DoSignEntity;
import com.prirodex.xuetang.module.entity.GainTokenEntity;
import com.prirodex.xuetang.module.entity.ScholarshipAndSignInfoEntity;
import com.prirodex.xuetang.module.eventbus.EditMyselfInfoEvent;
import com.prirodex.xuetang.module.ui.activitys.ClassicCourseActivity;
import com.prirodex.xuetang.module.ui.activitys.CreditsActivity;
import com.prirodex.xuetang.module.ui.activitys.CreditsDetailActivity;
import com.prirodex.xuetang.module.ui.activitys.FreeActivity;
import com.prirodex.xuetang.module.ui.activitys.WebViewActivity;
import com.prirodex.xuetang.utils.ActivityUtils;
import com.prirodex.xuetang.utils.AnalyticsUtils;
import com.prirodex.xuetang.utils.AppPrefs;
import com.prirodex.xuetang.utils.LoginExpiredDialog;
import com.prirodex.xuetang.utils.ScreenUtils;
import com.prirodex.xuetang.utils.TextHighlighter;
import com.prirodex.xuetang.utils.ToastUtils;
import com.prirodex.xuetang.utils.titlebar.TitleBarUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 获取奖学金
 */
public class AddCreditsFragment extends BaseFragment {
    @BindView(R.id.view_status_bar)
    View statusBar;
    @BindView(R.id.home_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.top_menu_right)
    TextView tv_record;
    @BindView(R.id.tv_withdraw)
    TextView withdraw;
    @BindView(R.id.today)
    TextView today;
    @BindView(R.id.tv_go)
    TextView go;
    @BindView(R.id.tv_share)
    TextView share;
    @BindView(R.id.tv_rules)
    TextView tvRules;
    @BindView(R.id.tv_invite)
    TextView invite;
    @BindView(R.id.tv_can_withdraw_value)
    TextView tvCanWithdrawValue;
    @BindView(R.id.tv_credits)
    TextView credits;
    @BindView(R.id.tv_apply_credits)
    TextView applyCredits;
    @BindView(R.id.add_credits_title)
    RelativeLayout title;
    @BindView(R.id.add_credits_free_tv)
    TextView freeTv;
    @BindView(R.id.add_credits_buy_tv)
    TextView buyTv1;
    @BindView(R.id.add_credits_share_tv)
    TextView shareTv;
    @BindView(R.id.add_credits_invite_tv)
    TextView inviteTv;
    @BindView(R.id.tv_buy)
    TextView buyTv;
    @BindView(R.id.ll_sign)
    LinearLayout llSign;
    @BindView(R.id.credits_tomorrow)
    TextView tv_tomorrow;

    /**
     * 签到
     */
    @BindView(R.id.credits_rv)
    RecyclerView rv;
    /**
     * Holds the sign-in cells; its list is replaced by setNewData, either with the server's list
     * or with an empty list when logged out.
     */
    private SignAdapter mAdapter;
    /**
     * 签到成功
     */
    private PopupWindow popupWindow;
    /**
     * Inflated once in initSignSuccessView; popContent receives the "+reward" text before each
     * showing.
     */
    private View popupView;
    private View popBack;
    private View popKnow;
    private TextView popContent;

    /**
     * Each flag is set to true by its request's success or error callback, so a failed request
     * still lets the refresh end; the refresh listener resets both to false before firing new
     * requests.
     */
    private boolean loadSignFinish = false;
    private boolean loadGainTokenFinish = false;
    /**
     * Last successful payloads; onFragmentShow treats either one still null as "not loaded yet".
     */
    private GainTokenEntity.DataBean gainToken;
    private ScholarshipAndSignInfoEntity.DataBean signInfo;

    /**
     * 数据初始化
     */
    @Override
    protected void lazyFetchData() {
        super.lazyFetchData();
        initView();
    }

    @Override
    public void onFragmentShow() {
        super.onFragmentShow();
        // Until both payloads have arrived once, a visible auto-refresh runs after a short delay
        // and goes through the OnRefreshListener; after that, showing the fragment reloads quietly
        // through loadData.
        if (gainToken == null || signInfo == null) {
            refreshLayout.autoRefresh(200, 300, 1, false);
        } else {
            loadData();
        }
    }

    /**
     * Reloads only the balance and sign-in data; the task texts from getGainToken stay as they
     * are. Nothing happens when logged out.
     */
    public void onScholarshipChanged() {
        if (AppPrefs.isLoggedIn(mContext)) {
            loadSignUserInfoData();
        }
    }

    /**
     * Logged out, no request is sent: balances are reset to 0.00, the sign section is hidden and
     * the grid is emptied, so values from an earlier session do not stay on screen.
     */
    private void loadData() {
        if (AppPrefs.isLoggedIn(mContext)) {
            getGainToken();
            loadSignUserInfoData();
        } else {
            credits.setText("0.00");
            applyCredits.setText("0.00");
            tvCanWithdrawValue.setText("0.00");
            llSign.setVisibility(View.GONE);
            tv_tomorrow.setText("");
            today.setText("");
            mAdapter.setNewData(new ArrayList<ScholarshipAndSignInfoEntity.DataBean.UserSignInfoBean>());
        }
    }

    private void initView() {
        // Sizes the placeholder view to the system status bar height so the content starts below
        // the status bar.
        final int statusBarHeight = TitleBarUtils.getStatusBarHeight(mContext);
        statusBar.getLayoutParams().height = statusBarHeight;
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Both flags are cleared first; otherwise a flag left true from an earlier load
                // would let the first response end the refresh while the other request is still
                // running.
                if (AppPrefs.isLoggedIn(mContext)) {
                    loadSignFinish = false;
                    loadGainTokenFinish = false;
                    getGainToken();
                    loadSignUserInfoData();
                } else {
                    // When logged out no request is sent, so the refresh is finished at once.
                    refreshLayout.finishRefresh();
                }

            }
        });
        initSignSuccessView();
        tvRules.setOnClickListener(view -> {
            AnalyticsUtils.trackEvent("promotion", "click", "");
            WebViewActivity.startMe(mContext, Constant.RULES_URL, "");
        });
        go.setOnClickListener(view -> {
            AnalyticsUtils.trackEvent("task-learn", "click", "");
            ActivityUtils.startActivity(mContext, FreeActivity.class);
        });
        invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsUtils.trackEvent("task-invite", "click", "");
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("url", Constant.INVITE_URL);
                startActivity(intent);
            }
        });
        buyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsUtils.trackEvent("task-buy", "click", "");
                startActivity(new Intent(mContext, ClassicCourseActivity.class));
            }
        });

        tv_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsUtils.trackEvent("details", "click", "");
                ActivityUtils.startActivity(mContext, CreditsDetailActivity.class);
            }
        });
        // Withdraw is the only entry here that checks the login state before opening its screen.
        withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsUtils.trackEvent("withdraw", "click", "");
                if (AppPrefs.isLoggedIn(mContext)) {
                    ActivityUtils.startActivity(mContext, CreditsActivity.class);
                } else {
                    ToastUtils.show("请先登录");
                }

            }
        });
        // The share entry opens the same course list as the buy entry.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivity(mContext, ClassicCourseActivity.class);
            }
        });

        //签到
        rv.setLayoutManager(new GridLayoutManager(mContext, 7));
        mAdapter = new SignAdapter(R.layout.item_new_sign_in, new ArrayList<ScholarshipAndSignInfoEntity.DataBean.UserSignInfoBean>());
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only is_today is checked, so tapping today's cell calls doSignUser whether or
                // not it is already signed; taps on other days do nothing.
                if (mAdapter.getItem(position).getIs_today() == 1) {
                    // 签到接口
                    doSignUser();
                }
            }
        });
    }

    //获取获取奖学金
    private void getGainToken() {
        // Tagging the request with this fragment lets OkGo cancel it by tag. Status 0 is success,
        // 100008 opens the login-expired dialog, any other status shows the server message, and a
        // null body only marks the load as finished.
        OkGo.<GainTokenEntity>get(Constant.GAIN_TOKEN_URL)
                .tag(this)
                .execute(new JsonCallback<GainTokenEntity>() {
                    @Override
                    public void onSuccess(Response<GainTokenEntity> response) {
                        GainTokenEntity body = response.body();
                        if (body != null && body.getStatus() == 0) {
                            gainToken = body.getData();
                            fillscholarshipTask(body.getData());
                        } else if (body != null && body.getStatus() == 100008) {
                            LoginExpiredDialog.showLoginExpiredDialog(mContext);
                        } else if (body != null) {
                            ToastUtils.show(body.getMsg());
                        }
                        // Set on every success path so chechLoadFinish can end the refresh even
                        // when the status is not a success.
                        loadGainTokenFinish = true;
                        chechLoadFinish();
                    }

                    @Override
                    public void onError(Response<GainTokenEntity> response) {
                        super.onError(response);
                        loadGainTokenFinish = true;
                        chechLoadFinish();
                    }

                    @Override
                    public boolean isBackGroundTast() {
                        return true;
                    }
                });
    }

    //签到
    private void loadSignUserInfoData() {
        OkGo.<ScholarshipAndSignInfoEntity>get(Constant.SCHOLARSHIP_AND_SIGN_INFO_URL)
                .tag(this)
                .execute(new JsonCallback<ScholarshipAndSignInfoEntity>() {
                    @Override
                    public void onSuccess(Response<ScholarshipAndSignInfoEntity> response) {
                        ScholarshipAndSignInfoEntity body = response.body();
                        // Same status handling as getGainToken, but it uses the codes from
                        // Constant.
                        if (body != null && body.getStatus() == Constant.STATUS_SUCCESS) {
                            signInfo = body.getData();
                            fillScholarshipInfo(body.getData());
                            ScholarshipAndSignInfoEntity.DataBean data = body.getData();
                            // The sign section is shown only when the payload carries sign data;
                            // without it the section keeps its previous visibility and the grid
                            // keeps its previous list.
                            if (data != null && body.getData().getUserSignData() != null) {
                                llSign.setVisibility(View.VISIBLE);
                                mAdapter.setNewData(body.getData().getUserSignData().getUserSignInfo());
                            }
                            // Picks the reward text from the first entry flagged as today. For
                            // example, with seven entries where today is index 3 and already
                            // signed, index 4's integral is shown as tomorrow's reward. If today
                            // is the last entry (index 6), the index wraps to 0. If today is not
                            // yet signed, today's own integral is shown. If no entry is flagged as
                            // today, tv_tomorrow keeps its old text.
                            List<ScholarshipAndSignInfoEntity.DataBean.UserSignInfoBean> infoBeen =
                                    data != null && data.getUserSignData() != null
                                            ? data.getUserSignData().getUserSignInfo() : null;
                            if (infoBeen != null) {
                                for (int i = 0; i < infoBeen.size(); i++) {
                                    if (infoBeen.get(i).getIs_today() == 1) {
                                        if (infoBeen.get(i).getIs_sign() == 1) {
                                            // 今日已签到时显示下一天的奖励，最后一天则显示第一天
                                            int index = 0;
                                            if (i < infoBeen.size() - 1) {
                                                index = i + 1;
                                            }
                                            // TextHighlighter colours the "<integral>奖学金" part of
                                            // the sentence in #FF4400.
                                            TextHighlighter textHighlighter = new TextHighlighter(mContext, "明日签到获得" + infoBeen.get(index).getIntegral() + "奖学金", infoBeen.get(index).getIntegral() + "奖学金", Color.parseColor("#FF4400"));
                                            tv_tomorrow.setText(textHighlighter.highlightFirst().getSpannable());
                                        } else {
                                            int index = i;
                                            TextHighlighter textHighlighter = new TextHighlighter(mContext, "今日签到获得" + infoBeen.get(index).getIntegral() + "奖学金", infoBeen.get(index).getIntegral() + "奖学金", Color.parseColor("#FF4400"));
                                            tv_tomorrow.setText(textHighlighter.highlightFirst().getSpannable());
                                        }
                                        break;
                                    }
                                }
                            }
                        } else if (body != null && body.getStatus() == Constant.STATUS_LOGIN_EXPIRED) {
                            LoginExpiredDialog.showLoginExpiredDialog(mContext);
                        } else if (body != null) {
                            ToastUtils.show(body.getMsg());
                        }
                        // Set after every success callback, whatever the status, so the refresh
                        // cannot stay open.
                        loadSignFinish = true;
                        chechLoadFinish();
                    }

                    @Override
                    public void onError(Response<ScholarshipAndSignInfoEntity> response) {
                        super.onError(response);
                        loadSignFinish = true;
                        chechLoadFinish();
                    }
                });
    }

    /**
     * 填充数据
     */
    private void fillscholarshipTask(GainTokenEntity.DataBean dataBean) {
        // For a count of 15, the text reads "今日已累计获得15奖学金" with "15奖学金" highlighted in #FF4A3A.
        String contentStr = "今日已累计获得" + dataBean.getGetTokenCount() + "奖学金";
        String keyWord = dataBean.getGetTokenCount() + "奖学金";
        int color = Color.parseColor("#FF4A3A");
        TextHighlighter textHighlighter = new TextHighlighter(mContext, contentStr, keyWord, color);
        today.setText(textHighlighter.highlightFirst().getSpannable());

        // The four task descriptions come straight from the server payload.
        freeTv.setText(dataBean.getStudy_free_text());
        shareTv.setText(dataBean.getShare_text());
        inviteTv.setText(dataBean.getInvite_text());
        buyTv1.setText(dataBean.getPay_text());
    }

    /**
     * 填充数据
     */
    private void fillScholarshipInfo(ScholarshipAndSignInfoEntity.DataBean dataBean) {
        // A null payload leaves the previously shown balances in place.
        if (dataBean != null) {
            credits.setText(dataBean.getToken());
            tvCanWithdrawValue.setText(dataBean.getScholarship());
            applyCredits.setText(dataBean.getAmountTotal());
        }
    }

    private void chechLoadFinish() {
        // Whichever request finishes second ends the refresh; the first one to finish does nothing
        // here.
        if (loadSignFinish && loadGainTokenFinish) {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * Delivered on the main thread, so loadData can touch views directly; any EditMyselfInfoEvent
     * triggers a full reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EditMyselfInfoBusBus(EditMyselfInfoEvent event) {
        loadData();
    }

    /**
     * 签到方法
     */
    private void doSignUser() {
        // A successful sign-in triggers loadSignUserInfoData so the grid and tomorrow's text show
        // the new state. The popup then shows "+reward" at the bottom of the activity's decor
        // view.
        OkGo.<DoSignEntity>post(Constant.DO_SIGN_URL)
                .tag(this)
                .execute(new JsonCallback<DoSignEntity>() {
                    @Override
                    public void onSuccess(Response<DoSignEntity> response) {
                        DoSignEntity body = response.body();
                        if (body.getStatus() == Constant.STATUS_SUCCESS) {
                            String sign_reward = body.getData().getSign_reward();
                            loadSignUserInfoData();
                            popContent.setText("+" + sign_reward);

                            if (popupWindow == null) return;
                            popupWindow.update();
                            popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                            // The window is dimmed to 0.6 only if the popup actually appeared; the
                            // dismiss listener restores it to 1.
                            if (popupWindow.isShowing())
                                ScreenUtils.setWindowAlpha(getActivity().getWindow(), 0.6f);

                        } else if (body.getStatus() == Constant.STATUS_LOGIN_EXPIRED) {
                            LoginExpiredDialog.showLoginExpiredDialog(mContext);
                        } else {
                            ToastUtils.show(body.getMsg());
                        }
                    }
                });
    }

    /**
     * Builds the sign-in success popup once; the back and acknowledge buttons both simply dismiss
     * it.
     */
    private void initSignSuccessView() {
        popupView = View.inflate(mContext, R.layout.pop_sign_success, null);
        popBack = popupView.findViewById(R.id.pop_sign_success_back);
        popKnow = popupView.findViewById(R.id.pop_sign_success_know);
        popContent = (TextView) popupView.findViewById(R.id.pop_sign_success_num);
        popBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
        popKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        // The popup spans the full width of the default display and matches the parent's height.
        int width = wm.getDefaultDisplay().getWidth();
        popupWindow = new PopupWindow(popupView, width, ViewGroup.LayoutParams.MATCH_PARENT);
        // A background drawable is set, here fully transparent, so that the popup can be dismissed
        // by touching outside it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Every dismiss path, whether a button, an outside touch or the back key, runs through
        // here and undoes the 0.6 dimming from doSignUser.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ScreenUtils.setWindowAlpha(getActivity().getWindow(), 1f);
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_add_credits;
    }

    /**
     * Renders one sign-in day per cell in one of three styles: signed, today but not yet signed,
     * or another unsigned day.
     */
    class SignAdapter extends BaseQuickAdapter<ScholarshipAndSignInfoEntity.DataBean.UserSignInfoBean, BaseViewHolder> {

        public SignAdapter(int layoutResId, @Nullable List<ScholarshipAndSignInfoEntity.DataBean.UserSignInfoBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ScholarshipAndSignInfoEntity.DataBean.UserSignInfoBean item) {
            TextView tv_c = helper.getView(R.id.item_sign_in_num);
            ImageView img_c = helper.getView(R.id.item_sign_in_img);
            LinearLayout ll_c = helper.getView(R.id.item_sign_in_ll);
            ImageView iv_c = helper.getView(R.id.iv_click_sign);
            // A signed state takes precedence over is_today. Each branch sets the colour, image,
            // background, label and click hint, so a recycled cell keeps nothing from the item it
            // showed before.
            if (item.getIs_sign() == 1) {
                tv_c.setTextColor(Color.parseColor("#FF7E02"));
                img_c.setImageResource(R.mipmap.sign_new_check);
                ll_c.setBackgroundResource(R.drawable.shape_sign_in_press);
                helper.setText(R.id.item_sign_in_time, "已签到");
                helper.setTextColor(R.id.item_sign_in_time, Color.parseColor("#FF7E02"));
                iv_c.setVisibility(View.INVISIBLE);
            } else {
                // Only today's unsigned cell shows the click hint and the label "今天"; other
                // unsigned days show their date instead.
                if (item.getIs_today() == 1) {
                    tv_c.setTextColor(Color.parseColor("#ffffff"));
                    img_c.setImageResource(R.mipmap.sign_uncheck_today);
                    ll_c.setBackgroundResource(R.drawable.shape_sign_in_today);
                    helper.setText(R.id.item_sign_in_time, "今天");
                    helper.setTextColor(R.id.item_sign_in_time, Color.parseColor("#666666"));
                    iv_c.setVisibility(View.VISIBLE);
                } else {
                    tv_c.setTextColor(Color.parseColor("#999999"));
                    img_c.setImageResource(R.mipmap.sign_uncheck);
                    ll_c.setBackgroundResource(R.drawable.shape_sign_in_normal);
                    helper.setText(R.id.item_sign_in_time, item.getDate());
                    helper.setTextColor(R.id.item_sign_in_time, Color.parseColor("#666666"));
                    iv_c.setVisibility(View.INVISIBLE);
                }
            }
            // Every cell, whatever its state, shows the reward as "+integral" and its date_str.
            tv_c.setText("+" + item.getIntegral());
            helper.setText(R.id.item_date, item.getDate_str());
        }
    }
}
