/*
 * Shows a bottom sheet for a child's school, with a title bar of cancel, title and OK text views,
 * and keeps the given ChildInfoEntity. The constructor sets the layout and then runs view lookup,
 * data setup and listener wiring in that order. onClick receives clicks from both title buttons,
 * and the cancel view dismisses the sheet.
 */
package com.prirodex.xuetang.user.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.user.bean.ChildInfoEntity;

public class DlgAddSchoolBottom extends BottomSheetDialog implements View.OnClickListener {

    private TextView mCancelTv;
    private TextView mTitleTv;
    private TextView mOkTv;
    private RecyclerView mRecyclerView;

    private ChildInfoEntity mChildInfo;

    public DlgAddSchoolBottom(Context context, ChildInfoEntity childInfoEntity) {
        this(context, 0, childInfoEntity);
    }

    /**
     * The sheet always uses R.style.BottomSheetDialogStyle. setContentView must come first because
     * initView looks the title views up in that layout.
     */
    public DlgAddSchoolBottom(Context context, int theme, ChildInfoEntity childInfoEntity) {
        super(context, R.style.BottomSheetDialogStyle);

        setContentView(R.layout.dialog_add_school_bottom);
        this.mChildInfo = childInfoEntity;

        initView();
        initData();
        initListener();
    }

    private void initView() {
        mCancelTv = findViewById(R.id.dialog_add_child_title_left_tv);
        mTitleTv = findViewById(R.id.dialog_add_child_title_tv);
        mOkTv = findViewById(R.id.dialog_add_child_title_right_tv);

    }

    /**
     * Relies on initView having run, since the listeners are set on the views it found.
     */
    private void initListener() {
        mCancelTv.setOnClickListener(this);
        mOkTv.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.dialog_add_child_title_left_tv) {
            dismiss();
        }
    }


    public void registerPositiveCallBack() {

    }


    private void initData() {

    }


    interface CallBackInterface {

    }

}
