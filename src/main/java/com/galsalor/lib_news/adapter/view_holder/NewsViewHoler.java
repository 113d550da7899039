/*
 * Binds the news-flash row: a list of NewsFlashBean from the ItemBean is laid out two titles per
 * page in a ViewFlipper that rotates every three seconds. Each title opens the details screen with
 * its id as "news_id", and the ivNews image opens the news-flash screen; all navigation goes
 * through ARouter by class name. Each click handler is wrapped in a MethodInfo enter/end pair. A
 * null or empty list hides the whole row.
 */
package com.galsalor.lib_news.adapter.view_holder;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.router.ARouter;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.bean.NewsFlashBean;
import com.galsalor.lib_news.databinding.ItemNewsBinding;
import com.galsalor.lib_news.databinding.ItemNewsFlashTextBinding;

import java.util.List;

public class NewsViewHoler extends BaseRecyclerAdapter.BaseRecyclerViewHolder {
    ItemNewsBinding mBinding;
    List<NewsFlashBean> newsFlashBeans;
    private FragmentActivity activity;
    public NewsViewHoler(ViewDataBinding itemView, FragmentActivity activity) {
        super(itemView);
        mBinding = (ItemNewsBinding) itemView;
        this.activity=activity;
    }

     public void initView(Context context, ItemBean itemBean, int position){
         if (itemBean.getObject()==null){
             itemView.setVisibility(View.GONE);
             return;
         }
         newsFlashBeans= (List<NewsFlashBean>) itemBean.getObject();

         if (newsFlashBeans==null|| newsFlashBeans.size()==0){
             itemView.setVisibility(View.GONE);
         }else {
             // Visibility is restored because a reused holder may have been hidden by an earlier
             // null or empty bind.
             if (itemView.getVisibility()==View.GONE){
                 itemView.setVisibility(View.VISIBLE);
             }
             mBinding.ivNews.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View view) {
                     MethodInfo.onClickEventEnter(view, NewsViewHoler.class);
                     ARouter.getInstance().jumpActivity("com.galsalor.lib_news_flash.activity.NewsFlashActivity",null);
                     MethodInfo.onClickEventEnd();
                 }
             });
                   // Clearing first keeps rebinds from piling pages from earlier lists onto the
                   // flipper.
                   mBinding.viewFlipper.removeAllViews();

                 // Steps by two so each page holds items i and i+1; e.g. five items give pages
                 // (0,1), (2,3) and (4), and the last page leaves its second text as inflated.
                 for (int i = 0; i <newsFlashBeans.size() ; i+=2) {
                    // Inflated with no parent because addView below attaches the page to the
                    // flipper.
                    ItemNewsFlashTextBinding itemNewsFlashTextBinding=(ItemNewsFlashTextBinding)DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_news_flash_text, null, false);

                     // Held in a local so each listener keeps its own item rather than the
                     // changing loop index.
                     NewsFlashBean  newsFlashBean =newsFlashBeans.get(i);
                     itemNewsFlashTextBinding.tvNewsFlash1.setText(newsFlashBean.getTitle());
                     itemNewsFlashTextBinding.tvNewsFlash1.setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View view) {
                             MethodInfo.onClickEventEnter(view, NewsViewHoler.class);
                             Bundle mbundle = new Bundle();

                             mbundle.putString("news_id",newsFlashBean.getId());
                             ARouter.getInstance().jumpActivity("com.galsalor.lib_details.activity.DetailsMainActivity", mbundle);
                             MethodInfo.onClickEventEnd();
                         }
                     });
                      // Guards the second slot when the list has an odd size.
                      if ((i+1)< newsFlashBeans.size()){
                          NewsFlashBean  newsFlashBean1=newsFlashBeans.get(i+1);
                           itemNewsFlashTextBinding.tvNewsFlash2.setText(newsFlashBean1.getTitle());
                          itemNewsFlashTextBinding.tvNewsFlash2.setOnClickListener(new View.OnClickListener() {
                              @Override
                              public void onClick(View view) {
                                  MethodInfo.onClickEventEnter(view, NewsViewHoler.class);
                                  Bundle mbundle = new Bundle();
                                  mbundle.putString("news_id",newsFlashBean1.getId());
                                  ARouter.getInstance().jumpActivity("com.galsalor.lib_details.activity.DetailsMainActivity", mbundle);
                                  MethodInfo.onClickEventEnd();
                              }
                          });

                     }

                   mBinding.viewFlipper.addView(itemNewsFlashTextBinding.getRoot());
                   // Auto start makes the flipper begin flipping whenever it is attached to a
                   // window.
                   mBinding.viewFlipper.setAutoStart(true);//自动轮播
                 }
             // Each page stays 3000 ms; startFlipping starts the rotation now, while auto start
             // covers later attaches.
             mBinding.viewFlipper.setFlipInterval(3000); //每个View停留时间
             mBinding.viewFlipper.startFlipping(); //开始轮播
         }
     }
}
