/*
 * Adapts one page of a shared goods list for an AdapterView. curIndex and pageSize choose a window
 * of mDatas, and every page-local position is offset by curIndex * pageSize. getView casts each
 * item to HomeGoodsBean, whatever T is. It then binds the item into a recycled card: the first
 * promotion, the title, member and retail prices as styled spans, a background that cycles by
 * position, and an image. Tapping a card opens BrowserActivity on a product page built from the
 * item id.
 */
package com.netease.nim.yunduo.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;

import java.util.List;

import me.grantland.widget.AutofitHelper;

public class TodayGoodAdapter<T> extends BaseAdapter {

    private final String TAG = "TodayGoodAdapter";

    private RelativeLayout.LayoutParams layoutParams;

    private LayoutInflater inflater;

    RelativeSizeSpan relativeSizeSpan;

    RelativeSizeSpan salesPriceSizeSpan;

    private StrikethroughSpan strikethroughSpan;

    private List<T> mDatas;

    private Context context;

    private int pageSize;

    private int curIndex;

    /**
     * Card backgrounds chosen by position within the page. Positions 0, 1, 2 and 3 get the yellow,
     * grey, blue and then yellow shapes again.
     */
    final int[] BG_COLORS = {R.drawable.shape_dark_yellow_bg_and_border,
            R.drawable.shape_light_grey_bg_and_border,
            R.drawable.shape_light_blue_bg_and_border};

    private String MEMBER_PRIX="会员价￥";
    private String SALES_PRIX="零售价￥";

    /**
     * data is kept by reference, so later changes to the list show up on the next bind. curIndex
     * is the zero-based page number.
     */
    public TodayGoodAdapter(Context context, List<T> data, int curIndex, int pageSize) {
        inflater = LayoutInflater.from(context);
        mDatas = data;
        this.curIndex = curIndex;
        this.pageSize = pageSize;
        this.context = context;
        layoutParams = new RelativeLayout.LayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Both spans shrink the price label to 60% of the view's text size. For example, 15sp text
        // gives a 9sp label.
        relativeSizeSpan = new RelativeSizeSpan(0.6f);
        salesPriceSizeSpan = new RelativeSizeSpan(0.6f);
        strikethroughSpan = new StrikethroughSpan();
    }

    @Override
    public int getCount() {
        // A full page returns pageSize, and the last page returns the remainder. With 10 items and
        // pageSize 4, pages 0 and 1 give 4 (10 > 4 and 10 > 8), and page 2 gives 10 - 8 = 2. With
        // exactly 8 items, page 1 takes the second branch and still gives 8 - 4 = 4.
        return mDatas.size() > (curIndex + 1) * pageSize ? pageSize : mDatas.size() - curIndex * pageSize;
    }

    @Override
    public Object getItem(int position) {
        // Converts the page-local position to the absolute index in mDatas. getItemId returns the
        // same absolute index.
        return mDatas.get(position + curIndex * pageSize);
    }

    @Override
    public long getItemId(int position) {
        return position + curIndex * pageSize;
    }

    class ViewHolder {
        ImageView rl_idt_pic;
        TextView tv_idt_desc;
        TextView tv_idt_text1;
        LinearLayout ll_idt_text_container;
        RelativeLayout rl_idt_container;
        TextView tv_idt_text2;
        LinearLayout promote_container;
        TextView tv_promote_type;
        TextView tv_promote_title;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are inflated and looked up only for a new row. A recycled row reuses the holder
        // stored in its tag, so visibility, sizes and text set below must be set again on every
        // bind.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_img_desc_text, parent,false);
            holder = new ViewHolder();

            holder.rl_idt_pic = (ImageView) convertView.findViewById(R.id.rl_idt_pic);
            holder.tv_idt_desc = (TextView) convertView.findViewById(R.id.tv_idt_desc);
            holder.tv_idt_text1 = (TextView) convertView.findViewById(R.id.tv_idt_text1);
            holder.ll_idt_text_container = (LinearLayout) convertView.findViewById(R.id.ll_idt_text_container);
            holder.rl_idt_container = (RelativeLayout) convertView.findViewById(R.id.rl_idt_container);
            holder.tv_idt_text2 = (TextView) convertView.findViewById(R.id.tv_idt_text2);

            holder.promote_container = convertView.findViewById(R.id.promote_container);
            holder.tv_promote_type = convertView.findViewById(R.id.tv_promote_type);
            holder.tv_promote_title = convertView.findViewById(R.id.tv_promote_title);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        int pos = curIndex * pageSize + position;

        // The items must be HomeGoodsBean. Any other element type throws ClassCastException here.
        final HomeGoodsBean data = (HomeGoodsBean) mDatas.get(pos);

