/*
 * A banner built on a FrameLayout and a ViewPager, where a listener supplies one page view per
 * item and a row of dot indicators follows the selected page. In cycle mode the page list gets a
 * copy of the last item at the front and a copy of the first item at the end, so swiping wraps
 * around. onPageSelected maps a padding page back to its real page, and onPageScrollStateChanged
 * jumps there without animation once scrolling stops. Auto-advance runs through a Handler and a
 * Runnable that reschedule each other every delay milliseconds. setCycle must precede setData,
 * because setData builds the page list.
 */
package com.galsalor.lib_common.view.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.bean.IBean.IVideoBean;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 如果想要实现中间的完整 两边都有部分，可以设置宽度为 0.6
 * <p>
 * setPageMargin
 */
@Instrumented
public class LiveCycleViewPager extends FrameLayout implements ViewPager.OnPageChangeListener {

    private static final String TAG = "CycleViewPager";
    private ViewPager mViewPager;
    private ViewPagerAdapter mAdapter;
    private List<IVideoBean> infos;
    private LiveCycleViewListener mImageCycleViewListener;
    /**
     * WHEEL makes the handler advance a page and then reschedule. WHEEL_WAIT only reschedules.
     */
    private int WHEEL = 100;
    private int WHEEL_WAIT = 101;
    private Handler handler;
    private LinearLayout mIndicatorLayout;
    private TextView mTitle;
    private int mIndicatorSelected;
    private int mIndicatorUnselected;
    /**
     * Gap between pages in pixels. It is also subtracted from the left margin that setData
     * computes before the first draw.
     */
    private int pageMargin;
    /**
     * Fraction of the pager width each page takes, capped at 1 by setmPageWidth and returned by
     * the adapter's getPageWidth.
     */
    private float mPageWidth = 1.f;

    /**
     * 轮播条目图片点击监听
     */
    public interface LiveCycleViewListener {
        /**
         * 单击图片事件
         *
         * @param info
         * @param position
         */
        void onItemClick(IVideoBean info, int position, View imageView);

        /**
         * setData calls this once per page, so in cycle mode the first and last items are
         * requested twice, and each call fills its own entry in the page list.
         */
        View getView(IVideoBean info);
    }

    // 上下文
    private Context mContext;

    /**
     * 指示器小点
     */
    private ImageView[] mIndicators;

    /**
     * Pages in pager order. In cycle mode, index 0 holds the last item and the final index holds
     * the first item, with the real items at 1..n.
     */
    private List<View> mViews = new ArrayList<>();
    /**
     * 是否正在滑动
     */
    private boolean isScrolling = false;

    /**
     * 是否循环
     */
    private boolean isCycle = true;
    /**
     * 是否轮播
     */
    private boolean isWheel = true;

    /**
     * 是否展示标题
     */

    private boolean isShowTitle = false;

    /**
     * 轮播间隔时间
     */

    private int delay = 4000;
    private int type;
    /**
     * 当前位置
     */
    private int mCurrentPosition = 0;

    /**
     * 释放时间
     */
    private long releaseTime = 0;

    public void setType(int type) {
        this.type = type;
    }

    public LiveCycleViewPager(Context context) {
        this(context, null);
    }

