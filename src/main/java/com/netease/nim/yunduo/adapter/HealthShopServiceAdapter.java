/*
 * Shows a grid of home menu entries, each with a name and a Glide-loaded image, and reports taps
 * on an entry's container to an optional OnItemClickListener with the container view, the bound
 * HomeMainBean and its position. Binding stores the bean and position on MyViewHolder, because the
 * click handler is registered once in the constructor and must report whichever row the holder is
 * showing at that moment.
 */
package com.netease.nim.yunduo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseAdapter;
import com.netease.nim.yunduo.ui.home.HomeMainBean;

import java.util.List;

@Instrumented
public class HealthShopServiceAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Public and replaceable; getItemCount treats null as an empty list.
     */
    public List<HomeMainBean> lists;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }
    public HealthShopServiceAdapter(Context context, List<HomeMainBean> list) {
        super(context);
        mContext = context;
        lists = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = XMLParseInstrumentation.inflate(inflater, R.layout.item_report_gridview, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // A failed cast or lookup is printed and the row is left unbound, without affecting other
        // rows.
        try {
            MyViewHolder myHolder = (MyViewHolder) holder;
            // Stored so the constructor-registered click handler reports the row this holder shows
            // now, not the one it was built for.
            myHolder.position = position;
            HomeMainBean bean = lists.get(position);
            myHolder.mhbBean = bean;
            myHolder.mtv_name.setText(bean.getName());
            String imgPath = bean.getPath();

            // An empty or null path makes no Glide request, leaving the image view unchanged.
            if (!TextUtils.isEmpty(imgPath)) {

                // Only failure and null-model images are set; no placeholder image is shown while
                // loading.
                RequestOptions options = new RequestOptions()
                        .error(R.mipmap.icon_logo)
                        .fallback(R.mipmap.icon_logo);


                Glide.with(mContext)
                        .load(imgPath).apply(options)
                        .into(myHolder.miv_img);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return lists != null ? lists.size() : 0;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, Object item, int position);
    }

    @Instrumented
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        TextView mtv_hint;
        TextView mtv_name;
        TextView mtv_address;
        TextView tv_edit;
        TextView tv_delete;
        HomeMainBean mhbBean;
        public int position;
        ImageView miv_img;
        LinearLayout mll_parent;

        public MyViewHolder(View itemView) {
            super(itemView);
            miv_img = itemView.findViewById(R.id.iv_img);
            mll_parent = itemView.findViewById(R.id.ll_parent);
            mtv_name = itemView.findViewById(R.id.tv_title);
            // Only the container is registered, so taps on the row outside ll_parent are not
            // reported.
            mll_parent.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            MethodInfo.onClickEventEnter(view, HealthShopServiceAdapter.class);
            // The id check limits reporting to the container view.
            if (view.getId() == R.id.ll_parent) {
                // With no listener set the tap is ignored.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(mll_parent, mhbBean, position);
                }
            }
            MethodInfo.onClickEventEnd();
        }

        @Override
        public boolean onLongClick(View view) {
            return false;
        }
    }
}
