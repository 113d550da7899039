/*
 * Holds a chat row's sender and receiver name texts, containers and images, found by id with
 * findViewById in the constructor rather than through ButterKnife, together with the Context
 * passed in.
 */
package com.galsalor.lib_im.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_im.R;
import com.dalrevex.im.database.MessageDataEntity;

class MessagePicViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {
     Context context;
     TextView formNameText;
     TextView toNameText;
     LinearLayout formLl;
     LinearLayout toLl;
     ImageView formImg;
     ImageView toImg;
    /**
     * Unlike the order and product holders, initView here takes no Context and is not an override,
     * so the Context must arrive through this constructor.
     */
    public MessagePicViewHolder(View itemView,Context context) {
        super(itemView);
        this.context=context;
        formNameText=itemView.findViewById(R.id.form_name_text);
        toNameText=itemView.findViewById(R.id.to_name_text);
        formLl=itemView.findViewById(R.id.form_ll);
        toLl=itemView.findViewById(R.id.to_ll);
        formImg=itemView.findViewById(R.id.form_img);
        toImg=itemView.findViewById(R.id.to_img);
    }

    public void initView(ItemBean itemBean, int position) {

        if(itemBean.getObject() instanceof MessageDataEntity){
            MessageDataEntity messageDataEntity=(MessageDataEntity)itemBean.getObject();
        }
    }



}
