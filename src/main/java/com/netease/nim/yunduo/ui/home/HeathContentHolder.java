/*
 * Binds one MessageBean to a home-list row for the SuperRcv adapter. ButterKnife fills the view
 * fields, and the constructor scales the row for the screen. Each time the row is bound,
 * assignDatasAndEvents copies the bean's picture, title, content and time into those views.
 */
package com.netease.nim.yunduo.ui.home;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.message.MessageBean;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class HeathContentHolder extends SuperRcvHolder<MessageBean> {
    @BindView(R.id.item_message_name)
    TextView txtTitle;
    @BindView(R.id.item_message_content)
    TextView txtContent;
    @BindView(R.id.item_message_time)
    TextView txtTime;
    @BindView(R.id.item_message_pic)
    ImageView img;
    @BindView(R.id.item_message_layout)
    RelativeLayout layout;

    public HeathContentHolder(View itemView) {
        super(itemView);
        // AutoLayout resizes the row's views once, when the holder is created, not on every bind.
        AutoUtils.autoSize(itemView);

    }

    @Override
    public void assignDatasAndEvents(Activity activity, final MessageBean entity, int layoutPosition, boolean isLastPosition, boolean canNotify, final List<MessageBean> datas, final SuperRcvAdapter<MessageBean> adapter) {
        super.assignDatasAndEvents(activity, entity, layoutPosition, isLastPosition, canNotify, datas, adapter);
        String content = entity.getContent();
        String title = entity.getTitle();
        String time = entity.getTime();
        entity.getMessageType();
        int pic = entity.getPic();
        // A resource id of 0 means no picture, and the ImageView is left as it was rather than
        // cleared.
        if(pic != 0){
            img.setImageResource(pic);
        }
        // A null or empty string skips the setText, so each TextView keeps its previous text
        // instead of being blanked.
        if(!TextUtils.isEmpty(title))txtTitle.setText(title);
        if(!TextUtils.isEmpty(content))txtContent.setText(content);;
        if(!TextUtils.isEmpty(time))txtTime.setText(time);;
        // The click listener only reports the click's start and end to MethodInfo and opens
        // nothing.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, HeathContentHolder.class);
                MethodInfo.onClickEventEnd();
            }
        });
    }
}
