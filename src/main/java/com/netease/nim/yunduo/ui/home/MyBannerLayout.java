/*
 * Lays out a list of items as horizontal ViewPager pages, each a GridView of up to pageSize items,
 * with a row of dots marking the current page. Callers pass data to setmDatas, which rebuilds
 * every page through onCreateView and then the dots through setOvalLayout. Subclasses supply each
 * page's grid adapter through getLayoutAdapter. curIndex is shared by page building and the
 * page-change listener, which uses it to find the dot to restore before highlighting the new one.
 */
package com.netease.nim.yunduo.ui.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.home.adapter.ViewPagerAdapter;
import com.netease.nim.yunduo.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public abstract class MyBannerLayout<T> extends RelativeLayout {
    private final String TAG = "IndexFragment";

    private LayoutInflater inflater;
    private Context context;
    ViewPager mPager;
    LinearLayout mLlDot;
    /**
     * Starts as an empty list, so onCreateView yields zero pages if it runs before setmDatas.
     * setmDatas replaces this reference rather than copying the list.
     */
    private List<T> mDatas;
    private int pageCount;
    /**
     * Items per grid page. With 3, seven items give three pages holding 3, 3 and 1 items.
     */
    private int pageSize = 3;//默认一页显示3个

    private List<View> mPagerList;//页面集合

    /**
     * Index of the page whose dot is drawn as selected. It is reset to 0 on every rebuild and
     * updated in onPageSelected.
     */
    private int curIndex = 0;//当前页面

    public MyBannerLayout(Context context) {
        this(context, null);
    }

    public MyBannerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyBannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        // Inflates the banner layout into this view itself, so the pager and the dot row are
        // looked up among its children.
        View view = XMLParseInstrumentation.inflate(context, R.layout.layout_mybanner, this);
        inflater = LayoutInflater.from(context);
        mDatas = new ArrayList<>();
        mPager = (ViewPager) view.findViewById(R.id.vp_mybanner_banner_container);
        mLlDot = (LinearLayout) view.findViewById(R.id.ll_mybanner_dot_container);
    }

    /**
     * 具体创建view的方法
     */
    public void onCreateView() {
        // Rounds up, so 7 items / 3 = 2.33 becomes 3 pages. An empty list gives 0 pages and an
        // empty pager.
        pageCount = (int) (Math.ceil(mDatas.size() * 1.0 / pageSize));
        mPagerList = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            GridView gridView = (GridView) XMLParseInstrumentation.inflate(inflater, R.layout.grv_layout, mPager, false);
            //数据分配
            List<T> _list = new ArrayList<>();
            for (int j = 0; j < pageSize; j++) {
                // Page i covers positions i*pageSize through i*pageSize+pageSize-1. The last page
                // may be short, which is why the bound check is needed.
                int pos = j + i * pageSize;
                if (pos < mDatas.size()) {
                    _list.add(mDatas.get(pos));
                }
            }
            // The adapter gets the whole list plus the page index and the page size, so the
            // subclass must pick out that page's slice itself.
            BaseAdapter gridviewAdapter = getLayoutAdapter(mDatas, i, pageSize);
            gridView.setAdapter(gridviewAdapter);
            mPagerList.add(gridView);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, final int position,
                                        long id) {
                    int pos = position + curIndex * pageSize;
                }
            });
        }
        // Reset before the dots are drawn, so the listener starts from the first dot, which is the
        // one marked selected below.
        curIndex = 0;
        mPager.setAdapter(new ViewPagerAdapter(mPagerList));
        setOvalLayout();
    }

    /**
     * 初始化小圆点
     */
    public void setOvalLayout() {
        // Old dots are removed first, so each setmDatas call leaves exactly pageCount dots.
        mLlDot.removeAllViews();
        for (int i = 0; i < pageCount; i++) {
            RelativeLayout.LayoutParams dotParms;
            if (i == 0) {
                // The first dot is 17dp wide and the others are 12dp, all 4dp high. This width
                // difference, together with the background, is what marks the current page.
                dotParms = new RelativeLayout.LayoutParams(DensityUtil.dip2px(context,17f), DensityUtil.dip2px(context,4f));

            }else {
                dotParms = new RelativeLayout.LayoutParams(DensityUtil.dip2px(context,12f), DensityUtil.dip2px(context,4f));

            }
            dotParms.setMargins(DensityUtil.dip2px(context,5f),0,DensityUtil.dip2px(context,5f),0);
            View view = XMLParseInstrumentation.inflate(inflater, R.layout.layout_dot_view, null);
            View dot = view.findViewById(R.id.v_dot);
            dot.setLayoutParams(dotParms);
            mLlDot.addView(view);
        }
        //将第一个点设为选中状态
        if (mLlDot.getChildCount() > 0) {
            mLlDot.getChildAt(0).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
            //设置viewPager监听事件
            mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    RelativeLayout.LayoutParams SUnSelectedDotParms = new RelativeLayout.LayoutParams(DensityUtil.dip2px(context,12), DensityUtil.dip2px(context,4));
                    SUnSelectedDotParms.setMargins(DensityUtil.dip2px(context,5), 0, DensityUtil.dip2px(context,5), 0);
                    // The previously selected dot is shrunk and greyed first, then the new one is
                    // widened and highlighted. If position equals curIndex, that same dot simply
                    // ends up selected.
                    View den1 = mLlDot.getChildAt(curIndex).findViewById(R.id.v_dot);
                    den1.setLayoutParams(SUnSelectedDotParms);
                    den1.setBackgroundResource(R.drawable.dot_normal);
                    RelativeLayout.LayoutParams SelectedDotParms = new RelativeLayout.LayoutParams(DensityUtil.dip2px(context,17), DensityUtil.dip2px(context,4));
                    SelectedDotParms.setMargins(DensityUtil.dip2px(context,5), 0, DensityUtil.dip2px(context,5), 0);
                    View den = mLlDot.getChildAt(position).findViewById(R.id.v_dot);
                    den.setLayoutParams(SelectedDotParms);
                    den.setBackgroundResource(R.drawable.dot_selected);
                    curIndex = position;
                }
                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }

    public List<T> getmDatas() {
        return mDatas;
    }

    /**
     * Every call throws away and rebuilds all pages and dots.
     */
    public void setmDatas(List<T> mDatas) {
        this.mDatas = mDatas;
        onCreateView();
    }

    /**
     * Called once per page, with that page's index arriving as curIndex. The returned adapter
     * fills that page's GridView.
     */
    public abstract BaseAdapter getLayoutAdapter(List<T> mDatas, int curIndex, int pageSize);
}
