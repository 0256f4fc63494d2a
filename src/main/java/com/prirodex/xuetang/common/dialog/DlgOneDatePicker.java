/*
 * Bottom-anchored year picker that passes the chosen year to Callback as ints. The first wheel
 * lists every year from startTime to endTime and opens on the current year, clamped into that
 * range. A second wheel of twenty years, starting at the chosen year, is kept in step but hidden
 * and reset to its first item. Because of that, both values passed to onSelectedDate are normally
 * the chosen year.
 */
package com.prirodex.xuetang.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.wheel.WheelView;

import java.util.Calendar;
import java.util.Date;

/**
 * 选择年份的对话框
 */
public class DlgOneDatePicker extends Dialog {
  private Context mContext;
  private Callback callback;
  private String   titleFirst;
  private String   titleSecond;
  /**
   * Calendar years, not timestamps.
   */
  private long startTime;
  private long endTime;

  @BindView(R.id.tvTitleFirst) TextView tvTitleFirst;
  @BindView(R.id.tvTitleSecond) TextView tvTitleSecond;

  @BindView(R.id.wheel_first) WheelView firstWheel;
  @BindView(R.id.wheel_second) WheelView secondWheel;

  public interface Callback {
    void onSelectedDate(int startTime, int endTime);
  }

  public DlgOneDatePicker(Context context, Callback callback) {
    super(context, R.style.ActionDialog);
    this.mContext = context;
    this.callback = callback;

    // With no range given, the range is the current year alone, so the wheel has one item.
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(new Date(System.currentTimeMillis()));
    startTime = calendar.get(Calendar.YEAR);
    endTime = startTime;
  }

  public DlgOneDatePicker(Context context,long startTime, long endTime,Callback callback) {
    super(context, R.style.ActionDialog);
    this.mContext = context;
    this.callback = callback;

    // A start greater than the end is lowered to the end; for example, (2030, 2020) gives a range
    // of 2020 to 2020.
    this.startTime = startTime>endTime?endTime:startTime;
    this.endTime = endTime;
  }

  /**
   * Read only in onCreate, so it must be called before the dialog is first shown.
   */
  public void setTitle(String firstTitle, String secondTitle) {
    this.titleFirst = firstTitle;
    this.titleSecond = secondTitle;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_two_date_picker);
    ButterKnife.bind(this,this);

    Window win = this.getWindow();
    WindowManager.LayoutParams lp  = win.getAttributes();
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    lp.gravity = Gravity.BOTTOM;
    win.setAttributes(lp);
    setCanceledOnTouchOutside(true);

    tvTitleFirst.setText(titleFirst == null ? "" : titleFirst);
    tvTitleSecond.setText(titleSecond == null ? "" : titleSecond);

    firstWheel.setAdapter(new WheelAdapter<FirstData>() {
      @Override public int getItemsCount() {
        // Inclusive year count; for example, 2020 to 2024 gives 5 items.
        return endTime!= startTime?(int)(endTime - startTime +1):1;
      }

      @Override public FirstData getItem(int index) {
        return new FirstData(startTime+index, index);
      }

      @Override public int indexOf(FirstData o) {
        return o.getIndex();
      }
    });
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(new Date(System.currentTimeMillis()));

    // Clamps the current year into the range. For example, with 2010 to 2020 and a current year of
    // 2024, it gives 2020 and wheel index 10.
    long currentYear = calendar.get(Calendar.YEAR) >= startTime ? (calendar.get(Calendar.YEAR) <= endTime ? calendar.get(Calendar.YEAR):endTime):startTime;
    firstWheel.setCyclic(false);
    firstWheel.setCurrentItem((int)(currentYear - startTime));
    firstWheel.setDividerColor(ContextCompat.getColor(mContext,R.color.dddddd));
    firstWheel.setLineSpacingMultiplier(2f);
    firstWheel.setTextSize(mContext.getResources().getDimensionPixelSize(R.dimen.dp_17));
    firstWheel.setTextColorCenter(0xFF252627);
    firstWheel.setTextColorOut(0xFFBBBBBB);
    // Rebuilds the second wheel to start at the chosen year and resets it to its first item.
    firstWheel.setOnItemSelectedListener(index -> {
      int selectYear = (int)(startTime + index);
      secondWheel.setAdapter(new WheelAdapter<SecondData>() {
        @Override public SecondData getItem(int i) {
          return new SecondData(selectYear + i, i);
        }

        @Override public int indexOf(SecondData o) {
          return o.getIndex();
        }

        @Override public int getItemsCount() {
          return 20;
        }
      });
      secondWheel.setCurrentItem(0);
    });

    secondWheel.setAdapter(new WheelAdapter<SecondData>() {
      @Override public SecondData getItem(int i) {
        return new SecondData(currentYear + i, i);
      }

      @Override public int indexOf(SecondData o) {
        return o.getIndex();
      }

      @Override public int getItemsCount() {
        return 20;
      }
    });
    secondWheel.setCurrentItem(0);
    secondWheel.setCyclic(false);
    secondWheel.setDividerColor(ContextCompat.getColor(mContext,R.color.dddddd));
    secondWheel.setLineSpacingMultiplier(2f);
    secondWheel.setTextSize(mContext.getResources().getDimensionPixelSize(R.dimen.dp_17));
    secondWheel.setTextColorCenter(0xFF252627);
    secondWheel.setTextColorOut(0xFFBBBBBB);

    // The second wheel and its title are hidden, so only the first wheel can be scrolled.
    secondWheel.setVisibility(View.GONE);
    tvTitleSecond.setVisibility(View.GONE);
  }

  @OnClick({R.id.tvCancel}) void onCancelClick() {
    dismiss();
  }

  /**
   * Year = startTime + wheel index, narrowed to int; for example, start 2020 and index 3 give
   * 2023. The end year adds the second wheel's index.
   */
  @OnClick({R.id.tvOK}) void onOkClick() {
    dismiss();
    if (callback != null) {
      int startTime = (int)(this.startTime + firstWheel.getCurrentItem());
      int endTime = startTime + secondWheel.getCurrentItem();
      callback.onSelectedDate(startTime, endTime);
    }
  }

  /**
   * Year shown on the first wheel with the 年 suffix; index serves indexOf without a search.
   */
  public static class FirstData implements IPickerViewData {
    private final long time;
    private final int   index;

    public FirstData(long time,int index){
      this.time = time;
      this.index = index;
    }

    public int getIndex() {
      return index;
    }

    @Override public String getPickerViewText() {
      return String.format("%s年",time);
    }
  }

  /**
   * Same display as FirstData, used for the second wheel.
   */
  public static class SecondData implements IPickerViewData {
    private final long time;
    private final int   index;

    public SecondData(long time,int index) {
      this.time = time;
      this.index = index;
    }

    public int getIndex() {
      return index;
    }

    @Override public String getPickerViewText() {
      return String.format("%s年",time);
    }
  }
}
