/*
 * Shows a bottom-sheet dialog with two wheels, years on the first and months on the second, and
 * reports the chosen year and month as epoch milliseconds, or -1 for 至今. The constructor turns the
 * start and end times into year and month bounds, initial wheel rows and an initial selectYear,
 * depending on whether a start (0) or an end (1) is being picked. onCreate builds the year adapter
 * and applies those rows. Each year change resets selectYear and rebuilds the month adapter
 * through addSecondWheelAdapter, whose row counts and labels must agree with the month arithmetic
 * in onOkClick.
 */
package com.prirodex.xuetang.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.utils.DateUtil;
import com.prirodex.xuetang.common.widget.wheel.WheelView;

import java.util.Calendar;
import java.util.Date;

/**
 * 选择年月的Dialog
 * 年份 从当前年到1989年
 * 月份 从1月到当前月
 */

public class DlgYearMonthDatePicker extends Dialog {
    @BindView(R.id.wheel_first)
    WheelView firstWheel;
    @BindView(R.id.wheel_second)
    WheelView secondWheel;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Current year and month (1–12), read once at construction; used as the default end and as the
     * cap on the current year's month list.
     */
    private int[] yearMonthNowTime;
    private int itemsMonthCount = 12;

    /**
     * In end mode with a start time, startYear and startYearMaxMonth are that time's year and
     * month, and that month is the first one offered for that year; otherwise startYear is
     * MIN_START_YEAR with all 12 months.
     */
    private int startYear;
    private int startYearMaxMonth;
    private int endYear;
    private int endYearMaxMonth;
    /**
     * Year shown on the year wheel; -1 stands for the 至今 row.
     */
    private int selectYear = 0;
    private int selectMonth = 0;
    private int defaultStartOrEnd = 0;
    private boolean canSelectZhiJin = false;

    /**
     * Set to one past endYear when 至今 is offered, so row i (i ≥ 1) maps to year zhiJinYear - i and
     * row 1 is endYear.
     */
    private int zhiJinYear = -1;
    /**
     * Initial row indexes for the year and month wheels, applied in onCreate.
     */
    private int currentItemYear = 0;
    private int currentItemMonth = 0;
    private Context mContext;
    private static final int MIN_START_YEAR = 1989;
    private String title;
    private Callback callback;

    public void setTitle(String title) {
        this.title = title;
    }

    public DlgYearMonthDatePicker(
            Context context,
            int defaultStartOrEnd,//0 起始时间  1 结束时间
            long startTime,
            long endTime,
            boolean canSelectZhiJin,
            Callback callback) {
        super(context, R.style.ActionDialog);
        this.canSelectZhiJin = canSelectZhiJin;
        this.defaultStartOrEnd = defaultStartOrEnd;
        yearMonthNowTime = getYearMonth(System.currentTimeMillis());
        int[] startYearMonth = null;
        if (startTime == 0L) {
            this.startYear = MIN_START_YEAR;
            //如果起始日期没有传值，那么默认的最大月份一定是12
            this.startYearMaxMonth = 12;
        } else {
            startYearMonth = getYearMonth(startTime);
            // In start mode the lower bound stays at MIN_START_YEAR; the start time is kept in
            // startYearMonth only to position the wheels.
            if (defaultStartOrEnd == 0) {
                this.startYear = MIN_START_YEAR;
                this.startYearMaxMonth = 12;
            } else {
                this.startYear = startYearMonth[0];
                this.startYearMaxMonth = startYearMonth[1];
            }
        }
        int[] endYearMonth;


        // 0 means no end and -1 means 至今; both use the current month as the upper bound.
        if (endTime == 0L || endTime == -1L) {
            endYearMonth = yearMonthNowTime;
            endYear = yearMonthNowTime[0];
            endYearMaxMonth = yearMonthNowTime[1];
        } else {
            endYearMonth = getYearMonth(endTime);
            endYear = endYearMonth[0];
            endYearMaxMonth = endYearMonth[1];
            // In end mode the upper bound is always today, so the end can be moved later than the
            // given endTime.
            if (defaultStartOrEnd == 1) {
                endYear = yearMonthNowTime[0];
                endYearMaxMonth = yearMonthNowTime[1];
            }
        }
        if (defaultStartOrEnd == 0) {
            //从开始时间选择  滑动条主动滑到开始时间的  wheel定位
            if (startYearMonth == null) {
                currentItemYear = 0;
                currentItemMonth = yearMonthNowTime[1] - 1;

                selectYear = yearMonthNowTime[0];
                selectMonth = yearMonthNowTime[1];
            } else {
                //选择的年按照结束时间的 来，只有月会按照开始时间的来
                currentItemYear = endYearMonth[0] - startYearMonth[0];
                currentItemMonth = startYearMonth[1] - 1;
                selectYear = startYearMonth[0];
                selectMonth = startYearMonth[1];
            }
        } else {
            if (endTime == -1L) {
                //-1 至今
                currentItemYear = 0;
                currentItemMonth = 0;
                selectYear = -1;
            } else if (endTime == 0L) {  //0 表示没有设定结束时间 按当前时间定位
                currentItemYear = 0;
                currentItemMonth = yearMonthNowTime[1] - 1;
                selectYear = yearMonthNowTime[0];
                selectMonth = yearMonthNowTime[1];
            } else {
                //从结束时间选择  滑动条主动滑到结束时间的  wheel 定位
                if (startYearMonth != null) {
                    // For the start year the month wheel begins at the start month, so the row is
                    // the month difference; e.g. start 2020-03 and end 2020-07 give row 4,
                    // labelled 3 + 4 = 7.
                    if (endYearMonth[0] == startYearMonth[0]) {
                        currentItemMonth = endYearMonth[1] - startYearMonth[1];
                    } else {
                        currentItemMonth = endYearMonth[1] - 1;
                    }
                } else {
                    currentItemMonth = endYearMonth[1] - 1;
                }
                // Year rows count down from the current year, with a 至今 row on top when allowed;
                // e.g. now 2024, end 2022 and 至今 allowed give row 2024 - 2022 + 1 = 3, labelled
                // 2025 - 3 = 2022.
                currentItemYear = yearMonthNowTime[0] - endYearMonth[0] + (canSelectZhiJin ? 1 : 0);
                selectYear = endYearMonth[0];
                selectMonth = endYearMonth[1];
            }
        }
        if (canSelectZhiJin) {
            zhiJinYear = endYear + 1;
        }

        mContext = context;
        this.callback = callback;
    }

