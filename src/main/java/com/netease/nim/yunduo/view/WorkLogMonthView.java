/*
 * Draws each day cell of a month calendar with the day number in the upper part and the scheme
 * label in the lower part, and fills today's cell with a rounded background in the main color. All
 * drawing happens in onDrawText; the scheme and selection hooks draw nothing. Text sizes are set
 * once in the constructor, while the colors of the shared paints are reassigned on each draw.
 */
package com.netease.nim.yunduo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import com.blankj.utilcode.util.ConvertUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.netease.nim.yunduo.R;

//自定义标记样式
public class WorkLogMonthView extends MonthView {
    private final int cornerSize = ConvertUtils.dp2px(8);
    /**
     * Integer half of cornerSize, e.g. 24 px corners give a 12 px inset on every side of today's
     * background.
     */
    private final float padding = cornerSize/2;
    private final Paint mCurBackgroundPaint;

    public WorkLogMonthView(Context context) {
        super(context);

        mSchemePaint.setTextSize(ConvertUtils.dp2px(11));
        mSchemePaint.setTextAlign(Paint.Align.CENTER);

        mCurBackgroundPaint = new Paint();
        mCurBackgroundPaint.setColor(context.getResources().getColor(R.color.new_main_color));

        mCurDayTextPaint.setTextSize(ConvertUtils.dp2px(15));
        mOtherMonthTextPaint.setTextSize(ConvertUtils.dp2px(15));
    }


    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

    }


    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y,
                                     boolean hasScheme) {
        return true;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                              boolean isSelected) {
        final int cx = x + mItemWidth / 2;
        // The number's baseline is lifted by a sixth of the cell height and the scheme text is
        // lowered by the same amount, so in a 120 px cell they sit 20 px above and 20 px below the
        // base line.
        final int cy = y -mItemHeight/6;
        if (calendar.isCurrentDay()){
            canvas.drawRoundRect(x+padding, y+padding, x+mItemWidth-padding, y+mItemHeight-padding, cornerSize, cornerSize,  mCurBackgroundPaint);
        }
        if (hasScheme) {

            if (calendar.isCurrentDay()) {
                mCurDayTextPaint.setColor(Color.WHITE);
            } else {
                mCurDayTextPaint.setColor(calendar.getSchemeColor());
            }

            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + cy, mCurDayTextPaint);
            // In today's cell the schemes "缺" and "班" are replaced with "今日班"; any other scheme
            // text is drawn unchanged.
            String content = calendar.isCurrentDay() && (TextUtils.equals(calendar.getScheme(),"缺")||TextUtils.equals(calendar.getScheme(),"班"))?"今日班":calendar.getScheme();
            // Saves the color so the white used for today does not carry over to later cells.
            int schemeColor = mSchemePaint.getColor();
            if (calendar.isCurrentDay()){
                mSchemePaint.setColor(Color.WHITE);
            }
            canvas.drawText(content, cx,  mTextBaseLine + y + mItemHeight/6, mSchemePaint);
            mSchemePaint.setColor(schemeColor);

        } else {
            // Reset here because the scheme branch leaves mCurDayTextPaint white or set to a
            // scheme color.
            mCurDayTextPaint.setColor(getResources().getColor(R.color.black_9));
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + cy,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurDayTextPaint : mOtherMonthTextPaint);
        }
    }




}
