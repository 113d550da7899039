/*
 * Shows one page of report categories out of a shared list, so several instances can split the
 * list into pages of mPageSize entries, with mIndex choosing the page. Binding turns the
 * page-relative position into a global index, fills the title and a Glide-loaded icon, and sets a
 * click that opens ReportListActivity with the category name. getItemCount gives a full page, or
 * the remainder on the last page, and getItemId returns the same global index used for binding.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.ui.report.ReportListActivity;
import com.netease.nim.yunduo.utils.ScreenUtil;

import java.util.List;

@Instrumented
public class HealthReportAdapter extends RecyclerView.Adapter<HealthReportAdapter.EntranceViewHolder> {
    private Context mContext;
    private List<ReportCatesBean> homeEntrances;

    private int mIndex;  //当前第几页
    private int mPageSize;  //每一页显示的个数
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener onItemClickListener;
    private RequestOptions requestOptions;
    /**
     * Holds the same list as homeEntrances: binding reads homeEntrances and counting reads mDatas,
     * so both must keep pointing at one list for counts and lookups to agree.
     */
    private List<ReportCatesBean> mDatas;

    public HealthReportAdapter(Context context, List<ReportCatesBean> catesBeans, int Index, int PageSize) {
        mContext = context;
        mPageSize = PageSize;
        homeEntrances = catesBeans;
        mDatas = catesBeans;
        mIndex = Index;
        mLayoutInflater = LayoutInflater.from(context);
        // Shows the loading image while a request runs, and the logo when it fails or the URL is
        // null.
        requestOptions = new RequestOptions()
                .placeholder(R.mipmap.icon_home_loading)
                .error(R.mipmap.icon_logo)
                .fallback(R.mipmap.icon_logo);
    }

    public interface OnItemClickListener {
        void onItemClick(View v, Object item);
    }

    public void setOnClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public EntranceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EntranceViewHolder(XMLParseInstrumentation.inflate(mLayoutInflater, R.layout.item_type_report, null));
    }

    @Override
    public void onBindViewHolder(final EntranceViewHolder holder, int position) {
        // Offsets by whole pages; for example with 8 entries per page, page index 1 and local
        // position 3 read global entry 11.
        int pos = position + mIndex * mPageSize;
        ReportCatesBean bean = homeEntrances.get(pos);
        // Stores only the page-relative position, not the global index.
        holder.position = position;
        String name = bean.getName();
        // An empty name leaves the title view untouched rather than clearing it.
        if (!TextUtils.isEmpty(name)) {
            holder.tvTitle.setText(name);
        }
        String url = bean.getImgUrl();
        // With an empty URL no Glide request is made, so the icon view keeps whatever it shows.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(mContext).
                    load(url).apply(requestOptions)
                    .into(holder.ivIcon);
        }

        // A new listener is set on every bind so it captures this row's name.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, HealthReportAdapter.class);
                Intent intent = new Intent(mContext, ReportListActivity.class);
                // The "parentMenuName" extra is only added when the name is non-empty.
                if (!TextUtils.isEmpty(name)) {
                    intent.putExtra("parentMenuName", name);
                }
                ActivityUtils.startActivity(intent);
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A page that is not the last holds a full mPageSize entries; otherwise it holds what is
        // left. With 10 entries and 8 per page, page 0 gives 8 (10 > 8) and page 1 gives 10 - 8 =
        // 2.
        return (mDatas.size() > (mIndex + 1) * mPageSize) ? mPageSize
                : (mDatas.size() - mIndex * mPageSize);
    }

    @Override
    public long getItemId(int position) {
        // Returns the global list index, the same value binding uses as pos.
        return position + mIndex * mPageSize;
    }

    @Instrumented
    class EntranceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView ivIcon;
        TextView tvTitle;
        LinearLayout parent;
        public int position;

        public EntranceViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.report_type_img);
            tvTitle = itemView.findViewById(R.id.report_type_title);
            parent = itemView.findViewById(R.id.ll_parent);
            // Makes each row as tall as a quarter of the screen width, truncated to whole pixels.
            itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtil.getScreenWidth() / 4f)));
        }

        @Override
        public void onClick(View v) {
            MethodInfo.onClickEventEnter(v, HealthReportAdapter.class);
            if (v.getId() == R.id.ll_parent) {
                onItemClickListener.onItemClick(parent, position);
            }
            MethodInfo.onClickEventEnd();
        }
    }


}
