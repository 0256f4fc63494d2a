/*
 * Binds account beans to rows of a BaseQuickAdapter list, greying out rows that the current mode
 * treats as locked. The mode string given at construction is compared against three constants.
 * Each bind derives a locked flag from the item's lock_status under that mode. It then styles the
 * name, avatar, role tag and the two indicator views from that flag and the item's role_type. The
 * role tag text comes from a separate mapping of role codes to labels.
 */
package com.prirodex.xuetang.login.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.utils.GlideUtils;
import com.prirodex.xuetang.login.bean.AccountItemBean;

import java.util.List;

public class SelectAccountAdapter extends BaseQuickAdapter<AccountItemBean, BaseViewHolder> {

    /**
     * Mode values for mType. Comparison uses TextUtils.equals, so a null or unrecognised mode
     * leaves the flag false, just as RESETPHONE does.
     */
    public static final String LOCK = "lock"; //死锁
    public static final String UNLOCK = "unLock"; //解锁
    public static final String RESETPHONE = "resetPhone"; //申诉修改手机号
    private String mType;

    /**
     * Each row is inflated from item_select_account; type should be one of the mode constants
     * above.
     */
    public SelectAccountAdapter(String type, List<AccountItemBean> data) {
        super(R.layout.item_select_account, data);
        mType = type;
    }

    /**
     * Called for each visible row. Holders are reused, so visibility, name colour and alpha are
     * set in both branches; this stops a recycled row from keeping the previous row's state.
     */
    @Override
    protected void convert(BaseViewHolder helper, AccountItemBean item) {
        TextView accountName = helper.itemView.findViewById(R.id.tvNickName);
        accountName.setText(item.getNick_name());
        ImageView accountImg = helper.itemView.findViewById(R.id.ivAvatar);
        Log.e(TAG, "convert: " + item.getHead_img());
        LinearLayout llLing = helper.itemView.findViewById(R.id.llLocking);
        ImageView ivMore = helper.itemView.findViewById(R.id.ivMore);
        GlideUtils.loadImage(mContext, item.getHead_img(), accountImg);
        TextView tvAccountType = helper.itemView.findViewById(R.id.tvAccountType);
        tvAccountType.setText(userRoleToString(item.getRole_type_default()));
        // Example: in LOCK mode an item with lock_status 1 is drawn locked. In UNLOCK mode the
        // same item is drawn normally, while an item with lock_status 0 is drawn locked.
        boolean isLock = false;
        if (TextUtils.equals(mType, LOCK)) {
            //死锁（1）状态不显示更多
            isLock = item.getLock_status() == 1 ? true : false;
        } else if (TextUtils.equals(mType, UNLOCK)) {
            //解锁模式下状态为0的不显示更多
            isLock = item.getLock_status() == 0 ? true : false;
        } else if (TextUtils.equals(mType, RESETPHONE)){
            isLock = false;
        }

        if (isLock) {//死锁
            llLing.setVisibility(View.VISIBLE);
            ivMore.setVisibility(View.GONE);
            accountName.setTextColor(mContext.getResources().getColor(R.color
                    .noClickableHintTextColor));
            tvAccountType.setBackgroundResource(R.drawable.shape_btn_no_click_c12);
            tvAccountType.setTextColor(mContext.getResources().getColor(R.color
                    .noClickableHintTextColor));
            accountImg.setAlpha(0.5f);
        } else {
            llLing.setVisibility(View.GONE);
            ivMore.setVisibility(View.VISIBLE);
            accountName.setTextColor(mContext.getResources().getColor(R.color.titleTextColor));
            // The tag text comes from role_type_default, but its colours come from role_type; the
            // two fields are read separately.
            if (item.getRole_type() == 2) {//机构
                tvAccountType.setBackgroundResource(R.drawable.shape_efdff2_c12);
                tvAccountType.setTextColor(mContext.getResources().getColor(R.color
                        .account_type_company));
            } else if (item.getRole_type() == 1) {//个人
                tvAccountType.setBackgroundResource(R.drawable.shape_f3e0de_c12);
                tvAccountType.setTextColor(mContext.getResources().getColor(R.color
                        .account_type_personal));
            }
            accountImg.setAlpha(1f);
        }
    }

    /**
     * Maps a role code to its display label. Any code not listed, including 0, returns the
     * unknown-account label.
     */
    private String userRoleToString(int roleType) {
        switch (roleType){
            case 11:
                return "家长";
            case 14:
                return "教师教育专家";
            case 24:
                return "媒体";
            case 25:
                return "社区";
            case 23:
                return "企业";
            case 22:
                return "政府/社会组织";
            case 21:
                return "学校";
            default:
                return "未知账号";
        }
    }
}
