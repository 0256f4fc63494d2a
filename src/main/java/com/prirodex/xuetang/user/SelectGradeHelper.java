/*
 * Drives a learning-stage, grade and class picker flow for one child and writes the result back
 * into that child's ChildInfoEntity. The selection is staged in the helper's own fields and copied
 * into the entity only when the stage dialog is confirmed. The flow starts at
 * showLearnStageDialog, which shows the stage dialog. The dialog's grade button fetches the
 * school's grades for the chosen stage and opens a two-level grade and class picker. Dismissing
 * that picker sets gradeClassState and reopens the stage dialog, which then shows the staged
 * selection instead of reloading the child's saved values.
 */
package com.prirodex.xuetang.user;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.archives.view.CustomOptionsPickerView;
import com.prirodex.xuetang.common.net.GlobalUrl;
import com.prirodex.xuetang.common.net.request.IResponse;
import com.prirodex.xuetang.common.net.request.RequestMethod;
import com.prirodex.xuetang.common.net.request.RequestParams;
import com.prirodex.xuetang.common.utils.ListUtils;
import com.prirodex.xuetang.common.utils.StringUtil;
import com.prirodex.xuetang.common.utils.ToastUtils;
import com.prirodex.xuetang.user.bean.ChildInfoEntity;
import com.prirodex.xuetang.user.bean.SchoolClassBean;
import com.prirodex.xuetang.user.bean.SchoolGradeBean;
import com.prirodex.xuetang.user.bean.StageInfoBean;
import com.prirodex.xuetang.user.dialog.ClassSelectDialog;

import java.util.ArrayList;
import java.util.List;

public class SelectGradeHelper {

    private final ChildInfoEntity mChildInfo;
    private final Context mContext;

    /**
     * This indexes into the stage list, with -1 meaning no stage is selected; the grade button
     * refuses to proceed while it is -1.
     */
    private int selPosition = -1;
    private List<StageInfoBean> mLearnStageList;
    private SelectGradeHelper.OnConfirmBtnClickListener listener;
    /**
     * 选择的年级和班级
     */
    private String selectGrade = "";
    private String selectClass = "";
    /**
     * The class and grade ids are set to -1 when a stage change clears the selection, or when a
     * grade has no classes.
     */
    private int selectClassId;
    private int selectGradeId;
    /**
     * 选择的当前学习阶段id
     */
    private String learnStageId = "";
    /**
     * 选择的当前学习阶段name（初中 高中）
     */
    private String learnStageName = "";
    // 从年级班级选择返回时为 true,此时阶段弹框使用当前选择的值而不是 mChildInfo 里的值
    private boolean gradeClassState = false;

    /**
     * Seeds the staged selection from the child's saved values so that the first dialog starts
     * from them.
     */
    public SelectGradeHelper(Context context, ChildInfoEntity childInfo) {
        mChildInfo = childInfo;
        mContext = context;
        selectGrade = mChildInfo.getGradeName();
        selectClass = mChildInfo.getClassName();
        selectGradeId = mChildInfo.getGrade();
        selectClassId = mChildInfo.getClassId();
        learnStageId = mChildInfo.getLearnStage();
        learnStageName = mChildInfo.getLearnStageName();
    }


    /**
     * This is the entry point. It keeps the list in mLearnStageList, which the chip handler and
     * the picker's dismiss handler read later.
     */
    public void showLearnStageDialog(List<StageInfoBean> stageList, SelectGradeHelper.OnConfirmBtnClickListener listener) {
        this.listener = listener;
        mLearnStageList = stageList;
        showStageDialog(mLearnStageList);
    }

