/*
 * Builds the home screen: a scroll view of course sections (credits news, today's recommendation,
 * free, newest, classic, small courses and VIP goods) filled from the presenter through the
 * CourseView callbacks. Each successful home response is saved as JSON in preferences and drawn by
 * initAdapter. The same saved copy is read and drawn once the adapters exist, so the screen has
 * content before the network replies. The classic list is fetched on its own, ten items per page,
 * and switches the refresh layout's load-more on or off. Scroll position and banner paging
 * together pick the title bar color, and show/hide callbacks pause timers and log the time spent
 * on screen.
 */
package com.prirodex.xuetang.module.ui.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.api.constant.Constant;
import com.prirodex.xuetang.module.base.BaseFragment;
import com.prirodex.xuetang.module.base.JsonCallback;
import com.prirodex.xuetang.module.entity.CourseBean;
import com.prirodex.xuetang.module.entity.CourseEntity;
import com.prirodex.xuetang.module.entity.HighEntity;
import com.prirodex.xuetang.module.entity.IndexBean;
import com.prirodex.xuetang.module.entity.LanguagePackageTable;
import com.prirodex.xuetang.module.eventbus.EditMyselfInfoEvent;
import com.prirodex.xuetang.module.persenter.CoursePresenter;
import com.prirodex.xuetang.module.ui.activitys.ClassicCourseActivity;
import com.prirodex.xuetang.module.ui.activitys.CzActivity;
import com.prirodex.xuetang.module.ui.activitys.FreeActivity;
import com.prirodex.xuetang.module.ui.activitys.LittleFineActivity;
import com.prirodex.xuetang.module.ui.activitys.MainActivity;
import com.prirodex.xuetang.module.ui.activitys.NewCourseActivity;
import com.prirodex.xuetang.module.ui.activitys.PassLoginActivity;
import com.prirodex.xuetang.module.ui.activitys.SearchCurriculumActivity;
import com.prirodex.xuetang.module.ui.activitys.VipProduceListActivity;
import com.prirodex.xuetang.module.ui.adapter.CourseAdapter;
import com.prirodex.xuetang.module.ui.adapter.CreditsNewsAdapter;
import com.prirodex.xuetang.module.ui.adapter.HomeBannerHolder;
import com.prirodex.xuetang.module.ui.adapter.HomeFlashSaleHolder;
import com.prirodex.xuetang.module.ui.dialog.HomeDialogMgr;
import com.prirodex.xuetang.module.view.CourseView;
import com.prirodex.xuetang.module.view.CreditsNewsBanner;
import com.prirodex.xuetang.quvideo.QuVideoActivity;
import com.prirodex.xuetang.utils.LanguagePackageManager;
import com.prirodex.xuetang.utils.AnalyticsUtils;
import com.prirodex.xuetang.utils.AppPrefs;
import com.prirodex.xuetang.utils.LoginExpiredDialog;
import com.prirodex.xuetang.utils.ToastUtils;
import com.prirodex.xuetang.utils.DensityUtils;
import com.prirodex.xuetang.utils.GlideImageUtils;
import com.prirodex.xuetang.utils.MessageJumpUtils;
import com.prirodex.xuetang.utils.ActivityUtils;
import com.prirodex.xuetang.utils.titlebar.TitleBarUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Works as the CourseView for a CoursePresenter: the presenter delivers home data to showData or
 * showFailureMessage, and this fragment turns that data into section visibility, adapter contents
 * and click handlers.
 */
public class NewHomeFragment extends BaseFragment implements CourseView {

