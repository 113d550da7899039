/*
 * Shows a list of course areas as tag buttons and reports which one is tapped. Each row's label
 * joins the province and city names, and its style follows the bean's isSelect flag. To change the
 * selection, the caller updates the beans and rebinds. Taps go to the ItemClickListener as the row
 * position.
 */
package com.netease.nim.yunduo.ui.product.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.product.bean.CourseArea;

import java.util.List;

@Instrumented
public class CourseAreaAdapter extends RecyclerView.Adapter<CourseAreaAdapter.InvoiceLabelViewHolder> {
    private List<CourseArea> courseAreaList;
    private final Context mContext;
    private ItemClickListener mItemClickListener;
    private Handler handler;

    public void setOnItemClickListener(ItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public CourseAreaAdapter(Context mContext, List<CourseArea> courseAreaList) {
        this.mContext = mContext;
        this.courseAreaList = courseAreaList;
    }


    @NonNull
    @Override
    public InvoiceLabelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.invoice_label_item, null);
        return new InvoiceLabelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InvoiceLabelViewHolder holder, int position) {
        CourseArea courseArea = courseAreaList.get(position);
        // Province and then city are appended with no separator, and each is skipped when null or
        // empty: province "A" with city "B" gives "AB", and both missing give "".
        String course = "";
        if (courseArea.getProvinceName() != null && !courseArea.getProvinceName().isEmpty()) {
            course += courseArea.getProvinceName();
        }
        if (courseArea.getCityName() != null && !courseArea.getCityName().isEmpty()) {
            course += courseArea.getCityName();
        }
        holder.labelBtn.setText(course);
        // Both branches set the background and the text color, so a recycled button never keeps
        // another row's selected style.
        if (courseArea.isSelect) {
            btnSelect(holder.labelBtn);
        } else {
            btnNoSelect(holder.labelBtn);
        }
        // The listener is attached only if one was set before this bind; rows bound earlier get it
        // on their next bind. The lambda captures the position at bind time.
        if (mItemClickListener != null) {
            holder.labelBtn.setOnClickListener(view -> mItemClickListener.onItemClick(position));
        }
    }

    public void btnSelect(TextView btn) {
        btn.setBackgroundResource(R.drawable.bg_address_tag);
        btn.setTextColor(mContext.getResources().getColor(R.color.white));
    }

    public void btnNoSelect(TextView btn) {
        btn.setBackgroundResource(R.drawable.shape_gray_bg_gray_border_big_corner);
        btn.setTextColor(mContext.getResources().getColor(R.color.black_4));
    }

    @Override
    public int getItemCount() {
        // Reads the list passed to the constructor directly, so changes to that list show once the
        // adapter is notified.
        return courseAreaList.size();
    }

    public class InvoiceLabelViewHolder extends RecyclerView.ViewHolder {
        TextView labelBtn;

        public InvoiceLabelViewHolder(@NonNull View view) {
            super(view);
            labelBtn = view.findViewById(R.id.label_btn);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
