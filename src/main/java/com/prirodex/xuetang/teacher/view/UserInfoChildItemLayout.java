/*
 * A profile-page view that shows a user's children, either as a single card or as a horizontal
 * list. The constructor inflates the layout and attaches a horizontal adapter that starts with an
 * empty list. setData picks the display by child count: everything is hidden when there are none,
 * a detail card with name, avatar, sex icon and first school is shown for one, and the adapter
 * list is shown for two or more. llChildImg is shown only when the given userId equals the stored
 * user id.
 */
package com.prirodex.xuetang.teacher.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.utils.GlideUtils;
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences;
import com.prirodex.xuetang.databinding.LayoutUserInfoChildListItemBinding;
import com.prirodex.xuetang.teacher.adapter.UserInfoChildAdapter;
import com.prirodex.xuetang.user.bean.MyChildListDangAnBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户个人中心 孩子布局
 */
public class UserInfoChildItemLayout extends FrameLayout implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {

    private Context context;
    private LayoutUserInfoChildListItemBinding mBinding;
    /**
     * Empty list that the adapter starts with in the constructor.
     */
    List<MyChildListDangAnBean> myChildListBeans = new ArrayList<>();
    /**
     * Set only in the single-child branch of setData; the other branches leave it as it was.
     */
    List<MyChildListDangAnBean> mData;
    UserInfoChildAdapter userInfoChildAdapter;

    public static UserInfoChildItemLayout getInstance(Context context) {
        return new UserInfoChildItemLayout(context);
    }


    public UserInfoChildItemLayout(Context context) {
        this(context, null);
    }

    /**
     * This constructor stores the context and builds the horizontal adapter that setData
     * uses.
     */
    public UserInfoChildItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
        userInfoChildAdapter = new UserInfoChildAdapter(this.context);
        userInfoChildAdapter.setNewData(myChildListBeans);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.mRecyclerView.setLayoutManager(manager);
        mBinding.mRecyclerView.setAdapter(userInfoChildAdapter);
        userInfoChildAdapter.setOnItemChildClickListener(this);
    }

    private void initView(Context context) {
        // 将自定义的布局文件设置给控件
        mBinding = LayoutUserInfoChildListItemBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.llAll.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }


    public void setData(List<MyChildListDangAnBean> data, String userId) {
        // A null or empty list hides both the card and the list.
        if (data == null || data.size() == 0) {
            mBinding.cvAll.setVisibility(View.GONE);
            mBinding.mRecyclerView.setVisibility(View.GONE);
            // The caller's list is emptied in place, so the caller sees it empty afterwards; a
            // null list is passed to the adapter as it is.
            if (data != null) {
                data.clear();
            }
            userInfoChildAdapter.setNewData(data);
            return;
        }
        // userId is compared with equals, so it must be non-null whenever data is non-empty.
        if (userId.equals(Preferences.getUserId())) {
            mBinding.llChildImg.setVisibility(View.VISIBLE);
        } else {
            mBinding.llChildImg.setVisibility(View.GONE);
        }
        // Exactly one child gets the detail card, and the horizontal list is hidden.
        if (data.size() == 1) {
            mData = data;
            mBinding.cvAll.setVisibility(View.VISIBLE);
            mBinding.mRecyclerView.setVisibility(View.GONE);
            mBinding.tvName.setText(data.get(0).getName());
            // TextUtils.isEmpty covers both null and "", so either one falls back to the default
            // avatar.
            if (!TextUtils.isEmpty(data.get(0).getHead_image())) {
                GlideUtils.loadImage(context, data.get(0).getHead_image(), mBinding.ivHeadImg);
            } else {
                GlideUtils.loadImage(context, R.drawable.default_avatar, mBinding.ivHeadImg);
            }
            // Sex 1 shows icon_iv_sex_nan and 2 shows icon_iv_sex_nv; any other value hides the
            // icon.
            if (data.get(0).getSex()==1) {
                mBinding.ivSex.setVisibility(VISIBLE);
                mBinding.ivSex.setImageResource(R.drawable.icon_iv_sex_nan);
            } else if (data.get(0).getSex()==2) {
                mBinding.ivSex.setVisibility(VISIBLE);
                mBinding.ivSex.setImageResource(R.drawable.icon_iv_sex_nv);
            }else {
                mBinding.ivSex.setVisibility(View.GONE);
            }
            // Every link of the chain is null-checked, and only the first school's name is shown;
            // with two schools the first one wins, and with none tvXuexiaoNo is shown instead.
            if (data.get(0).getArchives() != null && data.get(0).getArchives().getSchool() != null && data.get(0).getArchives().getSchool().size() > 0) {
                mBinding.llAllXuexiao.setVisibility(View.VISIBLE);
                mBinding.tvXuexiaoNo.setVisibility(View.GONE);
                mBinding.tvXuexiao.setText(data.get(0).getArchives().getSchool().get(0).getSchool_name());
            } else {
                mBinding.llAllXuexiao.setVisibility(View.GONE);
                mBinding.tvXuexiaoNo.setVisibility(VISIBLE);
            }
        } else {
            // Two or more children go to the horizontal adapter, and the card is hidden.
            mBinding.cvAll.setVisibility(View.GONE);
            mBinding.mRecyclerView.setVisibility(View.VISIBLE);
            userInfoChildAdapter.setNewData(data);
        }
    }



    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