    public LiveCycleViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveCycleViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        XMLParseInstrumentation.inflate(inflater, R.layout.layout_live_cycle_view, this, true);
        mViewPager = findViewById(R.id.cycle_view_pager);
        mTitle = findViewById(R.id.cycle_title);
        mIndicatorLayout = findViewById(R.id.cycle_indicator);
        // On WHEEL, the handler moves to the next page unless the user is dragging, records the
        // time and re-posts the runnable. On WHEEL_WAIT, it only re-posts. removeCallbacks runs
        // first, so only one run stays pending. Both cases do nothing when there are no pages.
        handler = new Handler() {
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == WHEEL && mViews.size() > 0) {
                    if (!isScrolling) {
                        int max = mViews.size();
                        // With 3 items in cycle mode there are 5 pages. From page 3 the next page
                        // is 4 (the copy of the first item), and onPageScrollStateChanged then
                        // jumps back to page 1.
                        int item = (mCurrentPosition + 1) % max;
                        mViewPager.setCurrentItem(item, true);
                    }
                    releaseTime = System.currentTimeMillis();
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, delay);
                } else if (msg.what == WHEEL_WAIT && mViews.size() > 0) {
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, delay);
                }
            }
        };
    }

    /**
     * 设置指示器的gravity属性：Gravity.LEFT　Gravity.RIGHT Gravity.CENTER
     *
     * @param gravity
     */
    public void setGravity(int gravity) {
        mIndicatorLayout.setGravity(gravity);
    }

    public void setIndicators(int mIndicatorSelected, int mIndicatorUnselected) {
        this.mIndicatorSelected = mIndicatorSelected;
        this.mIndicatorUnselected = mIndicatorUnselected;
    }


    /**
     * 是否显示指示指示器
     *
     * @param enable
     */
    public void setIsIndicators(boolean enable) {
        if (mIndicatorLayout != null) {
            mIndicatorLayout.setVisibility(enable ? VISIBLE : GONE);
        }

    }


    /**
     * 设置轮播图轮播、指示器、点击监听
     *
     * @param clickListener
     */
    public void setData(List<IVideoBean> infos, LiveCycleViewListener clickListener) {
        setData(infos, clickListener, 0);
    }

    /**
     * 设置展示View比例，最大1.0
     *
     * @param pageWidth
     */
    public void setmPageWidth(float pageWidth) {
        // Values above 1 are clamped to 1; smaller values are kept as given, with no lower bound.
        this.mPageWidth = pageWidth;
        if (pageWidth > 1) {
            this.mPageWidth = 1;
        }
    }

    public void setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
        if (mViewPager != null) {
            mViewPager.setPageMargin(pageMargin);
        }
    }

    /**
     * 设置轮播图轮播、指示器、点击监听、起始位置
     *
     * @param clickListener
     */
    public void setData(List<IVideoBean> infos, LiveCycleViewListener clickListener, int mCurrentPosition) {

        mImageCycleViewListener = clickListener;
        // Null or empty data hides the whole view and leaves earlier pages, the adapter and any
        // timers as they were.
        if (infos == null || infos.size() == 0) {
            setVisibility(View.GONE);
            return;
        }

        // The listener is assigned above because getView delegates to it.
        mViews.clear();
        this.infos = infos;

        if (isCycle) {
            //添加首View
            mViews.add(getView(mContext, infos.get(infos.size() - 1)));
            for (int i = 0; i < this.infos.size(); i++) {
                mViews.add(getView(mContext, this.infos.get(i)));
            }
            //添加尾View
            mViews.add(getView(mContext, this.infos.get(0)));
        } else {
            for (int i = 0; i < this.infos.size(); i++) {
                mViews.add(getView(mContext, this.infos.get(i)));
            }
        }

        if (mViews != null && mViews.size() != 0) {

            int counts;
            if (isCycle) {
                // 去掉首尾两个循环用的View
                counts = mViews.size() - 2;
            } else {
                counts = mViews.size();
            }
            // There is one dot per real item, with padding pages excluded; for example, 3 items in
            // cycle mode give 5 pages and 3 dots. Dots start 5dp square with 2.5dp side margins,
            // and setIndicator then resizes them to their drawable's minimum size.
            mIndicators = new ImageView[counts];
            mIndicatorLayout.removeAllViews();
            for (int i = 0; i < mIndicators.length; i++) {
                mIndicators[i] = new ImageView(mContext);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtil.dip2px(getContext(), 5), DensityUtil.dip2px(getContext(), 5));
                layoutParams.setMargins(DensityUtil.dip2px(getContext(), 2.5f), 0, DensityUtil.dip2px(getContext(), 2.5f), 0);
                mIndicators[i].setLayoutParams(layoutParams);
                mIndicatorLayout.addView(mIndicators[i]);
            }

            mAdapter = new ViewPagerAdapter();

            mViewPager.setOffscreenPageLimit(3);
            // This single-listener setter replaces any listener set earlier.
            mViewPager.setOnPageChangeListener(this);
            mViewPager.setAdapter(mAdapter);

            // The start position is checked against the item count, not the page count.
            if (mCurrentPosition < 0 || mCurrentPosition >= infos.size()) {
                mCurrentPosition = 0;
            }

            // The dot takes the item index before the shift for the leading copy. For example,
            // start 2 selects dot 2 and page 3.
            setIndicator(mCurrentPosition);
            if (isCycle) {
                mCurrentPosition += 1;
            }

            this.mCurrentPosition = mCurrentPosition;
            mViewPager.setCurrentItem(mCurrentPosition);

            if (isCycle && isWheel) {
                setWheel(true);
            }

            // This runs once, before the first draw after layout, and removes itself. offset =
            // screen width × (1 − page width) − margin; for example, 1080 px, 0.6 and 20 gives a
            // left margin of 412. The cast requires the pager's parent in the inflated layout to
            // be a RelativeLayout.
            mViewPager.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    mViewPager.getViewTreeObserver().removeOnPreDrawListener(this);
                    float offset = ScreenUtil.getScreenWidth(mContext) * (1 - mPageWidth) - pageMargin;
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mViewPager.getLayoutParams();
                    layoutParams.leftMargin = (int) offset;
                    mViewPager.setLayoutParams(layoutParams);
                    return true;
                }
            });

        } else {
            setVisibility(View.GONE);

        }

    }

    /**
     * Delegates to the listener, which setData assigns before building pages.
     */
    private View getView(Context context, IVideoBean info) {
        return mImageCycleViewListener.getView(info);
    }

    /**
     * 设置当前小点
     *
     * @param selectedPosition
     */
    private void setIndicator(int selectedPosition) {
        // selectedPosition is an item index, so the title is read straight from infos.
        if (isShowTitle) {
            setText(mTitle, infos.get(selectedPosition).getTitle());
        }
        try {
            // Every dot first gets the unselected drawable and its minimum size, and then only the
            // selected dot is overwritten; the bounds check skips an out-of-range index. If
            // setIndicators was never called, both ids are 0, the resource lookup throws, and the
            // dots stay unchanged apart from the log line.
            for (int j = 0; j < mIndicators.length; j++) {

                ViewGroup.LayoutParams layoutParams = mIndicators[j].getLayoutParams();
                layoutParams.width = getResources().getDrawable(mIndicatorUnselected).getMinimumWidth();
                layoutParams.height = getResources().getDrawable(mIndicatorUnselected).getMinimumHeight();
                mIndicators[j].setLayoutParams(layoutParams);

                mIndicators[j].setBackgroundResource(mIndicatorUnselected);
            }
            if (mIndicators.length > selectedPosition) {
                ViewGroup.LayoutParams layoutParams = mIndicators[selectedPosition].getLayoutParams();
                layoutParams.width = getResources().getDrawable(mIndicatorSelected).getMinimumWidth();
                layoutParams.height = getResources().getDrawable(mIndicatorSelected).getMinimumHeight();
                mIndicators[selectedPosition].setLayoutParams(layoutParams);

                mIndicators[selectedPosition].setBackgroundResource(mIndicatorSelected);
            }
        } catch (Exception e) {
            Log.i(TAG, "指示器路径不正确");
        }


    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int selectedPos) {
        MethodInfo.onPageSelectedEnter(selectedPos, LiveCycleViewPager.class);
        // max is the last page index. With 3 items, the pages are 0..4: page 0 maps to 3, page 4
        // maps to 1, and the dot index is one less. The jump itself happens when scrolling goes
        // idle. Outside cycle mode, the page index equals the item index.
        int max = mViews.size() - 1;
        mCurrentPosition = selectedPos;
        if (isCycle) {
            if (selectedPos == 0) {
                mCurrentPosition = max - 1;
            } else if (selectedPos == max) {
                mCurrentPosition = 1;
            }
            selectedPos = mCurrentPosition - 1;
        }
        setIndicator(selectedPos);
        MethodInfo.onPageSelectedEnd();
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
        // State 1 is dragging and 0 is idle. On idle, the pager snaps without animation to
        // mCurrentPosition, leaving any padding page, and the hold-off timer restarts. State 2
        // (settling) only clears isScrolling.
        if (arg0 == 1) {
            isScrolling = true;
            return;
        } else if (arg0 == 0) {
            releaseTime = System.currentTimeMillis();
            mViewPager.setCurrentItem(mCurrentPosition, false);
        }
        isScrolling = false;
    }

    /**
     * banner item适配器
     */
    private class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mViews.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view stays in mViews, so instantiateItem can add the same instance again later.
            container.removeView((View) object);
        }

        @Override
        public float getPageWidth(int position) {
            return mPageWidth;
        }

        @Override
        public View instantiateItem(ViewGroup container, final int position) {
            final View view = mViews.get(position);
            if (mImageCycleViewListener != null) {
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodInfo.onClickEventEnter(v, LiveCycleViewPager.class);
                        int itemIndex;
                        // In cycle mode, the clicked item index is the pager position minus the
                        // leading copy, wrapped to the item count. With a single item, the
                        // position is used as is.
                        if (infos.size() > 1 && isCycle) {
                            // With 3 items, page 1 gives (0+3)%3=0, page 4 gives 6%3=0 and page 0
                            // gives 2. With one item in cycle mode there are 3 pages; positions 1
                            // and 2 then reach the check below and become 0.
                            itemIndex = (position - 1 + infos.size()) % infos.size();
                        } else {
                            itemIndex = position;
                        }
                        if (itemIndex >= infos.size()) {
                            itemIndex = 0;
                        }
                        mImageCycleViewListener.onItemClick(infos.get(itemIndex), itemIndex, v);
                        MethodInfo.onClickEventEnd();
                    }
                });
            }
            container.addView(view);
            return view;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes refreshData's notifyDataSetChanged destroy and re-create every
            // page.
            return POSITION_NONE;
        }
    }

    /**
     * The runnable advances only if more than delay−500 ms have passed since releaseTime. For
     * example, with the default 4000, a swipe that ended 2000 ms ago gives WHEEL_WAIT and another
     * full delay. When isWheel is false it sends nothing, which ends the loop.
     */
    final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (mContext != null) {
                if (isWheel) {
                    long now = System.currentTimeMillis();
                    //这里避免滑动后马上轮播
                    if (now - releaseTime > delay - 500) {
                        handler.sendEmptyMessage(WHEEL);
                    } else {
                        handler.sendEmptyMessage(WHEEL_WAIT);
                    }

                }
            }

        }
    };

    /**
     * A null text or a null view leaves the TextView untouched.
     */
    public static void setText(TextView textView, String text) {
        if (text != null && textView != null) {
            textView.setText(text);
        }
    }

    /**
     * The number is shown as its decimal string.
     */
    public static void setText(TextView textView, int text) {
        if (textView != null) {
            setText(textView, text + "");
        }
    }

    /**
     * 设置是否循环
     *
     * @param isCycle
     */
    public void setCycle(boolean isCycle) {
        // setData and onPageSelected read this flag. Changing it after setData leaves pages built
        // for the old mode while the position mapping follows the new one.
        this.isCycle = isCycle;
    }

    public boolean isCycle() {
        return this.isCycle;
    }

    /**
     * 设置是否轮播
     *
     * @param isWheel
     */
    public void setWheel(boolean isWheel) {
        // Turning this on forces cycle mode and posts one run. Turning it off removes nothing, but
        // the runnable then stops rescheduling.
        this.isWheel = isWheel;
        if (isWheel) {
            isCycle = true;
            handler.postDelayed(runnable, delay);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Pending runs are cleared first, so only one auto-advance chain exists after reattaching.
        if (isWheel && isCycle && mViews.size() > 0) {
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, delay);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A null token removes every pending runnable and message on this handler.
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    public void refreshData() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取是否轮播机
     *
     * @return
     */
    public boolean isWheel() {
        return isWheel;
    }

    /**
     * 设置轮播间隔时间
     *
     * @param delay
     */
    public void setDelay(int delay) {
        // The new value applies from the next rescheduling on, and it also sets the 500 ms
        // hold-off window in the runnable.
        this.delay = delay;
    }


    public boolean isShowTitle() {
        return isShowTitle;
    }

    public void setShowTitle(boolean showTitle) {
        isShowTitle = showTitle;
    }

}
