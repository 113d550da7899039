/*
 * Shows video channels as cards, picking each card's background from its channel id. A channel id
 * with no dedicated icon gets a generic background with the channel name written on it. Items come
 * from BaseAdapter's mItems and must be VideoChannelBean. A tap on a card calls each listener
 * registered through addOnItemClickListener with the position and the item.
 */
package com.netease.nim.yunduo.ui.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.video.VideoChannelBean;
import com.netease.nim.yunduo.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class VideoClassifyAdapter extends BaseAdapter {
    /**
     * The add method skips an instance that is already present. The remove method accepts a raw
     * ItemClickListener and removes by equals.
     */
    private List<ItemClickListener<VideoChannelBean>> itemClickListeners = new ArrayList<>();

    public void addOnItemClickListener(ItemClickListener<VideoChannelBean> itemClickListener) {
        if (!itemClickListeners.contains(itemClickListener))
            itemClickListeners.add(itemClickListener);
    }

    public void removeOnItemClickListener(ItemClickListener itemClickListener) {
        itemClickListeners.remove(itemClickListener);
    }

    public VideoClassifyAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // Inflates with attachToRoot false because RecyclerView attaches item views itself.
        View inflate = XMLParseInstrumentation.inflate(from, R.layout.item_cardview_center_text, parent,false);
        return new MyViewHolder(inflate);
    }

    /**
     * The click listener is attached before the try block, so a card whose item fails to bind
     * still forwards clicks.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        MyViewHolder myHolder = (MyViewHolder)holder;

        myHolder.cv_cardview_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, VideoClassifyAdapter.class);
                if(itemClickListeners != null){
                    for( ItemClickListener itemClickListener : itemClickListeners ){
                        // The cast happens at click time, so an item of another type throws a
                        // ClassCastException inside the click handler, outside the bind's try
                        // block.
                        itemClickListener.onClick(position,(VideoChannelBean) mItems.get(position));
                    }
                }
                MethodInfo.onClickEventEnd();
            }
        });

        try {
            VideoChannelBean videoChannelBean = (VideoChannelBean) mItems.get(position);
            int icon_id;
            // A switch on a String compares with equals. A null channel id throws a
            // NullPointerException here, which is caught and printed below, and the card keeps
            // whatever it showed before.
            switch (videoChannelBean.getChannelId()){
                // Ids "001" to "006" each map to a dedicated icon and any other id takes the
                // default. For example, "002" selects icon_television and hides the text, while
                // "010" selects ic_common_bg and shows getChannel().
                case "001":
                    icon_id = R.mipmap.icon_movie;
                    break;
                case "002":
                    icon_id = R.mipmap.icon_television;
                    break;
                case "003":
                    icon_id = R.mipmap.icon_cartoon;
                    break;
                case "004":
                    icon_id = R.mipmap.icon_show;
                    break;
                case "005":
                    icon_id = R.mipmap.icon_children;
                    break;
                case "006":
                    icon_id = R.mipmap.icon_music;
                    break;
                default:
                    icon_id = R.mipmap.ic_common_bg;
                    break;
            }

            // Only the default background shows the channel name. Setting visibility in both
            // branches stops a recycled card from keeping text from its previous binding.
            if(R.mipmap.ic_common_bg == icon_id){
                myHolder.tv_cardview_centre_text.setVisibility(View.VISIBLE);
                myHolder.tv_cardview_centre_text.setText(videoChannelBean.getChannel());
           } else{
                myHolder.tv_cardview_centre_text.setVisibility(View.GONE);
            }

            myHolder.imgv_carview_bg.setBackgroundResource(icon_id);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Holds the card, image and text views, looked up once per inflated card.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        CardView cv_cardview_container;
        ImageView imgv_carview_bg;
        TextView tv_cardview_centre_text;

        MyViewHolder(View v) {
            super(v);
            cv_cardview_container = v.findViewById(R.id.cv_cardview_container);
            tv_cardview_centre_text = v.findViewById(R.id.tv_cardview_centre_text);
            imgv_carview_bg = v.findViewById(R.id.imgv_carview_bg);
        }
    }
}
