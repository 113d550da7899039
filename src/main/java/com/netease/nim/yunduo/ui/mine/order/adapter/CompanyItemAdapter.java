/*
 * Shows each Company as a row with its name and tax code in the invoice_company_item layout. A tap
 * on a row reports that row's position through ItemClickListener, and the caller maps that
 * position back to its own company list.
 */
package com.netease.nim.yunduo.ui.mine.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mine.order.module.Company;

import java.util.List;

@Instrumented
public class CompanyItemAdapter  extends RecyclerView.Adapter<CompanyItemAdapter.ProductInfoViewHolder> {

    /**
     * Kept by reference from the constructor; changes made by the caller appear only after a
     * notify call, since bind and getItemCount read it directly.
     */
    private List<Company> companyList;
    private final Context mContext;

    public void setOnItemClickListener(CompanyItemAdapter.ItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    private CompanyItemAdapter.ItemClickListener mItemClickListener;
    public CompanyItemAdapter(Context context, List<Company> companyList) {
        mContext = context;
        this.companyList = companyList;
    }

    @NonNull
    @Override
    public ProductInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.invoice_company_item, null);
        return new ProductInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductInfoViewHolder holder, int position) {
        holder.companyName.setText(companyList.get(position).getCompanyName());
        // The tax code fills the view found under the credit_code id.
        holder.creditCode.setText(companyList.get(position).getTaxCode());
        // A handler is attached only when a listener exists at bind time; a listener set after
        // rows are shown reaches only rows bound later, and a row bound without one has no click
        // handler.
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(view-> {
                // Passes the position captured at bind, not the Company object.
                mItemClickListener.onItemClick(position);
            });
        }
    }

    @Override
    public int getItemCount() {
        return companyList.size();
    }

    class ProductInfoViewHolder extends RecyclerView.ViewHolder{
        TextView companyName;
        TextView creditCode;

        public ProductInfoViewHolder(View itemView) {
            super(itemView);
            companyName = (TextView)itemView.findViewById(R.id.company_name);
            creditCode = (TextView)itemView.findViewById(R.id.credit_code);
        }
    }

    public interface ItemClickListener{
        void onItemClick(int position);
    }
}
