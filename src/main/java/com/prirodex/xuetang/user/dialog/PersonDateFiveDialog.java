/*
 * Shows a time picker anchored to the bottom of the screen, built with the pickerview
 * TimePickerBuilder and embedded in the binding's flTimeAll. The columns it shows depend on the
 * showType given to the constructor. The chained setters store the initial time, the allowed
 * range, the title, the description, wheel looping and the listeners. initData reads these once
 * when it builds the picker, so they affect the display only if set before then. Every wheel
 * change is copied into selectTime; OK hands that value to OnItemsClickListener, Cancel notifies
 * OnCancelClickListener, and both then dismiss. Times are epoch milliseconds, and 0 counts as
 * unset.
 */
package com.prirodex.xuetang.user.dialog;

import static android.util.TypedValue.COMPLEX_UNIT_PX;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseDialog;
import com.prirodex.xuetang.databinding.DialogPersonalFiveDateBigBinding;

import java.util.Calendar;
import java.util.Date;

public class PersonDateFiveDialog extends BaseDialog<DialogPersonalFiveDateBigBinding> {
    /**
     * These values 1 to 4 match the cases in getShowTypeStatus, which turns each into a set of
     * picker columns.
     */
    public static int SHOW_YEAR_MONTH_DAY = 1;
    public static int SHOW_HOUR_MINUTE = 2;
    public static int SHOW_HOUR_MINUTE_SECOND = 3;
    public static int SHOW_YEAR_MONTH_DAY_HOUR_MINUTE = 4;
    private TimePickerView pvTime;
    private boolean canCyclic = true;
    /**
     * Epoch milliseconds; a value of 0 before initTimePicker runs means no time was given.
     */
    long selectTime;
    long startTime;
    long endTime;
    private int showType = 1;
    String title;
    String titleDesc;
    OnItemsClickListener onItemsClickListener;
    OnCancelClickListener onCancelClickListener;

    /**
     * 设置显示类型 年月日 or 时间
     */
    public PersonDateFiveDialog(Context context, int showType) {
        super(context);
        this.showType = showType;
    }

    private void initTimePicker() {//控件选择

        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        // An unset time becomes the current moment and is written back, so OK reports "now" if the
        // user never scrolls.
        if (selectTime == 0) {
            long currentTime = selectedDate.getTime().getTime();
            selectTime = currentTime;
        } else {
            selectedDate.setTime(new Date(selectTime));
        }
        Calendar startDate = Calendar.getInstance();
        // Month 0 is January, and set(year, month, day) keeps the current hour, minute and second,
        // so the default lower bound is 1 January 1971 at the time of day the picker opens.
        startDate.set(1971, 0, 1);
        if (startTime == 0) {
            long startTim = startDate.getTime().getTime();
            startTime = startTim;
        } else {
            startDate.setTime(new Date(startTime));
        }

        Calendar endDate = Calendar.getInstance();
        // An unset end bound becomes the present moment, so by default no future time can be
        // chosen.
        if (endTime == 0) {
            long endTim = endDate.getTime().getTime();
            endTime = endTim;
        } else {
            endDate.setTime(new Date(endTime));
        }

        // Holds one flag per column, in the order year, month, day, hour, minute, second, which is
        // also the order of the labels below.
        boolean[] type = new boolean[]{false, false, false, false, false, false};
        getShowTypeStatus(type);
        pvTime = new TimePickerBuilder(mContext, null)
                .setLayoutRes(R.layout.pickerview_custom_time_big, view -> {

                })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    // Tracks each wheel change; the builder's select listener is null, so this is
                    // the only place selectTime is updated after setup.
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        selectTime = date.getTime();
                    }
                })
                .setType(type)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setDividerColor(Color.parseColor("#dddddd"))
                .setBgColor(Color.parseColor("#00000000"))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(mBinding.flTimeAll)
                .setOutSideColor(Color.TRANSPARENT)
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier(2.5f)
                .setItemVisibleCount(5)
                .isCyclic(canCyclic)
                .isDialog(false)
                .build();
        // With setDecorView and isDialog(false) the picker sits inside this dialog, and neither an
        // outside tap nor Back closes it, so only the dialog's buttons end the selection.
        pvTime.setKeyBackCancelable(false);
        pvTime.show();
    }

    @Override
    protected void initData() {
        // Registers OK and Cancel as click sources; onClick tells them apart by view id.
        getOnClicksViewList(mBinding.btnOk, mBinding.btnCancel);
        // The setter values are read here, so they must be set before the dialog initialises.
        initTimePicker();
        TextView textView = new TextView(mContext);
        textView.setTextSize(COMPLEX_UNIT_PX, 12);
        // A null or empty title keeps the layout's own text; the description view becomes visible
        // only when titleDesc is non-empty.
        if (!TextUtils.isEmpty(title)) {
            mBinding.tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(titleDesc)) {
            mBinding.tvDesc.setVisibility(View.VISIBLE);
            mBinding.tvDesc.setText(titleDesc);
        }
    }

    @Override
    public int setDialogPosition() {
        return Gravity.BOTTOM;
    }

    @Override
    public int setEnterExitAnim() {
        return R.style.BottomAnim;
    }

    public void getShowTypeStatus(boolean[] type) {
        // For example, showType 4 enables year, month, day, hour and minute; any value outside 1
        // to 4 leaves all six flags false.
        switch (showType) {
            case 1:
                type[0] = true;
                type[1] = true;
                type[2] = true;
                break;
            case 2:
                type[3] = true;
                type[4] = true;
                break;
            case 3:
                type[3] = true;
                type[4] = true;
                type[5] = true;
                break;
            case 4:
                type[0] = true;
                type[1] = true;
                type[2] = true;
                type[3] = true;
                type[4] = true;
                break;
        }
    }

    /**
     * If called after the picker is built, this changes only what OK reports, not the wheel
     * position.
     */
    public PersonDateFiveDialog setSelectTime(long selectTime) {
        this.selectTime = selectTime;
        return this;
    }

    /**
     * A start of 0 counts as unset and is replaced by the 1971 default.
     */
    public PersonDateFiveDialog setStartTime(long startTime) {
        this.startTime = startTime;
        return this;
    }

    public PersonDateFiveDialog setEndTime(long endTime) {
        this.endTime = endTime;
        return this;
    }

    public PersonDateFiveDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public PersonDateFiveDialog setTitleDesc(String titleDesc) {
        this.titleDesc = titleDesc;
        return this;
    }

    /**
     * Sets whether the wheels wrap around at their ends; the default is true.
     */
    public PersonDateFiveDialog setCanCyclic(boolean canCyclic) {
        this.canCyclic = canCyclic;
        return this;
    }

    public PersonDateFiveDialog setListener(OnItemsClickListener onItemsClickListener) {
        this.onItemsClickListener = onItemsClickListener;
        return this;
    }

    public PersonDateFiveDialog setCancelListener(OnCancelClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
        return this;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // A selectTime of 0 skips the listener call, but the dialog still closes.
                if (selectTime != 0) {
                    onItemsClickListener.okListener(selectTime);
                }
                dismiss();
                break;
            case R.id.btn_cancel:
                // The cancel listener is optional; the dialog closes either way.
                if (onCancelClickListener != null) {
                    onCancelClickListener.onCancelListener();
                }
                dismiss();
                break;
        }
    }

    /**
     * Receives the selected time in epoch milliseconds.
     */
    public interface OnItemsClickListener {
        void okListener(long date);
    }

    public interface OnCancelClickListener {
        void onCancelListener();
    }


}
