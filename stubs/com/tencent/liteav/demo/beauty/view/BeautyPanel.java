// Stand-in for the LiteAV demo beauty module's BeautyPanel (demo source, not published).
package com.tencent.liteav.demo.beauty.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.demo.beauty.model.BeautyInfo;
import com.tencent.liteav.demo.beauty.model.ItemInfo;
import com.tencent.liteav.demo.beauty.model.TabInfo;

/**
 * A panel of sliders (0-9) for the beauty, whiteness and ruddy levels of the camera picture,
 * applied at once through the live room's beauty manager, and a close button.
 */
public class BeautyPanel extends LinearLayout {

    public interface OnBeautyListener {
        boolean onClose();

        boolean onClick(TabInfo tabInfo, int tabPosition, ItemInfo itemInfo, int itemPosition);

        boolean onLevelChanged(TabInfo tabInfo, int tabPosition, ItemInfo itemInfo, int itemPosition, int beautyLevel);

        void onTabChange(TabInfo tabInfo, int tabPosition);
    }

    private static final String[] NAMES = {"美颜", "美白", "红润"};
    private final TabInfo tab = new TabInfo("美颜");
    private TXBeautyManager mBeautyManager;
    private OnBeautyListener mListener;
    private BeautyInfo mBeautyInfo;

    public BeautyPanel(Context context) {
        this(context, null);
    }

    public BeautyPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBeautyInfo(getDefaultBeautyInfo());
    }

    public void setBeautyManager(TXBeautyManager manager) {
        mBeautyManager = manager;
    }

    public void setOnBeautyListener(OnBeautyListener listener) {
        mListener = listener;
    }

    public BeautyInfo getDefaultBeautyInfo() {
        BeautyInfo info = new BeautyInfo();
        info.getItems().add(new ItemInfo(NAMES[0], 4));
        info.getItems().add(new ItemInfo(NAMES[1], 1));
        info.getItems().add(new ItemInfo(NAMES[2], 0));
        return info;
    }

    public void setBeautyInfo(BeautyInfo info) {
        mBeautyInfo = info;
        removeAllViews();
        try {
            setBackgroundColor(Color.parseColor(info.getBeautyBg()));
        } catch (IllegalArgumentException ignored) {
        }
        for (int i = 0; i < info.getItems().size(); i++) {
            final int position = i;
            final ItemInfo item = info.getItems().get(i);
            TextView label = new TextView(getContext());
            label.setTextColor(Color.WHITE);
            label.setText(item.getName());
            addView(label);
            SeekBar bar = new SeekBar(getContext());
            bar.setMax(9);
            bar.setProgress(item.getLevel());
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    item.setLevel(progress);
                    if (mListener != null && mListener.onLevelChanged(tab, 0, item, position, progress)) {
                        return;
                    }
                    apply(position, progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            addView(bar);
        }
        Button close = new Button(getContext());
        close.setText("关闭");
        close.setOnClickListener(v -> {
            if (mListener == null || !mListener.onClose()) {
                setVisibility(GONE);
            }
        });
        addView(close);
    }

    private void apply(int position, int level) {
        if (mBeautyManager == null) {
            return;
        }
        if (position == 0) {
            mBeautyManager.setBeautyLevel(level);
        } else if (position == 1) {
            mBeautyManager.setWhitenessLevel(level);
        } else {
            mBeautyManager.setRuddyLevel(level);
        }
    }
}
