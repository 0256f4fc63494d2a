/*
 * Shows a screen for inviting parents or teachers to a school by QR code, where the user picks one
 * of four backgrounds and can open SchoolInviteEditTextActivity to edit the invite text. onCreate
 * reads the school id and invite target from the intent, sets the header title, fills two parallel
 * view lists, and selects background 0. Each background click calls selectBackground with a fixed
 * index, which shows the border and check mark at that index and hides the rest.
 */
package com.prirodex.xuetang.user.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SchoolInviteQrCodeActivity extends BaseActivity {

    /**
     * Values for inviteObject; onCreate compares it with the literal 1, so only 1 gives the
     * teacher title and any other value the parent title.
     */
    public static final int INVITE_PARENT = 0;
    public static final int INVITE_TEACHER = 1;

    public static final String INTENT_KEY_SCHOOL_ID = "INTENT_KEY_SCHOOL_ID";
    public static final String INTENT_KEY_INVITE_OBJECT = "INTENT_KEY_INVITE_OBJECT";

    public static void startMe(Context context, String schoolId, int inviteObject) {
        Intent intent = new Intent(context, SchoolInviteQrCodeActivity.class);
        intent.putExtra(INTENT_KEY_SCHOOL_ID, schoolId);
        intent.putExtra(INTENT_KEY_INVITE_OBJECT, inviteObject);
        context.startActivity(intent);
    }


    /**
     * Request code under which the edit screen's result returns to onActivityResult.
     */
    public static final int REQUEST_CODE_EDIT = 941;

    @BindView(R.id.vSelectedA) View vSelectedA;
    @BindView(R.id.ivCheckA) ImageView ivCheckA;
    @BindView(R.id.vSelectedB) View vSelectedB;
    @BindView(R.id.ivCheckB) ImageView ivCheckB;
    @BindView(R.id.vSelectedC) View vSelectedC;
    @BindView(R.id.ivCheckC) ImageView ivCheckC;
    @BindView(R.id.vSelectedD) View vSelectedD;
    @BindView(R.id.ivCheckD) ImageView ivCheckD;

    /** 当前选中的背景 */
    private int curBackground = 0;

    // 选中显示边框
    private final List<View> bgSelectViewList = new ArrayList<>();
    // 选中显示勾选标记
    private final List<View> bgCheckViewList = new ArrayList<>();

    private String schoolId;
    private int inviteObject;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_invite_qrcode);
        ButterKnife.bind(this);

        schoolId = getIntent().getStringExtra(INTENT_KEY_SCHOOL_ID);
        // A missing extra reads as 0, the same as INVITE_PARENT.
        inviteObject = getIntent().getIntExtra(INTENT_KEY_INVITE_OBJECT, 0);

        baseHeader(inviteObject == 1 ? "微信二维码邀请教师入校" : "微信二维码邀请家长入校");
        initView();
        selectBackground(0);


    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override protected int titleColor() {
        return Color.WHITE;
    }

    /**
     * List position is the background index, A being 0 through D being 3, matching the click
     * handlers. Must run before selectBackground, which loops over these lists and would change
     * nothing while they are empty.
     */
    private void initView() {
        bgSelectViewList.add(vSelectedA);
        bgSelectViewList.add(vSelectedB);
        bgSelectViewList.add(vSelectedC);
        bgSelectViewList.add(vSelectedD);

        bgCheckViewList.add(ivCheckA);
        bgCheckViewList.add(ivCheckB);
        bgCheckViewList.add(ivCheckC);
        bgCheckViewList.add(ivCheckD);
    }

    private void selectBackground(int index) {
        curBackground = index;
        // Example: index 2 leaves only vSelectedC and ivCheckC visible; INVISIBLE keeps the hidden
        // views' space so the layout does not shift. An index outside 0 to 3 hides all eight
        // views.
        for (int i = 0; i < bgSelectViewList.size(); i++)
            bgSelectViewList.get(i).setVisibility(curBackground == i ? View.VISIBLE : View.INVISIBLE);

        for (int i = 0; i < bgCheckViewList.size(); i++)
            bgCheckViewList.get(i).setVisibility(curBackground == i ? View.VISIBLE : View.INVISIBLE);
    }

    @OnClick(R.id.rlBgA) void onBackgroundAClick() {
        selectBackground(0);
    }

    @OnClick(R.id.rlBgB) void onBackgroundBClick() {
        selectBackground(1);
    }

    @OnClick(R.id.rlBgC) void onBackgroundCClick() {
        selectBackground(2);
    }

    @OnClick(R.id.rlBgD) void onBackgroundDClick() {
        selectBackground(3);
    }

    @OnClick(R.id.llEditInviteText) void onllEditInviteTextClick() {
        // Passes empty title and content, so the editor opens with both fields blank.
        SchoolInviteEditTextActivity.startMe(SchoolInviteQrCodeActivity.this, "", "", REQUEST_CODE_EDIT);
    }

    @OnClick(R.id.llShareToWx) void onllShareToWxClick() {

    }

    @OnClick(R.id.llSaveQrCode) void onllSaveQrCodeClick() {

    }

}
