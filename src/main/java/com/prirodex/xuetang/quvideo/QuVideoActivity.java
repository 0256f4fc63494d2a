/*
 * Shows course videos in a full-screen vertical pager, one MyVideoPlayer per RecyclerView page.
 * Paging to a page changes currentId and asks CourseDetailsPresenter for that course, and showData
 * then plays the course's default catalog video. Watch progress is kept in playSeconds by the
 * progress listener and sent through getSaveScheduleData when the user pages away, presses back,
 * swipes back or the activity is destroyed. Item actions open bottom overlays (catalog list,
 * details web page, play panel, comments) that share the tvShape backdrop and clear
 * autoPlayEnabled while shown. On a paid course without privilege, a purchase popup appears once
 * playback passes two minutes.
 */
package com.prirodex.xuetang.quvideo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;
import cn.jzvd.Jzvd;

import com.gyf.immersionbar.ImmersionBar;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.api.constant.Constant;
import com.prirodex.xuetang.module.base.BaseActivity;
import com.prirodex.xuetang.module.entity.ClassContentEntity;
import com.prirodex.xuetang.module.entity.ClearHistoryEntity;
import com.prirodex.xuetang.module.entity.CourseBean;
import com.prirodex.xuetang.module.entity.CourseDetailsEntity;
import com.prirodex.xuetang.module.entity.LanguagePackageTable;
import com.prirodex.xuetang.module.persenter.ClassContentPresenter;
import com.prirodex.xuetang.module.persenter.CourseDetailsPresenter;
import com.prirodex.xuetang.module.ui.activitys.PassLoginActivity;
import com.prirodex.xuetang.module.ui.activitys.PayActivity;
import com.prirodex.xuetang.module.ui.adapter.VideoContentAdapter;
import com.prirodex.xuetang.module.ui.custom.JZMediaIjk;
import com.prirodex.xuetang.module.view.ClassContentView;
import com.prirodex.xuetang.module.view.CourseDetailsView;
import com.prirodex.xuetang.quvideo.callback.PagerListener;
import com.prirodex.xuetang.quvideo.utils.KeyboardUtils;
import com.prirodex.xuetang.quvideo.utils.MyVideoPlayer;
import com.prirodex.xuetang.quvideo.utils.PagerLayoutManager;
import com.prirodex.xuetang.quvideo.utils.PlayVideoAdapter;
import com.prirodex.xuetang.utils.ActivityUtils;
import com.prirodex.xuetang.utils.AnalyticsUtils;
import com.prirodex.xuetang.utils.AppPrefs;
import com.prirodex.xuetang.utils.AppUtils2;
import com.prirodex.xuetang.utils.LanguagePackageManager;
import com.prirodex.xuetang.utils.LogUtils;
import com.prirodex.xuetang.utils.ScreenUtils;
import com.prirodex.xuetang.utils.TextHighlighter;
import com.prirodex.xuetang.utils.ToastUtils;
import com.prirodex.xuetang.utils.titlebar.TitleBarUtils;
import com.prirodex.xuetang.video.VideoActivity;
import com.prirodex.xuetang.webview.WebViewHelper;
import com.prirodex.xuetang.widget.StateButton;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class QuVideoActivity extends BaseActivity implements BGASwipeBackHelper.Delegate, ClassContentView, CourseDetailsView {

    /**
     * Course ids in page order. The same list object is handed to PlayVideoAdapter in
     * initListeners and filled later by loadIntentData, so it must only be changed in place, never
     * replaced.
     */
    private List<String> idList;
    private PagerLayoutManager layoutManager;
    private RecyclerView recyclerView;
    /**
     * Player of the page last bound by bindPlayer. It stays null until the first page is laid out,
     * which is why the lifecycle and key handlers check it first.
     */
    private MyVideoPlayer player;
    private VideoCommitAdapter commitAdapter;
    private Animation inAnimation;
    private RecyclerView commitRecycler;
    private WebView webView;
    private WebView panWebView;
    private WebViewHelper webViewHelper;
    private WebViewHelper panWebViewHelper;
    private ExpandableListView expandableList;
    private RelativeLayout rlBottom;
    private RelativeLayout rlBack;
    private ImageView popBack;
    protected BGASwipeBackHelper swipeBackHelper;
    private View commitView;
    private View dirsView;
    private View detailsView;
    private TextView tvShape;
    private TextView tvShape2;
    private LinearLayout llCancel;
    private TextView tvSend;
    private EditText etContext;
    private PlayVideoAdapter playerPagerAdapter;
    private ClassContentPresenter classContentPresenter;
    private TextView tvContext;
    private VideoContentAdapter contentAdapter;
    /**
     * Shared by reference with VideoContentAdapter. showCatalogData clears and refills it in
     * place, so the adapter sees the new rows without being recreated.
     */
    private List<ClassContentEntity.DataBean.CurriculumCatalogListBean> catalogList = new ArrayList<>();
    private Context activityContext;
    /**
     * Course id of the visible page. onPageSelected saves progress under this id before
     * overwriting it, so the progress lands on the course just left.
     */
    private String currentId;
    private TextView popTitle;
    private TextView popContent;
    private StateButton popCommit;
    /**
     * Last reported play position in whole seconds; for example, 95400 ms gives 95. It is sent as
     * the progress value in every schedule save.
     */
    public int playSeconds;

    /**
     * Epoch seconds when the play panel was last opened. Zero means it was never opened, and
     * onDestroy uses that to skip the leave-time event.
     */
    private long startTime;
    private PopupWindow popupWindow;
    private View popupView;
    /**
     * Set from isCurriculumPrivilege in showData. It gates the two-minute trial cut-off in the
     * progress listener.
     */
    private boolean hasPrivilege;
    /**
     * True only when the course's is_free value equals "2". When true, the buy action is ignored
     * and the trial cut-off is skipped.
     */
    private boolean isFree;

    public static final String INTENT_KEY_ID_LIST = "intent_key_id_list";
    public static final String INTENT_KEY_POSITION = "intent_key_position";
    public int collectionState = 0;
    public String curriculumToken = "";
    public String curriculumScholarship = "";
    public String presentPrice = "";
    /**
     * Catalog entry whose progress is saved. showData sets it to the course's default catalog, and
     * a tapped catalog row replaces it.
     */
    public String catalogId = "";
    private RelativeLayout rlAll;
    private String teacherId;
    private CourseDetailsPresenter courseDetailsPresenter;
    public LanguagePackageTable languagePackage = LanguagePackageManager.getInstance().getTable();
    /**
     * Index of the page last selected. onFinished uses it to decide whether a next page exists to
     * scroll to.
     */
    private int currentPosition = 0;
    /**
     * Holds the same value as hasPrivilege, but this one gates the buy action.
     */
    private boolean privileged;
    /**
     * Every show* overlay clears this flag and that overlay's close handlers set it back.
     * onFinished only advances to the next page while it is true.
     */
    private boolean autoPlayEnabled = true;//是否允许自动播放下一个

    /**
     * 启动VideoActivity
     *
     * @param context  Context
     * @param videoIds 视频id列表
     * @param position 起始播放位置
     */
    public static void startWithIds(Context context, ArrayList<String> videoIds, int position) {
        // Returns early for a null list or an out-of-range start; for example, 3 ids with position
        // 3 returns without starting anything.
        if (videoIds == null || videoIds.size() <= position) return;
        List<CourseBean> beans = new ArrayList<>();
        // Wraps each id in a CourseBean that carries only the id, so the receiver gets the same
        // list type that startWithCourses passes.
        for (String id : videoIds) {
            CourseBean courseBean = new CourseBean();
            courseBean.id = id;
            beans.add(courseBean);
        }
        // Both entry points hand off to VideoActivity.start.
        VideoActivity.start(context, beans, position);
    }

    /**
     * 启动VideoActivity
     *
     * @param context Context
     * @param courses 视频列表
     * @param position 起始播放位置
     */
    public static void startWithCourses(Context context, List<CourseBean> courses, int position) {
        VideoActivity.start(context, courses, position);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume and pause act on MyVideoPlayer statically. The null check only ensures that some
        // page has already been bound.
        if (player != null) {
            MyVideoPlayer.goOnPlayOnResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            MyVideoPlayer.goOnPlayOnPause();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs ahead of super.onCreate so the swipe helper exists before the base activity and
        // layout are created.
        initSwipeBack();
        super.onCreate(savedInstanceState);
        initStatusBar();
        setContentView(R.layout.activity_quvideo);
        // Both presenters report back through this activity's ClassContentView and
        // CourseDetailsView callbacks.
        classContentPresenter = new ClassContentPresenter(this, getClass());
        courseDetailsPresenter = new CourseDetailsPresenter(this, getClass());
        // initViews must run before initListeners, which hands the idList created here to the
        // adapter. loadIntentData comes last because it fills that list and scrolls the layout
        // manager attached by initListeners.
        initViews();
        TitleBarUtils.setTitleBar(this, null);
        initListeners();
        loadIntentData();
        initEmpty();
        AnalyticsUtils.onEvent("home", "click", "");
    }

    private void initEmpty() {

    }

    private void initSwipeBack() {
        // 滑动返回配置
        swipeBackHelper = new BGASwipeBackHelper(this, this);
        // Swipe-back tracks the left edge only, draws a shadow whose alpha follows the drag, and
        // uses a threshold of 0.3.
        swipeBackHelper.setSwipeBackEnable(true);
        swipeBackHelper.setIsOnlyTrackingLeftEdge(true);
        swipeBackHelper.setIsWeChatStyle(true);
        swipeBackHelper.setShadowResId(R.drawable.bga_sbl_shadow);
        swipeBackHelper.setIsNeedShowShadow(true);
        swipeBackHelper.setIsShadowAlphaGradient(true);
        swipeBackHelper.setSwipeBackThreshold(0.3f);

        boolean navBarVisible = ScreenUtils.isNavigationBarVisible(this);
        boolean hasNavBar = ScreenUtils.hasNavigationBar(this);
        boolean navBarShown = ScreenUtils.isNavigationBarShown(this);
        LogUtils.info("navigationBar", "底部导航栏是否可见:" + navBarVisible + "   检测是否具有底部导航栏:" + hasNavBar + " 判断是否显示了导航栏:" + navBarShown);
        // Navigation-bar overlap is enabled only when ScreenUtils reports the bar as not shown.
        swipeBackHelper.setIsNavigationBarOverlap(!navBarShown);
    }

    @Override
    public boolean isSupportSwipeBack() {
        return true;
    }

    @Override
    public void onSwipeBackLayoutExecuted() {
        // Completes the swipe, stops all videos, saves progress for the current course, then
        // switches the status bar back to dark text on white.
        swipeBackHelper.swipeBackward();
        LogUtils.debug("QuVideo", "onSwipeBackLayoutExecuted");
        Jzvd.releaseAllVideos();
        if (courseDetailsPresenter != null) {
            courseDetailsPresenter.getSaveScheduleData(currentId, catalogId, String.valueOf(playSeconds),  1, 0);
        }
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
    }


    @Override
    public void onSwipeBackLayoutCancel() {

    }

    @Override
    public void onSwipeBackLayoutSlide(float slideOffset) {

    }

    /*初始化状态栏*/
    private void initStatusBar() {
        // Below Lollipop the status bar is left unchanged. Otherwise the window draws its own bar
        // background, set to black with light text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.BLACK);
            ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    .statusBarColor(R.color.black)
                    .init();
        }
    }

    private void initViews() {
        // activityContext must be assigned first, because initPopup below inflates with it.
        activityContext = this;
        rlBottom = findViewById(R.id.rl_bottom);
        recyclerView = findViewById(R.id.recyclerView);
        commitRecycler = findViewById(R.id.recyclerViewCommit);
        commitView = findViewById(R.id.commit);
        dirsView = findViewById(R.id.dirs);
        expandableList = findViewById(R.id.video_expand);
        detailsView = findViewById(R.id.details);
        webView = findViewById(R.id.webView);
        panWebView = findViewById(R.id.webView_pan);
        webViewHelper = new WebViewHelper(webView);
        panWebViewHelper = new WebViewHelper(panWebView);
        rlBack = findViewById(R.id.rl_back);
        tvShape = findViewById(R.id.tv_shape);
        tvShape2 = findViewById(R.id.tv_shape2);
        tvSend = findViewById(R.id.tv_send);
        tvContext = findViewById(R.id.tv_context);
        llCancel = findViewById(R.id.ll_cancel);
        rlAll = findViewById(R.id.rl_all);
        etContext = findViewById(R.id.et_context);
        idList = new ArrayList<>();

        initPopup();

        // The play panel is loaded once, with the stored token as a query parameter. It stays
        // hidden until showPlay reveals it.
        String url = Constant.PLAY_PANEL_URL + "?token=" + AppPrefs.getString2(activityContext, "token");
        panWebViewHelper.loadUrl(url);
    }

    private void loadIntentData() {
        ArrayList<String> list = getIntent().getStringArrayListExtra(INTENT_KEY_ID_LIST);
        int position = getIntent().getIntExtra(INTENT_KEY_POSITION, 0);

        // Appends to the list the adapter already holds. The id at the start position has its
        // details requested now, but showData only starts playback if bindPlayer has already set
        // player.
        idList.addAll(list);
        currentId = idList.get(position);
        courseDetailsPresenter.getData(currentId,"");

        // Jumps straight to the start page. The pager listener then reports it through
        // onInitComplete.
        recyclerView.scrollToPosition(position);
        LogUtils.debug("QuVideo", "position:" + position + " list.size():" + list.size());
    }


    private void initListeners() {
        playerPagerAdapter = new PlayVideoAdapter(this, idList);
        recyclerView.setAdapter(playerPagerAdapter);
        layoutManager = new PagerLayoutManager(this, OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setInitialPrefetchItemCount(1);
        // Prefetch is switched off, so neighbouring pages are not built ahead of time.
        layoutManager.setItemPrefetchEnabled(false);

        layoutManager.setPagerListener(new PagerListener() {
            @Override
            public void onInitComplete(View itemView) {
                // The first laid-out page is bound with isEnd false. The course details for it
                // were already requested by loadIntentData.
                bindPlayer(itemView, false);
            }

            @Override
            public void onPageSelected(int position, boolean isEnd, View itemView) {
                currentPosition = position;
                // Saves progress under the old currentId before switching ids, then requests
                // details for the new page. showData then sets catalogId and plays the video on
                // the player bound below.
                courseDetailsPresenter.getSaveScheduleData(currentId, catalogId, String.valueOf(playSeconds),  1, 0);
                currentId = idList.get(position);
                courseDetailsPresenter.getData(currentId,"");

                bindPlayer(itemView, isEnd);
            }

            @Override
            public void onPageRelease(boolean isNext, int position, View itemView) {
                try {
                    // Reads the first attached child rather than itemView. If no child is present,
                    // the resulting NullPointerException is caught and only printed.
                    View view = recyclerView.getChildAt(0);
                    MyVideoPlayer jzvd = view.findViewById(R.id.jzVideo);
                    if (jzvd != null) {
                        MyVideoPlayer.goOnPlayOnPause();
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });

        playerPagerAdapter.setActionListener(new PlayVideoAdapter.OnItemActionListener() {
            @Override
            public void onAction(int position, String action, View imageView, View dcImageView, View ccImageView) {
                if (action.equals("back")) {
                    if (courseDetailsPresenter != null) {
                        // Saves progress before finishing, because finish leads to onDestroy,
                        // which saves again with the same values.
                        courseDetailsPresenter.getSaveScheduleData(currentId, catalogId, String.valueOf(playSeconds), 1, 0);
                    }
                    ImmersionBar.with((Activity) activityContext)
                            .statusBarDarkFont(true)
                            .statusBarColor(R.color.white)
                            .init();
                    finish();

                } else if (action.equals("commit")) {
                    // The comment button only shows a placeholder toast here; showCommit is not
                    // called.
                    ToastUtils.show("敬请期待");
                } else if (action.equals("dir")) {
                    AnalyticsUtils.onEvent("list", "click", "");
                    // Holds the course id of the tapped page, which is what getCatalogData
                    // receives.
                    String viewPosition = idList.get(position);
                    // The adapter is created before the request so that showCatalogData can call
                    // setIsPlay and showDirs on it.
                    if (contentAdapter == null) {
                        contentAdapter = new VideoContentAdapter(activityContext, R.layout.item_contents_title, R.layout.item_play_section, catalogList);
                        expandableList.setAdapter(contentAdapter);
                    }
                    // The reply arrives in showCatalogData, which fills catalogList and opens the
                    // catalog overlay.
                    classContentPresenter.getCatalogData(viewPosition);

                } else if (action.equals("details")) {
                    // details and teacherDetails both load the same course details page for the
                    // tapped id.
                    String url = Constant.COURSE_DETAILS_URL + "?id=";
                    webViewHelper.loadUrl(url + idList.get(position));
                    showDetails();
                } else if (action.equals("teacherDetails")) {
                    String url = Constant.COURSE_DETAILS_URL + "?id=";
                    webViewHelper.loadUrl(url + idList.get(position));
                    showDetails();
                } else if (action.equals("buy")) {
                    //这里需要判断是登录状态还是非登录状态
                    if (AppPrefs.isLoggedIn(activityContext)) {
                        // Logged in: PayActivity opens only for a paid course without privilege,
                        // and a free or owned course ignores the tap.
                        if (!isFree) {
                            if (!privileged) {
                                AnalyticsUtils.onEvent("buy", "click", "");
                                PayActivity.startMe(activityContext, idList.get(position));
                            }
                        }
                    } else {
                        // Logged out, both buy and play send the user to the login screen.
                        ActivityUtils.startActivity(activityContext, PassLoginActivity.class);
                    }
                } else if (action.equals("play")) {
                    //这里需要判断是登录状态还是非登录状态
                    if (AppPrefs.isLoggedIn(activityContext)) {
                        showPlay();
                    } else {
                        ActivityUtils.startActivity(activityContext, PassLoginActivity.class);
                    }
                }
            }
        });

    }

    private void bindPlayer(View itemView, boolean isEnd) {
        if (itemView != null) {
            // Each call rebinds the shared player field and its listeners to the given page's
            // view.
            player = itemView.findViewById(R.id.jzVideo);

            if (isEnd) {
                ToastUtils.show("没有更多，请返回课程页发现更多课程");
            }

            player.setFinishListerer(new MyVideoPlayer.FinishListener() {
                @Override
                public void onFinished() {
                    // Advances only while no overlay is open and a next id exists; with 5 ids at
                    // position 4, playback simply ends.
                    if (autoPlayEnabled && currentPosition + 1 < idList.size()) {
                        scrollToRow(recyclerView, currentPosition + 1);
                    }
                }

                @Override
                public void onBeforeFinish() {
                    if (courseDetailsPresenter != null) {
                        // Saves the full duration as progress just before the end; for example,
                        // 600000 ms is sent as "600".
                        courseDetailsPresenter.getSaveScheduleData(currentId, catalogId, String.valueOf(player.getDuration() / 1000), 1, 0);
                    }
                }
            });

            player.setProgressListerer(new MyVideoPlayer.ProgressListener() {
                @Override
                public void onProgress(int progress, long positon, long duration) {

                    LogUtils.debug("QuVideo", "progress:" + progress + "   positon:" + positon + "  duration:" + duration);
                    LogUtils.debug("QuVideo", "curriculum_token:" + curriculumToken + "   curriculum_scholarship:" + curriculumScholarship + "  present_price:" + presentPrice);
                    long seconds = positon / 1000;
                    playSeconds = (int) seconds;

                    // 无权限且非免费课程，试看超过两分钟弹出购买提示
                    if (hasPrivilege == false && isFree == false) {
                        // Trial cut-off applies to a paid course without privilege, and only while
                        // player.state equals 4. At 120999 ms the position rounds down to 120 and
                        // play continues; at 121000 ms it becomes 121, so playback pauses.
                        if (player.state == 4) {
                            if (seconds > 120) {
                                MyVideoPlayer.goOnPlayOnPause();
                                // Progress callbacks keep arriving after the pause. showTryPopup
                                // does nothing while the popup is already showing, so it is not
                                // stacked.
                                showTryPopup("购买后按要求学习可得 " + curriculumToken + "元", presentPrice);
                            }
                        }
                    }
                }
            });
        }
    }

    private void scrollToRow(RecyclerView recyclerView, int row) {
        // Uses the layout positions of the first and last attached children to tell whether the
        // target row is already laid out.
        int firstRow = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int endRow = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));

        if (row < firstRow) {
            recyclerView.smoothScrollToPosition(row);
        } else if (row <= endRow) {
            // When the target is attached, scrolls by one screen minus the status bar; for
            // example, 1920 − 72 gives 1848 px. Otherwise smoothScrollToPosition is used.
            recyclerView.smoothScrollBy(0, com.prirodex.xuetang.quvideo.utils.ScreenUtils.getScreenHeight(this) -
                    Resources.getSystem().getDimensionPixelSize(Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")));
        } else {
            recyclerView.smoothScrollToPosition(row);
        }
    }

    public void showDirs() {

        // Returns early if the overlay is already open, so its animation and listeners are not
        // reapplied.
        if (dirsView.getVisibility() == View.VISIBLE) {
            return;
        }
        inAnimation = AnimationUtils.loadAnimation(this, R.anim.actionsheet_dialog_in);
        dirsView.startAnimation(inAnimation);
        dirsView.setVisibility(View.VISIBLE);
        tvShape.setVisibility(View.VISIBLE);

        //选集布局展示时，停止自动播放下一个
        autoPlayEnabled = false;

        // Relies on contentAdapter, which the "dir" action creates before requesting the catalog.
        // The adapter's back callback is the only way this overlay closes.
        contentAdapter.setDirsBackListener(new VideoContentAdapter.DirsBackListener() {
            @Override
            public void onDirsBack() {
                dirsView.setVisibility(View.GONE);
                tvShape.setVisibility(View.GONE);
                //允许自动播放下一个
                autoPlayEnabled = true;
            }
        });
        // A backdrop tap is swallowed here, so it neither closes the catalog nor reaches the views
        // underneath.
        tvShape.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    public void showCommit() {

        // The adapter is built on first open; later opens only refresh it.
        if (commitAdapter == null) {
            commitAdapter = new VideoCommitAdapter(this);
            commitRecycler.setLayoutManager(new LinearLayoutManager(this));
            commitRecycler.setAdapter(commitAdapter);
        } else {
            commitAdapter.notifyDataSetChanged();
        }
        inAnimation = AnimationUtils.loadAnimation(this, R.anim.actionsheet_dialog_in);
        commitView.startAnimation(inAnimation);
        commitView.setVisibility(View.VISIBLE);
        tvShape.setVisibility(View.VISIBLE);

        //评论布局展示时，停止自动播放下一个
        autoPlayEnabled = false;

        // Both the cancel row and the backdrop close the comments overlay and re-enable
        // auto-advance.
        llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commitView.setVisibility(View.GONE);
                tvShape.setVisibility(View.GONE);
                //允许自动播放下一个
                autoPlayEnabled = true;
            }
        });
        tvShape.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commitView.setVisibility(View.GONE);
                tvShape.setVisibility(View.GONE);
                //允许自动播放下一个
                autoPlayEnabled = true;
            }
        });

        // Tapping either text field toggles the soft keyboard.
        tvContext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.toggleKeyboard(activityContext);
            }
        });

        tvShape2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.toggleKeyboard(activityContext);
            }
        });

        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sending only shows a fixed success toast and toggles the keyboard.
                Toast.makeText(activityContext, "评论成功", Toast.LENGTH_SHORT).show();
                KeyboardUtils.toggleKeyboard(activityContext);
            }
        });
    }

    /**
     * There is no visibility guard here. Each call replays the animation and replaces the close
     * listeners on rlBack and tvShape.
     */
    public void showDetails() {
        inAnimation = AnimationUtils.loadAnimation(this, R.anim.actionsheet_dialog_in);
        detailsView.startAnimation(inAnimation);
        detailsView.setVisibility(View.VISIBLE);
        tvShape.setVisibility(View.VISIBLE);

        //详情布局展示时，停止自动播放下一个
        autoPlayEnabled = false;

        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                detailsView.setVisibility(View.GONE);
                tvShape.setVisibility(View.GONE);
                //允许自动播放下一个
                autoPlayEnabled = true;
            }
        });
        tvShape.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                detailsView.setVisibility(View.GONE);
                tvShape.setVisibility(View.GONE);
                //允许自动播放下一个
                autoPlayEnabled = true;
            }
        });
    }

    public void showPlay() {
        // The open time is stored in whole seconds, to be compared when the panel closes.
        startTime = System.currentTimeMillis() / 1000;
        AnalyticsUtils.onCategoryEvent("activity", "home", "click", "");
        inAnimation = AnimationUtils.loadAnimation(this, R.anim.actionsheet_dialog_in);
        panWebView.startAnimation(inAnimation);
        panWebView.setVisibility(View.VISIBLE);
        tvShape.setVisibility(View.VISIBLE);

        //网页面板展示时，停止自动播放下一个
        autoPlayEnabled = false;

        tvShape.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logs time spent on the panel; for example, opened at 1000 s and closed at 1045 s
                // sends "45".
                if (startTime != 0) {
                    long endTime = System.currentTimeMillis() / 1000;
                    long deltaTime = endTime - startTime;
                    AnalyticsUtils.onCategoryEvent("activity", "leave", "click", deltaTime + "");
                }
                panWebView.setVisibility(View.GONE);
                tvShape.setVisibility(View.GONE);
                //允许自动播放下一个
                autoPlayEnabled = true;
            }
        });
    }

    private void initPopup() {
        // The popup is inflated once and reused. showTryPopup only rewrites its two text fields.
        popupView = View.inflate(activityContext, R.layout.pop_try_see, null);

        popTitle = popupView.findViewById(R.id.pop_see_title);
        popContent = popupView.findViewById(R.id.pop_see_content);
        popCommit = popupView.findViewById(R.id.pop_see_commit);
        popBack = popupView.findViewById(R.id.pop_see_back);
        popBack.setOnClickListener(v -> hidePopup(v));
        popCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsUtils.onEvent("popup", "click", "");
                // The buy button closes the popup first. It then opens payment for currentId if
                // logged in, or the login screen otherwise.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }

                if (AppPrefs.isLoggedIn(activityContext)) {
                    PayActivity.startMe(activityContext, currentId);
                } else {
                    ActivityUtils.startActivity(activityContext, PassLoginActivity.class);
                }
            }
        });
        int w = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        // The popup is as wide as the default display and fills the parent height.
        popupWindow = new PopupWindow(popupView, w, ViewGroup.LayoutParams.MATCH_PARENT);
        // A transparent background together with outside-touchable lets taps outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dismissal by any route restores the full window alpha that showTryPopup dimmed.
                ScreenUtils.setWindowAlpha(getWindow(), 1f);
            }
        });
    }

    private void hidePopup(View view) {
        if (popupWindow.isShowing())
            popupWindow.dismiss();
    }

    private void showTryPopup(String s, String beans) {
        // Colours the first occurrence of curriculumToken within the message.
        TextHighlighter textHighlighter = new TextHighlighter(activityContext, s, curriculumToken, Color.parseColor("#FF4400"));
        popContent.setText(textHighlighter.highlightFirst().getSpannable());
        // The button label shows the passed price, presentPrice, in the app's bean currency.
        popCommit.setText("课程购买:" + beans + "学豆");

        // Shows the popup only if it is not already visible, then dims the activity window to 0.6.
        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.update();
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            ScreenUtils.setWindowAlpha(getWindow(), 0.6f);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showErrorMessage() {

    }

    @Override
    public void showFailData(String message) {
        // Of the failure callbacks, only showFailData surfaces its message, as a toast.
        ToastUtils.show(message);
    }

    @Override
    public void showFailureMessage(String message) {

    }

    @Override
    public void showCatalogData(ClassContentEntity entity) {

        // Here the status is compared as the string "0", while showData compares an int.
        if (entity.getStatus().equals("0")) {

            catalogList.clear();
            // Refilled in place so contentAdapter sees the new rows.
            catalogList.addAll(entity.getData().getCurriculumCatalogList());
            // Captured once per response; every later row tap is judged against this value.
            final boolean privilege = entity.getData().isCurriculumPrivilege();
            if (expandableList != null) {
                //全部变成白色
                for (int i = 0; i < catalogList.size(); i++) {
                    // Resets every row's colour marker before the list is shown.
                    List<ClassContentEntity.DataBean.CurriculumCatalogListBean.ChildListBean> childList = catalogList.get(i).getChildList();
                    for (int j = 0; j < childList.size(); j++) {
                        childList.get(j).setColor("白");
                    }
                }

                // Collapsing and re-expanding each group redraws its rows with the new markers and
                // leaves every group open.
                for (int i = 0; i < catalogList.size(); i++) {
                    expandableList.collapseGroup(i);
                    expandableList.expandGroup(i);
                }
                expandableList.setGroupIndicator(null);
                // Returning true consumes group taps, so groups cannot be collapsed by tapping.
                expandableList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                    @Override
                    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                        return true;
                    }
                });

                expandableList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                    @Override
                    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                        // AppUtils2.isRepeatClick filters rapid repeat taps; a blocked tap only
                        // shows a toast.
                        if (!AppUtils2.isRepeatClick()) {
                            ClassContentEntity.DataBean.CurriculumCatalogListBean.ChildListBean childListBean = catalogList.get(groupPosition).getChildList().get(childPosition);
                            // An empty stored token is treated as logged out.
                            if (!TextUtils.isEmpty(AppPrefs.getString2(activityContext, "token"))) {
                                if (privilege) {
                                    // Clears all markers and last-seen flags so that only the
                                    // tapped row stands out.
                                    for (int i = 0; i < catalogList.size(); i++) {
                                        List<ClassContentEntity.DataBean.CurriculumCatalogListBean.ChildListBean> childList = catalogList.get(i).getChildList();
                                        for (int j = 0; j < childList.size(); j++) {
                                            childList.get(j).setColor("白");
                                            if (childList.get(j).isLastSee()) {
                                                childList.get(j).setLastSee(false);
                                            }
                                        }
                                    }
                                    childListBean.setColor("灰");

                                    for (int i = 0; i < catalogList.size(); i++) {
                                        expandableList.collapseGroup(i);
                                        expandableList.expandGroup(i);
                                    }
                                    // catalogId switches to the tapped row so later progress saves
                                    // refer to it. The video reply comes back through
                                    // showVideoData.
                                    catalogId = childListBean.getId();
                                    courseDetailsPresenter.getVideoData(childListBean.getCurriculum_id(), childListBean.getId(), 0, 1);
                                } else {
                                    // Without privilege, a tap opens payment for the row's course
                                    // instead of playing.
                                    PayActivity.startMe(activityContext, childListBean.getCurriculum_id());
                                }
                            } else {
                                Intent intent = new Intent(activityContext, PassLoginActivity.class);
                                // The login screen gets jump set to 1.
                                intent.putExtra("jump", 1);
                                startActivity(intent);
                            }
                        } else {
                            ToastUtils.show("点击太快了请慢点");
                        }
                        return false;
                    }
                });
                // Passes 1 to the adapter for a course with privilege and 0 otherwise, then opens
                // the overlay.
                contentAdapter.setIsPlay(entity.getData().isCurriculumPrivilege() ? 1 : 0);
                showDirs();
            }
        }
    }

    @Override
    public void showData(CourseDetailsEntity body) {
        if (body.getStatus() == 0) {
            CourseDetailsEntity.DataBean.CurriculumDetailBean curriculumDetail = body.getData().getCurriculumDetail();
            // Both privilege fields and all price fields are replaced on every response, so they
            // always describe the current page.
            hasPrivilege = body.getData().isCurriculumPrivilege();
            isFree = curriculumDetail.getIs_free().equals("2");

            collectionState = body.getData().getCurriculumDetail().getIs_collection();
            curriculumToken = body.getData().getCurriculumDetail().getCurriculum_token();
            curriculumScholarship = body.getData().getCurriculumDetail().getCurriculum_scholarship();
            presentPrice = body.getData().getCurriculumDetail().getPresent_price();
            privileged = body.getData().isCurriculumPrivilege();

            // Announces the free trial once per course load, only for a paid course without
            // privilege.
            if (body.getData().isCurriculumPrivilege() == false) {
                if (isFree == false) {
                    ToastUtils.show("免费试看两分钟");
                }
            }
            // Progress saves for this course use the default catalog until a row is picked in the
            // catalog list.
            catalogId = body.getData().getCurriculumDetail().getDefaultCurriculumCatalog().getId();
            teacherId = body.getData().getCurriculumDetail().getTeacher_id();

            if (player != null) {
                // Plays the default catalog video only if a page is bound; otherwise the details
                // are kept but nothing starts.
                player.setUp(body.getData().getCurriculumDetail().getDefaultCurriculumCatalog().getVideoUrl(), "", 0, JZMediaIjk.class);
                player.startVideo();
            }
        }
    }

    @Override
    public void showVideoData(String dataString) {
        try {
            JSONObject json = new JSONObject(dataString);
            Log.d("QuVideo", "showData: " + dataString.toString());

            // Any parse failure or missing key throws and is caught at the end, skipping playback.
            int status = json.getInt("status");
            if (status == 0) {
                JSONObject jsonData = json.getJSONObject("data");
                JSONObject playAuthInfo = jsonData.getJSONObject("playAuthInfo");
                // org.json getX calls throw when a key is absent, so these discarded reads make
                // each field required before the video is played.
                jsonData.getString("nextCurriculumId");
                jsonData.getString("nextCatalogId");
                jsonData.getString("curriculum_catalog_id");
                String videoUrl = jsonData.getString("videoUrl");
                String isGet = jsonData.getString("is_receive_credit");
                LogUtils.debug("QuVideo", "isGet:" + !isGet.equals("0"));
                //课程试看状态
                playAuthInfo.getBoolean("is_try_see");
                playAuthInfo.getString("playAuth");
                playAuthInfo.getString("video_id");
                playAuthInfo.getString("AccessKeyId");
                playAuthInfo.getString("AccessKeySecret");
                playAuthInfo.getString("SecurityToken");
                playAuthInfo.getString("see_spot");//已看进度
                playAuthInfo.getString("video_time");//视频总时长
                playAuthInfo.getString("free_time");//试听时长

                // Replaces whatever the bound player was playing with the picked catalog video.
                player.setUp(videoUrl, "", 0, JZMediaIjk.class);
                player.startVideo();

                LogUtils.debug("QuVideo", "VideoData videoUrl:" + videoUrl);
            } else {
                // A nonzero status shows the server's msg text.
                ToastUtils.show(json.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showSaveSchedule(ClearHistoryEntity body) {
        // The save reply is read but nothing is done with it.
        body.getStatus();
    }

    @Override
    protected void onDestroy() {
        LogUtils.debug("QuVideo", "onDestroy");
        // Logs panel time only if the panel was opened and is still visible at teardown.
        if (startTime != 0) {
            if (panWebView.getVisibility() == View.VISIBLE) {
                long endTime = System.currentTimeMillis() / 1000;
                long deltaTime = endTime - startTime;
                AnalyticsUtils.onCategoryEvent("activity", "leave", "click", deltaTime + "");
            }
        }
        if (courseDetailsPresenter != null) {
            // Saves progress a final time with the current id, catalog and seconds.
            courseDetailsPresenter.getSaveScheduleData(currentId, catalogId, String.valueOf(playSeconds), 1, 0);
        }

        Jzvd.releaseAllVideos();

        // Runs the helper's backward step only when no swipe is in progress.
        if (!swipeBackHelper.isSliding()) {
            swipeBackHelper.backward();
        }

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
        // The parent teardown runs last, after progress is saved and the players are released.
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (player != null) {
                // The save happens only once a page has been bound.
                courseDetailsPresenter.getSaveScheduleData(currentId, catalogId, String.valueOf(playSeconds), 1, 0);
            }
            Jzvd.releaseAllVideos();
            swipeBackHelper.isSliding();
            swipeBackHelper.backward();

            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .statusBarColor(R.color.white)
                    .init();
            // Finishes with the slide-out transition; returning true stops the default back
            // handling.
            ActivityUtils.finishWithSlideOut(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
