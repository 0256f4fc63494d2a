/*
 * Shows, in a bottom sheet, the paged list of users who gave flowers to one business item,
 * identified by momentId and businessType. The constructor sets the layout, onCreate binds views
 * and listeners, and onStart sizes and expands the sheet on each show. On creation two requests
 * start side by side: getGiveFlowerUserAndNum posts the total count and a user list through
 * EventBus, and MomentsModel loads page 1 into the adapter. Later pages come through the refresh
 * layout's load-more callback, and every page handler reads and writes the shared currentPage
 * counter.
 */
package com.prirodex.xuetang.common.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.net.GlobalUrl;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.common.net.request.RequestMethod;
import com.prirodex.xuetang.common.net.request.RequestParams;
import com.prirodex.xuetang.common.utils.ScreenUtils;
import com.prirodex.xuetang.discover.adapter.ThumbUpUserAdapter;
import com.prirodex.xuetang.discover.bean.EBMomentStatus;
import com.prirodex.xuetang.discover.bean.GiveFlowerUserAndNumParent;
import com.prirodex.xuetang.discover.bean.ThumbUpUserBean;
import com.prirodex.xuetang.discover.bean.ThumbUpUserListBean;
import com.prirodex.xuetang.discover.model.MomentsModel;
import com.prirodex.xuetang.setting.util.Jump2Homepage;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 点赞用户Dialog
 */
public class ThumbUpUserDialog extends BottomSheetDialog implements View.OnClickListener {

    private ImageView mLeftIv;
    private RecyclerView mRecyclerView;
    private TextView mTitleTv;
    private ThumbUpUserAdapter mAdapter;
    private SmartRefreshLayout srl;
    /**
     * Read only once, in initView, so setTitle has to run before the dialog is first created for
     * the text to appear.
     */
    private String mTitle = "";
    private final MomentsModel mModel;
    /**
     * The 1-based page last requested; the first load and load-more share it, and load-more moves
     * it forward before each request.
     */
    private int currentPage = 1;
    private final long momentId;
    private int businessType = 0;//业务类型
    private Context mContext;

    /**
     * Delegates with a theme of 0 and passes the item id and business type through unchanged.
     */
    public ThumbUpUserDialog(@NonNull Context context, long momentId, int businessType) {
        this(context, 0, momentId, businessType);
    }

    /**
     * The adapter starts with an empty list so initView can attach it before any data arrives, and
     * the layout is set here so the view lookups in onCreate and onStart find their views.
     */
    public ThumbUpUserDialog(@NonNull Context context, int themeResId, long momentId, int businessType) {
        super(context, R.style.BottomSheetDialog);
        this.mContext = context;
        mModel = new MomentsModel();
        mAdapter = new ThumbUpUserAdapter(new ArrayList<>());
        this.momentId = momentId;
        this.businessType = businessType;
        setContentView(R.layout.dialog_thumb_up_user_list);
    }

