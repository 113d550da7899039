/*
 * A notice bar that shows one string of a list at a time and, on a main-thread timer, slides the
 * next one in from below. The switcher holds two TextViews made by makeView. Each tick calls the
 * inherited setText(CharSequence), which puts the text into the hidden view and animates the swap.
 * The timer and the tap handler share currentId, so a tap reports the index of the string last
 * shown. Style values must be set before the factory runs, because the views copy them only when
 * they are created.
 */
package com.netease.nim.yunduo.utils.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Notice line that scrolls its texts upward one after the other; a tap reports the shown index.
 */
public class VerticalTextview extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private float mTextSize = 15;
    private int mPadding = 5;
    private int textColor;
    /**
     * Milliseconds each string stays before the next tick.
     */
    private long stillTime = 3000;
    private final List<String> textList = new ArrayList<>();
    /**
     * -1 means nothing has been shown yet; the first tick moves it to 0.
     */
    private int currentId = -1;
    private OnItemClickListener itemClickListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!textList.isEmpty()) {
                // Wraps around: with three strings the index goes -1, 0, 1, 2, 0, and so on.
                currentId = (currentId + 1) % textList.size();
                setText(textList.get(currentId));
            }
            // Reposts itself even while the list is empty, so a list filled later starts cycling
            // without another start call. Only stopAutoScroll or detaching ends the timer.
            handler.postDelayed(this, stillTime);
        }
    };

    public VerticalTextview(Context context) {
        this(context, null);
    }

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        textColor = 0xFF333333;
    }

    /** Text size (sp), padding (px) and colour resource of the lines; call once before scrolling. */
    public void setText(float textSize, int padding, int colorRes) {
        mTextSize = textSize;
        mPadding = padding;
        textColor = getResources().getColor(colorRes);
        // The factory is set only while the switcher has no children, because setting it adds the
        // two views. Each entry point checks this, so whichever runs first builds them.
        if (getChildCount() == 0) {
            setFactory(this);
        }
    }

    public void setAnimTime(long animDuration) {
        if (getChildCount() == 0) {
            setFactory(this);
        }
        // Incoming text starts one own height below its place and slides up into it.
        TranslateAnimation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(animDuration);
        setInAnimation(in);
        // Outgoing text slides from its place up by its own height.
        TranslateAnimation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(animDuration);
        setOutAnimation(out);
    }

    public void setTextStillTime(long time) {
        stillTime = time;
    }

    public void setTextList(List<String> titles) {
        textList.clear();
        if (titles != null) {
            textList.addAll(titles);
        }
        // Back to -1, so the next tick shows the first new string and a tap before that tick
        // reports nothing.
        currentId = -1;
    }

    public void startAutoScroll() {
        if (getChildCount() == 0) {
            setFactory(this);
        }
        // Removing the callback first keeps repeated start calls from running two timers.
        handler.removeCallbacks(next);
        handler.post(next);
    }

    public void stopAutoScroll() {
        handler.removeCallbacks(next);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping on detach ends the self-reposting runnable, which would otherwise stay queued
        // on the main looper.
        stopAutoScroll();
    }

    @Override
    public View makeView() {
        TextView t = new TextView(getContext());
        t.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        t.setMaxLines(1);
        t.setEllipsize(TextUtils.TruncateAt.END);
        t.setPadding(mPadding, mPadding, mPadding, mPadding);
        t.setTextColor(textColor);
        t.setTextSize(mTextSize);
        t.setClickable(true);
        t.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null && !textList.isEmpty() && currentId != -1) {
                    // The modulo keeps the reported index within the list's bounds.
                    itemClickListener.onItemClick(currentId % textList.size());
                }
            }
        });
        return t;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
