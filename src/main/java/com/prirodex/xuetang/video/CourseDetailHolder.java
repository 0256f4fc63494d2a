/*
 * Binds one course page inside a RecyclerView. It shows the list-level fields at once, fetches the
 * full course detail when it is missing, and then fills the like, share, purchase and free-reward
 * views from it. The fetched detail is written back onto the shared CourseBean, so a later bind of
 * the same bean skips the request. Before touching views, each network callback checks that the
 * holder still shows the same course id, because a recycled holder may have been rebound
 * meanwhile. Playback reaches the holder through onPlayProgress and switchSection, and results go
 * back to the PlayPresenter through updateItem; user actions go out to the CourseDetailListener.
 */
package com.prirodex.xuetang.video;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.BaseInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.api.constant.Constant;
import com.prirodex.xuetang.module.base.NewJsonCallback;
import com.prirodex.xuetang.module.entity.CourseBean;
import com.prirodex.xuetang.module.entity.CourseDetailEntity2;
import com.prirodex.xuetang.module.entity.CurriculumDetailBean;
import com.prirodex.xuetang.module.entity.FreeRewardEntity;
import com.prirodex.xuetang.module.entity.LanguagePackageTable;
import com.prirodex.xuetang.module.entity.SectionBean;
import com.prirodex.xuetang.module.ui.activitys.PassLoginActivity;
import com.prirodex.xuetang.module.ui.activitys.WebViewActivity;
import com.prirodex.xuetang.common.widget.CircleImageView;
import com.prirodex.xuetang.module.ui.custom.CircleProgress;
import com.prirodex.xuetang.module.ui.custom.LoveImageView;
import com.prirodex.xuetang.utils.LanguagePackageManager;
import com.prirodex.xuetang.utils.AnalyticsUtils;
import com.prirodex.xuetang.utils.AppPrefs;
import com.prirodex.xuetang.utils.ToastUtils;
import com.prirodex.xuetang.utils.DecimalUtils;
import com.prirodex.xuetang.utils.AppUtils2;
import com.prirodex.xuetang.utils.GlideImageUtils;
import com.prirodex.xuetang.utils.titlebar.TitleBarUtils;
import com.prirodex.xuetang.utils.ActivityUtils;
import com.prirodex.xuetang.video.player.PlayInfo;
import com.prirodex.xuetang.video.player.PlayPresenter;

