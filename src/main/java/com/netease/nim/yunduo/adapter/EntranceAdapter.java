/*
 * Shows one page of a shared list of report categories in a RecyclerView, so several adapters over
 * the same list can each cover one page. Page `mIndex` covers the slice that starts at `mIndex *
 * mPageSize` and holds at most `mPageSize` entries. `getItemCount` works out how long that slice
 * is. `onBindViewHolder` maps each position in the slice back to its index in the whole list, then
 * fills in the name and loads the image with Glide. A tap on a row's parent layout goes to the
 * registered listener with that whole-list index.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;

import java.util.List;

@Instrumented
public class EntranceAdapter extends RecyclerView.Adapter<EntranceAdapter.EntranceViewHolder> {

    private List<ReportCatesBean> mDatas; //数据集合
    private int mPageSize; //每页展示的数目
    private int mIndex;   //当前页的位置，第一页位置为 0
    private List<ReportCatesBean> homeEntrances;
    private final LayoutInflater mLayoutInflater;
    private Context mContext;
    private RequestOptions requestOptions;

    // 申明一个监听器
    private OnItemClickListener onClickListener;

    // 为监听器添加setter
    public void setOnClickListener(OnItemClickListener listener) {
        onClickListener = listener;
    }

    // 列表项单击事件监听器接口
    public interface OnItemClickListener {
        void onItemClick(View v, Object data, int pos);
        boolean onItemLongClick(View v, int pos);
    }

    /**
     * `mDatas` and `homeEntrances` are the same list object. Counting reads `mDatas` and binding
     * reads `homeEntrances`, so changes to the caller's list show up in both.
     */
    public EntranceAdapter(Context context, List<ReportCatesBean> homeEntrances, int index, int pageSize) {
        mContext = context;
        this.homeEntrances = homeEntrances;
        mPageSize = pageSize;
        this.mDatas = homeEntrances;
        mIndex = index;
        this.mLayoutInflater = LayoutInflater.from(context);
        // Glide shows the loading icon while a request runs, and the logo when the load fails or
        // the URL is null.
        requestOptions =  new RequestOptions().placeholder(R.mipmap.icon_home_loading).error(R.mipmap.icon_logo).fallback(R.mipmap.icon_logo);
    }

    @Override
    public EntranceAdapter.EntranceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout parameters on the item's XML root are not
        // resolved against the RecyclerView.
        View entranceItem = XMLParseInstrumentation.inflate(mLayoutInflater,R.layout.item_type_report, null);
        return new EntranceAdapter.EntranceViewHolder(entranceItem);
    }

    @Override
    public void onBindViewHolder(EntranceAdapter.EntranceViewHolder holder, int position) {
        // Turns the position within the page into an index in the whole list, e.g. page 2 with 8
        // per page and position 3 gives 3 + 2 * 8 = 19.
        int relPosition = position + mIndex * mPageSize;
        holder.pos = relPosition;
        holder.entranceNameTextView.setText(homeEntrances.get(relPosition).getName());
        Glide.with(mContext).load(homeEntrances.get(relPosition).getImgUrl()).apply(requestOptions).into(holder.entranceIconImageView);
    }

    @Override
    public int getItemCount() {
        // A full page unless the list ends inside this page. With 20 items and 8 per page, page 0
        // gives 8 because 20 > 8, and page 2 gives 20 - 16 = 4 because 20 > 24 is false.
        return mDatas.size() > (mIndex + 1) * mPageSize ? mPageSize : (mDatas.size() - mIndex * mPageSize);
    }

    @Override
    public long getItemId(int position) {
        // Ids are whole-list indices, so the same entry keeps the same id no matter which page
        // shows it.
        return position + mIndex * mPageSize;
    }

    @Instrumented
     class EntranceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private ImageView entranceIconImageView;
        private TextView entranceNameTextView;
        private LinearLayout linearLayout;
        /**
         * The whole-list index written by `onBindViewHolder`. Click callbacks report this index,
         * not the adapter position.
         */
        private int pos;

        public EntranceViewHolder(View itemView) {
            super(itemView);

            entranceIconImageView = (ImageView) itemView.findViewById(R.id.report_type_img);
            entranceNameTextView = (TextView) itemView.findViewById(R.id.report_type_title);
            linearLayout = itemView.findViewById(R.id.ll_parent);
            linearLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            MethodInfo.onClickEventEnter(v, EntranceAdapter.class);
            switch (v.getId()){
                case R.id.ll_parent:
                    // The data argument is always null, so the listener has to look up the entry
                    // by `pos`. A listener must be set before rows can be tapped, because it is
                    // called without a null check.
                    onClickListener.onItemClick(linearLayout,null,pos);
                    break;
            }
            MethodInfo.onClickEventEnd();
        }
    }

}
