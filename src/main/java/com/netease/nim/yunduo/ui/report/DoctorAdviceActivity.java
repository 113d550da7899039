/*
 * Lists one doctor's advice entries fetched by DoctorAdvicePresenter and shows an empty-state view
 * when there are none. doBusiness attaches an inner adapter that reads directly from adviceList,
 * then requests the list. getDoctorAdviceList refills adviceList in place and refreshes the
 * adapter. The presenter lives from doBusiness until onDestroyView.
 */
package com.netease.nim.yunduo.ui.report;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.report.mvp.DoctorAdvicePresenter;
import com.netease.nim.yunduo.ui.report.mvp.ReportContract;

import java.util.ArrayList;
import java.util.List;

/**
 * The advice one doctor gave ("doctirid" is the doctor's uuid, "name" the doctor's name); an entry
 * opens DoctorAdviceDetailsActivity with its "messageUuid".
 */
public class DoctorAdviceActivity extends BaseActivity implements ReportContract.doctorAdvice {
    /**
     * Shared by the activity and AdviceAdapter. It is final and refilled in place, so the adapter
     * always reads the same instance.
     */
    private final List<ReportCatesBean> adviceList = new ArrayList<>();
    private DoctorAdvicePresenter presenter;
    private RecyclerView recyclerView;
    /**
     * Empty-state layout, shown whenever adviceList is empty after a load or after a failed load.
     */
    private View noData;

    @Override
    public int bindLayout() {
        return R.layout.activity_doctor_advice;
    }

    @Override
    public void doBusiness(Context mContext) {
        ImageView back = findViewById(R.id.img_head_left);
        TextView title = findViewById(R.id.tv_head_center);
        recyclerView = findViewById(R.id.rv_doctor_advice);
        noData = findViewById(R.id.nodata_layout);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(v -> finish());
        String name = getIntent().getStringExtra("name");
        // Without a name extra the title falls back to a generic heading; with name X the title
        // reads X followed by 的医嘱.
        title.setText(name == null ? "医嘱建议" : name + "的医嘱");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached before any data arrives, so the list starts empty and later
        // loads only need notifyDataSetChanged.
        recyclerView.setAdapter(new AdviceAdapter());
        presenter = new DoctorAdvicePresenter(this);
        presenter.onCreate();
        // If the "doctirid" extra is missing, null is passed to the presenter.
        presenter.getDoctorAdviceList(getIntent().getStringExtra("doctirid"));
    }

    @Override
    public void getDoctorAdviceList(List<ReportCatesBean> list) {
        // Clearing and then adding all entries replaces the contents without replacing the list
        // object the adapter holds.
        adviceList.clear();
        adviceList.addAll(list);
        // Refreshes the whole adapter, since every row may have changed.
        recyclerView.getAdapter().notifyDataSetChanged();
        noData.setVisibility(adviceList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void resultFail(Object error) {
        // A failed load keeps whatever rows were already shown; the empty view appears only if
        // nothing has been loaded.
        noData.setVisibility(adviceList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getDoctorAdviceInfo(Object object) {
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.onDestroy();
            // Nulling the field makes any later call skip the release.
            presenter = null;
        }
    }

    private class AdviceAdapter extends RecyclerView.Adapter<AdviceAdapter.Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_doctor_advice, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            final ReportCatesBean bean = adviceList.get(position);
            holder.content.setText(bean.getMessage());
            holder.time.setText(bean.getCreateTime());
            // Each bind captures its own bean, so a recycled holder opens the entry it currently
            // shows.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(DoctorAdviceActivity.this, DoctorAdviceDetailsActivity.class);
                intent.putExtra("messageUuid", bean.getUuid());
                // The doctor name is passed on and becomes the detail screen's title.
                intent.putExtra("name", bean.getDoctorName());
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return adviceList.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView content;
            final TextView time;

            Holder(View itemView) {
                super(itemView);
                content = itemView.findViewById(R.id.tv_content);
                time = itemView.findViewById(R.id.tv_time);
            }
        }
    }
}