public class CourseDetailHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.liv_love)
    LoveImageView liv_love;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.iv_avatar)
    CircleImageView iv_avatar;
    @BindView(R.id.progress)
    CircleProgress circleProgress;

    @BindView(R.id.rl_all)
    RelativeLayout rlRoot;
    @BindView(R.id.ll_course_detail)
    LinearLayout ll_course_detail;
    @BindView(R.id.ll_buy)
    LinearLayout ll_buy;
    @BindView(R.id.ll_free_like_share)
    LinearLayout ll_free_like_share;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_name_content)
    TextView tv_name_content;
    @BindView(R.id.tv_name_content_detail)
    TextView tv_name_content_detail;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_deputy_title)
    TextView tv_deputy_title;
    @BindView(R.id.tv_deputy_title_detail)
    TextView tv_deputy_title_detail;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;

    //免费奖学金
    @BindView(R.id.rl_free)
    RelativeLayout rl_free;
    @BindView(R.id.ll_free)
    LinearLayout ll_free;
    @BindView(R.id.tv_free)
    TextView tv_free;

    @BindView(R.id.rlBuyStatus)
    RelativeLayout rlBuyStatus;
    @BindView(R.id.tv_buy_title)
    TextView tv_buy_title;
    @BindView(R.id.tv_buy)
    TextView tv_buy;
    @BindView(R.id.tv_reward)
    TextView tv_reward;
    @BindView(R.id.tv_bought)
    TextView tv_bought;
    @BindView(R.id.tv_like)
    TextView tv_like;

    @BindView(R.id.llError)
    LinearLayout llError;
    @BindView(R.id.tvRelaod)
    TextView tvRelaod;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.rl_teacher)
    RelativeLayout rl_teacher;
    @BindView(R.id.tvStudyRule)
    TextView tvStudyRule;
    @BindView(R.id.iv_heart)
    ImageView iv_heart;

    /**
     * Built by bindBuyStatus and read by onShareClick; it stays empty until the detail has been
     * bound once.
     */
    private String shareTitle = "";//分享标题
    private Context context;
    /**
     * Adapter position handed back to the PlayPresenter in updateItem calls.
     */
    private int position;
    /**
     * The course currently shown. Callbacks compare its id with the bean they started for, so
     * results for a course the holder no longer shows are dropped.
     */
    private CourseBean course;
    private CourseDetailListener listener;
    private BaseInterpolator interpolator = new LinearInterpolator();

    private PlayPresenter playListener;
    /**
     * Localized labels for the buy area. It stays null when the language table has none, and
     * bindBuyStatus then falls back to built-in text.
     */
    private CurriculumDetailBean curriculumSettings;
    private SectionBean playSection; // last section requested through switchSection

    public CourseDetailHolder(@NonNull View view) {
        super(view);
        // Lets code that holds only the item view get back to this holder.
        view.setTag(this);
        ButterKnife.bind(this, view);
        context = view.getContext();
        // The context is cast to Activity, so the item view must be inflated with an Activity
        // context.
        TitleBarUtils.adjustTitleBar(((Activity) context), ll_title);
        LanguagePackageTable table = LanguagePackageManager.getInstance().getTable();
        if (table != null && table.curriculumDetail != null && table.curriculumDetail.getTarget() != null) {
            CurriculumDetailBean detailObject = table.curriculumDetail.getTarget();
            curriculumSettings = detailObject;
        }
        // BaseInterpolator exists only from API 22, so older devices skip setting the linear
        // interpolator.
        if (Build.VERSION.SDK_INT >= 22)
            circleProgress.setInterpolator(interpolator);
    }

    public void setListener(CourseDetailListener listener) {
        this.listener = listener;
    }

    public void setPlayPresenter(PlayPresenter listener) {
        this.playListener = listener;
    }

    /**
     * Drives the ten-second free-watch ring for logged-in users whose reward flag is still "0".
     * The bean is captured up front so the reward callback can tell whether the holder has been
     * rebound.
     */
    public void onPlayProgress(int position, long curPosition, long duration) {
        final CourseBean bean = course;
        if (bean.curriculumDetail == null) {
            return;
        }
        // Milliseconds become whole seconds; for example, 7500 ms gives 7.
        int seconds = (int) curPosition / 1000;
        if (AppPrefs.isLoggedIn(rlRoot.getContext()) && "0".equals(course.curriculumDetail.getFree_watch_often_reward())) {
            // The ring only moves forward, animated, up to 10. Repeated ticks within the same
            // second change nothing.
            if (seconds <= 10 && circleProgress.getProgress() < seconds) {
                circleProgress.setProgress(seconds, true);

            }
            if (seconds > 10) {
                circleProgress.setProgress(10f);
                // The flag flips to "1" before the request is sent. Later ticks then fail the "0"
                // check, so the reward is requested once per course even if the reply is slow or
                // fails.
                bean.curriculumDetail.setFree_watch_often_reward("1");
                requestFreeReward(course.curriculumDetail.getId(), new NewJsonCallback<FreeRewardEntity>() {
                    @Override
                    public void onSuc(FreeRewardEntity data) {
                        onFreeRewardLoaded(data);
                    }

                    public void onFreeRewardLoaded(FreeRewardEntity data) {
                        bean.curriculumDetail.setFree_watch_often_reward("1");
                        // The flag is stored on the bean in every case, but the badge appears only
                        // if this holder still shows that course.
                        if (!TextUtils.equals(bean.id, course.id)) {
                            return;
                        }
                        if (null != data) {
                            ll_free.setVisibility(View.VISIBLE);
                            tv_free.setText("+" + data.getFreeRatio());
                            ToastUtils.show("奖学金+" + data.getFreeRatio());

                            // The badge hides itself after three seconds.
                            rlRoot.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ll_free.setVisibility(View.GONE);
                                }
                            }, 3000);
                        }

                    }
                });
            }

        }

    }

    /**
     * Loads a new section's play info unless that section is already the current catalog; course
     * and playListener must both be set first. The player is stopped before loading, and the
     * section is remembered so the reload button can retry it.
     */
    public void switchSection(SectionBean bean) {
        // course.curCatalogId changes only when play info loads successfully, so after a failed
        // load the same section can be requested again.
        if (null != course.curCatalogId && TextUtils.equals(bean.getId(), course.curCatalogId)) {
            return; //没有变化,不用处理
        }
        playListener.stopPlayer();
        playSection = bean;
        loadPlayInfo(course, bean, bean.getCurriculum_id(), bean.getId());
    }

    /**
     * List-level fields are shown at once. If the bean already carries its detail, the
     * detail-dependent views are bound directly; otherwise they stay hidden until loadDetail
     * succeeds.
     */
    public void bind(CourseBean data, int position) {
        this.course = data;
        this.position = position;
        bindInfo(course);

        if (data.curriculumDetail == null) {
            loadDetail(data);
            ll_free_like_share.setVisibility(View.GONE);
            tv_reward.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the buy area's space in the layout while the detail
            // loads.
            rlBuyStatus.setVisibility(View.INVISIBLE);

        } else {
            bindContent(data);
        }
    }

    public void reload() {
        // Clearing the detail forces bind to fetch it again.
        if (course != null) course.curriculumDetail = null;
        bind(course, position);
    }

    private void bindInfo(CourseBean data) {
        if (TextUtils.isEmpty(data.teacher_name)) {
            rl_teacher.setVisibility(View.INVISIBLE);
        } else {
            rl_teacher.setVisibility(View.VISIBLE);
            // Names longer than ten characters are cut; for example, a 12-character name shows its
            // first 10.
            tv_name.setText(data.teacher_name.length() > 10 ? data.teacher_name.substring(0, 10) : data.teacher_name);
            tv_name_content.setText(data.teacher_content);
            tv_name_content_detail.setVisibility(View.VISIBLE);
            GlideImageUtils.loadImage(context, data.head_img, iv_avatar);
        }
        if (TextUtils.isEmpty(data.title)) {
            // INVISIBLE keeps the title block's space when there is no title.
            ll_course_detail.setVisibility(View.INVISIBLE);
        } else {
            ll_course_detail.setVisibility(View.VISIBLE);
            tv_title.setText(data.title);
            tv_deputy_title.setText(data.deputy_title);
            tv_deputy_title_detail.setVisibility(View.VISIBLE);
        }
        tvStudyRule.setVisibility(TextUtils.equals("2", data.is_free) ? View.GONE : View.VISIBLE); //免费课程, 不显视免费学豆学法
    }

    private void bindContent(CourseBean data) {
        if (data == null || data.curriculumDetail == null) return;
        // The presenter receives the bean, including its current catalog and video URL, before the
        // views are filled.
        if (playListener != null) playListener.updateItem(position, data);
        llError.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        ll_free_like_share.setVisibility(View.VISIBLE);
        bindLikeState(data);
        bindShare(data);
        bindBuyStatus(data);
        bindFreeReward(data);
    }

    private void bindLikeState(CourseBean data) {
        if (data == null || data.curriculumDetail == null) return;
        // Any non-zero is_collection counts as collected.
        if (data.curriculumDetail.getIs_collection() != 0) {
            iv_heart.setImageResource(R.mipmap.video_collect);
        } else {
            iv_heart.setImageResource(R.mipmap.video_uncollect);
        }

        tv_like.setText((data.curriculumDetail.getCollection_number()));
    }

    public void bindShare(final CourseBean data) {
        // Because this method is public, it also checks that the bean is the one shown; data for
        // another course is ignored.
        if (data == null || data.curriculumDetail == null || !TextUtils.equals(data.id, course.id)) {
            return;
        }
        tv_share.setText(data.curriculumDetail.getShare_number());
    }

    private void bindBuyStatus(CourseBean data) {
        if (data == null || data.curriculumDetail == null) return;
        rlBuyStatus.setVisibility(View.VISIBLE);
        tv_reward.setText(String.format("购课返现+%s元", data.curriculumDetail.getCurriculum_token()));
        // curriculumPrivilege marks access to the course. Buy types "2" and "3" get the gift share
        // title and hide purchase and cashback, and any other type shows the bought label and
        // cashback. Without privilege, is_free "2" is handled like a gift, and everything else
        // shows the buy button.
        if (data.curriculumPrivilege) {
            String type = data.curriculumDetail.getUser_buy_type();
            if (TextUtils.equals(type, "2")) {
                shareTitle = "免费送您视频课 - " + data.title;
                ll_buy.setVisibility(View.INVISIBLE);
                tv_bought.setVisibility(View.INVISIBLE);
                tv_reward.setVisibility(View.GONE);
            } else if (TextUtils.equals(type, "3")) {
                shareTitle = "免费送您视频课 - " + data.title;
                ll_buy.setVisibility(View.INVISIBLE);
                tv_bought.setVisibility(View.INVISIBLE);
                tv_reward.setVisibility(View.GONE);
            } else {
                shareTitle = "学习本课得" + data.curriculumDetail.getCurriculum_token() + "元奖学金 - " + data.title;
                ll_buy.setVisibility(View.INVISIBLE);
                tv_bought.setVisibility(View.VISIBLE);
                tv_reward.setVisibility(View.VISIBLE);
            }
        } else if (TextUtils.equals("2", data.is_free)) {//不用购买的免费课
            shareTitle = "免费送您视频课 - " + data.title;
            ll_buy.setVisibility(View.INVISIBLE);
            tv_bought.setVisibility(View.INVISIBLE);
            tv_reward.setVisibility(View.GONE);
        } else {//需要购买
            shareTitle = "学习本课得" + data.curriculumDetail.getCurriculum_token() + "元奖学金 - " + data.title;
            ll_buy.setVisibility(View.VISIBLE);
            tv_bought.setVisibility(View.INVISIBLE);
            tv_reward.setVisibility(View.VISIBLE);
            tv_buy_title.setText(curriculumSettings != null ? curriculumSettings.curriculum_pay : "购买本课");
            // The price is followed by the localized currency label, or by 学豆 when no language
            // table was loaded.
            tv_buy.setText(data.curriculumDetail.getPresent_price() + (curriculumSettings != null ? curriculumSettings.curriculum_study_beans : "学豆"));
        }
    }

    /**
     * Called only from bindContent, which has already checked curriculumDetail. ll_free is reset
     * first so a badge left by the previous course does not show. Flag "0" starts the ring empty,
     * "1" shows it at 15 and "2" hides the block; any other value leaves rl_free as the previous
     * binding left it.
     */
    private void bindFreeReward(CourseBean data) {
        ll_free.setVisibility(View.GONE);
        if (AppPrefs.isLoggedIn(context)) {  //登录
            if (TextUtils.equals(data.curriculumDetail.getFree_watch_often_reward(), "0")) { //从来没展示过
                rl_free.setVisibility(View.VISIBLE);
                circleProgress.setProgress(0f);
            } else if (TextUtils.equals(data.curriculumDetail.getFree_watch_often_reward(), "1")) {//已经展示过
                rl_free.setVisibility(View.VISIBLE);
                circleProgress.setProgress(15f);
            } else if (TextUtils.equals(data.curriculumDetail.getFree_watch_often_reward(), "2")) {
                rl_free.setVisibility(View.GONE);
            }

        } else {
            rl_free.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the full detail for a bean and copies it onto that bean. The request is tagged with
     * the context, so cancelling OkGo requests by that tag drops it.
     */
    public void loadDetail(CourseBean data) {
        llError.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        if (data == null) return;
        OkGo.<CourseDetailEntity2>post(Constant.COURSE_DETAIL_URL)
                .tag(rlRoot.getContext())
                .params("id", data.id)

                .execute(new NewJsonCallback<CourseDetailEntity2>() {
                    @Override
                    public void onSuc(CourseDetailEntity2 result) {
                        onDetailLoaded(result);
                    }

                    public void onDetailLoaded(CourseDetailEntity2 result) {
                        final CourseBean bean = data;
                        // The bean is updated even if the holder has moved on, so the next bind of
                        // this bean uses the cached detail instead of another request. The default
                        // catalog becomes the current section.
                        bean.curriculumDetail = result.curriculumDetail;
                        bean.curriculumPrivilege = result.curriculumPrivilege;
                        bean.curCatalogId = bean.curriculumDetail.getDefaultCurriculumCatalog().getId();
                        bean.curVideoUrl = bean.curriculumDetail.getDefaultCurriculumCatalog().getVideoUrl();
                        bean.title = bean.curriculumDetail.title;
                        bean.deputy_title = bean.curriculumDetail.deputy_title;
                        bean.teacher_name = bean.curriculumDetail.getTeacher_name();
                        bean.teacher_content = bean.curriculumDetail.getTeacher_content();
                        bean.head_img = bean.curriculumDetail.getHead_img();
                        // Views are touched only if this holder still shows the same course.
                        if (TextUtils.equals(course.id, bean.id)) {
                            bindInfo(bean);
                            bindContent(bean);
                            llError.setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onE(int code, int type, String error) {
                        super.onE(code, type, error);
                        // For the course still shown, the error layout with its reload button
                        // replaces the spinner.
                        if (TextUtils.equals(course.id, data.id)) {
                            progressBar.setVisibility(View.GONE);
                            llError.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Tagged with the holder itself rather than the context.
     */
    private void requestFreeReward(String curriculumId, NewJsonCallback<FreeRewardEntity> callBack) {
        OkGo.<FreeRewardEntity>post(Constant.FREE_REWARD_URL)
                .tag(this)
                .params("curriculum_id", curriculumId)
                .execute(callBack);
    }

    /**
     * Requests the playable URL for one catalog of a course. On success, the catalog id and URL
     * are written to the bean, its detail and the section, and the presenter gets the updated
     * bean. On failure, the reload button appears. Both outcomes are dropped if the holder shows
     * another course.
     */
    public void loadPlayInfo(final CourseBean bean, final SectionBean section, final String curriculumId, final String catalogId) {
        progressBar.setVisibility(View.VISIBLE);
        llError.setVisibility(View.GONE);
        OkGo.<PlayInfo>post(Constant.PLAY_INFO_URL)
                .tag(rlRoot.getContext())
                .params("curriculum_id", curriculumId)
                .params("catalog_id", catalogId)
                .params("curriculum_project_id", 0)
                .params("curriculum_type", 1)
                .params("play_type", "STS")
                .execute(new NewJsonCallback<PlayInfo>() {
                    @Override
                    public void onSuc(PlayInfo data) {
                        onPlayInfoLoaded(data);
                    }

                    public void onPlayInfoLoaded(final PlayInfo data) {
                        if (TextUtils.equals(bean.id, course.id)) {
                            progressBar.setVisibility(View.GONE);
                            llError.setVisibility(View.GONE);
                            bean.curriculumDetail.setCategory_id(catalogId);
                            bean.curCatalogId = catalogId;
                            bean.curVideoUrl = data.videoUrl;
                            section.videoUrl = data.videoUrl;
                            if (null != playListener) {
                                playListener.updateItem(position, bean);
                            }
                        }
                    }

                    @Override
                    public void onE(int code, int type, String error) {
                        super.onE(code, type, error);
                        if (TextUtils.equals(bean.id, course.id)) {
                            progressBar.setVisibility(View.GONE);
                            llError.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @OnClick(R.id.ivBack)
    public void onBackClick() {
        if (listener != null) listener.onBack();
    }

    @OnClick(R.id.iv_game_icon)
    public void onGameClick() {
        if (listener != null) listener.onGame();
    }

    @OnClick({R.id.ll_teacher_name, R.id.iv_avatar})
    public void onTeacherClick() {
        if (listener != null) listener.onTeacher(course);
    }

    @OnClick(R.id.ll_buy)
    public void onBuyClick() {
        if (listener != null) listener.onBuy(course);
    }

    /**
     * The listener and analytics are notified on every tap, before the login check. Logged-out
     * users are sent to the login screen. Otherwise a rapid repeat shows a warning, and a normal
     * tap toggles the collection based on the current is_collection.
     */
    @OnClick({R.id.iv_heart, R.id.tv_like})
    public void onLikeClick() {
        if (listener != null) listener.onLike(course);
        AnalyticsUtils.onEvent("star", "click", "");
        if (AppPrefs.isLoggedIn(context)) {
            if (AppUtils2.isRepeatClick()) {
                ToastUtils.show("点击太快了，请等等");
            } else {
                if (course.curriculumDetail.getIs_collection()==0){
                    collect();
                }else {
                    uncollect();
                }
            }
        } else ActivityUtils.startActivity(context, PassLoginActivity.class);
    }

    @OnClick({R.id.tv_share, R.id.liv_love})
    public void onShareClick() {
        // Sharing waits for the detail, since the share URL and the title built in bindBuyStatus
        // depend on it.
        if (listener != null && course != null && course.curriculumDetail != null) {
            CourseDetailEntity2.CurriculumDetailBean curriculumDetail = course.curriculumDetail;
            // The flash-sale text is used while the sale flag is "1", the end time in seconds has
            // not passed, the sale number is positive and a sold count is present. For example, an
            // end time of 1000 with the clock at 999 s still qualifies.
            if ("1".equals(curriculumDetail.is_flash_sale) && curriculumDetail.flash_sale_endtime >= System.currentTimeMillis() / 1000 && DecimalUtils.signum(curriculumDetail.flash_sale_number) > 0 && !TextUtils.isEmpty(curriculumDetail.flash_order_sale)) { //限时抢购中
                String content = String.format("限时抢购中，已售%s份！看视频课领奖学金", curriculumDetail.flash_order_sale);
                listener.onShare(course, curriculumDetail.getShare_url(), shareTitle, content);
            } else { //普通分享
                String content = "学习创造财富，看视频课领奖学金";
                listener.onShare(course, curriculumDetail.getShare_url(), shareTitle, content);
            }
        }
    }

    @OnClick(R.id.tv_name_content_detail)
    public void onDirClick() {
        if (listener != null) listener.onDir(course);
    }

    @OnClick(R.id.tvRelaod)
    public void onRelaodClick() {
        // The detail request is retried, or else the last section's play info.
        if (course.curriculumDetail == null) loadDetail(course);
        else if (playSection != null) loadPlayInfo(course, playSection, playSection.getCurriculum_id(), playSection.getId());
    }

    @OnClick(R.id.tvStudyRule)
    public void onStudyRuleClick() {
        WebViewActivity.startMe(rlRoot.getContext(), Constant.STUDY_RULE_URL, null);
    }

    /**
     * Adds the course to the collection, only when it is not already collected. The count rises
     * only after the server confirms, and it must be a decimal integer string because
     * Integer.valueOf throws otherwise; for example, "41" becomes "42".
     */
    public void collect() {
        CourseBean bean = course;
        if (null != bean && bean.curriculumDetail != null) {
            if (AppUtils2.isRepeatClick()) {
                return;
            }
            if (course.curriculumDetail.getIs_collection() == 0) {
                OkGo.<Void>post(Constant.COLLECT_COURSE_URL)
                        .tag(this)
                        .params("curriculum_id", bean.id)
                        .params("type", 1)
                        .execute(new NewJsonCallback<Void>() {
                            @Override
                            public void onSuc(Void data) {
                                onCollected(data);
                            }

                            public void onCollected(Void data) {
                                // The bean is updated even if the holder now shows another course;
                                // only the view updates wait for a matching id.
                                bean.curriculumDetail.setIs_collection(1);
                                int likeInt = Integer.valueOf(bean.curriculumDetail.getCollection_number()).intValue() + 1;
                                bean.curriculumDetail.setCollection_number("" + likeInt);
                                if (TextUtils.equals(course.id, bean.id)) {
                                    iv_heart.setImageResource(R.mipmap.video_collect);
                                    tv_like.setText(bean.curriculumDetail.getCollection_number());
                                }
                            }
                        });
            }
        }
    }

    /**
     * Works like collect but removes the course. The lowered count is clamped at zero, so "0"
     * stays "0".
     */
    public void uncollect() {
        CourseBean bean = course;
        if (bean != null && bean.curriculumDetail != null) {
            if (AppUtils2.isRepeatClick()) {
                return;
            }
            if (course.curriculumDetail.getIs_collection() != 0) {
                OkGo.<Void>post(Constant.DEL_COLLECT_URL)
                        .tag(this)
                        .params("curriculum_id", bean.id)
                        .params("type", 1)
                        .execute(new NewJsonCallback<Void>() {
                            @Override
                            public void onSuc(Void data) {
                                onCollected(data);
                            }

                            public void onCollected(Void data) {
                                bean.curriculumDetail.setIs_collection(0);
                                int likeInt = Integer.valueOf(bean.curriculumDetail.getCollection_number()).intValue() - 1;
                                bean.curriculumDetail.setCollection_number("" + (likeInt < 0 ? 0 : likeInt));
                                if (TextUtils.equals(course.id, bean.id)) {
                                    iv_heart.setImageResource(R.mipmap.video_uncollect);
                                    tv_like.setText(bean.curriculumDetail.getCollection_number());
                                    ToastUtils.show("取消收藏");
                                }
                            }

                        });
            }
        }
    }

}
