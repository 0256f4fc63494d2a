/*
 * Shows a paged course list for one category, which the user can sort through a popup and filter
 * by a child-category tag in a right-hand drawer. onCreate reads the ids from the intent, then
 * starts three loads: the course list through the presenter, the child categories that fill the
 * tag drawer, and the goods details that set the header title. The fields page, sortId, tagId and
 * loadMore are shared by the sort popup, the tag clicks and pull-to-refresh/load-more. Each of
 * these sets the fields and then calls loadData. showData and finishFailedLoad read the same
 * fields back to decide whether to append or replace rows and whether to roll back the page.
 * Tapping a course hands the whole current list to QuVideoActivity.
 */
package com.prirodex.xuetang.module.ui.activitys;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.alivc.aliyun.vodplayerview.utils.DensityUtils;
import com.prirodex.xuetang.api.constant.Constant;
import com.prirodex.xuetang.module.base.BaseActivity;
import com.prirodex.xuetang.module.base.BaseHeader;
import com.prirodex.xuetang.module.base.JsonCallback;
import com.prirodex.xuetang.module.entity.CategoryEntity;
import com.prirodex.xuetang.module.entity.FindCourseCategoryEntity;
import com.prirodex.xuetang.module.entity.NewChildCategoryEntity;
import com.prirodex.xuetang.module.entity.TeacherSortEntity;
import com.prirodex.xuetang.module.entity.VipGoodsDetailsEntity;
import com.prirodex.xuetang.module.persenter.CategoryPresenter;
import com.prirodex.xuetang.module.ui.adapter.CourseAdapter;
import com.prirodex.xuetang.module.view.CategoryView;
import com.prirodex.xuetang.quvideo.QuVideoActivity;
import com.prirodex.xuetang.utils.LoginExpiredDialog;
import com.prirodex.xuetang.utils.PopupHelper;
import com.prirodex.xuetang.utils.ProgressDialogUtils;
import com.prirodex.xuetang.utils.ScreenUtils;
import com.prirodex.xuetang.utils.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class VipProduceListActivity extends BaseActivity implements CategoryView {
    @BindView(R.id.vipProduce_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.produce_list_btmView)
    LinearLayout bottomView;
    @BindView(R.id.produce_list_sort)
    LinearLayout sort;
    @BindView(R.id.produce_list_sx)
    LinearLayout sx;
    @BindView(R.id.vipProduce_right)
    RelativeLayout right;
    @BindView(R.id.produce_list_sortTv)
    TextView sortTv;
    @BindView(R.id.produce_list_sortImg)
    ImageView sortImg;
    @BindView(R.id.produce_list_sxImg)
    ImageView sxImg;
    @BindView(R.id.vipProduce_drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.vipProduce_tagLayout)
    TagFlowLayout tagLayout;
    @BindView(R.id.vipProduce_refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Shown only when a sort option is picked; every reply, success or failure, dismisses it in
     * showData or showFailureMessage.
     */
    private ProgressDialogUtils progressDialogUtils;
    private Context mContext;
    private BaseHeader header;
    private String title;
    private PopupWindow sortPopupWindow;
    private View sortView;
    private RecyclerView sortRecyclerView;
    private LinearLayout linearLayout;
    private CourseAdapter mAdapter;
    private CategoryPresenter mPresenter;
    /**
     * The goods id from the intent, used only to fetch the goods details whose title goes into the
     * header.
     */
    private String id;
    /**
     * The category whose courses are listed and whose child categories become the drawer's tags.
     */
    private String categoryId;
    /**
     * One-based page number, with limit as the page size. Load-more increments page, a failed
     * load-more decrements it, and every refresh, sort or tag change resets it to 1.
     */
    private int page = 1;
    private int limit = 10;
    /**
     * Starts at 0 to match the first sort option, which initSortPop marks as checked.
     */
    private int sortId = 0;
    /**
     * "0" is sent when no tag is checked; the tag click handler sets it back to "0" when the
     * checked tag is tapped again.
     */
    private String tagId = "0";
    /**
     * True from onLoadMore until its reply is handled; showData uses it to choose between
     * appending and replacing rows.
     */
    private boolean loadMore = false;
    private SortAdapter sortAdapter;
    private ActionBarDrawerToggle drawerbar;
    /**
     * Backing data of the tag adapter, filled by getCurriculumChildCategoryList. Each item's check
     * flag drives how its tag is drawn.
     */
    private ArrayList<FindCourseCategoryEntity.DataBean.CategoryListBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_produce_list);
        // Must run before the init calls below, since they all use the bound views.
        ButterKnife.bind(this);
        mContext = this;
        id = getIntent().getStringExtra("id");
        categoryId = getIntent().getStringExtra("categoryId");
        title = getIntent().getStringExtra("title");
        progressDialogUtils = new ProgressDialogUtils(mContext);
        // Order matters here. initHeader must run before loadPriceData's callback writes the
        // header title, and initView creates mPresenter, which loadData needs.
        initHeader();
        initView();
        loadData(categoryId);
        getCurriculumChildCategoryList(categoryId);
        loadPriceData(id);
    }

    private void initView() {
        initSortPop();
        initDrawerLayout();
        initAdapter();
        initTagLayout();

        // The filter button toggles the right drawer; it does not load anything itself.
        sx.setOnClickListener(v -> openRightLayout(v));
    }

    private void initTagLayout() {
        // A checked tag gets the selected background and a visible marker. INVISIBLE rather than
        // GONE keeps the marker's space, so tags do not change size when toggled.
        tagLayout.setAdapter(new TagAdapter<FindCourseCategoryEntity.DataBean.CategoryListBean>(list) {
            @Override
            public View getView(FlowLayout parent, int i, FindCourseCategoryEntity.DataBean.CategoryListBean bean) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_consult_content_text, parent, false);
                TextView tagText = (TextView) view.findViewById(R.id.item_consult_content_text);
                ImageView tagTag = (ImageView) view.findViewById(R.id.item_consult_content_tag);
                tagText.setText(bean.getCategory_name());
                RelativeLayout relative = (RelativeLayout) view.findViewById(R.id.item_consult_content_relative);
                if (bean.isCheck()) {
                    relative.setBackgroundResource(R.drawable.shape_consult_select);
                    tagTag.setVisibility(View.VISIBLE);
                } else {
                    relative.setBackgroundResource(R.drawable.shape_consult_unselect);
                    tagTag.setVisibility(View.INVISIBLE);
                }
                return view;
            }
        });
        // Single-select toggle. For example, tapping tag 2 while tag 0 is checked clears all tags,
        // checks tag 2 and sets tagId to its id; tapping tag 2 again unchecks it and sets tagId
        // back to "0". The drawer is then toggled and page 1 is reloaded with the new filter.
        tagLayout.setOnTagClickListener((view, posiion, parent) -> {
            if (list.get(posiion).isCheck()) {
                list.get(posiion).setCheck(false);
                tagId="0";
            } else {
                for (FindCourseCategoryEntity.DataBean.CategoryListBean bean : list) {
                    bean.setCheck(false);
                }
                list.get(posiion).setCheck(true);
                tagId = list.get(posiion).getId();
            }
            tagLayout.getAdapter().notifyDataChanged();
            openRightLayout(view);
            page = 1;
            loadData(categoryId);
            return true;
        });
    }

    private void initDrawerLayout() {
        initEvent();
    }

    private void initEvent() {
        // After a full close the drawer is locked closed, so an edge swipe cannot open it, but
        // openDrawer from openRightLayout still can. Once it is open, it is unlocked so the user
        // can swipe it shut.
        drawerbar = new ActionBarDrawerToggle(this, drawerLayout, R.mipmap.ic_launcher, R.string.open, R.string.close) {
            /** 当一个抽屉被完全打开的时候被调用*/
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            /**当一个抽屉完全关闭的时候调用此方法*/
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
        };
        // Setting a listener, even a null one, makes the drawer panel clickable, so taps on its
        // empty area are consumed by the panel rather than by the views behind it.
        right.setOnClickListener(null);
        drawerLayout.setDrawerListener(drawerbar);
    }

    /**
     * 打开或关闭右边drawerlayout
     */
    public void openRightLayout(View view) {
        // Chooses the action from the drawer's current state, so the same call serves both the
        // filter button and a tag tap.
        if (drawerLayout.isDrawerOpen(right)) {
            drawerLayout.closeDrawer(right);
        } else {
            drawerLayout.openDrawer(right);
        }
    }

    private void initAdapter() {
        // The presenter is created here, and every later loadData call depends on it.
        mPresenter = new CategoryPresenter(this, getClass());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setNestedScrollingEnabled(false);
        mAdapter = new CourseAdapter(R.layout.item_home_classic, null);
        recyclerView.setAdapter(mAdapter);
        LinearLayout footView = new LinearLayout(this);
        // A blank footer 15 dp tall keeps space below the last course.
        footView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 15.0F)));
        mAdapter.setFooterView(footView);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadMore = false;
                // Waits one second before reloading. page is reset inside the runnable, and the
                // header title is fetched again along with page 1.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        loadData(categoryId);
                        loadPriceData(id);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page is advanced before the request. If that request fails, finishFailedLoad
                // undoes the step so the next load-more asks for the same page again.
                loadMore = true;
                page = page + 1;
                loadData(categoryId);
            }
        });

        // The adapter shows this view whenever its data is empty, including after a refresh that
        // returns no courses; its action button is hidden.
        View emptyView = View.inflate(mContext, R.layout.activity_base_empty, null);
        TextView emptyText = (TextView) emptyView.findViewById(R.id.base_empty_content);
        ImageView emptyImg = (ImageView) emptyView.findViewById(R.id.base_empty_img);
        emptyImg.setImageResource(R.mipmap.empty_course);
        emptyText.setText("还没有学习过的课程呦 马上开启你的学习之旅吧");
        TextView emptyBtn = (TextView) emptyView.findViewById(R.id.base_empty_go);
        emptyBtn.setVisibility(View.GONE);
        mAdapter.setEmptyView(emptyView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the adapter's whole current list along with the tapped position, so the
                // player receives every course loaded so far.
                QuVideoActivity.startWithCourses(mContext, mAdapter.getData(), position);
            }
        });
    }

    private void initSortPop() {
        sortView = View.inflate(mContext, R.layout.pop_teacher_recyclerview, null);
        sortRecyclerView = (RecyclerView) sortView.findViewById(R.id.popup_recyclerView);
        linearLayout = (LinearLayout) sortView.findViewById(R.id.popup_linearLayout);
        sortRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Six options with ids 0 to 5; the chosen id becomes sortId and is sent with each list
        // request.
        List<TeacherSortEntity> data = new ArrayList<>();
        data.add(new TeacherSortEntity("综合排序", 0, true));
        data.add(new TeacherSortEntity("最新课程", 1, false));
        data.add(new TeacherSortEntity("热门课程", 2, false));
        data.add(new TeacherSortEntity("好评最多", 3, false));
        data.add(new TeacherSortEntity("价格最低", 4, false));
        data.add(new TeacherSortEntity("价格最高", 5, false));
        sortAdapter = new SortAdapter(R.layout.item_teacher_sort, data);
        sortRecyclerView.setAdapter(sortAdapter);
        WindowManager manager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // The popup spans the full display width; showSortPop sets its height on newer platform
        // versions.
        int width = manager.getDefaultDisplay().getWidth();
        sortPopupWindow = new PopupWindow(sortView, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background is set so that, together with outside-touchable, a touch
        // outside the popup dismisses it.
        sortPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        sortPopupWindow.setFocusable(true);
        sortPopupWindow.setOutsideTouchable(true);

        sortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int postion) {
                // Clears every check before checking the tapped row, so exactly one option is
                // marked.
                for (TeacherSortEntity entity : sortAdapter.getData()) {
                    entity.setCheck(false);
                }
                sortAdapter.getItem(postion).setCheck(true);
                sortAdapter.notifyDataSetChanged();
                sortTv.setText(sortAdapter.getItem(postion).getName());
                sortId = sortAdapter.getItem(postion).getId();
                sortPopupWindow.dismiss();
                // Shows the progress dialog and requests page 1 with the new sort; showData or
                // showFailureMessage closes the dialog.
                progressDialogUtils.show();
                page = 1;
                loadData(categoryId);
            }
        });
        // A tap on this part of the popup's layout closes the popup without changing the sort.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortPopupWindow.dismiss();
            }
        });

        // Both the sort text and its container open the popup. Only the container also switches
        // the arrow icon, and the dismiss listener in showSortPop restores it.
        sortTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSortPop();

            }
        });
        sort.setOnClickListener(v -> {
            showSortPop();
            sortImg.setImageResource(R.mipmap.teacher_sort);
        });
    }

    private void showSortPop() {
        sortPopupWindow.update();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 从 Android 7.0 起需手动设置弹窗高度，使其铺满底栏以下的区域
            Rect visibleFrame = new Rect();
            bottomView.getGlobalVisibleRect(visibleFrame);
            int height;
            if (PopupHelper.isKeyboardVisible(getWindow().getDecorView().getContext())) {
                int screenHeight3 = bottomView.getResources().getDisplayMetrics().heightPixels;
                int offsetY3 = Math.abs(0);
                // With the keyboard up, the display-metrics height is used instead of the real
                // screen height.
                height = screenHeight3 - visibleFrame.bottom + offsetY3;
            } else {
                int screenHeight4 = ScreenUtils.getRealScreenHeight();
                int offsetY4 = Math.abs(0);
                // For example, a real screen height of 1920 px with bottomView's visible bottom at
                // 480 px gives a popup height of 1440 px, reaching from just below the bar to the
                // bottom of the screen.
                height = screenHeight4 - visibleFrame.bottom + offsetY4;
            }
            sortPopupWindow.setHeight(height);
            sortPopupWindow.showAsDropDown(bottomView, 0, 0);
        } else {
            sortPopupWindow.showAsDropDown(bottomView, 0, 0);
        }
        sortPopupWindow.isShowing();

        // Replaces the listener on each show. It restores the arrow icon however the popup was
        // closed: by an outside touch, a row pick or a tap on the popup's layout.
        sortPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                sortImg.setImageResource(R.mipmap.teacher_unsort);
            }
        });
    }

    /**
     * Rows of the sort popup; the checked row is marked and recoloured.
     */
    public class SortAdapter extends BaseQuickAdapter<TeacherSortEntity, BaseViewHolder> {
        public SortAdapter(int layoutResId, @Nullable List<TeacherSortEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TeacherSortEntity item) {
            // Both branches set the marker and text colour because rows are reused. Without the
            // else branch, a reused row would keep an old highlight.
            if (item.isCheck()) {
                helper.getView(R.id.item_position_select).setVisibility(View.VISIBLE);
                helper.setTextColor(R.id.item_position_name, Color.parseColor("#6317A5"));
            } else {
                helper.getView(R.id.item_position_select).setVisibility(View.GONE);
                helper.setTextColor(R.id.item_position_name, Color.parseColor("#303030"));
            }
            helper.setText(R.id.item_position_name, item.getName());
        }
    }

    private void loadPriceData(String productId) {
        // The status is compared as an int here, while showData compares the list status as a
        // string. On status 0 the goods title replaces the intent title in the header; status
        // 100008 opens the login-expired dialog; any other status shows the reply's message.
        OkGo.<VipGoodsDetailsEntity>get(Constant.VIP_GOODS_DETAILS).tag(this).params("id", productId).execute(new JsonCallback<VipGoodsDetailsEntity>() {
            @Override
            public void onSuccess(Response<VipGoodsDetailsEntity> response) {
                VipGoodsDetailsEntity entity = response.body();
                if (entity.getStatus() == 0) {
                    header.topMenuTitle.setText(entity.getData().getVipGoodsDetail().getTitle());

                } else if (entity.getStatus() == 100008) {
                    LoginExpiredDialog.showLoginExpiredDialog(mContext);
                } else {
                    ToastUtils.show(entity.getMsg());
                }
            }


        });
    }

    private void loadData(String categoryId) {
        // Reads page, sortId and tagId at call time, so each caller sets these fields before
        // calling.
        mPresenter.getData(String.valueOf(page), String.valueOf(limit), String.valueOf(sortId), categoryId, tagId);
    }

    public void getCurriculumChildCategoryList(String selfId) {
        // Appends the returned categories to list rather than replacing them. The tag adapter must
        // already be set by initTagLayout, because the callback calls getAdapter on the tag
        // layout.
        OkGo.<FindCourseCategoryEntity>get(Constant.CHILD_CATEGORY_LIST).tag(this).params("category_id", selfId).execute(new JsonCallback<FindCourseCategoryEntity>() {
            @Override
            public void onSuccess(Response<FindCourseCategoryEntity> response) {
                FindCourseCategoryEntity entity = response.body();
                if (entity.getStatus() == 0) {
                    list.addAll(entity.getData().getCategoryList());
                    tagLayout.getAdapter().notifyDataChanged();
                } else {
                    ToastUtils.show(entity.getMsg());
                }
            }
        });
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showData(CategoryEntity entity) {
        // Closes the progress dialog on every reply, even when it was not shown.
        progressDialogUtils.dismiss();
        if (entity.getStatus().equals("0")) {
            // A load-more reply appends rows and clears the flag; any other reply replaces the
            // rows and ends the refresh animation.
            if (loadMore) {
                refreshLayout.finishLoadMore();
                loadMore = false;
                mAdapter.addData(entity.getData().getCurriculumList());
            } else {
                refreshLayout.finishRefresh();
                mAdapter.setNewData(entity.getData().getCurriculumList());
            }
            // A short page means there is nothing more to fetch. For example, 7 rows with limit 10
            // turns load-more off, while a full page of 10 keeps it on.
            if (entity.getData().getCurriculumList().size() < limit) {
                refreshLayout.setEnableLoadMore(false);
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        } else if (entity.getStatus().equals("100008")) {
            finishFailedLoad();
            LoginExpiredDialog.showLoginExpiredDialog(mContext);
        } else {
            finishFailedLoad();
            ToastUtils.show(entity.getMsg());
        }

    }

    @Override
    public void showErrorMessage() {
    }

    @Override
    public void showFailureMessage(String msg) {
        // Closes the progress dialog and ends the pending load as failed, so the refresh layout
        // does not keep its animation running.
        progressDialogUtils.dismiss();
        finishFailedLoad();
        ToastUtils.show(msg);
    }

    /**
     * Ends whichever load was pending as failed. After a failed load-more the page is rolled back:
     * a failure while fetching page 3 leaves page at 2, so the next load-more asks for page 3
     * again.
     */
    private void finishFailedLoad() {
        if (loadMore) {
            refreshLayout.finishLoadMore(false);
            loadMore = false;
            page = page - 1;
        } else {
            refreshLayout.finishRefresh(false);
        }
    }


    private void initHeader() {
        // The header views are looked up in the window's decor view, so this must run after
        // setContentView.
        header = new BaseHeader(getWindow().getDecorView());
        header.topMenuRight.setVisibility(View.GONE);
        // Starts with the title from the intent; a successful goods-details reply replaces it with
        // the goods title.
        header.topMenuTitle.setText(title);
        header.topMenuLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    public void showChildData(NewChildCategoryEntity entity) {

    }

}
