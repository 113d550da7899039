/*
 * Banner page holder. initView finds the picture and caption views. updateUI loads the picture
 * through Glide with a loading placeholder, error and fallback images and 5 dp rounded corners,
 * then sets the caption to the title and subtitle.
 */
package com.netease.nim.yunduo.ui.video.vip.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.video.vip.bean.BannerBean;
import com.netease.nim.yunduo.utils.DensityUtil;

public class BannerHold extends Holder<BannerBean.ListBean> {

        private ImageView imageView;

        /**
         * Only read in updateUI, for Glide and for the dp conversion, so it needs to be set before
         * pages are bound.
         */
        Context context;

        private TextView tv_vip_text_desc;



        public BannerHold(View itemView, Context context) {
            super(itemView);
            this.context= context;

        }

        @Override
        protected void initView(View itemView) {
            imageView = itemView.findViewById(R.id.iv_icons);

            tv_vip_text_desc = itemView.findViewById(R.id.tv_vip_text_desc);

        }

        @Override
        public void updateUI(BannerBean.ListBean data) {
            // The options are rebuilt on every update. The fallback image shows when the URL is
            // null, and the error image shows when loading fails.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.icon_home_loading)//加载成功之前占位图
                    .error(R.mipmap.ic_morenman)//加载错误之后的错误图
                    .fallback(R.mipmap.ic_morenman)

                    .transform(new RoundedCorners(DensityUtil.dip2px(context, 5)));



            Glide.with(context).load(data.getPictureUrl())

                    .apply(requestOptions)
                    .into(imageView);



            // Joins title and subtitle with one space; a null part shows as "null".
            tv_vip_text_desc.setText(data.getTitle()+" "+data.getSTitle());

        }
    }
