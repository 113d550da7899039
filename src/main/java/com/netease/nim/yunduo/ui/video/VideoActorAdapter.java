/*
 * Shows a list of ActorBean items as RecyclerView rows, each inflated from an
 * oval-picture-with-caption layout, with the actor's name under a picture that Glide loads from
 * the bean's URL. The adapter takes mItems and mContext from BaseAdapter, so the data must be set
 * there before rows are bound, and every bind casts its item to ActorBean. A tap on a row's
 * container goes to each listener registered through addOnItemClickListener, along with the bound
 * position and the item stored at it.
 */
package com.netease.nim.yunduo.ui.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.video.ActorBean;
import com.netease.nim.yunduo.base.BaseAdapter;
import com.netease.nim.yunduo.utils.PixAndDpUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class VideoActorAdapter extends BaseAdapter {
    /**
     * Listeners are called in the order they were added. The contains check in
     * addOnItemClickListener keeps each instance in the list once, so adding the same listener
     * twice still gives one callback per click.
     */
    private List<ItemClickListener> itemClickListeners = new ArrayList<>();

    public void addOnItemClickListener(ItemClickListener itemClickListener) {
        if( !itemClickListeners.contains(itemClickListener) )
            itemClickListeners.add(itemClickListener);
    }

    /**
     * Removing a listener that was never added leaves the list unchanged.
     */
    public void removeOnItemClickListener( ItemClickListener itemClickListener ){
        itemClickListeners.remove(itemClickListener);
    }

    /**
     * Glide request manager created once from the constructor's context and reused for every row's
     * picture load.
     */
    RequestManager glide;
    public VideoActorAdapter(Context context) {
        super(context);
        glide = Glide.with(context);
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches item views itself.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        View inflate = XMLParseInstrumentation.inflate(from, R.layout.item_top_oval_bottom_text, parent, false);
        return new MyViewHolder(inflate);
    }

    /**
     * Fresh layout params are built on each bind, so a recycled holder never keeps the margin of
     * the row it showed before. Position 0 gets no start margin and a different drawable than
     * later rows. Any exception, such as a ClassCastException when an item is not an ActorBean, is
     * printed and the row is left partly bound.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        try {
            MyViewHolder myHolder = (MyViewHolder) holder;

            // The drawable set here shows until the Glide load at the end of this bind fills the
            // same image view.
            if(0 != position){
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(PixAndDpUtil.px2dip(mContext, 20), 0, 0, 0);
                myHolder.rl_oval_text_container.setLayoutParams(layoutParams);
                myHolder.imgv_oval_text_top_pic.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_engineer_tv));
            }else{
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(PixAndDpUtil.px2dip(mContext, 0), 0, 0, 0);
                myHolder.rl_oval_text_container.setLayoutParams(layoutParams);
                myHolder.imgv_oval_text_top_pic.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_television));
            }
            myHolder.rl_oval_text_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, VideoActorAdapter.class);
                    if(itemClickListeners != null){
                        for( ItemClickListener itemClickListener : itemClickListeners ){
                            // The position is the one captured when this row was bound, so the
                            // listener gets the item that sat at that index at bind time.
                            itemClickListener.onClick(position,mItems.get(position));
                        }
                    }
                    MethodInfo.onClickEventEnd();
                }
            });

            // The name and picture URL are passed unchanged to setText and Glide.
            ActorBean actorBean = (ActorBean) mItems.get(position);
            myHolder.tv_oval_text_bottom_text.setText(actorBean.getName());
            glide.load(actorBean.getPictureUrl()).into(myHolder.imgv_oval_text_top_pic);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Holds the three views, looked up once per inflated row, so each bind only sets their
     * content.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout rl_oval_text_container;
        TextView tv_oval_text_bottom_text;
        CircleImageView imgv_oval_text_top_pic;


        public MyViewHolder(View v) {
            super(v);
            rl_oval_text_container = v.findViewById(R.id.rl_oval_text_container);
            tv_oval_text_bottom_text = v.findViewById(R.id.tv_oval_text_bottom_text);
            imgv_oval_text_top_pic = v.findViewById(R.id.imgv_oval_text_top_pic);

        }
    }
}
