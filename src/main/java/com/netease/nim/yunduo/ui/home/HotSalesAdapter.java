/*
 * Adapter that shows one page of a shared goods list as ranked cards. Each instance covers the
 * slice that starts at curIndex * pageSize, and getCount, getItem, getItemId and getView all add
 * that offset to the position. getView fills a recycled card with a global rank number, an image,
 * a nickname, a name and backgrounds that rotate by position. A tap opens the product page in
 * BrowserActivity. Despite the generic T, getView casts every element to HomeGoodsBean.
 */
package com.netease.nim.yunduo.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;

import java.util.List;

import me.grantland.widget.AutofitHelper;

@Instrumented
public class HotSalesAdapter<T> extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<T> mDatas;
    private int curIndex;//第几页
    private int pageSize;//每一页显示的个数
    private RelativeLayout.LayoutParams layoutParams;
    /**
     * Backgrounds for the nickname label, chosen by position modulo three.
     */
    private final int[] DESC_BGS = new int[]{R.mipmap.icon_light_blue, R.mipmap.icon_purl_corner, R.mipmap.icon_yellow};

    // 设置边距大小
    private final int LARGE_MARGIN = 12;
    private final int NORMAL_MARGIN = 10;

    private final int LARGE_PADDING_BOTTOM = 30;
    private final int NORMAL_PADDING_BOTTOM = 30;

    public HotSalesAdapter(Context context, List<T> mDatas, int curIndex, int pageSize) {
        inflater = LayoutInflater.from(context);
        this.mDatas = mDatas;
        this.curIndex = curIndex;
        this.pageSize = pageSize;
        this.context = context;
        layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public int getCount() {
        // Returns a full page unless the list ends within this page. With 25 items and a page size
        // of 10, pages 0 and 1 give 10, and page 2 gives 25 - 20 = 5.
        return mDatas.size() <= (curIndex + 1) * pageSize ? (mDatas.size() - curIndex * pageSize) : pageSize;
    }

    @Override
    public Object getItem(int position) {
        // Maps the in-page position to the index in the whole list.
        return mDatas.get(position + curIndex * pageSize);
    }

    @Override
    public long getItemId(int position) {
        return position + curIndex * pageSize;
    }

    /**
     * Backgrounds for the text container, also cycled by position modulo three.
     */
    final int[] BG_COLORS = new int[]{R.mipmap.icon_yellow_moon_bg, R.mipmap.icon_light_grey_bg, R.mipmap.icon_light_origin_bg};

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new card is inflated only when no recycled view is offered. Its child views are cached
        // in a ViewHolder stored as the view's tag.
        if (convertView == null) {
            convertView = XMLParseInstrumentation.inflate(inflater, R.layout.item_rank_img_desc_text, parent, false);
            holder = new ViewHolder();

            holder.rl_rank_container = convertView.findViewById(R.id.rl_rank_container);
            holder.tv_rank_left_top_rank = convertView.findViewById(R.id.tv_rank_left_top_rank);
            holder.ll_rank_desc_container = convertView.findViewById(R.id.ll_rank_desc_container);

            holder.tv_rank_desc = convertView.findViewById(R.id.tv_rank_desc);
            holder.tv_rank_desc2 = convertView.findViewById(R.id.tv_rank_desc2);
            holder.imgv_rank_pic = convertView.findViewById(R.id.imgv_rank_pic);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        int dataIndex = curIndex * pageSize + position;
        final HomeGoodsBean data = (HomeGoodsBean) mDatas.get(dataIndex);

        // The rank is global and 1-based: position 0 on page 1 with a page size of 10 shows "11".
        holder.tv_rank_left_top_rank.setText("" + ((curIndex * pageSize + position + 1)));
        AutofitHelper.create(holder.tv_rank_left_top_rank).setMaxLines(1);

        if (!TextUtils.isEmpty(data.getImgUrl())) {
            ImageUtils.setNormalImage(context, data.getImgUrl(), holder.imgv_rank_pic);
        }

        // Uses the in-page position, so positions 0, 3 and 6 share the first background on every
        // page.
        holder.tv_rank_desc.setBackground(context.getResources().getDrawable(DESC_BGS[position % DESC_BGS.length]));

        // Falls back to the noData string when the nickname is empty.
        if (!TextUtils.isEmpty(data.getNickName())) {
            holder.tv_rank_desc.setText(data.getNickName());
        } else {
            holder.tv_rank_desc.setText(context.getResources().getString(R.string.noData));
        }

        if (!TextUtils.isEmpty(data.getName())) {
            holder.tv_rank_desc2.setText(data.getName());
        } else {
            holder.tv_rank_desc2.setText(context.getResources().getString(R.string.noData));
        }

        holder.ll_rank_desc_container.setBackground(context.getResources().getDrawable(BG_COLORS[position % BG_COLORS.length]));

        // The listener is set again on each bind and captures this bind's data, so a recycled card
        // opens the item it currently shows.
        holder.rl_rank_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, HotSalesAdapter.class);
                Intent intent = new Intent(context, BrowserActivity.class);
                // The product id is appended to the product path along with a referer parameter.
                intent.putExtra("param_url", "https://app.example/api/front/product/toProduct/" + data.getId() + "?referer=2");
                context.startActivity(intent);
                MethodInfo.onClickEventEnd();
            }
        });
        return convertView;
    }

    class ViewHolder {
        FrameLayout rl_rank_container;
        private TextView tv_rank_left_top_rank;
        private LinearLayout ll_rank_desc_container;
        private TextView tv_rank_desc2;
        private TextView tv_rank_desc;
        private ImageView imgv_rank_pic;
    }
}
