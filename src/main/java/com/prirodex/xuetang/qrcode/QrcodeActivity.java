/*
 * Builds an invitation card with a QR code and lets the user restyle, edit, save or share it.
 * initData reads the intent's "type", "schoolId" and "isOrganise" extras, fills the card texts and
 * builds the share URL that the QR code encodes. A type other than the parent or teacher constant
 * sets no texts and no URL. onClick switches the card background through switchBgContent, or saves
 * or shares the card. It can also open QrcodeEditorActivity, whose edited title and content return
 * through onActivityResult under QUEST_QRCODE_CODE.
 */
package com.prirodex.xuetang.qrcode;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity;
import com.prirodex.xuetang.common.bean.ShareNewBean;
import com.prirodex.xuetang.common.dialog.WxShareSelectDialog;
import com.prirodex.xuetang.common.net.GlobalUrl;
import com.prirodex.xuetang.common.utils.BitmapAndImg.ViewToBitmap;
import com.prirodex.xuetang.common.utils.BitmapAndImg.ViewToBitmapDownLoad;
import com.prirodex.xuetang.common.utils.QRCodeUtil;
import com.prirodex.xuetang.common.utils.UserInfoUtil;
import com.prirodex.xuetang.common.utils.WxShareUtils;
import com.prirodex.xuetang.databinding.ActivityQrcodeBinding;
import com.prirodex.xuetang.qrcode.presenter.QrcodePresenter;
import com.prirodex.xuetang.qrcode.view.QrcodeView;

public class QrcodeActivity extends BaseActivity<QrcodePresenter, ActivityQrcodeBinding> implements QrcodeView {

    //二维码邀请家长
    public static final String TYPE_QRCODE_PARENTS = "100";
    //二维码邀请老师
    public static final String TYPE_QRCODE_TEACHER = "200";

    /**
     * These constants are evaluated once, when the class is initialized, so each one uses the H5
     * base URL returned at that moment.
     */
    private static final String SHARE_URL_PARENTS = GlobalUrl.getH5BaseUrl() + "/userCenter/schoolClient/parent/weChatParent";
    private static final String SHARE_URL_TEACHER = GlobalUrl.getH5BaseUrl() + "/userCenter/schoolClient/teacher/weChatTeacher";
    private static final String SHARE_URL_COURSE_DETAIL = GlobalUrl.getH5BaseUrl() + "/userCenter/videoClient/details";


    /**
     * Request code given to the editor screen; onActivityResult accepts a result only when this
     * value and RESULT_OK both match.
     */
    private static final int QUEST_QRCODE_CODE = 1000;

    /**
     * Set in initData from the share URL, the school id and the user's name; it is the only
     * content encoded into the QR bitmap.
     */
    String url;
    private boolean isOrganise = false;

