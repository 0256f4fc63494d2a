/*
 * Bottom-anchored dialog holding a year-and-month wheel picker. The caller chains setters for the
 * start, end and selected times (epoch milliseconds), the title and wheel cycling, then the base
 * dialog's initData builds the picker inside flTimeAll and shows it. The picker reads the range
 * and selection fields once, when it is built. Moving the wheel rewrites selectTime. OK passes
 * selectTime to the listener when it is non-zero, and both buttons dismiss.
 */
package com.prirodex.xuetang.becomeExperts.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseDialog;
import com.prirodex.xuetang.databinding.DialogPersonalDateBigBinding;

import java.util.Calendar;
import java.util.Date;

public class PersonDateTwoDialog extends BaseDialog<DialogPersonalDateBigBinding> {

    private TimePickerView pvTime;
    private boolean canCircle = true;
    /**
     * A value of 0 means "not set", and initTimePicker replaces it with a default.
     */
    long startTime, endTime, selectTime;
    String title;

    public PersonDateTwoDialog(final Context context) {
        super(context);
    }

    public static PersonDateTwoDialog getInstance(Context context) {
        return new PersonDateTwoDialog(context);
    }

    private void initTimePicker() {

        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so this is 1 January 1990. The current time of day is
        // kept because only the date fields are set.
        startDate.set(1990, 0, 1);
        // An unset start is filled from the 1990 default. A start the caller supplied is moved
        // into the calendar instead, so the field and the picker range always agree.
        if (startTime == 0) {
            startTime = startDate.getTime().getTime();
        } else {
            Date date = new Date(startTime);
            startDate.setTime(date);
        }

        Calendar endDate = Calendar.getInstance();
        // An unset end defaults to the moment the picker is built, so by default no month after
        // the current one can be chosen.
        if (endTime == 0) {
            endTime = endDate.getTime().getTime();
        } else {
            Date date = new Date(endTime);
            endDate.setTime(date);
        }

        Calendar selectedDate = Calendar.getInstance();
        // With no preset selection the wheel opens on now. For example, if the end was set to a
        // date in 2020 and no selection was given, now is later than that end and is then pulled
        // back to the end.
        if (selectTime == 0) {
            selectTime = selectedDate.getTime().getTime();
        }
        // The selection, supplied or defaulted to now, is clamped into [startTime, endTime], so
        // setDate stays inside setRangDate.
        if (selectTime < startTime) selectTime = startTime;
        if (selectTime > endTime) selectTime = endTime;
        Date date = new Date(selectTime);
        selectedDate.setTime(date);
        //时间选择器
        pvTime = new TimePickerBuilder(mContext, null)
                .setLayoutRes(R.layout.pickerview_custom_time_big, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                    }
                })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        // Keeps selectTime current as the wheels move, so onClick can report the
                        // last shown month without querying the picker.
                        selectTime = date.getTime();
                    }
                })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "", "", "", "")
                .setDividerColor(Color.parseColor("#dddddd"))
                .setBgColor(Color.parseColor("#00000000"))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(mBinding.flTimeAll)
                .setOutSideColor(0)
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier(2.5f)
                .setItemVisibleCount(5)
                .isCyclic(canCircle)
                .isDialog(false)
                .build();
        // Together with setOutSideCancelable(false), neither the back key nor an outside tap
        // closes the wheel on its own. It stays up until the dialog itself is dismissed.
        pvTime.setKeyBackCancelable(false);
        pvTime.show();
    }

    @Override
    protected void initData() {

        // Hands the two buttons to the base dialog so their clicks arrive in onClick.
        getOnClicksViewList(mBinding.btnOk, mBinding.btnCancel);


        // Runs before the title is applied, and needs mBinding.flTimeAll to exist because the
        // picker is attached to it as its decor view.
        initTimePicker();

        TextView myTitle = new TextView(mContext);
        myTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.0f);

        // A null or empty title leaves the layout's own title text in place.
        if (!TextUtils.isEmpty(title))
            mBinding.tvTitle.setText(title);
    }

    /**
     * Set this before the dialog shows. Afterwards it only changes the value OK reports, not the
     * wheel position.
     */
    public PersonDateTwoDialog setSelectTime(long selectTime) {
        this.selectTime = selectTime;
        return this;
    }

    public PersonDateTwoDialog setStartTime(long startTime) {
        this.startTime = startTime;
        return this;
    }

    public PersonDateTwoDialog setEndTime(long endTime) {
        this.endTime = endTime;
        return this;
    }

    public PersonDateTwoDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public PersonDateTwoDialog setCanCircle(boolean canCircle) {
        this.canCircle = canCircle;
        return this;
    }


    /**
     * OK calls this listener without a null check, so it must be set before the user can press OK.
     */
    public PersonDateTwoDialog setListener(OnItemsClickListener onItemsClickListener) {
        this.onItemsClickListener = onItemsClickListener;
        return this;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // The listener is skipped when selectTime is 0, but the dialog is dismissed either
                // way.
                if (selectTime != 0)
                    onItemsClickListener.okListener(selectTime);
                dismiss();
                break;
            case R.id.btn_cancel:
                dismiss();
                break;

            default:
                break;
        }
    }

    OnItemsClickListener onItemsClickListener;

    public interface OnItemsClickListener {
        void okListener(long time);
    }

    @Override
    public int setDialogPosition() {
        return Gravity.BOTTOM;
    }

    @Override
    public int setEnterExitAnim() {
        return R.style.BottomAnim;
    }


}
