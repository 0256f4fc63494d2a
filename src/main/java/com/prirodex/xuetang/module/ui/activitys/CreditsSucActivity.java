/*
 * Shows the result of a cash-out request and offers sharing and course recommendations. The screen
 * first fills the account and amount from intent extras, then requests the server record by id
 * and, if the request succeeds, replaces them with the server values. The same response also
 * supplies a recommended-course list and two highlighted promo texts. A share popup is built once
 * at startup and reused; it dims the window while it is open. A successful share reports back to
 * the server.
 */
package com.prirodex.xuetang.module.ui.activitys;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.api.constant.ApiConfig;
import com.prirodex.xuetang.api.constant.Constant;
import com.prirodex.xuetang.module.base.BaseActivity;
import com.prirodex.xuetang.module.base.JsonCallback;
import com.prirodex.xuetang.module.entity.BaseEntity;
import com.prirodex.xuetang.module.entity.CashOutSucEntity;
import com.prirodex.xuetang.module.ui.adapter.CourseAdapter;
import com.prirodex.xuetang.quvideo.QuVideoActivity;
import com.prirodex.xuetang.utils.AnalyticsUtils;
import com.prirodex.xuetang.utils.AppInstallUtils;
import com.prirodex.xuetang.utils.DensityUtils;
import com.prirodex.xuetang.utils.ScreenUtils;
import com.prirodex.xuetang.utils.ShareUtils;
import com.prirodex.xuetang.utils.TextHighlighter;
import com.prirodex.xuetang.utils.ToastUtils;

public class CreditsSucActivity extends BaseActivity {

