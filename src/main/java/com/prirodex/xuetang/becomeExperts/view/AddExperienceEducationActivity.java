/*
 * Adds or edits one education-experience entry and hands it back to the launching activity through
 * setResult. Starting without a bean gives add mode with the commit button. Starting with a bean,
 * position and delete flag gives edit mode with the edit row prefilled. The education level comes
 * from a GET to API_SCHOOL_EDUCATION_LIST shown in PersonSchoolDialog, and the years come from
 * DlgTwoDatePicker. On confirm, each empty field shows its hint view, and a result is built only
 * when no hint is visible. The result Intent carries "result" (a new bean, or null on delete) and
 * "position" with code TYPE_EXPERIENCE_LIST_ITEM_RESULT.
 */
package com.prirodex.xuetang.becomeExperts.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.becomeExperts.bean.EduQualification;
import com.prirodex.xuetang.becomeExperts.bean.EduQualificationBean;
import com.prirodex.xuetang.becomeExperts.bean.ExperienceListBean;
import com.prirodex.xuetang.becomeExperts.dialog.PersonSchoolDialog;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseActivity;
import com.prirodex.xuetang.common.base.viewbinging_base.IBasePresenter;
import com.prirodex.xuetang.common.dialog.DlgTwoDatePicker;
import com.prirodex.xuetang.common.dialog.PublicDialog;
import com.prirodex.xuetang.common.net.GlobalUrl;
import com.prirodex.xuetang.common.net.request.IResponse;
import com.prirodex.xuetang.common.net.request.RequestMethod;
import com.prirodex.xuetang.common.net.request.RequestParams;
import com.prirodex.xuetang.common.utils.FastClickUtil;
import com.prirodex.xuetang.common.utils.ToastUtils;
import com.prirodex.xuetang.databinding.ActivityAddExperienceEducationBinding;

import java.util.List;

/**
 * 添加教育经历
 */

public class AddExperienceEducationActivity extends BaseActivity<IBasePresenter, ActivityAddExperienceEducationBinding> {
    /**
     * Null means add mode. In edit mode it also supplies the original start and end strings when
     * no new years are picked.
     */
    ExperienceListBean experienceListBean;
    boolean isShowDel= true;
    /**
     * Returned unchanged in the result so the caller can find which entry was edited or deleted;
     * it stays -1 in add mode.
     */
    private int position = -1;//删除用，具体经验编辑时所在的位置
    /**
     * Set only when the user picks an entry in the education dialog. When editing without picking
     * again it stays null, so the result gets no education id or name.
     */
    private EduQualification eduQualificationBean;//学历
    /**
     * A value of 0 means no year was picked on this screen. The result then falls back to the
     * original bean's time when editing.
     */
    private int startTime;//入学时间
    private int endTime;//毕业时间

    /**
     * Add mode: no extras are put, so initData leaves the bean null, position -1 and isShowDel
     * true.
     */
    public static void startActivityForResults(Activity mContext,int requestCode) {

        Intent intent = new Intent(mContext, AddExperienceEducationActivity.class);

        mContext.startActivityForResult(intent,requestCode);
    }

