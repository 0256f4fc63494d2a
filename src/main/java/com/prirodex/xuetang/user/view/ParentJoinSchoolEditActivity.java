/*
 * Builds a screen with a description line that holds a tappable link, a real-name auth checkbox
 * icon and a horizontal children list. onCreate binds the views, sets the header, lets initView
 * prepare the text and the list, and then lets fillDataToView draw the icon from the shared
 * account-security flag. Tapping the real-name row redraws that icon, but only while the flag is
 * not 1.
 */
package com.prirodex.xuetang.user.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.base.BaseActivity;
import com.prirodex.xuetang.common.constant.UriConstant;
import com.prirodex.xuetang.common.utils.StringFormatUtil;
import com.prirodex.xuetang.login.view.ReAccountActivity;
import com.prirodex.xuetang.user.adapter.ParentJoinSchoolSelectChildAdapter;

public class ParentJoinSchoolEditActivity extends BaseActivity {
    @BindView(R.id.tvTopDesc)
    TextView tvTopDesc;
    @BindView(R.id.ivRpAuthCheck)
    ImageView ivRpAuthCheck;
    @BindView(R.id.rvChildren)
    RecyclerView rvChildren;
    private ParentJoinSchoolSelectChildAdapter childAdapter;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, ParentJoinSchoolEditActivity.class));
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent_join_school_edit);
        // Binding must come after setContentView so the ids exist, and before initView, which uses
        // the bound views.
        ButterKnife.bind(this);
        baseHeader("申诉加入学校");
        initView();
        fillDataToView();
    }

    private void initView() {
        // "\n" puts a line-break character into the text.
        StringFormatUtil parserStr = new StringFormatUtil("此页所上传资料仅用于教师教育专家资质认证，不会用做其他用途" + "\n" + "在职教师可直接申请关联学校认证，去关联");
        // Attaches a click handler to the link phrase in the text; tapping it opens the re-account
        // screen.
        parserStr.fillClick("去关联", 0xff773085, view -> {
            ReAccountActivity.startMe(mContext);
        });
        // LinkMovementMethod is what makes the clickable span react to taps. The transparent
        // highlight keeps a colored box from showing over the link while it is pressed.
        tvTopDesc.setHighlightColor(getResources().getColor(android.R.color.transparent));
        tvTopDesc.setMovementMethod(LinkMovementMethod.getInstance());
        tvTopDesc.setText(parserStr.getResult());

        rvChildren.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        LinearLayout footerView = new LinearLayout(mContext);
        footerView.setLayoutParams(new ViewGroup.LayoutParams(getResources().getDimensionPixelOffset(R.dimen.dp_9), ViewGroup.LayoutParams.MATCH_PARENT));
        View footerView1 = LayoutInflater.from(mContext).inflate(R.layout.footer_parent_jion_school_child, null, false);
        footerView1.setOnClickListener(v -> {

        });
    }

    @OnClick(R.id.llRpAuth)
    void onRpAuthClick() {
        // When is_real_auth is already 1, the tap does nothing; otherwise the icon is redrawn from
        // the current flag value.
        if (UriConstant.accountSecurity.is_real_auth == 1) {
            return;
        }
        SetRpAuthView();
    }

    private void fillDataToView() {
        SetRpAuthView();
    }

    /**
     * The icon follows only the shared flag: the value 1 shows the selected drawable, and any
     * other value shows the unselected one.
     */
    private void SetRpAuthView() {
        if (UriConstant.accountSecurity.is_real_auth == 1) {
            ivRpAuthCheck.setBackgroundResource(R.drawable.icon_regist_cb_selected);
        } else {
            ivRpAuthCheck.setBackgroundResource(R.drawable.icon_regist_cb_unselected);
        }
    }

    @Override
    protected int titleColor() {
        return -1;
    }
}
