/*
 * RecyclerView adapter for a list of invoice companies, where each row shows the name and code, a
 * default label and checkbox driven by the flag field, and a button whose caption comes from a
 * string resource id passed in. Clicks are not handled here; they are forwarded by position to the
 * item and delete listeners the owner sets. A listener is attached only if it is already set when
 * a row binds. The type string hides the checkbox when it equals "invoiceList".
 */
package com.netease.nim.yunduo.ui.order.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.order.bean.Invoice;

import java.util.List;

@Instrumented
public class CompanySettingAdapter extends RecyclerView.Adapter<CompanySettingAdapter.HistoryItemViewHolder> {

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    private ItemClickListener mItemClickListener;

    public void setOnItemClickListener(ItemClickListener listener) {
        mItemClickListener = listener;
    }

    public interface ItemDeleteListener {
        void onItemDeleteClick(int position);
    }

    private ItemDeleteListener mItemDeleteListener;

    public void setOnItemDeleteListener(ItemDeleteListener listener) {
        mItemDeleteListener = listener;
    }

    private Handler handler = null;

    private final Context mContext;
    private List<Invoice.Company> voiceList;
    /**
     * String resource id for the row button caption, resolved when each holder is created.
     */
    private int buttonTitle;

    private String type;
    public CompanySettingAdapter(Context context, List<Invoice.Company> historyVoiceEntityList,int buttonTitle,String type) {
        mContext = context;
        voiceList = historyVoiceEntityList;
        this.buttonTitle = buttonTitle;
        this.type = type;
    }

    @NonNull
    @Override
    public HistoryItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = XMLParseInstrumentation.inflate(mContext, R.layout.invoice_defalut_setting_item, null);
        return new HistoryItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryItemViewHolder holder, int position) {

        Invoice.Company data = voiceList.get(position);
        holder.invoice_name.setText(data.name);
        holder.invoice_code.setText(data.code);

        // type is fixed for the adapter, so in "invoiceList" mode every row's checkbox is hidden.
        // Any other mode leaves it as inflated.
        if(type != null && type.equals("invoiceList"))
        {
            holder.checkBox.setVisibility(View.GONE);

        }

        // A flag of exactly "1" marks the default company: the label is shown and the box checked.
        // Each branch sets both states so that a recycled row drops the previous entry's look.
        if("1".equals(data.flag))
        {
            holder.label_default.setVisibility(View.VISIBLE);
            holder.checkBox.setChecked(true);
        } else {
            holder.label_default.setVisibility(View.GONE);
            holder.checkBox.setChecked(false);
        }

        if (mItemDeleteListener != null) {
            // The listener receives the position captured when the row was bound, and the owner
            // indexes its own list with it.
            holder.deleteBtn.setOnClickListener(v -> mItemDeleteListener.onItemDeleteClick(position));
        }

        if (mItemClickListener != null) {
            // The item listener is set on the row container, so a tap anywhere in it reports that
            // bound position.
            holder.itemContainer.setOnClickListener(v -> mItemClickListener.onItemClick(position));
        }
    }

    @Override
    public int getItemCount() {
        return voiceList.size();
    }

    class HistoryItemViewHolder extends RecyclerView.ViewHolder {
        TextView invoice_name;
        TextView invoice_code;
        TextView label_default;
        TextView deleteBtn;
        LinearLayout itemContainer;
        CheckBox checkBox;

        public HistoryItemViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.chkt_invoice_select);
            invoice_name = itemView.findViewById(R.id.invoice_name);
            invoice_code = itemView.findViewById(R.id.invoice_code);
            label_default = itemView.findViewById(R.id.label_default);
            deleteBtn = itemView.findViewById(R.id.tv_delete);

            // The caption is set once in the holder constructor, so every row of this adapter
            // shows the same buttonTitle text.
            deleteBtn.setText(mContext.getResources().getText(buttonTitle));
            itemContainer = itemView.findViewById(R.id.item_container);
        }
    }
}
