package com.galsalor.lib_action.adapter.viewholder;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;

import com.galsalor.lib_action.activity.AgendaListActivity;
import com.galsalor.lib_action.bean.AgendaBean;
import com.galsalor.lib_action.databinding.ItemActionDetailsChildMeetingBinding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.PatternUtils;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;

/**
 * One agenda item of a meeting day: its time and title. Tapping the title opens the agenda's list
 * of articles and videos; tapping the time shows the item's introduction in a bubble, which the
 * screen closes on its next touch through the static dialog field.
 */
public class DetailsChildMeetingViewHolder extends BaseViewHolder<ItemActionDetailsChildMeetingBinding> {
    public static Dialog dialog;

    public DetailsChildMeetingViewHolder(ItemActionDetailsChildMeetingBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean itemBean, int viewType) {
        if (!(itemBean.getObject() instanceof AgendaBean)) return;
        AgendaBean agenda = (AgendaBean) itemBean.getObject();
        String fontColor = SharedPreferencesUtil.getPrefString(context, "fontColor", "#000000");
        if (PatternUtils.isColor(fontColor)) {
            dataBinding.tvTitle.setTextColor(Color.parseColor(fontColor));
            dataBinding.tvTime.setTextColor(Color.parseColor(fontColor));
        }
        String time = TextUtils.isEmpty(agenda.getEndTime()) ? agenda.getBeginTime()
                : agenda.getBeginTime() + "-" + agenda.getEndTime();
        dataBinding.tvTime.setText(time);
        dataBinding.tvTitle.setText(agenda.getTitle());
        dataBinding.tvTitle.setOnClickListener(v -> {
            Intent intent = new Intent(context, AgendaListActivity.class);
            intent.putExtra("agendaUuid", agenda.getUuid());
            intent.putExtra("title", agenda.getTitle());
            context.startActivity(intent);
        });
        dataBinding.tvTime.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(agenda.getIntroduce())) {
                dialog = DetailsGuestViewHolder.showBubble(context, agenda.getIntroduce());
            }
        });
    }
}
