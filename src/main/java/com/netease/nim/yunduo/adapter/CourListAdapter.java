/*
 * Binds a list of course beans into swipeable rows that show title, upload time, view count, price
 * and a play duration formatted as hours:minutes:seconds. At most one row's swipe menu is tracked
 * as open, through swipePosition and swipeView. A row's swipe listener records its menu through
 * openMenu. A touch on a different row, a row click or a menu tap closes the open menu first. Row
 * clicks and menu taps are passed to the listeners given to setOnItemClickListener and
 * setMenuClickListener, and the menu path only fires when its listener is set.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.CourseListBean;
import com.netease.nim.yunduo.author.bean.OnSwipeListener;
import com.netease.nim.yunduo.base.BaseAdapter;
import com.netease.nim.yunduo.utils.GlideImageLoader;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.view.SwipeScrollView;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

/**
 * 课程列表adapter
 */
@Instrumented
public class CourListAdapter extends BaseAdapter {
    /**
     * Read by index in onBindViewHolder and by size in getItemCount, so it must be non-null. The
     * adapter holds the caller's list itself, so edits to it only show after a notify call.
     */
    public List<CourseListBean> courseListBeans;
    private HealthTopListAdapter.OnItemClickListener onItemClickListener;
    private OnMenuClickListener onMenuListener;
    /**
     * -1 means no menu is open. Otherwise it is the adapter position of the row whose menu is
     * open, and it always changes together with swipeView.
     */
    private int swipePosition = -1;
    /**
     * The row view whose menu is open. Both closeMenu overloads cast it to SwipeScrollView and
     * call it, so calling either one while it is null throws a NullPointerException.
     */
    private View swipeView;
    private Context mContext;

    public CourListAdapter(Context mContext, List<CourseListBean> courseListBeans) {
        super(mContext);
        this.mContext = mContext;
        this.courseListBeans = courseListBeans;
    }

    public void setMenuClickListener(OnMenuClickListener onMenuListener) {
        this.onMenuListener = onMenuListener;
    }

    public void setOnItemClickListener(HealthTopListAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public int getSwipePosition() {
        return swipePosition;
    }

    /**
     * Only records the new open row and does not close a previous one. The touch listener closes
     * any other open menu before a second row can be swiped.
     */
    public void openMenu(int swipePosition, View swipeView) {
        this.swipePosition = swipePosition;
        this.swipeView = swipeView;
    }

    /**
     * Closes the open menu, clears the tracking state, then animates removal of the given row.
     * RecyclerView expects courseListBeans to already be missing that item when notifyItemRemoved
     * runs.
     */
    public void closeMenu(int position) {
        ((SwipeScrollView) swipeView).closeMenu();
        swipePosition = -1;
        swipeView = null;

        notifyItemRemoved(position);
    }

    /**
     * Same as the overload above but with no change to the item list. The touch, swipe, click and
     * menu callbacks all use this one.
     */
    public void closeMenu() {
        ((SwipeScrollView) swipeView).closeMenu();
        swipePosition = -1;
        swipeView = null;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View itemView = XMLParseInstrumentation.inflate(inflater, R.layout.item_course_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        try {
            final MyViewHolder mholder = (MyViewHolder) holder;
            // Kept on the holder so its own click handler can report the bound position.
            mholder.position = position;
            final CourseListBean hbBean = courseListBeans.get(position);
            mholder.mhbBean = hbBean;

            //视频名称
            mholder.mTvName.setText(hbBean.getTitle());

            //视频上传时间
            mholder.mTvtime.setText("上传:" + hbBean.getOpeTime());

            //观看人次
            mholder.mTvperson.setText("观看人次:" + hbBean.getLockingcount());

            //线上课程 免费 或 钱数
            if (hbBean.getPrice() != null){
                // A zero price shows 免费 (free). Any other price shows its string form followed by
                // 元, for example a price of 19.9 shows 19.9元.
                if (hbBean.getPrice().doubleValue() == 0.0){
                    mholder.mTvMoney.setText("免费");
                }else {
                    mholder.mTvMoney.setText(hbBean.getPrice() + "元");
                }
            }else {
                // A missing price is shown as free as well.
                mholder.mTvMoney.setText("免费");
            }


            //展示图片
            new GlideImageLoader().displayImage(mContext, hbBean.getPoster(), mholder.mIv);

            //视频播放时长
            try {
                // duration is used when present, otherwise time. Either one is parsed as
                // milliseconds, for example 3725000 becomes 01:02:05. HH wraps at 24 hours, so
                // 90000000 (25 h) shows 01:00:00. A non-numeric or null value lands in the empty
                // catch and leaves mTvTime with whatever text it already had.
                if (StringUtil.isNotNull(hbBean.getDuration())){
                    long useTime = Long.parseLong(hbBean.getDuration());
                    SimpleDateFormat formatter1 = new SimpleDateFormat("HH:mm:ss");
                    // Formatting in a zero-offset zone keeps the device's time zone from shifting
                    // the elapsed milliseconds, for example adding 8 hours.
                    formatter1.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));//其中use即为获取的用时（用毫秒表示的）
                    String hms1 = formatter1.format(useTime);
                    mholder.mTvTime.setText(hms1);
                }else {
                    long useTime = Long.parseLong(hbBean.getTime());
                    SimpleDateFormat formatter1 = new SimpleDateFormat("HH:mm:ss");
                    formatter1.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));//其中use即为获取的用时（用毫秒表示的）
                    String hms1 = formatter1.format(useTime);
                    mholder.mTvTime.setText(hms1);
                }
            } catch (Exception e) {

            }

