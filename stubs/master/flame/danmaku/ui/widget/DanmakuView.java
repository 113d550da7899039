// Stand-in for DanmakuFlameMaster's DanmakuView (not served).
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import master.flame.danmaku.controller.IDanmakuView;

/**
 * Lets each added text run from right to left across one of a few lines, then drops it.
 */
public class DanmakuView extends View implements IDanmakuView {
    private static final long DURATION_MS = 6000;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Item> items = new ArrayList<>();
    private boolean running;
    private int nextLine;
    private long pausedAt;

    private static class Item {
        final CharSequence text;
        long start;
        final int line;

        Item(CharSequence text, long start, int line) {
            this.text = text;
            this.start = start;
            this.line = line;
        }
    }

    public DanmakuView(Context context) {
        this(context, null);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setShadowLayer(2, 1, 1, Color.BLACK);
    }

    @Override
    public void start() {
        // No prepare step is needed before drawing; DanmakuFlameMaster needs prepare(parser,
        // context) before start, and its addDanmaku takes a BaseDanmaku, not text.
        running = true;
        invalidate();
    }

    @Override
    public synchronized void addDanmaku(CharSequence text) {
        items.add(new Item(text, System.currentTimeMillis(), nextLine));
        nextLine = (nextLine + 1) % 4;
        postInvalidate();
    }

    @Override
    public void pause() {
        running = false;
        pausedAt = System.currentTimeMillis();
    }

    @Override
    public synchronized void resume() {
        if (!running && pausedAt > 0) {
            long paused = System.currentTimeMillis() - pausedAt;
            for (Item i : items) {
                i.start += paused;
            }
        }
        running = true;
        invalidate();
    }

    @Override
    public synchronized void release() {
        running = false;
        items.clear();
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!running) {
            return;
        }
        long now = System.currentTimeMillis();
        float lineHeight = paint.getTextSize() * 1.5f;
        Iterator<Item> it = items.iterator();
        while (it.hasNext()) {
            Item i = it.next();
            float textWidth = paint.measureText(i.text, 0, i.text.length());
            float progress = (now - i.start) / (float) DURATION_MS;
            if (progress > 1f) {
                it.remove();
                continue;
            }
            float x = getWidth() - progress * (getWidth() + textWidth);
            canvas.drawText(i.text, 0, i.text.length(), x, lineHeight * (i.line + 1), paint);
        }
        if (!items.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }
}
