/*
 * Shows a vertically paged list of course videos and moves one shared player into whichever page
 * is on screen. Each page's holder sends button taps back here through CourseDetailListener. Three
 * panels slide up over the pager: a web activity page, a course intro page and the course catalog.
 * Each sits in front of the shared tv_shape backdrop, which closes it when tapped. OkGo requests
 * fetch the catalog and report share results and watch position. Non-free courses stop after two
 * minutes of viewing and show a purchase popup, and a PayEvent from EventBus reloads the current
 * page.
 */
package com.prirodex.xuetang.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.api.constant.Constant;
import com.prirodex.xuetang.webview.WebViewHelper;
import com.prirodex.xuetang.module.base.BaseActivity;
import com.prirodex.xuetang.module.base.NewJsonCallback;
import com.prirodex.xuetang.module.entity.CourseBean;
import com.prirodex.xuetang.module.entity.CourseDirBean;
import com.prirodex.xuetang.module.entity.CourseDirEntity;
import com.prirodex.xuetang.module.entity.CurriculumDetailBean;
import com.prirodex.xuetang.module.entity.SectionBean;
import com.prirodex.xuetang.module.eventbus.PayEvent;
import com.prirodex.xuetang.module.ui.activitys.PassLoginActivity;
import com.prirodex.xuetang.module.ui.activitys.PayActivity;
import com.prirodex.xuetang.module.ui.custom.LoveImageView;
import com.prirodex.xuetang.quvideo.callback.PagerListener;
import com.prirodex.xuetang.quvideo.utils.MyVideoPlayer;
import com.prirodex.xuetang.quvideo.utils.PagerLayoutManager;
import com.prirodex.xuetang.utils.LanguagePackageManager;
import com.prirodex.xuetang.utils.LogUtils;
import com.prirodex.xuetang.utils.AnalyticsUtils;
import com.prirodex.xuetang.utils.AppPrefs;
import com.prirodex.xuetang.utils.ToastUtils;
import com.prirodex.xuetang.utils.ClickUtils;
import com.prirodex.xuetang.utils.ActivityUtils;
import com.prirodex.xuetang.video.popup.SharePopup;
import com.prirodex.xuetang.video.popup.TrySeePopup;
import com.prirodex.xuetang.video.player.CourseDirAdapter;
import com.prirodex.xuetang.video.player.PlayPresenter;
import com.prirodex.xuetang.video.player.VideoPlayer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered as the item listener of every page, so the back, game, teacher, buy, share, like and
 * catalog taps of any page arrive here.
 */
public class VideoActivity extends BaseActivity implements CourseDetailListener {

    /**
     * Read from EXTRA_COURSE_LIST in onCreate and passed unchanged to the adapter.
     */
    private ArrayList<CourseBean> courseList;


    /**
     * Replaced with a new instance each time a catalog is shown or cleared, rather than refilled
     * in place.
     */
    private CourseDirAdapter dirAdapter;
    /**
     * Holds the current page index; watch time, share reports, catalog loading and the retry tap
     * all look up the current course through getCurrentIndex().
     */
    private PlayPresenter playController;
    /**
     * Epoch seconds when the web panel was opened; zero means it was never opened, so no leave
     * event is logged.
     */
    private long startTime;


    @BindView(R.id.video_expand) ExpandableListView expandListView;




    /**
     * One player for all pages; the pager listener attaches it to each page as it becomes visible.
     */
    private VideoPlayer playerHelper;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    private CourseDetailAdapter adapter;
    /**
     * Taken from the tag of the visible page's root view; null until the pager first reports a
     * page.
     */
    private CourseDetailHolder currentHolder;
    public static final String EXTRA_COURSE_LIST = "intent_key_course_list";
    public static final String EXTRA_POSITION = "intent_key_position";

