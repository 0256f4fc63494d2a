/*
 * Shows a list of accounts decoded from a JSON extra and lets the user pick one account, or all of
 * them, to lock, unlock or move to a new phone number. startMe packs the mode, phone number and
 * JSON into the intent. onCreate decodes them into mAccountItems before initView and initListener
 * run, since both read that list and mTypeName. The mode string decides the header, whether the
 * bottom all-accounts button shows, and which screen a click opens. Any LoginStatusEvent posted on
 * the EventBus closes this screen.
 */
package com.prirodex.xuetang.login.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.base.BaseActivity;
import com.prirodex.xuetang.login.adapter.SelectAccountAdapter;
import com.prirodex.xuetang.login.bean.AccountItemBean;
import com.prirodex.xuetang.login.eventbus.LoginStatusEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectBindAccountActivity extends BaseActivity {

    public static final String JUMPMODE = "jumpMode";
    public static final String PHONESTR = "phoneStr";
    public static final String SHOWITEMSTR = "showItemStr";
    /**
     * Mode values carried in the JUMPMODE extra. They are compared with TextUtils.equals, so a
     * null or unknown mode matches no branch: it gets no header, a hidden button and clicks that
     * do nothing.
     */
    public static final String LOCK = "lock";
    public static final String UNLOCK = "unLock";
    public static final String RESETPHONE = "resetPhone";
    @BindView(R.id.rvAccount)
    RecyclerView rvAccount;

    @BindView(R.id.tvSelectAll)
    TextView tvSelectAll;

    /**
     * Backs the adapter. It is filled only in onCreate and the list object is never replaced, so
     * the adapter and the helper methods all work on the same list.
     */
    private List<AccountItemBean> mAccountItems = new ArrayList<>();
    /**
     * Besides lock and unLock, this also holds resetPhone (see RESETPHONE).
     */
    private String mTypeName; //lock 锁定   unLock 解锁
    private String mPhoneStr;
    private SelectAccountAdapter mSelectAccountAdapter;

    /**
     * showItemStr must be a JSON array of AccountItemBean objects, because onCreate parses it with
     * Gson as a list of that type.
     */
    public static void startMe(Context context, String jumpModeStr, String phoneStr, String showItemStr) {
        Intent intent = new Intent(context, SelectBindAccountActivity.class);
        intent.putExtra(JUMPMODE, jumpModeStr);
        intent.putExtra(SHOWITEMSTR, showItemStr);
        intent.putExtra(PHONESTR, phoneStr);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_bind_account);

        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null) {
            mTypeName = intent.getStringExtra(JUMPMODE);
            mPhoneStr = intent.getStringExtra(PHONESTR);
            String showItemStr = intent.getStringExtra(SHOWITEMSTR);

            Gson gsonlist = new Gson();
            // The anonymous TypeToken keeps the generic element type, so Gson builds
            // AccountItemBean objects rather than generic maps.
            List<AccountItemBean> itemlist = gsonlist.fromJson(showItemStr, new TypeToken<List<AccountItemBean>>() {
            }.getType());

            mAccountItems.clear();
            mAccountItems.addAll(itemlist);
        }

        // initView must run before initListener, because initListener uses the adapter that
        // initView creates.
        initView();
        initListener();

        // The guard avoids registering the same subscriber twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Runs on the main thread. Any login status change ends this selection screen, whatever the
     * event holds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusEvent(LoginStatusEvent loginStatusEvent) {
        finish();
    }

    private void initView() {
        // Vertical scrolling is turned off in the list's own layout manager.
        rvAccount.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mSelectAccountAdapter = new SelectAccountAdapter(mTypeName, mAccountItems);
        rvAccount.setAdapter(mSelectAccountAdapter);

        mSelectAccountAdapter.setNewData(mAccountItems);

        // In resetPhone mode the text is set but the view stays GONE, so only lock and unlock
        // modes can show the button.
        if(isShowBottomBtn(mAccountItems)) {
            if (TextUtils.equals(mTypeName, UNLOCK)) {
                tvSelectAll.setText("以上账号同时解锁");
                tvSelectAll.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(mTypeName, LOCK)) {
                tvSelectAll.setText("以上账号同时锁定");
                tvSelectAll.setVisibility(View.VISIBLE);
            }else if (TextUtils.equals(mTypeName, RESETPHONE)) {
                tvSelectAll.setText("以上账号同时换绑");
                tvSelectAll.setVisibility(View.GONE);
            }
        }else{
            tvSelectAll.setVisibility(View.GONE);
        }

        if (TextUtils.equals(mTypeName, UNLOCK)) {
            baseHeader("选择需要解锁的账号");
        } else if (TextUtils.equals(mTypeName, LOCK)) {
            baseHeader("选择需要锁定的账号");
        }else if (TextUtils.equals(mTypeName, RESETPHONE)) {
            baseHeader("选择需要换绑的账号");
        }
    }

    /**
     * Returns true at once for unLock and resetPhone. For lock it counts items with lock_status 0
     * and returns true only when more than one can still be locked. For example, statuses 0,0,1
     * give a count of 2 and true, while statuses 0,1 give 1 and false. Any other mode counts
     * nothing and returns false.
     */
    public boolean isShowBottomBtn(List<AccountItemBean> accountListItems){
        if (TextUtils.equals(mTypeName, UNLOCK) ||
                TextUtils.equals(mTypeName, RESETPHONE)) {
            return true;
        }

        //判断是否需要显示以下同时解锁按钮
        int showCount = 0;
        for(int i=0; i<accountListItems.size(); i++){
            AccountItemBean item = accountListItems.get(i);
            if (TextUtils.equals(mTypeName, UNLOCK)) {
                if(item.getLock_status() == 1) {
                    showCount++;
                }
            }else if(TextUtils.equals(mTypeName, LOCK)){
                if(item.getLock_status() == 0) {
                    showCount++;
                }
            }
        }

        if(showCount > 1) {
            return true;
        }
        return false;
    }

    private void initListener() {
        mSelectAccountAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<AccountItemBean> itemList = adapter.getData();
                AccountItemBean item = itemList.get(position);
                // In unLock mode every row opens the security check for that account's user
                // number, whatever its lock status.
                if (TextUtils.equals(mTypeName, UNLOCK)) {
                    PhoneSecurityCheckActivity.startMe(mContext, UNLOCK,
                            mPhoneStr, item.getUser_number(), null, null);
                } else if (TextUtils.equals(mTypeName, LOCK)) {
                    // In lock mode an account whose lock_status is already 1 cannot be picked, so
                    // the click does nothing.
                    if (item.getLock_status() == 1) {
                        return;
                    }

                    PhoneSecurityCheckActivity.startMe(mContext, LOCK,
                            mPhoneStr, item.getUser_number(), null, null);
                }else if (TextUtils.equals(mTypeName, RESETPHONE)) {
                    // Change-phone mode passes the account's role type as a string, with an empty
                    // string and 1 as fixed extra arguments.
                    int role_type = item.getRole_type();
                    BinderNewPhoneActivity.startMe(mContext, mPhoneStr, String.valueOf(role_type), "", 1);
                }
            }
        });
    }

    @OnClick(R.id.tvSelectAll)
    void selectAllAccount() {
        // Joins the user numbers that fit the mode into one comma-terminated string: rows with
        // lock_status 1 in unLock mode, rows with 0 in lock mode. For users 1001 and 1002 this
        // gives "1001,1002,", trailing comma included.
        List<AccountItemBean> netListItems = mSelectAccountAdapter.getData();
        StringBuilder selectItemStr = new StringBuilder();
        for (int i = 0; i < netListItems.size(); i++) {
            AccountItemBean item = netListItems.get(i);
            if (TextUtils.equals(mTypeName, UNLOCK)) {
                if(item.getLock_status() == 1) {
                    selectItemStr.append(netListItems.get(i).getUser_number());
                    selectItemStr.append(",");
                }
            } else if (TextUtils.equals(mTypeName, LOCK)) {
                if(item.getLock_status() == 0) {
                    selectItemStr.append(netListItems.get(i).getUser_number());
                    selectItemStr.append(",");
                }
            }
        }

        if (TextUtils.equals(mTypeName, UNLOCK)) {
            PhoneSecurityCheckActivity.startMe(mContext, UNLOCK,
                    mPhoneStr, selectItemStr.toString(), null, null);
        } else if (TextUtils.equals(mTypeName, LOCK)) {
            PhoneSecurityCheckActivity.startMe(mContext, LOCK,
                    mPhoneStr, selectItemStr.toString(), null, null);
        }else if (TextUtils.equals(mTypeName, RESETPHONE)) {
            // Change-phone mode sends the fixed role type "0" instead of the joined numbers, which
            // stay empty in this mode.
            BinderNewPhoneActivity.startMe(mContext, mPhoneStr, "0", "", 1);
        }
    }
}
