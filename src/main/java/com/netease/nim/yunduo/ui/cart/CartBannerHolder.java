/*
 * Turns a list of banner items into a swipeable picture strip inside a list row. Each bind
 * collects the image URLs of the BannerBean entries in the item's object. On first use it creates
 * the ViewPager, replacing the row's children. It then sets a fresh PagerAdapter over those URLs,
 * which loads each page with Glide.
 */
package com.netease.nim.yunduo.ui.cart;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.BannerBean;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The banner row (item type 1) of a product list: the item's object is the list of BannerBean,
 * shown as swipeable pictures filling the row.
 */
public class CartBannerHolder extends SuperRcvHolder<ItemBean> {

    /**
     * Created on the first bind and kept for the holder's later binds.
     */
    private ViewPager viewPager;

    public CartBannerHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void assignDatasAndEvents(Activity context, ItemBean itemBean) {
        final List<String> images = new ArrayList<>();
        // Entries that are not BannerBean are skipped; a null item or a non-list object leaves the
        // strip with no pages.
        if (itemBean != null && itemBean.getObject() instanceof List) {
            for (Object o : (List<?>) itemBean.getObject()) {
                if (o instanceof BannerBean) {
                    images.add(((BannerBean) o).getImageUrl());
                }
            }
        }
        // The row's own children are removed and the pager's height is the screen width times 2/5;
        // for example, a 1080-pixel-wide screen gives a 432-pixel-high strip.
        if (viewPager == null && itemView instanceof ViewGroup) {
            viewPager = new ViewPager(context);
            ((ViewGroup) itemView).removeAllViews();
            ((ViewGroup) itemView).addView(viewPager, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, context.getResources().getDisplayMetrics().widthPixels * 2 / 5));
        }
        // A row that is not a ViewGroup cannot hold the pager, so nothing is shown for it.
        if (viewPager == null) {
            return;
        }
        // A new adapter is set on every bind, so a recycled row shows the images of the item it is
        // bound to now.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is its own ImageView, so the view and the key are
                // compared by identity.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(container.getContext()).load(images.get(position)).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the ImageView that instantiateItem added, which is also the object it
                // returned.
                container.removeView((View) object);
            }
        });
    }
}
