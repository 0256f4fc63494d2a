/*
 * Runs a course search screen. It shows hot and recent search words as tags, sends typed or tapped
 * keywords to a SearchPresenter, and shows paged course results in a list with a header and an
 * empty view. Results come back through the SearchView callbacks, which switch between the tag
 * panel and the result list. The page and loadMore fields are shared by every request path: each
 * new search resets them to page 1 and replace mode, load-more raises the page and appends, and
 * failures roll the page back when a load-more was running. After each successful course result,
 * the hot and history words are fetched again.
 */
package com.prirodex.xuetang.module.ui.activitys;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.alivc.aliyun.vodplayerview.utils.DensityUtils;
import com.prirodex.xuetang.module.base.BaseActivity;
import com.prirodex.xuetang.module.entity.ClearHistoryEntity;
import com.prirodex.xuetang.module.entity.CourseBean;
import com.prirodex.xuetang.module.entity.SearchCurriCulumEntity;
import com.prirodex.xuetang.module.entity.SearchEntity;
import com.prirodex.xuetang.module.entity.SearchNoneEntity;
import com.prirodex.xuetang.module.persenter.SearchPresenter;
import com.prirodex.xuetang.module.ui.adapter.CourseAdapter;
import com.prirodex.xuetang.module.ui.custom.MyClearEditText;
import com.prirodex.xuetang.module.view.SearchView;
import com.prirodex.xuetang.quvideo.QuVideoActivity;
import com.prirodex.xuetang.utils.AnalyticsUtils;
import com.prirodex.xuetang.utils.ProgressDialogUtils;
import com.prirodex.xuetang.utils.LoginExpiredDialog;
import com.prirodex.xuetang.utils.ToastUtils;
import com.prirodex.xuetang.utils.KeyboardUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements the SearchView callbacks that SearchPresenter calls with the loading state, errors,
 * the hot and history words, the clear-history result and course results.
 */
public class SearchCurriculumActivity extends BaseActivity implements SearchView {

    @BindView(R.id.search_curriculum_searchView)
    MyClearEditText searchView;
    @BindView(R.id.search_curriculum_cancel)
    TextView cancel;
    @BindView(R.id.search_hothisLinear)
    LinearLayout searchLinear;
    @BindView(R.id.search_curriculum_hotRecycler)
    TagFlowLayout hotFlowLayout;
    @BindView(R.id.search_curriculum_hisRecycler)
    TagFlowLayout hisFlowLayout;
    @BindView(R.id.search_curriculum_clearHistory)
    TextView clearHistory;
    @BindView(R.id.search_curriculum_History)
    LinearLayout historyLinear;
    @BindView(R.id.search_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.search_recyclerView)
    RecyclerView recyclerView;

    /**
     * Both tag lists are the same objects handed to the tag adapters below, so they are cleared
     * and refilled in place and never reassigned.
     */
    private List<SearchEntity.DataBean.HotSearchRecordBean> hotList;
    private List<SearchEntity.DataBean.UserSearchRecordBean> historyList;

    /**
     * Backing list of the course adapter; a fresh search replaces its contents and load-more
     * appends to them.
     */
    private List<CourseBean> list;
    private CourseAdapter adapter;
    /**
     * Last requested page, restarting from 1 on each search; it stays 0 until the first search.
     */
    private int page = 0;
    /**
     * Tells showCurriculumData whether the pending response belongs to a load-more (append) or a
     * new search (replace).
     */
    private boolean loadMore = false;

    private View headView;
    private TextView headNumber;
    private TextView headName;

    private ImageView emptyImg;

    private Handler handler = new Handler();