    /**
     * Converts epoch milliseconds into {year, month 1–12} in the default time zone of
     * Calendar.getInstance().
     */
    private int[] getYearMonth(Long val) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(val));
        int[] yearMonth = new int[2];
        yearMonth[0] = calendar.get(Calendar.YEAR);
        yearMonth[1] = calendar.get(Calendar.MONTH)+1;
        return yearMonth;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_one_date_picker);
        ButterKnife.bind(this, this);

        // Full width, content height and gravity BOTTOM pin the dialog to the bottom of the
        // screen.
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);

        this.setCanceledOnTouchOutside(true);

        tvTitle.setText(title == null ? "" : this.title);
        // Each YearDate carries its own row index, so indexOf needs no search.
        firstWheel.setAdapter(new WheelAdapter<YearDate>() {
            @Override
            public int getItemsCount() {
                int count;
                // In end mode with startYear at MIN_START_YEAR the count leaves that year out, so the
                // last row is MIN_START_YEAR + 1. Otherwise startYear itself is included.
                if (startYear != MIN_START_YEAR || defaultStartOrEnd == 0) {
                    count = endYear - startYear + 1;
                } else {
                    count = endYear - startYear;
                }
                // Example: start mode over 1989–2024 gives 36 rows, or 37 when 至今 is offered.
                return canSelectZhiJin ? count + 1 : count;
            }

            @Override
            public YearDate getItem(int index) {
                int result;
                if (canSelectZhiJin) {
                    if (index == 0) {
                        result = -1;
                    } else {
                        result = zhiJinYear - index;
                    }
                } else {
                    result = endYear - index;
                }
                return new YearDate(result, index);
            }

            @Override
            public int indexOf(YearDate yearDate) {
                return yearDate.getIndex();
            }
        });

        firstWheel.setCyclic(false);
        firstWheel.setCurrentItem(currentItemYear);
        firstWheel.setDividerColor(ContextCompat.getColor(mContext, R.color.dddddd));
        firstWheel.setLineSpacingMultiplier(3f);
        firstWheel.setTextSize(mContext.getResources().getDimensionPixelSize(R.dimen.dp_17));
        firstWheel.setTextColorCenter(0xff252627);
        firstWheel.setTextColorOut(0xffbbbbbb);

        // Maps the row back to a year with the same formula as getItem, then rebuilds the month
        // list for that year.
        firstWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (canSelectZhiJin) {
                    if (index == 0) {
                        selectYear = -1;
                    } else {
                        selectYear = zhiJinYear - index ;
                    }
                } else {
                    selectYear = endYear - index ;
                }
                addSecondWheelAdapter();
            }
        });

        // The month adapter is built from the constructor's selectYear before its initial row is
        // set.
        addSecondWheelAdapter();
        secondWheel.setCurrentItem(currentItemMonth);
        secondWheel.setCyclic(false);
        secondWheel.setDividerColor(ContextCompat.getColor(mContext, R.color.dddddd));
        secondWheel.setLineSpacingMultiplier(3f);
        secondWheel.setTextSize(mContext.getResources().getDimensionPixelSize(R.dimen.dp_17));
        secondWheel.setTextColorCenter(0xff252627);
        secondWheel.setTextColorOut(0xffbbbbbb);
    }

    public void addSecondWheelAdapter() {
        // Later checks override earlier ones, so the end year's cap wins over the start year's,
        // and 至今 wins over all.
        this.itemsMonthCount = 12;
        if (selectYear == startYear) {
            itemsMonthCount = startYearMaxMonth;
        }

        if (selectYear == endYear) {
            this.itemsMonthCount = endYearMaxMonth;
        }
        // In end mode the start year lists months from startYearMaxMonth to 12; e.g. start month 3
        // gives 13 - 3 = 10 rows (3 to 12).
        if (defaultStartOrEnd == 1 && selectYear == startYear) {
            itemsMonthCount = 13 - startYearMaxMonth;
            // When the start year is also the current year, the list stops at today's month; e.g.
            // start 3 and now 5 give 5 - 3 + 1 = 3 rows (3, 4, 5).
            if (startYear == yearMonthNowTime[0]) {
                itemsMonthCount = yearMonthNowTime[1] - startYearMaxMonth + 1;
            }
        }
        // The 至今 year has a single month row with an empty label.
        if (canSelectZhiJin && selectYear == -1) {
            itemsMonthCount = 1;
        }
        secondWheel.setAdapter(new WheelAdapter<MonthDate>() {
            @Override
            public int getItemsCount() {
                return itemsMonthCount;
            }


            @Override
            public MonthDate getItem(int index) {
                if (canSelectZhiJin && selectYear == -1) {
                    return new MonthDate(-1, index);
                } else {
                    if (defaultStartOrEnd == 1 && selectYear == startYear) {
                        // Labels are offset by the start month so row 0 is the start month itself;
                        // onOkClick applies the same offset.
                        return new MonthDate(startYearMaxMonth + index, index);
                    } else {
                        return new MonthDate(index + 1, index);
                    }
                }
            }

            @Override
            public int indexOf(MonthDate yearDate) {
                return yearDate.getIndex();
            }
        });
    }

    @OnClick(R.id.tvCancel)
    void onCancelClick() {
        dismiss();
    }

    @OnClick(R.id.tvOK)
    void onOkClick() {
        // The dialog closes on OK even without a callback; nothing is reported then.
        dismiss();
        // Stays -1 when the 至今 row is selected.
        long retVal = -1L; //至今
        if (callback != null) {
            if (selectYear != -1) {
                int currentItem = secondWheel.getCurrentItem();
                // The month comes from the month wheel's row, matching the labels built in
                // addSecondWheelAdapter.
                selectMonth = currentItem + 1;
                if (defaultStartOrEnd == 1 && selectYear == startYear) {
                    selectMonth = startYearMaxMonth + currentItem;
                }
                // Builds a "year-month" string such as "2022-7", parses it with DateUtil.getDate2
                // and returns its epoch milliseconds.
                retVal = DateUtil.getDate2(selectYear + "-" + selectMonth).getTime();
            }
            callback.onSelectedDate(retVal);
        }
    }

    public static class YearDate implements IPickerViewData {

        private final long time;
        private final int index; //转换的对应的index

        public YearDate(int time, int index) {
            this.time = time;
            this.index=index;
        }

        public int getIndex() {
            return index;
        }

        @Override
        public String getPickerViewText() {
            // Year -1 is shown as 至今; any other value as the number followed by 年.
            return time == -1 ? "至今" : String.format("%s年", time);
        }
    }

    public static class MonthDate implements IPickerViewData {

        private final long time;
        private final int index;

        public MonthDate(int time, int index) {
            this.time = time;
            this.index=index;
        }

        public int getIndex() {
            return index;
        }

        @Override
        public String getPickerViewText() {
            // Month -1, used for the 至今 year, gets an empty label.
            return time == -1 ? "" : String.format("%s月", time);
        }
    }

    /**
     * Receives the chosen month as epoch milliseconds, or -1 for 至今.
     */
    public interface Callback {
        void onSelectedDate(long time);
    }
}