    /**
     * Edit mode: these extra keys must match the ones read back in initData.
     */
    public static void startActivityForResults(Activity mContext, ExperienceListBean experienceListBean, int position,boolean isShowDel,int requestCode) {
        Intent intent = new Intent(mContext, AddExperienceEducationActivity.class);
        intent.putExtra("experienceListBean", experienceListBean);
        intent.putExtra("position",position);
        intent.putExtra("isShowDel",isShowDel);
        mContext.startActivityForResult(intent,requestCode);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mBinding.titleBar.topMenuTitle.setText("添加教育经历");
        //设置点击
        getOnClicksViewList(mBinding.titleBar.topMenuLeft,mBinding.flSchoolTime
                ,mBinding.btnSchoolType,mBinding.btnCommit,mBinding.btnBianjiOk,mBinding.btnBianjiDelect
        );
        //编辑文本更改监听，需要在赋值前设置
        mBinding.etSchoolName.setLintensr(visibility -> mBinding.tvEmptySchoolName.setVisibility(visibility));
        mBinding.etZhuanyeName.setLintensr(visibility -> mBinding.tvEmptyZhuanyeName.setVisibility(visibility));

        if (getIntent()!=null){
            // Missing extras give the same values as the field defaults: a null bean, -1 and true.
            experienceListBean = (ExperienceListBean) getIntent().getSerializableExtra("experienceListBean");
            position = getIntent().getIntExtra("position",-1);
            isShowDel = getIntent().getBooleanExtra("isShowDel",true);
        }


        //如果传入了经历，则为修改状态，赋值显示内容
        if (experienceListBean!=null){
            mBinding.etSchoolName.setText(experienceListBean.getTitle()==null?"":experienceListBean.getTitle());
            mBinding.tvSchoolType.setText(experienceListBean.getDesc()==null?"":experienceListBean.getDesc());
            mBinding.etZhuanyeName.setText(experienceListBean.getDesc_2()==null?"":experienceListBean.getDesc_2());
            String start =experienceListBean.getStart_time()!=null?experienceListBean.getStart_time():"";
            // A missing end time is shown as "至今". For example, a start of "2015年" and a null end
            // display as "2015年——至今".
            String end = experienceListBean.getEnd_time()==null?"至今":experienceListBean.getEnd_time();
            mBinding.tvSchoolTime.setText(start+"——"+end);
            // Edit mode swaps the commit button for the edit row.
            mBinding.llBianji.setVisibility(View.VISIBLE);
            mBinding.btnCommit.setVisibility(View.GONE);
        }else {
            mBinding.llBianji.setVisibility(View.GONE);
            mBinding.btnCommit.setVisibility(View.VISIBLE);
        }
        if (isShowDel){
            mBinding.btnBianjiDelect.setVisibility(View.VISIBLE);
        }else {
            mBinding.btnBianjiDelect.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.top_menu_left:
                // Closes at once only when all four fields are empty. In edit mode the fields are
                // prefilled, so the confirm dialog is shown instead.
                if (TextUtils.isEmpty(mBinding.etSchoolName.getText().toString())
                        && TextUtils.isEmpty(mBinding.etZhuanyeName.getText().toString())
                        && TextUtils.isEmpty(mBinding.tvSchoolType.getText().toString())
                        && TextUtils.isEmpty(mBinding.tvSchoolTime.getText().toString())
                ) {
                    finish();
                }else {
                    //如果有内容，提示是否放弃
                    PublicDialog.getInstance(this)
                            .setTitle("提示")
                            .setContent("现在退出，内容将不会保存")
                            .setButtonLeftName("取消")
                            .setButtonRightName("退出")
                            .setRightListener(new PublicDialog.OnItemsRightClickListener() {
                                @Override
                                public void rightListener() {
                                    finish();
                                }
                            }).init().show();
                }
                break;
            case R.id.btn_school_type:
                //判断是否为快速点击
                if (!FastClickUtil.isFastClick()){

                    // Loading id 1 is paired with hideLoading(1) in both the success and the
                    // failure callback.
                    showLoading(1);
                    //获取学历信息列表
                    RequestParams.getInstance(mContext).setUrl(GlobalUrl.API_SCHOOL_EDUCATION_LIST)
                            .setMethod(RequestMethod.GET)
                            .setOnResponseClass(EduQualificationBean.class)
                            .setOnResponse(new IResponse<EduQualificationBean>() {
                                @Override
                                public void onSuccess(EduQualificationBean result) {
                                    hideLoading(1);
                                    if (result!=null){
                                        List<EduQualification> data = result.getData();
                                        // An empty list gets the same failure toast as a null
                                        // result or a failed request.
                                        if (!data.isEmpty()){
                                            PersonSchoolDialog.getInstance(mContext).setTitle("学历")
                                                    .setData(data)

                                                    .setListener(new PersonSchoolDialog.OnItemsClickListener() {
                                                        @Override
                                                        public void okListener(EduQualification education) {
                                                            // Keeps the chosen item so its name and id go into
                                                            // the result, then rechecks the education hint at
                                                            // once.
                                                            eduQualificationBean = education;
                                                            mBinding.tvSchoolType.setText(education.getName());
                                                            checkTextViewContent(mBinding.tvSchoolType,mBinding.tvEmptySchoolTypeName);
                                                        }
                                                    }).init().show();
                                        }else {
                                            ToastUtils.showShortFailed("获取学历失败");
                                        }

                                    }else {
                                        ToastUtils.showShortFailed("获取学历失败");
                                    }
                                }

                                @Override
                                public void onFailure(int code, String msg) {
                                    hideLoading(1);
                                    ToastUtils.showShortFailed("获取学历失败");
                                }
                            })
                            .request();
                }




                break;
            case R.id.fl_school_time:
                //判断是否为快速点击
                if (!FastClickUtil.isFastClick()){
                    DlgTwoDatePicker dlgTwoDatePicker = new DlgTwoDatePicker(mContext, new DlgTwoDatePicker.Callback() {
                        @Override
                        public void onSelectedDate(int startYear, int endYear) {
                            // Picking years clears the empty hint directly and stores both years.
                            // For example, 2015 and 2019 display as "2015年—2019年" and are returned
                            // as "2015年" and "2019年".
                            mBinding.tvEmptyStartTime.setVisibility(View.GONE);//去掉空提示
                            startTime = startYear;
                            endTime = endYear;
                            mBinding.tvSchoolTime.setBackgroundResource(R.drawable.shape_bf8f3f9_s1p2_c3);
                            mBinding.tvSchoolTime.setText(startYear+"年—"+endYear+"年");
                        }
                    });
                    dlgTwoDatePicker.setTitle("入学年份","(预计)毕业年份");
                    dlgTwoDatePicker.show();
                }



                break;

            // With no break, btn_commit falls through to btn_bianji_ok, so add and edit share one
            // confirm path.
            case R.id.btn_commit://点击确认的时候取出内容直接呈现

            case R.id.btn_bianji_ok:
                // checkContent must run first. isCommitCan only reads the hint visibility that it
                // sets.
                checkContent();
                if (isCommitCan(mBinding.tvEmptySchoolName
                        ,mBinding.tvEmptySchoolTypeName
                        ,mBinding.tvEmptyZhuanyeName
                        ,mBinding.tvEmptyStartTime)){
                    //创建数据bean作为返回
                    ExperienceListBean experienceListBean = new ExperienceListBean();
                    experienceListBean.setTitle(mBinding.etSchoolName.getText().toString());
                    experienceListBean.setDesc(mBinding.tvSchoolType.getText().toString());
                    if (eduQualificationBean!=null){
                        //在此设置学历名称
                        experienceListBean.setEduQualificationName(eduQualificationBean.getName());
                        //在此设置学历Id
                        experienceListBean.setEduQualificationId(eduQualificationBean.getId());
                    }

                    experienceListBean.setDesc_2(mBinding.etZhuanyeName.getText().toString());

                    // An unpicked year (0) in edit mode keeps the original string. Otherwise the
                    // picked year gets "年". In add mode 0 cannot reach here, because an empty time
                    // field keeps its hint visible.
                    experienceListBean.setStart_time(startTime==0&&this.experienceListBean!=null?this.experienceListBean.getStart_time():startTime+"年");
                    experienceListBean.setEnd_time(endTime==0&&this.experienceListBean!=null?this.experienceListBean.getEnd_time():endTime+"年");


                    Intent data = new Intent();
                    data.putExtra("result",experienceListBean);
                    data.putExtra("position",position);
                    // The caller matches on this result code and reads "result" and "position".
                    setResult(ExperienceListItemLayout.TYPE_EXPERIENCE_LIST_ITEM_RESULT,data);

                    finish();
                }
                break;
            case R.id.btn_bianji_delect:
                //直接删除，并返回
                PublicDialog.getInstance(mContext).setTitle("提示")
                        .setContent("确定要删除这条职业经历吗？")
                        .setButtonLeftName("取消")
                        .setButtonRightName("删除")
                        .isShowClose(true)
                        .setRightListener(()->{

                            Intent data1 = new Intent();
                            // Clearing the field makes "result" null, which together with position
                            // marks the entry for removal.
                            experienceListBean = null;
                            data1.putExtra("result",experienceListBean);
                            data1.putExtra("position",position);
                            setResult(ExperienceListItemLayout.TYPE_EXPERIENCE_LIST_ITEM_RESULT,data1);

                            finish();
                        }).init().show();
                break;
            default:
                break;
        }
    }