    SearchPresenter mPresenter;
    private ProgressDialogUtils progressDialogUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_view);
        // Binding must come before initView, which uses the bound views.
        ButterKnife.bind(SearchCurriculumActivity.this);
        searchView.setHint("你想学什么课程？");
        initView();
    }


    private void initView() {

        historyList = new ArrayList<>();
        hotList = new ArrayList<>();
        mPresenter = new SearchPresenter(SearchCurriculumActivity.this, this.getClass());
        // Hot and history words are requested as soon as the screen opens; the reply arrives in
        // showData.
        mPresenter.getHotHistory("1");


        list = new ArrayList<CourseBean>();
        adapter = new CourseAdapter(R.layout.item_home_classic, list);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

        //添加了一个假的页脚
        View viewfoot = new LinearLayout(SearchCurriculumActivity.this);
        // An empty footer 15dp high leaves space below the last course.
        viewfoot.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(SearchCurriculumActivity.this, 15f)));
        adapter.setFooterView(viewfoot);

        headView = View.inflate(mContext, R.layout.header_search_result, null);
        headNumber = (TextView) headView.findViewById(R.id.searchResult_head_number);
        headName = (TextView) headView.findViewById(R.id.searchResult_head_name);
        // The header shows the result count and the keyword; showCurriculumData hides it when
        // nothing is found.
        adapter.setHeaderView(headView);

        //条目为空时显示
        View emptyView = View.inflate(mContext, R.layout.activity_search_empty1, null);
        TextView emptyContent = (TextView) emptyView.findViewById(R.id.base_empty_content);
        emptyContent.setText("暂无相关内容，试试其它关键词");
        emptyView.findViewById(R.id.base_empty_go).setVisibility(View.GONE);
        // The adapter shows this view whenever the course list is empty.
        adapter.setEmptyView(emptyView);


        //设置过滤器，过滤特殊符号
        searchView.setFilters(new InputFilter[]{inputFilter});
        searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts to the keyboard's send or done action and to an Enter key press, taking
                // only ACTION_DOWN so that one key press sends one search.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && KeyEvent.ACTION_DOWN == event.getAction())) {
                    // Blank or all-space input only shows a toast; otherwise the untrimmed text is
                    // sent as the keyword.
                    if (TextUtils.isEmpty(searchView.getText().toString().trim())) {
                        ToastUtils.show("请输入搜索内容");
                    } else {
                        AnalyticsUtils.logEvent("搜索框", "click", searchView.getText().toString());
                        // A new search turns load-more back on, since a previous search may have
                        // disabled it, and restarts at page 1 in replace mode with 20 items per
                        // page.
                        refreshLayout.setEnableLoadMore(true);//启用加载
                        loadMore = false;
                        page = 1;
                        mPresenter.getCurriculumData(String.valueOf(page), "20", searchView.getText().toString(), "", "");

                    }
                    // Returning true consumes the action so the editor does not handle it as well.
                    return true;
                }
                return false;
            }
        });

        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box switches back to the hot and history panel; the old results
                // stay in the list until the next search replaces them.
                if (s.length() == 0) {
                    recyclerView.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.GONE);//先隐藏课程数据
                    searchLinear.setVisibility(View.VISIBLE);//显示热词搜 历史搜索等信息
                }
            }
        });


        refreshLayout.setEnableLoadMore(true);//启用加载
        // Pull-to-refresh is off, so new result sets come from the keyboard action or from tag
        // taps rather than from a pull gesture.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore = true;
                // The page is raised before the request; if the request fails, restoreLoadMore
                // lowers it again.
                page++;
                mPresenter.getCurriculumData(String.valueOf(page), "20", searchView.getText().toString(), "", "");
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadMore = false;
                page = 1;
                mPresenter.getCurriculumData(String.valueOf(page), "20", searchView.getText().toString(), "", "");
            }
        });


        hotFlowLayout.setAdapter(new TagAdapter<SearchEntity.DataBean.HotSearchRecordBean>(hotList) {
            @Override
            public View getView(FlowLayout parent, int position, SearchEntity.DataBean.HotSearchRecordBean o) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_history, parent, false);
                TextView textView = (TextView) view.findViewById(R.id.item_search_history_text);
                // Long words are shortened for display only: a 12-character word shows its first
                // 10 characters plus "...", while a tap still searches the full word.
                if (o.getSearch_word().length() > 10) {
                    textView.setText(o.getSearch_word().substring(0, 10) + "...");
                } else {
                    textView.setText(o.getSearch_word());
                }
                return view;
            }
        });

        hotFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                //替换关键词，重新搜索
                searchView.setText(hotList.get(position).getSearch_word());
                searchView.setSelection(hotList.get(position).getSearch_word().length());
                refreshLayout.setEnableLoadMore(true);//启用加载
                loadMore = false;
                page = 1;
                mPresenter.getCurriculumData(String.valueOf(page), "20", searchView.getText().toString(), "", "");

                return true;
            }
        });

        hisFlowLayout.setAdapter(new TagAdapter<SearchEntity.DataBean.UserSearchRecordBean>(historyList) {
            @Override
            public View getView(FlowLayout parent, int position, SearchEntity.DataBean.UserSearchRecordBean o) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_history, parent, false);
                TextView textView = (TextView) view.findViewById(R.id.item_search_history_text);
                if (o.getSearch_word().length() > 10) {
                    textView.setText(o.getSearch_word().substring(0, 10) + "...");
                } else {
                    textView.setText(o.getSearch_word());
                }
                return view;
            }
        });

        hisFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                //替换关键词，重新搜索
                searchView.setText(historyList.get(position).getSearch_word());
                searchView.setSelection(historyList.get(position).getSearch_word().length());
                refreshLayout.setEnableLoadMore(true);//启用加载
                loadMore = false;
                page = 1;
                mPresenter.getCurriculumData(String.valueOf(page), "20", searchView.getText().toString(), "", "");

                return true;
            }
        });


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Opens the player with the full loaded course list and the tapped position.
                QuVideoActivity.startWithCourses(mContext, adapter.getData(), position);
            }
        });

        //当前页面进来时，获取焦点，让软键盘弹出
        searchView.requestFocus();
        // The keyboard is shown 500 ms after the focus request.
        handler.postDelayed(new Runnable() {
            public void run() {
                KeyboardUtils.showSoftKeyboard(searchView);
            }
        }, 500);

    }

    InputFilter inputFilter = new InputFilter() {
        // Matches any character that is not an ASCII letter, a digit, an underscore or a character
        // in the range U+4E00 to U+9FA5.
        Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_]");

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher matcher = pattern.matcher(source);
            // Returning null keeps the inserted text as it is. Returning "" drops the whole
            // inserted chunk, so pasting "ab!c" inserts nothing and shows a toast.
            if (!matcher.find()) {
                return null;
            } else {
                ToastUtils.show("只能输入汉字,英文，数字");
                return "";
            }
        }
    };


    @OnClick({R.id.search_curriculum_cancel, R.id.search_curriculum_clearHistory})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_curriculum_cancel:
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // The keyboard is hidden only while the activity is not destroyed, and then the
                // screen closes.
                if (imm != null && !this.isDestroyed()) {
                    imm.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0); //隐藏键盘
                }
                finish();
                break;
            case R.id.search_curriculum_clearHistory:
                // Asks the presenter to clear the history; the local list is emptied only when
                // showClearData reports success.
                mPresenter.clearHistory("");
                break;
        }
    }

    @Override
    public void showLoading() {
        if (mContext != null) {
            // A new dialog is created on each call, and hideLoading dismisses the most recent one.
            progressDialogUtils = new ProgressDialogUtils(mContext);
            progressDialogUtils.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mContext != null) {
            progressDialogUtils.dismiss();
        }
    }

    @Override
    public void showErrorMessage() {
        restoreLoadMore();
    }

    @Override
    public void showFailureMessage(String msg) {
        restoreLoadMore();
    }

    private void restoreLoadMore() {
        // Acts only when a load-more is running. It ends the load as failed and lowers the page,
        // so the next load-more asks for the same page again; for example, a failed page 3 sets
        // page back to 2 and the retry requests page 3.
        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore(false);
            page--;
        }
    }

    @Override
    public void showData(SearchEntity entity) {
        // Status 0 means success, 100008 opens the login-expired dialog, and any other status
        // shows the returned message; the other result handlers use the same codes.
        if (entity.getStatus() == 0) {
            hotList.clear();
            // At most 10 entries are kept, so 14 hot records give the first 10.
            if (entity.getData().getHotSearchRecord().size() > 10) {
                hotList.addAll(entity.getData().getHotSearchRecord().subList(0, 10));
            } else {
                hotList.addAll(entity.getData().getHotSearchRecord());
            }
            historyList.clear();
            if (entity.getData().getUserSearchRecord().size() > 10) {
                historyList.addAll(entity.getData().getUserSearchRecord().subList(0, 10));
            } else {
                historyList.addAll(entity.getData().getUserSearchRecord());
            }
            // The history section is hidden entirely when there are no history words.
            if (historyList.size() == 0) {
                historyLinear.setVisibility(View.GONE);
                hisFlowLayout.setVisibility(View.GONE);
            } else {
                historyLinear.setVisibility(View.VISIBLE);
                hisFlowLayout.setVisibility(View.VISIBLE);

            }
            // The tag adapters hold these lists, so they must be told to redraw after the in-place
            // refill.
            hotFlowLayout.getAdapter().notifyDataChanged();
            hisFlowLayout.getAdapter().notifyDataChanged();
        } else if (entity.getStatus() == 100008) {
            LoginExpiredDialog.showLoginExpiredDialog(mContext);
        } else {
            ToastUtils.show(entity.getMsg());
        }
    }

    @Override
    public void showClearData(ClearHistoryEntity entity) {
        if (entity.getStatus() == 0) {
            historyList.clear();
            hisFlowLayout.getAdapter().notifyDataChanged();
            // After a successful clear, the history section is hidden, matching the empty-list
            // case in showData.
            historyLinear.setVisibility(View.GONE);
            hisFlowLayout.setVisibility(View.GONE);
        } else if (entity.getStatus() == 100008) {
            LoginExpiredDialog.showLoginExpiredDialog(mContext);
        } else {
            ToastUtils.show(entity.getMsg());
        }
    }

    @Override
    public void showCurriculumData(SearchCurriCulumEntity entity) {
        if (entity.getStatus() == 0) {
            // Any successful result switches from the tag panel to the result list.
            recyclerView.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.VISIBLE);//先展示课程信息
            searchLinear.setVisibility(View.GONE);//隐藏热词搜 历史搜索等信息
            // Ends whichever loading state the refresh layout is in; a new search also empties the
            // list before the new items are added.
            if (loadMore) { //加载更多
                refreshLayout.finishLoadMore();
            } else { //刷新
                refreshLayout.finishRefresh();
                list.clear();
            }
            list.addAll(entity.getData().getSearchCurriculumList());
            // With no courses at all, load-more is turned off, the header is hidden, the adapter's
            // empty view shows, and the presenter is asked for the no-result data.
            if (list.size() == 0) {
                refreshLayout.setEnableLoadMore(false);//禁用加载
                mPresenter.getSearchNoneData();
                headView.setVisibility(View.GONE);
            } else {
                // setEnableLoadMore(true) is passed while pageCount exceeds the loaded count. For example,
                // pageCount 45 with 40 loaded passes true, and 45 with 45 passes false.
                if (entity.getData().getPageCount() > list.size()) {
                    refreshLayout.setEnableLoadMore(true);//启用加载
                } else {
                    refreshLayout.setEnableLoadMore(false);//禁用加载
                }
                headView.setVisibility(View.VISIBLE);
                // The header shows pageCount as the number found, with the current box text as the
                // keyword.
                headNumber.setText("共找到" + entity.getData().getPageCount() + "门“");
                headName.setText(searchView.getText().toString());
            }
            // Redraws the list after both an append and a replace.
            adapter.notifyDataSetChanged();
            //搜索后 刷新热词得到的热搜历史。
            mPresenter.getHotHistory("1");
        } else if (entity.getStatus() == 100008) {
            // On failure, a running load-more is ended and its page rolled back, as in
            // showErrorMessage.
            restoreLoadMore();
            LoginExpiredDialog.showLoginExpiredDialog(mContext);
        } else {
            restoreLoadMore();
            ToastUtils.show(entity.getMsg());
        }
    }

    @Override
    public void showNoneData(SearchNoneEntity entity) {
        entity.getStatus();
    }
}
