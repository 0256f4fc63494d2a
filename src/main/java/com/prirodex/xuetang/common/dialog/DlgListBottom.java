/*
 * Shows a Material bottom sheet that hosts a caller-supplied RecyclerView adapter in a vertical
 * list under a title, with an icon that dismisses the sheet. The layout is set in the constructor,
 * while the views are looked up, the adapter attached and the title applied once in onCreate.
 */
package com.prirodex.xuetang.common.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.prirodex.xuetang.R;

public class DlgListBottom extends BottomSheetDialog  implements View.OnClickListener{
    private Context mContext;
    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private String mTitle = "";
    private ImageView mLeftIv;
    private TextView mTitleTv;

    public DlgListBottom(@NonNull Context context) {
        this(context, 0);
    }

    public DlgListBottom(@NonNull Context context, int theme) {
        // A theme of 0 selects the default BottomSheetDialog style.
        super(context, theme != 0 ? theme : R.style.BottomSheetDialog);
        mContext = context;
        setContentView(R.layout.dialog_list_bottom);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();
    }

    /**
     * Reads mAdapter and mTitle only here, so setAdapter and setTitle take effect only when called
     * before the sheet is first created.
     */
    private void initView() {
        mLeftIv = findViewById(R.id.common_right_iv);
        mTitleTv = findViewById(R.id.dlg_list_bottom_title_tv);
        mRecyclerView = findViewById(R.id.dlg_list_bottom_rv);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);

        mTitleTv.setText(mTitle);
    }

    private void initListener() {
        mLeftIv.setOnClickListener(this);
    }

    public DlgListBottom setAdapter(RecyclerView.Adapter adapter) {
        mAdapter = adapter;
        return this;
    }

    /**
     * mLeftIv is assigned in initView, so this call needs the dialog to have been created first.
     */
    public DlgListBottom setLeftImage(int resId) {
        mLeftIv.setImageResource(resId);
        return this;
    }

    public DlgListBottom setTitle(String title) {
        mTitle = title;
        return this;
    }


    @Override
    public void onClick(View v) {
        // Only the icon bound to common_right_iv registers this listener, and it closes the sheet;
        // other ids fall through without action.
        switch (v.getId()){
            case R.id.common_right_iv:
                dismiss();
                break;
            default:
        }
    }
}
