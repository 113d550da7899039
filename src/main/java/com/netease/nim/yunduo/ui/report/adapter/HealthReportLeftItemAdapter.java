/*
 * Feeds a RecyclerView with one row per HealthReportCategory, showing its label, a badge for its
 * new count and a highlight on one selected row. The caller passes the list to the constructor,
 * may register an ItemClickListener, and moves the highlight with setThisPosition. Each bind reads
 * the category at that position, picks the badge form, attaches the click handler if a listener is
 * set, and compares the position with thisPosition to choose the selected or plain look.
 */
package com.netease.nim.yunduo.ui.report.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.report.HealthReportCategory;

import java.util.List;

@Instrumented
public class HealthReportLeftItemAdapter extends RecyclerView.Adapter<HealthReportLeftItemAdapter.CategoryItemViewHolder>
{

    private final Context mContext;
    private List<HealthReportCategory> healthReportCategoryList;
    private HealthReportLeftItemAdapter.ItemClickListener mItemClickListener;

    /**
     * Takes effect only for rows bound after this call, because onBindViewHolder attaches the
     * click handler only when a listener is already set.
     */
    public void setOnItemClickListener(HealthReportLeftItemAdapter.ItemClickListener itemClickListener)
    {
        mItemClickListener = itemClickListener;
    }
    public HealthReportLeftItemAdapter(Context context, List<HealthReportCategory> healthReportCategoryList)
    {
        this.mContext = context;
        this.healthReportCategoryList = healthReportCategoryList;
    }


    @NonNull
    @Override
    public CategoryItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i)
    {
        View inflate = XMLParseInstrumentation.inflate(mContext, R.layout.health_report_left_item,null);

        return new HealthReportLeftItemAdapter.CategoryItemViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryItemViewHolder categoryItemViewHolder, final int position)
    {

        categoryItemViewHolder.textView.setText(healthReportCategoryList.get(position).getBasicTemp());
        // The new count arrives as a string and is parsed here, so a value Integer.parseInt cannot
        // read throws NumberFormatException during binding.
        int i = Integer.parseInt(healthReportCategoryList.get(position).getNewCount());

        // Badge rule: 1 to 99 shows the number itself, e.g. "7" shows 7; above 99, e.g. 150, shows
        // an ellipsis; 0 or below hides the badge.
        if (i>0&&i<=99){
            categoryItemViewHolder.newCount.setText(healthReportCategoryList.get(position).getNewCount());
            categoryItemViewHolder.newCountLayout.setVisibility(View.VISIBLE);
        }else if (i>99){
            categoryItemViewHolder.newCount.setText("...");
            categoryItemViewHolder.newCountLayout.setVisibility(View.VISIBLE);
        }else{
            categoryItemViewHolder.newCountLayout.setVisibility(View.GONE);

        }
        if (mItemClickListener != null) {
            categoryItemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, HealthReportLeftItemAdapter.class);
                    // Reports the position captured when this row was bound.
                    mItemClickListener.onItemClick(position);
                    MethodInfo.onClickEventEnd();
                }
            });
        }

        // Only the row whose position equals thisPosition gets the tinted background and visible
        // select line. Every other row is reset to white with the line hidden, so a reused holder
        // drops an old highlight.
        if(position==getthisPosition()){
            categoryItemViewHolder.itemBg.setBackgroundColor(mContext.getResources().getColor(R.color.report_bg));
            categoryItemViewHolder.selectLine.setVisibility(View.VISIBLE);
        }else{
            categoryItemViewHolder.itemBg.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            categoryItemViewHolder.selectLine.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public int getItemCount()
    {

        return healthReportCategoryList.size();
    }

    public interface ItemClickListener
    {
        void onItemClick(int position);
    }


    /**
     * Looks up the title, badge, badge container, background and select-line views once for each
     * inflated row.
     */
    class   CategoryItemViewHolder extends RecyclerView.ViewHolder{
        View selectLine;
        TextView textView;
        TextView newCount;
        LinearLayout newCountLayout;
        LinearLayout itemBg;

        public CategoryItemViewHolder(@NonNull View itemView)
        {
            super(itemView);
            textView = itemView.findViewById(R.id.item_title);
            selectLine = itemView.findViewById(R.id.selectLine);
            newCountLayout = itemView.findViewById(R.id.newCountLayout);
            newCount = itemView.findViewById(R.id.newCount);
            itemBg = itemView.findViewById(R.id.itemBg);
        }
    }

    public int getthisPosition() {
        return thisPosition;
    }
    /**
     * Only stores the index; the caller must notify the adapter before rows already on screen
     * redraw.
     */
    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    /**
     * Index of the selected row; it starts at 0, so the first row is highlighted until this is
     * set.
     */
    private int thisPosition;
}
