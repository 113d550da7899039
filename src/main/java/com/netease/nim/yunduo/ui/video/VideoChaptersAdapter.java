/*
 * Shows a movie's episode list as tiles, each labelled with its MoviePlaySetBean index, and marks
 * one tile as playing. The playingPos field is the shared state: setPlayingPos checks it against
 * mItems and redraws the list, and each bind compares its own position with it to swap the border
 * drawable and the play icon. The ADAPTER_TYPE given at construction fixes the tile geometry for
 * every row. Taps go to each registered ItemClickListener with the position and the item as
 * stored.
 */
package com.netease.nim.yunduo.ui.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.video.MovieDetailBean;
import com.netease.nim.yunduo.base.BaseAdapter;
import com.netease.nim.yunduo.utils.PixAndDpUtil;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class VideoChaptersAdapter extends BaseAdapter {
    /**
     * Index of the highlighted tile. It starts at -1, which matches no position, and stays there
     * until setPlayingPos receives an in-range value.
     */
    private int playingPos = -1;
    ADAPTER_TYPE type;

    private List<ItemClickListener> itemClickListeners = new ArrayList<>();

    /**
     * Values outside 0 to size minus one are ignored and trigger no redraw, so every call does
     * nothing while the list is empty. With 5 items, for example, 5 or -1 leave the highlight
     * where it was, while 2 moves it and redraws all rows.
     */
    public void setPlayingPos(int playingPos) {
        if (0 <= playingPos && playingPos < mItems.size()) {
            this.playingPos = playingPos;
            notifyDataSetChanged();
        }
    }

    /**
     * The contains check means one listener instance gets one callback per click.
     */
    public void addOnItemClickListener(ItemClickListener itemClickListener) {
        if (!itemClickListeners.contains(itemClickListener))
            itemClickListeners.add(itemClickListener);
    }

    public void removeOnItemClickListener(ItemClickListener itemClickListener) {
        itemClickListeners.remove(itemClickListener);
    }


    /**
     * Nothing in this class changes the type after construction, so every bind uses the same
     * geometry branch.
     */
    public VideoChaptersAdapter(Context context, ADAPTER_TYPE type) {
        super(context);
        this.type = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // Inflates with attachToRoot false because RecyclerView attaches item views itself.
        View inflate = XMLParseInstrumentation.inflate(from, R.layout.item_rectangle_centre_text, parent, false);
        return new MyViewHolder(inflate);
    }

    /**
     * Params are rebuilt on every bind, so a recycled tile takes the geometry for its type and
     * position, not for its previous row. NORMAL gives a full-width row 58dp tall with 10dp start
     * and bottom margins. Any other type gives a 48dp square whose start margin depends on whether
     * it is the first tile. Exceptions, such as an item that is not a MoviePlaySetBean, are
     * printed and the tile stays partly bound.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        try {
            MyViewHolder myHolder = (MyViewHolder) holder;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            if (ADAPTER_TYPE.NORMAL == type) {
                layoutParams.setMargins(PixAndDpUtil.dip2px(mContext, 10), 0, 0, PixAndDpUtil.dip2px(mContext, 10));
                layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                layoutParams.height = PixAndDpUtil.dip2px(mContext, 58);

            } else {
                layoutParams.width = PixAndDpUtil.dip2px(mContext, 48);
                layoutParams.height = PixAndDpUtil.dip2px(mContext, 48);

                if (0 != position) {
                    layoutParams.setMargins(PixAndDpUtil.px2dip(mContext, 20), 0, 0, 0);
                } else {
                    layoutParams.setMargins(PixAndDpUtil.px2dip(mContext, 0), 0, 0, 0);
                }


            }

            // Both branches set all three views, so a tile recycled from the playing position does
            // not keep the red border or the play icon.
            if (playingPos != position) {
                myHolder.imgv_rect_text_centre_pic.setBackground(mContext.getResources().getDrawable(R.drawable.shape_gray_bg_grey_border));
                myHolder.imgv_rect_text_play.setVisibility(View.INVISIBLE);
                myHolder.tv_rect_text_centre_text.setVisibility(View.VISIBLE);
            } else {
                myHolder.imgv_rect_text_centre_pic.setBackground(mContext.getResources().getDrawable(R.drawable.shape_gray_bg_red_border));
                myHolder.tv_rect_text_centre_text.setVisibility(View.INVISIBLE);
                myHolder.imgv_rect_text_play.setVisibility(View.VISIBLE);
            }
            myHolder.rl_rect_text_container.setLayoutParams(layoutParams);

            myHolder.rl_rect_text_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, VideoChaptersAdapter.class);
                    if (itemClickListeners != null) {
                        for (ItemClickListener itemClickListener : itemClickListeners) {
                            // Passes the item as stored in mItems, untyped, so listeners cast it
                            // themselves.
                            itemClickListener.onClick(position, mItems.get(position));
                        }
                    }
                    MethodInfo.onClickEventEnd();
                }
            });

            MovieDetailBean.MoviePlaySetBean moviePlaySetBean = (MovieDetailBean.MoviePlaySetBean) mItems.get(position);
            // The index is the only item field this bind shows; the tile's other visuals come from
            // playingPos and type.
            myHolder.tv_rect_text_centre_text.setText(moviePlaySetBean.getIndex());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_rect_text_container;
        ImageView imgv_rect_text_centre_pic;
        TextView tv_rect_text_centre_text;
        ImageView imgv_rect_text_play;

        public MyViewHolder(View v) {
            super(v);
            rl_rect_text_container = v.findViewById(R.id.rl_rect_text_container);
            tv_rect_text_centre_text = v.findViewById(R.id.tv_rect_text_centre_text);
            imgv_rect_text_centre_pic = v.findViewById(R.id.imgv_rect_text_centre_pic);
            imgv_rect_text_play = v.findViewById(R.id.imgv_rect_text_play);
        }
    }

    /**
     * NORMAL gives stacked full-width rows; PADDING_START gives fixed-size squares where every
     * tile after the first gets a start margin.
     */
    public enum ADAPTER_TYPE {
        NORMAL,
        PADDING_START;
    }

}
