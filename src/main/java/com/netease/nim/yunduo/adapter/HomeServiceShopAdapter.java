/*
 * Renders exactly two rows, each with a HomeServiceShopHolder built on the
 * item_healthshop_griditem layout: row 0 shows the service list and row 1 the shop list. Each row
 * gets its own title text and color and passes its list to the holder's refreshData. A row whose
 * list is null or empty gets no binding and stays as the holder was created. The attach and detach
 * callbacks only write log lines.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.health_shop.Holder.BannerViewHolder;
import com.netease.nim.yunduo.ui.home.HomeMainBean;
import com.netease.nim.yunduo.ui.home.holder.HomeServiceShopHolder;
import com.netease.nim.yunduo.utils.view.BaseHolder;

import java.util.List;

public class HomeServiceShopAdapter extends RecyclerView.Adapter<BaseHolder>{

    /**
     * Both lists are public and kept by reference; they are read on each bind, so changes show
     * once the adapter is told to rebind.
     */
    public List<HomeMainBean> homeMainBeans;
    public List<HomeMainBean> homeshopBeans;
    private Context mContext;

    public HomeServiceShopAdapter(Context mContext,List<HomeMainBean> homeMainBeans,List<HomeMainBean> homeshopBeans) {

        this.mContext=mContext;
        this.homeMainBeans=homeMainBeans;
        this.homeshopBeans=homeshopBeans;
    }


    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is 0 for both rows because this adapter does not override getItemViewType; it
        // is forwarded to the holder as is.
        return new HomeServiceShopHolder(mContext,R.layout.item_healthshop_griditem,parent,viewType);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
       try {
          // Position 0 takes the service list with its title colored #1D7BB6; position 1 takes the
          // shop list with #D42C12. The cast holds because onCreateViewHolder only creates
          // HomeServiceShopHolder instances.
          if(position==0&&homeMainBeans!=null&&homeMainBeans.size()>0){
              HomeServiceShopHolder mHolder = (HomeServiceShopHolder) holder;
              mHolder.mTv.setText("健康服务");
              mHolder.mTv.setTextColor(Color.parseColor("#1D7BB6"));
              holder.refreshData(homeMainBeans, position);

          }
          if(position==1&&homeshopBeans!=null&&homeshopBeans.size()>0){
              HomeServiceShopHolder  mHolder = (HomeServiceShopHolder) holder;
              mHolder.mTv.setText("健康商城");
              mHolder.mTv.setTextColor(Color.parseColor("#D42C12"));
              holder.refreshData(homeshopBeans, position);
          }

      }catch (Exception e){
           e.printStackTrace();
       }

    }

    @Override
    public void onViewAttachedToWindow(BaseHolder holder) {
        Log.i("kaiyue","onViewAttachedToWindow:"+holder.getClass().toString());

    }

    @Override
    public void onViewDetachedFromWindow(BaseHolder holder) {
        Log.i("kaiyue","onViewDetachedFromWindow:"+holder.getClass().toString());
        if(holder instanceof BannerViewHolder){

        }
    }

    @Override
    public int getItemCount() {
        // Fixed at two whatever the lists contain, so a row still appears for an empty list.
        return 2;
    }
}