    /**
     * The list is cast to ArrayList so it can travel as a Serializable extra, so the caller must
     * pass an ArrayList. The position defaults to 0 when read back.
     */
    public static void start(Context context, List<CourseBean> courses, int position) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra(EXTRA_COURSE_LIST, (ArrayList) courses);
        intent.putExtra(EXTRA_POSITION, position);
        context.startActivity(intent);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        AnalyticsUtils.logEvent("home","click","");
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.black)
                .init();
        // Views must be bound before initPlayer, which uses recyclerView, expandListView, both web
        // views and liv_love.
        ButterKnife.bind(this);

        courseList = (ArrayList<CourseBean>) getIntent().getSerializableExtra(EXTRA_COURSE_LIST);
        initPlayer();
        // Paired with the unregister in onDestroy; without it getEvent would not receive PayEvent.
        EventBus.getDefault().register(this);
    }

    /**
     * Runs on the main thread after a payment. It clears the URL, stops the player, closes the
     * trial popup if one was created and reloads the current page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(PayEvent messageEvent) {
        playController.setUrl(null);
        playController.stopPlayer();
        if(payDialog!=null){
            payDialog.dismiss();
        }
        if (currentHolder != null) {
            currentHolder.reload();
        }
    }



    @Override protected void onResume() {
        super.onResume();
        if (playerHelper != null) playerHelper.getJzvdStd().goOnPlayOnResume();
    }

    @Override protected void onPause() {
        super.onPause();
        if (playerHelper != null) {
            // The position is reported before pausing, so leaving the screen records where viewing
            // stopped.
            reportWatchTime(playerHelper.getPosition());
            playerHelper.getJzvdStd().goOnPlayOnPause();
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // cancelTag cancels the catalog and share requests, which carry this activity as tag. The
        // watch-time request has no tag and is not cancelled.
        Jzvd.releaseAllVideos();
        EventBus.getDefault().unregister(this);
        OkGo.getInstance().cancelTag(this);
    }

    private void initPlayer() {
        // The page to open first; 0 when the extra is missing.
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);

        playerHelper = VideoPlayer.create(this);
        // The presenter starts at the same index the pager scrolls to below.
        playController = new PlayPresenter(playerHelper, position);

        // Every page shares the single player, and the presenter drives which page plays.
        adapter = new CourseDetailAdapter(playerHelper);
        adapter.setPlayPresenter(playController);
        adapter.setItemListener(this);
        recyclerView.setAdapter(adapter);
        adapter.setCourses(courseList);

        // Vertical pager with one course per screen, moved by swiping up or down.
        layoutManager=new PagerLayoutManager(this, OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.scrollToPosition(position);
        layoutManager.setInitialPrefetchItemCount(1);
        // With item prefetch turned off, RecyclerView does not lay out the next page ahead of
        // time.
        layoutManager.setItemPrefetchEnabled(false);
        layoutManager.setPagerListener(pagerListener);

        panWebHelper = new WebViewHelper(webView_pan);
        detailWebHelper = new WebViewHelper(webView);

        // An empty catalog adapter, so the list has an adapter before any course's catalog is
        // loaded.
        dirAdapter = new CourseDirAdapter(mContext, R.layout.layout_dir_group, R.layout.item_play_section, new ArrayList<CourseDirBean>());
        expandListView.setAdapter(dirAdapter);

        playerHelper.setListener(playerListener);
        liv_love.setLoveListener(loveListener);
        // A double tap hands its touch to liv_love; liv_love's showLoveView callback is what
        // collects the course.
        playerHelper.getJzvdStd().setDoubleClickListener(doubleClickListener);
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onGame() {
        // Logged-in users get the web panel; everyone else is sent to login.
        if(AppPrefs.isLoggedIn(mContext)){
            showWebPanel();
        }else{
            ActivityUtils.startActivity(mContext,PassLoginActivity.class);
        }
    }

    @Override
    public void onTeacher(CourseBean course) {
        // The course id goes in as a query parameter, e.g. id 42 gives COURSE_INTRO_URL?id=42.
        detailWebHelper.loadUrl(Constant.COURSE_INTRO_URL+"?id="+course.id);

        showDetailPanel();
    }

    @Override
    public void onBuy(CourseBean course) {
        if(AppPrefs.isLoggedIn(mContext)){
            // Nothing can be bought until the course detail has loaded.
            if (course == null|| course.curriculumDetail==null) return;
            // is_free "2" or an existing privilege means no purchase is needed, so the tap is
            // ignored. The same test decides the trial limit in onProgress.
            boolean draft = "2".equals(course.is_free);
            boolean free = course.curriculumPrivilege;
            if (draft || free) return;

            AnalyticsUtils.logEvent("buy","click","");
            PayActivity.startMe(mContext,course.id);
        }else{
            ActivityUtils.startActivity(mContext,PassLoginActivity.class);
        }


    }

    @Override
    public void onShare(CourseBean course, String shareUrl, String shareTitle, String shareIntro) {
        AnalyticsUtils.logEvent("share","click","");
        if(AppPrefs.isLoggedIn(mContext)){
            // Without a title the share sheet is not shown.
            if (TextUtils.isEmpty(shareTitle)) return;
            // Created on first use and reused afterwards.
            if (shareDialog == null) shareDialog = new SharePopup(mContext);
            shareDialog.show(course.picture, shareTitle, shareIntro, shareUrl, shareListener);
        }else{
            ActivityUtils.startActivity(mContext,PassLoginActivity.class);
        }

    }


    @Override
    public void onLike(CourseBean bean) {

    }

    /**
     * Uses the catalog that loadDirs cached on the course when it exists. Otherwise it shows the
     * panel empty with a blank title and fetches the catalog.
     */
    @Override public void onDir(final CourseBean course) {
        AnalyticsUtils.logEvent("list","click","");
        if (course.dir != null) {
            tvLoadError.setVisibility(View.GONE);
            dirProgress.setVisibility(View.GONE);
            fillDirList(course); // 有缓存
            showDirPanel();
        } else {
            // 没有缓存
            dirAdapter = new CourseDirAdapter(mContext, R.layout.layout_dir_group, R.layout.item_play_section, new ArrayList<CourseDirBean>());
            expandListView.setAdapter(dirAdapter);
            item_contentsTitle.setText("");
            showDirPanel();
            loadDirs(course); // 加载数据
        }
    }

    /**
     * A successful share reports status "2"; an error or a cancel reports "1"; onStart reports
     * nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override public void onStart(SHARE_MEDIA share_media) {
        }

        @Override public void onResult(SHARE_MEDIA share_media) {
            reportShare("2");
        }

        @Override public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            reportShare("1");
        }

        @Override public void onCancel(SHARE_MEDIA share_media) {
            reportShare("1");
        }
    };
    private SharePopup shareDialog;
    /**
     * Trial-limit popup; created in onProgress on first need and dismissed by getEvent or by its
     * own button.
     */
    private TrySeePopup payDialog;
    @BindView(R.id.dirProgress)
    ProgressBar dirProgress;
    @BindView(R.id.tvLoadError)
    TextView tvLoadError;
    @BindView(R.id.item_back)
    View item_back;
    @BindView(R.id.item_contentsTitle)
    TextView item_contentsTitle;
    @BindView(R.id.dirs)
    View dirs;
    @BindView(R.id.webView_pan)
    WebView webView_pan;
    /**
     * Backdrop shown behind every panel; each panel sets its click listener to close that panel.
     */
    @BindView(R.id.tv_shape)
    TextView tv_shape;
    @BindView(R.id.details)
    View details;
    @BindView(R.id.rl_back)
    View rl_back;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.liv_love)
    LoveImageView liv_love;

    private WebViewHelper panWebHelper;
    private WebViewHelper detailWebHelper;

    public void showWebPanel() {
        // Stored in whole seconds, so the leave event carries seconds.
        startTime = System.currentTimeMillis() / 1000;
        AnalyticsUtils.logPageEvent("activity","home","click","");
        Animation bottom_in = AnimationUtils.loadAnimation(this, R.anim.actionsheet_dialog_in);
        webView_pan.startAnimation(bottom_in);
        // The saved token is appended as a query parameter so the page knows the user.
        panWebHelper.loadUrl(Constant.ACTIVITY_URL+"?token="+AppPrefs.getString2(mContext, "token"));
        webView_pan.setVisibility(View.VISIBLE);
        tv_shape.setVisibility(View.VISIBLE);
        // The listener is reassigned each time a panel opens, so tapping the backdrop closes
        // whichever panel opened last.
        tv_shape.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // E.g. opened at 1000 s and closed at 1045 s logs "45".
                if(startTime!=0){
                    long endTime = System.currentTimeMillis() / 1000;
                    AnalyticsUtils.logPageEvent("activity","leave","click",""+(endTime - startTime));
                }
                webView_pan.setVisibility(View.GONE);
                tv_shape.setVisibility(View.GONE);
            }
        });
    }
    /**
     * Both the back row and the backdrop close the details panel.
     */
    public void showDetailPanel() {
        Animation bottom_in = AnimationUtils.loadAnimation(this, R.anim.actionsheet_dialog_in);
        details.startAnimation(bottom_in);
        details.setVisibility(View.VISIBLE);
        tv_shape.setVisibility(View.VISIBLE);
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                details.setVisibility(View.GONE);
                tv_shape.setVisibility(View.GONE);
            }
        });
        tv_shape.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                details.setVisibility(View.GONE);
                tv_shape.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows the spinner while the course catalog is fetched; the response is cached on the course.
     */
    public void loadDirs(final CourseBean course) {
        dirProgress.setVisibility(View.VISIBLE);
        tvLoadError.setVisibility(View.GONE);
        OkGo.<CourseDirEntity>get(Constant.CURRICULUM_CATALOG)
                .tag(this)
                .params("curriculum_id", course.id)
                .execute(new NewJsonCallback<CourseDirEntity>() {
                    @Override  public void onSuc(CourseDirEntity dir) {
                        dirProgress.setVisibility(View.GONE);
                        tvLoadError.setVisibility(View.GONE);
                        // Cached on the course, so opening the catalog again skips the request.
                        course.dir = dir;
                        // The list is filled only if the current page still shows this course. A
                        // slow reply for a course that was swiped away is cached but not
                        // displayed.
                        if (TextUtils.equals(adapter.getCourse(playController.getCurrentIndex()).id, course.id)) {
                            fillDirList(course);
                        }
                    }

                    // Shows the error text, which showDirPanel makes a retry button calling
                    // loadDirs for the current course.
                    @Override public void onE(int errorType, int errorCode, String message) {
                        super.onE(errorType, errorCode, message);
                        tvLoadError.setVisibility(View.VISIBLE);
                        dirProgress.setVisibility(View.GONE);
                    }
                });
    }
     /**
      * Rebuilds the catalog list for a course whose dir is loaded: it sets the title with the
      * section count, marks the current section and wires section taps.
      */
     public void fillDirList(final CourseBean course) {
        final List<CourseDirBean> courseDirBeans = new ArrayList<>();
        // The copy is shared by the new adapter and the child-click listener below, so colour
        // changes made in the listener show in the list.
        courseDirBeans.addAll(course.dir.getCurriculumCatalogList());

        dirAdapter = new CourseDirAdapter(mContext, R.layout.layout_dir_group, R.layout.item_play_section, courseDirBeans);
        expandListView.setAdapter(dirAdapter);

        // Captured once; the child-click listener uses it to choose between switching the section
        // and going to payment.
        final boolean paid = course.dir.isCurriculumPrivilege();
        CurriculumDetailBean curresults = LanguagePackageManager.getInstance().getTable().curriculumDetail.getTarget();
        // Counts sections across groups, e.g. groups with 3 and 5 children plus one with a null
        // child list give 8.
        int size =0;
        for (int i = 0;i<courseDirBeans.size();i++){
            if(courseDirBeans.get(i)!=null&&courseDirBeans.get(i).getChildList()!=null)
                size += courseDirBeans.get(i).getChildList().size();
        }
        // Title from the language table: the total label, then the count, then the number label.
        item_contentsTitle.setText(curresults.curriculum_catalog_total+size+curresults.curriculum_catalog_number);
        if(expandListView!=null){
            for (int i = 0; i <courseDirBeans.size(); i++){
                List<SectionBean> childList= courseDirBeans.get(i).getChildList();
                if (childList == null) continue;
                for (int j = 0; j <childList.size(); j++){
                    // The section whose id equals curCatalogId is marked "灰" and all others "白";
                    // with no curCatalogId every section gets "白".
                    if(course.curCatalogId!=null&&TextUtils.equals(childList.get(j).getId(), course.curCatalogId)){
                        childList.get(j).setColor("灰");
                    }else{
                        childList.get(j).setColor("白");
                    }
                }
            }
            // Collapsing and then expanding each group leaves all groups open after the colour
            // changes.
            for (int i = 0; i< courseDirBeans.size(); i++){
                expandListView.collapseGroup(i);
                expandListView.expandGroup(i);
            }
            expandListView.setGroupIndicator(null);
            // Returning true consumes group taps, so the user cannot collapse a group.
            expandListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    return true;
                }
            });
            expandListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                    // Fast repeat taps are ignored with a toast.
                    if(!ClickUtils.isFastClick()){
                        SectionBean sectionBean = courseDirBeans.get(groupPosition).getChildList().get(childPosition);
                        // An empty token sends the user to login with jump set to 1 instead of
                        // playing.
                        if(TextUtils.isEmpty(AppPrefs.getString2(mContext, "token"))){
                            Intent intent = new Intent(mContext, PassLoginActivity.class);
                            intent.putExtra("jump",1);
                            startActivity(intent);
                        } else{
                            // A paid course clears every mark and last-seen flag, marks the tapped
                            // section, redraws the groups and switches the page to that section.
                            // An unpaid course opens payment for the section's curriculum id.
                            if (paid) {
                                for (int i = 0; i< courseDirBeans.size(); i++){
                                    List<SectionBean> childList= courseDirBeans.get(i).getChildList();
                                    if (childList == null) continue;
                                    for (int j = 0; j <childList.size(); j++){
                                        childList.get(j).setColor("白");
                                        if(childList.get(j).isLastSee()==true){
                                            childList.get(j).setLastSee(false);
                                        }
                                    }
                                }
                                sectionBean.setColor("灰");

                                for (int i = 0; i< courseDirBeans.size(); i++){
                                    expandListView.collapseGroup(i);
                                    expandListView.expandGroup(i);
                                }

                                if (currentHolder != null) {
                                    currentHolder.switchSection(sectionBean);
                                }
                            } else {
                                PayActivity.startMe(mContext,sectionBean.getCurriculum_id());
                            }
                        }
                    }else {
                        ToastUtils.show("点击太快了请慢点");
                    }

                    // Returning false leaves the tap unconsumed by this listener.
                    return false;
                }
            });
            // Mode 1 for a course with privilege, 0 otherwise.
            dirAdapter.setMode(course.dir.isCurriculumPrivilege()?1:0);
        }
    }

    public void showDirPanel() {
        // Returns early when the panel is already open, so repeat taps neither replay the
        // animation nor rebind the listeners.
        if (dirs.getVisibility()==View.VISIBLE)return;
        Animation bottom_in = AnimationUtils.loadAnimation(this, R.anim.actionsheet_dialog_in);
        dirs.startAnimation(bottom_in);

        dirs.setVisibility(View.VISIBLE);
        tv_shape.setVisibility(View.VISIBLE);
        tv_shape.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dirs.setVisibility(View.GONE);
                tv_shape.setVisibility(View.GONE);
            }
        });
        // The retry looks up the course again, so it loads the catalog for whichever page is
        // current at tap time.
        tvLoadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CourseBean course = adapter.getCourse(playController.getCurrentIndex());
                loadDirs(course);
            }
        });
        item_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dirs.setVisibility(View.GONE);
                tv_shape.setVisibility(View.GONE);
            }
        });
    }


    VideoPlayer.PlayerListener playerListener = new VideoPlayer.PlayerListener() {
        @Override public void onProgress(int percent, long position, long duration) {
            // Called with progress from the player; forwards it to the current page and applies
            // the trial limit.
            CourseBean course = adapter.getCourse(playController.getCurrentIndex());
            // Nothing happens until the course detail has loaded.
            if(course.curriculumDetail==null)return;
            currentHolder.onPlayProgress(percent, position, duration);
            LogUtils.d("QuVideo", "progress:" + percent + "   positon:" + position + "  duration:" + duration);

            // 非试看或收费，前xx秒需要弹窗引导购买
            boolean draft = "2".equals(course.is_free);
            boolean free = course.curriculumPrivilege;
            if (!free && !draft) {
                // position is in milliseconds and the division truncates. At 120999 ms it gives
                // 120, which is not over 120, so play continues; at 121000 ms it gives 121 and
                // playback is released.
                if (playerHelper.isPlaying() && position / 1000 > 2*60) {
                    // Playback is released before the popup appears, so the trial video does not
                    // keep running behind it.
                    playerHelper.releaseAll();
                    String money = course.curriculumDetail.getCurriculum_token();
                    course.curriculumDetail.getCurriculum_scholarship();
                    String zhekouprice =course.curriculumDetail.getPresent_price();


                    if (payDialog == null) {
                        payDialog = new TrySeePopup(mContext);
                    }
                    // The amount from the course detail appears twice in the popup, once inside
                    // the reward sentence and once on its own, next to the discounted price.
                    payDialog.show("购买后按要求学习可得 "+money+"元",money+"元", zhekouprice,new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AnalyticsUtils.logEvent("popup","click","");
                            payDialog.dismiss();


                            // Logged-in users go to payment for this course; others go to login
                            // first.
                            if(AppPrefs.isLoggedIn(mContext)){
                                PayActivity.startMe(mContext, course.id);
                            }else{
                                ActivityUtils.startActivity(mContext,PassLoginActivity.class);
                            }

                        }
                    });

                }
            }

        }

        // Each start of playback reports the current position as watch time.
        @Override public void onPlay() {
            reportWatchTime(playerHelper.getPosition());
        }

        // A pause from the player makes the presenter play the current item.
        @Override public void onPause() {
            playController.playCurrent();
        }
    };




     /**
      * Collects the current page's course when liv_love reports its love view, if a page is
      * current.
      */
     LoveImageView.LoveListener loveListener = new LoveImageView.LoveListener() {
        @Override
        public void showLoveView() {
            AnalyticsUtils.logEvent("dclick","click","");
            if (currentHolder != null) {
                currentHolder.collect();
            }
        }
    };

     MyVideoPlayer.DoubleClickListener doubleClickListener = new MyVideoPlayer.DoubleClickListener() {
        @Override
        public void onDoubleClick(MotionEvent e) {
            liv_love.addImgView(e);
        }
    };

    /**
     * Posts the share result for the current course and, on "2", raises the local share count.
     */
    private void reportShare(String status) {
        final CourseBean course = adapter.getCourse(playController.getCurrentIndex());
        // Skipped until the course detail has loaded.
        if(course.curriculumDetail==null)return;
        OkGo.<Void>post(Constant.SHARE_STATUS)
                .tag(this)
                .params("curriculum_id", course.id)
                .params("status_share", status) // 1未分享 2已分享
                .execute(new NewJsonCallback<Void>() {
                    @Override public void onSuc(Void aVoid) {
                        try {
                            // A count of "7" becomes "8" for status "2" and stays "7" otherwise. A
                            // non-numeric count throws, the exception is swallowed, and the page
                            // is left unchanged.
                            int shareNumber = Integer.parseInt(course.curriculumDetail.getShare_number());
                            course.curriculumDetail.setShare_number(String.valueOf("2".equals(status) ? shareNumber + 1 : shareNumber));
                            currentHolder.bindShare(course);
                        } catch (Exception e) {
                            // ignore
                        }
                    }

                    // Failures of this report are not shown to the user.
                    @Override public boolean needShowError() {
                        return false;
                    }
                });
    }
    private PagerLayoutManager layoutManager;
    /**
     * Sends the position in whole seconds, e.g. 95500 ms becomes "95", together with the current
     * catalog id. Negative positions and courses without detail are skipped.
     */
    private void reportWatchTime(long posMillis) {
        final CourseBean course = adapter.getCourse(playController.getCurrentIndex());
        if (posMillis < 0 || course.curriculumDetail==null) return;
        OkGo.<Void>post(Constant.STUDY_RECORD)
                .params("curriculum_id", course.id)
                .params("curriculum_catalog_id", course.curCatalogId)
                .params("get_current_time", String.valueOf(posMillis / 1000))
                .params("type", 1)
                .params("project_id", 0)
                .execute(new NewJsonCallback<Void>() {
                    @Override public void onSuc(Void aVoid) {
                    }

                    @Override public boolean needShowError() {
                        return false;
                    }
                });
    }
    /**
     * Keeps currentHolder and the player's place in step with the page on screen.
     */
    PagerListener pagerListener = new PagerListener() {
        @Override
        public void onInitComplete(View rootView) {
            // Attaches the player to the first page at full size before reading its holder.
            playerHelper.attachTo((ViewGroup) rootView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            // Only a root view tagged with a CourseDetailHolder replaces currentHolder; otherwise
            // the previous holder stays.
            if (rootView != null && rootView.getTag() != null && rootView.getTag() instanceof CourseDetailHolder) {
                currentHolder = (CourseDetailHolder) rootView.getTag();
            }
        }

        @Override
        public void onPageSelected(int index, boolean isNext, View rootView) {
            // A true isNext shows the toast telling the user there are no more courses.
            if (isNext) {
                ToastUtils.show("没有更多，请返回课程页发现更多课程");
            }
            if (rootView != null && rootView.getTag() != null && rootView.getTag() instanceof CourseDetailHolder) {
                currentHolder = (CourseDetailHolder) rootView.getTag();
            }
            playerHelper.attachTo((ViewGroup) rootView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            // Runs before selectIndex gets the new index, so the report is sent with the
            // presenter's index as it stood before this page change.
            reportWatchTime(playerHelper.getPosition());
            playController.selectIndex(index, adapter.getCourse(index));
        }

        // Nothing is done when a page is released.
        @Override
        public void onPageRelease(boolean isBottom, int index, View rootView) {
        }
    };
}
