/*
 * A scrollable lucky-wheel panel that sends the amount typed by the user to the lucky endpoint and
 * spins the PieView to the rate the server returns. When the spin ends, it refreshes the shown
 * token balance, shows a centered popup describing the payout ratio and notifies the optional
 * finishListener. The isRunning flag blocks new requests while a spin is in progress. The context
 * is cast to Activity for UI-thread posting and for anchoring the popup, so it must be one.
 */
package com.prirodex.xuetang.module.ui.custom;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.alivc.aliyun.vodplayerview.view.more.MoreView;
import com.prirodex.xuetang.api.constant.Constant;
import com.prirodex.xuetang.module.base.JsonCallback;
import com.prirodex.xuetang.module.entity.LuckyEntity;
import com.prirodex.xuetang.module.entity.MineEntity;
import com.prirodex.xuetang.utils.MineInfoApi;
import com.prirodex.xuetang.utils.ToastUtils;

import java.util.Random;

public class SmallPieView extends ScrollView {
    private Context mContext;
    private TextView xuefen;
    private EditText editText;
    private ImageView image;
    /**
     * True from the moment a spin is started until the wheel reports it has stopped.
     */
    private boolean isRunning = false;
    private PopupWindow popupWindow;
    private  View popupView;
    private TextView popTitle;
    private TextView popTv;
    private TextView popCtv;
    private PieView zpan;
    private finishListener finishListener;
    public SmallPieView(Activity context,MoreView moreView) {
        super(context);
        this.mContext = context;
        init();
    }

    public void setFinishListener(SmallPieView.finishListener finishListener) {
        this.finishListener = finishListener;
    }

    private void init() {
        LayoutInflater inflate = LayoutInflater.from(mContext);
        // The lucky_pan layout is attached directly as this ScrollView's child.
        View view = inflate.inflate(R.layout.lucky_pan, this, true);
        findAllViews(view);
        initTipView();
    }

    private void findAllViews(View view) {
        xuefen = view.findViewById(R.id.lucky_tv);
        editText = view.findViewById(R.id.et_lucky);
        zpan = view.findViewById(R.id.zpan);
        image = view.findViewById(R.id.image);
        addListener();
    }

    private void addListener() {
        image.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored while the wheel is spinning, and an empty amount only shows a
                // toast.
                if (isRunning) {
                    return;
                }
                if (TextUtils.isEmpty(editText.getText())){
                    ToastUtils.show("请输入学分");
                    return;
                }
                loadLuckyData(editText.getText().toString());
            }
        });
    }

    private void loadLuckyData(String amount) {
        // Tagging the request with this view lets OkGo cancel it by tag.
        OkGo.<LuckyEntity>get(Constant.LUCKY_URL)//
                .tag(this)//
                .params("amount", amount)
                .execute(new JsonCallback<LuckyEntity>() {
                    @Override
                    public void onSuccess(Response<LuckyEntity> response) {
                        final LuckyEntity data = response.body();
                        // Status 0 means success; any other status shows the server's message
                        // instead.
                        if (data.getStatus() == 0) {
                            // Payout ratio is get divided by bet, both parsed as floats; for
                            // example, bet "10" and get "30" give 3.0. Non-numeric strings make
                            // Float.valueOf throw, and a bet of "0" gives Infinity, or NaN when
                            // get is also "0", rather than an exception.
                            final float ratio = Float.valueOf(data.getData().getGet())/Float.valueOf(data.getData().getBet());
                            if (!isRunning) {
                                Random rand = new Random();
                                ((Activity)mContext).runOnUiThread(new Runnable() {
                                    public void run() {
                                        // The wheel is turned to the rate supplied by the server.
                                        zpan.rotate(data.getData().getRate());
                                    }
                                });
                            }
                            isRunning = true;
                            // When the wheel stops, the flag is cleared so the next tap is
                            // accepted, and the balance and result popup are updated; with the
                            // numbers above, the tip reads 获得3.0倍收益10*3.0=30奖学金.
                            zpan.setListener(new PieView.RotateListener() {
                                @Override
                                public void value(String value) {
                                    isRunning = false;
                                    getUserToken();
                                    showTipView("恭喜您获得" + data.getData().getGet()+"奖学金","获得"+ratio+"倍收益"+ data.getData().getBet() +"*" + ratio+"="+ data.getData().getGet() +"奖学金");
                                    if (finishListener != null){
                                        finishListener.onFinish();
                                    }
                                }
                            });
                        } else {
                            ToastUtils.show(data.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取个人信息
     */
    private void getUserToken() {
        // Re-reads the user's info and updates the balance label only when the returned status is
        // 0.
        MineInfoApi.requestMineInfo(new JsonCallback<MineEntity>() {
            @Override
            public void onSuccess(Response<MineEntity> response) {
               if (response.body().getStatus() == 0){
                   xuefen.setText("奖学金:"+response.body().getData().getUser().getToken());
               }
            }
        });
    }

    private void initTipView() {
        popupView = View.inflate(mContext, R.layout.play_tip, null);
        popTitle =  popupView.findViewById(R.id.tip_tv_title);
        popTv =  popupView.findViewById(R.id.tip_tv);
        popCtv =  popupView.findViewById(R.id.tip_ctv);
        popCtv.setOnClickListener(view -> popupWindow.dismiss());
        // The popup spans the full display width, and its height wraps the tip layout.
        int width = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        popupWindow = new PopupWindow(popupView, width, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Because it is neither focusable nor outside-touchable, the popup is closed by the
        // tip_ctv click handler set above, not by outside taps.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    private void showTipView(String title,String tip){
        if (popupWindow == null){
            return;
        }
        popTitle.setText(title);
        popTv.setText(tip);
        popupWindow.update();
        // Shown centered over the activity's decor view, with the title and tip text set just
        // before.
        popupWindow.showAtLocation(((Activity)mContext).getWindow().getDecorView(), Gravity.CENTER,0,0);
    }

    public interface finishListener{
        void onFinish();
    }
}
