// Stand-in for the Banner 2.x library (youth5201314/banner, package renamed to com.youth.banner2): the banner view.
package com.youth.banner2;

import android.content.Context;
import android.graphics.Outline;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.youth.banner2.adapter.BannerAdapter;
import com.youth.banner2.indicator.Indicator;
import com.youth.banner2.listener.OnBannerListener;
import com.youth.banner2.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a BannerAdapter in a ViewPager2, optionally turning by themselves every loopTime ms
 * (isAutoLoop), with neighbours peeking in at the sides (setBannerGalleryEffect), rounded corners
 * and an indicator kept in step with the current page. Setters return the banner for chaining.
 */
public class Banner<T, BA extends BannerAdapter> extends FrameLayout {

    private final ViewPager2 viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnPageChangeListener> pageListeners = new ArrayList<>();
    private BA adapter;
    private Indicator indicator;
    private boolean autoLoop = true;
    private long loopTime = 3000;
    private int startPosition;
    private boolean started;

    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            int count = getRealCount();
            if (autoLoop && started && count > 1) {
                // With count 4 the pages go 0, 1, 2, 3 and then scroll back across all of them to
                // 0. With infinite loop on, Banner 2.x pads the adapter with an extra page at each
                // end and keeps scrolling forward.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
                handler.postDelayed(this, loopTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                for (OnPageChangeListener l : pageListeners) {
                    l.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.onPageChanged(getRealCount(), position);
                }
                for (OnPageChangeListener l : pageListeners) {
                    l.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (OnPageChangeListener l : pageListeners) {
                    l.onPageScrollStateChanged(state);
                }
            }
        });
    }

    private int getRealCount() {
        return adapter == null ? 0 : adapter.getRealCount();
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The pages; the looping flag is accepted for compatibility, pages turn over at the end. */
    public Banner setAdapter(BA adapter, boolean isInfiniteLoop) {
        // isInfiniteLoop is ignored here and the adapter holds only the real pages. In Banner 2.x,
        // true (its default) makes the adapter report two extra pages so the looping is seamless.
        this.adapter = adapter;
        viewPager.setAdapter(adapter);
        if (startPosition > 0 && startPosition < getRealCount()) {
            viewPager.setCurrentItem(startPosition, false);
        }
        if (indicator != null) {
            indicator.onPageChanged(getRealCount(), viewPager.getCurrentItem());
        }
        return this;
    }

    public Banner setDatas(List<T> datas) {
        if (adapter != null) {
            adapter.setDatas(datas);
            if (indicator != null) {
                indicator.onPageChanged(getRealCount(), viewPager.getCurrentItem());
            }
        }
        return this;
    }

    public Banner setStartPosition(int startPosition) {
        this.startPosition = startPosition;
        return this;
    }

    public Banner setCurrentItem(int position, boolean smoothScroll) {
        viewPager.setCurrentItem(position, smoothScroll);
        return this;
    }

    public Banner isAutoLoop(boolean autoLoop) {
        this.autoLoop = autoLoop;
        return this;
    }

    public Banner setLoopTime(long loopTime) {
        this.loopTime = loopTime;
        return this;
    }

    /** Side pages peek in by the given widths (dp) with pageMargin (dp) between pages, scaled. */
    public Banner setBannerGalleryEffect(int leftItemWidth, int rightItemWidth, int pageMargin, float scale) {
        View child = viewPager.getChildAt(0);
        if (child instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) child;
            recyclerView.setPadding(dp(leftItemWidth + pageMargin), 0, dp(rightItemWidth + pageMargin), 0);
            recyclerView.setClipToPadding(false);
        }
        final int margin = dp(pageMargin);
        viewPager.setPageTransformer((page, position) -> {
            new MarginPageTransformer(margin).transformPage(page, position);
            float s = scale + (1 - scale) * (1 - Math.min(1f, Math.abs(position)));
            page.setScaleY(s);
        });
        return this;
    }

    public Banner setBannerRound(float radius) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(radius > 0);
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener<T> listener) {
        if (adapter != null) {
            adapter.setOnBannerListener(listener);
        }
        return this;
    }

    public Banner addOnPageChangeListener(OnPageChangeListener listener) {
        pageListeners.add(listener);
        return this;
    }

    /** Starts on the owner's start, stops on its stop, lets go on its destroy. */
    public Banner addBannerLifecycleObserver(LifecycleOwner owner) {
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_START) {
                start();
            } else if (event == Lifecycle.Event.ON_STOP) {
                stop();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                destroy();
            }
        });
        return this;
    }

    /** The indicator follows the pages; with attachToBanner it is placed over the banner's bottom. */
    public Banner setIndicator(Indicator indicator, boolean attachToBanner) {
        this.indicator = indicator;
        if (attachToBanner) {
            View view = indicator.getIndicatorView();
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL);
            lp.bottomMargin = dp(10);
            addView(view, lp);
        }
        indicator.onPageChanged(getRealCount(), viewPager.getCurrentItem());
        return this;
    }

    public Banner setIndicatorNormalColorRes(int colorRes) {
        if (indicator != null) indicator.setNormalColor(getResources().getColor(colorRes));
        return this;
    }

    public Banner setIndicatorSelectedColorRes(int colorRes) {
        if (indicator != null) indicator.setSelectedColor(getResources().getColor(colorRes));
        return this;
    }

    public Banner setIndicatorSpace(int space) {
        if (indicator != null) indicator.setIndicatorSpace(space);
        return this;
    }

    public Banner setIndicatorNormalWidth(int width) {
        if (indicator != null) indicator.setNormalWidth(width);
        return this;
    }

    public Banner setIndicatorSelectedWidth(int width) {
        if (indicator != null) indicator.setSelectedWidth(width);
        return this;
    }

    public Banner setIndicatorHeight(int height) {
        if (indicator != null) indicator.setIndicatorHeight(height);
        return this;
    }

    public Banner setIndicatorRadius(int radius) {
        if (indicator != null) indicator.setRadius(radius);
        return this;
    }

    /**
     * This stub keeps looping while the user touches or drags the pager. Banner 2.x stops the loop
     * on touch down and starts it again on release.
     */
    public void start() {
        started = true;
        handler.removeCallbacks(loopTask);
        if (autoLoop) {
            handler.postDelayed(loopTask, loopTime);
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(loopTask);
    }

    public void destroy() {
        stop();
        pageListeners.clear();
    }
}
