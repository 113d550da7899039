/*
 * Feeds a grid with one image-over-text cell per category condition bean. Each cell is inflated
 * once from item_top_imgv_bottom_text, its child views are cached in a holder stored as the view's
 * tag, and the cell is refilled when the grid passes a recycled convertView back in. getView fixes
 * the image height, picks the text style from uiType, loads the bean's image with Glide, and binds
 * a click handler that reports the position and bean to the listener. Click handling depends on
 * call order: a row gets a handler only if a listener was set before that row was drawn.
 */
package com.netease.nim.yunduo.ui.product_category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.bumptech.glide.Glide;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.product_category.beans.ProductCategorySelectConditionBean;
import com.netease.nim.yunduo.ui.video.ItemClickListener;
import com.netease.nim.yunduo.utils.DensityUtil;

import java.util.List;

@Instrumented
public class ProductRecommendAdapter extends BaseAdapter {
    private String TAG = "ProductRecommendAdapter";
    private Context context;
    private List<ProductCategorySelectConditionBean> datas;
    private LayoutInflater layoutInflater;
    /**
     * Built once and shared by the text view of every row in uiType "1"; its top margin is set
     * again on each getView call.
     */
    private LinearLayout.LayoutParams layoutParams;
    private ItemClickListener itemClickListener;
    /**
     * "1" shows the category name under the image, "3" hides the text; any other value leaves the
     * text view's visibility as the layout or the recycled row had it.
     */
    private String uiType;
    @BindView(R.id.tv_bottom_text)
    TextView tv_bottom_text;

    /**
     * Caches the row's child views so recycled rows skip repeated findViewById calls.
     */
    class ProductRecommendViewHolder {
        LinearLayout ll_top_pic_container;
        ImageView imgv_top_pic;
        TextView tv_bottom_text;
    }

    public ProductRecommendAdapter(Context context, List<ProductCategorySelectConditionBean> datas,String uiType) {
        this.context = context;
        this.datas = datas;
        this.uiType = uiType;
        this.layoutInflater = LayoutInflater.from(context);
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView is not called for an adapter with no data.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public ProductCategorySelectConditionBean getItem(int position) {
        // Returns null for a null list; an out-of-range position throws from List.get.
        return datas == null ? null : datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable across data changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ProductRecommendViewHolder productRecommendViewHolder;
        if (convertView == null) {
            productRecommendViewHolder = new ProductRecommendViewHolder();
            if (!(layoutInflater instanceof LayoutInflater)) {
                // Both branches inflate with a null parent, so layout_ attributes on the item's
                // root element are not applied by a parent.
                convertView = layoutInflater.inflate(R.layout.item_top_imgv_bottom_text, null);
            } else {
                convertView = XMLParseInstrumentation.inflate(layoutInflater, R.layout.item_top_imgv_bottom_text, null);
            }

            productRecommendViewHolder.imgv_top_pic = convertView.findViewById(R.id.imgv_top_pic);
            productRecommendViewHolder.tv_bottom_text = convertView.findViewById(R.id.tv_bottom_text);
            productRecommendViewHolder.ll_top_pic_container = convertView.findViewById(R.id.ll_top_pic_container);

            // The tag is what lets the else branch recover the holder when the row is recycled.
            convertView.setTag(productRecommendViewHolder);
        } else {
            // A recycled row keeps its earlier visibility and image until the steps below
            // overwrite them.
            productRecommendViewHolder = (ProductRecommendViewHolder) convertView.getTag();
        }

        //设置图片的高度可固定UI显示效果
        productRecommendViewHolder.imgv_top_pic.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dip2px(context, 65)));

        //区分不同的UI风格
        if("1".equalsIgnoreCase(uiType)){
            //先让图片文字可见
            productRecommendViewHolder.tv_bottom_text.setVisibility(View.VISIBLE);

            //设置文本
            productRecommendViewHolder.tv_bottom_text.setText(getItem(position).getCategoryName());
            // The top margin separates the name from the image and is applied together with the
            // shared layout params.
            int margin_top = DensityUtil.dip2px(context, 5);
            layoutParams.setMargins(0,margin_top,0,0);
            productRecommendViewHolder.tv_bottom_text.setLayoutParams(layoutParams);
        } else if("3".equalsIgnoreCase(uiType)){
            //只有图片
            productRecommendViewHolder.tv_bottom_text.setVisibility(View.GONE);
        }

        //加载商品图片
        Glide.with(context)
                .load(getItem(position).getImgUrl())
                .into(productRecommendViewHolder.imgv_top_pic);

        //设置图片容器的点击事件
        if (itemClickListener != null) {
            // A new handler replaces any earlier one on a recycled row, so the captured position
            // always matches the row's current data.
            productRecommendViewHolder.ll_top_pic_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, ProductRecommendAdapter.class);
                    // Checked again on click because the listener field may have been reset after
                    // this row was bound.
                    if (itemClickListener != null) {
                        itemClickListener.onClick(position, getItem(position));
                    }
                    MethodInfo.onClickEventEnd();
                }
            });
        }

        // The same view is returned whether freshly inflated or recycled.
        return convertView;
    }
}
