/*
 * Shows a bottom dialog with WeChat friend, WeChat moments and cancel buttons, and shares a link
 * built from values set through chained setters. initData picks where the share data comes from by
 * type: the setters directly, a detail URL built from the id, a local drawable icon, nothing at
 * all, or a server request that uses type and id. The chosen data is bound to the buttons by
 * initClick or initClickAsk. Each share button first notifies the optional WxDiaListener, then
 * shares if there is data, then dismisses. The setters have to be called before initData runs,
 * because it reads the fields only once.
 */
package com.prirodex.xuetang.common.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.Gravity;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseDialog;
import com.prirodex.xuetang.common.bean.ShareNewBean;
import com.prirodex.xuetang.common.net.GlobalUrl;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.common.net.request.RequestMethod;
import com.prirodex.xuetang.common.net.request.RequestParams;
import com.prirodex.xuetang.common.utils.ToastUtil;
import com.prirodex.xuetang.common.utils.WxShareUtils;
import com.prirodex.xuetang.databinding.DialogShareBottomBinding;

public class WxShareSelectDialog extends BaseDialog<DialogShareBottomBinding> {

    /**
     * Optional; both share handlers check it for null before calling.
     */
    private WxDiaListener listener;
    /**
     * 0 together with an empty id means no share data, so the buttons only notify the listener and
     * close.
     */
    private int type = 0;
    /**
     * Sent to the server with type and appended to the detail URL for the dong tai type.
     */
    private String id;
    private int iconResId;
    private String shareTitle;
    private String shareDesc;
    private String icon;
    private String title;
    private String shareUrl;
    public static final int SHARE_TYPE_USER_INFO = 1;
    public static final int SHARE_TYPE_ARTICLE = 2;
    public static final int SHARE_TYPE_DONG_TAI = 3;
    public static final int SHARE_TYPE_ZHI_BO = 4;
    public static final int SHARE_TYPE_GONG_KAI_KE = 5;
    public static final int SHARE_TYPE_INVITATION_TEACHER = 6;
    public static final int SHARE_TYPE_CHILD_INFO = 7;
    public static final int SHARE_TYPE_INVITATION_PARENTS = 8;
    public static final int SHARE_TYPE_INVITATION_MEMBER = 9;
    public static final int SHARE_TYPE_CONSULT_ASK_DETAIL = 12;
    public static final int SHARE_TYPE_ORGANISE_INVITATION_TEACHER = 10;
    public static final int SHARE_TYPE_ORGANISE_INVITATION_PARENT = 11;
    private Context mContext;

    /**
     * Each call builds a new dialog.
     */
    public static WxShareSelectDialog getInstance(Context context) {
        return new WxShareSelectDialog(context);
    }

    public WxShareSelectDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Branch order matters: dong tai with an empty id, or type 0 with a non-empty id, falls
     * through to the server request at the end.
     */
    @Override
    protected void initData() {
        // A null or empty title keeps the header text from the layout.
        if (!TextUtils.isEmpty(title)) mBinding.tvTitle.setText(title);
        // The member-invite type uses the shareUrl given through setShareUrl as is.
        if (type == SHARE_TYPE_INVITATION_MEMBER) {
            ShareNewBean shareNewBean = new ShareNewBean();
            shareNewBean.setShare_url(shareUrl);
            shareNewBean.setIcon(icon);
            shareNewBean.setSub_title(shareDesc);
            shareNewBean.setTitle(shareTitle);
            initClick(shareNewBean);
        } else if (type == SHARE_TYPE_DONG_TAI && !TextUtils.isEmpty(id)) {
            ShareNewBean shareNewBean = new ShareNewBean();
            // Builds the link by appending the id to the detail base URL, so this branch needs a
            // non-empty id.
            shareNewBean.setShare_url(GlobalUrl.SHARE_URL_FIND_DETAIL + id);
            shareNewBean.setIcon(icon);
            shareNewBean.setSub_title(shareDesc);
            shareNewBean.setTitle(shareTitle);
            initClick(shareNewBean);
        } else if (type == 0 && TextUtils.isEmpty(id)) {
            initClick(null);
        } else if (type == SHARE_TYPE_CONSULT_ASK_DETAIL) {
            ShareNewBean shareNewBean = new ShareNewBean();
            shareNewBean.setShare_url(shareUrl);
            shareNewBean.setIcon(icon);
            shareNewBean.setIconResId(iconResId);
            shareNewBean.setSub_title(shareDesc);
            shareNewBean.setTitle(shareTitle);
            initClickAsk(shareNewBean);
        } else {
            // Every other type asks the server for the share data, and the buttons get no share
            // behaviour until the reply arrives.
            getShareInfo(new IResponseView<ShareNewBean>() {
                @Override
                public void onSuccess(ShareNewBean parent) {
                    if (parent != null) {
                        initClick(parent);
                    } else {
                        // A successful reply with no body is treated as a failure: the user sees a
                        // toast and the dialog closes.
                        ToastUtil.showToast("分享信息获取失败！");
                        dismiss();
                    }
                }

                @Override
                public void onFailure(int code, String message) {
                    // Runs the default failure handling of IResponseView first, then closes the
                    // dialog.
                    super.onFailure(code, message);
                    dismiss();
                }
            });
        }

    }