    /**
     * This overload omits "isOrganise", so initData reads its default of false and shows the
     * school wording and URL.
     */
    public static void actionStart(Context context, String type, String schoolID) {
        Intent intent = new Intent(context, QrcodeActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("schoolId", schoolID);
        context.startActivity(intent);
    }

    public static void actionStart(Context context, String type, String schoolId, boolean organise) {
        Intent intent = new Intent(context, QrcodeActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("schoolId", schoolId);
        intent.putExtra("isOrganise", organise);
        context.startActivity(intent);
    }


    @Override
    protected QrcodePresenter createPresenter() {
        return new QrcodePresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Without a "type" extra the screen cannot choose wording or a URL, so it closes before
        // touching any view.
        if (getIntent() == null || getIntent().getStringExtra("type") == null) {
            finish();
            return;
        }

        // Selects between the organisation and school variants of the title, the hint text and the
        // URL parameters in both type branches.
        isOrganise = getIntent().getBooleanExtra("isOrganise", false);
        if (TYPE_QRCODE_PARENTS.equals(getIntent().getStringExtra("type"))) {

            if (isOrganise) {
                mBinding.titleBar.topMenuTitle.setText("微信二维码邀请家长");
                mBinding.tvTishi.setText("家长扫码加单位");
            } else {
                mBinding.titleBar.topMenuTitle.setText("微信二维码邀请家长入校");
                mBinding.tvTishi.setText("家长扫码加入学校");
            }
            mBinding.tvTitle.setText("尊敬的家长您好：");
            mBinding.tvContent.setText("我们希望和您一起，更好的进行家校管理，更好的沟通交流，共同见证孩子的成长和进步！");

            // The nickname is used when it is non-empty; otherwise the full name is used. An empty
            // nickname gives the same fallback as a null one.
            String name;
            //昵称
            if (!TextUtils.isEmpty(UserInfoUtil.getUserInfo().getNick_name())) {
                name = UserInfoUtil.getUserInfo().getNick_name();
            } else {
                name = UserInfoUtil.getUserInfo().getFull_name();
            }
            if (isOrganise) {
                // The organisation variant sends shareType=11 and roleType=23, the school variant
                // shareType=8 and roleType=21. The name is appended URL-encoded.
                url = SHARE_URL_PARENTS + "?id=" + getIntent().getStringExtra("schoolId") + "&shareType=11&name=" + Uri.encode(name) + "&roleType=23";
            } else {
                url = SHARE_URL_PARENTS + "?id=" + getIntent().getStringExtra("schoolId") + "&shareType=8"+ "&name=" + Uri.encode(name) +"&roleType=21";
            }


        } else if (TYPE_QRCODE_TEACHER.equals(getIntent().getStringExtra("type"))) {

            if (isOrganise) {
                mBinding.titleBar.topMenuTitle.setText("微信二维码邀请教师");
                mBinding.tvTishi.setText("教师扫码加入单位");
                mBinding.tvContent.setText("我们希望和您一起，更好的进行家校管理，更好的沟通交流，共同见证孩子的成长和进步。");
            } else {
                mBinding.titleBar.topMenuTitle.setText("微信二维码邀请教师入校");
                mBinding.tvTishi.setText("教师扫码加入学校");
                mBinding.tvContent.setText("我们希望和您一起，更好的进行家校管理，更好的沟通交流，共同见证孩子的成长和进步，打造美好校园！");
            }
            mBinding.tvTitle.setText("尊敬的老师您好：");

            String name;
            //昵称
            if (!TextUtils.isEmpty(UserInfoUtil.getUserInfo().getNick_name())) {
                name = UserInfoUtil.getUserInfo().getNick_name();
            } else {
                name = UserInfoUtil.getUserInfo().getFull_name();
            }
            // Teachers follow the parent pattern with shareType=10 for the organisation variant
            // and shareType=6 for the school variant, and the same roleType values 23 and 21.
            if (isOrganise) {
                url = SHARE_URL_TEACHER + "?id=" + getIntent().getStringExtra("schoolId") + "&shareType=10"+ "&name=" + Uri.encode(name) + "&roleType=23";
            } else {
                url = SHARE_URL_TEACHER + "?id=" + getIntent().getStringExtra("schoolId") + "&shareType=6" + "&name=" + Uri.encode(name) +"&roleType=21";
            }

        }
        // These views are the ones whose ids onClick switches on; a new button needs both an entry
        // here and a case there.
        getOnClicksViewList(mBinding.titleBar.topMenuLeft,
                mBinding.btnBgOne,
                mBinding.btnBgTwo,
                mBinding.btnBgThree,
                mBinding.btnBgFour,
                mBinding.btnBianjiTv,
                mBinding.btnShare,
                mBinding.btnDownLoad);

        //单位的名称  根据个人信息获取
        if (!TextUtils.isEmpty(UserInfoUtil.getUserInfo().getNick_name())) {
            // Uses the same nickname-then-full-name fallback as the name placed in the URL.
            mBinding.tvDanwei.setText(UserInfoUtil.getUserInfo().getNick_name());
        } else {
            mBinding.tvDanwei.setText(UserInfoUtil.getUserInfo().getFull_name());
        }

        //填写的邀请函内容
        if (!TextUtils.isEmpty(UserInfoUtil.getUserInfo().getInvitation_template())) {
            // A saved invitation template replaces the default content set in the type branch
            // above, so it wins for both parents and teachers.
            mBinding.tvContent.setText(UserInfoUtil.getUserInfo().getInvitation_template());
        }

        //默认使用第一张
        switchBgContent(mBinding.btnBgOne, mBinding.ivSelect01, R.color.white);
        mBinding.llBgAll.setBackgroundResource(R.drawable.icon_qrcode_zise_big);
        // getDimension returns pixels for the current screen density; the cast truncates any
        // fraction. The result is the QR bitmap's side length.
        int width = (int) mContext.getResources().getDimension(R.dimen.dp_120);
        //生成带logo的二维码
        Bitmap bitmap = QRCodeUtil.createQRCodeBitmapLog(url, width, BitmapFactory.decodeResource(this.getResources(), R.drawable.logo_black_qr));
        mBinding.ivQrcode.setImageBitmap(bitmap);


    }

    @Override
    public void onClick(View view) {
        // Each swatch case sets a text colour through switchBgContent and then a background
        // drawable. Keep the two in step when adding or changing a swatch.
        switch (view.getId()) {
            case R.id.top_menu_left:
                //返回上一级
                finish();
                break;

            case R.id.btn_bg_one:
                switchBgContent(mBinding.btnBgOne, mBinding.ivSelect01, R.color.white);
                mBinding.llBgAll.setBackgroundResource(R.drawable.icon_qrcode_zise_big);
                break;
            case R.id.btn_bg_two:
                switchBgContent(mBinding.btnBgTwo, mBinding.ivSelect02, R.color.color_7f339f);
                mBinding.llBgAll.setBackgroundResource(R.drawable.icon_qrcode_qianzise_big);
                break;
            case R.id.btn_bg_three:
                switchBgContent(mBinding.btnBgThree, mBinding.ivSelect03, R.color.white);
                mBinding.llBgAll.setBackgroundResource(R.drawable.icon_qrcode_black_big);
                break;
            case R.id.btn_bg_four:
                switchBgContent(mBinding.btnBgFour, mBinding.ivSelect04, R.color.black);
                mBinding.llBgAll.setBackgroundResource(R.drawable.icon_qrcode_yellow_big);
                break;

            case R.id.btn_bianji_tv:
                //编辑邀请函
                QrcodeEditorActivity.startActivityForResults(QrcodeActivity.this, mBinding.tvTitle.getText().toString(), mBinding.tvContent.getText().toString(), QUEST_QRCODE_CODE);
                break;


            case R.id.btn_down_load:
                //保存
                ViewToBitmapDownLoad.getInstance(mContext).saveBitmap(mBinding.llBgAll, "二维码");
                break;


            case R.id.btn_share:
                //分享
                WxShareSelectDialog.getInstance(mContext)
                        .setListener(new WxShareSelectDialog.WxDiaListener() {
                            @Override
                            public void btnWxListener() {
                                // The view is converted to a bitmap only when a share target is
                                // tapped, so the image reflects the card's state at that moment.
                                WxShareUtils.shareImg(mContext, ViewToBitmap.convertViewToBitmap(mBinding.llBgAll), ShareNewBean.SHARE_MEDIA.WEIXINS);
                            }

                            @Override
                            public void btnWxqListener() {
                                WxShareUtils.shareImg(mContext, ViewToBitmap.convertViewToBitmap(mBinding.llBgAll), ShareNewBean.SHARE_MEDIA.WEIXIN_QUAN);
                            }
                        }).init().show();


                break;
        }
    }

    /**
     * 切换背景的和文字颜色的方法
     *
     * @param frameLayout 点击的按钮
     * @param imageView   选中的ImageView
     * @param color       设置文字的颜色
     */
    private void switchBgContent(FrameLayout frameLayout, ImageView imageView, int color) {
        // All four swatches are cleared before one is marked, so exactly one swatch is selected
        // and only its check icon is visible.
        mBinding.btnBgOne.setSelected(false);
        mBinding.btnBgTwo.setSelected(false);
        mBinding.btnBgThree.setSelected(false);
        mBinding.btnBgFour.setSelected(false);
        mBinding.ivSelect01.setVisibility(View.GONE);
        mBinding.ivSelect02.setVisibility(View.GONE);
        mBinding.ivSelect03.setVisibility(View.GONE);
        mBinding.ivSelect04.setVisibility(View.GONE);
        frameLayout.setSelected(true);
        imageView.setVisibility(View.VISIBLE);

        // The color argument is a colour resource id, not an ARGB value; it is resolved here for
        // each of the four text views on the card.
        mBinding.tvTitle.setTextColor(getResources().getColor(color));
        mBinding.tvContent.setTextColor(getResources().getColor(color));
        mBinding.tvTishi.setTextColor(getResources().getColor(color));
        mBinding.tvDanwei.setTextColor(getResources().getColor(color));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled editor, for example one closed with its back button, returns without
        // RESULT_OK, so the current texts stay unchanged.
        if (requestCode == QrcodeActivity.QUEST_QRCODE_CODE && resultCode == RESULT_OK) {
            mBinding.tvTitle.setText(data.getStringExtra("title"));
            mBinding.tvContent.setText(data.getStringExtra("content"));
        }
    }
}
