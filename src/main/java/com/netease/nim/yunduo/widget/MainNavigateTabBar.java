/*
 * Builds each tab's views in code and keeps one ViewHolder per tab, indexed in the order tabs are
 * added. Selecting a tab goes through select, which recolours every tab and then swaps fragments
 * in a single transaction. A tab is selected by a click, by setCurrentSelectedTab, or by being the
 * restore target in addTab. Each tab's fragment is created by reflection the first time its tab is
 * shown. setFrameLayoutId and onRestoreInstanceState must be called before addTab, because addTab
 * selects a tab right away; otherwise only the look changes or tab 0 is chosen.
 */
package com.netease.nim.yunduo.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom tab bar of the main screen: each tab (icon, selected icon, title) shows its fragment in
 * the container given by setFrameLayoutId, hiding the others; a badge shows a count on a tab.
 */
public class MainNavigateTabBar extends LinearLayout implements View.OnClickListener {

    /**
     * Bundle key under which the selected tab index is saved and read back.
     */
    private static final String KEY_CURRENT_TAG = "MainNavigateTabBar_current";

    private final List<ViewHolder> mViewHolderList = new ArrayList<>();
    private OnTabSelectedListener mTabSelectListener;
    private Context mContext;
    private int mMainContentLayoutId;
    private int mNormalTextColor = 0xFF666666;
    private int mSelectedTextColor = 0xFF1677FF;
    /**
     * Stays -1 until the first tab is added and selected.
     */
    private int mCurrentSelectedTab = -1;
    /**
     * Index to select while tabs are being added after a restore; -1 means select tab 0.
     */
    private int mRestoreTab = -1;

    public MainNavigateTabBar(Context context) {
        this(context, null);
    }

    public MainNavigateTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mContext = context;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    public void setFrameLayoutId(int frameLayoutId) {
        mMainContentLayoutId = frameLayoutId;
    }

    public void setTabTextColor(int color) {
        mNormalTextColor = color;
    }

    public void setSelectedTabTextColor(int color) {
        mSelectedTextColor = color;
    }

    public void setTabSelectListener(OnTabSelectedListener tabSelectListener) {
        mTabSelectListener = tabSelectListener;
    }

