/*
 * Adapts a list of category condition beans to a grid of text cells. Each cell shows the item's
 * category name parsed as HTML. It draws a right divider unless it is in the last column, and a
 * top divider unless it is in the first row. A cell becomes clickable only when a listener is set
 * and the name is non-empty. Cells are recycled through a holder kept in the view's tag, and
 * clicks report the position and item to the listener inside the instrumentation enter and end
 * calls.
 */
package com.netease.nim.yunduo.ui.product_category;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.product_category.beans.ProductCategorySelectConditionBean;
import com.netease.nim.yunduo.ui.video.ItemClickListener;

import java.util.List;

@Instrumented
public class CategoryKeyWordAdapter extends BaseAdapter{

    Context context;
    List<ProductCategorySelectConditionBean> datas;
    private String TAG = "ProductRecommendAdapter";
    LayoutInflater layoutInflater;
    /**
     * Used as a divisor in getView, so it must be positive; a value of 0 throws
     * ArithmeticException there.
     */
    private int columnNumber;
    private ItemClickListener itemClickListener ;

    /**
     * The inflater is created once here and reused for every new cell.
     */
    public CategoryKeyWordAdapter(Context context, List<ProductCategorySelectConditionBean> datas, int columnNumber) {
        this.context=context;
        this.datas = datas;
        layoutInflater = LayoutInflater.from(context);
        this.columnNumber = columnNumber;
    }

    /**
     * Only cells drawn after this call pick up the listener; cells already on screen change only
     * when getView runs for them again.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is not asked for any cell.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public ProductCategorySelectConditionBean getItem(int position) {
        return datas == null ?null :datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ProductRecommendViewHolder holder = null;
        View v = convertView;
        // A null convertView means a new cell: it is inflated and its four child views are cached
        // in a holder stored as the tag. A recycled view reuses the holder from its tag.
        if(v == null) {
            holder = new ProductRecommendViewHolder();
            LayoutInflater layoutInflater = this.layoutInflater;
            if (!(layoutInflater instanceof LayoutInflater)) {
                v = layoutInflater.inflate(R.layout.item_top_text_top_right_devider, null);
            } else {
                v = XMLParseInstrumentation.inflate(layoutInflater, R.layout.item_top_text_top_right_devider, null);
            }
            holder.tv_tttrd_centre_text = (TextView) v.findViewById(R.id.tv_tttrd_centre_text);
            holder.view_tttrd_top_divider = v.findViewById(R.id.view_tttrd_top_divider);
            holder.view_tttrd_right_divider = v.findViewById(R.id.view_tttrd_right_divider);
            holder.rl_tttrd_container = (RelativeLayout) v.findViewById(R.id.rl_tttrd_container);
            v.setTag(holder);
        } else {
            holder = (ProductRecommendViewHolder) v.getTag();
        }

        holder.tv_tttrd_centre_text.setText(Html.fromHtml(getItem(position).getCategoryName()));
        //right border
        if(position % columnNumber < columnNumber - 1){
            holder.view_tttrd_right_divider.setVisibility(View.VISIBLE);
        }else{
            holder.view_tttrd_right_divider.setVisibility(View.GONE);
        }
        //top border
        int totalRow = getCount()/columnNumber;
        int currentRow = position / columnNumber;
        if (currentRow != 0 && currentRow <= totalRow ){
            holder.view_tttrd_top_divider.setVisibility(View.VISIBLE);
        } else {
            holder.view_tttrd_top_divider.setVisibility(View.GONE);
        }

        // The click listener goes on the whole container, while enabling or disabling the text
        // view gives the visual cue.
        if(itemClickListener != null && !TextUtils.isEmpty(getItem(position).getCategoryName())){
            holder.tv_tttrd_centre_text.setEnabled(true);
            holder.rl_tttrd_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The enter and end calls bracket the callback for the instrumentation; end
                    // runs only if the callback returns normally.
                    MethodInfo.onClickEventEnter(view, CategoryKeyWordAdapter.class);
                    // The field is read again at click time, so a listener replaced through
                    // setItemClickListener after the cell was drawn is the one that is called.
                    if(itemClickListener != null){
                        itemClickListener.onClick(position,getItem(position));
                    }
                    MethodInfo.onClickEventEnd();
                }
            });
        }else{
            holder.tv_tttrd_centre_text.setEnabled(false);
        }
        return v;
    }

    /**
     * Caches one cell's child views so findViewById runs only when a cell is first inflated.
     */
    class ProductRecommendViewHolder{
        TextView tv_tttrd_centre_text;
        View view_tttrd_top_divider;
        View view_tttrd_right_divider;
        RelativeLayout rl_tttrd_container;
    }

}
