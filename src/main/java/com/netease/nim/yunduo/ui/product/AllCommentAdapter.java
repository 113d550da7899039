/*
 * Binds a list of ProdCommentDetailBean rows into a RecyclerView, showing the customer name, a SKU
 * line, the text, up to three pictures and a thumb icon with its good count. A tap on the thumb
 * goes to an outside ItemClickListener, but only for a row not yet tapped whose good state equals
 * UN_ZAN. setCurrentClickPos records a tapped row in currentClickPosList and currentClickPos, and
 * the next bind of that row turns its icon red and adds one to the bean's count. setDatas replaces
 * the list and empties the tapped-row record, because positions in the old list no longer match
 * the new one.
 */
package com.netease.nim.yunduo.ui.product;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.netease.nim.yunduo.author.bean.product.ProdCommentDetailBean;
import com.netease.nim.yunduo.ui.video.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class AllCommentAdapter extends RecyclerView.Adapter<AllCommentAdapter.AllCommentViewHolder> {
    /**
     * Good-state value that shows the gray thumb and leaves the row tappable; any other value,
     * null included, shows the red thumb.
     */
    private final String UN_ZAN = "0";
    private Context context;
    private List<ProdCommentDetailBean> datas;
    private ItemClickListener itemClickListener;
    private RequestManager glide;
    /**
     * Label prefix read once from the colorClassify string resource and placed before each SKU.
     */
    private String COLOR_CLASSIFY;
    /**
     * The position tapped most recently. onBindViewHolder adds one to that row's good count the
     * first time it binds the row after the tap, then clears this value.
     */
    private int currentClickPos;
    /**
     * Every position recorded since the last setDatas. A row in this list shows the red thumb and
     * ignores further taps, whatever its bean's good state says.
     */
    private List<Integer> currentClickPosList;

    public AllCommentAdapter(Context context, List<ProdCommentDetailBean> datas) {
        this.context = context;
        this.datas = datas;
        this.glide = Glide.with(context);
        this.currentClickPosList = new ArrayList<>();
        COLOR_CLASSIFY = context.getResources().getString(R.string.colorClassify);
    }

    public void setDatas(List<ProdCommentDetailBean> datas) {
        this.datas = datas;
        // notifyDataSetChanged only schedules the rebind, so the rebind sees the record already
        // emptied by the next line.
        notifyDataSetChanged();
        currentClickPosList.clear();
    }

    /**
     * A repeat position changes nothing but still redraws, so each position is bumped at most
     * once: setCurrentClickPos(2) sets currentClickPos to 2 and the list to [2], and a second call
     * with 2 leaves both as they are.
     */
    public void setCurrentClickPos(int currentClickPos) {
        if (!currentClickPosList.contains(currentClickPos)) {
            this.currentClickPos = currentClickPos;
            currentClickPosList.add(currentClickPos);
        }
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public AllCommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AllCommentViewHolder(XMLParseInstrumentation.inflate(LayoutInflater.from(context), R.layout.item_comment_whit_picture, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AllCommentViewHolder viewHolder, int position) {
        ProdCommentDetailBean data = datas.get(position);
        if (data != null) {
            String text1 = data.getCustomerName();
            if (TextUtils.isEmpty(text1)) {
                text1 = "";
            }
            viewHolder.tv_icwp_text1.setText(text1);
            String text2 = data.getProductSku();
            if (TextUtils.isEmpty(text2)) {
                text2 = "";
            }
            viewHolder.tv_icwp_text2.setText(COLOR_CLASSIFY + text2);
            String text3 = data.getTextContent();
            if (TextUtils.isEmpty(text3)) {
                text3 = "";
            }
            viewHolder.tv_icwp_text3.setText(text3);
            // split starts with three null slots, and an empty picture leaves all three null. A
            // single URL fills only slot 0, and "a,b,c,d" yields four entries, of which the loop
            // below loads only the first three.
            String[] split = new String[3];
            if (!TextUtils.isEmpty(data.getPicture())) {
                if (data.getPicture().contains(",")) {
                    split = data.getPicture().split(",");
                } else {
                    split[0] = data.getPicture();
                }
            }
            if (split.length > 0) {
                viewHolder.ll_icwp_picture_container.setVisibility(View.VISIBLE);
            }

            for (int i = 0; i < split.length; i++) {
                String picture = split[i];
                if (0 == i) {
                    glide.load(picture).into(viewHolder.imgv_icwp_picture2);
                } else if (1 == i) {
                    glide.load(picture).into(viewHolder.imgv_icwp_picture3);
                } else if (2 == i) {
                    glide.load(picture).into(viewHolder.imgv_icwp_picture4);
                }
            }

            // Worked case: with goodNumber 5, setCurrentClickPos(3) followed by a bind of row 3
            // gives 6 and sets currentClickPos to -1. A later rebind after scrolling back finds 3
            // in the list but not equal to -1, so it shows the red thumb and keeps the count at 6.
            if (currentClickPosList.contains(position)) {
                if (currentClickPos == position) {
                    // Runs once per tap; later rebinds of the row keep the stored count.
                    data.setGoodNumber(data.getGoodNumber() + 1);
                    currentClickPos = -1;
                }
                viewHolder.imgv_icwp_useful.setBackground(context.getResources().getDrawable(R.mipmap.icon_thumb_red));
            } else {
                if (TextUtils.equals(UN_ZAN, data.getGoodState())) {
                    viewHolder.imgv_icwp_useful.setBackground(context.getResources().getDrawable(R.mipmap.icon_thumb_gray));
                } else {
                    viewHolder.imgv_icwp_useful.setBackground(context.getResources().getDrawable(R.mipmap.icon_thumb_red));
                }
            }
            // Shows the bean's count, which the branch above may have just raised by one.
            viewHolder.tv_icwp_text4.setText(String.valueOf(data.getGoodNumber()));

            viewHolder.imgv_icwp_useful.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, AllCommentAdapter.class);
                    // getAdapterPosition is read at tap time rather than the captured position, so
                    // both the check and the callback use the row's current place after inserts or
                    // moves.
                    if (!currentClickPosList.contains(viewHolder.getAdapterPosition()) && TextUtils.equals(UN_ZAN, data.getGoodState())) {
                        if (itemClickListener != null) {
                            itemClickListener.onClick(viewHolder.getAdapterPosition(), data);
                        }
                    }
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return datas == null ? 0 : datas.size();
    }

    /**
     * Holds the views of item_comment_whit_picture, looked up once per holder so that each bind
     * reuses them.
     */
    public static class AllCommentViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_icwp_text1;
        private TextView tv_icwp_text2;
        private TextView tv_icwp_text3;
        private TextView tv_icwp_text4;
        private ImageView imgv_icwp_useful;
        private LinearLayout ll_icwp_picture_container;
        private ImageView imgv_icwp_picture2;
        private ImageView imgv_icwp_picture3;
        private ImageView imgv_icwp_picture4;

        public AllCommentViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_icwp_text1 = itemView.findViewById(R.id.tv_icwp_text1);
            tv_icwp_text2 = itemView.findViewById(R.id.tv_icwp_text2);
            tv_icwp_text3 = itemView.findViewById(R.id.tv_icwp_text3);
            tv_icwp_text4 = itemView.findViewById(R.id.tv_icwp_text4);
            imgv_icwp_useful = itemView.findViewById(R.id.imgv_icwp_useful);
            ll_icwp_picture_container = itemView.findViewById(R.id.ll_icwp_picture_container);
            imgv_icwp_picture2 = itemView.findViewById(R.id.imgv_icwp_picture2);
            imgv_icwp_picture3 = itemView.findViewById(R.id.imgv_icwp_picture3);
            imgv_icwp_picture4 = itemView.findViewById(R.id.imgv_icwp_picture4);
        }
    }
}