    @BindView(R.id.banner_credits_news)
    CreditsNewsBanner bannerCreditsNews;
    @BindView(R.id.rl_grab)
    View rlFlashSale;
    @BindView(R.id.ll_recommend_today)
    LinearLayout llRecommendToday;
    @BindView(R.id.home_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.view_status_bar)
    View statusBar;
    @BindView(R.id.ll_credits_news)
    LinearLayout ll_credits_news;
    @BindView(R.id.ll_home_free)
    LinearLayout ll_home_free;
    @BindView(R.id.ll_home_new)
    LinearLayout ll_home_new;
    @BindView(R.id.ll_home_high)
    LinearLayout ll_home_high;
    @BindView(R.id.ll_little_course)
    LinearLayout ll_little_course;
    @BindView(R.id.home_recharge_banner)
    ImageView ivRechargeBanner;
    @BindView(R.id.home_img)
    ImageView imageView;
    @BindView(R.id.tv_get_credits)
    TextView tvGetCredits;
    @BindView(R.id.home_search)
    TextView searchLinear;
    @BindView(R.id.home_scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.home_teacherRecyclerView)
    RecyclerView schoolRecyclerView;
    @BindView(R.id.home_freeRecyclerView)
    RecyclerView freeRecyclerView;
    @BindView(R.id.home_newRecyclerView)
    RecyclerView newRecyclerView;
    @BindView(R.id.home_highRecyclerView)
    RecyclerView highRecyclerView;
    @BindView(R.id.home_littleRecyclerView)
    RecyclerView recycleLittle;
    @BindView(R.id.home_logo)
    ImageView logo;
    @BindView(R.id.home_linear)
    LinearLayout linearLayout;
    @BindView(R.id.home_headBanner)
    BGABanner headBanner;
    @BindView(R.id.home_freeMore)
    LinearLayout freeMore;
    @BindView(R.id.home_newMore)
    LinearLayout newMore;
    @BindView(R.id.home_highMore)
    LinearLayout highMore;
    @BindView(R.id.home_littleMore)
    LinearLayout littleMore;
    @BindView(R.id.home_jxj)
    ImageView jxj;
    @BindView(R.id.ll_error)
    LinearLayout ll_error;
    /**
     * Background image behind the head banner; setTitleColor paints it with the same color as the
     * title bar so the two blend.
     */
    @BindView(R.id.home_banner_bg)
    ImageView linearLayout1;
    @BindView(R.id.tv_highMore)
    TextView tv_high_more;
    @BindView(R.id.tv_free_title)
    TextView tv_free_title;
    @BindView(R.id.tv_little_title)
    TextView tv_little_title;
    @BindView(R.id.tv_new_title)
    TextView tv_new_title;
    @BindView(R.id.tv_recommend_title)
    TextView tv_recommend_title;
    @BindView(R.id.home_recommend_replace)
    LinearLayout recommendReplace;
    @BindView(R.id.home_recommend_replaceTv)
    TextView tv_replace;
    @BindView(R.id.home_recommend_rv)
    RecyclerView recommendRv;
    @BindView(R.id.tv_newMore)
    TextView tv_new_more;
    @BindView(R.id.main_bag)
    ImageView bag;

    /**
     * Created in lazyFetchData. Because initAdapter can run before that, initAdapter checks these
     * adapters for null and skips a section when its adapter is null.
     */
    private CreditsNewsAdapter creditsNewsAdapter;
    private HomeFlashSaleHolder flashSaleHolder;
    /**
     * Last entity passed to initAdapter, from the cache or from the network. showFailureMessage
     * reads it to decide whether the error view is needed.
     */
    private CourseEntity data;
    private HomeSchoolAdapter schoolAdapter;
    private CourseAdapter freeAdapter;
    private CourseAdapter newAdapter;
    private CourseAdapter highAdapter;
    private CourseAdapter littleAdapter;
    private CourseAdapter rAdpter;
    private Gson gson = new Gson();
    private HomeBannerHolder homeBannerHolder;
    /**
     * Index into the full recommended list of the single course now shown. initAdapter resets it
     * to 0 and each "change" click advances it.
     */
    private int recommendPage = 0;
    /**
     * True while the scroll offset is within the banner height. onBannerScrolled only recolors the
     * title while this holds, so banner paging cannot overwrite the white title once the user has
     * scrolled past the banner.
     */
    private boolean isBannerSee = true;//首页banner是否可见
    /**
     * Last classic-list page loaded successfully. It changes only when a page comes back with
     * status 0, so a failed load-more asks again for the same next page.
     */
    private int page = 1;
    private CoursePresenter mPresenter;
    /**
     * Set in onFragmentShow and read in onFragmentHide to work out how long the screen was
     * visible.
     */
    private long startTime;
    //是否隐藏过 只要发生过就为true
    private boolean someTimehiden = false;
    //是否滑动过
    private boolean hasScolled = false;