            // When another row's menu is open, this closes it and returns true so the touch is
            // consumed and this row does not start scrolling. Otherwise it returns false and the
            // SwipeScrollView handles the gesture.
            mholder.swipeScrollView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    boolean needScroll = true;
                    if (swipePosition != -1 && swipePosition != mholder.getAdapterPosition()) {
                        needScroll = false;
                        closeMenu();
                    }
                    return !needScroll;
                }
            });
            mholder.swipeScrollView.setOnSwipeListener(new OnSwipeListener() {

                @Override
                public void onSwipe(boolean isOpenMenu, View v) {
                    if (isOpenMenu) {
                        // getAdapterPosition gives the row's current position rather than the one
                        // captured at bind time.
                        openMenu(mholder.getAdapterPosition(), v);
                    } else {
                        closeMenu();
                    }
                }

                @Override
                public void onClick() {
                    // A click while any menu is open only closes that menu and is not reported as
                    // an item click.
                    if (swipePosition != -1) {
                        closeMenu();
                    } else if (onItemClickListener != null) {
                        // Passes a null view and the position captured when the row was bound.
                        onItemClickListener.onItemClick(null, hbBean, position);
                    }
                }

                @Override
                public void onMenuClick(int menuIndex) {
                    if (onMenuListener != null) {
                        // The menu is closed before the listener runs. Without a listener the tap
                        // does nothing and the menu stays open.
                        closeMenu();
                        onMenuListener.onMenuClick(position, hbBean, menuIndex);
                    }
                }
            });
        } catch (Exception e) {
            // Any failure while binding is printed, and the row keeps whatever fields were set
            // before the failure.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return courseListBeans.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View v, Object object, int position);

    }

    /**
     * Receives the bound position, the row's bean and the index of the tapped menu entry.
     */
    public interface OnMenuClickListener {
        void onMenuClick(int position, Object object, int menuIndex);
    }

    /**
     * Caches the row's views. mhbBean and position are overwritten on every bind, so they always
     * describe the row's latest data.
     */
    @Instrumented
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CourseListBean mhbBean;
        public int position;

        public SwipeScrollView swipeScrollView;
        private ImageView mIv;//展示图片
        private TextView mTvName;//课程名称
        private TextView mTvtime;//上传时间
        private TextView mTvperson;//观看人次
        private TextView mTvMoney;//金额
        private TextView mTvTime;//播放时长
        private LinearLayout mLl_parent;

        private TextView mTvGrade;
        private TextView mTvSampling;

        public MyViewHolder(View itemView) {
            super(itemView);
            swipeScrollView = itemView
                    .findViewById(R.id.scrollView);
            mIv = itemView.findViewById(R.id.iv_img);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvtime = itemView.findViewById(R.id.tv_upload_time);
            mTvperson = itemView.findViewById(R.id.tv_person);
            mTvMoney = itemView.findViewById(R.id.tv_money);
            mTvTime = itemView.findViewById(R.id.tv_time);
            mLl_parent = itemView.findViewById(R.id.ll_item);
            // Only ll_item gets this listener, so the switch below has just that one case to
            // match.
            mLl_parent.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            MethodInfo.onClickEventEnter(view, CourListAdapter.class);
            switch (view.getId()) {
                case R.id.ll_item:
                    //跳转详情
                    onItemClickListener.onItemClick(mLl_parent, mhbBean, position);
                    break;
                default:
                    break;
            }
            MethodInfo.onClickEventEnd();
        }

    }
}
