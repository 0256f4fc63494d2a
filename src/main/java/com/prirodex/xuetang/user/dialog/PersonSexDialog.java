/*
 * Shows a single-column picker, anchored to the bottom and as wide as the window, built with the
 * pickerview OptionsPickerBuilder inside the binding's flTimeAll. It offers the two entries filled
 * by getDataShenGao. Each wheel change copies the chosen entry into sex, and OK passes that string
 * to OnItemsClickListener before dismissing; Cancel and the Back key only dismiss. setTitle must
 * be called before initData, which reads the title once.
 */
package com.prirodex.xuetang.user.dialog;

import static android.util.TypedValue.COMPLEX_UNIT_PX;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseDialog;
import com.prirodex.xuetang.databinding.DialogPersonalDateBigBinding;

import java.util.ArrayList;
import java.util.List;

public class PersonSexDialog extends BaseDialog<DialogPersonalDateBigBinding> implements DialogInterface.OnKeyListener {
    private OptionsPickerView pvSex;
    /**
     * Starts as the first list entry, so OK without any scrolling reports the entry at index 0.
     */
    String sex = "男";
    String title;
    OnItemsClickListener onItemsClickListener;
    /**
     * Backing list for the picker; the options1 index from the change listener is looked up here.
     */
    List<String> listSex = new ArrayList();

    /**
     * Same as calling the constructor; each call returns a new dialog.
     */
    public static PersonSexDialog getInstance(Context mContext) {
        return new PersonSexDialog(mContext);
    }

    public PersonSexDialog(Context context) {
        super(context);
    }

    private void initTimePicker() {
        pvSex = new OptionsPickerBuilder(mContext, null)
                .setLayoutRes(R.layout.pickerview_custom_options_big, view -> {

                })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int option2, int options3) {
                        // Only the first-level index is used because the picker is given a single
                        // list.
                        sex = listSex.get(options1);
                    }
                })
                .setDividerColor(Color.parseColor("#dddddd"))
                .setBgColor(Color.parseColor("#00000000"))
                .setDecorView(mBinding.flTimeAll)
                .setOutSideColor(Color.TRANSPARENT)
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier(2.5f)
                .isDialog(false)
                .build();
        // The entries are set before show, so the wheel is populated when it appears.
        pvSex.setPicker(getDataShenGao());
        pvSex.show();
    }


    private List<String> getDataShenGao() {
        // The list is cleared before filling, so a repeated call still yields exactly two entries.
        listSex.clear();
        listSex.add("男");
        listSex.add("女");
        return listSex;
    }

    @Override
    protected void initData() {
        getOnClicksViewList(mBinding.btnOk, mBinding.btnCancel);
        initTimePicker();
        TextView textView = new TextView(mContext);
        textView.setTextSize(COMPLEX_UNIT_PX, 12);
        if (!TextUtils.isEmpty(title)) {
            mBinding.tvTitle.setText(title);
        }
        // Registers this dialog as its own key listener so that Back is handled in onKey.
        setOnKeyListener(this);
    }

    @Override
    public int setDialogPosition() {
        return Gravity.BOTTOM;
    }

    @Override
    public int setEnterExitAnim() {
        return R.style.BottomAnim;
    }

    public PersonSexDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public PersonSexDialog setListener(OnItemsClickListener onItemsClickListener) {
        this.onItemsClickListener = onItemsClickListener;
        return this;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // setListener must have been called before OK is tapped.
                onItemsClickListener.okListener(sex);
                dismiss();
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
        }
    }


    @Override
    public float isNeedWidthWindow() {
        return 1.0f;
    }

    public interface OnItemsClickListener {
        void okListener(String sex);
    }


    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Back dismisses and returns true to consume the event; every other key returns false and
        // gets default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        return false;
    }
}