    /**
     * 创建弹框选择当前学习阶段
     */
    private void showStageDialog(List<StageInfoBean> mStageList) {
        //弹出dialog
        final ClassSelectDialog selectDialog = new ClassSelectDialog(mContext);
        ArrayList<String> stageNameList = new ArrayList<>();

        // When the dialog is reopened after the grade picker, it keeps the staged stage, grade and
        // class rather than the child's saved ones.
        if (gradeClassState) {
            if (StringUtil.isEmpty(learnStageId)) {
                selPosition = -1;
                // With no stage chosen, every stage name is listed and none is preselected.
                if (ListUtils.isEmpty(stageNameList)) {
                    for (int j = 0; j < mStageList.size(); j++) {
                        stageNameList.add(mStageList.get(j).getStageName());
                    }
                }
            } else {
                for (int j = 0; j < mStageList.size(); j++) {
                    StageInfoBean stageInfoBean = mStageList.get(j);
                    // Stage ids are compared as strings, so a stage id of 3 matches a learnStageId
                    // of "3".
                    if (("" + stageInfoBean.getStageId()).equals(learnStageId)) {
                        selPosition = j;
                    }
                    stageNameList.add(stageInfoBean.getStageName());
                }
            }
            selectDialog.setStageNameList(stageNameList);
            //选择的阶段
            selectDialog.setSelectStagePosition(selPosition);
            selectDialog.setSelectGrade(this.selectGrade);
            selectDialog.setSelectClass(this.selectClass);
            // Resetting the flag makes the next external open reload from mChildInfo.
            gradeClassState = false;
        } else {
            // On a fresh open, any staged but unconfirmed selection from an earlier round is
            // discarded by reloading the child's saved values.
            selectGrade = mChildInfo.getGradeName();
            selectClass = mChildInfo.getClassName();
            selectGradeId = mChildInfo.getGrade();
            selectClassId = mChildInfo.getClassId();
            learnStageId = mChildInfo.getLearnStage();
            learnStageName = mChildInfo.getLearnStageName();
            if (StringUtil.isEmpty(mChildInfo.getLearnStage())) {
                selPosition = -1;
                if (ListUtils.isEmpty(stageNameList)) {
                    for (int j = 0; j < mStageList.size(); j++) {
                        stageNameList.add(mStageList.get(j).getStageName());
                    }
                }
            } else {
                for (int j = 0; j < mStageList.size(); j++) {
                    StageInfoBean stageInfoBean = mStageList.get(j);

                    if (("" + stageInfoBean.getStageId()).equals(mChildInfo.getLearnStage())) {
                        selPosition = j;
                    }

                    stageNameList.add(stageInfoBean.getStageName());
                }

                // If the child lacks either a grade or a class, the stage preselection is cleared,
                // so the grade button asks for a stage first.
                if (StringUtil.isEmpty(mChildInfo.getClassName()) || StringUtil.isEmpty(mChildInfo.getGradeName())) {
                    selPosition = -1;
                }
            }
            //dialog 传值
            selectDialog.setStageNameList(stageNameList);
            //选择的阶段
            selectDialog.setSelectStagePosition(selPosition);

            if (!TextUtils.isEmpty(mChildInfo.getGradeName())) {
                selectDialog.setSelectGrade(mChildInfo.getGradeName());
            }

            if (!TextUtils.isEmpty(mChildInfo.getClassName())) {
                selectDialog.setSelectClass(mChildInfo.getClassName());
            }
        }

        selectDialog.setDialogCallback(new ClassSelectDialog.DialogCallback() {
            @Override
            public void onConfirmBtnClick() {
                if (listener != null) {
                    // This is the only place where the staged values reach mChildInfo, and it
                    // happens only when a listener was set.
                    mChildInfo.setLearnStage(learnStageId);
                    mChildInfo.setLearnStageName(learnStageName);
                    mChildInfo.setGrade(selectGradeId);
                    mChildInfo.setGradeName(selectGrade);
                    mChildInfo.setClassName(selectClass);
                    mChildInfo.setClassId(selectClassId);

                    listener.onConfirmBtnClick();
                }
            }

            @Override
            public void onSelectGradeBtnClick() {
                // Grades are fetched per stage, so a stage must be selected before the picker can
                // open.
                if (selPosition == -1) {
                    ToastUtils.showShortFailed(mContext.getString(R.string.select_stage_first));
                    return;
                }

                // The stage dialog is closed here; once the grade picker is dismissed, a new stage
                // dialog is built to replace it.
                selectDialog.dismiss();
                getGradeInfo(mStageList.get(selPosition).getStageId());
            }
        });

        selectDialog.setMChipClickListener((v, text, position) -> {
            // The bounds check ignores chip positions outside the stored stage list.
            if (mLearnStageList != null && mLearnStageList.size() > position) {
                // Tapping the already selected stage does nothing, so its grade and class are
                // kept.
                if (selPosition == position) {
                    return;
                }

                selPosition = position;
                StageInfoBean stageInfoBean = mLearnStageList.get(position);
                this.learnStageId = "" + stageInfoBean.getStageId();
                this.learnStageName = stageInfoBean.getStageName();

                // Grades and classes belong to a stage, so changing the stage clears them and
                // blanks the class text in the dialog.
                this.selectGrade = "";
                this.selectClass = "";
                this.selectClassId = -1;
                this.selectGradeId = -1;

                selectDialog.setSelectClassShow("");
            }
        });

        selectDialog.show();
    }

