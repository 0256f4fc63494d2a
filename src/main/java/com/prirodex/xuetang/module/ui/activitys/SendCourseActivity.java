/*
 * Shows a screen for giving a course away. It fills the course card from intent extras, then
 * overwrites it with details fetched from the server, and only after a successful fetch does the
 * commit button start a WeChat share of an invite link. A progress dialog shown in onCreate is
 * dismissed when the request succeeds or fails; it is shown again before sharing and dismissed
 * when the share SDK reports start. Tapping commit requests the share permission, and the share
 * itself runs in onRequestPermissionsResult from invite_url and the current name, title and et
 * text.
 */
package com.prirodex.xuetang.module.ui.activitys;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.api.constant.Constant;
import com.prirodex.xuetang.api.constant.ApiConfig;
import com.prirodex.xuetang.module.base.BaseActivity;
import com.prirodex.xuetang.module.base.JsonCallback;
import com.prirodex.xuetang.module.entity.BaseEntity;
import com.prirodex.xuetang.module.entity.SendCourseEntity;
import com.prirodex.xuetang.utils.PermissionUtils;
import com.prirodex.xuetang.utils.ProgressDialogUtils;
import com.prirodex.xuetang.utils.ShareUtils;
import com.prirodex.xuetang.utils.LoginExpiredDialog;
import com.prirodex.xuetang.utils.ToastUtils;
import com.prirodex.xuetang.utils.GlideImageUtils;
import com.prirodex.xuetang.utils.KeyboardUtils;
import com.prirodex.xuetang.utils.ActivityUtils;
import com.prirodex.xuetang.widget.StateButton;

public class SendCourseActivity extends BaseActivity {

    @BindView(R.id.send_img)
    ImageView img;
    @BindView(R.id.send_title)
    TextView title;
    @BindView(R.id.send_description)
    TextView description;
    @BindView(R.id.send_et)
    EditText et;
    @BindView(R.id.send_name)
    TextView name;
    @BindView(R.id.send_commit)
    StateButton commit;

    private ProgressDialogUtils progressDialogUtils;
    private String sentence;
    /**
     * Set from the server response before the commit listener is attached, so any share started
     * from commit has a value here.
     */
    private String invite_url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_course);
        ButterKnife.bind(this);

        baseHeader("赠课程");
        header.topMenuLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.finishWithSlideOut((Activity) mContext);
                KeyboardUtils.hideKeyboard(view);
            }
        });
        progressDialogUtils = new ProgressDialogUtils(mContext);
        // Shown before the request starts; both the success and the error callback dismiss it.
        progressDialogUtils.show();
        getIntentData();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        // The extras give an immediate preview; loadSendCourseData later replaces the image, title
        // and name with server values when the status is 0.
        String img_url = intent.getStringExtra("img");
        GlideImageUtils.loadRoundImage(mContext, img_url, img);
        title.setText(intent.getStringExtra("title"));
        description.setText("");
        String courseId = intent.getStringExtra("courseId");
        // Falls back to userName when nickName is null or empty.
        name.setText(TextUtils.isEmpty(ApiConfig.nickName) ? ApiConfig.userName : ApiConfig.nickName);
        loadSendCourseData(courseId);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Only REQUEST_SHARE starts the share, so the share permission request has to use
            // that code. Every other code goes to super.
            case PermissionUtils.REQUEST_SHARE:
                // An interrupted permission request can deliver an empty result array, hence the
                // length check before reading the first entry.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    String shareTitle = name.getText().toString() + "送你一门课程，立即领取";
                    // The body is the course title in book-title brackets followed by the user's
                    // message, or by the hint when the field is empty; e.g. title "Java" with an
                    // empty field and hint "Learn with me" gives "《Java》Learn with me". After a
                    // successful fetch the hint holds the server sentence.
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append("《" + title.getText().toString() + "》");
                    if (!TextUtils.isEmpty(et.getText())) {
                        stringBuffer.append(et.getText().toString());
                    } else {
                        stringBuffer.append(et.getHint().toString());
                    }
                    // Shown while the share call starts; umShareListener.onStart dismisses it.
                    progressDialogUtils.show();
                    ShareUtils.share(mContext, SHARE_MEDIA.WEIXIN, invite_url, shareTitle, stringBuffer.toString(), umShareListener);
                } else {
                    Toast.makeText(mContext, "获取权限失败", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Only onStart and onCancel act; results and errors are ignored, so a failed share shows
     * nothing to the user.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            progressDialogUtils.dismiss();
            //分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.show("取消分享");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK so it can process what comes back from the sharing
        // flow.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void loadSendCourseData(String curriculum_id) {
        // Tagged with the activity so the request can be found or cancelled by that tag; the
        // course id from the intent becomes the curriculum_id query parameter.
        OkGo.<BaseEntity<SendCourseEntity>>get(Constant.SEND_COURSE_URL)
                .tag(this)
                .params("curriculum_id", curriculum_id)
                .execute(new JsonCallback<BaseEntity<SendCourseEntity>>() {
                    @Override
                    public void onSuccess(Response<BaseEntity<SendCourseEntity>> response) {
                        BaseEntity<SendCourseEntity> baseEntity = response.body();
                        // Dismissed before the status check, so the dialog closes for every
                        // response that reaches this callback.
                        progressDialogUtils.dismiss();
                        // Status 0 means success. The login-expired status opens its dialog, and
                        // any other status leaves the intent-based preview in place with commit
                        // inactive.
                        if (baseEntity.getStatus() == 0) {
                            SendCourseEntity.CurriculumDetailBean curriculumDetail = baseEntity.getData().getCurriculumDetail();
                            GlideImageUtils.loadRoundImage(mContext, curriculumDetail.getPicture(), img);
                            title.setText(curriculumDetail.getTitle());
                            name.setText(curriculumDetail.getGiver_user_name());
                            sentence = curriculumDetail.getSentence();
                            et.setHint(curriculumDetail.getSentence());
                            invite_url = curriculumDetail.getInvite_url();
                            // The listener is attached only here, so commit does nothing before a
                            // successful fetch.
                            commit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // sharing continues in onRequestPermissionsResult once the permission is granted
                                    PermissionUtils.requestSharePermission((Activity) mContext);
                                }
                            });
                        } else if (baseEntity.getStatus() == Constant.LOGIN_EXPIRED_STATUS) {
                            LoginExpiredDialog.showLoginExpiredDialog(mContext);
                        }

                    }

                    @Override
                    public void onError(Response<BaseEntity<SendCourseEntity>> response) {
                        // super runs the callback's shared error handling before the dialog is
                        // closed.
                        super.onError(response);
                        progressDialogUtils.dismiss();
                    }
                });
    }

}
