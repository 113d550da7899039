/*
 * Shows a row holding a vertical list of buttons, one for each AllCustSvcBean read from the
 * message, and reports the tapped bean to a listener set from outside. Each initView builds a new
 * TransferButtonListAdapter, fills it with item-type-1 entries and attaches it to the
 * RecyclerView. The click handler maps the tapped position back to the list the adapter was filled
 * from. The listener is read at click time, so it can be set before or after initView.
 */
package com.galsalor.lib_im.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.im.AllCustSvcBean;
import com.galsalor.lib_im.R2;
import com.galsalor.lib_im.utils.CustomMessageUtil;
import com.dalrevex.im.database.MessageDataEntity;

import java.util.List;

class MessageShowTransferViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {

    @BindView(R2.id.show_button_rl)
    RecyclerView showButtonRl;

    /**
     * Null until setViewOnChangeListener is called, and clicks are ignored while it is null.
     */
    private OnViewChangeListener mOnViewChangeListener;

    public MessageShowTransferViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void initView(Context mContext, ItemBean itemBean, int position) {
        if (itemBean != null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            final TransferButtonListAdapter transferButtonListAdapter = new TransferButtonListAdapter(mContext);
            showButtonRl.setLayoutManager(linearLayoutManager);
            // The object is cast without a type check, so the item must hold a MessageDataEntity.
            final List<AllCustSvcBean> allCustSvcBeans = CustomMessageUtil.getSelectAllCustSvc((MessageDataEntity) itemBean.getObject());
            showButtonRl.setAdapter(transferButtonListAdapter);
            for (AllCustSvcBean custSvcBean : allCustSvcBeans) {
                ItemBean item = new ItemBean();
                item.setItem_type(1);
                item.setObject(custSvcBean);
                transferButtonListAdapter.add(item);
            }
            // position1 indexes allCustSvcBeans directly, which matches because the adapter was
            // filled from that list in the same order.
            transferButtonListAdapter.setOnItemClickListener((holder, position1) -> {
                if (mOnViewChangeListener != null) {
                    mOnViewChangeListener.OnClick(allCustSvcBeans.get(position1));
                }
            });
        }
    }

    public void setViewOnChangeListener(OnViewChangeListener OnViewChangeListener) {
        this.mOnViewChangeListener = OnViewChangeListener;
    }

    public interface OnViewChangeListener {
        void OnClick(AllCustSvcBean allCustSvcBean);
    }
}
