/*
 * Builds a report page as a vertical list of categories. Each row shows a title and its own nested
 * RecyclerView of child items fed by NewReportChildAdapter. Binding a row passes that category's
 * list to the row's child adapter, so a recycled row shows the new category's items. The child
 * click listener is handed to each child adapter when its row holder is built.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.ReportOtherModel;
import com.netease.nim.yunduo.ui.report_new.adapter.NewReportChildAdapter;

import java.util.List;

@Instrumented
public class NewReportListAdapter extends RecyclerView.Adapter {

    private List<ReportOtherModel.CategoryModel> models;
    private Context context;
    /**
     * Read only in the ContentViewHolder constructor, so setOnItemClickListener must come before
     * rows are created. Holders built earlier keep whatever listener, or null, they were given.
     */
    private NewReportChildAdapter.OnChildItemClickListener listener;

    public NewReportListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context passed to the constructor, which is also used for each inner
        // layout manager and child adapter.
        View view = XMLParseInstrumentation.inflate(LayoutInflater.from(context), R.layout.item_new_report_new, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ContentViewHolder vh = (ContentViewHolder) holder;
        ReportOtherModel.CategoryModel model = models.get(position);
        vh.textView.setText(model.getTitle());
        // Each holder owns one child adapter for its whole life, and rebinding swaps that
        // adapter's models instead of making a new adapter.
        vh.adapter.setModels(model.getList());
    }

    @Override
    public int getItemCount() {
        return models == null ? 0 : models.size();
    }

    public void setModels(List<ReportOtherModel.CategoryModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(NewReportChildAdapter.OnChildItemClickListener listener) {
        this.listener = listener;
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {

        private final TextView textView;
        private final NewReportChildAdapter adapter;

        ContentViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.tv_item_report);

            RecyclerView recyclerView = view.findViewById(R.id.rv_report);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // Nested scrolling is off, so the inner list does not scroll on its own and the outer
            // list scrolls the whole page.
            recyclerView.setNestedScrollingEnabled(false);
            adapter = new NewReportChildAdapter(context);
            adapter.setOnChildItemListener(listener);
            recyclerView.setAdapter(adapter);
        }
    }

}
