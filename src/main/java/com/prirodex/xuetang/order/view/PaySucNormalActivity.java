/*
 * Shows a purchase-success screen for one NormalGoods and lets the user save a QR code image to
 * the gallery. startMe passes the goods as an Intent extra; onCreate binds views, reads the goods
 * back, fills the goods rows, then starts an asynchronous image load. When the image arrives it is
 * shown and kept in qrCodeBitmap, the state the save paths share. A save tap either saves at once,
 * if storage permission is held, or explains first and requests it; onRequestPermissionsResult
 * then finishes the save. Until the image has loaded, every save path does nothing.
 */
package com.prirodex.xuetang.order.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.MyApplication;
import com.prirodex.xuetang.common.base.BaseActivity;
import com.prirodex.xuetang.common.dialog.ConfirmDlg;
import com.prirodex.xuetang.common.utils.GlideUtils;
import com.prirodex.xuetang.common.utils.ImageHelper;
import com.prirodex.xuetang.common.utils.ToastUtils;
import com.prirodex.xuetang.common.widget.CircleConnerMaskView;
import com.prirodex.xuetang.order.bean.NormalGoods;

public class PaySucNormalActivity extends BaseActivity {

    /**
     * Request code that links the requestPermissions call to its answer in
     * onRequestPermissionsResult; both sides must use the same value.
     */
    private static final int CODE_GALLERY_REQUEST = 160;
    /**
     * Extra key written by startMe and read by onCreate with getSerializableExtra, so the goods
     * object must be Serializable to come back out.
     */
    public final static String INTENT_KEY_GOODS_INFO = "INTENT_KEY_GOODS_INFO";
    @BindView(R.id.rlPicture)
    RelativeLayout rlPicture;
    @BindView(R.id.ivPicture)
    ImageView ivPicture;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.llPrice)
    LinearLayout llPrice;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvPriceDeprecated)
    TextView tvPriceDeprecated;
    @BindView(R.id.llQRcode)
    LinearLayout llQRcode;
    @BindView(R.id.ivQRcode)
    ImageView ivQRcode;
    @BindView(R.id.maskView)
    CircleConnerMaskView maskView;

    /**
     * Null when the Intent carried no goods; fillGoodsView then leaves every goods view as the
     * layout defines it.
     */
    private NormalGoods normalGoods;
    /**
     * Set only by the Glide callback, so it stays null until the image arrives; both save paths
     * skip silently while it is null.
     */
    private Bitmap qrCodeBitmap;

    public static void startMe(Context mContext, NormalGoods goodsInfo) {
        Intent intent = new Intent(mContext, PaySucNormalActivity.class);
        intent.putExtra(INTENT_KEY_GOODS_INFO, goodsInfo);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_normal_pay_result);
        // Must follow setContentView, because binding looks the views up in the content view just
        // set.
        ButterKnife.bind(this);
        normalGoods = (NormalGoods) getIntent().getSerializableExtra(INTENT_KEY_GOODS_INFO);
        baseHeader("购买成功");
        maskView.setConnerColor(0xFFF0F1F2);
        //TextPaint.STRIKE_THRU_TEXT_FLAG:设置删除线
        //TextPaint.ANTI_ALIAS_FLAG:抗锯齿标志位，绘制时对边缘像素进行适当模糊，用于去除锯齿
        tvPriceDeprecated.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | TextPaint.STRIKE_THRU_TEXT_FLAG);
        tvPriceDeprecated.getPaint().setAntiAlias(true);
        // Goods are filled before the QR load starts; the strike-through flag set above is already
        // in place when the old price text is written.
        fillGoodsView();
        fillQrCodeView();
    }

    private void fillGoodsView() {
        if (normalGoods != null) {
            // The container is hidden when img is null or empty, yet loadImage is still called
            // with that value.
            rlPicture.setVisibility(TextUtils.isEmpty(normalGoods.img) ?
                    View.GONE : View.VISIBLE);
            GlideUtils.loadImage(mContext, normalGoods.img, ivPicture);
            tvTitle.setText(normalGoods.title == null ? "" : normalGoods.title);
            tvDesc.setText(normalGoods.desc == null ? "" : normalGoods.desc);
            // Numbers are prefixed with the yuan sign, e.g. price "99" shows "¥99"; a null price
            // would read "¥null", but the isEmpty checks below hide that row.
            tvPrice.setText("¥" + normalGoods.price);
            tvPriceDeprecated.setText("¥" + normalGoods.priceDeprecated);
            tvTitle.setVisibility(TextUtils.isEmpty(normalGoods.title) ?
                    View.GONE : View.VISIBLE);
            tvDesc.setVisibility(TextUtils.isEmpty(normalGoods.desc) ?
                    View.GONE : View.VISIBLE);
            // An empty price hides the whole price row, old price included, whatever
            // priceDeprecated holds.
            llPrice.setVisibility(TextUtils.isEmpty(normalGoods.price) ?
                    View.GONE : View.VISIBLE);
            tvPriceDeprecated.setVisibility(TextUtils.isEmpty(normalGoods.priceDeprecated) ?
                    View.GONE : View.VISIBLE);
        }
    }

    private void fillQrCodeView() {
        // Loads with the application context, so the request is not tied to this screen's
        // lifecycle; that is why the callback checks that the activity is still alive.
        Glide.with(MyApplication.getContext())
                .asBitmap()
                .load("https://static-image.example/wechat_family.png")
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The result can arrive after the screen has finished or been destroyed;
                        // then the views are left untouched and the bitmap is not kept, so the QR
                        // row keeps its layout visibility.
                        if (mContext != null && !isFinishing() && !isDestroyed()) {
                            llQRcode.setVisibility(View.VISIBLE);
                            qrCodeBitmap = resource;
                            ivQRcode.setImageBitmap(resource);
                        }
                    }
                });
    }

    /**
     * Tapping either the save text or the QR image itself starts the same permission check and
     * save.
     */
    @OnClick({R.id.tvSave, R.id.ivQRcode})
    public void onSaveClicked() {
        autoStoragePermission();
    }

    private void autoStoragePermission() {
        // Without permission, a non-cancelable dialog explains the need first; the system prompt
        // appears only after "好的", while "取消" just closes the dialog and nothing is saved.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ConfirmDlg dlg = new ConfirmDlg(mContext);
            ConfirmDlg.DlgParamBuilder builder = new ConfirmDlg.DlgParamBuilder();
            builder.setTitle("开启存储权限").setDesc("示例课堂将获取您的存储权限"
                    + "，以便存储您的数据").setCancelable(false);
            builder.setRightClick("好的", v1 -> {
                dlg.dismiss();
                ActivityCompat.requestPermissions(this, new String[]
                        {Manifest.permission.WRITE_EXTERNAL_STORAGE}, CODE_GALLERY_REQUEST);
            });
            builder.setLeftClick("取消", v1 -> dlg.dismiss());
            dlg.setDlgParam(builder.build());
            dlg.show();
        } else {
            // Permission already held: save straight away and report the outcome with a toast.
            if (qrCodeBitmap != null) {
                if (ImageHelper.saveImageToGallery(mContext, qrCodeBitmap, "社群二维码","加入社群和同学们一起学习")) {
                    ToastUtils.showShort("保存成功");
                } else {
                    ToastUtils.showShort("保存失败");
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array can come back when the request is interrupted; returning here
        // avoids reading index 0 of an empty array.
        if (grantResults.length == 0) {
            return;
        }
        if (requestCode == CODE_GALLERY_REQUEST) {
            // 0 is PackageManager.PERMISSION_GRANTED; only the first entry is checked, because one
            // permission was requested.
            if (grantResults[0] == 0) {
                if (qrCodeBitmap != null) {
                    if (ImageHelper.saveImageToGallery(mContext, qrCodeBitmap, "社群二维码","加入社群和同学们一起学习")) {
                        ToastUtils.showShort("保存成功");
                    } else {
                        ToastUtils.showShort("保存失败");
                    }
                }
            } else {
                // Denial shows a hint to enable the permission; nothing is saved.
                ToastUtils.showShort("你失去我了,请开启权限后保存");
            }
        }
    }
}
