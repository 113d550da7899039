/*
 * Renders a horizontal row of tab cells, one FilterKeywordBean per cell. Cells 0–3 take two ninths
 * of the usable width and cell 4 one ninth. Each cell's arrow icon depends on whether it is
 * selected, which cell was last clicked and whether a dropdown is showing; for cell 2 it also
 * depends on the bean's id. A click does not change the selection here: it is forwarded to the
 * listener as selected or reselected, and the owner calls setSelectedPosition and
 * setSubDialogShowing to redraw.
 */
package com.netease.nim.yunduo.ui.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.galsalor.lib_common.utils.SystemUtil;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.search.FilterKeywordBean;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.utils.ScreenUtil;

import java.util.List;

@Instrumented
public  class SearchTitleAdapter extends RecyclerView.Adapter<SearchTitleAdapter.ViewHolder>{

    List<FilterKeywordBean> beanList;
    private LayoutInflater inflate;
    Context context;
    /**
     * Screen width minus 60dp, shared out among the cells. Example: a 1080px screen where 60dp is
     * 180px gives 900, so cells 0–3 are 200px wide and cell 4 is 100px.
     */
    private int itemWidth;

    /**
     * Index of the cell drawn in the selected colour; within this class only setSelectedPosition
     * changes it.
     */
    int selectedPosition = 0;
    //记录最后点击的是哪个条目
    int clickedPosition = 0;

    private LinearLayout.LayoutParams itemLayoutParams;
    private int selectedColor;
    private int unSelectedColor;
    private Drawable checkImg;
    private String currentLayout;

    //弹框弹出的时候，需要把对应的小箭头朝上而不是向下
    boolean subDialogShowing = false;

    public void setCurrentLayout(String currentLayout) {
        this.currentLayout = currentLayout;
    }

    /**
     * Redraws every cell so that positions 0 and 3 can flip their arrow between up and down.
     */
    public void setSubDialogShowing(boolean subDialogShowing) {
        this.subDialogShowing = subDialogShowing;
        notifyDataSetChanged();
    }

    public SearchTitleAdapter(Context context, List<FilterKeywordBean> beanList){
        this.context = context;
        this.inflate = LayoutInflater.from(context);
        this.beanList = beanList;
        ScreenUtil.init(context);
        // The cast requires the context passed in to be an Activity.
        itemWidth = SystemUtil.getWidthPixels((Activity) context) - ScreenUtil.dip2px(60);
        selectedColor = context.getResources().getColor(R.color.red_d6);
        unSelectedColor = context.getResources().getColor(R.color.black_6);
        checkImg = context.getResources().getDrawable(R.mipmap.icon_check_yellow);
        checkImg.setBounds(0, 0, checkImg.getMinimumWidth(), checkImg.getMinimumHeight());

        // One fifth of the width; onBindViewHolder replaces these params for positions 0–4.
        itemLayoutParams = new LinearLayout.LayoutParams((itemWidth / 5) , LinearLayout.LayoutParams.MATCH_PARENT);

    }

    public void setBeanList(List<FilterKeywordBean> beanList) {
        this.beanList = beanList;
        notifyDataSetChanged();
    }

