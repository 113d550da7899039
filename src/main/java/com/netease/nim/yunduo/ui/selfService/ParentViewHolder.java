package com.netease.nim.yunduo.ui.selfService;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;

/**
 * Binds one parent row of the self-check list: its title and right-hand text, and a tap that
 * opens the child row under it or closes it again; the bean keeps whether it is open, so a row
 * bound again (scrolled off screen and back) closes on the next tap.
 */
public class ParentViewHolder extends RecyclerView.ViewHolder {
    private final Context mContext;
    private final View view;

    public ParentViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
        view = itemView;
    }

    public void bindView(final SelfCheckBean bean, int position, final ItemClickListener listener) {
        TextView parentLeftText = view.findViewById(R.id.parent_left_text);
        TextView parentRightText = view.findViewById(R.id.parent_right_text);
        final ImageView expandImage = view.findViewById(R.id.iv_expand);
        parentLeftText.setText(bean.getParentLeftTxt());
        parentRightText.setText(bean.getParentRightTxt());
        expandImage.setRotation(bean.isExpanded() ? 90 : 0);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }
                if (bean.isExpanded()) {
                    bean.setExpanded(false);
                    expandImage.setRotation(0);
                    listener.onHideChildren(bean);
                } else {
                    bean.setExpanded(true);
                    expandImage.setRotation(90);
                    listener.onExpandChildren(bean);
                }
            }
        });
    }
}
