/*
 * Holds the views of one picture-message row: the constructor looks up the sender-side and
 * receiver-side containers, images and name labels by id and keeps the context, and initView takes
 * a list item whose payload is checked to be a MessageDataEntity before it is cast.
 */
package com.netease.nim.yunduo.unionim.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.netease.nim.yunduo.R;
import com.dalrevex.im.database.MessageDataEntity;

class MessagePicViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {
    Context context;
    LinearLayout formLl;
    ImageView formImg;

    LinearLayout toLl;
    ImageView toImg;

    TextView formNameText;
    TextView toNameText;
    public MessagePicViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        formNameText = itemView.findViewById(R.id.form_name_text);
        toNameText = itemView.findViewById(R.id.to_name_text);

        formLl = itemView.findViewById(R.id.form_ll);
        toLl = itemView.findViewById(R.id.to_ll);

        formImg = itemView.findViewById(R.id.form_img);
        toImg = itemView.findViewById(R.id.to_img);
    }

    /**
     * Items whose payload is not a MessageDataEntity are passed over without touching any view,
     * and position is not read.
     */
    public void initView(ItemBean itemBean, int position) {
        if (itemBean.getObject() instanceof MessageDataEntity) {
            MessageDataEntity dataEntity = (MessageDataEntity) itemBean.getObject();
        }
    }
}
