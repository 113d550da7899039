/*
 * Lists ReportHealthTopBean entries with one of two holder kinds: a single-image row or a
 * multi-image row. getItemViewType chooses the multi-image row only when showMulti is on and the
 * bean has more than two images. onCreateViewHolder builds the matching holder, and
 * onBindViewHolder hands it the bean and position through refreshData. add appends a batch and
 * clear empties the list, and each is followed by a full refresh.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.report.ReportHealthTopBean;
import com.netease.nim.yunduo.ui.report.holder.HealthTopOneImageHolder;
import com.netease.nim.yunduo.ui.report.holder.ImageSViewHolder;
import com.netease.nim.yunduo.utils.view.BaseHolder;

import java.util.ArrayList;
import java.util.List;

public class ReportHealthTopListAdapter extends RecyclerView.Adapter<BaseHolder> {

    private Context mContext;

    private List<ReportHealthTopBean> lists = new ArrayList<>();

    /**
     * 不同的条目类型
     */
    private final int TYPE_SINGLE = 1000;
    private final int TYPE_MULTI = 1001;

    private boolean showMulti = true;
    /**
     * Copied into each single-image holder when that holder is created, so holders made before a
     * change keep the old value.
     */
    public String healthSource = "";

    public ReportHealthTopListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public ReportHealthTopListAdapter(Context mContext, List<ReportHealthTopBean> lists) {
        this.mContext = mContext;
        this.lists = lists;
    }


    @Override
    public int getItemViewType(int position) {
        ReportHealthTopBean bean = lists.get(position);
        // For example, a bean with 3 images gives TYPE_MULTI, while one with 2 images or a null
        // image list gives TYPE_SINGLE. With showMulti off, every row is single.
        if (showMulti) {
            return ((bean != null) && (bean.getImage() != null) && (bean.getImage().size() > 2))
                    ? TYPE_MULTI : TYPE_SINGLE;
        } else {
            return TYPE_SINGLE;
        }
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseHolder viewHolder = null;
        if (viewType == TYPE_SINGLE) {
            HealthTopOneImageHolder oneHolder;
            viewHolder = oneHolder = new HealthTopOneImageHolder(mContext, R.layout.item_healthtop_list, parent, viewType);
            oneHolder.healthSource = healthSource;
        }else if(viewType == TYPE_MULTI){
            viewHolder = new ImageSViewHolder(mContext, R.layout.item_healthtop_imageslist, parent, viewType);
        }
        // Only the two type ids returned by getItemViewType arrive here, and each of them produces
        // a holder.
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        if (holder instanceof HealthTopOneImageHolder) {
            ((HealthTopOneImageHolder) holder).refreshData(lists.get(position), position);
        } else if (holder instanceof ImageSViewHolder) {
            ((ImageSViewHolder) holder).refreshData(lists.get(position), position);
        }
    }

    public void add(List<ReportHealthTopBean> list) {
        // A null batch is ignored, and no refresh follows.
        if (list != null) {
            lists.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void clear() {
        lists.clear();
        notifyDataSetChanged();
    }

    public void setShowMulti(boolean showMulti) {
        // No refresh follows, so the new choice applies only to rows whose type is asked for after
        // the next notify.
        this.showMulti = showMulti;
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }




}
