// Stand-in for NCalendar's WeekBar (com.necer.ncalendar, not served): the row of weekday names,
// Sunday first, above a calendar.
package com.necer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class WeekBar extends View {
    private static final String[] NAMES = {"日", "一", "二", "三", "四", "五", "六"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(13 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFF666666);
    }

    /**
     * The names are always Sunday first here, while the library's WeekBar follows the calendar's
     * first-day-of-week setting.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (32 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        float y = getHeight() / 2f - (fm.ascent + fm.descent) / 2;
        float cell = getWidth() / 7f;
        for (int i = 0; i < 7; i++) canvas.drawText(NAMES[i], cell * (i + 0.5f), y, paint);
    }
}