    /**
     * Sets the clicked and selected index to the same value, so the up-arrow condition in
     * onBindViewHolder can hold for that cell once a dropdown is showing.
     */
    public void setSelectedPosition(int selectedPosition,String source) {

        this.clickedPosition = selectedPosition;
       this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    OnItemClickListener itemClickListener;
    public void setItemClickListener(OnItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }



    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflate.inflate(R.layout.item_left_text_right_icon, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        FilterKeywordBean data = beanList.get(position);
        // Positions 0–4 get explicit widths and padding here; later positions keep whatever params
        // their view already has.
        if(0 == position || 1 == position || 2 == position || 3 == position){
            itemLayoutParams = new LinearLayout.LayoutParams((itemWidth / 9) * 2 , LinearLayout.LayoutParams.MATCH_PARENT);
            viewHolder.ll_iltri_container.setLayoutParams(itemLayoutParams);
            viewHolder.ll_iltri_container.setGravity(Gravity.LEFT);

            viewHolder.ll_iltri_container.setPadding(SystemUtil.dp2px(context,15),0,0,0);

        }else if(4 == position){
            itemLayoutParams = new LinearLayout.LayoutParams((itemWidth / 9), LinearLayout.LayoutParams.MATCH_PARENT);
            viewHolder.ll_iltri_container.setLayoutParams(itemLayoutParams);
            viewHolder.ll_iltri_container.setGravity(Gravity.RIGHT);
            viewHolder.ll_iltri_container.setPadding(0,0,SystemUtil.dp2px(context,15),0);

        }
        // The bean id becomes the container's tag, and that container is the view passed to the
        // listener.
        viewHolder.ll_iltri_container.setTag(data.getId());

        //设置文本是显示的
        viewHolder.tv_iltri_text.setVisibility(View.VISIBLE);

        // Reset to wrap_content because a recycled cell may still carry the 16dp size set for the
        // layout icon further down.
        ViewGroup.LayoutParams lParam =viewHolder.imgv_iltri_icon.getLayoutParams();
        lParam.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        lParam.width=ViewGroup.LayoutParams.WRAP_CONTENT;
        viewHolder.imgv_iltri_icon.setLayoutParams(lParam);

        if(position == selectedPosition){
            //选中状态下
            viewHolder.tv_iltri_text.setTextColor(selectedColor);
            viewHolder.imgv_iltri_icon.setVisibility(View.VISIBLE);

            viewHolder.tv_iltri_text.setText(data.getKeyword());
            // Selected icon: positions 0 and 3 show a yellow arrow, pointing up only while a
            // dropdown shows for the cell last clicked. Position 2 chooses between two icons
            // depending on whether its id is "asc". Any other position hides the icon, marked by
            // -1.
            int iconId = R.mipmap.icon_trigle_yellow_down  ;
            if(0 == position || 3 ==  position){
                //弹框弹出时箭头向上：clicked == selected && subDialogShowing
                iconId = (clickedPosition == selectedPosition && subDialogShowing ) ? R.mipmap.icon_trigle_yellow_up : iconId;
            }else if(2 == position){
                //升序 降序 只需要 判断一下ID就可以执行
                iconId = (TextUtils.equals("asc",data.getId())) ? R.mipmap.icon_tringle_yellow_to_gray : R.mipmap.icon_tringle_gray_to_yellow;
            }else{
                //不显示小箭头
                iconId = -1;
            }
            if(-1 != iconId){
                viewHolder.imgv_iltri_icon.setBackground(context.getResources().getDrawable(iconId));

            }else{
                viewHolder.imgv_iltri_icon.setVisibility(View.INVISIBLE);
            }
        }else{
            // The id is cleared on the bean itself, so position 2 loses its "asc" state once
            // another cell is selected and this one is redrawn.
            if(1 == position || 2 == position){
                //未选中时清空ID
                data.setId("");
            }
            //不选中
            if( 0 == position || 3 == position){
                viewHolder.imgv_iltri_icon.setVisibility(View.VISIBLE);
                viewHolder.imgv_iltri_icon.setBackground(context.getResources().getDrawable(R.mipmap.icon_down_tringl_egray));
            } else if(2 == position){
                viewHolder.imgv_iltri_icon.setVisibility(View.VISIBLE);
                viewHolder.imgv_iltri_icon.setBackground(context.getResources().getDrawable(R.mipmap.icon_tringle_gray_to_gray));
            } else{
                viewHolder.imgv_iltri_icon.setVisibility(View.INVISIBLE);
                viewHolder.imgv_iltri_icon.setBackground(context.getResources().getDrawable(R.mipmap.icon_tringle_gray_to_yellow));
            }
            viewHolder.tv_iltri_text.setTextColor(unSelectedColor);
            viewHolder.tv_iltri_text.setText(data.getKeyword());
        }

        //当切换的时候 需要改变图标
        if(null != data.getKeyword() && data.getKeyword().equals("排序")){
            // A cell with that keyword shows only a 16dp layout icon, overriding whatever the
            // branches above chose: the card icon when currentLayout is "column2", the list icon
            // otherwise.
            viewHolder.imgv_iltri_icon.setVisibility(View.VISIBLE);
            //需要隐藏文字 显示条目布局
            viewHolder.tv_iltri_text.setVisibility(View.GONE);

            ViewGroup.LayoutParams params =viewHolder.imgv_iltri_icon.getLayoutParams();
            params.height= DensityUtil.dip2px(context,16);
            params.width=DensityUtil.dip2px(context,16);
            viewHolder.imgv_iltri_icon.setLayoutParams(params);
            if(TextUtils.equals("column2", currentLayout)){
                viewHolder.imgv_iltri_icon.setBackground(context.getResources().getDrawable(R.mipmap.icon_sort_card));
            }else{
                viewHolder.imgv_iltri_icon.setBackground(context.getResources().getDrawable(R.mipmap.icon_sort_list));
            }
        }

        // The listener is attached only if it was set before binding; a listener set later takes
        // effect only on cells bound after that.
        if(null != itemClickListener){
            viewHolder.ll_iltri_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击的时候需要记录点击了哪个position，
                    clickedPosition = position;

                    // clickedPosition is recorded before dispatch, but selectedPosition is left
                    // unchanged. Tapping the current cell goes to onTabReselected, and tapping any
                    // other goes to onTabSelected.
                    if(selectedPosition == position){
                        //当前点击的是同一个BAR
                        itemClickListener.onTabReselected(position, viewHolder.ll_iltri_container, data);
                    }else{
                        itemClickListener.onTabSelected(position, viewHolder.ll_iltri_container, data);
                    }

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        LinearLayout ll_iltri_container;
        TextView tv_iltri_text;
        ImageView imgv_iltri_icon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_iltri_text = itemView.findViewById(R.id.tv_iltri_text);
            imgv_iltri_icon = itemView.findViewById(R.id.imgv_iltri_icon);
            ll_iltri_container = itemView.findViewById(R.id.ll_iltri_container);
        }
    }

    /**
     * Both callbacks receive the cell's position, its container view and the bound
     * FilterKeywordBean.
     */
    public interface OnItemClickListener {
        void onTabSelected(int position, View view, Object headerInfo);

        void onTabReselected(int position, View view, Object headerInfo);
    }
}
