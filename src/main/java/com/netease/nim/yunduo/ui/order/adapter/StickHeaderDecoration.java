/*
 * Draws grouped section titles in a RecyclerView. getItemOffsets reserves space above the first
 * item of each group, onDraw paints a title into that space behind the items, and onDrawOver
 * paints one pinned title at the top for the first visible item. All grouping comes from the
 * SectionCallback passed in, queried by adapter position. One Paint is shared by every draw, and
 * its colour is set again before each rectangle or text, so the order of the setColor calls
 * matters.
 */
package com.netease.nim.yunduo.ui.order.adapter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public class StickHeaderDecoration extends RecyclerView.ItemDecoration {

    private static final String TAG = "StickHeaderDecoration";

    private SectionCallback callback;

    /**
     * Height in pixels of the title band, converted from 38.5dp; it is both the inline title's
     * height above a group and the full height of the pinned title.
     */
    private int titleHeight;

    private Paint paint = new Paint();

    public StickHeaderDecoration(SectionCallback callback) {
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLUE);
        paint.setTextSize(SizeUtils.dp2px(14));
        this.callback = callback;
        titleHeight = SizeUtils.dp2px(38.5f);
    }

    /**
     * 在条目之前绘制每组第一个条目上方的标题
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int index = parent.getChildAdapterPosition(child);
            // 画每个Item的头
            if (callback.isFirstItem(index)) {
                paint.setColor(Color.WHITE);
                c.drawRect(parent.getPaddingLeft(), child.getTop() - titleHeight,
                        parent.getWidth() - parent.getPaddingRight(), child.getTop(), paint);
                paint.setColor(Color.parseColor("#f6f6f6"));
                c.drawRect(parent.getPaddingLeft(), child.getTop() - titleHeight + 2,
                        parent.getWidth() - parent.getPaddingRight(), child.getTop() - titleHeight, paint);

                paint.setColor(Color.parseColor("#2f2f2f"));
                paint.setFakeBoldText(true);
                // The baseline sits 10dp above the child's top and 25dp in from the left padding,
                // which keeps the text inside the band.
                c.drawText(callback.getTitle(index), parent.getPaddingLeft() + SizeUtils.dp2px(25f), child.getTop() - SizeUtils.dp2px(10f), paint);

            }
        }
    }

    /**
     * 在条目之上绘制吸顶标题，下一组到达时被向上推出
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only the first two attached children are read. The first supplies the pinned title text,
        // and the second is compared with it to detect a group change.
        View child = parent.getChildAt(0);
        View child1 = parent.getChildAt(1);
        int adapterPosition = parent.getChildAdapterPosition(child);
        int groupId = callback.getGroupId(adapterPosition);
        int adapterPosition1 = parent.getChildAdapterPosition(child1);
        int groupId1 = callback.getGroupId(adapterPosition1);

        int bottom = titleHeight;
        // This gives the push-up effect: when the top two visible items are in different groups
        // and the first item's bottom has risen above titleHeight, the band ends at that bottom
        // instead. For example, if titleHeight were 100px and the child's bottom 40px, bottom
        // becomes 40, the band covers 0 to 40 and the baseline moves to 40 minus 10dp, sliding the
        // old title up as the next group arrives.
        if (groupId != groupId1 && titleHeight > child.getBottom()) {
            bottom = child.getBottom();
        }

        // 画每个Item的头
        paint.setColor(Color.WHITE);
        c.drawRect(parent.getPaddingLeft(), 0,
                parent.getWidth() - parent.getPaddingRight(), bottom, paint);

        paint.setColor(Color.parseColor("#f6f6f6"));
        // A 2px strip along the band's lower edge, from bottom - 2 to bottom, so it moves up
        // together with the pushed band.
        c.drawRect(parent.getPaddingLeft(), bottom - 2,
                parent.getWidth() - parent.getPaddingRight(), bottom, paint);

        paint.setColor(Color.parseColor("#2f2f2f"));
        paint.setFakeBoldText(true);
        // The text comes from the first visible child's position, so a pushed title keeps its old
        // group's name until that child scrolls away.
        c.drawText(callback.getTitle(adapterPosition), parent.getPaddingLeft() + SizeUtils.dp2px(25f), bottom - SizeUtils.dp2px(10f), paint);

    }

    // 获取偏移量，顶部显示多少空间
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Log.d(TAG, "getItemOffsets()");
        int adapterPosition = parent.getChildAdapterPosition(view);
        // Reserves 45dp above a group's first item, which is taller than the 38.5dp band, and no
        // space above any other item.
        if (callback.isFirstItem(adapterPosition)) {
            // 每组第一个条目上方留出标题的空间
            outRect.top = SizeUtils.dp2px(45);
            return;
        }
        outRect.top = 0;

    }

    /**
     * Supplies grouping by adapter position. isFirstItem drives the reserved gap and the inline
     * titles, getGroupId is compared between the top two children for the push-up, and getTitle
     * gives the text. Children that have no adapter position are passed as
     * RecyclerView.NO_POSITION, which is -1.
     */
    public interface SectionCallback {
        /**
         * 是否为一组条目的第一个
         */
        boolean isFirstItem(int position);

        /**
         * 获取所在组的id
         */
        int getGroupId(int position);

        /**
         * 获取所在组的标题
         */
        String getTitle(int position);
    }
}
