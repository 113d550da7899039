// Stand-in for co.lujun:androidtagview (TagContainerLayout): lays tags out in wrapping rows.
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list of strings as tags that wrap onto new rows. Each tag takes its colours from the
 * matching int[] of {fill, border, text, selected fill}; a tap reports the tag's position and text.
 */
public class TagContainerLayout extends ViewGroup {
    private final List<TagView> tags = new ArrayList<>();
    private TagView.OnTagClickListener listener;
    private Typeface typeface;
    private final int gap;

    public TagContainerLayout(Context context) {
        this(context, null);
    }

    public TagContainerLayout(Context context, AttributeSet attrs) {
        // In this stub the XML attributes go only to the base ViewGroup, unlike AndroidTagView,
        // which also reads its own styling attributes, such as spacing, colours and borders, from
        // them.
        super(context, attrs);
        gap = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnTagClickListener(TagView.OnTagClickListener listener) {
        this.listener = listener;
    }

    public void setTagTypeface(Typeface typeface) {
        this.typeface = typeface;
        for (TagView tag : tags) tag.setTypeface(typeface);
    }

    public void setTags(List<String> texts) {
        setTags(texts, null);
    }

    public void setTags(List<String> texts, List<int[]> colors) {
        removeAllViews();
        tags.clear();
        for (int i = 0; i < texts.size(); i++) {
            final int position = i;
            final TagView tag = new TagView(getContext(), texts.get(i));
            if (typeface != null) tag.setTypeface(typeface);
            if (colors != null && i < colors.size()) {
                int[] c = colors.get(i);
                // The border colour c[1] is ignored in this stub, unlike AndroidTagView, which
                // draws each tag's border in it.
                tag.setTagBackgroundColor(c[0]);
                tag.setTextColor(c[2]);
                tag.setTagSelectedBackgroundColor(c.length > 3 ? c[3] : c[0]);
            }
            tag.setOnClickListener(v -> {
                if (listener != null) listener.onTagClick(position, tag.getText().toString());
            });
            tag.setOnLongClickListener(v -> {
                if (listener != null) listener.onTagLongClick(position, tag.getText().toString());
                return true;
            });
            tags.add(tag);
            addView(tag);
        }
    }

    public TagView getTagView(int position) {
        return tags.get(position);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) maxWidth = Integer.MAX_VALUE;
        int x = 0, y = 0, rowHeight = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + gap;
            widest = Math.max(widest, x);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        int height = y + rowHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + h);
            x += w + gap;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
