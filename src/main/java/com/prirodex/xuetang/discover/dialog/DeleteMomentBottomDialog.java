/*
 * Shows a bottom sheet that confirms deleting one moment. The constructor stores the moment id and
 * callback and sets the layout, and onCreate then looks up the delete row and the cancel text and
 * makes this dialog their click listener. A delete tap hands the stored id to the callback and
 * closes the sheet, while cancel only closes it.
 */
package com.prirodex.xuetang.discover.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.prirodex.xuetang.R;

public class DeleteMomentBottomDialog extends BottomSheetDialog implements View.OnClickListener {

    private LinearLayout ll_delete;
    private TextView tv_cancel;
    private long momentId = 0;
    private Context mContext;
    private CallBack callBack;

    public DeleteMomentBottomDialog(Context context, long momentId, CallBack callBack) {
        // Passes 0 as the theme id, so BottomSheetDialog falls back to the default bottom sheet
        // theme of the context.
        this(context, momentId, callBack, 0);
    }

    public DeleteMomentBottomDialog(Context mContext, long momentId, CallBack callBack, int themeResId) {
        super(mContext, themeResId);
        this.mContext = mContext;
        this.momentId = momentId;
        this.callBack = callBack;
        // The layout is set here, before onCreate, so the lookups in initView can find ll_delete
        // and tv_cancel.
        setContentView(R.layout.dialog_delete_moment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();
    }

    private void initView() {
        ll_delete = findViewById(R.id.ll_delete);
        tv_cancel = findViewById(R.id.tv_cancel);
    }

    private void initListener() {
        ll_delete.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The dismiss sits inside the null check, so with no callback a delete tap neither
            // reports nor closes the sheet.
            case R.id.ll_delete:
                if (callBack != null) {
                    callBack.onDelete(momentId);
                    dismiss();
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    public interface CallBack {
        void onDelete(long momentId);
    }
}
