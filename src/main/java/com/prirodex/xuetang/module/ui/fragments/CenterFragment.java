/*
 * Shows a user's study center: the level header, a progress bar toward the next level, study
 * totals and a paged list of recently bought courses. lazyFetchData sets up the presenter, the
 * adapter and the load-more listener. After that, onStart, onResume and the two EventBus handlers
 * call loadUserGather for the header and loadLateBuy for the list; both are OkGo POSTs tagged with
 * this fragment. loadLateBuy shares the page and loadMore fields with the load-more listener and
 * onLoadfinish, so a failed page can be rolled back. When the user is logged out, the event
 * handlers reset every header view to zero and clear the list.
 */
package com.prirodex.xuetang.module.ui.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.moos.library.HorizontalProgressView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.api.constant.ApiConfig;
import com.prirodex.xuetang.api.constant.Constant;
import com.prirodex.xuetang.module.base.BaseFragment;
import com.prirodex.xuetang.module.base.JsonCallback;
import com.prirodex.xuetang.module.entity.CenterEntity;
import com.prirodex.xuetang.module.entity.CourseBean;
import com.prirodex.xuetang.module.entity.LanguagePackageTable;
import com.prirodex.xuetang.module.entity.LateBuyEntity;
import com.prirodex.xuetang.module.entity.MineEntity;
import com.prirodex.xuetang.module.entity.StudyCenterBean;
import com.prirodex.xuetang.module.eventbus.AddVideoSeerecordEvent;
import com.prirodex.xuetang.module.eventbus.EditMyselfInfoEvent;
import com.prirodex.xuetang.module.persenter.MinePresenter;
import com.prirodex.xuetang.module.ui.activitys.MainActivity;
import com.prirodex.xuetang.module.ui.activitys.PassLoginActivity;
import com.prirodex.xuetang.module.ui.activitys.WebViewActivity;
import com.prirodex.xuetang.module.view.MineView;
import com.prirodex.xuetang.quvideo.QuVideoActivity;
import com.prirodex.xuetang.utils.ActivityUtils;
import com.prirodex.xuetang.utils.AnalyticsUtils;
import com.prirodex.xuetang.utils.AppPrefs;
import com.prirodex.xuetang.utils.DensityUtils;
import com.prirodex.xuetang.utils.GlideImageUtils;
import com.prirodex.xuetang.utils.LanguagePackageManager;
import com.prirodex.xuetang.utils.LogUtils;
import com.prirodex.xuetang.utils.LoginExpiredDialog;
import com.prirodex.xuetang.utils.ProgressDialogUtils;
import com.prirodex.xuetang.utils.TextHighlighter;
import com.prirodex.xuetang.utils.ToastUtils;
import com.prirodex.xuetang.utils.UserManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements MineView so that MinePresenter can hand the user profile to showData; the loading and
 * error callbacks of that interface do nothing here.
 */