        // Only the first promotion is shown. Its title line is hidden when groupTitle is empty.
        if(data.promotions != null && data.promotions.size() > 0) {
            holder.promote_container.setVisibility(View.VISIBLE);
            holder.tv_promote_type.setText(data.promotions.get(0).typeName);
            if(!TextUtils.isEmpty(data.promotions.get(0).groupTitle)) {
                holder.tv_promote_title.setVisibility(View.VISIBLE);
                holder.tv_promote_title.setText(data.promotions.get(0).groupTitle);
            }else {
                holder.tv_promote_title.setVisibility(View.GONE);
            }
        }else {
            holder.promote_container.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.getTitle())) {
            holder.tv_idt_desc.setTextSize(12);
            holder.tv_idt_desc.setText(data.getTitle());
        }

        holder.ll_idt_text_container.setOrientation(LinearLayout.VERTICAL);

        if (data.isMember()) {
            //设置会员价
            holder.tv_idt_text1.setVisibility(View.VISIBLE);

            String memberPrice = data.getPrice();
            // With an empty member price the label stays visible with blank text.
            if (!TextUtils.isEmpty(memberPrice)) {
                // For a price of "99.00", the text is MEMBER_PRIX followed by "99.00". The range
                // from 0 to MEMBER_PRIX.length() gets the 0.6 size, and everything after it is
                // bold.
                SpannableString spannableString = new SpannableString(MEMBER_PRIX + memberPrice);

                holder.tv_idt_text1.setTextSize(15);
                holder.tv_idt_text1.setPadding(0, 0, 0, 0);

                spannableString.setSpan(relativeSizeSpan, 0, MEMBER_PRIX.length(), SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), MEMBER_PRIX.length(), spannableString.length(), SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
                holder.tv_idt_text1.setText(spannableString);
            } else {
                holder.tv_idt_text1.setText("");
            }

            // Autofit keeps the price on one line by shrinking the text. Clearing the ellipsize
            // setting stops it from being cut off with dots.
            AutofitHelper.create(holder.tv_idt_text1).setMaxLines(1);
            holder.tv_idt_text1.setEllipsize(null);
        } else {
            holder.tv_idt_text1.setVisibility(View.GONE);
        }


        //设置零售价（市场价）
        holder.tv_idt_text2.setVisibility(View.VISIBLE);
        holder.tv_idt_text2.setPadding(0, 0, 0, 0);
        String salesPrice = data.getUnityPrice();

        if (!TextUtils.isEmpty(salesPrice)) {

            // Members see SALES_PRIX in front of the retail price, and non-members see only the ￥
            // sign. The prefix length then decides where the size and bold spans split.
            String priceStr=data.isMember()?SALES_PRIX:"￥";
            SpannableString spannableString = new SpannableString(priceStr + salesPrice);

            spannableString.setSpan(salesPriceSizeSpan, 0, priceStr.length(), SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), priceStr.length(), spannableString.length(), SpannableString.SPAN_INCLUSIVE_INCLUSIVE);


            if (data.isMember()) {
                //加删除线
                spannableString.setSpan(strikethroughSpan, priceStr.length(), spannableString.length(), SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);

                // For members, the retail price is a struck-through 12sp line in black_4 next to
                // the member price. Non-members get it at 15sp in red_4 as the only price.
                holder.tv_idt_text2.setTextColor(context.getResources().getColor(R.color.black_4));
                holder.tv_idt_text2.setTextSize(12);
            } else {
                holder.tv_idt_text2.setTextSize(15);
                holder.tv_idt_text2.setTextColor(context.getResources().getColor(R.color.red_4));
            }
            holder.tv_idt_text2.setText(spannableString);
        } else {
            holder.tv_idt_text2.setText("");
        }

        AutofitHelper.create(holder.tv_idt_text2).setMaxLines(1);

        holder.rl_idt_container.setPadding(DensityUtil.dip2px(context, 4), DensityUtil.dip2px(context, 4),
                DensityUtil.dip2px(context, 4), DensityUtil.dip2px(context, 12));

        //设置背景和图片
        holder.rl_idt_container.setBackground(context.getResources().getDrawable(BG_COLORS[position % BG_COLORS.length]));
        String picPath = data.getImgUrl();

        if (!TextUtils.isEmpty(picPath)) {
            ImageUtils.setNormalImage(context, picPath, holder.rl_idt_pic);
        }

        layoutParams.setMargins(0, DensityUtil.dip2px(context, 13), 0, 0);

        final LinearLayout.LayoutParams textItemLp = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textItemLp.setMargins(0, DensityUtil.dip2px(context, 5), 0, 0);

        // data is final, so the listener captures this row's item. Each bind replaces the recycled
        // view's previous listener.
        holder.rl_idt_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,BrowserActivity.class);
                // The item id is appended to the fixed product path, followed by a referer=2 query
                // parameter.
                intent.putExtra("param_url", "https://app.example/api/front/product/toProduct/"+data.getId()+"?referer=2");
                context.startActivity(intent);
            }
        });

        return convertView;
    }


}