    /**
     * 检查内容是否合适
     * 若为空则显示提示
     */
    private void checkContent() {
        // Each field is paired with its own hint view. Edit texts and text views are checked by
        // separate helpers, but with the same rule.
        checkEditTextContent(mBinding.etSchoolName,mBinding.tvEmptySchoolName);
        checkTextViewContent(mBinding.tvSchoolType,mBinding.tvEmptySchoolTypeName);
        checkEditTextContent(mBinding.etZhuanyeName,mBinding.tvEmptyZhuanyeName);
        checkTextViewContent(mBinding.tvSchoolTime,mBinding.tvEmptyStartTime);
    }

    private void checkEditTextContent(EditText et,TextView tv){
        // A null field leaves the hint's visibility unchanged.
        if (et!=null){

            if (TextUtils.isEmpty(et.getText().toString())){
                tv.setVisibility(View.VISIBLE);
            }else {
                tv.setVisibility(View.GONE);
            }

        }
    }

    private void checkTextViewContent(TextView et,TextView tv){
        if (et!=null){
            // Used for the fields filled by the dialogs: the hint is visible exactly when the text
            // is empty.
            if (TextUtils.isEmpty(et.getText().toString())){
                tv.setVisibility(View.VISIBLE);
            }else {
                tv.setVisibility(View.GONE);
            }
        }



    }





    /**
     * 判断所有下拉选择是否已经选择、EditText已经输入
     *
     */
    private boolean isCommitCan(View... views){

        // Any visible view blocks the commit. With no views passed, the result is true.
        for (View view : views) {
            if ( view.getVisibility() == View.VISIBLE){
                return false;
            }
        }
        return true;
    }
}
