/*
 * Draws a centred row of thin bars for ViewPager pages, the current one 12dp wide in the indicator
 * paint and the rest 8dp in the background paint. attachViewPager reads the page count once and
 * redraws whenever the selected page changes.
 */
package com.netease.nim.yunduo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ConvertUtils;
import com.netease.nim.yunduo.R;

public class PageIndicator extends View {
    private final int selectItemWidth = ConvertUtils.dp2px(12);
    private final int normalItemWidth = ConvertUtils.dp2px(8);
    private final int itemHeight = ConvertUtils.dp2px(3);
    private final int itemPadding = ConvertUtils.dp2px(5);

    private Paint backgroundPaint;
    private Paint indicatorPaint;
    /**
     * Used until attachViewPager replaces it with the adapter's count.
     */
    private int totalCount = 3;
    private int currentPosition = 0;

    public PageIndicator(Context context) {
        this(context, null);
    }

    public PageIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(getResources().getColor(R.color.translucent));
        backgroundPaint.setStyle(Paint.Style.FILL);
        indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        indicatorPaint.setColor(getResources().getColor(R.color.black_33));
        indicatorPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = canvas.getWidth();
        int hight = canvas.getHeight();
        // Centres a row measured as one selected bar plus totalCount - 1 steps of bar and gap;
        // e.g. at 1 px per dp, width 300 and 3 pages give (300 - 38) / 2 = 131.
        int begin = (width - (selectItemWidth + (totalCount - 1) * (normalItemWidth + itemPadding))) / 2;
        for (int i = 0; i < totalCount; i++) {
            // Bars from the current one onward sit at plain steps from begin, with the current bar
            // drawn wider.
            if (currentPosition <= i) {
                int x = begin + i * (normalItemWidth + itemPadding);
                canvas.drawRect(x, hight / 2 - itemHeight / 2,
                        x + (currentPosition == i ? selectItemWidth : normalItemWidth),
                        hight / 2 + itemHeight / 2, currentPosition == i ? indicatorPaint : backgroundPaint);
            } else {
                // Bars before the current one are shifted right by the 4dp width difference.
                int x = begin + i * (normalItemWidth + itemPadding) + (selectItemWidth - normalItemWidth);
                canvas.drawRect(x, hight / 2 - itemHeight / 2, x + normalItemWidth, hight / 2 + itemHeight / 2, backgroundPaint);
            }
        }

    }

    public void attachViewPager(ViewPager viewPager) {
        if (viewPager.getAdapter() == null) {
            throw new IllegalStateException("请在初始化Adapter之后调用Indicator");
        }
        // Later changes to the adapter's count are not picked up.
        totalCount = viewPager.getAdapter().getCount();
        postInvalidate();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                postInvalidate();
            }
        });
    }
}
