/*
 * Shows a list of course videos in which each adapter position holds a course id string. Binding a
 * row wires its buttons and asks CourseDetailsPresenter for that course's details. The adapter is
 * itself the presenter's CourseDetailsView, so showData gets each detail response, finds the
 * holder registered for that course id, and fills in the teacher, title, price, counts, collection
 * icon and free-watch reward ring. Most taps are passed to OnItemActionListener as an action
 * string. Collecting, uncollecting, share reporting and the reward request are posted here with
 * OkGo and update the row and the hosting QuVideoActivity's collectionState. The context must be a
 * QuVideoActivity, because it is cast to that class and to Activity.
 */
package com.prirodex.xuetang.quvideo.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.BaseInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jzvd.JzvdStd;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.api.constant.Constant;
import com.prirodex.xuetang.module.base.JsonCallback;
import com.prirodex.xuetang.module.entity.BaseEntity;
import com.prirodex.xuetang.module.entity.ClearHistoryEntity;
import com.prirodex.xuetang.module.entity.CollectCourseEntity;
import com.prirodex.xuetang.module.entity.CourseDetailsEntity;
import com.prirodex.xuetang.module.entity.CurriculumDetailBean;
import com.prirodex.xuetang.module.entity.FreeRewardEntity;
import com.prirodex.xuetang.module.entity.LanguagePackageTable;
import com.prirodex.xuetang.module.persenter.CourseDetailsPresenter;
import com.prirodex.xuetang.module.ui.activitys.PassLoginActivity;
import com.prirodex.xuetang.module.ui.custom.CircleProgress;
import com.prirodex.xuetang.module.ui.custom.LoveImageView;
import com.prirodex.xuetang.module.view.CourseDetailsView;
import com.prirodex.xuetang.quvideo.QuVideoActivity;
import com.prirodex.xuetang.utils.LanguagePackageManager;
import com.prirodex.xuetang.utils.LogUtils;
import com.prirodex.xuetang.utils.AnalyticsUtils;
import com.prirodex.xuetang.utils.ShareUtils;
import com.prirodex.xuetang.utils.AppPrefs;
import com.prirodex.xuetang.utils.ToastUtils;
import com.prirodex.xuetang.utils.DensityUtils;
import com.prirodex.xuetang.utils.ScreenUtils;
import com.prirodex.xuetang.utils.AppUtils2;
import com.prirodex.xuetang.utils.GlideImageUtils;
import com.prirodex.xuetang.utils.AppInstallUtils;
import com.prirodex.xuetang.utils.ActivityUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlayVideoAdapter extends RecyclerView.Adapter implements CourseDetailsView {

    /**
     * Used to inflate views and read login state, and cast to Activity and QuVideoActivity.
     * Passing any other kind of Context makes those casts throw.
     */
    private Context context;
    /**
     * Each entry is a course id, and an adapter position indexes straight into it. The constructor
     * keeps the caller's list object, so addData appends to that same list.
     */
    private List<String> videoList;
    /**
     * Built with this adapter as its view, so every getData call made here is answered through
     * showData or the other CourseDetailsView callbacks below.
     */
    CourseDetailsPresenter presenter;

    /**
     * Set on every bind and again when the share popup opens. reportShare reads its adapter
     * position to choose which course id the share result is reported for.
     */
    private PlayVideoViewHolder currentHolder;
    /** The holder each course id is bound to, so a detail response fills the holder it was asked for. */
    private final Map<String, PlayVideoViewHolder> holders = new HashMap<>();
    /*分享*/
    private String shareUrl = "";
    /**
     * The three share fields are shared by all rows. Each successful showData rewrites shareUrl
     * and shareContent, and most of its branches also rewrite shareTitle, so they hold values from
     * the latest detail response received.
     */
    private String shareTitle = "";
    private String shareContent = "";
    /**
     * Created once by initSharePopup in the constructor and reused for every share.
     */
    private PopupWindow sharePopup;
    /**
     * Maps share outcomes to the status sent by reportShare: a finished share reports "2", while
     * an error or a cancel reports "1". Starting a share reports nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            reportShare("2");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            reportShare("1");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            reportShare("1");
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }
    };

    /**
     * The bind click handlers call this directly, so it must be set before the first forwarded
     * tap.
     */
    public OnItemActionListener actionListener;
    /**
     * Created in the constructor, so it posts to the looper of the thread that built the adapter.
     * It is used only to hide the reward badge after a delay.
     */
    private Handler handler;

    public void setActionListener(OnItemActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * position is the bound position. action is one of "back", "commit", "share", "dir",
     * "teacherDetails", "details", "buy" or "play". itemView receives the clicked view, and source
     * and child are either that view again or a related icon and label (for "commit", the commit
     * image and its count text).
     */
    public interface OnItemActionListener {
        void onAction(int position, String action, View itemView, View source, View child);
    }

    /**
     * Caches every view of adapter_play_video that bindItem and showData touch, so lookups happen
     * once per inflated row.
     */
    class PlayVideoViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout teacherLayout;
        RelativeLayout freeLayout;
        LinearLayout backLayout;
        LinearLayout freeRewardLayout;
        LinearLayout buyLayout;
        LinearLayout heartLayout;
        LoveImageView loveImage;
        CircleProgress progressView;

        ImageView commitImage;
        ImageView avatarImage;
        ImageView panImage;
        ImageView heartImage;
        ImageView shareImage;
        TextView dirText;
        TextView nameContentDetailText;
        TextView deputyTitleDetailText;

        TextView likeText;
        TextView boughtText;
        TextView freeText;
        TextView buyTitleText;
        TextView nameText;
        TextView buyText;
        TextView rewardText;
        TextView titleText;
        TextView deputyTitleText;
        TextView nameContentText;
        TextView commitText;
        TextView shareText;
        public MyVideoPlayer videoPlayer;
        /**
         * Gives the reward ring linear motion between progress values.
         */
        private BaseInterpolator interpolator = new LinearInterpolator();

        public PlayVideoViewHolder(View itemView) {
            super(itemView);
            teacherLayout = (RelativeLayout) itemView.findViewById(R.id.rl_teacher);
            freeLayout = (RelativeLayout) itemView.findViewById(R.id.rl_free);
            backLayout = (LinearLayout) itemView.findViewById(R.id.ll_back);
            freeRewardLayout = (LinearLayout) itemView.findViewById(R.id.ll_free);
            buyLayout = (LinearLayout) itemView.findViewById(R.id.ll_buy);
            heartLayout = (LinearLayout) itemView.findViewById(R.id.ll_heart);
            loveImage = (LoveImageView) itemView.findViewById(R.id.liv_love);
            progressView = (CircleProgress) itemView.findViewById(R.id.progress);
            // BaseInterpolator exists only from API 22, so the interpolator is applied only on
            // those versions and older devices keep the ring's default.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                progressView.setInterpolator(interpolator);
            }
            commitImage = (ImageView) itemView.findViewById(R.id.iv_commit);
            avatarImage = (ImageView) itemView.findViewById(R.id.iv_avatar);
            panImage = (ImageView) itemView.findViewById(R.id.iv_pan);
            heartImage = (ImageView) itemView.findViewById(R.id.iv_heart);
            shareImage = (ImageView) itemView.findViewById(R.id.iv_share);
            // A MyVideoPlayer, which adds double-tap and progress listeners used by bindItem and
            // showData.
            videoPlayer = (MyVideoPlayer) itemView.findViewById(R.id.jzVideo);
            dirText = (TextView) itemView.findViewById(R.id.tv_dir);
            nameContentDetailText = (TextView) itemView.findViewById(R.id.tv_name_content_detail);
            deputyTitleDetailText = (TextView) itemView.findViewById(R.id.tv_deputy_title_detail);
            likeText = (TextView) itemView.findViewById(R.id.tv_like);
            boughtText = (TextView) itemView.findViewById(R.id.tv_bought);
            freeText = (TextView) itemView.findViewById(R.id.tv_free);
            buyTitleText = (TextView) itemView.findViewById(R.id.tv_buy_title);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            buyText = (TextView) itemView.findViewById(R.id.tv_buy);
            rewardText = (TextView) itemView.findViewById(R.id.tv_reward);
            titleText = (TextView) itemView.findViewById(R.id.tv_title);
            deputyTitleText = (TextView) itemView.findViewById(R.id.tv_deputy_title);
            nameContentText = (TextView) itemView.findViewById(R.id.tv_name_content);
            commitText = (TextView) itemView.findViewById(R.id.tv_commit);
            shareText = (TextView) itemView.findViewById(R.id.tv_share);
        }
    }

    /**
     * The share popup is built before the list is stored, because it needs only the context.
     */
    public PlayVideoAdapter(Context context, List<String> videoList) {
        this.context = context;
        initSharePopup();
        this.videoList = videoList;
        handler = new Handler();
        // The presenter sends its results back to this adapter through the CourseDetailsView
        // methods.
        presenter = new CourseDetailsPresenter(this, QuVideoActivity.class);
    }

    /**
     * Appends to the stored list, then rebinds every visible row. Each rebind sends a fresh detail
     * request for its course.
     */
    public void addData(List<String> videoList) {
        this.videoList.addAll(videoList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PlayVideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView adds the row itself.
        PlayVideoViewHolder holder = new PlayVideoViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_play_video,parent,false));
        return holder;
    }

    /**
     * Registers the holder for its course id, hides the detail texts until data arrives, starts
     * the detail request and installs every click listener. Each listener captures the position
     * and id as they were at bind time.
     */
    public void bindItem(@NonNull final PlayVideoViewHolder holder, final int position) {
        currentHolder = holder;
        final String id = videoList.get(position);
        // Drops any earlier id mapping for a recycled holder. Example: holder H bound to "a" and
        // then rebound to "b" leaves only "b"→H, so a late response for "a" finds no holder and
        // draws nothing. If two positions share an id, the later bind replaces the holder for it.
        holders.values().remove(holder);
        holders.put(id, holder);
        // Both detail texts become visible again only in showData, once the matching response has
        // filled the row.
        holder.nameContentDetailText.setVisibility(View.GONE);
        holder.deputyTitleDetailText.setVisibility(View.GONE);
        // Asynchronous. The answer reaches showData, which finds this holder through holders by
        // course id.
        presenter.getData(id, "");
        holder.videoPlayer.setStartImg(R.mipmap.video_play);
        // The player's own fullscreen and back buttons are hidden, because back is handled by
        // backLayout and the action listener.
        holder.videoPlayer.fullscreenButton.setVisibility(View.GONE);
        holder.videoPlayer.backButton.setVisibility(View.GONE);

        holder.backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onAction(position,"back",v,v,v);
            }
        });
        holder.commitImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onAction(position,"commit",v,holder.commitImage,holder.commitText);
            }
        });
        // Logs and forwards the tap first. It then opens the popup only for a logged-in user with
        // a non-empty shareUrl, marking this holder as the one being shared; a logged-out user is
        // sent to the login screen.
        holder.shareImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsUtils.onEvent("share", "click", "");
                actionListener.onAction(position,"share",v, holder.shareImage, holder.shareText);
                if (AppPrefs.isLoggedIn(context)) {
                    if (!TextUtils.isEmpty(shareUrl)) {
                        currentHolder = holder;
                        showSharePopup();
                    }
                }else{
                    ActivityUtils.startActivity(context,PassLoginActivity.class);
                }
            }
        });


        // Reads the activity's collectionState at tap time to decide between collecting and
        // uncollecting. A tap seen as a repeat shows a toast instead.
        holder.heartImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsUtils.onEvent("star", "click", "");
                if (AppPrefs.isLoggedIn(context)) {
                    if (!AppUtils2.isRepeatClick()) {
                        handleStarClick(((QuVideoActivity) context).collectionState, id, holder.heartImage, holder.likeText);
                    } else {
                        ToastUtils.show("");
                    }
                } else {
                    ActivityUtils.startActivity(context, PassLoginActivity.class);
                }
            }
        });


        holder.dirText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onAction(position,"dir",v,v,v);
            }
        });
        holder.teacherLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onAction(position,"teacherDetails",v,v,v);
            }
        });
        holder.deputyTitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onAction(position,"details",v,v,v);
            }
        });
        holder.deputyTitleDetailText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onAction(position,"details",v,v,v);
            }
        });
        holder.buyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onAction(position,"buy",v,holder.buyText,v);
            }
        });
        //视频播放
        holder.panImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onAction(position,"play",v,v,v);
            }
        });
        // A double-tap heart always sends a collect request of type "1", whatever the current
        // collection state. A NullPointerException raised while building the request is printed
        // and otherwise ignored.
        holder.loveImage.setLoveListener(new LoveImageView.LoveListener() {
            @Override
            public void showLoveView() {
                AnalyticsUtils.onEvent("dclick", "click", "");
                try {
                    collectCourse("1",videoList.get(position),holder.heartImage,holder.likeText);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });

        // A double tap on the player places the love animation at the touch point. LoveImageView
        // then calls showLoveView above.
        holder.videoPlayer.setDoubleClickListener(new MyVideoPlayer.DoubleClickListener() {
            @Override
            public void onDoubleClick(MotionEvent e) {
                holder.loveImage.addImgView(e);
            }
        });

        // Only logs the ring's progress values; it changes nothing.
        holder.progressView.setOnCircleProgressInter(new CircleProgress.OnCircleProgressInter() {
            @Override
            public void progress(float scaleProgress, float progress, float max) {
                LogUtils.d("QuVideo","max:"+max + "  progress:"+progress +" scaleProgress:"+scaleProgress);
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only PlayVideoViewHolder instances.
        bindItem((PlayVideoViewHolder) holder, position);
    }

    /**
     * isCollect 0 means not collected, so it collects with type "1". Any other value cancels with
     * type 1. Logged-out users get the login screen with extra "jump" set to 1.
     */
    private void handleStarClick(int isCollect, String videoId, ImageView heartImage, TextView likeText) {
        if (AppPrefs.isLoggedIn(context)) {
            if (!AppUtils2.isRepeatClick()) {
                if (isCollect == 0) {
                    collectCourse("1", videoId, heartImage, likeText);
                } else {
                    cancelCollect(videoId, 1, heartImage, likeText);
                }
            }
        } else {
            Intent intent = new Intent(context, PassLoginActivity.class);
            intent.putExtra("jump", 1);
            context.startActivity(intent);
        }
    }

    /**
     * mDataType must be a numeric string, because it is parsed with Integer.valueOf. On status "0"
     * it marks the activity as collected, swaps the icon and adds one to the shown count, so "12"
     * becomes "13". A non-numeric count text would make Integer.valueOf throw.
     */
    public void collectCourse(String mDataType, String id, final ImageView heartImage, final TextView likeText) {
        // Tagging with this adapter groups the request under one OkGo tag, so all of this
        // adapter's requests can be cancelled together.
        PostRequest request = OkGo.post(Constant.COLLECT_COURSE_URL).tag(this);
        request.params("curriculum_id", id, new boolean[0])
                .params("type", Integer.valueOf(mDataType).intValue(), new boolean[0])
                .execute(new JsonCallback<CollectCourseEntity>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<CollectCourseEntity> response) {
                        CollectCourseEntity collectCourseEntity = response.body();
                        if (collectCourseEntity.getStatus().equals("0")) {
                            ((QuVideoActivity) context).collectionState = 1;
                            if (heartImage != null) {
                                heartImage.setImageResource(R.mipmap.video_collect);
                            }
                            if (likeText != null) {
                                Integer next = Integer.valueOf(likeText.getText().toString()) + 1;
                                likeText.setText(next + "");
                            }
                        } else {
                            ToastUtils.show("" + collectCourseEntity.getMsg());
                        }
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<CollectCourseEntity> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Builds the share sheet once: three entries are hidden, the width is the display width and
     * the height fills the parent. Only the back, WEIXIN and WEIXIN_CIRCLE targets get handlers.
     */
    private void initSharePopup() {
        View shareView = View.inflate(context, R.layout.popup_share, null);
        View editImage = shareView.findViewById(R.id.invite_share_img);
        editImage.setVisibility(View.GONE);
        View weiboView = shareView.findViewById(R.id.share_weibo);
        weiboView.setVisibility(View.GONE);
        View qqView = shareView.findViewById(R.id.share_qq);
        qqView.setVisibility(View.GONE);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();

        sharePopup = new PopupWindow(shareView, width, ViewGroup.LayoutParams.MATCH_PARENT);
        // A background drawable, here fully transparent, is set together with setOutsideTouchable
        // so that touches outside the popup dismiss it.
        sharePopup.setBackgroundDrawable(new ColorDrawable(0));
        sharePopup.setFocusable(true);
        sharePopup.setOutsideTouchable(true);
        sharePopup.setAnimationStyle(R.style.popupwind_membermanage);
        sharePopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Restores full window alpha on every dismissal, undoing the 0.6 dim applied by
        // showSharePopup.
        sharePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ScreenUtils.setWindowAlpha(((Activity) context).getWindow(), 1.0f);
            }
        });
        View back = shareView.findViewById(R.id.share_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sharePopup != null) {
                    sharePopup.dismiss();
                }
            }
        });
        // When the install check passes, the popup closes and the share runs with the current
        // shared fields. The share is skipped if no row has been bound yet.
        shareView.findViewById(R.id.share_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppInstallUtils.isInstalled(context)) {
                    if (sharePopup != null) {
                        sharePopup.dismiss();
                    }
                    if (currentHolder == null) {
                        return;
                    }
                    ShareUtils.share(context, SHARE_MEDIA.WEIXIN, shareUrl, shareTitle, shareContent, shareListener);
                } else {
                    ToastUtils.show("");
                }
            }
        });
        // Same flow as the handler above, but targets the WEIXIN_CIRCLE platform.
        shareView.findViewById(R.id.share_wechat_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppInstallUtils.isInstalled(context)) {
                    if (sharePopup != null) {
                        sharePopup.dismiss();
                    }
                    if (currentHolder == null) {
                        return;
                    }
                    ShareUtils.share(context, SHARE_MEDIA.WEIXIN_CIRCLE, shareUrl, shareTitle, shareContent, shareListener);
                } else {
                    ToastUtils.show("");
                }
            }
        });
    }

    /**
     * Sends the share result for the course at currentHolder's adapter position. On success it
     * requests that course's details again, so the refreshed share count arrives through showData.
     */
    private void reportShare(String statusShare) {
        int adapterPosition = currentHolder.getAdapterPosition();
        PostRequest request = OkGo.post(Constant.SHARE_STATUS_URL).tag(this);
        request.params("curriculum_id", videoList.get(adapterPosition), new boolean[0])
                .params("status_share", statusShare, new boolean[0])
                .execute(new JsonCallback<BaseEntity>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<BaseEntity> response) {
                        // The position is read again when the response arrives, because the holder
                        // may have moved while the request was in flight.
                        int adapterPosition = currentHolder.getAdapterPosition();
                        presenter.getData(videoList.get(adapterPosition), "");
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<BaseEntity> response) {
                        super.onError(response);
                        ToastUtils.show("");
                    }
                });
    }

    /**
     * update is called before showing so the reused popup applies its settings. It is centred on
     * the decor view and moved 44dp down, and the window is dimmed only when the show actually
     * succeeded.
     */
    private void showSharePopup() {
        if (sharePopup == null) {
            return;
        }
        sharePopup.update();
        sharePopup.showAtLocation(((Activity) context).getWindow().getDecorView(),
                Gravity.CENTER, 0, DensityUtils.dp2px(context, 44));
        if (sharePopup.isShowing()) {
            ScreenUtils.setWindowAlpha(((Activity) context).getWindow(), 0.6f);
        }
    }

    /**
     * Uses no onError override, so failures get only JsonCallback's default handling. Successful
     * responses go to updateCollectState.
     */
    public void cancelCollect(String id, int type, final ImageView heartImage, final TextView likeText) {
        final PostRequest request = OkGo.post(Constant.CANCEL_COLLECT_URL).tag(this);
        request.params("curriculum_id", id, new boolean[0])
                .params("type", type, new boolean[0])
                .execute(new JsonCallback<ClearHistoryEntity>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<ClearHistoryEntity> response) {
                        ClearHistoryEntity data = response.body();
                        updateCollectState(data, heartImage, likeText);
                    }
                });
    }

    /**
     * Status 0 marks the activity as uncollected, swaps the icon and subtracts one from the shown
     * count, clamped at zero: "5" becomes "4", and "0" gives -1, then 0. Any other status shows
     * the server's message.
     */
    public void updateCollectState(ClearHistoryEntity data, ImageView heartImage, TextView likeText) {
        if (data.getStatus() == 0) {
            ((QuVideoActivity) context).collectionState = 0;
            heartImage.setImageResource(R.mipmap.video_uncollect);
            Integer next = Integer.valueOf(likeText.getText().toString()) - 1;
            next = next >= 0 ? next : 0;
            likeText.setText(next + "");
            ToastUtils.show("");
        } else {
            if (context != null) {
                ToastUtils.show("" + data.getMsg());
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts the stored course ids, including those appended by addData.
        return videoList.size();
    }

    @Override
    public void showData(final CourseDetailsEntity courseDetailsEntity) {
        if (courseDetailsEntity.getStatus() == 0) {
        LanguagePackageTable table = LanguagePackageManager.getInstance().getTable();

        shareUrl = courseDetailsEntity.getData().getCurriculumDetail().getShare_url();
        shareContent = "示例课堂，看视频课领奖学金，秒提现，学习创造财富";
        ((QuVideoActivity) context).collectionState = courseDetailsEntity.getData().getCurriculumDetail().getIs_collection();

        courseDetailsEntity.getData().getCurriculumDetail().getId();
        // Holds "0", "1" or "2", and selects how the free-watch reward ring is shown and whether
        // progress can trigger the reward request.
        final String freeRewardOften = courseDetailsEntity.getData().getCurriculumDetail().getFree_watch_often_reward();
        LogUtils.d("VideoAdapter","free_watch_often_reward:"+freeRewardOften);

        // Null when no holder is registered for this id, for example after the row was rebound to
        // another course. The row is then left untouched.
        final PlayVideoViewHolder holder = holders.get(courseDetailsEntity.getData().getCurriculumDetail().getId());
        final boolean loggedIn = AppPrefs.isLoggedIn(context);

        // The language table supplies the localized labels used below: reward, pay and
        // study-beans. Without it, or without a holder, nothing in the row is drawn.
        if (table != null && holder != null) {
            CurriculumDetailBean curriculumDetailBean = table.curriculumDetail.getTarget();
                // is_free is a numeric string. Here only the value 2 changes the layout, and only
                // when the user has no privilege for the course.
                int status = Integer.parseInt(courseDetailsEntity.getData().getCurriculumDetail().getIs_free());
                if (courseDetailsEntity.getData().getCurriculumDetail().getIs_collection() != 0) {
                    holder.heartImage.setImageResource(R.mipmap.video_collect);
                } else {
                    holder.heartImage.setImageResource(R.mipmap.video_uncollect);
                }
                CourseDetailsEntity.DataBean.CurriculumDetailBean curriculumDetail = courseDetailsEntity.getData().getCurriculumDetail();
                // Teacher names longer than 10 characters are cut to their first 10, so a
                // 12-character name shows only its first 10.
                holder.nameText.setText(curriculumDetail.getTeacher_name().length()>10 ? curriculumDetail.getTeacher_name().substring(0,10) : curriculumDetail.getTeacher_name());
                holder.nameContentText.setText(curriculumDetail.getTeacher_content());
                holder.nameContentDetailText.setVisibility(View.VISIBLE);
                GlideImageUtils.loadImage(context, curriculumDetail.getHead_img(), holder.avatarImage);
                holder.titleText.setText(curriculumDetail.getTitle());
                holder.deputyTitleText.setText(curriculumDetail.getDeputy_title());
                holder.deputyTitleDetailText.setVisibility(View.VISIBLE);
                final String buy_type = courseDetailsEntity.getData().getCurriculumDetail().getUser_buy_type();
                String curriculum_token = courseDetailsEntity.getData().getCurriculumDetail().getCurriculum_token();
                holder.rewardText.setText(curriculumDetailBean.curriculum_score_reward + curriculum_token);
                // With privilege, user_buy_type "2" or "3" hides the buy, bought and reward views
                // and shares the plain title. Any other type shows bought and reward and puts the
                // token before the shared title.
                if (courseDetailsEntity.getData().isCurriculumPrivilege()) {

                    if (buy_type.equals("2")) {
                        shareTitle = "" + courseDetailsEntity.getData().getCurriculumDetail().getTitle();
                        holder.buyLayout.setVisibility(View.INVISIBLE);
                        holder.boughtText.setVisibility(View.INVISIBLE);
                        holder.rewardText.setVisibility(View.GONE);
                    } else if (buy_type.equals("3")) {
                        shareTitle = "" + courseDetailsEntity.getData().getCurriculumDetail().getTitle();
                        holder.buyLayout.setVisibility(View.INVISIBLE);
                        holder.boughtText.setVisibility(View.INVISIBLE);
                        holder.rewardText.setVisibility(View.GONE);
                    } else {
                        shareTitle = "" + curriculum_token + "" + courseDetailsEntity.getData().getCurriculumDetail().getTitle();
                        holder.buyLayout.setVisibility(View.INVISIBLE);
                        holder.boughtText.setVisibility(View.VISIBLE);
                        holder.rewardText.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (status == 2) {
                        shareTitle = "" + courseDetailsEntity.getData().getCurriculumDetail().getTitle();
                        holder.buyLayout.setVisibility(View.INVISIBLE);
                        holder.boughtText.setVisibility(View.VISIBLE);
                        holder.rewardText.setVisibility(View.GONE);
                    } else {
                        shareTitle = "" + curriculum_token + "" + courseDetailsEntity.getData().getCurriculumDetail().getTitle();
                        holder.buyLayout.setVisibility(View.VISIBLE);
                        holder.boughtText.setVisibility(View.INVISIBLE);
                        holder.rewardText.setVisibility(View.VISIBLE);
                        holder.buyTitleText.setText(curriculumDetailBean.curriculum_pay);
                        holder.buyText.setText(courseDetailsEntity.getData().getCurriculumDetail().getPresent_price() + curriculumDetailBean.curriculum_study_beans);
                    }
                }
                // Server counts replace any local increments or decrements made by collect and
                // uncollect.
                holder.likeText.setText(courseDetailsEntity.getData().getCurriculumDetail().getCollection_number());
                holder.commitText.setText(courseDetailsEntity.getData().getCurriculumDetail().getEvaluate_number());
                holder.shareText.setText(courseDetailsEntity.getData().getCurriculumDetail().getShare_number());

                // Logged in: "0" shows an animated ring starting from 0, "1" shows it full at 10
                // with no animation, and "2" hides it. Any other value leaves its visibility as it
                // was. Logged-out users never see the ring.
                if (loggedIn) {
                    if (freeRewardOften.equals("0")) {
                        holder.freeLayout.setVisibility(View.VISIBLE);
                        holder.progressView.setUseAnimation(true);
                        holder.progressView.setProgress(0);
                    } else if (freeRewardOften.equals("1")) {
                        holder.freeLayout.setVisibility(View.VISIBLE);
                        holder.progressView.setUseAnimation(false);
                        holder.progressView.setProgress(10);
                    } else if (freeRewardOften.equals("2")) {
                        holder.freeLayout.setVisibility(View.GONE);
                    }
                } else {
                    holder.freeLayout.setVisibility(View.GONE);
                }


                // Replaces the player's progress listener on each response. The ring and reward
                // logic apply only while logged in with freeRewardOften "0".
                holder.videoPlayer.setProgressTwoListerer(new MyVideoPlayer.ProgressTwoListener() {
                    @Override
                    public void onProgressTwo(int progress, long p, long d) {
                        LogUtils.i("QuVideo","progress:"+progress +"   positon:"+p+"  duration:"+d);
                        // p is in milliseconds and becomes whole seconds: p = 7500 gives 7. The
                        // ring only moves forward, so a seek backward does not lower it.
                        int position = (int)p / 1000;
                        if (loggedIn && freeRewardOften.equals("0")) {
                            LogUtils.i("QuVideo","free_watch_often_reward:"+freeRewardOften + "progress:"+progress +"   positon:"+p+"  duration:"+d + ""+position);
                            if ((position < 10) && (holder.progressView.getProgress() < position)) {
                                holder.progressView.setProgress(position);
                            }
                            // after 10 seconds of watching, request the free-watch reward once
                            if ((position >= 10) && (holder.progressView.getProgress() < 10)) {
                                // The ring is set to 10 before the request is sent, so later ticks
                                // fail the "below 10" check and the request goes out only once per
                                // bind. Example: p = 10400 gives 10, the ring goes from 9 to 10
                                // and one request is posted.
                                holder.progressView.setProgress(10);
                                requestFreeReward(courseDetailsEntity.getData().getCurriculumDetail().getId(), new JsonCallback<BaseEntity<FreeRewardEntity>>() {
                                    @Override
                                    public void onSuccess(com.lzy.okgo.model.Response<BaseEntity<FreeRewardEntity>> response) {
                                        BaseEntity<FreeRewardEntity> data = response.body();
                                        // Status 0 shows "+ratio" in the badge and hides the badge
                                        // again 3000 ms later through handler. Any other status
                                        // hides both the badge and the ring and shows the server
                                        // message.
                                        if (data.getStatus() == 0) {
                                            holder.freeRewardLayout.setVisibility(View.VISIBLE);
                                            holder.freeText.setText("+" + data.getData().getFreeRatio());
                                            ToastUtils.show("" + data.getData().getFreeRatio());
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    holder.freeRewardLayout.setVisibility(View.GONE);
                                                }
                                            }, 3000);
                                        } else {
                                            holder.freeRewardLayout.setVisibility(View.GONE);
                                            holder.freeLayout.setVisibility(View.GONE);
                                            ToastUtils.show(data.getMsg());
                                        }
                                    }
                                });
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Posts only the course id and hands the response to the caller's callback. It is tagged with
     * this adapter like the other requests.
     */
    private void requestFreeReward(String id, JsonCallback<BaseEntity<FreeRewardEntity>> callback) {
        PostRequest request =OkGo.post(Constant.FREE_REWARD_URL).tag(this);
        request.params("curriculum_id", id, new boolean[0])
                .execute(callback);
    }

    /**
     * These remaining CourseDetailsView callbacks have empty bodies. Presenter failures, loading
     * states, saved progress and video paths therefore cause no change in this list.
     */
    @Override
    public void showFailureMessage(String msg) {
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
    public void showSaveSchedule(ClearHistoryEntity clearHistoryEntity) {

    }

    @Override
    public void showVideoData(String path) {

    }
}