    /**
     * Runs on each show and reaches into the Material sheet container, so the sheet's height is
     * fixed before it is displayed.
     */
    @Override
    protected void onStart() {
        super.onStart();
        FrameLayout bottomSheet = findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            int screenHeight = ScreenUtils.getScreenHeight(mContext);
            int opHeight = ScreenUtils.dip2px(mContext, 140);
            // The sheet fills the screen except for a 140 dp strip at the top; e.g. a 2000 px
            // screen with 140 dp equal to 420 px gives a 1580 px sheet and peek height.
            int peekHeight = screenHeight - opHeight;
            bottomSheet.getLayoutParams().height = peekHeight;
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            bottomSheetBehavior.setPeekHeight(peekHeight);
            // The sheet opens fully expanded instead of resting at its peek height.
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View view, int newState) {
                    // Any move to the collapsed state, such as a drag down, closes the dialog, so
                    // the sheet never stays at its peek height.
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        dismiss();
                    }
                }

                @Override
                public void onSlide(@NonNull View view, float v) {

                }
            });

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();
    }

    /**
     * Binds the views, wires the scroll handling, applies the title and starts both network loads,
     * so it depends on the layout set in the constructor.
     */
    private void initView() {
        srl = findViewById(R.id.srl);
        mLeftIv = findViewById(R.id.left_iv);
        mTitleTv = findViewById(R.id.dlg_list_bottom_title_tv);
        mRecyclerView = findViewById(R.id.dlg_list_bottom_rv);
        if (mRecyclerView != null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mRecyclerView.setAdapter(mAdapter);
        }
        if (mRecyclerView != null) {
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // 列表滚动到顶部时才允许刷新布局嵌套滚动
                    int topRowVerticalPosition = recyclerView.getChildCount() == 0 ? 0 : recyclerView.getChildAt(0).getTop();
                    // With no children the position counts as 0, so an empty list still lets the
                    // refresh layout take nested scrolls.
                    srl.setNestedScrollingEnabled(topRowVerticalPosition >= 0);
                }
            });
        }
        mTitleTv.setText(mTitle);
        // Runs alongside the list request below; its result goes to EventBus and never to this
        // dialog's own views.
        getGiveFlowerUserAndNum(momentId, businessType);
        // Page 1 replaces the adapter contents through setNewData, while later pages append.
        mModel.getGiveFlowerUserList(momentId, businessType, currentPage, new IResponseView<ThumbUpUserListBean>() {
            @Override
            public void onSuccess(ThumbUpUserListBean parent) {
                srl.finishLoadMore();
                mAdapter.setNewData(parent.getData().getContent());
                // Counts the items loaded so far from the page number and the page size; e.g. page
                // 1 with size 20 and 7 elements gives 0 + 7 = 7, and if totalElements is 7
                // load-more is turned off.
                int current = ((currentPage - 1) * parent.getData().getSize()) + parent.getData().getNumberOfElements();
                if (current == parent.getData().getTotalElements()) {
                    srl.setNoMoreData(true);
                }
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }


    /**
     * 获取送花数量和用户列表，并通过EventBus发送动态状态
     *
     * @param id   业务Id
     * @param type 业务类型
     */
    private void getGiveFlowerUserAndNum(long id, int type) {
        // Posts the business id and type and, when the response holds data, publishes the count
        // and user list to EventBus subscribers.
        new RequestParams()
                .setUrl(GlobalUrl.API_GET_GIVE_FLOWER_USER_AND_NUM)
                .setMethod(RequestMethod.POST)
                .addParams("businessId", id)
                .addParams("businessType", type)
                .setOnResponse(new IResponseView<GiveFlowerUserAndNumParent>() {
                    @Override
                    public void onSuccess(GiveFlowerUserAndNumParent parent) {
                        // A null response or null data ends the handler without posting anything.
                        if (parent == null || parent.getData() == null) return;
                        int giveFlowersNum = parent.getData().getGiveFlowersNum();
                        EBMomentStatus ebMomentStatus = new EBMomentStatus();
                        // Marks the event as type 5 for this item id and carries the returned
                        // flower count as countPlus.
                        ebMomentStatus.setType(5).setMomentId(id).setCountPlus(giveFlowersNum);
                        ebMomentStatus.setUserLikeList(parent.getData().getGiveFlowersUserList());
                        EventBus.getDefault().post(ebMomentStatus);
                    }
                })
                .setOnResponseClass(GiveFlowerUserAndNumParent.class)
                .request();
    }

    /**
     * 设置监听器
     */
    private void initListener() {
        mLeftIv.setOnClickListener(this);
        // Tapping a row opens the homepage of the user who gave flowers; the two role values go in
        // as strings built by concatenation.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ThumbUpUserBean item = (ThumbUpUserBean) adapter.getItem(position);
            if (item != null) {
                // Closes the sheet before the jump so it is not left open over the homepage.
                dismiss();
                // 跳转个人主页
                Jump2Homepage.Companion.toHomepage(mContext, item.getGiveUserId(),
                        item.getRoleType() + "", item.getRoleTypeDefault() + "");
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The pre-increment means the request asks for the next page; e.g. after page 1 it
                // sends 2.
                mModel.getGiveFlowerUserList(momentId, businessType, ++currentPage, new IResponseView<ThumbUpUserListBean>() {
                    @Override
                    public void onSuccess(ThumbUpUserListBean parent) {
                        srl.finishLoadMore();
                        mAdapter.addData(parent.getData().getContent());
                        // Uses the same loaded-count rule as the first page; e.g. page 2 of size
                        // 20 with 5 elements gives 20 + 5 = 25, compared against totalElements.
                        int current = ((currentPage - 1) * parent.getData().getSize()) + parent.getData().getNumberOfElements();
                        if (current == parent.getData().getTotalElements()) {
                            srl.setNoMoreData(true);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // Takes back the increment so the next load-more asks for the same page
                        // again, and finishLoadMore(false) ends the spinner as a failed load.
                        currentPage--;
                        srl.finishLoadMore(false);
                    }
                });
            }
        });
    }

    /**
     * 设置Left Image
     *
     * @param resId 资源Id
     * @return ThumbUpUserDialog
     */
    public ThumbUpUserDialog setLeftImage(int resId) {
        // mLeftIv is assigned in initView, so this works only after the dialog has been created.
        mLeftIv.setImageResource(resId);
        return this;
    }

    /**
     * 设置标题
     *
     * @param title Title
     * @return ThumbUpUserDialog
     */
    public ThumbUpUserDialog setTitle(String title) {
        // Only stores the text; it reaches the title view when initView runs.
        mTitle = title;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Only the left image is registered with this listener, and a click on it closes the
        // dialog.
        int id = v.getId();
        if (id == R.id.left_iv) {
            dismiss();
        }
    }
}