public class CenterFragment extends BaseFragment implements MineView {
    @BindView(R.id.center_level_tv)
    TextView levelTv;
    @BindView(R.id.center_level_content_tv)
    TextView levelContentTv;
    @BindView(R.id.center_need)
    TextView need;
    @BindView(R.id.center_ruler)
    TextView ruler; //晋升规则
    @BindView(R.id.center_progress)
    HorizontalProgressView progress;
    @BindView(R.id.center_content_tv)
    TextView contentTv;
    @BindView(R.id.center_small_lv)
    TextView smallLv;   //当前
    @BindView(R.id.center_big_lv)
    TextView bigLv; //下一级
    @BindView(R.id.center_sign_number)
    TextView signNumber;
    @BindView(R.id.center_study_time)
    TextView studyTime;
    @BindView(R.id.center_study_number)
    TextView studyNumber;
    @BindView(R.id.center_buy_rv)
    RecyclerView buyRv;
    /**
     * Null until lazyFetchData creates it, which is why the event handlers check it before
     * clearing the list.
     */
    private CenterBuyAdapter buyAdapter;
    @BindView(R.id.study_center_refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * True only while a load-more request is in flight. onSuccess uses it to choose between
     * appending and replacing, and onLoadfinish resets it to false.
     */
    private boolean loadMore = false;
    /**
     * One-based page number sent to the recent-purchase request. It is raised before a load-more
     * request and lowered again when that request fails, so it keeps naming the last page that
     * loaded.
     */
    private int page = 1;
    /**
     * Page size sent as the "limit" parameter; onSuccess compares the returned count against the
     * same value, 20, to decide whether more pages exist.
     */
    private int limit = 20;
    /**
     * List placeholder built in lazyFetchData; the adapter shows it whenever the course list is
     * empty.
     */
    private View empty;
    @BindView(R.id.center_sign_ll)
    LinearLayout signLL;
    private Gson gson;
    /**
     * Language-pack texts for this screen. This can stay null, so every reader checks it and falls
     * back to fixed Chinese strings.
     */
    private StudyCenterBean studyCenter;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_course)
    TextView tvCourse;
    private ProgressDialogUtils progressDialogUtils;