    @Override
    protected int getLayout() {
        return R.layout.fragment_new_home;
    }

    @Override
    protected void initView(LayoutInflater layoutInflater) {
        // The status bar placeholder view is resized to the system status bar height so the
        // colored title area extends under the status bar.
        super.initView(layoutInflater);
        setLanguageData();
        this.mPresenter = new CoursePresenter(this, this.getClass());
        int statusBarHeight = TitleBarUtils.getStatusBarHeight(mContext);
        statusBar.getLayoutParams().height = statusBarHeight;

        // Both holders are created here, before lazyFetchData, because the cached render at the
        // end of lazyFetchData uses them without a null check.
        flashSaleHolder = new HomeFlashSaleHolder(rlFlashSale, getActivity());
        homeBannerHolder = new HomeBannerHolder(headBanner, (position, positionOffset, color) -> onBannerScrolled(position, positionOffset, color));

        // Each inner list has nested scrolling turned off, so the enclosing NestedScrollView does
        // all the scrolling and its scroll listener sees every movement.
        schoolRecyclerView.setNestedScrollingEnabled(false);
        freeRecyclerView.setNestedScrollingEnabled(false);
        recommendRv.setNestedScrollingEnabled(false);
        newRecyclerView.setNestedScrollingEnabled(false);
        highRecyclerView.setNestedScrollingEnabled(false);
        recycleLittle.setNestedScrollingEnabled(false);

        initScrollViewAndTitle();
        // Load-more stays off until the first classic-list response decides whether more pages
        // should be offered.
        refreshLayout.setEnableLoadMore(false);
    }

    /**
     * Only the color is used; position and offset are ignored.
     */
    private void onBannerScrolled(int position, float positionOffset, int color) {
        if (isBannerSee) {
            setTitleColor(color);
        }
    }

