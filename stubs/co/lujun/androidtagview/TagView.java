// Stand-in for co.lujun:androidtagview (TagView): one tag of a TagContainerLayout.
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A tag: its text on a rounded fill. The fill colour swaps to the selected colour while pressed.
 */
public class TagView extends TextView {
    private int backgroundColor;
    private int selectedBackgroundColor;
    private final GradientDrawable fill = new GradientDrawable();

    public TagView(Context context, String text) {
        super(context);
        setText(text);
        setGravity(Gravity.CENTER);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad / 2, pad, pad / 2);
        fill.setCornerRadius(pad * 2);
        setBackground(fill);
    }

    public void setTagBackgroundColor(int color) {
        backgroundColor = color;
        if (getBackground() == fill) fill.setColor(color);
    }

    public void setTagSelectedBackgroundColor(int color) {
        selectedBackgroundColor = color;
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        if (getBackground() == fill) fill.setColor(pressed ? selectedBackgroundColor : backgroundColor);
    }

    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        /**
         * Neither this method nor onTagCrossClick is ever called in this stub, which has no
         * dragging and no cross button; AndroidTagView calls them when those features are enabled.
         */
        void onSelectedTagDrag(int position, String text);

        void onTagCrossClick(int position);
    }
}