    /**
     * 为视图设置语言包文字
     */
    @Override
    protected void setLanguageData() {
        LanguagePackageTable languagePackageTable = LanguagePackageManager.getInstance().getTable();
        // With no table loaded, the views keep the text from the layout, and studyCenter stays
        // null until lazyFetchData tries again.
        if (languagePackageTable != null) {
            LogUtils.log("CenterFragment", "LanguagePackageEntity!=null:" + languagePackageTable);
            studyCenter = languagePackageTable.studyCenter.getTarget();
            ruler.setText(studyCenter.study_levelup_tip_c);
            tvSign.setText(studyCenter.study_sign_total);
            tvTime.setText(studyCenter.study_studytime_total);
            tvCourse.setText(studyCenter.study_studycurriculum_total);
        } else {
            LogUtils.log("CenterFragment", "LanguagePackageEntity==null:" + languagePackageTable);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_study_center;
    }

    @Override
    protected void initView(LayoutInflater inflater) {
        super.initView(inflater);
        setLanguageData();
        progressDialogUtils = new ProgressDialogUtils(mContext);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EditMyselfInfoBusBus(EditMyselfInfoEvent event) {
        LogUtils.log("userAvatar", "EditMyselfInfoBusBus:收到消息");
        if (AppPrefs.isLoggedIn(mContext)) {
            // mPresenter is null until lazyFetchData runs, so an event that arrives earlier skips
            // the profile reload.
            if (mPresenter != null) {
                mPresenter.getData(ApiConfig.token);
            }
            // Clearing loadMore and going back to page 1 makes loadLateBuy replace the list
            // through setNewData instead of appending.
            loadMore = false;
            page = 1;
            loadLateBuy();
            loadUserGather();
        } else {
            // Logged-out state: every header value is reset to zero so no previous user's numbers
            // stay on screen.
            progress.setProgress(0);
            // initData moved this label along the bar; setX(0) moves it back to the left edge.
            contentTv.setX(0);
            contentTv.setText("0");
            // studyCenter may still be null here, and then the fixed Chinese template is used. The
            // logged-out view shows a still-need value of 0 inside the template.
            String content = studyCenter != null ? studyCenter.study_levelup_tip_a + "0" + studyCenter.study_levelup_tip_b : "晋升还需0学习力";
            // TextHighlighter colours the first "0" in the sentence with #DEB96F, matching how
            // initData highlights the real still-need value.
            SpannableStringBuilder pc = new TextHighlighter(mContext, content, "0", Color.parseColor("#DEB96F"))
                    .highlightFirst()
                    .getSpannable();
            need.setText(pc);
            studyTime.setText("0h0m");
            // The unit suffix comes from the language pack when it is non-empty; otherwise the
            // Chinese unit is used.
            signNumber.setText(studyCenter != null && !TextUtils.isEmpty(studyCenter.study_sign_total_unit) ? "0" + studyCenter.study_sign_total_unit : "0次");
            studyNumber.setText(studyCenter != null && !TextUtils.isEmpty(studyCenter.study_studycurriculum_total_unit) ? "0" + studyCenter.study_studycurriculum_total_unit : "0门");
            levelTv.setText("Lv0");
            levelContentTv.setText("/学民");
            if (buyAdapter != null) {
                // Passing null empties the adapter's data, so the empty view built in
                // lazyFetchData is shown.
                buyAdapter.setNewData(null);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAddVideoSeerecordEvent(AddVideoSeerecordEvent event) {
        LogUtils.log("userAvatar", "EditMyselfInfoBusBus:收到消息");
        if (AppPrefs.isLoggedIn(mContext)) {
            if (mPresenter != null) {
                mPresenter.getData(ApiConfig.token);
            }
            loadMore = false;
            page = 1;
            loadLateBuy();
            loadUserGather();
        } else {
            progress.setProgress(0);
            contentTv.setX(0);
            contentTv.setText("0");
            String content = studyCenter != null ? studyCenter.study_levelup_tip_a + "0" + studyCenter.study_levelup_tip_b : "晋升还需0学习力";
            SpannableStringBuilder pc = new TextHighlighter(mContext, content, "0", Color.parseColor("#DEB96F"))
                    .highlightFirst()
                    .getSpannable();
            need.setText(pc);
            signNumber.setText(studyCenter != null && !TextUtils.isEmpty(studyCenter.study_sign_total_unit) ? "0" + studyCenter.study_sign_total_unit : "0次");
            studyNumber.setText(studyCenter != null && !TextUtils.isEmpty(studyCenter.study_studycurriculum_total_unit) ? "0" + studyCenter.study_studycurriculum_total_unit : "0门");
            studyTime.setText("0h0m");
            levelTv.setText("Lv0");
            levelContentTv.setText("/学民");
            if (buyAdapter != null) {
                buyAdapter.setNewData(null);
            }
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // The @Subscribe handlers above receive nothing until this registration runs.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    protected void lazyFetchData() {
        super.lazyFetchData();
        // If setLanguageData found no table during initView, studyCenter is still null and is
        // filled here when a table is available.
        if (studyCenter == null && LanguagePackageManager.getInstance().getTable() != null) {
            studyCenter = LanguagePackageManager.getInstance().getTable().studyCenter.getTarget();
        }
        LogUtils.log("CenterFragment", "LanguagePackageEntity.StudyCenter:" + studyCenter);
        mPresenter = new MinePresenter(this, this.getClass());
        // The token is copied into the shared ApiConfig.token before the first profile request,
        // which reads it.
        ApiConfig.token = AppPrefs.getString2(mContext, "token");
        mPresenter.getData(ApiConfig.token);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        buyRv.setLayoutManager(manager);
        // The adapter starts with an empty list; loadLateBuy fills it later.
        buyAdapter = new CenterBuyAdapter(R.layout.item_center, new ArrayList<>());
        buyRv.setAdapter(buyAdapter);
        buyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AnalyticsUtils.onEvent("courselist", "click");
                // The player receives the whole loaded list and the tapped index, not just the
                // single course.
                QuVideoActivity.startWithCourses(mContext, buyAdapter.getData(),position);
            }
        });

        // Pull-to-refresh is never used. Load-more stays off until onSuccess receives a full page
        // of 20.
        refreshLayout.setEnableRefresh(false);
        setLoadMoreEnable(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // loadMore is set and page is advanced before the request, so onSuccess appends
                // the rows, and a failure can undo the increment, for example page 2 falling back
                // to 1.
                loadMore = true;
                page++;
                loadLateBuy();
            }
        });
        // Inflated with no parent. The background is made transparent and the action button is
        // hidden, leaving only the image and the message.
        empty = View.inflate(mContext, R.layout.activity_base_empty, null);
        TextView content = empty.findViewById(R.id.base_empty_content);
        LinearLayout ll = empty.findViewById(R.id.base_empty_ll);
        ll.setBackgroundColor(getResources().getColor(R.color.transparent));
        ImageView img = empty.findViewById(R.id.base_empty_img);
        img.setImageResource(R.mipmap.empty_course);
        content.setText("还没有学习过的课程呦 马上开启你的学习之旅吧");
        TextView go = empty.findViewById(R.id.base_empty_go);
        go.setVisibility(View.GONE);
        buyAdapter.setEmptyView(empty);


        //设置点击事件
        levelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping either level label opens the login screen only when no one is logged in;
                // when logged in, the tap does nothing.
                if (!AppPrefs.isLoggedIn(mContext)) {
                    ActivityUtils.startActivity(mContext, PassLoginActivity.class);//注册登录界面
                }
            }
        });
        levelContentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppPrefs.isLoggedIn(mContext)) {
                    ActivityUtils.startActivity(mContext, PassLoginActivity.class);//注册登录界面
                }
            }
        });


        //设置进度条
        progress.setProgressViewUpdateListener(new HorizontalProgressView.HorizontalProgressUpdateListener() {


            @Override
            public void onHorizontalProgressStart(View view) {
            }

            @Override
            public void onHorizontalProgressUpdate(View view, float progress) {
            }

            @Override
            public void onHorizontalProgressFinished(View view) {
            }
        });

    }

    /**
     * 最近购买
     */
    private void loadLateBuy() {
        // Requests one page of recent purchases. tag(this) groups the request under this fragment
        // in OkGo.
        PostRequest request = OkGo.post(Constant.LATE_BUY_URL).tag(this);
        request.params("page", page);
        request.params("limit", limit);
        request.execute(new JsonCallback<LateBuyEntity>() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<LateBuyEntity> response) {
                LateBuyEntity lateBuyEntity = response.body();
                // Status 0 is success; any other status leaves the list unchanged.
                if (lateBuyEntity.getStatus() == 0) {
                    if (loadMore) {
                        buyAdapter.addData(lateBuyEntity.getData().getCurriculumList());
                    } else {
                        buyAdapter.setNewData(lateBuyEntity.getData().getCurriculumList());
                    }
                    // A page shorter than 20 is treated as the last one. For example, 20 rows keep
                    // load-more on, while 7 rows turn it off.
                    if (lateBuyEntity.getData().getCurriculumList().size() < 20) {
                        setLoadMoreEnable(false);
                    } else {
                        setLoadMoreEnable(true);
                    }

                } else if (lateBuyEntity.getStatus() == 100008) {
                    LoginExpiredDialog.showLoginExpiredDialog(mContext);
                } else {
                    ToastUtils.show(lateBuyEntity.getMsg());
                }
                // A failed load-more gives back its page increment, so the next pull asks for the
                // same page again.
                if (lateBuyEntity.getStatus() != 0 && loadMore) {
                    page--;
                }
                // This runs on every path, so the load-more spinner always stops.
                onLoadfinish();
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<LateBuyEntity> response) {
                // On a network or parse failure, the same page rollback and spinner stop apply as
                // for a non-zero status.
                super.onError(response);
                if (loadMore) {
                    page--;
                }
                onLoadfinish();
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start reloads the profile, the header and the first page of the list for a
        // logged-in user; nothing happens when logged out.
        if (AppPrefs.isLoggedIn(mContext)) {
            if (mPresenter != null) {
                // The host must be MainActivity; any other activity would make this cast throw
                // ClassCastException.
                int messageNum = ((MainActivity) mContext).messageNum;
                ApiConfig.token = AppPrefs.getString2(mContext, "token");
                mPresenter.getData(ApiConfig.token);
                LogUtils.log("login", "MineFragment:getData");
            }
            //获取用户的课程信息
            loadUserGather();
            // Going back to page 1 makes the list restart from its first page.
            page = 1;
            loadLateBuy();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields through CenterFragment_ViewBinding once the base class has
        // inflated the layout; before this, those fields are null.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On a normal start, both onStart and onResume run, so the header request is sent from
        // each.
        if (AppPrefs.isLoggedIn(mContext)) {
            loadUserGather();
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Created in lazyFetchData; it calls back into showData with the profile result.
     */
    private MinePresenter mPresenter;

    @Override
    public void showErrorMessage() {
    }

    @Override
    public void showData(MineEntity data) {
        // Status 0 caches the profile as JSON under "userInfo" and saves it through UserManager.
        // 100008 shows the login-expired dialog. Any other status clears the stored login.
        if (data.getStatus() == 0) {
            //存储到本地
            gson = new Gson();
            String info = gson.toJson(data);
            AppPrefs.putString(mContext, "userInfo", info);
            Log.d("tag", "userInfo存储数据成功:" + info);

            //保存登录信息
            initUserData(data);
        } else if (data.getStatus() == 100008) {
            LoginExpiredDialog.showLoginExpiredDialog(mContext);
        } else {
            LogUtils.log("userAvatar", "showData:10007");
            UserManager.clearLogin(mContext);
        }

    }

    private void initUserData(MineEntity data) {
        // The profile is saved only when the response carries a data object.
        if (data.getData() != null) {
            UserManager.saveUserInfo(data);
        }
    }

    @Override
    public void showFailureMessage(String error) {
    }

    /**
     * POSTs with no parameters and handles only onSuccess; failures go to JsonCallback's own
     * onError.
     */
    private void loadUserGather() {
        PostRequest request = OkGo.post(Constant.USER_GATHER_URL).tag(this);
        request.execute(new JsonCallback<CenterEntity>() {

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<CenterEntity> response) {
                CenterEntity body = response.body();
                if (body.getStatus() == 0) {
                    initData(body.getData());
                } else if (body.getStatus() == 100008) {
                    LoginExpiredDialog.showLoginExpiredDialog(mContext);
                } else {
                    ToastUtils.show(body.getMsg());
                }
            }
        });
    }

    /**
     * 获取数据设置头部
     */
    private void initData(CenterEntity.DataBean data) {
        smallLv.setText(data.getUser_grade());
        bigLv.setText(data.getNext_grade());
        levelTv.setText(data.getUser_grade());
        levelContentTv.setText("/" + data.getUser_grade_title());
        String content;
        if (studyCenter != null) {
            // Builds the sentence around the still-need value and highlights its first occurrence.
            // For example, "120" gives "晋升还需120学习力" with "120" coloured.
            content = studyCenter.study_levelup_tip_a + data.getStill_need_to() + studyCenter.study_levelup_tip_b;
        } else {
            content = "晋升还需" + data.getStill_need_to() + "学习力";
        }
        SpannableStringBuilder pc = new TextHighlighter(mContext, content, data.getStill_need_to(), Color.parseColor("#DEB96F"))
                .highlightFirst()
                .getSpannable();
        need.setText(pc);
        // Unlike the logged-out reset, these counts always use the fixed Chinese units, whatever
        // the language pack says.
        signNumber.setText(data.getYesterdayTotal() + "次");
        studyTime.setText(data.getStudyCurriculumTime());
        studyNumber.setText(data.getCurriculumTotal() + "门");
        // The rule link's listener is set again on each header load; the newest listener replaces
        // the previous one.
        ruler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsUtils.onEvent("promotion", "click");
                WebViewActivity.startMe(mContext, Constant.PROMOTION_RULE_URL, "");  //规则地址
            }
        });
        //进度条长度变化
        String learning_ability = data.getLearning_ability();
        String stillNeed = data.getStill_need_to(); //距离
        String maxi_experience = data.getMaxi_experience();
        String mini_experience = data.getMini_experience();
        // Bar percent = (learning_ability − mini_experience) / (maxi_experience − mini_experience)
        // × 100. With min 100, max 300 and learning 150, this gives 50 / 200 × 100 = 25.
        // learning_ability and mini_experience must parse as integers, or Integer.valueOf throws
        // NumberFormatException.
        Float i = Float.valueOf(maxi_experience) - Float.valueOf(mini_experience);
        int need = Integer.valueOf(learning_ability) - Integer.valueOf(mini_experience);
        // i is a Float, so the int need is promoted to float and the division keeps its fraction
        // instead of truncating to 0.
        Float precent = need / i * 100;
        LogUtils.log("centerFragment", "precent：need / i * 100 " + precent + " need:" + need + " i:" + i);
        contentTv.setText(" " + learning_ability + " ");
        progress.setProgress(precent);
        // getWidth is 0 before the bar has been laid out, and then the label sits only at the 16dp
        // inset.
        int width = progress.getWidth();
        if (precent != 0) {
            // Places the value label at the matching point along the bar. For example, a width of
            // 600px and 25 percent give x = 150, plus a 16dp inset.
            float x = (width / 100F) * precent;
            float newX = x + DensityUtils.dp2px(mContext, 16.0F);
            contentTv.setX(newX);
            LogUtils.log("centerFragment", "contentTv:x" + newX);
        } else {
            contentTv.setX(DensityUtils.dp2px(mContext, 16.0F));
        }
    }

    /**
     * An inner, non-static class so that convert can read the fragment's studyCenter and mContext.
     */
    public class CenterBuyAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {
        public CenterBuyAdapter(int layoutResId, @Nullable List<CourseBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CourseBean item) {
            helper.setText(R.id.item_center_title, item.title + "");    //标题
            helper.setText(R.id.item_center_teacher, item.teacher_name + " · " + item.graduate);  //老师
            helper.setText(R.id.item_center_study_number, item.study_number + "人学过");    //人
            // Values from 1 to 99 show the green "studied N%" text. Exactly 0 shows "not studied".
            // Anything else, including 100, higher values or negative values, shows "finished".
            if (item.percent > 0 && item.percent < 100) {
                helper.setText(R.id.item_center_precent, "已学习:" + item.percent + "%");
                helper.setTextColor(R.id.item_center_precent, Color.parseColor("#2CC17B"));
            } else if (item.percent == 0) {
                helper.setText(R.id.item_center_precent, "未学习");
                helper.setTextColor(R.id.item_center_precent, Color.parseColor("#8A8E95"));
            } else {
                helper.setText(R.id.item_center_precent, "已学完");
                helper.setTextColor(R.id.item_center_precent, Color.parseColor("#8A8E95"));
            }
            // If studyCenter is not set or the language pack has no buy label, the Chinese
            // default is used.
            helper.setText(R.id.item_center_date, (studyCenter != null && !TextUtils.isEmpty(studyCenter.study_buy) ? studyCenter.study_buy : "购买 ") + item.pay_time);    //购买时间
            // Loads the course cover into the row's image as a rounded image.
            GlideImageUtils.loadRoundImage(mContext, item.picture, (ImageView) helper.getView(R.id.item_center_img)); //图片
        }
    }

    private void onLoadfinish() {
        // Acts only for load-more requests; a first-page load has no spinner to stop. Resetting
        // loadMore makes the next plain load replace the list.
        if (loadMore) {
            refreshLayout.finishLoadMore();
            loadMore = false;
        }
    }

    /**
     * 设置上啦加载更多
     */
    private void setLoadMoreEnable(boolean enable) {

        // Toggles the pull-up load-more gesture; onSuccess enables it only after a full page.
        refreshLayout.setEnableLoadMore(enable);

    }
}