    private void initScrollViewAndTitle() {
        // The banner height is 150dp converted to pixels and is the threshold for the title color.
        int bannerHeight = DensityUtils.dp2px(mContext, 150);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // hasScolled turns true on the first nonzero offset and is never reset, which
                // needpointQleave relies on.
                if (scrollY != 0) {
                    hasScolled = true;
                }
                // Within the banner height, the title takes the banner's current color. Past it,
                // the title turns white and onBannerScrolled stops recoloring until the user
                // scrolls back.
                if (scrollY <= bannerHeight) {
                    isBannerSee = true;
                    setTitleColor(homeBannerHolder.getBannerColor());
                } else {
                    isBannerSee = false;
                    setTitleColor(Color.parseColor("#ffffff"));
                }
            }
        });
    }

    /**
     * 根据滚动判断改变title颜色
     */
    private void setTitleColor(int color) {
        //设置背景色
        logo.setImageResource(color == Color.parseColor("#ffffff") ? R.mipmap.home_logo_press : R.mipmap.logo);
        // The title bar, the banner background and the status bar view all get the same color, so
        // they read as one band. Passing white also switches the logo to its pressed image.
        linearLayout.setBackgroundColor(color);
        linearLayout1.setBackgroundColor(color);
        statusBar.setBackgroundColor(color);
    }

    @Override
    protected void setLanguageData() {
        // When no language table is loaded, the texts from the layout stay as they are. Both
        // "more" labels share one translated string.
        LanguagePackageTable table = LanguagePackageManager.getInstance().getTable();
        if (table != null) {
            IndexBean indexB = table.index.getTarget();
            searchLinear.setHint(indexB.index_search_text);
            tv_replace.setText(indexB.index_change_other);
            tv_recommend_title.setText(indexB.index_today_recommend_title);
            tv_free_title.setText(indexB.index_free_curriculum_title);
            tv_new_title.setText(indexB.index_week_new_curriculum_title);
            tv_new_more.setText(indexB.index_more);
            tv_high_more.setText(indexB.index_more);
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Registration makes getEvent receive EditMyselfInfoEvent posts.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(EditMyselfInfoEvent event) {
        // An edit to the user's own info reloads the home data and resets the classic list to page
        // 1. EventBus delivers the event on the main thread, so the views can be updated here.
        if (mPresenter != null) {
            mPresenter.getData();
            page = 1;
            loadHighCurriculum(page);
        }
    }

    @Override
    public void onFragmentHide() {
        super.onFragmentHide();
        // Logs the whole seconds since the last onFragmentShow. Integer division truncates, so
        // 2500 ms is logged as "2".
        AnalyticsUtils.logEvent("cost", "", (System.currentTimeMillis() - startTime) / 1000+"");
        //界面没有显示时可不刷新数据
        bannerCreditsNews.stopAutoPlay();
        flashSaleHolder.stopRefresh();
        // Once true, it stays true, so needpointQleave returns false from then on.
        someTimehiden = true;
    }

    @Override
    public void onFragmentShow() {
        super.onFragmentShow();
        startTime = System.currentTimeMillis();
        bannerCreditsNews.startAutoPlay();
        flashSaleHolder.startRefresh();
        // Home data is fetched again every time the fragment becomes visible, not only on the
        // first display.
        mPresenter.getData();
    }

    @Override
    protected void lazyFetchData() {
        super.lazyFetchData();
        // Requests the first classic page before the refresh listener and adapters are set. The
        // adapters are created later in this same method on the main thread, before any response
        // callback can run.
        loadHighCurriculum(page);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the page after the last one that loaded successfully. page itself only
                // moves forward on success.
                loadHighCurriculum(page + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (mPresenter != null) {
                    mPresenter.getData();
                }
                // A pull-to-refresh reloads both the home data and the first classic page. The
                // refresh indicator is closed by showData or showFailureMessage; the load-more
                // indicator is closed by loadHighCurriculum.
                page = 1;
                loadHighCurriculum(page);
            }
        });
        // 积分新闻轮播条
        bannerCreditsNews.setLayoutManager(new CreditsNewsBanner.LayoutManager(mContext, 2));
        creditsNewsAdapter = new CreditsNewsAdapter();
        bannerCreditsNews.setAdapter(creditsNewsAdapter);

        //免费好课RecycleView
        freeRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Built with a null list, unlike the other adapters, which start with empty lists.
        freeAdapter = new CourseAdapter(R.layout.item_home_classic, null);
        freeRecyclerView.setAdapter(freeAdapter);

        //每日推荐RecycleView
        recommendRv.setLayoutManager(new LinearLayoutManager(mContext));
        rAdpter = new CourseAdapter(R.layout.item_home_classic, new ArrayList<>());
        recommendRv.setAdapter(rAdpter);

        //名师经典RecycleView
        highRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        highAdapter = new CourseAdapter(R.layout.item_home_classic, new ArrayList<>());
        highRecyclerView.setAdapter(highAdapter);

        newRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        newAdapter = new CourseAdapter(R.layout.item_home_new_course, new ArrayList<>());
        newRecyclerView.setAdapter(newAdapter);

        recycleLittle.setLayoutManager(new LinearLayoutManager(mContext));
        littleAdapter = new CourseAdapter(R.layout.item_home_classic, new ArrayList<>());
        recycleLittle.setAdapter(littleAdapter);

        // VIP goods scroll sideways in a single row.
        LinearLayoutManager schoolLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        schoolRecyclerView.setLayoutManager(schoolLayoutManager);
        schoolAdapter = new HomeSchoolAdapter(R.layout.item_home_school, new ArrayList<>());
        schoolRecyclerView.setAdapter(schoolAdapter);

        searchLinear.setOnClickListener((view) -> {
            AnalyticsUtils.logEvent("search", "click", "");
            ActivityUtils.startActivity(mContext, SearchCurriculumActivity.class);
        });

        schoolAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AnalyticsUtils.logEvent("content", "click", "");
                // Opens the VIP product list for the tapped item, passing its id and category id
                // as extras.
                CourseEntity.DataBean.VipGoodsListBean vipGoodsListBean = schoolAdapter.getItem(position);
                Intent intent = new Intent(mContext, VipProduceListActivity.class);
                intent.putExtra("id", vipGoodsListBean.getId());
                intent.putExtra("categoryId", vipGoodsListBean.getCategory_id());
                startActivity(intent);
            }
        });


        freeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AnalyticsUtils.logEvent("lfree-course", "click", freeAdapter.getItem(position).id);
                // Each course list opens the player with the adapter's whole list and the tapped
                // position, so the user can move between neighboring courses.
                QuVideoActivity.startWithCourses(mContext, freeAdapter.getData(), position);
            }
        });

        newAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AnalyticsUtils.logEvent("daily-course", "click", newAdapter.getItem(position).id);
                QuVideoActivity.startWithCourses(mContext, newAdapter.getData(), position);
            }
        });

        highAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AnalyticsUtils.logEvent("highest-course", "click", highAdapter.getItem(position).id);
                QuVideoActivity.startWithCourses(mContext, highAdapter.getData(), position);
            }
        });
        littleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AnalyticsUtils.logEvent("good-course", "click", littleAdapter.getItem(position).id);
                QuVideoActivity.startWithCourses(mContext, littleAdapter.getData(), position);
            }
        });

        //获得积分
        tvGetCredits.setOnClickListener((view) -> {
            AnalyticsUtils.logEvent("earn-news", "click", "");
            // A logged-in user is sent to the GetCredits tab of MainActivity; anyone else goes to
            // the password login screen first. The "earn" button below follows the same rule.
            if (AppPrefs.isLoggedIn(mContext)) {
                MainActivity.StartAndSwitchTab(mContext, MainActivity.TabType.GetCredits);
            } else {
                ActivityUtils.startActivity(mContext, PassLoginActivity.class);
            }
        });

        //免费好课更多
        freeMore.setOnClickListener((view) -> {
            AnalyticsUtils.logEvent("lfree-more", "click", "");
            startActivity(new Intent(mContext, FreeActivity.class));
        });

        //名师经典更多
        highMore.setOnClickListener((view) -> {
            AnalyticsUtils.logEvent("highest-more", "click", "");
            startActivity(new Intent(mContext, ClassicCourseActivity.class));
        });

        //本周最新更多
        newMore.setOnClickListener((view) -> {
            AnalyticsUtils.logEvent("daily-more", "click", "");
            startActivity(new Intent(mContext, NewCourseActivity.class));
        });

        //精品小课更多
        littleMore.setOnClickListener((view) -> {
            AnalyticsUtils.logEvent("good-more", "click", "");
            startActivity(new Intent(mContext, LittleFineActivity.class));
        });

        //去赚钱
        jxj.setOnClickListener((view) -> {
            AnalyticsUtils.logEvent("earn", "click", "");
            if (AppPrefs.isLoggedIn(mContext)) {
                MainActivity.StartAndSwitchTab(mContext, MainActivity.TabType.GetCredits);
            } else {
                ActivityUtils.startActivity(mContext, PassLoginActivity.class);
            }
        });
        // Runs last so every adapter already exists when the cached data is drawn. Otherwise
        // initAdapter's null checks would leave those sections hidden.
        NotNetWork();
    }

    //直接显示缓存信息
    private void NotNetWork() {
        Log.d("tag", "NotNetWork: 无网络 从数据库里那东西");
        // Reads the JSON saved by showData. If nothing was saved or parsing fails, Gson returns
        // null or the exception is caught and printed, so nothing is drawn and the sections keep
        // their layout state.
        String homeCache = AppPrefs.getString2(mContext, "homeCache");
        Log.d("tag", "homeCache:" + homeCache);
        try {
            CourseEntity courseEntity = gson.fromJson(homeCache, CourseEntity.class);
            if (courseEntity != null && courseEntity.getData() != null) {
                // The cached copy has its distribution reminder flag cleared and its operation
                // banner list removed before it is drawn.
                courseEntity.getData().setIsRemindDistributionRecruitUser("");
                courseEntity.getData().setOcBannerList(null);
                initAdapter(courseEntity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showData(CourseEntity courseEntity) {
        // Status 0 is the success path. 100008 shows the login-expired dialog. Any other status
        // closes the refresh as failed and shows the server's message.
        if (courseEntity.getStatus() == 0) {
            ll_error.setVisibility(View.GONE);
            String courseJson = gson.toJson(courseEntity);
            refreshLayout.finishRefresh();
            // The whole entity is saved so the next launch can draw it through NotNetWork before
            // the network answers.
            AppPrefs.putString(mContext, "homeCache", courseJson);
            if (courseEntity.getData() != null && courseEntity.getData().getOcBannerList() != null) {
                HomeDialogMgr.getInstance().requestShowOperation(courseEntity.getData().getOcBannerList());
            }
            // A flag of "1" asks HomeDialogMgr for the distribution dialog and sends a GET to the
            // distribution URL. The reply is not used.
            if (courseEntity.getData() != null && "1".equals(courseEntity.getData().getIsRemindDistributionRecruitUser())) {
                HomeDialogMgr.getInstance().requestShowDistribution();
                OkGo.<Void>get(Constant.DISTRIBUTION_URL)
                        .tag(this)
                        .execute(new JsonCallback<Void>() {
                            @Override
                            public void onSuccess(Response<Void> response) {

                            }
                        });
            }
            // Drawing happens after the dialogs are requested and the cache is written, so both
            // happen even if initAdapter returns early because the activity is finishing.
            initAdapter(courseEntity);
        } else if (courseEntity.getStatus() == 100008) {
            refreshLayout.finishRefresh(false);
            LoginExpiredDialog.showLoginExpiredDialog(mContext);
        } else {
            refreshLayout.finishRefresh(false);
            ToastUtils.show(courseEntity.getMsg());
        }
    }

    @Override
    public void showErrorMessage() {
    }

    @Override
    public void showFailureMessage(String msg) {
        refreshLayout.finishRefresh(false);
        // The error view appears only when nothing has been drawn yet, from cache or network.
        // Content already on screen stays visible after a failed refresh.
        if (data == null) {
            ll_error.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    private void initAdapter(CourseEntity body) {
        // A response that arrives after the activity has started finishing or has been destroyed
        // is dropped before any view is touched.
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        data = body;
        // Each new entity starts the recommendation again at its first course.
        recommendPage = 0;
        homeBannerHolder.fillData(body.getData().getBannerList());
        //积分新闻条动态播放
        if (creditsNewsAdapter != null && body.getData().getCreditsNewsList() != null && body.getData().getCreditsNewsList().size() > 0) {
            ll_credits_news.setVisibility(View.VISIBLE);
            creditsNewsAdapter.setDatas(body.getData().getCreditsNewsList());

        } else {
            ll_credits_news.setVisibility(View.GONE);
        }

        //免费好课
        if (freeAdapter != null && body.getData().getFreeCurriculumList() != null && body.getData().getFreeCurriculumList().size() > 0) {
            ll_home_free.setVisibility(View.VISIBLE);
            freeAdapter.setNewData(body.getData().getFreeCurriculumList());
        } else {
            ll_home_free.setVisibility(View.GONE);
        }

        if (rAdpter != null && body.getData().getRecommendCurriculumList() != null) {
            List<CourseBean> recommendCurriculumList = body.getData().getRecommendCurriculumList();
            if (recommendCurriculumList != null && recommendCurriculumList.size() > 0) {
                // Only the first recommended course is shown at a time. The full list stays in
                // body and is used by the click and "change" handlers below.
                rAdpter.setNewData(recommendCurriculumList.subList(0, 1));
                llRecommendToday.setVisibility(View.VISIBLE);
            } else {
                llRecommendToday.setVisibility(View.GONE);
            }
        } else {
            llRecommendToday.setVisibility(View.GONE);
        }

        //本周最新
        if (newAdapter != null && body.getData().getNewsCurriculumList() != null && body.getData().getNewsCurriculumList().size() > 0) {
            ll_home_new.setVisibility(View.VISIBLE);
            newAdapter.setNewData(body.getData().getNewsCurriculumList());
        } else {
            ll_home_new.setVisibility(View.GONE);
        }

        if (schoolAdapter != null) {
            // VIP goods are passed on without an emptiness check, and their row has no container
            // to hide.
            schoolAdapter.setNewData(body.getData().getVipGoodsList());
        }

        //精品小课
        if (littleAdapter != null && body.getData().getMinRecommendCurriculumList() != null && body.getData().getMinRecommendCurriculumList().size() > 0) {
            littleAdapter.setNewData(body.getData().getMinRecommendCurriculumList());
            ll_little_course.setVisibility(View.VISIBLE);
        } else {
            ll_little_course.setVisibility(View.GONE);
        }

        flashSaleHolder.setNeedShow(true);

        // The classic section is shown regardless of its contents, because that list is filled by
        // loadHighCurriculum rather than by this entity.
        ll_home_high.setVisibility(View.VISIBLE);

        // The listeners below capture this body. Each call to initAdapter replaces them, so a
        // click always works on the entity drawn most recently.
        rAdpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AnalyticsUtils.logEvent("rcourse", "click", rAdpter.getItem(position).id);
                List<CourseBean> recommendCurriculumList = body.getData().getRecommendCurriculumList();
                int index = 0;
                // Scans the full list for the shown course's id and keeps the last match; with no
                // match the index stays 0. For example, after three "change" clicks the shown
                // course is entry 3, so the player opens the full list at index 3.
                for (int i = 0; i < recommendCurriculumList.size(); i++) {
                    if (rAdpter.getItem(position).id.equals(recommendCurriculumList.get(i).id)) {
                        index = i;
                    }
                }
                QuVideoActivity.startWithCourses(mContext, recommendCurriculumList, index);
            }
        });

        //每日推荐换一批
        recommendReplace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsUtils.logEvent("rchange", "click", "");
                List<CourseBean> recommendCurriculumList = body.getData().getRecommendCurriculumList();
                // recommendPage is reset to 0 by initAdapter while index 0 is shown. With 5 items,
                // successive clicks show indexes 1, 2, 3, 4, 0, 1 and so on, wrapping by modulo
                // over the full list.
                recommendPage++;
                List<CourseBean> recommendChange = new ArrayList<>();
                recommendChange.add(recommendCurriculumList.get(recommendPage % recommendCurriculumList.size()));
                rAdpter.setNewData(recommendChange);
            }
        });

        //banner
        List<CourseEntity.DataBean.RecommendBannerListBean> recommendBannerList = body.getData().getRecommendBannerList();
        if (recommendBannerList != null && recommendBannerList.size() > 0) {
            GlideImageUtils.loadRoundImage(mContext, recommendBannerList.get(0).getPicture(), imageView);
            imageView.setOnClickListener((view) -> {
                AnalyticsUtils.logEvent("banner位", "click", "");
                CourseEntity.DataBean.RecommendBannerListBean bean = recommendBannerList.get(0);
                // The first banner's jump type, url, id and title are handed to MessageJumpUtils,
                // which picks the destination.
                MessageJumpUtils.routeMessage(mContext, bean.getJump_type(), bean.getJump_url(), bean.getJump_id(), bean.getTitle());
            });
        }

        // 充值
        String recharge_banner_image = body.getData().getRecharge_banner_image();/*充值图标*/
        String is_recharge = body.getData().getIs_recharge();/*充值是否隐藏*/
        // The recharge banner shows only when an image is given and is_recharge is not "1". For
        // example, an image with is_recharge "0" shows it, an image with "1" hides it, and no
        // image hides it whatever the flag.
        if (!TextUtils.isEmpty(recharge_banner_image) && !TextUtils.equals(is_recharge, "1")) {
            ivRechargeBanner.setVisibility(View.VISIBLE);
            ivRechargeBanner.setOnClickListener((view) -> {
                AnalyticsUtils.logEvent("charge", "click", "");
                // Recharging needs a login; a logged-out tap goes to the login screen instead.
                if (!AppPrefs.isLoggedIn(mContext)) {
                    ActivityUtils.startActivity(mContext, PassLoginActivity.class);
                } else {
                    ActivityUtils.startActivity(mContext, CzActivity.class);
                }
            });
            GlideImageUtils.loadRoundImage(mContext, recharge_banner_image, ivRechargeBanner);
        } else {
            ivRechargeBanner.setVisibility(View.GONE);
        }
        // The gift bag appears only for logged-out users, and tapping it asks HomeDialogMgr for
        // the tourist gift dialog.
        bag.setVisibility(AppPrefs.isLoggedIn(mContext) ? View.GONE : View.VISIBLE);
        bag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeDialogMgr.getInstance().requestShowGiftTourists();
            }
        });

        ((MainActivity)mContext).setHomePlayTag(AppPrefs.isLoggedIn(mContext) ? View.VISIBLE : View.GONE);
    }

    private void loadHighCurriculum(final int pageLoad) {
        // Tagged with this fragment and requested ten per page, with the page number passed as a
        // query parameter.
        OkGo.<HighEntity>get(Constant.HIGH_CURRICULUM_URL)
                .tag(this)
                .params("page", pageLoad)
                .params("limit", 10)
                .execute(new JsonCallback<HighEntity>() {
                    @Override
                    public void onSuccess(Response<HighEntity> response) {
                        HighEntity body = response.body();
                        if (body.getStatus() == 0) {
                            // Page 1 replaces the list, as on first load or refresh. Any later
                            // page is appended.
                            page = pageLoad;
                            if (pageLoad == 1) {
                                highAdapter.setNewData(body.getData().getCurriculumList());
                            } else {
                                highAdapter.addData(body.getData().getCurriculumList());
                            }
                        } else if (body.getStatus() == 100008) {
                            LoginExpiredDialog.showLoginExpiredDialog(mContext);
                        } else {
                            ToastUtils.show(body.getMsg());
                        }
                        // Load-more stays on while the list holds fewer than 30 items. At ten per
                        // page, pages 1 and 2 give 10 and 20 items, which keeps it on. Page 3
                        // reaches 30 and turns it off. A failed status leaves the count unchanged
                        // and so keeps load-more on.
                        if (highAdapter.getData() == null || highAdapter.getData().size() < 30) {
                            refreshLayout.setEnableLoadMore(true);
                        } else {
                            refreshLayout.setEnableLoadMore(false);
                        }
                        // The load-more indicator is closed on every reply, success or error, so
                        // it never stays spinning.
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onError(Response<HighEntity> response) {
                        super.onError(response);
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * Inner adapter for the horizontal VIP goods row. It binds each item's icon, with a school
     * placeholder image, and its title.
     */
    public class HomeSchoolAdapter extends BaseQuickAdapter<CourseEntity.DataBean.VipGoodsListBean, BaseViewHolder> {
        public HomeSchoolAdapter(int layoutResId, @Nullable List<CourseEntity.DataBean.VipGoodsListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CourseEntity.DataBean.VipGoodsListBean item) {
            GlideImageUtils.loadImageWithPlaceholder(mContext, item.getVip_icon(), helper.getView(R.id.item_home_school_img), R.mipmap.placeholder_school);
            helper.setText(R.id.item_home_school_title, item.getTitle());
        }
    }

    /**
     * 是否需要数据埋点
     */
    public boolean needpointQleave() {
        // True only if the user has scrolled at least once and the fragment has never been hidden
        // since it was created.
        return hasScolled && !someTimehiden;
    }
}