    /**
     * 请求年级信息
     */
    private void getGradeInfo(int selStageId) {
        // This is a GET filtered by the child's school and the chosen stage. On success it opens
        // the picker; on failure it only shows a toast, and the stage dialog is not reopened.
        new RequestParams()
                .setUrl(GlobalUrl.API_GET_GRADE_LIST)
                .setMethod(RequestMethod.GET)
                .addParams("schoolId", mChildInfo.getSchoolId())
                .addParams("stageId", selStageId)
                .setOnResponseList(SchoolGradeBean[].class)
                .setOnResponse(new IResponse<List<SchoolGradeBean>>() {
                    @Override
                    public void onSuccess(List<SchoolGradeBean> data) {
                        showSelectGradeDialog(data);
                    }

                    @Override
                    public void onFailure(int errno, String msg) {
                        ToastUtils.showShortFailed("年级信息获取失败");
                    }
                }).request();
    }


    private void showSelectGradeDialog(final List<SchoolGradeBean> data) {
        // options2Items.get(i) holds the class names of grade i, matching the order of
        // options1Items.
        List<String> options1Items = new ArrayList<>();
        final List<List<String>> options2Items = new ArrayList<>();

        for (SchoolGradeBean bean : data) {
            options1Items.add(bean.getName());

            List<String> classes = new ArrayList<>();
            for (SchoolClassBean classBean : bean.getChild()) {
                classes.add(classBean.getName());
            }

            options2Items.add(classes);
        }

        PickerOptions options = new PickerOptions(1);
        options.context = mContext;
        options.dividerColor = ContextCompat.getColor(mContext, R.color.dddddd);
        options.lineSpacingMultiplier = 2f;
        // options1 picks the grade and option2 picks the class within it. A grade with no classes
        // gives an empty class name and id -1 instead of indexing its empty child list.
        options.optionsSelectListener = (options1, option2, options3, v) -> {
            selectGrade = data.get(options1).getName();
            selectClass = data.get(options1).getChild().isEmpty() ? "" : data.get(options1).getChild().get(option2).getName();

            selectGradeId = data.get(options1).getId();
            selectClassId = data.get(options1).getChild().isEmpty() ? -1 : data.get(options1).getChild().get(option2).getId();
        };

        CustomOptionsPickerView optionsPickerView = new CustomOptionsPickerView(options);

        // This preselects the staged grade and class, or the first grade and its first class when
        // no match is found.
        Point point = getGradeIndex(data);
        optionsPickerView.setSelectOptions(point.x, point.y);

        optionsPickerView.setPicker(options1Items, options2Items);
        optionsPickerView.setTitleText("选择年级和班级");
        // The dismiss handler reopens the stage dialog in "returning" mode, which shows whatever
        // the select listener staged.
        optionsPickerView.setOnDismissListener(o -> {
            gradeClassState = true;
            showStageDialog(mLearnStageList);
        });

        optionsPickerView.show();
    }

    /**
     * Returns the first grade whose name equals selectGrade and that has a class named
     * selectClass. For example, a match at grade 1, class 2 gives (1, 2). A grade with the right
     * name but no matching class is skipped, and the search continues. Without any match,
     * including after a stage change clears both names, the result is (0, 0).
     */
    private Point getGradeIndex(List<SchoolGradeBean> data) {
        Point point = new Point(0, 0);

        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                SchoolGradeBean bean = data.get(i);
                if (bean.getName().equals(selectGrade) && bean.getChild().size() > 0) {
                    List<SchoolClassBean> child = bean.getChild();

                    for (int j = 0; j < child.size(); j++) {
                        if (child.get(j).getName().equals(selectClass)) {
                            point.x = i;
                            point.y = j;
                            return point;
                        }
                    }
                }
            }
        }

        return point;
    }

    /**
     * Called after the confirmed selection has been written into the ChildInfoEntity.
     */
    public interface OnConfirmBtnClickListener {
        void onConfirmBtnClick();
    }

}
