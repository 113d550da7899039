/*
 * Lays out HomeCategory entries as grid cells with a name and an image, in one of two styles. The
 * flag chosen at construction picks the style: 1 makes the image square and the title 11sp, and
 * any other value keeps the layout as inflated. The image comes from a Drawable on the bean if
 * there is one, otherwise from its URL through ImageUtils.homeCategoryImage. Holders keep the bean
 * and position of their last bind and send them to the optional click listener when the ll_parent
 * layout is tapped.
 */
package com.netease.nim.yunduo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.utils.ImageUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseAdapter;
import com.netease.nim.yunduo.ui.home.bean.HomeCategory;

import java.util.List;

public class HomeCategoryItemAdapter extends BaseAdapter {

    private Context mContext;
    public List<HomeCategory> lists;
    private OnItemClickListener onItemClickListener;
    /**
     * 0 means the layout as inflated; only the value 1 changes anything in onBindViewHolder.
     */
    public int flag=0;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public HomeCategoryItemAdapter(Context context, List<HomeCategory> lists) {
        super(context);
        this.mContext = context;
        this.lists = lists;
    }
    /**
     * Runs the two-argument constructor first, then sets flag so it is in effect from the first
     * bind.
     */
    public HomeCategoryItemAdapter(Context context, List<HomeCategory> lists,int flag) {
       this(context,lists);
        this.flag = flag;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                @SuppressLint("RecyclerView") int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_report_gridview, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder,
                                 final int i) {
        try {
            MyViewHolder holder = (MyViewHolder) viewHolder;
            // Applied again on every bind while flag is 1. Example: if the layout gives the image
            // a width of 60, its height is set to 60; if the width is a special constant such as
            // MATCH_PARENT or WRAP_CONTENT, that same negative constant is copied into the height.
            if(flag == 1){
                // square image and smaller title
                LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) holder.miv_img.getLayoutParams();
                int width=linearParams.width;
                linearParams.height = width;
                holder.miv_img.setLayoutParams(linearParams);
                holder.mtv_name.setTextSize(TypedValue.COMPLEX_UNIT_SP,11);

            }
            holder.position = i;
            HomeCategory hbBean = lists.get(i);
            holder.mhbBean = hbBean;
            holder.mtv_name.setText(hbBean.getCategoryName());
            String url=hbBean.getImgUrl();
            // A Drawable on the bean takes priority over the URL; with no drawable and a null or
            // empty URL the image view is not changed on this bind.
            if(hbBean.getDrawable()!=null){
                holder.miv_img.setImageDrawable(hbBean.getDrawable());
            }else
            if(!TextUtils.isEmpty(url)){
                ImageUtils.homeCategoryImage(mContext,url,holder.miv_img);
            }
        } catch (Exception e) {
            // Binding errors are printed and swallowed, so the failure stays limited to this one
            // cell.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        if(lists!=null){
            return lists.size();
        }
        return 0;
    }


    class MyViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener, View.OnLongClickListener {

        public int position;
        TextView mtv_name;
        LinearLayout mll_parent;
        HomeCategory mhbBean;
        ImageView miv_img;
        public MyViewHolder(View view) {
            super(view);
            miv_img = (ImageView) view.findViewById(R.id.iv_img);
            mll_parent = (LinearLayout) view.findViewById(R.id.ll_parent);
            mtv_name = (TextView) view.findViewById(R.id.tv_title);

            mll_parent.setOnClickListener(this);
        }


        @Override
        public boolean onLongClick(View view) {
            return false;
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ll_parent: {
                    // The listener is optional; with none set, taps do nothing.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(mll_parent,
                                mhbBean, position);
                    }
                }
                break;
                default:
                    break;
            }

        }


    }
    public interface OnItemClickListener {
        void onItemClick(View view, Object obj, int position);
    }

}