    /**
     * The account and price views are set twice: first from intent extras in initView, then from
     * the server response in setData.
     */
    private TextView tv_account,tv_price,tv_share,tv_share_dis,tv_title;
    private LinearLayout ll_credits;
    private RecyclerView rv_credits;
    private CourseAdapter mAdapter;
    private PopupWindow popupWindowShare;
    /**
     * The description holds a built-in default, which initView replaces only when the
     * "discription" extra is non-empty.
     */
    private String id,discription="知行课堂，看视频课领奖学金，秒提现，学习创造财富";
    private String shareTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credits_suc);
        baseHeader("提现申请");
        // The id is read before any request is sent, because getCreditsSucData uses it as its only
        // query parameter.
        id = getIntent().getStringExtra("id");
        initView();
        // This call must follow initView, because the response handler writes into views and
        // mAdapter that initView creates.
        getCreditsSucData(id);
    }

    private void initView() {
        tv_account = (TextView) findViewById(R.id.tv_account);
        tv_price = (TextView) findViewById(R.id.tv_price);
        tv_share = (TextView) findViewById(R.id.tv_share);
        tv_share_dis = (TextView) findViewById(R.id.tv_share_dis);
        tv_title = (TextView) findViewById(R.id.tv_title);
        ll_credits = (LinearLayout) findViewById(R.id.ll_credits);
        rv_credits = (RecyclerView) findViewById(R.id.rv_credits);
        // The popup is built here so showSharePopView finds it non-null on the first tap.
        initShareView();
        shareTitle = getIntent().getStringExtra("shareTitle");
        tv_account.setText(getIntent().getStringExtra("account"));
        tv_price.setText(getIntent().getStringExtra("token"));
        // A null or empty extra keeps the default, so sharing always has description text.
        discription = TextUtils.isEmpty(getIntent().getStringExtra("discription"))?discription:getIntent().getStringExtra("discription");
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSharePopView();
            }
        });
        rv_credits.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with no data, and setData fills it later from the response.
        mAdapter = new CourseAdapter(R.layout.item_home_classic, null);
        rv_credits.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped course's id is logged before opening the player, which receives the
                // whole list and the tapped position so the user can move between recommendations.
                AnalyticsUtils.onEvent("withdraw", "recommand", "click",mAdapter.getItem(position).id);
                QuVideoActivity. startWithCourses(mContext,adapter.getData(),position);
            }
        });

    }

    /**
     * The request is tagged with the activity, so OkGo can cancel it by that tag.
     */
    private void getCreditsSucData(String id) {
        ((GetRequest)OkGo.get(Constant.CASH_OUT_SUC_URL).tag(this)
                .params("id",id))
                .execute(new JsonCallback<BaseEntity<CashOutSucEntity>>() {
                    @Override
                    public void onSuccess(Response<BaseEntity<CashOutSucEntity>> response) {
                        BaseEntity<CashOutSucEntity> entity = response.body();
                        // Only status 0 counts as success. Any other status shows the server's
                        // message and leaves the values taken from the intent extras on screen.
                        if (entity.getStatus() == 0) {
                            setData(entity.getData());
                        } else {
                            ToastUtils.show(entity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<BaseEntity<CashOutSucEntity>> response) {
                        super.onError(response);
                        ToastUtils.show(response.getException().getMessage());
                    }
                });
    }

    private void setData(CashOutSucEntity data) {
        CashOutSucEntity.CashoutDetailBean cashoutDetail = data.getCashoutDetail();
        // The account text is wrapped in a fixed label and brackets, and the amount gets a
        // currency suffix. For example, an amount of 10 is shown as "10元".
        tv_account.setText("支付宝(" + cashoutDetail.getAlipay_account()+")");
        tv_price.setText(cashoutDetail.getAmount() + "元");
        mAdapter.setNewData(data.getRandCurriculumList());// 设置推荐课程列表
        // TextHighlighter colours the first occurrence of the price string inside the share text.
        // If share_text contains share_price twice, only the first one is coloured.
        TextHighlighter textHighlighterShare = new TextHighlighter(mContext, data.getShare_text(), data.getShare_price(), Color.parseColor("#F94B29"));
        tv_share_dis.setText(textHighlighterShare.highlightFirst().getSpannable());
        TextHighlighter textHighlighterLaud = new TextHighlighter(mContext, data.getPay_curriculum_text(), data.getPay_curriculum_price(), Color.parseColor("#F94B29"));
        tv_title.setText(textHighlighterLaud.highlightFirst().getSpannable());
        // The whole recommendation block is hidden when the server returns no courses, so no empty
        // list is shown.
        ll_credits.setVisibility(mAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);

    }

    private void initShareView() {
        // 设置弹出框
        View view = View.inflate(mContext, R.layout.popup_share, null);
        // The shared popup layout also serves other screens; here only the two WEIXIN targets and
        // the back button stay visible.
        view.findViewById(R.id.invite_share_img).setVisibility(View.GONE);
        view.findViewById(R.id.share_weibo).setVisibility(View.GONE);
        view.findViewById(R.id.share_qq).setVisibility(View.GONE);
        int w = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        // The popup spans the full display width and matches the parent's height.
        popupWindowShare = new PopupWindow(view, w, ViewGroup.LayoutParams.MATCH_PARENT);
        // A transparent background drawable is set so that outside touches can dismiss the popup
        // on older Android versions, which require a background for this.
        popupWindowShare.setBackgroundDrawable(new ColorDrawable(0));
        popupWindowShare.setFocusable(true);
        popupWindowShare.setOutsideTouchable(true);
        popupWindowShare.setAnimationStyle(R.style.popupwind_membermanage);
        popupWindowShare.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindowShare.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dismissal restores full opacity, undoing the 0.6 dim applied in
                // showSharePopView, whichever way the popup closes.
                ScreenUtils.setWindowAlpha(getWindow(),1.0f);
            }
        });

        // 返回按钮点击事件
        view.findViewById(R.id.share_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindowShare !=null){
                    popupWindowShare.dismiss();
                }
            }
        });
        // 微信好友分享按钮点击事件
        view.findViewById(R.id.share_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the app is not installed, a toast is shown and the popup stays open.
                // Otherwise the popup is dismissed before sharing, so the window is undimmed
                // first.
                if (AppInstallUtils.isWeChatInstalled(mContext)) {
                    if (popupWindowShare != null){
                        popupWindowShare.dismiss();
                    }
                   // The shared link is the fixed base URL plus the share page path. The title
                   // comes from the "shareTitle" extra and may be null if that extra was not
                   // passed.
                   ShareUtils.share(mContext, SHARE_MEDIA.WEIXIN, Constant.SHARE_BASE_URL + ApiConfig.SHARE_PAGE_PATH, shareTitle, discription, umShareListener);
                } else {
                    ToastUtils.show("请先安装微信");
                }
            }
        });
        // 朋友圈按钮点击事件
        view.findViewById(R.id.share_wechat_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppInstallUtils.isWeChatInstalled(mContext)) {
                    if (popupWindowShare != null){
                        popupWindowShare.dismiss();
                    }
                    // This does the same as the friend share, but targets
                    // SHARE_MEDIA.WEIXIN_CIRCLE.
                    ShareUtils.share(mContext, SHARE_MEDIA.WEIXIN_CIRCLE, Constant.SHARE_BASE_URL + ApiConfig.SHARE_PAGE_PATH, shareTitle, discription, umShareListener);
                } else {
                    ToastUtils.show("请先安装微信");
                }
            }
        });
    }
    private void showSharePopView() {
        if (popupWindowShare == null)
            return;
        // The popup is shown centered and shifted 44dp down.
        popupWindowShare.update();
        popupWindowShare.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, DensityUtils.dp2px(mContext,44.0f));
        // The window is dimmed only if the popup actually appeared, so a failed show does not
        // leave the screen darkened.
        if (popupWindowShare.isShowing()){
            ScreenUtils.setWindowAlpha(getWindow(),0.6f);
        }
    }
    /**
     * Only a completed share triggers work here; start, error and cancel do nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // 分享成功后通知服务端
            ((GetRequest)OkGo.get(Constant.SHARE_SUCCESS_URL).tag(this))
                    .execute(new JsonCallback<BaseEntity<String>>() {
                        @Override
                        public void onSuccess(Response<BaseEntity<String>> response) {
                            response.body().getStatus();
                        }
                    });
        }
        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        }
        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };
}
