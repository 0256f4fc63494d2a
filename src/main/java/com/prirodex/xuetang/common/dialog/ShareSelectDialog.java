/*
 * Bottom-sheet share dialog. Callers build it with getInstance, chain setTitle, setType or
 * setChild, and setListener, and initData then fills in the title and decides whether the moment
 * button shows. Each share button goes through onClick. It uses the share info cached in snb, or
 * first fetches it with getShareInfo, sending type, id and user id, plus childId and childName for
 * a child share. Once the info is at hand, the WeChat and circle buttons notify the listener and
 * pass the URL, title, subtitle and icon to WxShareUtils. The moment button only hands the info to
 * the listener. The dialog then closes.
 */
package com.prirodex.xuetang.common.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseDialog;
import com.prirodex.xuetang.common.bean.ShareNewBean;
import com.prirodex.xuetang.common.net.GlobalUrl;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.common.net.request.RequestMethod;
import com.prirodex.xuetang.common.net.request.RequestParams;
import com.prirodex.xuetang.common.utils.UserInfoUtil;
import com.prirodex.xuetang.common.utils.WarningUtil;
import com.prirodex.xuetang.common.utils.WxShareUtils;
import com.prirodex.xuetang.databinding.DialogShareBottomBinding;

public class ShareSelectDialog extends BaseDialog<DialogShareBottomBinding>
    implements View.OnClickListener {
  private Context mContext;
  private OnItemClickListener listener;

  public static final int SHARE_TYPE_USER_INFO = 1;
  public static final int SHARE_TYPE_ARTICLE = 2;
  public static final int SHARE_TYPE_DONG_TAI = 3;
  public static final int SHARE_TYPE_LIVE_COURSE = 4;
  public static final int SHARE_TYPE_VIDEO_COURSE = 5;
  /**
   * Same value as SHARE_TYPE_VIDEO_COURSE, so both send type 5 from getShareInfo.
   */
  public static final int SHARE_TYPE_GONG_KAI_KE = 5;
  public static final int SHARE_TYPE_INVITATION_TEACHER = 6;
  public static final int SHARE_TYPE_CHILD_INFO = 7;

  public static final int SHARE_TYPE_INVITATION_PARENTS = 8;

  public static final int SHARE_TYPE_SCHOLARSHIP_COURSE = 9;
  /**
   * Sent as the type query parameter; stays 0 until setType or setChild runs.
   */
  private int type = 0;
  /**
   * Content id sent alongside type; setChild leaves it unchanged.
   */
  private long id;
  private String title;

  /**
   * Every call builds a new dialog, so no state carries over from an earlier share.
   */
  public static ShareSelectDialog getInstance(Context context) {
    return new ShareSelectDialog(context);
  }

  public static ShareSelectDialog getChildInstance(Context context) {
    return new ShareSelectDialog(context);
  }

  public ShareSelectDialog(Context context) {
    super(context);
    this.mContext = context;
  }

  @Override
  protected void initData() {
    // An empty or null title skips this, so tvTitle keeps its existing text.
    if (!TextUtils.isEmpty(title)) {
      mBinding.tvTitle.setText(title);
    }
    boolean loginType = UserInfoUtil.getLoginTypeIsUnit();
    //只有是学校角色分享动态才显示朋友圈
    boolean roleType = UserInfoUtil.getUserInfo().getRole_type_default() == 14;//学校
    boolean showShareWxCircle = false;//是否显示分享朋友圈
    // Either a unit login or default role 14 enables the moment button, but only for the two types
    // checked below.
    if (loginType || roleType) showShareWxCircle = true;
    // Example: type 2 (article) with role 14 gives roleType true, so the moment button becomes
    // visible, while type 20 from setChild never does. This method only ever shows the button and
    // never hides it.
    if (type == SHARE_TYPE_DONG_TAI && showShareWxCircle){
      mBinding.shareMoment.setVisibility(View.VISIBLE);
    }
    if (type == SHARE_TYPE_ARTICLE && showShareWxCircle){
      mBinding.shareMoment.setVisibility(View.VISIBLE);
    }
    setCanceledOnTouchOutside(true);
    initClick();
  }

  /**
   * Builds a GET to API_GET_SHARE_INFO_GET from the current type, id and user id, and hands the
   * parsed ShareNewBean to responseView. It does not cache the result itself; the onClick
   * callbacks do.
   */
  public void getShareInfo(IResponseView<ShareNewBean> responseView) {
    RequestParams requestParams = RequestParams.getInstance(mContext)
            .setUrl(GlobalUrl.API_GET_SHARE_INFO_GET).setMethod(RequestMethod.GET)
            .addParams("type", type).addParams("id", id)
            .addParams("userId", UserInfoUtil.getUserId())
            .setOnResponseClass(ShareNewBean.class)
            .setOnResponse(responseView);
    // childId stays 0 unless setChild gave a positive id, so plain shares send no child fields.
    if (childId > 0) {
      requestParams.addParams("childId", childId);
      requestParams.addParams("childName", childName);
    }
    requestParams.request();
  }

  /**
   * Share info cached by the first successful fetch; later taps on any of the three buttons reuse
   * it without a new request.
   */
  ShareNewBean snb = null;

  @Override
  public void onClick(View v) {
    // All three cases follow one pattern: use the cached snb, or fetch it, cache it and then
    // share. A null body or a failure shows a warning and leaves the dialog open, so the user can
    // tap again.
    switch (v.getId()) {
      case R.id.share_moment:
        if (snb != null) {
          shareMoment();
          dismiss();
        } else {
          getShareInfo(new IResponseView<ShareNewBean>() {
            @Override
            public void onSuccess(ShareNewBean snb) {
              if (snb != null) {
                // The callback parameter shadows the field, so the outer instance is named
                // explicitly to cache it.
                ShareSelectDialog.this.snb = snb;
                shareMoment();
                dismiss();
              } else {
                WarningUtil.INSTANCE.showWarning("分享信息获取失败");
              }
            }

            @Override
            public void onFailure(int errorType, String message) {
              WarningUtil.INSTANCE.showWarning("分享信息获取失败");
            }
          });
        }
        return;
      case R.id.share_wechat_circle:
        if (snb != null) {
          shareWechatCircle();
          dismiss();
        } else {
          getShareInfo(new IResponseView<ShareNewBean>() {
            @Override
            public void onSuccess(ShareNewBean snb) {
              if (snb != null) {
                ShareSelectDialog.this.snb = snb;
                shareWechatCircle();
                dismiss();
              } else {
                WarningUtil.INSTANCE.showWarning("分享信息获取失败");
              }
            }

            @Override
            public void onFailure(int errorType, String message) {
              WarningUtil.INSTANCE.showWarning("分享信息获取失败");
            }
          });
        }
        return;
      case R.id.share_wechat:
        if (snb != null) {
          shareWechat();
          dismiss();
        } else {
          getShareInfo(new IResponseView<ShareNewBean>() {
            @Override
            public void onSuccess(ShareNewBean snb) {
              if (snb != null) {
                ShareSelectDialog.this.snb = snb;
                shareWechat();
                dismiss();
              } else {
                WarningUtil.INSTANCE.showWarning("分享信息获取失败");
              }
            }

            @Override
            public void onFailure(int errorType, String message) {
              WarningUtil.INSTANCE.showWarning("分享信息获取失败");
            }
          });
        }
        return;
      default:
        return;
    }
  }

  private void initClick() {
    mBinding.shareMoment.setOnClickListener(this);
    mBinding.shareWechat.setOnClickListener(this);
    mBinding.shareWechatCircle.setOnClickListener(this);
    mBinding.btnCancel.setOnClickListener(v -> {
      dismiss();
    });
  }

  /**
   * The listener hears of the tap before the share starts, and snb must already be set because its
   * getters are called directly.
   */
  private void shareWechat() {
    if (listener != null) {
      listener.btnWxListener();
    }
    WxShareUtils.setHttpImgUrlShare(mContext,
            snb.getShare_url(), snb.getTitle(),
            snb.getSub_title(), snb.getIcon(), ShareNewBean.SHARE_MEDIA.WEIXINS);
  }

  private void shareWechatCircle() {
    if (listener != null) {
      listener.btnWxqListener();
    }
    WxShareUtils.setHttpImgUrlShare(mContext,
            snb.getShare_url(), snb.getTitle(),
            snb.getSub_title(), snb.getIcon(), ShareNewBean.SHARE_MEDIA.WEIXIN_QUAN);
  }

  /**
   * Unlike the other two share paths, this calls no share utility; with no listener set, the tap
   * only closes the dialog.
   */
  private void shareMoment() {
    if (listener != null) {
      listener.onShareMoment(snb);
    }
  }

  public ShareSelectDialog setTitle(String title) {
    this.title = title;
    return this;
  }

  private String childName;
  private long childId;

  /**
   * Replaces both type and id; called after setChild it drops the child type but keeps childId,
   * which getShareInfo still sends.
   */
  public ShareSelectDialog setType(int type, long id) {
    this.type = type;
    this.id = id;
    return this;
  }

  /**
   * Forces type to SHARE_TYPE_DONG_TAI_CHILD and stores the child's id in childId rather than id,
   * so an id from setType is kept.
   */
  public ShareSelectDialog setChild(long id, String name) {
    this.type = SHARE_TYPE_DONG_TAI_CHILD;
    this.childId = id;
    this.childName = name;
    return this;
  }

  public ShareSelectDialog setListener(OnItemClickListener listener) {
    this.listener = listener;
    return this;
  }

  /**
   * These three overrides give BaseDialog a width factor of 1, bottom gravity and the BottomAnim
   * style.
   */
  @Override
  public float isNeedWidthWindow() {
    return 1f;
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
   * btnWxListener fires before a WeChat share, btnWxqListener before a circle share, and
   * onShareMoment receives the fetched info as the whole moment action.
   */
  public interface OnItemClickListener {

    //分享到朋友圈
    void onShareMoment(ShareNewBean shareInfo);

    void btnWxListener();

    void btnWxqListener();
  }

  public static final int SHARE_TYPE_DONG_TAI_CHILD = 20;
}
