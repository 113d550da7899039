/*
 * Shows a list of HealthTopBean items in a RecyclerView, each row with a title, a time text and an
 * image loaded through GlideImageLoader from the bean's getViews() value. The list passed to the
 * constructor is kept by reference in the public lists field, so item count and binding read
 * whatever that list holds at the time. Each view holder remembers the bean and position of its
 * last bind, and a tap on the row's ll_parent layout passes those to the listener given to
 * setOnItemClickListener.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseAdapter;
import com.netease.nim.yunduo.ui.home.HealthTopBean;
import com.netease.nim.yunduo.utils.GlideImageLoader;

import java.util.List;

public class HealthTopListAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Public and shared with the caller; getItemCount calls size() on it directly, so it has to be
     * non-null by the time the RecyclerView asks for items.
     */
    public List<HealthTopBean> lists;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public HealthTopListAdapter(Context context, List<HealthTopBean> lists) {
        super(context);
        this.mContext = context;
        this.lists = lists;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.item_healthtop_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Any exception while binding (a failed cast, an out-of-range index, image loading) is
        // printed and swallowed, and the row keeps whatever it showed before.
        try {
            MyViewHolder holder = (MyViewHolder) viewHolder;
            // Position and bean are stored on the holder so the click handler reports the data of
            // the latest bind, since holders are reused for other rows.
            holder.position = i;
            HealthTopBean hbBean = lists.get(i);
            holder.mhbBean = hbBean;
            holder.mtv_time.setText(hbBean.getTime());
            holder.mtv_title.setText(hbBean.getTitle());
            new GlideImageLoader().displayImage(mContext, hbBean.getViews(), holder.mImg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }


    /**
     * Clicks are registered only on the ll_parent layout; onLongClick returns false and is not
     * attached to any view in this class.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener, View.OnLongClickListener {

        public int position;
        TextView mtv_title;
        TextView mtv_time;
        ImageView mImg;
        LinearLayout mll_parent;
        HealthTopBean mhbBean;

        public MyViewHolder(View view) {
            super(view);
            mll_parent = (LinearLayout) view.findViewById(R.id.ll_parent);
            mtv_title = (TextView) view.findViewById(R.id.tv_title);
            mtv_time = (TextView) view.findViewById(R.id.tv_time);
            mImg = (ImageView) view.findViewById(R.id.iv_img);
            mll_parent.setOnClickListener(this);
        }


        @Override
        public boolean onLongClick(View view) {
            return false;
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ll_parent:

                    // Passes the row layout, the bound bean and the position from bind time to the
                    // listener.
                    onItemClickListener.onItemClick(mll_parent,
                            mhbBean, position);

                    break;
                default:
                    break;
            }

        }


    }
    /**
     * The payload is typed Object; from this adapter it is always the HealthTopBean of the tapped
     * row.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, Object obj, int position);
    }

}
