/*
 * Screen for picking school positions from a three-column grid, plus an optional custom position
 * of up to twelve characters shown by a counter. The caller launches it for a result with a
 * preselected list and text. initData restores those values and asks SelectPositionPresenter for
 * the full list. loadSuccess marks preselected items by id. The bottom button returns the selected
 * items and the custom text through setResult.
 */
package com.prirodex.xuetang.teacher.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity;
import com.prirodex.xuetang.common.utils.StringFormatUtil;
import com.prirodex.xuetang.common.widget.BaseTextWatcher;
import com.prirodex.xuetang.databinding.ActivitySelectPositionBinding;
import com.prirodex.xuetang.teacher.adapter.SelectSchoolPositionAdapter;
import com.prirodex.xuetang.teacher.bean.SchoolPositionBean;
import com.prirodex.xuetang.teacher.presenter.SelectPositionPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectPositionActivity extends BaseActivity<SelectPositionPresenter, ActivitySelectPositionBinding>
        implements SelectPostionView {
    private ArrayList<SchoolPositionBean> selectDatas;
    private ArrayList<SchoolPositionBean> listDatas;
    private SelectSchoolPositionAdapter adapter;
    private String editText;
    public static final String IS_ORGANISE = "IS_ORGANISE";
    public static final String SELECTED_POSITION = "selectedPosition";
    public static final String SELECTED_EDIT = "selectedEdit";
    boolean isOrganise=false;

    /**
     * This overload leaves IS_ORGANISE unset, so the screen reads false and shows the school
     * position title and list.
     */
    public static void startActivity(Activity activity, List<SchoolPositionBean> list, String text, int requestCode) {
        Intent intent = new Intent(activity, SelectPositionActivity.class);
        if (list != null) {
            // The list is cast to Serializable, so the caller must pass a serializable
            // implementation such as ArrayList or the cast throws.
            intent.putExtra(SELECTED_POSITION, (Serializable) list);
        }
        intent.putExtra(SELECTED_EDIT, text);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startActivity(Activity activity, List<SchoolPositionBean> list, String text, int requestCode,boolean isGanise) {
        Intent intent = new Intent(activity, SelectPositionActivity.class);
        if (list != null) {
            intent.putExtra(SELECTED_POSITION, (Serializable) list);
        }
        intent.putExtra(SELECTED_EDIT, text);
        intent.putExtra(IS_ORGANISE, isGanise);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        listDatas = new ArrayList<>();
        if (getIntent()!=null){
            isOrganise=getIntent().getBooleanExtra(IS_ORGANISE,false);
        }
        Log.e("SelectPosition","isOrganise = "+isOrganise);
        if (isOrganise){
            mBinding.header.topMenuTitle.setText("选择担任职务");
        }else {
            mBinding.header.topMenuTitle.setText("选择校内职务");
        }
        getOnClicksViewList(mBinding.header.topMenuLeft,mBinding.tvBottomBtn,mBinding.ivCustomClear);
        if (getIntent()!=null){
            // Read back as an ArrayList, which matches both what the launcher stores and what
            // setResult sends.
            selectDatas= (ArrayList<SchoolPositionBean>) getIntent().getSerializableExtra(SELECTED_POSITION);
            editText=getIntent().getStringExtra(SELECTED_EDIT);
            if (!TextUtils.isEmpty(editText)){
                mBinding.etCustomPosition.setText(editText);
            }
        }
        // no preselected list passed in
        if (selectDatas==null){
            selectDatas=new ArrayList<>();
        }

        // The adapter starts empty and is filled only when loadSuccess runs.
        mBinding.rvAllPosition.setLayoutManager(new GridLayoutManager(mContext,3));
        adapter=new SelectSchoolPositionAdapter();
        mBinding.rvAllPosition.setAdapter(adapter);
        mPresenter.getPositionList(isOrganise);

        // Shows the current length over 12 with the "/12" part in grey, for example "5/12" after
        // five characters; the counter only displays the limit.
        StringFormatUtil stringFormatUtil=new StringFormatUtil(mBinding.etCustomPosition.getText().length()+"/12");
        mBinding.tvTextCount.setText(stringFormatUtil.fillColor("/12", 0xffaaaaaa).getResult());
        mBinding.etCustomPosition.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while there is text, and the counter is rebuilt
                // on every change.
                if (mBinding.etCustomPosition.getText().length()>0){
                    mBinding.ivCustomClear.setVisibility(View.VISIBLE);
                }else {
                    mBinding.ivCustomClear.setVisibility(View.GONE);
                }
                StringFormatUtil stringFormatUtil=new StringFormatUtil(mBinding.etCustomPosition.getText().length()+"/12");
                mBinding.tvTextCount.setText(stringFormatUtil.fillColor("/12", 0xffaaaaaa).getResult());
            }
        });

    }

    @Override
    protected SelectPositionPresenter createPresenter() {
        return new SelectPositionPresenter(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.topMenuLeft){
            finish();
        }else if (v.getId()==R.id.tvBottomBtn){
            setResult();
        }else  if (v.getId()==R.id.ivCustomClear){
            mBinding.etCustomPosition.setText("");
        }
    }

    @Override
    public void loadSuccess(SchoolPositionBean.SchoolPostionListBean bean) {
        // The server list replaces any earlier contents. An item is marked selected when its id
        // equals any preselected id, and duplicate ids only set the same flag again.
        listDatas.clear();
        listDatas.addAll(bean.getData());
        for (int i = 0; i < listDatas.size(); i++) {
            for (int j = 0; j < selectDatas.size(); j++) {
                if (selectDatas.get(j).getId().equals(listDatas.get(i).getId())){
                    listDatas.get(i).setSelect(true);
                }
            }
        }
        adapter.setNewData(listDatas);
    }

    private void setResult(){
        // The result is rebuilt from the select flags in listDatas. Preselected ids missing from
        // the server list are dropped, and pressing the button before loadSuccess returns an empty
        // selection.
        selectDatas.clear();
        for (int i = 0; i < listDatas.size(); i++) {
            if (listDatas.get(i).getSelect()){
                selectDatas.add(listDatas.get(i));
            }
        }
        Intent intent=new Intent();
        // The custom text is returned even when empty, so the caller can tell a cleared field from
        // an unchanged one.
        intent.putExtra(SELECTED_POSITION,selectDatas);
        intent.putExtra(SELECTED_EDIT,mBinding.etCustomPosition.getText().toString());
        setResult(RESULT_OK,intent);
        finish();
    }
}
