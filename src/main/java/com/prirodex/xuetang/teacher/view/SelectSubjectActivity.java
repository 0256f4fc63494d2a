/*
 * Lets the user pick teaching subjects from a server-loaded list and type one custom subject, then
 * returns both to the caller. startActivity packs the earlier choices and custom text into the
 * intent, and initData reads them back, sets up a three-column grid and asks the presenter for
 * subjects. When the presenter calls loadSuccess, loaded entries whose id matches an earlier
 * choice are flagged as selected before the list goes to the adapter. The bottom button gathers
 * the entries whose select flag is set and returns them with the custom text as RESULT_OK.
 */
package com.prirodex.xuetang.teacher.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity;
import com.prirodex.xuetang.common.utils.StringFormatUtil;
import com.prirodex.xuetang.common.widget.BaseTextWatcher;
import com.prirodex.xuetang.databinding.ActivitySelectSubjectBinding;
import com.prirodex.xuetang.teacher.adapter.SelectSubjectAdapter;
import com.prirodex.xuetang.teacher.bean.SchoolPositionBean;
import com.prirodex.xuetang.teacher.presenter.SelectSubjectPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择科目
 */
public class SelectSubjectActivity extends BaseActivity<SelectSubjectPresenter, ActivitySelectSubjectBinding>
        implements SelectSubjectView {
    /**
     * Extra key for the chosen subject list, used both in the launching intent and in the result
     * intent.
     */
    public static final String SELECTED_SUBJECT = "selectedSubject";
    /**
     * Extra key for the custom subject text, also used in both directions.
     */
    public static final String SELECTED_EDIT = "selectEdit";
    /**
     * Full subject list from the last loadSuccess; the adapter gets this same list, and setResult
     * reads the select flags from it.
     */
    private ArrayList<SchoolPositionBean> listDatas = new ArrayList<>();
    /**
     * Earlier choices from the intent; initData makes sure this is never null, and setResult
     * refills it as the result list.
     */
    private ArrayList<SchoolPositionBean> selectDatas;
    private SelectSubjectAdapter adapter;
    private String editText;

    public static void startActivity(Activity activity, List<SchoolPositionBean> selectDatas, String editText, int requestCode) {
        Intent intent = new Intent(activity, SelectSubjectActivity.class);
        if (selectDatas != null) {
            // The list is cast to Serializable and later cast back to ArrayList in initData, so
            // callers must pass an ArrayList.
            intent.putExtra(SELECTED_SUBJECT, (Serializable) selectDatas);
        }
        intent.putExtra(SELECTED_EDIT, editText);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected SelectSubjectPresenter createPresenter() {
        return new SelectSubjectPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mBinding.header.topMenuTitle.setText("选择任教科目");
        getOnClicksViewList(mBinding.header.topMenuLeft, mBinding.tvBottomBtn, mBinding.ivCustomClear);
        if (getIntent() != null) {
            selectDatas = (ArrayList<SchoolPositionBean>) getIntent().getSerializableExtra(SELECTED_SUBJECT);
            editText = getIntent().getStringExtra(SELECTED_EDIT);
            if (!TextUtils.isEmpty(editText)) mBinding.etCustomSubject.setText(editText);
        }
        // 未传入已选科目时使用空列表
        if (selectDatas == null) {
            selectDatas = new ArrayList<>();
        }
        mBinding.rvAllSubject.setLayoutManager(new GridLayoutManager(mContext, 3));
        adapter = new SelectSubjectAdapter();
        mBinding.rvAllSubject.setAdapter(adapter);
        mPresenter.getSchoolSubject();
        // The counter shows the current length against a limit of 12, with the "/12" part in gray;
        // with "数学" prefilled it reads "2/12".
        StringFormatUtil formatUtil = new StringFormatUtil(mBinding.etCustomSubject.getText().length() + "/12");
        mBinding.tvTextCount.setText(formatUtil.fillColor("/12", 0xFFAAAAAA).getResult());
        mBinding.etCustomSubject.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is shown only while the field holds text.
                if (mBinding.etCustomSubject.getText().length() > 0) {
                    mBinding.ivCustomClear.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivCustomClear.setVisibility(View.GONE);
                }
                StringFormatUtil formatUtil = new StringFormatUtil(mBinding.etCustomSubject.getText().length() + "/12");
                mBinding.tvTextCount.setText(formatUtil.fillColor("/12", 0xFFAAAAAA).getResult());
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.top_menu_left) {
            finish();
        } else if (v.getId() == R.id.tv_bottom_btn) {
            setResult();
        } else if (v.getId() == R.id.ivCustomClear) {
            mBinding.etCustomSubject.setText("");
        }
    }

    @Override
    public void loadSuccess(SchoolPositionBean.SchoolPostionListBean listBean) {
        // Clearing first means a repeated load replaces the list rather than appending to it.
        listDatas.clear();
        listDatas.addAll(listBean.getData());
        // Each loaded entry is compared with every earlier choice by id using equals, so earlier
        // choices must have a non-null id; earlier ids {3} against loaded ids {1, 2, 3} flag only
        // the third entry.
        for (int i = 0; i < listDatas.size(); i++) {
            for (int j = 0; j < selectDatas.size(); j++) {
                if (selectDatas.get(j).getId().equals(listDatas.get(i).getId())) {
                    listDatas.get(i).setSelect(true);
                }
            }
        }
        adapter.setNewData(listDatas);
    }

    private void setResult() {
        // The list is cleared before refilling, so earlier choices that were deselected, or that
        // were missing from the loaded list, are not returned.
        selectDatas.clear();
        for (int i = 0; i < listDatas.size(); i++) {
            if (listDatas.get(i).getSelect()) {
                selectDatas.add(listDatas.get(i));
            }
        }
        Intent intent = new Intent();
        intent.putExtra(SELECTED_SUBJECT, selectDatas);
        // The custom text is returned even when it is empty.
        intent.putExtra(SELECTED_EDIT, mBinding.etCustomSubject.getText().toString());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
