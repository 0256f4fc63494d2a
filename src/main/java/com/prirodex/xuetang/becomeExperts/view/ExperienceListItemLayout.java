/*
 * Shows one list of experience entries inside a FrameLayout and opens the matching add or edit
 * form when the user taps an add button or an entry. XML attributes set the titles, the entry type
 * and the maximum count, and type decides which of three form activities is started and with which
 * request code. addExperience takes the bean and position those forms return, updates the adapter,
 * and switches between the bottom and right add buttons depending on whether entries remain.
 * getData exposes the adapter's current list.
 */
package com.prirodex.xuetang.becomeExperts.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.becomeExperts.adapter.ExperienceListItemAdapter;
import com.prirodex.xuetang.becomeExperts.bean.ExperienceListBean;
import com.prirodex.xuetang.common.utils.ToastUtil;
import com.prirodex.xuetang.databinding.LayoutExperienceListItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：成为专家--经历--职业，或教育，或项目子item布局
 */

public class ExperienceListItemLayout extends FrameLayout implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Uses the two-argument constructor with no attributes, so the defaults apply and the
     * adapter and list are set up.
     */
    public static ExperienceListItemLayout getInstance(Context context) {
        return new ExperienceListItemLayout(context, null);
    }

    private LayoutExperienceListItemBinding mBinding;
    /**
     * Assigned only in the two-argument constructor. It is cast to Activity when a form is
     * started, so the forms report back to that activity.
     */
    private Context context;
    private
    @ExperienceType
    int type;
    /**
     * Limit checked before an add form opens; overwritten from XML, when set there, in the
     * two-argument constructor.
     */
    private int maxNum = 10;
    String title_text, title_desc_text, add_desc_text;
    List<ExperienceListBean> experienceListBeanList = new ArrayList<>();
    ExperienceListItemAdapter experienceListItemAdapter;
    /**
     * Extra keys under which the form activities return the bean and its position.
     */
    public static final String TYPE_EXPERIENCE_LIST_ADD_RESULT_NAME = "result";
    public static final String TYPE_EXPERIENCE_LIST_ADD_RESULT_POSITION = "position";
    /**
     * Request codes passed to startActivityForResult for the three entry kinds; 200 is the result
     * code the forms set on save or delete.
     */
    public static final int TYPE_EXPERIENCE_LIST_ITEM_ZHIYE = 100;
    public static final int TYPE_EXPERIENCE_LIST_ITEM_JIAOYU = 101;
    public static final int TYPE_EXPERIENCE_LIST_ITEM_XIANGMU = 102;
    public static final int TYPE_EXPERIENCE_LIST_ITEM_RESULT = 200;

    public ExperienceListItemLayout(Context context) {
        super(context);
        initView(context);
    }

    public ExperienceListItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
        // Attributes are read by index into R.styleable.ExperienceListItemLayout, so the numbers 0
        // to 4 follow that styleable array's order, not the order written in XML.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ExperienceListItemLayout);
        title_text = typedArray.getString(4);
        title_desc_text = typedArray.getString(3);
        add_desc_text = typedArray.getString(0);
        type = typedArray.getInt(1, 0);//默认0为职业经历
        // Keeps the field default of 10 when the attribute is absent.
        maxNum = typedArray.getInt(2, maxNum);
        typedArray.recycle();
        // Empty or missing text falls back to the built-in labels.
        if (TextUtils.isEmpty(title_text)) {
            title_text = "添加经历";
        }
        if (TextUtils.isEmpty(title_desc_text)) {
            title_desc_text = "（最多可上传3条）";
        }
        if (TextUtils.isEmpty(add_desc_text)) {
            add_desc_text = "添加相关经历";
        }
        mBinding.tvTile.setText(title_text);
        mBinding.tvTitleDesc.setText(title_desc_text);
        mBinding.tvAddDesc.setText(add_desc_text);//默认
        // Starts in the empty state: the bottom add button is shown and the right one hidden until
        // addExperience adds an entry.
        mBinding.btnAddBottom.setVisibility(View.VISIBLE);
        mBinding.btnAddRight.setVisibility(View.GONE);

        // The adapter starts from experienceListBeanList, and later reads go through
        // adapter.getData(). Item child clicks come back to onItemChildClick.
        experienceListItemAdapter = new ExperienceListItemAdapter();
        experienceListItemAdapter.setNewData(experienceListBeanList);
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.mRecyclerView.setAdapter(experienceListItemAdapter);
        experienceListItemAdapter.setOnItemChildClickListener(this);
    }

    private void initView(Context context) {
        mBinding = LayoutExperienceListItemBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.btnAddBottom.setOnClickListener(this);
        mBinding.btnAddRight.setOnClickListener(this);
    }

    //因为在页面，有添加修改和删除时数据的变化，所以添加方法
    public void addExperience(ExperienceListBean experienceListBean, int position) {
        if (experienceListBean == null) {//null时删除
            // Removes by index, then picks the button state from whether any entry is left.
            experienceListItemAdapter.remove(position);
            if (experienceListItemAdapter.getData() == null || experienceListItemAdapter.getData().size() == 0) {
                mBinding.btnAddBottom.setVisibility(View.VISIBLE);
                mBinding.viewLine.setVisibility(View.VISIBLE);
                mBinding.btnAddRight.setVisibility(View.GONE);
            } else {
                mBinding.btnAddBottom.setVisibility(View.GONE);
                mBinding.viewLine.setVisibility(View.GONE);
                mBinding.btnAddRight.setVisibility(View.VISIBLE);
            }
        } else {
            if (position == -1) {//添加
                experienceListItemAdapter.addData(experienceListBean);
            } else {//修改，先删除，再添加
                // Replacement keeps the index: with three entries and position 1, the old entry is
                // removed and the new one inserted at 1, so the count stays three.
                experienceListItemAdapter.remove(position);
                experienceListItemAdapter.addData(position, experienceListBean);
            }
            // After an add or edit the list is non-empty, so the right add button replaces the
            // bottom one and the divider.
            mBinding.btnAddBottom.setVisibility(View.GONE);
            mBinding.viewLine.setVisibility(View.GONE);
            mBinding.btnAddRight.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add_bottom:
            case R.id.btn_add_right:
                if (type == ExperienceType.TYPE_ZHIYE) {//成为职业经历
                    // The limit is checked against the adapter's current count before the form
                    // opens; with maxNum 3 and three entries, a toast is shown and no form starts.
                    if (experienceListItemAdapter.getData().size() >= maxNum) {
                        ToastUtil.showToast("最多可添加3条职业经历");
                        return;
                    }
                    AddExperienceProfessionalActivity.startActivityForResults(((Activity) context), TYPE_EXPERIENCE_LIST_ITEM_ZHIYE);
                } else if (type == ExperienceType.TYPE_JIAOYU) {//成为教育经历
                    if (experienceListItemAdapter.getData().size() >= maxNum) {
                        ToastUtil.showToast("最多可添加3条教育经历");
                        return;
                    }
                    AddExperienceEducationActivity.startActivityForResults(((Activity) context), TYPE_EXPERIENCE_LIST_ITEM_JIAOYU);
                } else if (type == ExperienceType.TYPE_XIANGMU) {//成为项目经历
                    if (experienceListItemAdapter.getData().size() >= maxNum) {
                        ToastUtil.showToast("最多可添加3条项目经历");
                        return;
                    }
                    AddExperienceProjectActivity.startActivityForResults(((Activity) context), TYPE_EXPERIENCE_LIST_ITEM_XIANGMU);
                }
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the form prefilled with the tapped entry and its index; isShowDel is false when
        // only one entry exists, so the last entry cannot be deleted from the form.
        if (type == ExperienceType.TYPE_ZHIYE) {//成为职业经历
            boolean isShowDel = experienceListItemAdapter.getData().size() > 1;
            AddExperienceProfessionalActivity.startActivityForResults(((Activity) context), experienceListItemAdapter.getData().get(position), position, isShowDel, TYPE_EXPERIENCE_LIST_ITEM_ZHIYE);
        } else if (type == ExperienceType.TYPE_JIAOYU) {//成为教育经历
            boolean isShowDel = experienceListItemAdapter.getData().size() > 1;
            AddExperienceEducationActivity.startActivityForResults(((Activity) context), experienceListItemAdapter.getData().get(position), position, isShowDel, TYPE_EXPERIENCE_LIST_ITEM_JIAOYU);
        } else if (type == ExperienceType.TYPE_XIANGMU) {//成为项目经历
            boolean isShowDel = experienceListItemAdapter.getData().size() > 1;
            AddExperienceProjectActivity.startActivityForResults(((Activity) context), experienceListItemAdapter.getData().get(position), position, isShowDel, TYPE_EXPERIENCE_LIST_ITEM_XIANGMU);
        }
    }

    /**
     * Returns the adapter's list, which reflects every add, edit and delete made through
     * addExperience.
     */
    public List<ExperienceListBean> getData() {
        return experienceListItemAdapter.getData();
    }
}