    /**
     * 得到分享详情
     */
    public void getShareInfo(IResponseView<ShareNewBean> onResponse) {
        // Sends type and id as GET parameters and parses the reply as a ShareNewBean for the given
        // callback.
        RequestParams.getInstance(mContext)
                .setUrl(GlobalUrl.API_GET_SHARE_INFO_GET)
                .setMethod(RequestMethod.GET)
                .addParams("type", type)
                .addParams("id", id)
                .setOnResponseClass(ShareNewBean.class)
                .setOnResponse(onResponse)
                .request();
    }

    /**
     * A null ShareNewBean leaves both share buttons notifying the listener and closing without
     * sharing anything.
     */
    private void initClick(ShareNewBean shareNewBean) {
        mBinding.shareWechat.setOnClickListener(v -> {
            if (listener != null) listener.btnWxListener();
            // The icon goes to the share helper as a URL string, with WEIXINS for chat and
            // WEIXIN_QUAN for moments.
            if (shareNewBean != null)
                WxShareUtils.setHttpImgUrlShare(mContext, shareNewBean.getShare_url(), shareNewBean.getTitle(), shareNewBean.getSub_title(), shareNewBean.getIcon(), ShareNewBean.SHARE_MEDIA.WEIXINS);
            dismiss();
        });
        mBinding.shareWechatCircle.setOnClickListener(v -> {
            if (listener != null) listener.btnWxqListener();
            if (shareNewBean != null)
                WxShareUtils.setHttpImgUrlShare(mContext, shareNewBean.getShare_url(), shareNewBean.getTitle(), shareNewBean.getSub_title(), shareNewBean.getIcon(), ShareNewBean.SHARE_MEDIA.WEIXIN_QUAN);
            dismiss();
        });
        mBinding.btnCancel.setOnClickListener(v -> dismiss());
    }

    /**
     * Decodes iconResId into a Bitmap on each click and shares that image instead of an icon URL.
     */
    private void initClickAsk(ShareNewBean shareNewBean) {
        mBinding.shareWechat.setOnClickListener(v -> {
            if (listener != null) listener.btnWxListener();
            if (shareNewBean != null) {
                Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), shareNewBean.getIconResId());
                WxShareUtils.shareWebNew(mContext, shareNewBean.getShare_url(), shareNewBean.getTitle(), shareNewBean.getSub_title(), bitmap, ShareNewBean.SHARE_MEDIA.WEIXINS);
            }
            dismiss();
        });
        mBinding.shareWechatCircle.setOnClickListener(v -> {
            if (listener != null) listener.btnWxqListener();
            if (shareNewBean != null) {
                Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), shareNewBean.getIconResId());
                WxShareUtils.shareWebNew(mContext, shareNewBean.getShare_url(), shareNewBean.getTitle(), shareNewBean.getSub_title(), bitmap, ShareNewBean.SHARE_MEDIA.WEIXIN_QUAN);
            }
            dismiss();
        });
        mBinding.btnCancel.setOnClickListener(v -> dismiss());
    }

    @Override
    public float isNeedWidthWindow() {
        // Returned to BaseDialog together with the bottom gravity and the BottomAnim enter and
        // exit style.
        return 1.0f;
    }

    @Override
    public int setDialogPosition() {
        return Gravity.BOTTOM;
    }

    @Override
    public int setEnterExitAnim() {
        return R.style.BottomAnim;
    }

    /**
     * Sets the dialog's own header text, which is separate from shareTitle, the title of the
     * shared link.
     */
    public WxShareSelectDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public WxShareSelectDialog setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
        return this;
    }

    public WxShareSelectDialog setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
        return this;
    }

    /**
     * Sets type and id together, since initData's branches and the server query use both.
     */
    public WxShareSelectDialog setType(int type, String id) {
        this.type = type;
        this.id = id;
        return this;
    }

    public WxShareSelectDialog setListener(WxDiaListener listener) {
        this.listener = listener;
        return this;
    }

    public WxShareSelectDialog setIcon(String icon) {
        this.icon = icon;
        return this;
    }

    /**
     * Used only by the consult type, where it is decoded into the shared image.
     */
    public WxShareSelectDialog setIconResId(int iconResId) {
        this.iconResId = iconResId;
        return this;
    }

    /**
     * Used by the member-invite and consult types; the other types build or fetch their link.
     */
    public WxShareSelectDialog setShareUrl(String url) {
        this.shareUrl = url;
        return this;
    }

    /**
     * btnWxListener fires for the friend button and btnWxqListener for the moments button, each
     * before sharing and dismissal.
     */
    public interface WxDiaListener {
        void btnWxListener();

        void btnWxqListener();
    }
}
