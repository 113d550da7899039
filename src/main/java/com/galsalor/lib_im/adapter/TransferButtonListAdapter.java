package com.galsalor.lib_im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.im.AllCustSvcBean;
import com.galsalor.lib_common.bean.im.OrderCard;
import com.galsalor.lib_common.bean.im.ProductCard;
import com.galsalor.lib_im.R;

/* 转接按钮列表 */
@Instrumented
public class TransferButtonListAdapter extends BaseRecyclerAdapter<ItemBean> {

    private OnViewChangeListener mOnViewChangeListener;

    public interface OnViewChangeListener {
        void OnClick(OrderCard obj);

        void OnClick(ProductCard obj);
    }

    public void setViewOnChangeListener(OnViewChangeListener onClickListener) {
        this.mOnViewChangeListener = onClickListener;
    }


    public TransferButtonListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder baseRecyclerViewHolder, ItemBean itemBean, int position) {
        ((SelectDataHolder) baseRecyclerViewHolder).initView(itemBean, position);
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = XMLParseInstrumentation.inflate(LayoutInflater.from(mContext), R.layout.item_im_message_transfer_button_chat, parent, false);
        return new SelectDataHolder(view);
    }


    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItem_type();
    }


    class SelectDataHolder extends BaseRecyclerViewHolder {
        TextView showText;

        public SelectDataHolder(@NonNull View itemView) {
            super(itemView);
            showText = itemView.findViewById(R.id.show_text);
        }

        private void initView(ItemBean itemBean, int position) {
            AllCustSvcBean allCustSvcBean = (AllCustSvcBean) itemBean.getObject();
            showText.setText(allCustSvcBean.getButtonText());
        }
    }
}