    /** Adds a tab for the fragment class; the first tab added is selected. */
    public void addTab(Class<?> frameLayoutClass, TabParam tabParam) {
        Context context = getContext();
        FrameLayout tab = new FrameLayout(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(VERTICAL);
        content.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(context);
        int size = dp(24);
        content.addView(icon, new LinearLayout.LayoutParams(size, size));
        TextView title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        if (tabParam.titleStringRes != 0) {
            title.setText(tabParam.titleStringRes);
        } else if (tabParam.title != null) {
            title.setText(tabParam.title);
        }
        content.addView(title);
        tab.addView(content, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        BadgeView badge = new BadgeView(context);
        FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        // Shifted 18dp right of centre so the badge sits over the upper right of the 24dp icon.
        badgeParams.leftMargin = dp(18);
        badge.setVisibility(GONE);
        tab.addView(badge, badgeParams);

        ViewHolder holder = new ViewHolder();
        holder.tabIndex = mViewHolderList.size();
        holder.fragmentClass = frameLayoutClass;
        // Class name plus index keeps tags unique even for two tabs with the same fragment class.
        // It also lets findFragmentByTag find a fragment the FragmentManager restored after the
        // activity was recreated.
        holder.tag = frameLayoutClass.getName() + "#" + holder.tabIndex;
        holder.pageParam = tabParam;
        holder.tabIcon = icon;
        holder.tabTitle = title;
        holder.badgeView = badge;
        tab.setTag(holder);
        tab.setOnClickListener(this);
        mViewHolderList.add(holder);
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));

        // Example: with mRestoreTab 2, tabs 0 and 1 are drawn unselected and tab 2 is selected as
        // it is added; without a restore, tab 0 is selected at once.
        int restore = mRestoreTab >= 0 ? mRestoreTab : 0;
        if (holder.tabIndex == restore) {
            select(holder);
        } else {
            holder.setSelected(false, mNormalTextColor, mSelectedTextColor);
        }
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        // Only tab frames carry a ViewHolder tag; the listener is notified even when the tab was
        // already selected.
        if (tag instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) tag;
            select(holder);
            if (mTabSelectListener != null) {
                mTabSelectListener.onTabSelected(holder);
            }
        }
    }

    public void setCurrentSelectedTab(int index) {
        if (index >= 0 && index < mViewHolderList.size()) {
            ViewHolder holder = mViewHolderList.get(index);
            select(holder);
            if (mTabSelectListener != null) {
                mTabSelectListener.onTabSelected(holder);
            }
        }
    }

    public int getCurrentSelectedTab() {
        return mCurrentSelectedTab;
    }

    private void select(ViewHolder holder) {
        for (ViewHolder h : mViewHolderList) {
            h.setSelected(h == holder, mNormalTextColor, mSelectedTextColor);
        }
        mCurrentSelectedTab = holder.tabIndex;
        showFragment(holder);
    }

    private void showFragment(ViewHolder holder) {
        // Without a FragmentActivity context or a container id, only the tabs' look changes.
        if (!(mContext instanceof FragmentActivity) || mMainContentLayoutId == 0) {
            return;
        }
        FragmentManager manager = ((FragmentActivity) mContext).getSupportFragmentManager();
        // Committing after the state is saved would throw, so the fragment switch is skipped; the
        // index and colours are already updated at this point.
        if (manager.isStateSaved()) {
            return;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        for (ViewHolder h : mViewHolderList) {
            Fragment f = manager.findFragmentByTag(h.tag);
            // Other tabs' visible fragments are hidden, not removed, so their state survives
            // switching back.
            if (f != null && h != holder && !f.isHidden()) {
                transaction.hide(f);
            }
        }
        Fragment fragment = manager.findFragmentByTag(holder.tag);
        if (fragment == null) {
            try {
                // Needs an accessible no-argument constructor; any failure here becomes an
                // IllegalStateException naming the class.
                fragment = (Fragment) holder.fragmentClass.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("cannot create tab fragment " + holder.fragmentClass, e);
            }
            transaction.add(mMainContentLayoutId, fragment, holder.tag);
        } else {
            transaction.show(fragment);
        }
        transaction.commit();
    }

    /** Shows the count on a tab's badge; 0 or less hides it. */
    public void showBadgeCount(int index, int number) {
        if (index >= 0 && index < mViewHolderList.size()) {
            mViewHolderList.get(index).badgeView.setBadgeCount(number);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        // Pairs with onRestoreInstanceState, which must run before the tabs are added again so
        // that addTab reselects this index.
        outState.putInt(KEY_CURRENT_TAG, mCurrentSelectedTab);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mRestoreTab = savedInstanceState.getInt(KEY_CURRENT_TAG, -1);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(ViewHolder holder);
    }

    public static class ViewHolder {
        public String tag;
        public TabParam pageParam;
        public ImageView tabIcon;
        public TextView tabTitle;
        public BadgeView badgeView;
        public Class<?> fragmentClass;
        public int tabIndex;

        /**
         * Only swaps the icon resource and the title colour; showFragment handles the fragment.
         */
        void setSelected(boolean selected, int normalColor, int selectedColor) {
            tabIcon.setImageResource(selected ? pageParam.iconSelectedResId : pageParam.iconResId);
            tabTitle.setTextColor(selected ? selectedColor : normalColor);
        }
    }

    public static class TabParam {
        public int iconResId;
        public int iconSelectedResId;
        public int titleStringRes;
        public String title;

        public TabParam(int iconResId, int iconSelectedResId, String title) {
            this.iconResId = iconResId;
            this.iconSelectedResId = iconSelectedResId;
            this.title = title;
        }

        public TabParam(int iconResId, int iconSelectedResId, int titleStringRes) {
            this.iconResId = iconResId;
            this.iconSelectedResId = iconSelectedResId;
            this.titleStringRes = titleStringRes;
        }
    }
}
